package com.sellevo.signedblock.chat;

import android.content.Context;

/**
 * A later start of the app by a person who logged in to IM on an earlier one: the IM account and token are stored
 * (NIM demo Preferences), so the app hands them to the IM SDK when it starts, as it does on a phone.
 */
public class ImApp extends ChatApp {

    @Override
    protected void attachBaseContext(Context base) {
        base.getSharedPreferences("Demo", Context.MODE_PRIVATE).edit()
                .putString("account", "me").putString("token", "nim-token").commit();
        super.attachBaseContext(base);
    }
}
