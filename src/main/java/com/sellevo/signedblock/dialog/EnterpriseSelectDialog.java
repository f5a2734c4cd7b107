/*
 * Offers three enterprise kinds and a cancel button in a full-width, untitled dialog that neither
 * the back key nor an outside tap can close. Each kind reports a fixed integer, 1, 2 or 3, to the
 * SelectCallback and then closes the dialog; cancel only closes it. The view is built on the first
 * showDialog and reused.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.sellevo.signedblock.R;

public class EnterpriseSelectDialog implements View.OnClickListener {
    private Context mContext;
    private Dialog mDialog;
    /**
     * May be null; each option checks it before calling, and closes the dialog either way.
     */
    SelectCallback addCallback;

    public EnterpriseSelectDialog(Context context, SelectCallback callback) {
        this.mContext = context;
        this.addCallback = callback;
    }

    public void showDialog() {
        if (mDialog == null) {
            initContentView();
        }
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private void initContentView() {
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.layout_enterprise_dialog, null);
        view.findViewById(R.id.tv_common_enterprise).setOnClickListener(this);
        view.findViewById(R.id.tv_special_enterprise).setOnClickListener(this);
        view.findViewById(R.id.tv_governmental_agencies).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);


        TextView tv_hint = view.findViewById(R.id.tv_hint);
        // Puts a red asterisk, rendered through Html.fromHtml, in front of the hint text taken
        // from the layout.
        tv_hint.setText(Html.fromHtml("<font color=\"#FF0000\">" + "*" + "</font>" + tv_hint.getText().toString()));


        initDialog(view);
    }

    private void initDialog(ViewGroup view) {
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setWindowAnimations(R.style.NoAnimationDialog);
        mDialog.setCanceledOnTouchOutside(false);
        // With both flags off, the only ways out are the three options and cancel.
        mDialog.setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            // Type codes follow the view ids: tv_common_enterprise sends 1, tv_special_enterprise
            // 2 and tv_governmental_agencies 3.
            case R.id.tv_common_enterprise:
                if (null != addCallback) {
                    addCallback.selectCallbackEnterprise(1);
                }
                dismiss();
                break;
            case R.id.tv_special_enterprise:
                if (null != addCallback) {
                    addCallback.selectCallbackEnterprise(2);
                }
                dismiss();
                break;
            case R.id.tv_governmental_agencies:
                if (null != addCallback) {
                    addCallback.selectCallbackEnterprise(3);
                }
                dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * Receives 1, 2 or 3 depending on the option tapped.
     */
    public interface SelectCallback {
        void selectCallbackEnterprise(int type);
    }
}
