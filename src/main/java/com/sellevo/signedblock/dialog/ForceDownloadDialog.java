/*
 * Shows a dialog that cannot be cancelled. It downloads the APK from the VersionBean's download
 * URL into a path from DiskCacheManager, shows progress on a NumberProgressBar, and opens the
 * installer when the download completes. showDialog builds everything once through init, which
 * wires the install button, sets up the window and starts the first download right away. The
 * download callback fills mApkFile and reveals the install button. onClick then reads mApkFile to
 * choose between installing the finished file and starting a new download.
 */
package com.sellevo.signedblock.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.VersionBean;
import com.sellevo.signedblock.manager.DiskCacheManager;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.NumberProgressBar;

import java.io.File;

/**
 * 强制升级
 */
@SuppressLint("SetTextI18n")
public class ForceDownloadDialog implements View.OnClickListener {
    private Context mContext;
    private Dialog mDialog;
    private VersionBean mVersionBean;
    private NumberProgressBar mProgressBar;
    private TextView mTvInstall;
    /**
     * Stays null until a download ends with COMPLETED; onClick uses it to decide between
     * installing and retrying.
     */
    private File mApkFile;

    public ForceDownloadDialog(Context context, VersionBean versionBean) {
        this.mContext = context;
        this.mVersionBean = versionBean;
    }

    /**
     * The first call builds the view and starts the download; later calls only show the same
     * dialog again, so the download is not restarted.
     */
    public void showDialog() {
        if (mDialog == null) {
            init();
        }
        mDialog.show();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_force_download, null);
        mProgressBar = view.findViewById(R.id.dialog_force_download_pb);
        mTvInstall = view.findViewById(R.id.dialog_force_download_tv_install);
        TextView tvVersion = view.findViewById(R.id.dialog_upgrade_tv_version);
        ViewUtils.setText(tvVersion, "当前版本:" + YqlUtils.getVersionName() + " 更新版本:" + mVersionBean.getAppVersion());

        mTvInstall.setOnClickListener(this);

        initDialog(view);

        // The download starts as soon as the dialog is first built, without waiting for a tap.
        upgrade();
    }

    private void initDialog(View view) {
        mDialog = new Dialog(mContext);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        // This must come before setContentView, because Android throws if a window feature is
        // requested after content is added.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = DensityUtils.dip2px(mContext, 311);
        mDialog.getWindow().setAttributes(lp);
        mDialog.getWindow().setWindowAnimations(R.style.NoAnimationDialog);
        // The back key and outside touches do not close it; it closes only through dismiss().
        mDialog.setCancelable(false);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_force_download_tv_install:
                // A finished file is installed again. Otherwise the button hides itself until the
                // new download ends, so it cannot start a second download meanwhile.
                if (mApkFile != null && mApkFile.exists()) {
                    YqlIntentUtils.installApk(mContext, mApkFile);
                } else {
                    v.setVisibility(View.GONE);
                    upgrade();
                }
                break;
            default:
                break;
        }
    }

    private void upgrade() {
        final String diskPath = DiskCacheManager.getInstance().getDiskPath(mVersionBean.getDownloadUrl(), ".apk");
        Logger.d("upgrade()======", "diskPath ==============" + diskPath);
        // A new listener is made on each call, so its byte counters start from zero on every
        // retry.
        FileDownloadUtil.getInstance().startDownLoadFileSingle(mVersionBean.getDownloadUrl(), diskPath, 1, new FileDownloadUtil.SimpleDownloadListener() {
            private long mProgressLength;
            private long mContentLength;

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                super.taskEnd(task, cause, realCause);
                switch (cause) {
                    // On completion the installer is launched at once. The button is shown so a
                    // tap can open the installer again through onClick.
                    case COMPLETED:
                        mApkFile = new File(diskPath);
                        mProgressBar.setProgress(100);
                        YqlIntentUtils.installApk(mContext, mApkFile);

                        DiskCacheManager.getInstance().flushFile(mVersionBean.getDownloadUrl(), diskPath, diskPath);
                        mTvInstall.setVisibility(View.VISIBLE);
                        break;
                    // Any other end cause counts as failure and leaves mApkFile unchanged. A tap
                    // on the shown button then starts a new download, unless an earlier one
                    // already finished.
                    default:
                        Toaster.showShort(R.string.download_file_error);
                        mTvInstall.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void fetchStart(@NonNull DownloadTask task, int blockIndex, long contentLength) {
                // Adds the block's start offset, so a resumed download counts from the bytes
                // already on disk instead of zero.
                mContentLength = contentLength;
                BreakpointInfo info = StatusUtil.getCurrentInfo(task);
                if (info != null) {
                    BlockInfo blockInfo = info.getBlock(blockIndex);
                    if (blockInfo != null) {
                        mProgressLength += blockInfo.getStartOffset();
                    }
                }
            }

            @Override
            public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseLength) {
                super.fetchProgress(task, blockIndex, increaseLength);
                mProgressLength += increaseLength;
                // With an unknown length the float ratio would be infinite or NaN, so the bar
                // stays unchanged until a length arrives.
                if (mContentLength == 0) {
                    return;
                }
                // Example: 3,000,000 bytes counted of 12,000,000 gives 0.25, shown as 25.
                float progress = mProgressLength * 1.0f / mContentLength;
                mProgressBar.setProgress((int) (progress * 100));
            }
        });
    }
}
