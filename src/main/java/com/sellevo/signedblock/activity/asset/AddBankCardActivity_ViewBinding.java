/*
 * Connects AddBankCardActivity to its layout through ButterKnife. The constructor fills the
 * activity's view fields and forwards text changes in the name, number and branch fields to the
 * matching OnTextChanged methods. It routes taps on the confirm button, both account tabs, the
 * bank row and the back icon to the single onClick method. Each view with a listener is kept in a
 * field, and each TextWatcher in a paired field. This lets unbind null the activity's fields and
 * then remove exactly those listeners. unbind may run only once.
 */
package com.sellevo.signedblock.activity.asset;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a null value marks a second unbind.
     */
    private AddBankCardActivity target;

    private View view7f0a0077;
    private View view7f0a0078;
    /**
     * Watchers are stored because removeTextChangedListener needs the same instance that was
     * added.
     */
    private TextWatcher view7f0a0078TextWatcher;
    private View view7f0a0079;
    private TextWatcher view7f0a0079TextWatcher;
    private View view7f0a03f9;
    private TextWatcher view7f0a03f9TextWatcher;
    private View view7f0a0af4;
    private View view7f0a08ae;
    private View view7f0a08ac;
    private View view7f0a0703;

    public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
        // Searches from the decor view, so the ids must belong to the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, so
        // layout mismatches show up at bind time.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_bank_card_et_name, "field 'mEditTextName' and method 'OnTextChangedName'");
        target.mEditTextName = Utils.castView(view, R.id.add_bank_card_et_name, "field 'mEditTextName'", EditText.class);
        view7f0a0078 = view;
        // Only onTextChanged forwards; the before and after callbacks do nothing. The activity's
        // handlers call setText on the same field, so each such call re-enters through this
        // watcher.
        view7f0a0078TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.OnTextChangedName(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0a0078TextWatcher);
        view = Utils.findRequiredView(source, R.id.add_bank_card_et_number, "field 'mEditTextNumber' and method 'OnTextChangedNumber'");
        target.mEditTextNumber = Utils.castView(view, R.id.add_bank_card_et_number, "field 'mEditTextNumber'", EditText.class);
        view7f0a0079 = view;
        view7f0a0079TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.OnTextChangedNumber(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0a0079TextWatcher);
        view = Utils.findRequiredView(source, R.id.et_bank_branch, "field 'mEtBankBranch' and method 'OnTextChangedBankBranch'");
        target.mEtBankBranch = Utils.castView(view, R.id.et_bank_branch, "field 'mEtBankBranch'", EditText.class);
        view7f0a03f9 = view;
        view7f0a03f9TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.OnTextChangedBankBranch(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0a03f9TextWatcher);
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.add_bank_card_iv_bank_logo, "field 'mIvLogo'", ImageView.class);
        target.mTvBank = Utils.findRequiredViewAsType(source, R.id.add_bank_card_tv_bank_info, "field 'mTvBank'", TextView.class);
        view = Utils.findRequiredView(source, R.id.recharge_tv_confirm, "field 'mTvConfirm' and method 'onClick'");
        target.mTvConfirm = Utils.castView(view, R.id.recharge_tv_confirm, "field 'mTvConfirm'", TextView.class);
        view7f0a0af4 = view;
        // DebouncingOnClickListener drops a tap delivered before the main thread has re-armed it
        // after the previous tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab_personal_account_layout, "field 'mllTabPersonalAccountLayout' and method 'onClick'");
        target.mllTabPersonalAccountLayout = Utils.castView(view, R.id.ll_tab_personal_account_layout, "field 'mllTabPersonalAccountLayout'", LinearLayout.class);
        view7f0a08ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab_company_account_layout, "field 'mllTabCompanyAccountLayout' and method 'onClick'");
        target.mllTabCompanyAccountLayout = Utils.castView(view, R.id.ll_tab_company_account_layout, "field 'mllTabCompanyAccountLayout'", LinearLayout.class);
        view7f0a08ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The bank row and the back icon have no field and are bound for taps only. onClick tells
        // all five tapped views apart by id.
        view = Utils.findRequiredView(source, R.id.add_bank_card_cl_bank, "method 'onClick'");
        view7f0a0077 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0a0703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddBankCardActivity target = this.target;
        // A second call throws instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled first. This binding keeps its own view references until the
        // listeners below are removed.
        target.mToolbar = null;
        target.mTvTitle = null;
        target.mEditTextName = null;
        target.mEditTextNumber = null;
        target.mEtBankBranch = null;
        target.mIvLogo = null;
        target.mTvBank = null;
        target.mTvConfirm = null;
        target.mllTabPersonalAccountLayout = null;
        target.mllTabCompanyAccountLayout = null;

        ((TextView) view7f0a0078).removeTextChangedListener(view7f0a0078TextWatcher);
        // Clearing the watcher and view fields after removal drops this binding's last references
        // to the layout and, through the watchers, to the activity.
        view7f0a0078TextWatcher = null;
        view7f0a0078 = null;
        ((TextView) view7f0a0079).removeTextChangedListener(view7f0a0079TextWatcher);
        view7f0a0079TextWatcher = null;
        view7f0a0079 = null;
        ((TextView) view7f0a03f9).removeTextChangedListener(view7f0a03f9TextWatcher);
        view7f0a03f9TextWatcher = null;
        view7f0a03f9 = null;
        // Click listeners also capture target, so they are detached to stop the views from holding
        // the activity.
        view7f0a0af4.setOnClickListener(null);
        view7f0a0af4 = null;
        view7f0a08ae.setOnClickListener(null);
        view7f0a08ae = null;
        view7f0a08ac.setOnClickListener(null);
        view7f0a08ac = null;
        view7f0a0077.setOnClickListener(null);
        view7f0a0077 = null;
        view7f0a0703.setOnClickListener(null);
        view7f0a0703 = null;
    }
}
