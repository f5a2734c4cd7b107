package com.netease.nim.demo.session;

import com.netease.nim.uikit.api.model.location.LocationProvider;

/**
 * 地理位置消息的位置提供者
 */
public class NimDemoLocationProvider implements LocationProvider {
}
