// Stand-in for the NetEase IM UIKit module (com.netease.nim.uikit, customized source module): only the members this app calls.
package com.netease.nim.uikit.business.session.emoji;

public class StickerManager {
    private static final StickerManager INSTANCE = new StickerManager();

    public static StickerManager getInstance() {
        return INSTANCE;
    }

    public void init() {
    }
}
