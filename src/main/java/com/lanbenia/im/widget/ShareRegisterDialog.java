/*
 * Shows a cancelable share dialog from dialog_share_register, whose two share rows and cancel row
 * all report to one click listener.
 */
package com.lanbenia.im.widget;

import android.view.View;

import com.lanbenia.im.R;
import com.lanbenia.im.base.BaseDialogFragment;

public class ShareRegisterDialog extends BaseDialogFragment {

    private View.OnClickListener listener;

    /**
     * The no-argument form needed for fragment re-creation, with listener left null.
     */
    public ShareRegisterDialog() {
    }

    public ShareRegisterDialog(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initDialogView(VH viewHolder) {
        // The single listener receives every row's click and must tell them apart by view id.
        viewHolder.getView(R.id.ll_first).setOnClickListener(listener);
        viewHolder.getView(R.id.ll_second).setOnClickListener(listener);
        viewHolder.getView(R.id.ll_cancel).setOnClickListener(listener);
    }

    @Override
    protected int dialogLayoutRes() {
        return R.layout.dialog_share_register;
    }

    @Override
    protected boolean isCanCancel() {
        // Tells BaseDialogFragment that this dialog may be cancelled.
        return true;
    }
}
