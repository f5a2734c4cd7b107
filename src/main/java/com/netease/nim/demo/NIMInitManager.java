/*
 * Singleton that registers or unregisters a system-message observer with the NIMClient service.
 * init(true) subscribes the observer and init(false) removes it.
 */
package com.netease.nim.demo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

/**
 * 主进程里的云信监听注册
 */
public class NIMInitManager {
    private static final NIMInitManager INSTANCE = new NIMInitManager();

    /**
     * There is only one final instance, so unregistering passes the same object that was
     * registered.
     */
    private final Observer<SystemMessage> systemMessageObserver = message -> {
    };

    public static NIMInitManager getInstance() {
        return INSTANCE;
    }

    public void init(boolean register) {
        NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(systemMessageObserver, register);
    }
}
