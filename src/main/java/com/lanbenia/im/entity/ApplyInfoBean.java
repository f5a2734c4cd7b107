/*
 * Flat record for one application, with user fields and group_* fields side by side and type
 * telling which kind of application it is.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;

public class ApplyInfoBean implements Serializable{

    public String addtime;
    public String user_id;
    public String easemob_username;
    public String user_name;
    public String headimgurl;
    public String group_id;
    public String applicant_time;
    public String group_name;
    public String group_image;
    public int cateid;
    public String meno;
    public int type;// //1好友,2群
    public String id;
    public String aid;
    public int is_show;
    public int status;//1未处理，2 同意，3拒绝 ,4 无
}
