/*
 * Shows a title-less, full-width popup of seal actions (alter, install or remove, delete, cancel)
 * and passes each action tap to the caller's matching listener before closing. The constructor
 * only stores the context, seal type, MAC string and three listeners. The layout and Dialog are
 * built on the first showDialog call, so the label of the install row is fixed from the values
 * given at construction. Every button shares this object's onClick, which switches on the view id.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.CommonUtils;

public class SealMoreDialog implements View.OnClickListener {
    private Dialog mDialog;
    private Context mContext;
    private View.OnClickListener mAlterOnClickListener;
    //安装印章
    private View.OnClickListener mInstallSealOnClickListener;
    private View.OnClickListener mDeleteOnClickListener;
    /**
     * Read only when mInKindMac is non-empty, where it picks between the two removal labels.
     */
    private int mSealType;
    /**
     * Empty or null, as CommonUtils.isEmpty judges it, makes the row offer installation; any other
     * value makes it offer removal.
     */
    private String mInKindMac;

    public SealMoreDialog(Context context,
                          int sealType,
                          String inKindMac,
                          View.OnClickListener alterOnClickListener,
                          View.OnClickListener installSealOnClickListener,
                          View.OnClickListener deleteOnClickListener
    ) {
        mContext = context;
        mSealType = sealType;
        mInKindMac = inKindMac;
        mAlterOnClickListener = alterOnClickListener;
        mInstallSealOnClickListener = installSealOnClickListener;
        mDeleteOnClickListener = deleteOnClickListener;

    }


    /**
     * The view is built once; later calls reshow the same Dialog, so changes to the seal type or
     * MAC after the first show never reach the label.
     */
    public void showDialog() {
        if (mDialog == null) {
            initContentView();
        }
        mDialog.show();
    }

    private void initContentView() {
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_seal_more, null);

        TextView dialogInstallSeal = view.findViewById(R.id.dialog_install_seal);
        // Example: mInKindMac empty gives the install label; non-empty with mSealType 1 gives the
        // physical-seal removal label; non-empty with type 2 gives the uninstall label.
        if (CommonUtils.isEmpty(mInKindMac)) {
            dialogInstallSeal.setText("安装印章");
            LogUtils.d("initContentView aa");

        } else {
            LogUtils.d("initContentView bb");
            // seal type 1: physical seal
            if (mSealType == 1) {
                dialogInstallSeal.setText("拆卸物理印章");

            } else {
                dialogInstallSeal.setText("卸载印章");

            }


        }

        // All four rows share this listener so onClick can map each id to the right caller
        // listener.
        view.findViewById(R.id.dialog_alter).setOnClickListener(this);
        view.findViewById(R.id.dialog_install_seal).setOnClickListener(this);
        view.findViewById(R.id.dialog_delete).setOnClickListener(this);
        view.findViewById(R.id.dialog_cancel).setOnClickListener(this);

        initDialog(view);
    }

    /**
     * 初始化dialog
     */
    private void initDialog(ViewGroup view) {
        mDialog = new Dialog(mContext);
        // Android needs the window feature requested before setContentView adds content.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);
        // Full width with wrap-content height, over a transparent background, lets the layout's
        // own shape form the visible edges.
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setWindowAnimations(R.style.NoAnimationDialog);
        // Taps outside are ignored, so the four rows are how the user normally leaves the popup.
        mDialog.setCanceledOnTouchOutside(false);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The caller's listener gets the clicked view first, then the popup closes; with a
            // null listener it only closes.
            case R.id.dialog_alter: {
                if (mAlterOnClickListener != null) {
                    mAlterOnClickListener.onClick(v);
                }

                dismiss();

                break;
            }

            case R.id.dialog_install_seal: {
                if (mInstallSealOnClickListener != null) {
                    mInstallSealOnClickListener.onClick(v);
                }

                dismiss();


                break;
            }
            case R.id.dialog_delete: {
                if (mDeleteOnClickListener != null) {
                    mDeleteOnClickListener.onClick(v);
                }

                dismiss();


                break;
            }

            // Cancel has no caller listener and only closes the popup.
            case R.id.dialog_cancel: {


                dismiss();
                break;
            }
        }
    }
}
