/*
 * Serializable wrapper around a list of GroupClassifyBean items under data.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;
import java.util.List;

public class GroupClassifyResponse implements Serializable {


    public List<GroupClassifyBean> data;

}
