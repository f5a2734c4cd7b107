package com.sellevo.signedblock.chat;

import com.sellevo.signedblock.Backend;

/** The chat part's server answers in its own envelope (status 200 is success, mess the message). */
final class Chat {

    private Chat() {
    }

    /** Makes the backend stand-in answer a chat path with success and this data. */
    static void reply(String path, String data) {
        Backend.reply(path, "{\"status\":200,\"mess\":\"\",\"data\":" + data + "}");
    }
}
