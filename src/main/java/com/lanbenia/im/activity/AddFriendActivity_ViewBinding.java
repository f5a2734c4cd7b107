/*
 * Binds the status-bar view of AddFriendActivity for ButterKnife: the constructor finds it in the
 * given view tree, or in the window's decor view when none is given, and unbind sets the field
 * back to null.
 */
package com.lanbenia.im.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbenia.im.R;

public class AddFriendActivity_ViewBinding implements Unbinder {
    private AddFriendActivity target;

    @UiThread
    public AddFriendActivity_ViewBinding(AddFriendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddFriendActivity_ViewBinding(AddFriendActivity target, View source) {
        this.target = target;

        target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFriendActivity target = this.target;
        // Because target is cleared on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vStatusBar = null;
    }
}
