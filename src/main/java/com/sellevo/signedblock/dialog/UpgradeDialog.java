/*
 * Shows a centered version-update prompt with the new version number and release notes, and starts
 * the update when the user accepts. The view and dialog are built lazily on the first showDialog
 * call and reused afterwards. A getIfSure value of 1 makes the update mandatory: the skip button
 * is hidden, the dialog cannot be cancelled, and accepting opens a ForceDownloadDialog. Otherwise
 * the APK downloads in the background and the installer is launched once it completes. Callers
 * should call unregisterReceiver after a background download has started.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.VersionBean;
import com.sellevo.signedblock.manager.DiskCacheManager;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.FileDownloadManagerUtil;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;

import java.io.File;

public class UpgradeDialog implements View.OnClickListener {

    private Context mContext;
    private Dialog mDialog;
    private VersionBean mVersionBean;


    /**
     * Optional listener told about either button tap before this dialog acts on it; it may be
     * null.
     */
    private View.OnClickListener mClickListener;

    public UpgradeDialog(Context context, VersionBean versionBean) {
        mContext = context;
        mVersionBean = versionBean;
    }

    public UpgradeDialog(Context context, VersionBean versionBean, View.OnClickListener onClickListener) {
        mContext = context;
        mVersionBean = versionBean;
        mClickListener = onClickListener;
    }

    /**
     * The first call builds the view from mVersionBean. Later calls reuse that view, so changes to
     * the bean after the first show are not reflected.
     */
    public void showDialog() {
        if (mDialog == null) {
            initContentView();
        }
        mDialog.show();
    }

    private void initContentView() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_upgrade, null);

        View noUpdate = rootView.findViewById(R.id.dialog_upgrade_tv_temp_not_upgrade);
        noUpdate.setOnClickListener(this);

        TextView nowUpgrade = rootView.findViewById(R.id.dialog_upgrade_tv_now_upgrade);
        nowUpgrade.setOnClickListener(this);

        TextView tvVersion = rootView.findViewById(R.id.dialog_upgrade_tv_version);
        ViewUtils.setText(tvVersion, mVersionBean.getAppVersion());

        LinearLayout llInfoContainer = rootView.findViewById(R.id.dialog_upgrade_ll_container);
        String note = mVersionBean.getNote();
        // Each line of the note becomes its own TextView. A note of "Fix A\nFix B" gives two
        // views, the second 8dp below the first.
        if (!TextUtils.isEmpty(note) && note.length() > 0) {
            String[] noteArray = note.split("\\n");
            for (int i = 0; i < noteArray.length; i++) {
                int topMargin = i > 0 ? 8 : 0;
                addInfoView(llInfoContainer, noteArray[i], topMargin);
            }
        }

        // With the skip button gone, the upgrade button's left side is constrained to the parent
        // (ConstraintLayout's parent id is 0) with a 20dp margin, so its position no longer
        // depends on the hidden button.
        if (mVersionBean.getIfSure() == 1) {
            noUpdate.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = nowUpgrade.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
                constraintLayoutParams.leftToLeft = 0;
                constraintLayoutParams.leftMargin = DensityUtils.dip2px(20f);
                nowUpgrade.setLayoutParams(constraintLayoutParams);
            }
        }

        mDialog = new Dialog(mContext);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(rootView);
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();

        // The window width is fixed at 311dp; attributes are applied after setContentView.
        layoutParams.width = DensityUtils.dip2px(mContext, 311f);
        mDialog.getWindow().setAttributes(layoutParams);

        mDialog.getWindow().setWindowAnimations(R.style.NoAnimationDialog);
        // A forced update cannot be dismissed with back or an outside tap; the user can only
        // accept.
        if (mVersionBean.getIfSure() == 1) {
            mDialog.setCancelable(false);
        }
    }

    private void addInfoView(LinearLayout container, String info, int topMargin) {
        TextView textView = new TextView(mContext);
        textView.setTextSize(12);
        textView.setTextColor(mContext.getResources().getColor(R.color.c_7e7f80));
        textView.setText(info);
        textView.setPadding(DensityUtils.dip2px(32f), 0, DensityUtils.dip2px(32f), 0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin is given in dp and converted to pixels here, so 8 becomes eight
        // density-independent pixels.
        layoutParams.topMargin = DensityUtils.dip2px(topMargin);
        container.addView(textView, layoutParams);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // The external listener runs first, and then the dialog's own action and dismiss.
        switch (view.getId()) {
            case R.id.dialog_upgrade_tv_temp_not_upgrade:
                if (mClickListener != null) {
                    mClickListener.onClick(view);
                }
                dismiss();
                break;
            case R.id.dialog_upgrade_tv_now_upgrade:
                if (mClickListener != null) {
                    mClickListener.onClick(view);
                }
                upgrade();
                dismiss();
                break;
        }
    }

    /**
     * Kept so unregisterReceiver can reach the download helper. It stays null for forced updates
     * and until a background download starts.
     */
    FileDownloadManagerUtil fileDownloadUtil;

    private void upgrade() {
        if (mVersionBean.getIfSure() == 1) {
            ForceDownloadDialog dialog = new ForceDownloadDialog(mContext, mVersionBean);
            dialog.showDialog();
        } else {
            Toaster.showLong(mContext.getString(R.string.the_update_has_started_in_the_background));
            // The target file path comes from the disk cache, built from the download URL with an
            // .apk suffix.
            String downloadPath = DiskCacheManager.getInstance().getDiskPath(mVersionBean.getDownloadUrl(), ".apk");
            fileDownloadUtil = new FileDownloadManagerUtil(mContext, new FileDownloadManagerUtil.FileDownloadListen() {
                @Override
                public void onDownloadComplete(String filePath) {
                    LogUtils.d("onDownloadComplete filePath=" + filePath);
                    if (filePath != null && filePath.startsWith("file://")) {
                        filePath = filePath.substring("file://".length());
                    }
                    LogUtils.d("onDownloadComplete filePath= end" + filePath);
                    YqlIntentUtils.installApk(mContext, new File(filePath));
                }
            });
            fileDownloadUtil.startDownload(mVersionBean.getDownloadUrl(), downloadPath);
        }
        dismiss();
    }

    /**
     * Does nothing if no background download was started.
     */
    public void unregisterReceiver() {
        if (fileDownloadUtil != null) {
            fileDownloadUtil.unregisterReceiver();
        }
    }
}
