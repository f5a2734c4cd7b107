/*
 * Holds one position entry's fields plus a boolean selection flag, each with a plain getter and
 * setter.
 */
package com.sellevo.signedblock.bean.result;

public class EquipmentPositionBean {
    private String id;
    private String userId;
    /**
     * posDescId and createTime are typed Object, so they accept any value, and callers have to
     * check the runtime type before using them.
     */
    private Object posDescId;
    private String name;
    /**
     * These are Integer rather than int, so getOldState and getPositionSort can return null, and
     * unboxing that result into an int throws NullPointerException.
     */
    private Integer oldState;
    private Integer positionSort;
    private Object createTime;
    /**
     * Public, so it can be set directly as well as through setSelected; Java lets the method
     * isSelected() share this field's name.
     */
    public boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Object getPosDescId() {
        return posDescId;
    }

    public void setPosDescId(Object posDescId) {
        this.posDescId = posDescId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getOldState() {
        return oldState;
    }

    public void setOldState(Integer oldState) {
        this.oldState = oldState;
    }

    public Integer getPositionSort() {
        return positionSort;
    }

    public void setPositionSort(Integer positionSort) {
        this.positionSort = positionSort;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }
}
