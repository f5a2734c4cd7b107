/*
 * Binds MyGroupActivity's five view fields to the views with matching ids under a root view, after
 * the superclass binds its own fields. unbind clears them in the reverse direction.
 */
package com.lanbenia.im.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.lanbenia.im.R;
import com.lanbenia.im.base.BaseListActivity_ViewBinding;
import com.lanbenia.im.widget.BaseRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyGroupActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private MyGroupActivity target;

    /**
     * Uses the activity window's decor view as the root, so every id in the activity's layout can
     * be found.
     */
    public MyGroupActivity_ViewBinding(MyGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyGroupActivity_ViewBinding(MyGroupActivity target, View source) {
        super(target, source);

        this.target = target;

        // The required lookups throw if an id is missing, and the message names the field. The
        // AsType form also casts the view to the field's type.
        target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivDefaultError = Utils.findRequiredViewAsType(source, R.id.iv_default_error, "field 'ivDefaultError'", ImageView.class);
        target.recycler_create_group = Utils.findRequiredViewAsType(source, R.id.recycler_create_group, "field 'recycler_create_group'", BaseRecyclerView.class);
        target.recycler_manger_group = Utils.findRequiredViewAsType(source, R.id.recycler_manger_group, "field 'recycler_manger_group'", BaseRecyclerView.class);
    }

    @Override
    public void unbind() {
        MyGroupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vStatusBar = null;
        target.refreshLayout = null;
        target.ivDefaultError = null;
        target.recycler_create_group = null;
        target.recycler_manger_group = null;

        super.unbind();
    }
}
