/*
 * Binds the views of a PhotoListRedactActivity layout to its fields and routes four clicks to its
 * click method, then undoes all of it in unbind. The constructor looks up each view in source by
 * id and fails if one is missing or has the wrong type. It keeps the four clickable views so
 * unbind can clear their listeners. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.sellevo.signedblock.activity.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huxq17.handygridview.HandyGridView;
import com.sellevo.signedblock.R;

public class PhotoListRedactActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and checked there to detect a repeat call.
     */
    private PhotoListRedactActivity target;

    /**
     * Kept only so unbind can remove the listener set on this view; the same holds for the three
     * fields below.
     */
    private View view_redact_ll_add;

    private View view_redact_next;

    private View view_iv_back_base;

    private View view_tv_right;

    public PhotoListRedactActivity_ViewBinding(final PhotoListRedactActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.redact_tl, "field 'toolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.redact_gv, "field 'mGridView'", HandyGridView.class);
        // One lookup serves both the field (cast to LinearLayout) and the click target; the
        // description string names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.redact_ll_add, "field 'mRedactLLAdd' and method 'click'");
        target.mRedactLLAdd = Utils.castView(view, R.id.redact_ll_add, "field 'mRedactLLAdd'", LinearLayout.class);
        view_redact_ll_add = view;
        // DebouncingOnClickListener drops taps that arrive right after another such tap, so a
        // quick double tap reaches click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.mViewDrag = Utils.findRequiredViewAsType(source, R.id.redact_view_drag, "field 'mViewDrag'", View.class);
        target.mIvTrash = Utils.findRequiredViewAsType(source, R.id.redact_iv_trash, "field 'mIvTrash'", ImageView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.item_redact_iv, "field 'mImageView'", ImageView.class);
        target.mClPhoto = Utils.findRequiredViewAsType(source, R.id.redact_cl_photo_root, "field 'mClPhoto'", ConstraintLayout.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.item_redact_tv_num, "field 'mTvNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.redact_next, "field 'mBtnNext' and method 'click'");
        target.mBtnNext = Utils.castView(view, R.id.redact_next, "field 'mBtnNext'", TextView.class);
        view_redact_next = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        // The back and right views have no field; they are bound only for their clicks.
        view = Utils.findRequiredView(source, R.id.iv_back_base, "method 'click'");
        view_iv_back_base = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'click'");
        view_tv_right = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PhotoListRedactActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call finds null and throws.
        this.target = null;

        target.toolbar = null;
        target.mTvTitle = null;
        target.mGridView = null;
        target.mRedactLLAdd = null;
        target.mViewDrag = null;
        target.mIvTrash = null;
        target.mImageView = null;
        target.mClPhoto = null;
        target.mTvNum = null;
        target.mBtnNext = null;

        // Removing each listener drops its reference to target, since every anonymous listener
        // captures it.
        view_redact_ll_add.setOnClickListener(null);
        view_redact_ll_add = null;

        view_redact_next.setOnClickListener(null);
        view_redact_next = null;

        view_iv_back_base.setOnClickListener(null);
        view_iv_back_base = null;

        view_tv_right.setOnClickListener(null);
        view_tv_right = null;
    }
}
