/*
 * Serializable wrapper around one GourpDataBean group record under data.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;

public class GroupInfoResponse implements Serializable {


    public GourpDataBean data;


}
