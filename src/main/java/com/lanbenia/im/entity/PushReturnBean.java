package com.lanbenia.im.entity;

import java.io.Serializable;

/**
 * 推送返回
 */
public class PushReturnBean implements Serializable {
}
