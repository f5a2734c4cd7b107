/*
 * List response whose items sit one level deeper, under data.data; isNull is true when either
 * level is null or the list is empty.
 */
package com.lanbenia.im.entity;

import java.util.List;

public class BaseArrayResult2<T> extends BaseModel {


    public ArrayData<T> data;

    @Override
    public boolean isNull() {
        return data == null || data.data == null || data.data.size() == 0;
    }

    public class ArrayData<T> {
        public List<T> data;

    }
}
