/*
 * List response whose isNull is true for a null or empty list, so an empty page counts as no data.
 */
package com.lanbenia.im.entity;

import java.util.List;

public class BaseArrayResult<T> extends BaseModel {


    public List<T> data;

    @Override
    public boolean isNull() {
        return data == null || data.size() == 0;
    }
}
