/*
 * Shows a cancelable share dialog from dialog_share_poster, with three share rows and a cancel row
 * all routed to one click listener.
 */
package com.lanbenia.im.widget;

import android.view.View;

import com.lanbenia.im.R;
import com.lanbenia.im.base.BaseDialogFragment;

public class SharePosterDialog extends BaseDialogFragment {

    private View.OnClickListener listener;

    /**
     * Fragments are re-created through a public no-argument constructor, which leaves listener
     * null.
     */
    public SharePosterDialog() {
    }

    public SharePosterDialog(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initDialogView(VH viewHolder) {
        // All four rows share one listener, which must tell them apart by view id.
        viewHolder.getView(R.id.ll_first).setOnClickListener(listener);
        viewHolder.getView(R.id.ll_second).setOnClickListener(listener);
        viewHolder.getView(R.id.ll_fourth).setOnClickListener(listener);
        viewHolder.getView(R.id.ll_cancel).setOnClickListener(listener);
    }

    @Override
    protected int dialogLayoutRes() {
        return R.layout.dialog_share_poster;
    }

    @Override
    protected boolean isCanCancel() {
        // Tells BaseDialogFragment that this dialog may be cancelled.
        return true;
    }
}
