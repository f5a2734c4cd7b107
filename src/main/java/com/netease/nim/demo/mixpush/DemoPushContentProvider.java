package com.netease.nim.demo.mixpush;

import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;

/**
 * 自定义推送文案提供者
 */
public class DemoPushContentProvider implements CustomPushContentProvider {
}
