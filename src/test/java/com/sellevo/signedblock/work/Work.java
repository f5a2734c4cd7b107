/*
 * Shared helpers for the work tests. signIn puts user u1 with a token into UserManager, sets auth
 * status 1 and grants location permissions. open builds an intent from alternating key/value
 * extras, takes the activity through setup and drains the main looper. COMPANIES is the
 * one-company answer that the task tab tests stage.
 */
package com.sellevo.signedblock.work;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.UserSPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** A signed-in, certified user, as the app keeps one after login; and screens opened with the caller's intent. */
@SuppressWarnings("unchecked")
final class Work {

    static final String COMPANIES = "[{\"id\":\"c1\",\"name\":\"Acme\",\"type\":2}]";

    private Work() {
    }

    /**
     * Each test class in this package calls this first in setUp, so every screen opens with this
     * user already logged in.
     */
    static void signIn() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        user.setRealName("Wang Li");
        UserManager.getInstance().login(user);
        UserSPUtils.getInstance().setAuthStatus(1);
        // Both location permissions are granted up front, so a permission check for either one
        // passes in any screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The view with this id in the window shown last that has one (popups are windows of their own). */
    static <T extends View> T inWindows(int id) {
        T found = null;
        // Every root view is searched and each match overwrites the one before, so the match in
        // the last root listed wins; found stays null when no window has the id.
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View view = WindowManagerGlobal.getInstance().getRootView(name).findViewById(id);
            if (view != null) {
                found = (T) view;
            }
        }
        return found;
    }

    /**
     * extras alternate key and value: the item at an even index is the String key and the next
     * item is its value. Integer and Boolean values keep their type and anything else is cast to
     * String, so any other type throws ClassCastException, and an odd count throws
     * ArrayIndexOutOfBoundsException on the last key. For example, ("companyId", "c1",
     * "actionType", 3) gives a String extra and an int extra.
     */
    static <T extends Activity> T open(Class<T> type, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            Object value = extras[i + 1];
            if (value instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) value);
            } else if (value instanceof Boolean) {
                intent.putExtra((String) extras[i], (Boolean) value);
            } else {
                intent.putExtra((String) extras[i], (String) value);
            }
        }
        // setup runs create, start, resume and visible; the looper idle then runs the work those
        // steps posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
