/*
 * Holds one agency package as plain mutable fields, each with a matching getter and setter.
 * Nothing is checked or computed, so any value set by a caller or a mapper is returned unchanged.
 * The data covers three commission tiers, progress toward the next level, up to five background
 * images, and a nested list of AgencySetMealResult items. Until a setter runs, the primitive
 * fields read as zero and the object fields read as null.
 */
package com.sellevo.signedblock.bean.result.agency;

import java.util.List;

public class AgencyGoodsResult {

    /**
     * id	string
     * 套餐id
     * comments	string
     * 备注信息
     * discount	long
     * 套餐折扣价格
     * backPic1	string
     * 套餐背景1
     * backPic2	string
     * 套餐背景2
     * backPic3	string
     * 套餐背景3
     * backPic4	string
     * 套餐背景4
     * backPic5	string
     * 套餐背景5
     * firstCommissionRate	int
     * 提成
     * name	string
     * 套餐名
     * note	string
     * 套餐描述
     * secondCommissionRate	int
     * 二级提成
     * thirdCommissionRate	int
     * 三级提成
     * level	int
     * 等级
     * nextLevelAmount	double
     * 下阶段等级金额
     * nextLevelQuantity	int
     * 下阶段等级数量
     * nextLevelType	int
     * 下阶段等级类型
     * agentItemList
     * 基础套餐项目
     */


    private int firstCommissionRate;

    /**
     * Stays 0 until set; a level of 0 cannot be told apart from a level that was never filled in.
     */
    private int level;

    /**
     * Held as a double, so a decimal amount such as 0.1 keeps binary rounding and is not an exact
     * money value.
     */
    private double nextLevelAmount;

    private int nextLevelQuantity;

    /**
     * Kept as a raw int; this class does not map it to any named type.
     */
    private int nextLevelType;

    /**
     * Like the first and third tiers, a whole-number rate with no scaling applied on get or set.
     */
    private int secondCommissionRate;

    private int thirdCommissionRate;

    private String id;
    private String name;
    private String note;
    /**
     * A long, unlike the double amounts above, so it can hold only whole numbers.
     */
    private long discount;
    /**
     * The five image fields are separate slots rather than a list, so each one can be null on its
     * own.
     */
    private String backPic1;
    private String backPic2;
    private String backPic3;
    private String backPic4;
    private String backPic5;
    private String comments;

    /**
     * Stored by reference, so the getter returns the very list that was passed in and a caller's
     * later changes show through.
     */
    private List<AgencySetMealResult> agentItemList;

    public int getFirstCommissionRate() {
        return firstCommissionRate;
    }

    public void setFirstCommissionRate(int firstCommissionRate) {
        this.firstCommissionRate = firstCommissionRate;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public double getNextLevelAmount() {
        return nextLevelAmount;
    }

    public void setNextLevelAmount(double nextLevelAmount) {
        this.nextLevelAmount = nextLevelAmount;
    }

    public int getNextLevelQuantity() {
        return nextLevelQuantity;
    }

    public void setNextLevelQuantity(int nextLevelQuantity) {
        this.nextLevelQuantity = nextLevelQuantity;
    }

    public int getNextLevelType() {
        return nextLevelType;
    }

    public void setNextLevelType(int nextLevelType) {
        this.nextLevelType = nextLevelType;
    }

    public int getSecondCommissionRate() {
        return secondCommissionRate;
    }

    public void setSecondCommissionRate(int secondCommissionRate) {
        this.secondCommissionRate = secondCommissionRate;
    }

    public int getThirdCommissionRate() {
        return thirdCommissionRate;
    }

    public void setThirdCommissionRate(int thirdCommissionRate) {
        this.thirdCommissionRate = thirdCommissionRate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getDiscount() {
        return discount;
    }

    public void setDiscount(long discount) {
        this.discount = discount;
    }

    public String getBackPic1() {
        return backPic1;
    }

    public void setBackPic1(String backPic1) {
        this.backPic1 = backPic1;
    }

    public String getBackPic2() {
        return backPic2;
    }

    public void setBackPic2(String backPic2) {
        this.backPic2 = backPic2;
    }

    public String getBackPic3() {
        return backPic3;
    }

    public void setBackPic3(String backPic3) {
        this.backPic3 = backPic3;
    }

    public String getBackPic4() {
        return backPic4;
    }

    public void setBackPic4(String backPic4) {
        this.backPic4 = backPic4;
    }

    public String getBackPic5() {
        return backPic5;
    }

    public void setBackPic5(String backPic5) {
        this.backPic5 = backPic5;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public List<AgencySetMealResult> getAgentItemList() {
        return agentItemList;
    }

    public void setAgentItemList(List<AgencySetMealResult> agentItemList) {
        this.agentItemList = agentItemList;
    }
}
