/*
 * Fills the three annotated fields of a ListParticipantsActivity from a root view, throwing if any
 * view is missing. The tab layout and the pager are not bound here. No click listeners are
 * attached.
 */
package com.sellevo.signedblock.activity.signin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class ListParticipantsActivity_ViewBinding implements Unbinder {
    private ListParticipantsActivity target;

    public ListParticipantsActivity_ViewBinding(ListParticipantsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ListParticipantsActivity_ViewBinding(ListParticipantsActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tl_participants_list, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        ListParticipantsActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.ivBack = null;
        target.mToolbar = null;
    }
}
