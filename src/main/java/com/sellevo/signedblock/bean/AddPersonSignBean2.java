/*
 * Holds one signer or record row as plain mutable fields: contact data (mobile, real name), three
 * boolean UI flags, and several string identifiers, type labels, a comment and a creation time.
 * Each setter stores its argument and returns the same instance, so values can be filled in one
 * chained expression. No validation or conversion happens anywhere.
 */
package com.sellevo.signedblock.bean;

public class AddPersonSignBean2  {
    private String mobile;
    /**
     * The three flags start as false on a new instance until a setter changes them. Their getters
     * keep the is-prefix and their setters drop it, e.g. setSelected(true) makes isSelected()
     * return true.
     */
    private boolean isSelected;
    private boolean isDisable;
    private boolean isClickable;
    /**
     * All string fields, identifiers included, start as null and are stored exactly as passed,
     * without trimming or format checks.
     */
    private String id;
    private String userOrCompanyId;
    private String type;
    private String realName;
    private String recordType;
    private String comment;
    private String recordId;
    /**
     * Kept as text; no date parsing or ordering is done here.
     */
    private String createTime;

    public String getMobile() {
        return mobile;
    }

    /**
     * Returning this allows chains such as new AddPersonSignBean2().setMobile(m).setRealName(n);
     * passing null simply stores null.
     */
    public AddPersonSignBean2 setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getRealName() {
        return realName;
    }

    public AddPersonSignBean2 setRealName(String realName) {
        this.realName = realName;
        return this;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public AddPersonSignBean2 setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public AddPersonSignBean2 setDisable(boolean disable) {
        isDisable = disable;
        return this;
    }

    public boolean isClickable() {
        return isClickable;
    }

    public AddPersonSignBean2 setClickable(boolean clickable) {
        isClickable = clickable;
        return this;
    }

    public String getId() {
        return id;
    }

    public AddPersonSignBean2 setId(String id) {
        this.id = id;
        return this;
    }

    public String getUserOrCompanyId() {
        return userOrCompanyId;
    }

    public AddPersonSignBean2 setUserOrCompanyId(String userOrCompanyId) {
        this.userOrCompanyId = userOrCompanyId;
        return this;
    }

    public String getType() {
        return type;
    }

    public AddPersonSignBean2 setType(String type) {
        this.type = type;
        return this;
    }

    public String getRecordId() {
        return recordId;
    }

    public AddPersonSignBean2 setRecordId(String recordId) {
        this.recordId = recordId;
        return this;
    }

    public String getRecordType() {
        return recordType;
    }

    public AddPersonSignBean2 setRecordType(String recordType) {
        this.recordType = recordType;
        return this;
    }

    public String getComment() {
        return comment;
    }

    public AddPersonSignBean2 setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public AddPersonSignBean2 setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }
}
