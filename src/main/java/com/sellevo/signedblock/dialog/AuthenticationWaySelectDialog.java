/*
 * Builds an untitled, fixed-width dialog with three tappable rows when constructed, and reports
 * which row was tapped. onClick turns the tapped row into 1, 2 or 3, passes it to the
 * SelectedListener and then dismisses the dialog. showDialog and dismiss do nothing if no dialog
 * exists.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.listener.SelectedListener;
import com.sellevo.signedblock.utils.DensityUtils;

public class AuthenticationWaySelectDialog implements View.OnClickListener {
    private Context mContext;
    private SelectedListener<Integer> mCallback;
    private Dialog mDialog;

    public AuthenticationWaySelectDialog(Context context, SelectedListener<Integer> callback) {
        mContext = context;
        mCallback = callback;
        // The dialog is built here, so showDialog can be called straight after construction.
        initContentView();
    }

    public void showDialog() {
        if (mDialog == null) {
            return;
        }
        mDialog.show();
    }

    private void initContentView() {
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_authentication_way_select, null);
        contentView.findViewById(R.id.rl_phone_number_verification).setOnClickListener(this);
        contentView.findViewById(R.id.rl_face_recognition_verification).setOnClickListener(this);
        contentView.findViewById(R.id.rl_contrary_to_the_remittance).setOnClickListener(this);

        initDialog(contentView);
    }

    private void initDialog(ViewGroup contentView) {

        mDialog = new Dialog(mContext);
        // The transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        // requestWindowFeature has to run before setContentView, otherwise Android throws.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(contentView);

        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // 311dp is converted to pixels for the screen density; the height keeps the window
        // default.
        lp.width = DensityUtils.dip2px(mContext, 311.0F);
        mDialog.getWindow().setAttributes(lp);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        //1 手机号验证 2 人脸识别 3 反向打款
        int type = 0;
        if (viewId == R.id.rl_phone_number_verification) {
            type = 1;
        } else if (viewId == R.id.rl_face_recognition_verification) {
            type = 2;
        } else if (viewId == R.id.rl_contrary_to_the_remittance) {
            type = 3;
        }
        if (mCallback != null) {
            mCallback.onSelected(type);
        }
        // The dialog closes after every tap, even when no callback is set.
        dismiss();

    }
}
