/*
 * An item in a multi-type list that reports its own view type.
 */
package com.lanbenia.im.widget.recylerview;

/**
 * 多类型列表的条目，返回条目类型
 */
public interface MultiItemEntity {
    int getItemType();
}
