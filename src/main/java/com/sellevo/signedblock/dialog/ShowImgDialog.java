/*
 * Shows a fixed-width preview of a photo from a file path and lets the user retake it or go on.
 * Each button reports a type code through SelectCallback and then closes the dialog. The preview
 * is loaded once, when showDialog first builds the dialog.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.Logger;

public class ShowImgDialog implements View.OnClickListener {

    private Context mContext;
    private Dialog mDialog;
    /**
     * Optional; it receives 1 from the retry button and 2 from the start button.
     */
    SelectCallback addCallback;
    private String mTakePicturePath;

    public ShowImgDialog(Context context, String takePicturePath, SelectCallback addCallback) {
        this.mContext = context;
        this.mTakePicturePath = takePicturePath;
        this.addCallback = addCallback;
    }


    public void showDialog() {
        if (mDialog == null) {
            initContentView();
        }
        mDialog.show();
    }

    private void initContentView() {
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_show_photo, null);
        ImageView imageView = contentView.findViewById(R.id.img_photo);
        // Loaded only here, so a dialog shown again keeps this image even if the file has changed.
        ImageLoader.loadImage(imageView, mTakePicturePath);
        Logger.d("initContentView =", "takePicturePath" + mTakePicturePath);
        contentView.findViewById(R.id.tv_retry_take_picture).setOnClickListener(this);
        contentView.findViewById(R.id.tv_start_use_seal).setOnClickListener(this);
        initDialog(contentView);
    }

    private void initDialog(ViewGroup contentView) {
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 去除dialog边框上下留白
        mDialog.setContentView(contentView);
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);
        // The width is 321 passed through DensityUtils.dip2px, and the height wraps the content.
        mDialog.getWindow().setLayout(DensityUtils.dip2px(321), WindowManager.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setWindowAnimations(R.style.NoAnimationDialog);
        // Only the two buttons or the back key close it; the back key calls no callback.
        mDialog.setCanceledOnTouchOutside(false);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The callback runs before dismiss, so it fires while the dialog is still showing.
            case R.id.tv_retry_take_picture:

                if (addCallback != null) {
                    addCallback.selectCallbackType(1);
                }
                dismiss();
                break;
            case R.id.tv_start_use_seal:
                if (addCallback != null) {
                    addCallback.selectCallbackType(2);
                }
                dismiss();
                break;
        }

    }

    public interface SelectCallback {
        void selectCallbackType(int type);
    }


}
