/*
 * Fills DynamicListActivity's status-bar view, toolbar and right button fields by id from a root
 * view, and clears them again in unbind. The one-argument constructor uses the window's decor view
 * as that root. A missing or wrongly typed view makes the lookup throw.
 */
package com.lanbenia.im.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbenia.im.R;

public class DynamicListActivity_ViewBinding implements Unbinder {
    private DynamicListActivity target;

    public DynamicListActivity_ViewBinding(DynamicListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DynamicListActivity_ViewBinding(DynamicListActivity target, View source) {
        this.target = target;
        target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.right_btn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'right_btn'", TextView.class);
    }

    @Override
    public void unbind() {
        DynamicListActivity target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vStatusBar = null;
        target.toolbar = null;
        target.right_btn = null;
    }
}
