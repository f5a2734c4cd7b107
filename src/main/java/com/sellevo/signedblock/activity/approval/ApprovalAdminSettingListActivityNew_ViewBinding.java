/*
 * Looks up the views that ApprovalAdminSettingListActivityNew declares and wires the confirm
 * button, back arrow and add-staff text to its single onClick. Each listener is a
 * DebouncingOnClickListener, so a click that follows another too closely is dropped. The
 * one-argument constructor searches the decor view, so the content view must be set first. unbind
 * nulls the four fields and detaches all three listeners. A second unbind call throws
 * IllegalStateException.
 */
package com.sellevo.signedblock.activity.approval;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class ApprovalAdminSettingListActivityNew_ViewBinding implements Unbinder {
    private ApprovalAdminSettingListActivityNew target;

    /**
     * Each of these holds one click target so that unbind can remove its listener.
     */
    private View view7f0a0703;
    private View view7f0a0c67;
    private View view7f0a0c6b;

    public ApprovalAdminSettingListActivityNew_ViewBinding(ApprovalAdminSettingListActivityNew target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApprovalAdminSettingListActivityNew_ViewBinding(ApprovalAdminSettingListActivityNew target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_staff_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.select_staff_tl, "field 'mToolbar'", Toolbar.class);
        // The confirm button is both a field and a click target, so it is found once as a View.
        view = Utils.findRequiredView(source, R.id.select_staff_btn_affirm, "field 'mBtnAffirm' and method 'onClick'");
        // castView throws if the view with this id is not a Button.
        target.mBtnAffirm = Utils.castView(view, R.id.select_staff_btn_affirm, "field 'mBtnAffirm'", Button.class);
        view7f0a0c67 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each listener calls the same onClick with the clicked view, through the target
                // the anonymous class captures.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0a0703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Throws if the add-staff view is missing, even though no field holds it.
        view = Utils.findRequiredView(source, R.id.select_staff_tv_add_staff, "method 'onClick'");
        view7f0a0c6b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ApprovalAdminSettingListActivityNew target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeat unbind fail at the null check.
        this.target = null;

        target.mRecyclerView = null;
        target.mTvTitle = null;
        target.mToolbar = null;
        target.mBtnAffirm = null;

        // Detaching each listener drops the activity reference it captured.
        view7f0a0c67.setOnClickListener(null);
        view7f0a0c67 = null;
        view7f0a0703.setOnClickListener(null);
        view7f0a0703 = null;
        view7f0a0c6b.setOnClickListener(null);
        view7f0a0c6b = null;
    }
}
