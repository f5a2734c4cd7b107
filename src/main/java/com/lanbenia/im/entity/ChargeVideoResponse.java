/*
 * Serializable wrapper around one ChargeVideoBean that has none of BaseModel's status fields.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;

public class ChargeVideoResponse implements Serializable {


    public ChargeVideoBean data;

}
