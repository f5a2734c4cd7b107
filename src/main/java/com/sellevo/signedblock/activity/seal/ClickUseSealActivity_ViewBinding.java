/*
 * Binds ClickUseSealActivity's annotated views and its click method to the inflated layout, and
 * clears them again in unbind. The constructor looks up the toolbar, title, right text, photo view
 * and stamp button by id. It wires both the stamp button and the back icon to target.click through
 * debouncing listeners, and the two view fields keep those views so unbind can remove the
 * listeners.
 */
package com.sellevo.signedblock.activity.seal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class ClickUseSealActivity_ViewBinding implements Unbinder {
    private ClickUseSealActivity target;

    private View view2131362104;

    private View view2131363587;

    @UiThread
    public ClickUseSealActivity_ViewBinding(ClickUseSealActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClickUseSealActivity_ViewBinding(final ClickUseSealActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivFinished = Utils.findRequiredViewAsType(source, R.id.iv_finished, "field 'ivFinished'", ImageView.class);
        // The stamp button is looked up once and serves as both the field and the click source;
        // the description string names both for the lookup's error message.
        view = Utils.findRequiredView(source, R.id.btn_click_to_use_seal, "field 'btnClickToUseSeal' and method 'click'");
        target.btnClickToUseSeal = Utils.castView(view, R.id.btn_click_to_use_seal, "field 'btnClickToUseSeal'", Button.class);
        view2131362104 = view;
        // DebouncingOnClickListener drops a click that arrives right after another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        view2131363587 = view;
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
        ClickUseSealActivity target = this.target;
        // A second unbind throws, because target is set to null the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.mTitle = null;
        target.tvRight = null;
        target.ivFinished = null;
        target.btnClickToUseSeal = null;

        view2131362104.setOnClickListener(null);
        view2131362104 = null;
        view2131363587.setOnClickListener(null);
        view2131363587 = null;
    }
}
