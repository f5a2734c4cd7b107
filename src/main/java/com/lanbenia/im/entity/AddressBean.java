package com.lanbenia.im.entity;

import java.io.Serializable;

/**
 * 地址
 */
public class AddressBean implements Serializable {
}
