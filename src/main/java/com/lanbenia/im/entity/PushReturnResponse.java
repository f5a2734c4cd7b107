/*
 * Serializable wrapper around one PushReturnBean under data.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;

public class PushReturnResponse implements Serializable {

    public PushReturnBean data;
}
