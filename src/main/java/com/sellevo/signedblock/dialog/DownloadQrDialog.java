/*
 * Shows the download QR layout in a full-screen dialog with a transparent window, built on the
 * first showDialog call and reused after that. Tapping the root view closes it. showDialog returns
 * the Dialog so the caller can attach its own listeners.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.sellevo.signedblock.R;

public class DownloadQrDialog implements View.OnClickListener {
    private Context mContext;
    private Dialog mDialog;


    public DownloadQrDialog(Context context) {
        this.mContext = context;
    }

    public Dialog showDialog() {
        if (mDialog == null){
            initContentView();
        }

        mDialog.show();
        return mDialog;
    }

    private void initContentView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_download_qr, null);
        view.findViewById(R.id.dialog_download_qr_cl_root).setOnClickListener(this);
        // The main view also gets this listener, so clicks on it are handled here and match no
        // branch in onClick; only a click on the root view dismisses.
        view.findViewById(R.id.dialog_download_qr_cl_main).setOnClickListener(this);

        mDialog = new Dialog(mContext);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getColor(R.color.transparent)));

        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        // Set after the content, this resource drawable replaces the colour drawable set just
        // before it as the window background.
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);
        // The window fills the screen in both directions, so the root view covers the whole
        // display and catches taps outside the main view.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }

    public void dismiss() {
        if (mDialog != null){
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_download_qr_cl_root) {
            dismiss();
        }


    }

}
