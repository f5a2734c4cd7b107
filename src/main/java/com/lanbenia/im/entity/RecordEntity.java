package com.lanbenia.im.entity;

import java.io.Serializable;

/**
 * 记录
 */
public class RecordEntity implements Serializable {
}
