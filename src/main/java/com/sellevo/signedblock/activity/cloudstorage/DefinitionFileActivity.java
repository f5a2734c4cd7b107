/*
 * Collects details for a file: a date picked by the user, the upload time and place, and a list of
 * added keywords. DefinitionFileViewModel fills DefinitionFileViewData, and refreshAllView and
 * updateTime copy it into the views. Taps on the date, the two keyword labels, the next button and
 * the back icon all go to DefinitionFileProcessor. The processor reaches the model, data, activity
 * and keyword adapter through the public getters. The back key is routed to the processor as well.
 */
package com.sellevo.signedblock.activity.cloudstorage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.paperless.DefinitionFileKeywordAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.paperless.DefinitionFileProcessor;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.paperless.DefinitionFileViewData;
import com.sellevo.signedblock.view_model.paperless.DefinitionFileViewModel;

public class DefinitionFileActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    //标题
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_date_get_file)
    TextView tvDateGetFile;
    //上传时间
    @BindView(R.id.tv_upload_time)
    TextView tvUploadTime;
    //上传地点
    @BindView(R.id.tv_upload_place)
    TextView tvUploadPlace;
    //自拟关键词
    @BindView(R.id.tv_self_fitting_keywords)
    TextView tvSelfFittingKeywords;
    //自拟关键词添加
    @BindView(R.id.tv_self_fitting_keywords_action)
    TextView tvSelfFittingKeywordsAction;
    //自拟关键词添加的列表
    @BindView(R.id.rv_add_keywords)
    RecyclerView rvAddKeywords;

    //自拟关键词添加的列表 adapter
    private DefinitionFileKeywordAdapter mKeywordAdapter;

    private DefinitionFileViewModel mViewModel = new DefinitionFileViewModel(this);
    private DefinitionFileProcessor mProcessor = new DefinitionFileProcessor(this);
    private DefinitionFileViewData mViewData = new DefinitionFileViewData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_definition_file;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //支持沉浸式状态栏
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .statusBarColor(R.color.white)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        //设置自拟关键词添加的列表
        mKeywordAdapter = new DefinitionFileKeywordAdapter(this, mViewData.addKeywordsList, mProcessor);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvAddKeywords.setLayoutManager(manager);
        rvAddKeywords.setAdapter(mKeywordAdapter);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.tv_date_get_file, R.id.tv_self_fitting_keywords, R.id.tv_self_fitting_keywords_action,
            R.id.btn_next, R.id.iv_back})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public DefinitionFileViewModel getViewModel() {
        return mViewModel;
    }

    public DefinitionFileProcessor getProcessor() {
        return mProcessor;
    }

    public DefinitionFileViewData getViewData() {
        return mViewData;
    }

    public DefinitionFileKeywordAdapter getTagAdapter() {
        return mKeywordAdapter;
    }

    /**
     * The title is always the same fixed string. A null upload place shows the loading text until
     * the place is set and refreshAllView runs again. updateTime is called last so the date label
     * is refreshed together with the rest.
     */
    public void refreshAllView() {
        mTvTitle.setText(R.string.txt_definition_file);
        tvUploadPlace.setText(null == mViewData.uploadFilePlace ? mContext.getText(R.string.address_loading_on) : mViewData.uploadFilePlace);
        tvUploadTime.setText(mViewData.uploadTime);
        updateTime();
    }

    /**
     * A fileGetDateTime of 0 means no date has been picked, and the prompt is shown. Any other
     * value is formatted with the pattern from format_date_symbol_ymd_hms.
     */
    public void updateTime() {
        if (mViewData.fileGetDateTime==0) {
            tvDateGetFile.setText(R.string.please_select_date);
        } else {
            // The text colour is set only in this branch. Context.getColor(int) needs API level 23
            // or higher.
            tvDateGetFile.setTextColor(getColor(R.color.c_333333));
            tvDateGetFile.setText(DateUtils.format(getString(R.string.format_date_symbol_ymd_hms), mViewData.fileGetDateTime));
        }
    }

    /**
     * super is not called, so the processor's back fully replaces the default back handling.
     */
    @Override
    public void onBackPressed() {
        mProcessor.back();
    }

}
