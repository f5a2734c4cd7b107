/*
 * Serializable wrapper around a list of ClassifyBean items under data.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;
import java.util.List;

public class SetGroupClassifyResponse implements Serializable {


    public List<ClassifyBean> data;

}
