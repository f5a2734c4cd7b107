/*
 * Binds the fragment's view fields to views found by id in the inflated root view, and clears them
 * on unbind. The constructor must run before any bound field is used. Each lookup is required and
 * typed, so a missing id or a wrong view class fails at bind time, and the error message names the
 * field.
 */
package com.lanbenia.im.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbenia.im.R;
import com.lanbenia.im.widget.CirclePercentView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, so a second unbind call throws
     * IllegalStateException.
     */
    private DynamicListFragment target;

    public DynamicListFragment_ViewBinding(DynamicListFragment target, View source) {
        this.target = target;

        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.right_btn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'right_btn'", TextView.class);
        target.rv_dynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rv_dynamic'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.circlePercentProgress = Utils.findRequiredViewAsType(source, R.id.circle_percent_progress, "field 'circlePercentProgress'", CirclePercentView.class);
        target.tvPercentProgress = Utils.findRequiredViewAsType(source, R.id.tv_percent_progress, "field 'tvPercentProgress'", TextView.class);
        target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", FrameLayout.class);

    }

    @Override
    public void unbind() {
        DynamicListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped first, then every bound field on the fragment is nulled,
        // so neither object keeps the views reachable after unbind.
        this.target = null;
        target.rlTitle  = null;
        target.title  = null;
        target.right_btn  = null;
        target.rv_dynamic  = null;
        target.refreshLayout  = null;
        target.circlePercentProgress  = null;
        target.tvPercentProgress  = null;
        target.llProgress  = null;



    }
}
