/*
 * Shows a chooser with file, video and cancel options. The dialog is built on the first showDialog
 * call and reused afterwards. Every option closes it. File and video first forward the tap to the
 * matching listener given to the constructor.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.sellevo.signedblock.R;

public class WorkReportFileVideoDialog implements View.OnClickListener {

    private Context mContext;
    private Dialog mDialog;
    /**
     * Either listener may be null; a tap on that option then only closes the dialog.
     */
    private View.OnClickListener mVideoOnClickListener;
    private View.OnClickListener mFileOnClickListener;

    public WorkReportFileVideoDialog(Context context,
                                     View.OnClickListener fileOnClickListener,
                                     View.OnClickListener videoOnClickListener) {
        mContext = context;
        mFileOnClickListener = fileOnClickListener;
        mVideoOnClickListener = videoOnClickListener;
    }

    public void showDialog() {
        if (mDialog == null) {
            initContentView();
        }
        mDialog.show();
    }

    private void initContentView() {
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_work_report_file_video_dialog, null);
        rootView.findViewById(R.id.dialog_file).setOnClickListener(this);
        rootView.findViewById(R.id.dialog_video).setOnClickListener(this);
        rootView.findViewById(R.id.dialog_cancel).setOnClickListener(this);

        initDialog(rootView);
    }


    private void initDialog(ViewGroup rootView) {
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(rootView);
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);
        // Window size is set after setContentView: full screen width, with height following the
        // content.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setWindowAnimations(R.style.NoAnimationDialog);
        // Outside taps do not close the dialog. The back key still can, because cancelable keeps
        // its default.
        mDialog.setCanceledOnTouchOutside(false);
    }


    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // The listener receives the tapped view while the dialog is still showing, and the dismiss
        // follows.
        switch (view.getId()) {
            case R.id.dialog_cancel:
                dismiss();
                break;
            case R.id.dialog_file:
                if (mFileOnClickListener != null) {
                    mFileOnClickListener.onClick(view);
                }
                dismiss();
                break;
            case R.id.dialog_video:
                if (mVideoOnClickListener != null) {
                    mVideoOnClickListener.onClick(view);
                }
                dismiss();
                break;
        }
    }
}
