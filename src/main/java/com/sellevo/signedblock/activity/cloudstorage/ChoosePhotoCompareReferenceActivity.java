/*
 * Shows one reference photo, with its file name as the page title and one action label whose text
 * depends on a tag. TakeFileListPhotoDetailModel fills the shared TakeFileListDetailViewData, and
 * refreshAllView copies that data into the views. Taps on the label and the back icon go to
 * TakeFileListPhotoDetailProcessor, which reaches the model, the data and the activity through the
 * public getters. The back key is routed to the model's finish instead of the default handling.
 */
package com.sellevo.signedblock.activity.cloudstorage;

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
import com.sellevo.signedblock.engine.GlideEngine;
import com.sellevo.signedblock.event_processor.paperless.TakeFileListPhotoDetailProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.paperless.TakeFileListDetailViewData;
import com.sellevo.signedblock.view_model.paperless.TakeFileListPhotoDetailModel;

public class ChoosePhotoCompareReferenceActivity extends BaseActivity{

    @BindView(R.id.select_file_tv)
    Toolbar toolbar;
    @BindView(R.id.img_show_reference_photo)
    ImageView imgShowReferencePhoto;
    @BindView(R.id.tv_click_to_compare_image)
    TextView tvClickToCompareImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String mTag;

    /**
     * The model and processor receive this activity while the object is being built, before
     * onCreate has run.
     */
    private TakeFileListPhotoDetailModel mViewModel = new TakeFileListPhotoDetailModel(this);
    private TakeFileListPhotoDetailProcessor mEventProcessor = new TakeFileListPhotoDetailProcessor(this);
    private TakeFileListDetailViewData mViewData = new TakeFileListDetailViewData();
    private static final String TAG = ChoosePhotoCompareReferenceActivity.class.getSimpleName();

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_photo_compare_reference;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //支持沉浸式状态栏
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.tv_click_to_compare_image, R.id.iv_back})
    public void click(View view) {
        mEventProcessor.onClick(view);
    }

    public TakeFileListPhotoDetailModel getViewModel() {
        return mViewModel;
    }

    public TakeFileListPhotoDetailProcessor getEventProcessor() {
        return mEventProcessor;
    }

    public TakeFileListDetailViewData getViewData() {
        return mViewData;
    }

    /**
     * The tag is copied into mTag and decides the label. A tag of "1" shows the compare prompt,
     * while null, "" or "2" all show the back text. The photo URL is logged and then loaded into
     * the image view through GlideEngine.
     */
    public void refreshAllView() {
        mTag = mViewData.mTag;
        Logger.d("refreshAllView mPhotoUrl", mViewData.mPhotoUrl);
        // Because || short-circuits, equals is reached only when isEmpty has returned false.
        if (CommonUtils.isEmpty(mTag)||!mTag.equals("1")){
            tvClickToCompareImage.setText(R.string.back);
        } else {
            tvClickToCompareImage.setText(R.string.click_to_compare_image);
        }
        tvTitle.setText(mViewData.mFileName);
        GlideEngine.createGlideEngine().loadGridImage(mContext, mViewData.mPhotoUrl, imgShowReferencePhoto);
    }

    /**
     * This reads the view data directly, so it can differ from mTag until refreshAllView runs
     * again.
     */
    public String getTag() {
        return mViewData.mTag;
    }

    /**
     * super is not called, so the model's finish fully replaces the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        mViewModel.finish();
    }
}
