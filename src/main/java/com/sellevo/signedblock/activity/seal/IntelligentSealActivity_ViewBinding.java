/*
 * Binds ten of the activity's views by id into its fields, and sends clicks on the back icon and
 * the submit button to the activity's click method. The binding keeps the two clicked views so
 * unbind can detach their listeners. After unbind, every bound field is null. The one-argument
 * constructor searches the window's decor view, so the content view must already be set.
 */
package com.sellevo.signedblock.activity.seal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.RoundRecImageView;

/**
 * Finds the views of IntelligentSealActivity by id and sends their clicks to it.
 */
public class IntelligentSealActivity_ViewBinding implements Unbinder {
    private IntelligentSealActivity target;

    /**
     * view0 is the back icon and view1 the submit button, kept only so unbind can remove their
     * listeners.
     */
    private View view0;
    private View view1;

    public IntelligentSealActivity_ViewBinding(IntelligentSealActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IntelligentSealActivity_ViewBinding(final IntelligentSealActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has another type,
        // naming the field in the message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.ivDemo = Utils.findRequiredViewAsType(source, R.id.iv_demo, "field 'ivDemo'", ImageView.class);
        target.tvDemo = Utils.findRequiredViewAsType(source, R.id.tv_demo, "field 'tvDemo'", TextView.class);
        target.tvHintIntelligentSeal = Utils.findRequiredViewAsType(source, R.id.tv_hint_intelligent_seal, "field 'tvHintIntelligentSeal'", TextView.class);
        target.btnSealSubmit = Utils.findRequiredViewAsType(source, R.id.btn_seal_submit, "field 'btnSealSubmit'", Button.class);
        target.rlLisense = Utils.findRequiredViewAsType(source, R.id.rl_lisense, "field 'rlLisense'", RelativeLayout.class);
        target.etLisense = Utils.findRequiredViewAsType(source, R.id.et_lisense, "field 'etLisense'", EditText.class);
        target.mRoundHeader = Utils.findRequiredViewAsType(source, R.id.mRoundHeader, "field 'mRoundHeader'", RoundRecImageView.class);
        target.tvSealCustodian = Utils.findRequiredViewAsType(source, R.id.tv_seal_custodian, "field 'tvSealCustodian'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        view0 = view;
        // The debouncing listener drops a click that comes too soon after the last one, so a quick
        // double tap does not call click twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The submit button is both a bound field and a click source; both refer to the same view.
        view = Utils.findRequiredView(source, R.id.btn_seal_submit, "method 'click'");
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IntelligentSealActivity target = this.target;
        // A second unbind throws, since the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
        target.ivDemo = null;
        target.tvDemo = null;
        target.tvHintIntelligentSeal = null;
        target.btnSealSubmit = null;
        target.rlLisense = null;
        target.etLisense = null;
        target.mRoundHeader = null;
        target.tvSealCustodian = null;
        // Listeners are removed before the references are dropped, so the views stop holding the
        // activity through their click callbacks.
        view0.setOnClickListener(null);
        view0 = null;
        view1.setOnClickListener(null);
        view1 = null;
    }
}
