/*
 * Single-object response whose isNull is true only when data is null.
 */
package com.lanbenia.im.entity;

public class BaseResult<T> extends BaseModel {


    public T data;

    @Override
    public boolean isNull() {
        return data == null;
    }
}
