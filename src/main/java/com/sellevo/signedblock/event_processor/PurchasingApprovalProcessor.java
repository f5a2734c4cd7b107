/*
 * Routes UI events of the purchasing-approval screen back into its activity and view model. Clicks
 * on back, next and the enterprise picker go through onClick, and the signatory list's clear icon
 * removes its row from the adapter. A text watcher copies the trimmed remark into the shared view
 * data and refreshes the remark counter. Leaving the screen goes through a confirm dialog rather
 * than finishing directly.
 */
package com.sellevo.signedblock.event_processor;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.approval_template.PurchasingApprovalActivity;
import com.sellevo.signedblock.dialog.ConfirmDialog;
import com.sellevo.signedblock.listener.SimpleTextChangedListener;

public class PurchasingApprovalProcessor implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    private String TAG = "SignSettingEventProcessor";
    private PurchasingApprovalActivity mActivity;
    private SimpleTextChangedListener mRenamrkListener = new SimpleTextChangedListener() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Fires on every edit, so the view data holds the current text without leading or
            // trailing spaces.
            mActivity.getViewData().remark = s.toString().trim();
            mActivity.updateRemarkCount();
        }
    };


    public PurchasingApprovalProcessor(PurchasingApprovalActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.btn_sign_setting_next:
                mActivity.getViewModel().intentNextStep();
                break;
            case R.id.sign_setting_tv_their_enterprise:
            case R.id.sign_setting_iv_their_enterprise:
                mActivity.getViewModel().showSelectTheirEnterprise();
                break;

            case R.id.dialog_confirm_tv_cancel:
                mActivity.finish();
                break;


            default:
                break;
        }
    }

    public void back() {
        // This processor is passed to the dialog as its click listener, so a tap on
        // dialog_confirm_tv_cancel that reaches onClick finishes the activity; cancelling the
        // dialog itself does the same.
        ConfirmDialog dialog = new ConfirmDialog(mActivity, 0, this);
        dialog.showDialog();
        dialog.setOnCancelListener(dialog1 -> {
            mActivity.finish();
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_setting_signatory_clear) {
            // Only clicks on the clear icon remove a row, using the clicked adapter position;
            // other child views are ignored.
            adapter.remove(position);
        }
    }

    public SimpleTextChangedListener getRenamrkListener() {
        return mRenamrkListener;
    }


}
