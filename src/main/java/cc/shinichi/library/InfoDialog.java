/*
 * Shows a message in the dialog_info layout and closes when its confirm view is tapped or the user
 * touches outside. The caller passes the message text and, optionally, a click listener. A tap on
 * the confirm view is first passed to that listener and then closes the dialog. The Dialog is
 * built lazily on the first showDialog call and reused afterwards.
 */
package cc.shinichi.library;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

public class InfoDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog mDialog;
    /**
     * Optional; stays null when the two-argument constructor is used.
     */
    private View.OnClickListener mOnClickListener;
    private String mInfo;
    private int mPage;


    public InfoDialog(Activity activity, String info) {
        this.activity = activity;
        this.mInfo = info;
    }

    public InfoDialog(Activity activity, String info, View.OnClickListener onClickListener) {
        this.activity = activity;
        this.mInfo = info;
        this.mOnClickListener = onClickListener;
    }


    public void showDialog() {
        if (mDialog == null) {
            // The text is read only here, so the message is fixed once the dialog has been built.
            initContentView();
        }
        mDialog.show();
    }

    /**
     * 初始化对话框
     */
    private void initContentView() {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.dialog_info, null);
        TextView tvInfo = viewGroup.findViewById(R.id.dialog_confirm_tv_info);
        tvInfo.setText(mInfo);
        TextView tvConfirm = viewGroup.findViewById(R.id.tv_confirm);
        tvConfirm.setText("确定");
        // Only the confirm view is wired here, so other views in the layout do not reach onClick.
        tvConfirm.setOnClickListener(this);
        initDialog(viewGroup);
    }

    private void initDialog(ViewGroup viewGroup) {
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(viewGroup);
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);
        // The width is 321 dp passed through DensityUtils.dip2px, and the height follows the
        // content.
        mDialog.getWindow().setLayout(DensityUtils.dip2px(activity, 321.0f), ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.setCanceledOnTouchOutside(true);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnClickListener != null) {
            // The caller's listener runs before dismiss, so it sees the dialog still open.
            mOnClickListener.onClick(v);
        }
        dismiss();
    }
}
