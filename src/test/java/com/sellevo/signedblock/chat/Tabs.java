package com.sellevo.signedblock.chat;

import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.fragment.app.FragmentActivity;

import com.sellevo.signedblock.fragment.HomeCommunicateFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Opens the communication tab (沟通) as the main screen hosts it, and finds views of the popups it shows. */
final class Tabs {

    private Tabs() {
    }

    static View communication() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeCommunicateFragment tab = new HomeCommunicateFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNowAllowingStateLoss();
        ShadowLooper.idleMainLooper();
        return tab.getView();
    }

    /** A tap by a person who waited: the double-tap guards (DoubleClickUtil) forget the previous tap first. */
    static void tap(View view) {
        for (Class<?> util : new Class<?>[]{com.lanbenia.im.utils.DoubleClickUtil.class,
                com.netease.nim.uikit.common.util.DoubleClickUtil.class}) {
            try {
                java.lang.reflect.Field last = util.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(null, 0);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        view.performClick();
    }

    /** A view in any window on screen (popups show in windows of their own), the latest first. */
    static View inWindows(int id) {
        ShadowLooper.idleMainLooper();
        java.util.List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = windows.get(i).findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }
}
