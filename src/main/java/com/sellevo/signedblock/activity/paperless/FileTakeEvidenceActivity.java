/*
 * Shows the evidence-taking menu and dispatches its three taps. Back closes the screen. The
 * upload-file entry opens SelectTakeEvidencePdfFileActivity with an entrance value. The
 * photo-compare entry opens SelUploadComparePhotoWayActivity. BaseActivity supplies the layout
 * hook, the shared toolbar that is hidden here, and mActivity.
 */
package com.sellevo.signedblock.activity.paperless;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.cloudstorage.SelUploadComparePhotoWayActivity;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.utils.StatusBarUtil;

public class FileTakeEvidenceActivity extends BaseActivity {
    private static final String TAG = FileTakeEvidenceActivity.class.getSimpleName();
    /**
     * Bound from the select_file_tv id and handed to ImmersionBar as the title bar.
     */
    @BindView(R.id.select_file_tv)
    Toolbar toolbar;

    @Override
    protected int getLayout() {
        return R.layout.activity_file_take_evidence;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(R.string.self_torage_take_evidence);
        // Hides the base class toolbar so only this layout's own title bar shows.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_back, R.id.ll_upload_file, R.id.ll_photo_compare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_upload_file:
                Intent intent = new Intent(mActivity, SelectTakeEvidencePdfFileActivity.class);
                // Passes 26 under the "entrance" key; the receiving screen decides what that value
                // selects.
                intent.putExtra("entrance", 26);
                startActivity(intent);
                break;
            case R.id.ll_photo_compare:
                Intent upIntent = new Intent(this, SelUploadComparePhotoWayActivity.class);
                startActivity(upIntent);
                break;
            default:
                break;
        }
    }
}
