/*
 * Shows a preview of a local photo whose path arrives as the "photo_path" extra. Confirming passes
 * that path on to the contract-list screen through YqlIntentUtils.
 */
package com.sellevo.signedblock.activity.cloudstorage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;

import java.io.File;

public class PhotoReferencePreviewActivity extends BaseActivity {

    private static final String TAG = "FileTakeEvidenceActivity";

    /**
     * Stored in a field because the click handler passes the same path on after initData has read
     * it.
     */
    private String photoPath;
    /**
     * Bound to the id select_file_tv, which is the same id the similarity result screen uses for
     * its toolbar.
     */
    @BindView(R.id.select_file_tv)
    Toolbar toolbar;
    @BindView(R.id.img_show_reference_photo)
    ImageView imgShowReferencePhoto;

    @Override
    protected int getLayout() {
        return R.layout.activity_photo_compare_preview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        TextView title = findViewById(R.id.tv_title);
        title.setText(R.string.preview);
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        photoPath = intent.getStringExtra("photo_path");

        // A missing extra gives a null path, and new File then throws a NullPointerException.
        imgShowReferencePhoto.setImageURI(Uri.fromFile(new File(photoPath)));
    }

    @Override
    protected void initEvent() {
    }

    @OnClick({R.id.iv_back, R.id.tv_show_reference_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_show_reference_photo:
                // Passes the path read in initData together with the fixed values "1" and 27. This
                // screen stays open underneath.
                YqlIntentUtils.startTakeContractListActivity(mActivity, photoPath,
                        "1", 27);//以对比模式 选合同

                break;
        }
    }

}
