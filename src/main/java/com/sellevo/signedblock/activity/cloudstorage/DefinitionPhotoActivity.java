/*
 * Shows a form where the user describes a photo: file name, production time, estimated price with
 * a unit label, upload time and place, and a list of keywords. The shared DefinitionPhtoViewData
 * holds the form's state. The view model and the processor are both given this activity, and they
 * reach that state and the keyword adapter through the public getters. Every bound click and the
 * back key go to the processor. refreshAllView and updateTime redraw the views from the view data.
 * initData starts the view model, and open launches the screen with five extras.
 */
package com.sellevo.signedblock.activity.cloudstorage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.paperless.DefinitionFileKeywordAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.SininSealInfoBean;
import com.sellevo.signedblock.event_processor.paperless.DefinitionPhotoProcessor;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view_data.paperless.DefinitionPhtoViewData;
import com.sellevo.signedblock.view_model.paperless.DefinitionPhotoViewModel;

import java.util.ArrayList;

/**
 * desc    : 添加 照片添加信息页面
 */
public class DefinitionPhotoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_picture_production_time)
    TextView tvPictureProductionTime;
    @BindView(R.id.et_photo_file_name)
    EditText etPhotoFileName;
    @BindView(R.id.et_estimated_value_picture_price)
    EditText etEstimatedValuePicturePrice;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_upload_time)
    TextView tvUploadTime;
    @BindView(R.id.tv_upload_place)
    TextView tvUploadPlace;
    @BindView(R.id.tv_self_fitting_keywords)
    TextView tvSelfFittingKeywords;
    @BindView(R.id.tv_self_fitting_keywords_action)
    TextView tvSelfFittingKeywordsAction;
    @BindView(R.id.rv_add_keywords)
    RecyclerView rvAddKeywords;

    /**
     * Built while the activity object is constructed, so they exist before onCreate; the view
     * model and processor hold this activity, and mViewData is the one state object that the
     * adapter and the refresh methods read.
     */
    private DefinitionPhotoViewModel mViewModel = new DefinitionPhotoViewModel(this);
    private DefinitionPhotoProcessor mProcessor = new DefinitionPhotoProcessor(this);
    private DefinitionPhtoViewData mViewData = new DefinitionPhtoViewData();
    /**
     * Null until initView runs, so getTagAdapter returns null if it is called before then.
     */
    private DefinitionFileKeywordAdapter mKeywordAdapter;

    /**
     * Puts the values under the fixed keys "filePath", "fileId", "photoName", "completeUrl" and
     * "imageSealList"; whatever reads these extras must use the same keys.
     */
    public static void open(Activity mActivity, String filePath, String fileId, String photoName, String completeUrl, ArrayList<SininSealInfoBean> imageSealList) {
        Intent intent = new Intent(mActivity, DefinitionPhotoActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("fileId", fileId);
        intent.putExtra("photoName", photoName);
        intent.putExtra("completeUrl", completeUrl);
        intent.putParcelableArrayListExtra("imageSealList", imageSealList);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_definition_photo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden and the layout's own toolbar is handed to ImmersionBar, so it
        // sits below a white status bar.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .statusBarColor(R.color.white)
                .init();
        // Dark status bar icons, so they stay readable on the white status bar.
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

        // 分类标签
        mKeywordAdapter = new DefinitionFileKeywordAdapter(this, mViewData.addKeywordsList, mProcessor);
        // The adapter holds the addKeywordsList reference from mViewData, so keyword changes made
        // through that list are what the rows show.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAddKeywords.setLayoutManager(layoutManager);
        rvAddKeywords.setAdapter(mKeywordAdapter);

        // setFilters replaces every filter on the field, including any length limit declared in
        // the layout, with the ViewUtils filter alone.
        etEstimatedValuePicturePrice.setFilters(new InputFilter[]{ViewUtils.inputFilter});
    }

    @OnTextChanged(R.id.et_estimated_value_picture_price)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The unit label follows the field's content: typing "5" shows it, and deleting back to ""
        // hides it again.
        final boolean visibility = s.length() > 0;
        tvUnit.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    /**
     * These ids are the only clicks routed to the processor; a new clickable view must be added to
     * this list to reach it.
     */
    @OnClick({R.id.tv_image_industry_type_text, R.id.tv_picture_production_time, R.id.tv_self_fitting_keywords, R.id.tv_self_fitting_keywords_action, R.id.iv_back, R.id.btn_next})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public DefinitionPhotoViewModel getViewModel() {
        return mViewModel;
    }

    public DefinitionPhotoProcessor getProcessor() {
        return mProcessor;
    }

    public DefinitionPhtoViewData getViewData() {
        return mViewData;
    }

    /**
     * Returns null until initView has created the adapter.
     */
    public DefinitionFileKeywordAdapter getTagAdapter() {
        return mKeywordAdapter;
    }

    public void refreshAllView() {
        mTvTitle.setText(R.string.txt_definition_photo);
        // A null place shows the loading text until the view data receives an address.
        tvUploadPlace.setText(mViewData.uploadFilePlace == null ? mContext.getText(R.string.address_loading_on) : mViewData.uploadFilePlace);
        tvUploadTime.setText(mViewData.uploadTime);
        etPhotoFileName.setText(mViewData.photoName);
        updateTime();
    }

    public void updateTime() {
        // A production time of 0 means no date has been chosen yet, so a prompt is shown instead
        // of a formatted date.
        if (mViewData.pictureProductionTime == 0) {
            tvPictureProductionTime.setText(R.string.please_select_date);
        } else {
            tvPictureProductionTime.setText(DateUtils.format(getString(R.string.format_date_symbol_ymd_hms), mViewData.pictureProductionTime));
        }
    }

    /**
     * 监听返回键
     */
    @Override
    public void onBackPressed() {
        // The default finish is not called, so the screen only closes if the processor closes it.
        mProcessor.back();
    }

}
