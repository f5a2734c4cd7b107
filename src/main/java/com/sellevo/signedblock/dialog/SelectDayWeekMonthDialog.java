/*
 * Offers a day, week or month choice in a title-less, full-width dialog, hands the tapped row to
 * its matching caller listener, then closes. Nothing is built until the first showDialog, and the
 * same Dialog is reused after that. Any of the three choice listeners may be null; that row then
 * only closes the dialog, which is all cancel ever does.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sellevo.signedblock.R;

public class SelectDayWeekMonthDialog implements View.OnClickListener {
    private Dialog mDialog;
    private Context mContext;
    private View.OnClickListener mDayOnClickListener;

    private View.OnClickListener mWeekOnClickListener;
    private View.OnClickListener mMonthOnClickListener;


    public SelectDayWeekMonthDialog(Context context,
                                    View.OnClickListener dayOnClickListener,
                                    View.OnClickListener weekOnClickListener,
                                    View.OnClickListener monthOnClickListener
    ) {
        mContext = context;
        mDayOnClickListener = dayOnClickListener;
        mWeekOnClickListener = weekOnClickListener;
        mMonthOnClickListener = monthOnClickListener;

    }


    /**
     * initContentView sets mDialog, so show always has a Dialog to act on after the first call.
     */
    public void showDialog() {
        if (mDialog == null) {
            initContentView();
        }
        mDialog.show();
    }

    private void initContentView() {
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_select_day_week_month_dialog, null);
        view.findViewById(R.id.dialog_day).setOnClickListener(this);
        view.findViewById(R.id.dialog_week).setOnClickListener(this);
        view.findViewById(R.id.dialog_month).setOnClickListener(this);

        // Cancel gets this listener too, but onClick only dismisses for it.
        view.findViewById(R.id.dialog_cancel).setOnClickListener(this);
        initDialog(view);
    }

    /**
     * 初始化dialog
     */
    private void initDialog(ViewGroup view) {
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setWindowAnimations(R.style.NoAnimationDialog);
        // Taps outside are ignored, so the user leaves through the rows.
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * The null check covers a dismiss before the first showDialog, when no Dialog exists yet.
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Example: tapping the week row calls mWeekOnClickListener.onClick with that row's
            // view, so the caller can read its id, and then the dialog closes.
            case R.id.dialog_day: {
                if (mDayOnClickListener != null) {
                    mDayOnClickListener.onClick(v);
                }

                dismiss();


                break;
            }
            case R.id.dialog_week: {


                if (mWeekOnClickListener != null) {
                    mWeekOnClickListener.onClick(v);

                }
                dismiss();


                break;
            }
            case R.id.dialog_month: {


                if (mMonthOnClickListener != null) {
                    mMonthOnClickListener.onClick(v);

                }
                dismiss();


                break;
            }


            case R.id.dialog_cancel: {


                dismiss();
                break;
            }
        }
    }
}
