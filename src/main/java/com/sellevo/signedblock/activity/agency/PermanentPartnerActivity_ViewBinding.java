/*
 * Connects PermanentPartnerActivity's fields to views found by id under a root view and sends
 * clicks on the back icon, the right text and the confirm button to the activity's onClick. The
 * three clickable views are kept in fields so unbind can clear their listeners and then null every
 * bound field.
 */
package com.sellevo.signedblock.activity.agency;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class PermanentPartnerActivity_ViewBinding implements Unbinder {
    private PermanentPartnerActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View view7f0a0703;
    private View view7f0a013d;
    private View view7f0a111c;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set.
     */
    public PermanentPartnerActivity_ViewBinding(PermanentPartnerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PermanentPartnerActivity_ViewBinding(final PermanentPartnerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0a0703 = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, then forwards to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view7f0a111c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handler are looked up and cast in one step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.confirmTl = Utils.findRequiredViewAsType(source, R.id.confirm_tl, "field 'confirmTl'", Toolbar.class);
        target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        view7f0a013d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PermanentPartnerActivity target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding.
        target.ivBack = null;
        target.tvRight = null;
        target.tvTitle = null;
        target.confirmTl = null;
        target.ivBottom = null;
        target.btnConfirm = null;
        target.mRecyclerView = null;

        // The listeners capture the activity, so they are removed before the view references are
        // dropped.
        view7f0a0703.setOnClickListener(null);
        view7f0a0703 = null;
        view7f0a111c.setOnClickListener(null);
        view7f0a111c = null;
        view7f0a013d.setOnClickListener(null);
        view7f0a013d = null;
    }
}
