/*
 * Forwards an unread-count refresh from a fragment to its MainActivity host; any other host is
 * ignored.
 */
package com.sellevo.signedblock.view_model;

import androidx.fragment.app.FragmentActivity;

import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.base.BaseFragment;

public class BaseMsgViewModel {
    private BaseFragment mFragment;

    public BaseMsgViewModel(BaseFragment fragment) {
        this.mFragment = fragment;
    }

    public void refreshUnreadCount() {
        // instanceof is false for a null activity, so a detached fragment triggers nothing.
        FragmentActivity lifecycleActivity = this.mFragment.getActivity();
        if (lifecycleActivity instanceof MainActivity) {
            ((MainActivity) lifecycleActivity).refreshUnreadMsgCount();
        }
    }
}
