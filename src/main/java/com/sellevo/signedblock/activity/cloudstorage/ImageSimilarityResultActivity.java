/*
 * Result screen that shows a local photo next to a cloud photo together with a similarity text,
 * all taken from Intent extras. The local image is loaded from a file path and the cloud image
 * through GlideEngine. Back closes the screen, and the confirm button opens the main activity.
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
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.engine.GlideEngine;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.StatusBarUtil;

import java.io.File;

public class ImageSimilarityResultActivity extends BaseActivity {

    private static final String TAG = "FileTakeEvidenceActivity";

    /**
     * Intent values are kept in fields, although only initData reads them.
     */
    private String image_similarity_result,image_photo_local_path,image_photo_cloud_path;
    @BindView(R.id.select_file_tv)
    Toolbar toolbar;
    @BindView(R.id.img_show_reference_photo_local)
    ImageView imgShowReferencePhotoLocal;

    @BindView(R.id.img_show_reference_photo_cloud)
    ImageView imgShowReferencePhotoCloud;
    @BindView(R.id.tv_reference_photo_result)
    TextView tvReferencePhotoResult;


    @Override
    protected int getLayout() {
        return R.layout.activity_image_similarity_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The title view is looked up by id here because it is not bound to a field.
        TextView title = findViewById(R.id.tv_title);
        title.setText(R.string.image_similarity);
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        image_similarity_result = intent.getStringExtra("image_similarity_result");//相似度
        image_photo_local_path = intent.getStringExtra("image_photo_local_path");//对比图片地址
        image_photo_cloud_path = intent.getStringExtra("image_photo_cloud_path");//云端对比图片

        // The local path must not be null, because new File(null) throws a NullPointerException.
        // The image is decoded from that file on the UI thread.
        imgShowReferencePhotoLocal.setImageURI(Uri.fromFile(new File(image_photo_local_path)));
        Logger.d("ImageSimilarityResultActivity image_photo_cloud_path",image_photo_cloud_path);
        // The similarity value is shown exactly as it arrives, with no formatting.
        tvReferencePhotoResult.setText(image_similarity_result);
        //加载云端图片
        GlideEngine.createGlideEngine().loadGridImage(mContext, image_photo_cloud_path, imgShowReferencePhotoCloud);

    }

    @Override
    protected void initEvent() {
    }

    /**
     * tv_sure opens MainActivity through its open helper, and this screen is not finished here.
     */
    @OnClick({R.id.iv_back, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                //返回首页
                MainActivity.open(mActivity);
                break;
        }
    }

}
