/*
 * Lets the user pick the compare photo either from the album picker or from the system file
 * chooser, then opens PhotoReferencePreviewActivity with the chosen file's path in the
 * "photo_path" extra. onClick starts one of the two pickers. onActivityResult turns whatever comes
 * back into a path: request code 188 brings a list of paths from the photo selector, and request
 * code 13 brings a single Uri that must be resolved to a file path.
 */
package com.sellevo.signedblock.activity.cloudstorage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.Uri2PathUtil;
import com.sellevo.signedblock.utils.UriUtils1;
import com.sellevo.signedblock.utils.YqlIntentUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 选择对比照片的上传方式（相册或本地文件），选中后转入照片预览界面
 */

public class SelUploadComparePhotoWayActivity extends BaseActivity {

    private static final String TAG = "FileTakeEvidenceActivity";
    @BindView(R.id.select_file_tv)
    Toolbar toolbar;

    @Override
    protected int getLayout() {
        return R.layout.activity_sel_upload_compare_photo_way;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        TextView tvTitle =findViewById(R.id.tv_title);
        tvTitle.setText(R.string.upload_compare_picture);
        // The shared base toolbar is hidden; the layout's own toolbar acts as the title bar for
        // ImmersionBar, and the status bar is switched to light mode.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.ll_photo_albums_upload, R.id.ll_photo_local_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_photo_albums_upload:
                // Passes 1 and request code 188 to the photo selector; its result comes back to
                // onActivityResult under 188.
                YqlIntentUtils.startPhotoSelector(mActivity, 1, 188);
                break;
            case R.id.ll_photo_local_upload:
                //使用系统文件管理选择文件，相册单独用图片选择器(点击相册是)
                YqlIntentUtils.chooseSystemFile(mActivity);

                break;
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when no Intent came back, so neither branch below runs.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 13: {
                if (data == null) {
                    return;
                }
                try {
                    Uri selectedImage = data.getData();
                    // Resolution has two steps: uri2File first, and getRealPathFromUri only if
                    // that gives no file. The toast is shown whenever the first step gives null,
                    // even if the fallback then finds a path.
                    File selectedFile = UriUtils1.uri2File(mActivity, selectedImage);
                    String filePath = selectedFile == null ? null : selectedFile.getAbsolutePath();
                    Logger.d("onActivityResult111", "path:" + filePath);
                    if (filePath == null) {
                        filePath = Uri2PathUtil.getRealPathFromUri(mActivity, selectedImage);
                        Toaster.showShort(mActivity.getString(R.string.sel_path_is_empty));
                    }
                    // If both steps give null, the file is reported as unsupported and no preview
                    // opens.
                    if (filePath == null) {
                        Toaster.showShort(getString(R.string.this_path_file_is_not_supported));
                        return;
                    }
                    Intent intent = new Intent(this, PhotoReferencePreviewActivity.class);
                    intent.putExtra("photo_path", filePath);
                    startActivity(intent);
                } catch (Exception e) {
                    Logger.d(TAG, "resolve path failed: " + e);
                    Toaster.showShort(getString(R.string.this_path_file_is_not_supported));
                }
            }
            break;
            case 188: {
                ArrayList<String> photos = YqlIntentUtils.convertPhotoSelectorResult(data);
                // A null or empty selection is ignored; otherwise only the first path is
                // previewed, so a list of two paths opens the preview for the first one.
                if (photos == null || photos.size() == 0) {
                    return;
                }
                String photoFile = photos.get(0);
                Intent intent = new Intent(this, PhotoReferencePreviewActivity.class);
                intent.putExtra("photo_path", photoFile);
                startActivity(intent);
            }
        }
    }
}
