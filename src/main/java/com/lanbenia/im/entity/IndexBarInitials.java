package com.lanbenia.im.entity;

public interface IndexBarInitials {
    /**
     * 获取排序拼音首字母
     *
     * @return String
     */
    String getInitial();
}
