/*
 * Drives document selection. It handles back, opens a system file picker limited to PDF and Word
 * types, and shows a two-option dialog that sets the scan scope. onActivityResult receives the
 * picker's Uri, turns it into a file path through two converters, rejects unusable paths, and
 * passes a good path to the view model. The activity has to forward its onActivityResult here for
 * the REQUEST_CODE_SELECT_SYSTEM_FILE result to be handled.
 */
package com.sellevo.signedblock.event_processor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import cn.addapp.pickers.listeners.OnItemPickListener;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.SignSelectFileActivity;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.Uri2PathUtil;
import com.sellevo.signedblock.utils.UriUtils1;

import java.io.File;

public class SignSelectFileEventProcessor {
    private static final String TAG = "SignSelectFileEventProcessor";
    private SignSelectFileActivity mActivity;

    public SignSelectFileEventProcessor(SignSelectFileActivity activity) {
        mActivity = activity;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            //选择目录
            case R.id.select_file_ll_select_dir:
                try {
                    //使用其他应用打开文件
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("application/*");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        String[] mimeTypes = {"application/pdf", "application/msword",
                                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"};
                        intent.putExtra( Intent.EXTRA_MIME_TYPES, mimeTypes);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // The result comes back under REQUEST_CODE_SELECT_SYSTEM_FILE and is handled
                    // in onActivityResult below.
                    mActivity.startActivityForResult(intent, Constant.REQUEST_CODE_SELECT_SYSTEM_FILE);
                } catch (ActivityNotFoundException e) {
                    // When no app can handle ACTION_GET_CONTENT, the error is only logged and the
                    // user sees nothing.
                    Logger.e(TAG, "", e);
                }
                break;
            case R.id.cl_show_scan_all_folder_layout:
                // The dialog lists two strings, so position 0 is the first one and position 1 is
                // the second.
                DataUtil.showMyPickerDialog(mActivity, mActivity.getString(R.string.filter_wx_qq_file),
                        mActivity.getString(R.string.filter_all_file), new OnItemPickListener<String>() {

                            @Override
                            public void onItemPicked(int position, String item) {
                                // Only position 1 starts a scan for the current tab and records
                                // that tab in scanAllFiles. Either choice updates the sort label
                                // with the picked text.
                                if (position == 1) {
                                    mActivity.postScanFilesWay(mActivity.getmCurrentTabPosition());
                                    mActivity.getViewData().scanAllFiles = mActivity.getmCurrentTabPosition();
                                }
                                TextView tvTab = mActivity.findViewById(R.id.tv_add_folder_sort_type);
                                tvTab.setText(item);
                            }
                        });
                break;

        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            //使用其他应用打开选择文件结果
            case Constant.REQUEST_CODE_SELECT_SYSTEM_FILE:
                // A null result, for example after a cancel, returns silently. resultCode is not
                // checked.
                if (data == null) {
                    return;
                }
                try {
                    Uri uri = data.getData();
                    // uri2File is tried first. If it gives no path, getRealPathFromUri is tried,
                    // and the empty-path toast is shown whatever that fallback returns.
                    File file = UriUtils1.uri2File(mActivity,uri);
                    String path = file != null ? file.getAbsolutePath() : null;
                    if (path == null) {
                        path = Uri2PathUtil.getRealPathFromUri(mActivity, uri);
                        Toaster.showShort(mActivity.getString(R.string.sel_path_is_empty));
                    }
                    Logger.d("onActivityResult UriUtils1.uri2File", "path:" + path);
                    // A path that is still null, or that contains "wps", is rejected with the
                    // unsupported-file toast instead of being selected.
                    if (path == null || path.contains("wps")) {
                        Toaster.showShort(mActivity.getString(R.string.this_path_file_is_not_supported));
                    }else {
                        mActivity.getViewModel().selectedFile(path);
                    }
                } catch (Exception e) {
                    // Any exception during conversion is logged and reported as an unsupported
                    // file.
                    Logger.d("onActivityResult", "select file failed: " + e);
                    Toaster.showShort(mActivity.getString(R.string.this_path_file_is_not_supported));
                }
                break;
            default:
                break;
        }
    }

}
