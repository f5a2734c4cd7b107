package com.sellevo.signedblock.events;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.UserSPUtils;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A signed-in, certified user, and the home desktop's tiles. */
final class Events {

    private Events() {
    }

    static void signIn() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
        UserSPUtils.getInstance().setAuthStatus(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The clickable tile of the home desktop that shows this text. */
    static View tile(Activity main, String text) {
        View root = main.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> find(root, text) != null));
        return find(root, text);
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View view = root;
            while (view != null && !view.isClickable()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            return view;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
