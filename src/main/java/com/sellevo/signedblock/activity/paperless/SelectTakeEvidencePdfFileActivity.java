/*
 * Lists files the user can pick to store as evidence. The user can delete a file with a long
 * press, preview or continue, or pick a file from another app. The constructor creates the event
 * processor, view model and view data, and initView builds the list and its adapter. initData
 * starts the view model and sends item taps to the processor. Results come back through
 * refreshData, refreshAllView, setNextEnable and showOperateBtn, and a file picked elsewhere
 * arrives in onActivityResult and is passed to the view model's selectedFile.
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

import com.blankj.utilcode.util.FileUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.SelectFileItemAdapter;
import com.sellevo.signedblock.bean.common.SelectFileBean;
import com.sellevo.signedblock.dialog.ConfirmDialog;
import com.sellevo.signedblock.event_processor.SelectActivityFileEventProcessor;
import com.sellevo.signedblock.fragment.BaseSelectFileActivity;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.Uri2PathUtil;
import com.sellevo.signedblock.utils.UriUtils1;
import com.sellevo.signedblock.view_data.paperless.SelectTakeEvidencePdfFileViewData;
import com.sellevo.signedblock.view_model.paperless.SelectTakeEvidencePdfFileViewModel;

import java.io.File;
import java.util.List;

/**
 * 存证页面选择文件并预览
 */
public class SelectTakeEvidencePdfFileActivity extends BaseSelectFileActivity {
    @BindView(R.id.select_file_tv)
    Toolbar toolbar;
    @BindView(R.id.select_file_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.select_file_tv_preview)
    TextView mTvPreview;
    @BindView(R.id.select_file_tv_next)
    TextView mTvNext;

    /**
     * mDatas stays null until refreshData replaces it. The adapter and the long-press delete both
     * work on this list.
     */
    SelectFileItemAdapter mAdapter;
    List<SelectFileBean> mDatas;

    private SelectActivityFileEventProcessor mProcessor;
    private SelectTakeEvidencePdfFileViewModel mViewModel;
    private SelectTakeEvidencePdfFileViewData mViewData;

    /**
     * These two values are copied from the view data in refreshAllView and read back through the
     * getters.
     */
    private int jumpPage;
    private boolean isOnlyScanWxFile;

    public SelectTakeEvidencePdfFileActivity() {
        this.mProcessor = new SelectActivityFileEventProcessor(this);
        this.mViewModel = new SelectTakeEvidencePdfFileViewModel(this);
        this.mViewData = new SelectTakeEvidencePdfFileViewData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView textView = findViewById(R.id.tv_title);
        textView.setText(R.string.select_file);
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();

        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // If refreshData has not run yet, mDatas is null here and the adapter starts with no rows.
        mAdapter = new SelectFileItemAdapter(R.layout.item_select_file, mDatas);
        mRecyclerView.setAdapter(mAdapter);

        // 长按确认后删除文件
        mAdapter.setOnItemLongClickListener((baseQuickAdapter, view, position) -> {
            // Only the confirm button deletes. The file is removed from disk first, and the row is
            // dropped only if that deletion returns true, so a failed delete leaves both the file
            // and the row in place.
            new ConfirmDialog(mActivity, 21, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.dialog_confirm_tv_confirm) {
                        if (FileUtils.delete(mDatas.get(position).filePath)) {
                            Toaster.showShort(mContext.getString(R.string.delete_success));
                            // position is the one captured at the long press. notifyDataSetChanged
                            // rebinds the whole list, so the rows after it show their shifted
                            // positions.
                            mDatas.remove(position);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }).showDialog();
            // The dialog answers later, so the listener returns false straight away, whatever the
            // user picks.
            return false;
        });
    }

    @Override
    public void initData() {
        // The base setup runs first, then the view model starts. The click listener is attached
        // last, to the adapter created in initView.
        super.initData();
        mViewModel.init();
        mAdapter.setOnItemClickListener(mProcessor);
    }

    public void refreshAllView() {
        // Takes a snapshot of the view data into fields, so getJumpPage and isOnlyScanWxFile
        // return the values from the last refresh.
        jumpPage = mViewData.jumpPage;
        isOnlyScanWxFile = mViewData.isOnlyScanWxFile;
        Logger.d("refreshAllView jumpPage ", jumpPage + "");
        Logger.d("refreshAllView isOnlyScanWxFile ", isOnlyScanWxFile + "");
    }

    public int getJumpPage() {
        return jumpPage;
    }

    @Override
    public boolean isOnlyScanWxFile() {
        return isOnlyScanWxFile;
    }

    @Override
    public void refreshData(List<SelectFileBean> datas) {
        // Replacing mDatas keeps long-press deletes in step with the rows shown. When
        // CommonUtils.isEmpty judges the list empty, a no-file empty view is attached.
        mDatas = datas;
        mAdapter.setNewData(mDatas);

        if (CommonUtils.isEmpty(mDatas)) {
            AdapterUtils.setContractEmptyView(this, mAdapter, 1, R.string.no_file);
        }
    }

    @Override
    public void setNextEnable(boolean enable) {
        // Lets other code enable or disable the next button as the selection changes.
        mTvNext.setEnabled(enable);
    }

    @OnClick({R.id.select_file_tv_preview, R.id.select_file_tv_next, R.id.iv_back, R.id.select_file_tv_from_other})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    @Override
    public void showOperateBtn() {
        mTvNext.setVisibility(View.VISIBLE);
        mTvPreview.setVisibility(View.VISIBLE);
    }

    public SelectTakeEvidencePdfFileViewModel getViewModel() {
        return mViewModel;
    }

    public SelectTakeEvidencePdfFileViewData getViewData() {
        return mViewData;
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_pdf_file;
    }

    /**
     * 选择文件后的返回结果
     *
     * @param requestCode 请求码
     * @param resultCode  状态码
     * @param data        返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 13 is handled; any other code only reaches super.
        if (requestCode == 13) {
            // With no returned Intent there is no URI, so handling ends without a message.
            if (data == null) {
                return;
            }
            // Any exception while resolving the picked file is caught below and ends the handling
            // with an unsupported-file message.
            try {
                Uri uri = data.getData();
                File file = UriUtils1.uri2File(mActivity, uri);
                // uri2File is tried first; the fallback below runs only when it yields no file.
                String path = file != null ? file.getAbsolutePath() : null;

                Logger.d("onActivityResult111", "path:" + path);
                if (path == null) {
                    // The second resolver is tried, and the empty-path message is shown whether or
                    // not it finds a path.
                    path = Uri2PathUtil.getRealPathFromUri(mActivity, uri);
                    Toaster.showShort(mActivity.getString(R.string.sel_path_is_empty));
                }

                // An unresolved path and any path containing wps get the same unsupported message.
                // For example, a path with a folder named wps in it is rejected.
                if (path == null || path.contains("wps")) {
                    Toaster.showShort(getString(R.string.this_path_file_is_not_supported));
                } else {
                    // Only a resolved path without wps in it reaches the view model.
                    mViewModel.selectedFile(path);
                }

            } catch (Exception e) {
                Logger.d("onActivityResult", "resolve file failed: " + e);
                Toaster.showShort(getString(R.string.this_path_file_is_not_supported));
            }
        }
    }

    @Override
    public int getDataType() {
        // This screen reports a fixed data type of 2.
        return 2;
    }
}
