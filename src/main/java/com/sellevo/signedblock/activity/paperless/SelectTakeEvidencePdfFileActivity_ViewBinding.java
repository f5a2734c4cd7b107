/*
 * Binds the evidence-file selection screen's views to its activity and routes its clicks. The
 * constructor looks up the toolbar, the list and two text views, and stores them in the activity's
 * fields. It then attaches a debouncing listener to five clickable views, and each listener
 * forwards the click to the activity's click method. Each clickable view is also kept in a private
 * field so that unbind can detach its listener later. unbind may run once only, and afterwards the
 * activity's bound fields are null.
 */
package com.sellevo.signedblock.activity.paperless;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SelectTakeEvidencePdfFileActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value afterwards marks the binding as cleared.
     */
    private SelectTakeEvidencePdfFileActivity target;
    /**
     * Kept so that unbind can remove the listener; the last three views are bound only for clicks
     * and are reachable only through these fields.
     */
    private View view7f0a0c64;
    private View view7f0a0c63;
    private View view7f0a0703;
    private View view7f0a0c59;
    private View view7f070467;

    /**
     * Binds against the window's decor view, so every id is searched across the whole window, and
     * the activity's content must already be set.
     */
    public SelectTakeEvidencePdfFileActivity_ViewBinding(SelectTakeEvidencePdfFileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectTakeEvidencePdfFileActivity_ViewBinding(final SelectTakeEvidencePdfFileActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is missing from source or
        // the view is not of the given class, so a layout that drops any of these ids fails here
        // at bind time rather than later with a null field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.select_file_tv, "field 'toolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_file_rv, "field 'mRecyclerView'", RecyclerView.class);
        // The description string is used only in the exception message when the view is missing.
        view = Utils.findRequiredView(source, R.id.select_file_tv_preview, "field 'mTvPreview' and method 'click'");
        target.mTvPreview = Utils.castView(view, R.id.select_file_tv_preview, "field 'mTvPreview'", TextView.class);
        view7f0a0c64 = view;
        // All five views call the same click method, and the activity tells them apart by view id.
        // The debouncing listener ignores further clicks until the current one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_file_tv_next, "field 'mTvNext' and method 'click'");
        target.mTvNext = Utils.castView(view, R.id.select_file_tv_next, "field 'mTvNext'", TextView.class);
        view7f0a0c63 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // This view and the next two get no activity field; they exist only to carry the click
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        view7f0a0703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_file_ll_select_dir, "method 'click'");
        view7f0a0c59 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_file_tv_from_other, "method 'click'");
        view7f070467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading and clearing target first makes a second call fail with the exception below
        // instead of touching views that are already nulled.
        SelectTakeEvidencePdfFileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mRecyclerView = null;
        target.mTvPreview = null;
        target.mTvNext = null;

        // Removing each listener drops the anonymous listener, which holds the activity, from the
        // view.
        view7f0a0c64.setOnClickListener(null);
        view7f0a0c64 = null;
        view7f0a0c63.setOnClickListener(null);
        view7f0a0c63 = null;
        view7f0a0703.setOnClickListener(null);
        view7f0a0703 = null;
        view7f0a0c59.setOnClickListener(null);
        view7f0a0c59 = null;
        view7f070467.setOnClickListener(null);
        view7f070467 = null;
    }
}
