package com.sellevo.signedblock.activity.seal;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.sellevo.signedblock.R;

/**
 * Binds SealApplyForActivity's views by id and routes five clickable views to click(). unbind()
 * reverses this.
 */
public class SealApplyForActivity_ViewBinding implements Unbinder {
    private SealApplyForActivity target;

    private View view7f0a029e;
    private View view7f0a029d;
    private View view7f0a11c2;
    private View view7f0a054c;
    private View view7f0a059d;

    public SealApplyForActivity_ViewBinding(SealApplyForActivity target) {
        // Binds against the window's decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SealApplyForActivity_ViewBinding(final SealApplyForActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup is required. An id missing from the layout fails here with the field named
        // in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewPhoto, "field 'recyclerView'", RecyclerView.class);
        target.etSealCode = Utils.findRequiredViewAsType(source, R.id.et_seal_code, "field 'etSealCode'", EditText.class);
        target.etContractName = Utils.findRequiredViewAsType(source, R.id.et_contract_name, "field 'etContractName'", EditText.class);
        target.tvSignOrder = Utils.findRequiredViewAsType(source, R.id.tv_sign_order, "field 'tvSignOrder'", TextView.class);
        target.tvSigntoryName = Utils.findRequiredViewAsType(source, R.id.tv_signtory_name, "field 'tvSigntoryName'", TextView.class);
        target.tvSealName = Utils.findRequiredViewAsType(source, R.id.tv_seal_name, "field 'tvSealName'", TextView.class);
        target.tvSealWay = Utils.findRequiredViewAsType(source, R.id.tv_seal_way, "field 'tvSealWay'", TextView.class);
        target.tvDocumentArchive = Utils.findRequiredViewAsType(source, R.id.tv_document_archive, "field 'tvDocumentArchive'", TextView.class);
        target.switchButtonIsTakeout = Utils.findRequiredViewAsType(source, R.id.switch_button_is_takeout, "field 'switchButtonIsTakeout'", SwitchButton.class);
        // This view is both a field and a click target, so one lookup serves both and the result
        // is then cast.
        view = Utils.findRequiredView(source, R.id.cl_takeout_start_time, "field 'clTakeoutStartTime' and method 'click'");
        target.clTakeoutStartTime = Utils.castView(view,
                R.id.cl_takeout_start_time, "field 'clTakeoutStartTime'", ConstraintLayout.class);
        // Each clickable view is kept in a field so unbind can clear its listener.
        view7f0a029e = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not run click
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.llTakeoutParent = Utils.findRequiredViewAsType(source, R.id.ll_takeout_parent, "field 'llTakeoutParent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cl_takeout_back_time, "field 'clTakeoutBackTime' and method 'click'");
        target.clTakeoutBackTime = Utils.castView(view, R.id.cl_takeout_back_time, "field 'clTakeoutBackTime'", ConstraintLayout.class);
        view7f0a029d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.etTakeoutAddress = Utils.findRequiredViewAsType(source, R.id.et_takeout_address, "field 'etTakeoutAddress'", EditText.class);
        target.etInputReason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputReason'", EditText.class);
        target.tvTakeoutStartTime = Utils.findRequiredViewAsType(source, R.id.tv_takeout_start_time, "field 'tvTakeoutStartTime'", TextView.class);
        target.tvTakeoutBackTime = Utils.findRequiredViewAsType(source, R.id.tv_takeout_back_time, "field 'tvTakeoutBackTime'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sign_setting_signatory, "field 'mRecyclerView'", RecyclerView.class);
        target.rlTakeoutParent = Utils.findRequiredViewAsType(source, R.id.rl_takeout_parent, "field 'rlTakeoutParent'", RelativeLayout.class);
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
        // tv_submit, img_add and img_minus are click targets only. No activity field holds them.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'click'");
        view7f0a11c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add, "method 'click'");
        view7f0a054c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_minus, "method 'click'");
        view7f0a059d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SealApplyForActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to its views. Any later use fails
        // with a null reference instead of acting on a detached layout.
        target.recyclerView = null;
        target.etSealCode = null;
        target.etContractName = null;
        target.tvSignOrder = null;
        target.tvSigntoryName = null;
        target.tvSealName = null;
        target.tvSealWay = null;
        target.tvDocumentArchive = null;
        target.switchButtonIsTakeout = null;
        target.clTakeoutStartTime = null;
        target.llTakeoutParent = null;
        target.clTakeoutBackTime = null;
        target.etTakeoutAddress = null;
        target.etInputReason = null;
        target.tvTakeoutStartTime = null;
        target.tvTakeoutBackTime = null;
        target.mRecyclerView = null;
        target.rlTakeoutParent = null;
        target.etNumber = null;

        // Listeners are removed because each one captures the activity.
        view7f0a029e.setOnClickListener(null);
        view7f0a029e = null;
        view7f0a029d.setOnClickListener(null);
        view7f0a029d = null;
        view7f0a11c2.setOnClickListener(null);
        view7f0a11c2 = null;
        view7f0a054c.setOnClickListener(null);
        view7f0a054c = null;
        view7f0a059d.setOnClickListener(null);
        view7f0a059d = null;
    }
}
