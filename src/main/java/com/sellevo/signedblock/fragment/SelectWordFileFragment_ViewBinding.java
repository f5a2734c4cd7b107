/*
 * Connects SelectWordFileFragment's annotated fields to views in the inflated layout and routes
 * clicks on its next and preview buttons to the fragment's click method. The constructor does the
 * binding and unbind reverses it, and unbind may run only once.
 */
package com.sellevo.signedblock.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SelectWordFileFragment_ViewBinding implements Unbinder {
    private SelectWordFileFragment target;

    /**
     * Kept so unbind can remove the click listeners afterwards.
     */
    private View tvPreviewView;
    private View tvNextView;

    /**
     * Each findRequired call throws when its id is absent, so the layout must contain all three
     * views; both buttons use DebouncingOnClickListener, which drops rapid repeat clicks.
     */
    public SelectWordFileFragment_ViewBinding(SelectWordFileFragment target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_file_rv, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.select_file_tv_preview, "field 'mTvPreview' and method 'click'");
        target.mTvPreview = Utils.castView(view, R.id.select_file_tv_preview, "field 'mTvPreview'", TextView.class);
        tvPreviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_file_tv_next, "field 'mTvNext' and method 'click'");
        target.mTvNext = Utils.castView(view, R.id.select_file_tv_next, "field 'mTvNext'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
    }

    /**
     * Nulls the fragment's view fields and detaches both click listeners so the views no longer
     * reach the fragment; a second call finds target null and throws IllegalStateException.
     */
    @Override
    public void unbind() {
        SelectWordFileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTvPreview = null;
        target.mTvNext = null;

        tvPreviewView.setOnClickListener(null);
        tvPreviewView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
