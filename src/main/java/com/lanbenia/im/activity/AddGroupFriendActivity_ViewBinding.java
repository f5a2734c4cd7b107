/*
 * Binds AddGroupFriendActivity's status bar, search box, search button, refresh layout and result
 * list for ButterKnife. The constructor finds them in the given view tree, or in the window's
 * decor view when none is given, and unbind sets the fields back to null. The activity's initData
 * and its search callbacks rely on these fields being set first.
 */
package com.lanbenia.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbenia.im.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddGroupFriendActivity_ViewBinding implements Unbinder {
    private AddGroupFriendActivity target;

    @UiThread
    public AddGroupFriendActivity_ViewBinding(AddGroupFriendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddGroupFriendActivity_ViewBinding(AddGroupFriendActivity target, View source) {
        this.target = target;

        target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different class, so a layout change fails at binding time rather than later.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddGroupFriendActivity target = this.target;
        // Because target is cleared on the first call, a second unbind throws instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vStatusBar = null;
        target.etSearch = null;
        target.tvSearch = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
