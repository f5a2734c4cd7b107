package com.lanbenia.im.entity;

import java.io.Serializable;

/**
 * 团队成员
 */
public class TeamBean implements Serializable {
}
