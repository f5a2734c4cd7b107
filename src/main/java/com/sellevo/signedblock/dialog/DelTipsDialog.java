/*
 * Shows a confirmation dialog with a title, a message and cancel and confirm buttons. The message
 * comes either from a type constant or from text passed in. The dialog is built on the first
 * showDialog call and reused after that. Clicking either button closes the dialog and then passes
 * the clicked view to the caller's listener, which can tell the buttons apart by view id.
 */
package com.sellevo.signedblock.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.DensityUtils;

public class DelTipsDialog  implements View.OnClickListener{
    /**
     * These values are also the only ones allowed by ConfirmType, and the switch in
     * initContentView maps each one to a fixed message.
     */
    public static final int DELETE_ALL_MSG = 0x00001;
    public static final int NEW_FOLDER_LIMIT_TIPS = 0x00002;


    private Context mContext;
    @ConfirmType
    private int mType;
    String mMessage;
    private Dialog mDialog;
    private View.OnClickListener mOnClickListener;
    private String mKeyInfo;
    private Activity mActivity;
    /**
     * mMessage stays null here, so for a value outside the two constants the layout's default
     * message text is kept.
     */
    public DelTipsDialog(Context context, @ConfirmType int defValue, View.OnClickListener onClickListener) {
        this.mContext = context;
        this.mType = defValue;
        mOnClickListener = onClickListener;
    }

    /**
     * In this form mType stays 0, which matches no ConfirmType, so the switch shows the given
     * message.
     */
    public DelTipsDialog(Context context, String info, View.OnClickListener onClickListener) {
        this.mContext = context;
        this.mMessage = info;
        mOnClickListener = onClickListener;
    }

    /**
     * No listener is given, so a button click only closes the dialog.
     */
    public DelTipsDialog(Activity activity, @ConfirmType int defValue) {
        this(activity,defValue,null);
        this.mActivity=activity;
    }

    /**
     * The dialog is built only once, so a type or message chosen at construction cannot change
     * between showings.
     */
    public void showDialog() {
        if (mDialog == null){
            initContentView();
        }

        mDialog.show();
    }

    private void initContentView() {

        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_del_tips, null);
        viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mDialog = new Dialog(mContext);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));

        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(viewGroup);
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        // Fixes the window width at 311dp, as in the other dialogs here.
        params.width = DensityUtils.dip2px(mContext, 311);

        mDialog.getWindow().setAttributes(params);

        TextView title = viewGroup.findViewById(R.id.dialog_confirm_tv_title);
        TextView contentTv = viewGroup.findViewById(R.id.dialog_confirm_tv_info);
        TextView dialog_confirm_tv_cancel = viewGroup.findViewById(R.id.dialog_confirm_tv_cancel);
        TextView dialog_confirm_tv_confirm = viewGroup.findViewById(R.id.dialog_confirm_tv_confirm);
        dialog_confirm_tv_cancel.setOnClickListener(this);
        dialog_confirm_tv_confirm.setOnClickListener(this);

        // Any value other than DELETE_ALL_MSG (1) or NEW_FOLDER_LIMIT_TIPS (2) shows mMessage when
        // set, else leaves the message text from the layout.
        switch (mType){
            case DELETE_ALL_MSG:
                contentTv.setText(R.string.delete_folder_msg_info);
                break;
            case NEW_FOLDER_LIMIT_TIPS:
                contentTv.setText(R.string.new_folder_limit_info);
                break;
            default:
                if (mMessage != null) {
                    contentTv.setText(mMessage);
                }
                break;
        }

        mDialog.setCanceledOnTouchOutside(false);
    }
    public void dismiss() {
        if (mDialog != null){
            mDialog.dismiss();
        }
    }
    /**
     * Dismisses first and then forwards the same view for both buttons; a listener that needs to
     * know which button was pressed must check the view id.
     */
    @Override
    public void onClick(View v) {
        dismiss();

        int index = v.getId();

        if (mOnClickListener != null) {
            mOnClickListener.onClick(v);
        }
    }

    /**
     * Lets lint check that only the two constants are passed to the constructors that take a type.
     */
    @IntDef({DELETE_ALL_MSG, NEW_FOLDER_LIMIT_TIPS})
    public @interface ConfirmType {
    }

    /**
     * Only takes effect after the dialog has been built by showDialog; the listener is not stored,
     * so a call made before the first showing is lost.
     */
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        if (mDialog != null && listener !=null){
            mDialog.setOnCancelListener(listener);
        }
    }
}
