/*
 * Group summary with id, name, image, member count, creator and chat id.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;

public class NewGroupBean implements Serializable{


    /**
     * id : 21
     * group_name : 测试群
     * people_num : 1
     * user_id : 26
     * yunxin_id : 52775341838337
     * addtime : 1498656494
     */

    public int id;
    public String group_name;
    public String group_image;
    public int people_num;
    public int user_id;
    public String user_name;
    public String yunxin_id;
    /**
     * Kept as a string, while the other numeric fields here are int.
     */
    public String addtime;

}
