package com.sellevo.signedblock.chat;

import com.sellevo.signedblock.Backend;

/** The chat part's server answers in its own envelope (status 200 is success, mess the message). */
final class Chat {

    private Chat() {
    }

    /** A person logged in to the chat part (login token "im-token", IM account "me"). */
    static void login() {
        com.lanbenia.im.entity.LoginResult me = new com.lanbenia.im.entity.LoginResult();
        me.token = "im-token";
        me.easemob_username = "me";
        com.lanbenia.im.entity.UserInfo.get().setUserInfo(me);
    }

    /** Makes the backend stand-in answer a chat path with success and this data. */
    static void reply(String path, String data) {
        Backend.reply(path, "{\"status\":200,\"mess\":\"\",\"data\":" + data + "}");
    }
}
