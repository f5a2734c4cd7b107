/*
 * Row of the contract directory list, either a title row or a directory item. It extends
 * ContractChannelBean and reports its kind through getItemType for a multi-type adapter.
 */
package com.sellevo.signedblock.bean.contract;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 合同目录弹窗的条目：itemType 1 标题，2 目录项
 */
public class ContractDirShowBean extends ContractChannelBean implements MultiItemEntity {
    private int itemType;
    /**
     * 标题名称（itemType 为 1 时）
     */
    private String titleName;
    /**
     * 合同个数，-1 表示不显示个数
     */
    private int count = -1;

    /**
     * Title-row constructor; the superclass is built with its no-arg constructor, so its fields
     * keep their default values.
     */
    public ContractDirShowBean(int itemType, String titleName) {
        this.itemType = itemType;
        this.titleName = titleName;
    }

    /**
     * Item-row constructor; it passes signOrder and contractSignType to ContractChannelBean and
     * leaves titleName null.
     */
    public ContractDirShowBean(int itemType, int signOrder, int contractSignType) {
        super(signOrder, contractSignType);
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitleName() {
        return titleName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
