/*
 * Opens one-to-one or team chat screens through NimUIKit, adding optional extras for team chats.
 */
package com.netease.nim.demo.session;

import android.content.Context;
import android.os.Bundle;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 打开单聊/群聊窗口
 */
public class SessionHelper {

    public static void init() {
    }

    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    public static void startTeamSession(Context context, String tid) {
        // Passing null extras opens a plain team chat.
        NimUIKit.startTeamSession(context, tid, null);
    }

    /**
     * 打开群聊并定位到anchor消息
     */
    public static void startTeamSession(Context context, String tid, IMMessage anchor) {
        Bundle extras = new Bundle();
        // The message goes into the extras as a Serializable under the key anchor.
        extras.putSerializable("anchor", anchor);
        NimUIKit.startTeamSession(context, tid, extras);
    }

    /**
     * isTop：群是否置顶
     */
    public static void startTeamSession(Context context, String tid, int isTop) {
        Bundle extras = new Bundle();
        // The flag goes into the extras as an int under the key isTop.
        extras.putInt("isTop", isTop);
        NimUIKit.startTeamSession(context, tid, extras);
    }
}
