/*
 * Serializable wrapper around a list of SearchEntity results under data.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;
import java.util.List;

public class SearchEntityResponse implements Serializable {

    public List<SearchEntity> data;

}
