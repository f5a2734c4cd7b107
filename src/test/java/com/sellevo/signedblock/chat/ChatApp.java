package com.sellevo.signedblock.chat;

import android.content.Context;

import com.sellevo.signedblock.TestApplication;

/**
 * A later start of the app, after the person agreed to the agreement on an earlier one: the "isProtocol" setting is
 * already stored, so BaseApplication also sets up the chat kit (NimApplication.initUIKit), as it does on a phone.
 */
public class ChatApp extends TestApplication {

    @Override
    protected void attachBaseContext(Context base) {
        base.getSharedPreferences("settingInfo", Context.MODE_PRIVATE).edit().putString("isProtocol", "1").commit();
        super.attachBaseContext(base);
    }
}
