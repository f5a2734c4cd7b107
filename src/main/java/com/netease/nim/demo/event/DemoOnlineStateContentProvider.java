package com.netease.nim.demo.event;

import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;

/**
 * 在线状态文案提供者
 */
public class DemoOnlineStateContentProvider implements OnlineStateContentProvider {
}
