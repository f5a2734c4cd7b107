package com.sellevo.signedblock.bean.common;

/**
 * Generic wrapper holding a single result value, exposed through a getter only.
 */
public class BaseBean<T> {
    private T result;

    public T getResult() {
        return result;
    }
}
