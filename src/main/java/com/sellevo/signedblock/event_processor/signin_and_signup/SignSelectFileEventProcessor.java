/*
 * Handles clicks and file-picker results for SignSelectFileActivity. The directory button opens
 * the system content picker, filtered to PDF and Word documents. Its result returns through
 * onActivityResult, which turns the returned Uri into a filesystem path and passes it to the view
 * model's selectedFile. The folder-scan row opens a two-choice picker; the second choice starts a
 * scan for the current tab and records that tab in view data.
 */
package com.sellevo.signedblock.event_processor.signin_and_signup;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import cn.addapp.pickers.listeners.OnItemPickListener;

import com.blankj.utilcode.util.ToastUtils;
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

    public SignSelectFileEventProcessor(final SignSelectFileActivity activity) {
        this.mActivity = activity;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.select_file_ll_select_dir:
                try {
                    // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits the picker to content that
                    // can be opened as a stream.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);  //ACTION_GET_CONTENT
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    // On older platforms only this type is set. Request code 12 must match the
                    // case in onActivityResult.
                    intent.setType("application/*");  //多种选择时
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // On KitKat and later, EXTRA_MIME_TYPES narrows the broad application type
                        // to PDF, DOC and DOCX.
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/pdf", "application/msword",
                                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",});
                        // Asks that the picking app grant read access to the returned Uri so it
                        // can be converted afterwards.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    mActivity.startActivityForResult(intent, Constant.REQUEST_CODE_SELECT_SYSTEM_FILE);
                } catch (ActivityNotFoundException e) {
                    // If no app can handle the picker intent, the failure is only logged and the
                    // user sees nothing.
                    Logger.e(TAG, "", e);
                }
                break;
            case R.id.cl_show_scan_all_folder_layout:
                DataUtil.showMyPickerDialog(mActivity,
                        mActivity.getString(R.string.filter_wx_qq_file),
                        mActivity.getString(R.string.filter_all_file),
                        new OnItemPickListener<String>() {
                            @Override
                            public void onItemPicked(int index, String item) {
                                // Index 1 is the second option passed, the all-files label;
                                // choosing it posts a scan for the current tab and stores that tab
                                // position in scanAllFiles, while either choice updates the
                                // sort-type label.
                                if (index == 1) {
                                    mActivity.postScanFilesWay(mActivity.getmCurrentTabPosition());
                                    mActivity.getViewData().scanAllFiles = mActivity.getmCurrentTabPosition();
                                }
                                ((TextView) mActivity.findViewById(R.id.tv_add_folder_sort_type)).setText(item);
                            }
                        });
                break;
            default:
                break;
        }
    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case Constant.REQUEST_CODE_SELECT_SYSTEM_FILE:
                // A cancelled picker delivers null data, which is ignored; resultCode is not
                // consulted.
                if (data == null) {
                    return;
                }

                try {
                    Uri uri = data.getData();
                    // First tries to turn the Uri into a File; if that yields no path, it falls
                    // back to a real-path lookup and shows the empty-path toast.
                    File file = UriUtils1.uri2File(mActivity, uri);
                    String path = file != null ? file.getAbsolutePath() : null;
                    if (path == null) {
                        path = Uri2PathUtil.getRealPathFromUri(mActivity, uri);
                        ToastUtils.showShort(mActivity.getString(R.string.sel_path_is_empty));
                    }
                    Logger.d("onActivityResult UriUtils1.uri2File", "path:" + path);
                    // A null path or any path containing wps ends with the unsupported toast; only
                    // other paths reach selectedFile.
                    if (path != null && !path.contains("wps")) {
                        mActivity.getViewModel().selectedFile(path);
                    } else {
                        ToastUtils.showShort(mActivity.getString(R.string.this_path_file_is_not_supported));
                    }
                } catch (Exception e) {
                    // Any exception during conversion is logged and reported as an unsupported
                    // path, so a failed pick never reaches the view model.
                    Logger.d("onActivityResult", "select file failed: " + e);
                    ToastUtils.showShort(mActivity.getString(R.string.this_path_file_is_not_supported));
                }
                break;
        }
    }
}
