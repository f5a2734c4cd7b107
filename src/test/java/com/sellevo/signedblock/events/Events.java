/*
 * Shared steps for the events tests, kept as static helpers with no instances. signIn puts a
 * logged-in user in place, with stored auth status 1 and both location permissions granted.
 * enterpriseFunction stubs three backend answers and walks from the mine tab through the
 * enterprise list and its settings to the screen of one function. row forces a RecyclerView to lay
 * out so that a row's view exists. tile waits for a text in a window and returns the nearest
 * clickable view that holds it. Each screen started by a click is taken with Screens.next, in the
 * order the clicks start them.
 */
package com.sellevo.signedblock.events;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.activity.setting.EnterpriseSettingActivity;
import com.sellevo.signedblock.mine.MineFragment;
import com.sellevo.signedblock.mine.certificate.EnterpriseListActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.UserSPUtils;

import org.robolectric.Robolectric;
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

    /** The mine tab's certified enterprise, its settings, and the row of the given function opened. */
    static Activity enterpriseFunction(String funcSign) {
        // The status of 3 set here is what the wait below looks for in the fragment's view data,
        // so this stub must be in place before the fragment is added.
        Backend.data("api/usercenter/getUserInfo", "{\"authenticationStatus\":3}");
        // One company makes the enterprise list one row long, and row 0 is the one whose settings
        // are opened.
        Backend.data("api/certificate/getAuthenticationInfo",
                "[{\"companyId\":\"c1\",\"companyName\":\"甲公司\",\"status\":1,\"userType\":1}]");
        // funcSign goes into the single permission row, so the settings list has exactly one row,
        // which is what the size == 1 wait checks before that row is clicked.
        Backend.data("api/certificate/func/permission/getFuncPermissByUserId",
                "[{\"funcSign\":\"" + funcSign + "\",\"funcName\":\"功能\"}]");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = MineFragment.getInstance();
        // commitNowAllowingStateLoss adds the fragment at once rather than on a later looper pass,
        // so getView on the next lines is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNowAllowingStateLoss();
        assertTrue(Backend.waitFor(() -> mine.getViewData().getStatus() == 3));
        mine.getView().findViewById(R.id.mine_rl_enterprise).performClick();
        EnterpriseListActivity list = (EnterpriseListActivity) Screens.next();
        assertTrue(Backend.waitFor(() -> list.getAdapter().getData().size() > 0));
        // The list goes through row first, because without a layout pass
        // findViewHolderForAdapterPosition finds no holder for position 0.
        row(list.findViewById(R.id.enterprise_manager_rv), 0).findViewById(R.id.item_enterprise_cl_setting).performClick();
        EnterpriseSettingActivity settings = (EnterpriseSettingActivity) Screens.next();
        assertTrue(Backend.waitFor(() -> settings.getAdapter().getData().size() == 1));
        row(settings.findViewById(R.id.enterprise_setting_rv), 0).performClick();
        // The screen opened by the function row is returned without a cast. The sign-in list test
        // passes "actManage" and casts the result to EnterpriseActivitysListActivity.
        return Screens.next();
    }

    /** A row of a list as a person sees it once it is laid out. */
    static View row(RecyclerView list, int position) {
        // The list is measured exactly 1080 px wide and at most 20000 px tall, then laid out in
        // the same bounds, so the rows of a short list are bound. A position outside what fits
        // gets no holder, and the itemView access below would then throw a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The clickable tile of the home desktop that shows this text. */
    static View tile(Activity main, String text) {
        View root = main.getWindow().getDecorView();
        // This waits until some view shows the text, then searches again so the view returned is
        // from the current tree.
        assertTrue(Backend.waitFor(() -> find(root, text) != null));
        return find(root, text);
    }

    private static View find(View root, String text) {
        // The text must match exactly. From the match, the loop climbs parents until it finds a
        // clickable one, and gives null if no ancestor up to the root is clickable. The caller
        // then moves on to the next sibling, so a later match can still win.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View view = root;
            while (view != null && !view.isClickable()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            return view;
        }
        // The search is depth-first in child order, and the first match with a clickable ancestor
        // is returned.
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
