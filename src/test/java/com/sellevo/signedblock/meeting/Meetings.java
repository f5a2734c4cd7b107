package com.sellevo.signedblock.meeting;

import android.app.Activity;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.Screens;

/** What the meeting-area tests share. */
final class Meetings {

    private Meetings() {
    }

    /** Waits until the screen shows the text. */
    static boolean shows(Activity activity, String text) {
        return Backend.waitFor(() -> Screens.texts(activity.getWindow().getDecorView()).toString().contains(text));
    }
}
