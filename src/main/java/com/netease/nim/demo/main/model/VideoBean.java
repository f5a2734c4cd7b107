package com.netease.nim.demo.main.model;

import java.io.Serializable;

/**
 * 视频
 */
public class VideoBean implements Serializable {
}
