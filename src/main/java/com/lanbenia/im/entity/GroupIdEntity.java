/*
 * Wraps a response whose data object holds one int id; getData returns null until data is set, so
 * check it before calling getId.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;

/**
 * 云信群id对应的群id
 */
public class GroupIdEntity implements Serializable {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public int id;

        public int getId() {
            return id;
        }
    }
}
