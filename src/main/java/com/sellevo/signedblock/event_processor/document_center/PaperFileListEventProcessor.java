/*
 * Handles events on the screen where files are moved into a folder: refresh, paging, creating a
 * new folder, confirming the move, and taps in the folder list. It reads state from the activity's
 * view data and sends all work through the activity's view model. The move is only requested once
 * the view data holds a folder id in mFileId.
 */
package com.sellevo.signedblock.event_processor.document_center;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.document_center.FolderDetailActivity;
import com.sellevo.signedblock.activity.document_center.PaperFileListActivity;
import com.sellevo.signedblock.adapter.document_center.PaperFileListAdapter;
import com.sellevo.signedblock.bean.document_center.DocumentCenterMainListBean;
import com.sellevo.signedblock.dialog.RenameAlbumInputDialog;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.document_center.PaperFileListViewData;

public class PaperFileListEventProcessor implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener {
    private PaperFileListActivity mActivity;

    public PaperFileListEventProcessor(PaperFileListActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onRefresh() {
        PaperFileListAdapter adapter = mActivity.getAdapter();
        // This is the same reset as the document list: rows are cleared and the empty view hidden
        // before the view model reloads.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (null != adapter.getEmptyView()) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        PaperFileListViewData viewData = mActivity.getViewData();
        // Integer division gives the next page, for example 30 rows at page size 15 → 30/15+1 = 3.
        int pageIndex = viewData.mDatas.size() / viewData.mPageSize + 1;
        mActivity.getViewModel().getList(0, pageIndex);
    }

    public void onClick(View view) {
        switch (view.getId()){
            case R.id.paper_file_btn_create_new_folder:
                new RenameAlbumInputDialog(mActivity,
                        mActivity.getString(R.string.new_folder),
                        2,
                        v -> {
                    // Only the confirm button creates the folder, using the text stored in the
                    // clicked view's R.id.obj tag as the name.
                    if (v.getId() == R.id.input_name_tv_confirm) {
                        String inputDataStr = (String) v.getTag(R.id.obj);
                        mActivity.getViewModel().createFolder(inputDataStr);
                    }
                }).showDialog();
                break;
            case R.id.paper_file_btn_affirm:
                String fileId = mActivity.getViewData().mFileId;
                // With no folder chosen yet, a toast is shown and the move is skipped.
                if (CommonUtils.isEmpty(fileId)) {
                    Toaster.showShort("请先选择操作的文件夹");
                    return;
                }
                mActivity.getViewModel().moveFile(fileId);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DocumentCenterMainListBean item = mActivity.getAdapter().getItem(position);
        switch (view.getId()) {
            case R.id.img_file_select:
                mActivity.getViewModel().clickSelected(item, position);
                break;
            case R.id.cl_layout:
                // sortType is always 0 here. companyId is added as an extra only when the view
                // data has one; otherwise folder details open with just the folder id.
                if (CommonUtils.isEmpty(mActivity.getViewData().companyId)) {
                    ActivityStartManager.startActivity(mActivity, FolderDetailActivity.class, "sortType", 0, "folderId", item.getId());
                }else {
                    ActivityStartManager.startActivity(mActivity, FolderDetailActivity.class, "sortType", 0, "companyId", mActivity.getViewData().companyId, "folderId", item.getId());
                }
                break;
        }
    }
}
