/*
 * Lets the user choose a file from a vertical list, or from an external chooser that returns with
 * request code 13. The activity only renders and routes. Clicks on list items and on the four
 * bound controls go to one event processor, and file handling goes to the view model. Both receive
 * this activity, and they reach back through getViewModel and getViewData. refreshData replaces
 * the list and shows an empty view when there is nothing to show. refreshAllView copies jumpPage
 * from the shared view data. initData attaches a listener to mAdapter, so it depends on initView
 * having created the adapter first.
 */
package com.sellevo.signedblock.activity.paperless;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.SelectFileItemAdapter;
import com.sellevo.signedblock.bean.common.SelectFileBean;
import com.sellevo.signedblock.event_processor.SelectActivityFileEventProcessor;
import com.sellevo.signedblock.fragment.BaseSelectFileActivity;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.Uri2PathUtil;
import com.sellevo.signedblock.utils.UriUtils1;
import com.sellevo.signedblock.view_data.SignSelectFileViewData;
import com.sellevo.signedblock.view_model.paperless.SelectPdfFileViewModel;

import java.io.File;
import java.util.List;

public class SelectPdfFileActivity extends BaseSelectFileActivity {

    @BindView(R.id.select_file_tv)
    Toolbar toolbar;

    @BindView(R.id.select_file_rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.select_file_tv_preview)
    TextView mTvPreview;

    @BindView(R.id.select_file_tv_next)
    TextView mTvNext;

    private SelectFileItemAdapter mAdapter;

    private List<SelectFileBean> mDatas;

    /**
     * The processor and view model are built during field initialisation and hold this activity
     * from the start.
     */
    private SelectActivityFileEventProcessor mProcessor = new SelectActivityFileEventProcessor(this);
    private SelectPdfFileViewModel mViewModel = new SelectPdfFileViewModel(this);
    private SignSelectFileViewData mViewData = new SignSelectFileViewData();
    /**
     * jumpPage stays 0 until refreshAllView copies it from the view data.
     */
    private int jumpPage;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_pdf_file;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.select_file);
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // mDatas is not assigned here unless refreshData already ran. refreshData later supplies
        // the list through setNewData.
        mAdapter = new SelectFileItemAdapter(R.layout.item_select_file, mDatas);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.init();
        // The same processor also receives the button clicks routed through click().
        mAdapter.setOnItemClickListener(mProcessor);
    }

    @Override
    protected void initEvent() {

    }

    public void refreshAllView() {
        SignSelectFileViewData viewData = mViewData;
        // getJumpPage returns this snapshot, so later changes to the view data are not seen until
        // the next refresh.
        jumpPage = viewData.jumpPage;
        Logger.d("refreshAllView jumpPage ", jumpPage + "");
    }

    public int getJumpPage() {
        return jumpPage;
    }

    @Override
    public void refreshData(List<SelectFileBean> datas) {
        mDatas = datas;
        mAdapter.setNewData(datas);
        // The empty view is installed only when the new list is null or empty.
        if (CommonUtils.isEmpty(datas)) {
            AdapterUtils.setContractEmptyView(this, mAdapter, 1, R.string.no_file);
        }
    }

    @Override
    public void setNextEnable(boolean enable) {
        mTvNext.setEnabled(enable);
    }

    @OnClick({R.id.iv_back, R.id.select_file_ll_select_dir, R.id.select_file_tv_preview, R.id.select_file_tv_next})
    public void click(View v) {
        // All four ids share this handler, and the processor tells them apart by the view passed
        // in.
        mProcessor.onClick(v);
    }

    @Override
    public void showOperateBtn() {
        mTvNext.setVisibility(View.VISIBLE);
        mTvPreview.setVisibility(View.VISIBLE);
    }

    public SelectPdfFileViewModel getViewModel() {
        return mViewModel;
    }

    public SignSelectFileViewData getViewData() {
        return mViewData;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes go only to the superclass. resultCode is not checked.
        if (requestCode == 13) {
            // A result without an intent carries no Uri to read.
            if (data == null) return;
            // Any exception during conversion or lookup is logged and reported with a toast.
            try {
                Uri uri = data.getData();

                // A direct conversion to a File is tried first. Its absolute path is used when it
                // succeeds.
                File file= UriUtils1.uri2File(mActivity,uri);
                String   path = file != null ? file.getAbsolutePath() : null;
                Logger.d("onActivityResult111","path:"+path);
                if (path == null) {
                    // The fallback lookup runs and the empty-path toast is shown whether or not
                    // the fallback finds a path.
                    path = Uri2PathUtil.getRealPathFromUri(mActivity, uri);
                    ToastUtils.showShort(mActivity.getString(R.string.sel_path_is_empty));
                }

                // Files under a WPS path are rejected
                if (path == null || path.contains("wps")) {

                    ToastUtils.showShort(getString(R.string.this_path_file_is_not_supported));

                } else {
                    // Only a non-null path without the lowercase substring "wps" reaches the view
                    // model. The check is case-sensitive, so ".../WPS/a.pdf" passes.
                    mViewModel.selectedFile(path);
                }

            } catch (Exception e) {
                // The failure is logged and the same unsupported-path toast is shown.
                Logger.d("onActivityResult111", "select file failed: " + e);
                ToastUtils.showShort(getString(R.string.this_path_file_is_not_supported));
                return;
            }

        }
    }

    @Override
    public int getDataType() {
        return 2;
    }

    /**
     * Scans WeChat and local files unless the opener passes "isOnlyScanWxFile" true.
     */
    @Override
    public boolean isOnlyScanWxFile() {
        return getIntent().getBooleanExtra("isOnlyScanWxFile", false);
    }
}
