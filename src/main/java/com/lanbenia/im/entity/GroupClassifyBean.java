/*
 * Group classification item holding a display name, an icon string and a numeric id.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;

public class GroupClassifyBean implements Serializable {
    /**
     * classify_name : 商品
     * icon :
     * id : 2
     */

    public String classify_name;
    public String icon;
    public int id;

}
