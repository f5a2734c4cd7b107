/*
 * A 311 dp wide picker dialog with three options that reports the chosen one as an integer to a
 * SelectedListener and then closes. The dialog is built in the constructor. All three option rows
 * share the same onClick, which maps the tapped row to a number.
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

public class AuthModeDialog implements View.OnClickListener {


    private Context mContext;
    private Dialog mDialog;
    private SelectedListener<Integer> mCallback;
    public AuthModeDialog(Context context, SelectedListener<Integer> callback) {
        mContext = context;
        mCallback = callback;

        initContentView();
    }

    public void showDialog() {

        if(mDialog == null ){
            return;
        }
        mDialog.show();
    }

    private void initContentView() {
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_auth_mode, null);

        view.findViewById(R.id.dialog_auth_mode_rl_role).setOnClickListener(this);
        view.findViewById(R.id.dialog_auth_mode_rl_staff).setOnClickListener(this);
        view.findViewById(R.id.dialog_auth_mode_rl_other).setOnClickListener(this);

        initDialog(view);
    }

    private void initDialog(View view) {
        mDialog = new Dialog(mContext);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题栏
        mDialog.setContentView(view);

        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();

        // The width is set through the window attributes after setContentView; the height keeps
        // whatever value the attributes already held.
        params.width = DensityUtils.dip2px(mContext, 311);

        mDialog.getWindow().setAttributes(params);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Role maps to 1, staff to 2 and other to 3; 0 remains only for a view not listed in the
        // switch. The callback runs before the dialog closes, and with a null callback the dialog
        // just closes.
        int type = 0;
         switch (v.getId()) {
            case R.id.dialog_auth_mode_rl_role:
                type = 1;
                break;
            case R.id.dialog_auth_mode_rl_staff:
                type = 2;
                break;
            case R.id.dialog_auth_mode_rl_other:
                type = 3;
                break;
            default:
        }
        if(mCallback != null){
            mCallback.onSelected(type);
        }
        dismiss();
    }
}
