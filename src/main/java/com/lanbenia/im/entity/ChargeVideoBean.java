package com.lanbenia.im.entity;

import java.io.Serializable;

/**
 * 付费视频
 */
public class ChargeVideoBean implements Serializable {
}
