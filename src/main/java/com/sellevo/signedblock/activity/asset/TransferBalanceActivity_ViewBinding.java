/*
 * Connects the activity's layout to its annotated fields and handlers, and undoes that on unbind.
 * The constructor finds each required view in the given root and assigns it to the activity field.
 * It attaches debounced click listeners on four views that all call onClick, and a TextWatcher on
 * the amount field that forwards only onTextChanged. The views that carry listeners are kept in
 * fields so unbind can detach them.
 */
package com.sellevo.signedblock.activity.asset;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class TransferBalanceActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees null and throws.
     */
    private TransferBalanceActivity target;

    /**
     * These views are kept only so unbind can remove their listeners.
     */
    private View view7f0a047f;
    private View view7f0a0478;
    /**
     * Kept so that unbind removes the exact watcher instance that was added.
     */
    private TextWatcher view7f0a0478TextWatcher;
    private View view7f0a047a;
    private View view7f0a0703;
    private View view7f0a047c;

    public TransferBalanceActivity_ViewBinding(TransferBalanceActivity target) {
        // Without an explicit root, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TransferBalanceActivity_ViewBinding(final TransferBalanceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or has another type; the quoted text
        // names the field in that error.
        target.clTransferBalanceAll = Utils.findRequiredViewAsType(source, R.id.cl_transfer_balance_all, "field 'clTransferBalanceAll'", ConstraintLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The confirm view is both a field and a click target, so it is found once, then cast and
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.extract_tv_confirm, "field 'mTvConfirm' and method 'onClick'");
        target.mTvConfirm = Utils.castView(view, R.id.extract_tv_confirm, "field 'mTvConfirm'", TextView.class);
        view7f0a047f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.extract_et, "field 'mEditText' and method 'onTextChanged'");
        target.mEditText = Utils.castView(view, R.id.extract_et, "field 'mEditText'", EditText.class);
        view7f0a0478 = view;
        // Only the during-change callback is forwarded, matching the TEXT_CHANGED binding; the
        // before and after callbacks stay empty.
        view7f0a0478TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged(p0, p1, p2, p3);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0a0478TextWatcher);
        view = Utils.findRequiredView(source, R.id.extract_iv_clear, "field 'mIvClear' and method 'onClick'");
        target.mIvClear = Utils.castView(view, R.id.extract_iv_clear, "field 'mIvClear'", ImageView.class);
        view7f0a047a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.extract_tv_hint, "field 'mTvHint'", TextView.class);
        target.mTvValidBalance = Utils.findRequiredViewAsType(source, R.id.withdrawal_tv_valid_balance, "field 'mTvValidBalance'", TextView.class);
        // iv_back and extract_tv_all have no field, only a click handler, so each view is kept
        // just for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0a0703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.extract_tv_all, "method 'onClick'");
        view7f0a047c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TransferBalanceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Views are cleared on the activity first; then each kept listener is detached and its
        // reference dropped.
        target.clTransferBalanceAll = null;
        target.mToolbar = null;
        target.mTvTitle = null;
        target.mTvConfirm = null;
        target.mEditText = null;
        target.mIvClear = null;
        target.mTvHint = null;
        target.mTvValidBalance = null;

        view7f0a047f.setOnClickListener(null);
        view7f0a047f = null;
        ((TextView) view7f0a0478).removeTextChangedListener(view7f0a0478TextWatcher);
        view7f0a0478TextWatcher = null;
        view7f0a0478 = null;
        view7f0a047a.setOnClickListener(null);
        view7f0a047a = null;
        view7f0a0703.setOnClickListener(null);
        view7f0a0703 = null;
        view7f0a047c.setOnClickListener(null);
        view7f0a047c = null;
    }
}
