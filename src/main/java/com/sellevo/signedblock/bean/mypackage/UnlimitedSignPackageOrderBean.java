/*
 * One purchasable package option with a picture, name, price, goods id and selected flag, all
 * changeable through setters.
 */
package com.sellevo.signedblock.bean.mypackage;

public class UnlimitedSignPackageOrderBean {
    private String goodsPic;
    private String setMealName;
    /**
     * Price is kept as text, so any arithmetic on it needs parsing first.
     */
    private String price;
    /**
     * Defaults to false; setSelected marks this option as chosen.
     */
    private boolean selected;
    private String goodsId;

    public String getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public String getSetMealName() {
        return setMealName;
    }

    public void setSetMealName(String setMealName) {
        this.setMealName = setMealName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
