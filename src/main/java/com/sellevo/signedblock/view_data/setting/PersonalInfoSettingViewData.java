/*
 * Personal info form fields: nikeName, sexStatus with its sexName label, userPic, groupMame and a
 * choose-dialog flag.
 */
package com.sellevo.signedblock.view_data.setting;

public class PersonalInfoSettingViewData {
    public String nikeName;
    public int sexStatus;
    public boolean isShowChooseDialog;
    public String userPic;
    public String sexName;
    public String groupMame;
}
