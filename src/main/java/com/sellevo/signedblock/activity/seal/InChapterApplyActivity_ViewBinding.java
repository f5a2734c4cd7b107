/*
 * Binds InChapterApplyActivity's toolbar, title, right text and photo views to the inflated layout
 * and clears them in unbind. The back icon and the next-step button both get debouncing listeners
 * that call target.click. The two view fields hold those views only so unbind can detach their
 * listeners.
 */
package com.sellevo.signedblock.activity.seal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class InChapterApplyActivity_ViewBinding implements Unbinder {
    private InChapterApplyActivity target;

    private View view2131362145;

    private View view2131363587;

    @UiThread
    public InChapterApplyActivity_ViewBinding(InChapterApplyActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InChapterApplyActivity_ViewBinding(final InChapterApplyActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_finished_contract, "field 'toolbar'", Toolbar.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivFinished = Utils.findRequiredViewAsType(source, R.id.iv_finished, "field 'ivFinished'", ImageView.class);
        // The back icon and the next-step button share target.click, and the activity tells them
        // apart by view id.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        view2131363587 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'click'");
        view2131362145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InChapterApplyActivity target = this.target;
        // A second unbind throws, because target is set to null the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.mTitle = null;
        target.tvRight = null;
        target.ivFinished = null;

        // Listeners are cleared and view references dropped, so the binding holds no views after
        // unbind.
        view2131363587.setOnClickListener(null);
        view2131363587 = null;
        view2131362145.setOnClickListener(null);
        view2131362145 = null;
    }
}
