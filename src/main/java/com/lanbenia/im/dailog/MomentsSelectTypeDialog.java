/*
 * Cancelable dialog offering three choices, where the rows tv_first, tv_second and tv_third all
 * report to one click listener that must tell them apart by view id.
 */
package com.lanbenia.im.dailog;

import android.view.View;

import com.lanbenia.im.R;
import com.lanbenia.im.base.BaseDialogFragment;
import com.lanbenia.im.widget.VH;

public class MomentsSelectTypeDialog extends BaseDialogFragment {

    private final View.OnClickListener listener;

    /**
     * Leaves the listener null, so the three rows are given a null listener.
     */
    public MomentsSelectTypeDialog() {
        this(null);
    }

    public MomentsSelectTypeDialog(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initDialogView(VH vh) {
        vh.setOnClickListener(R.id.tv_first, listener);
        vh.setOnClickListener(R.id.tv_second, listener);
        vh.setOnClickListener(R.id.tv_third, listener);

    }

    @Override
    protected int dialogLayoutRes() {
        return R.layout.dialog_moments_select_type;
    }

    @Override
    protected boolean isCanCancel() {
        return true;
    }
}
