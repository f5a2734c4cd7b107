/*
 * Builds a full-screen, untitled dialog from the dialog_info layout on a transparent background,
 * and closes it when either the confirm or cancel view is tapped. The Dialog is created lazily on
 * the first showDialog call and reused afterwards, so the layout is inflated only once per
 * instance.
 */
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class DownloadQrDialog implements View.OnClickListener {
    private Context mContext;
    private Dialog mDialog;


    public DownloadQrDialog(Context context) {
        this.mContext = context;
    }

    public Dialog showDialog() {
        // The layout is built only on the first call; later calls re-show the same Dialog.
        if (mDialog == null) {
            initContentView();
        }
        mDialog.show();
        return mDialog;
    }

    /**
     * 初始化对话框
     */
    private void initContentView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_info, null);
        /**
         * 关闭
         */
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        // Both views share this object as listener, and onClick dismisses for either id.
        view.findViewById(R.id.tv_cancle).setOnClickListener(this);
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);
        // MATCH_PARENT in both directions lets the layout fill the window over the transparent
        // background.
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm || v.getId() == R.id.tv_cancle) {
            dismiss();
        }
    }
}
