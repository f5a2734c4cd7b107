/*
 * Routes input on the add-to-folder list screen to its activity and view model. That input is
 * pull-to-refresh, taps on folder rows, and the back, new-folder and confirm buttons. The
 * processor holds only the activity and reaches the adapter, view model and view data through it
 * on each event, so it keeps no list state of its own. onClick is a plain public method, not an
 * interface override, so it runs only for the views the activity passes to it.
 */
package com.sellevo.signedblock.event_processor;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.contract.AddFolderListActivity;
import com.sellevo.signedblock.activity.document_center.FolderDetailActivity;
import com.sellevo.signedblock.adapter.contract.AddFolderListAdapter;
import com.sellevo.signedblock.bean.result.ContractFolderList;
import com.sellevo.signedblock.dialog.RenameAlbumInputDialog;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;

public class AddFolderListEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    private AddFolderListActivity mActivity;

    public AddFolderListEventProcessor(AddFolderListActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onRefresh() {
        AddFolderListAdapter adapter = mActivity.getAdapter();
        // The old rows are cleared and the adapter notified before the reload is asked for. The
        // empty view is then hidden with INVISIBLE, which keeps its layout space, while the
        // cleared list waits for new data.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The row is looked up by the adapter position that came with the click. Both handled ids
        // use it, and any other id does nothing.
        ContractFolderList item = mActivity.getAdapter().getItem(position);
        switch (view.getId()) {
            case R.id.img_file_select:
                //选择item
                mActivity.getViewModel().clickSelected(item, position);
                break;
            case R.id.ll_item_folder_layout:
                //点击文件夹
                ActivityStartManager.startActivity(mActivity, FolderDetailActivity.class, "sortType", 0, "companyId", mActivity.getViewData().companyId, "folderId", item.getId());
                break;
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                mActivity.finish();
                break;
            case R.id.paper_file_btn_create_new_folder://新建文件夹
                //用上下文创建弹窗
                RenameAlbumInputDialog renameDialog = new RenameAlbumInputDialog(mActivity, mActivity.getString(R.string.new_folder), 2, dialogView -> {
                    if (dialogView.getId() == R.id.input_name_tv_confirm) {
                        String content = (String) dialogView.getTag(R.id.obj);
                        mActivity.getViewModel().createFolder(content);
                    }
                });
                renameDialog.showDialog();
                break;
            case R.id.paper_file_btn_affirm:
                //确定
                //非空校验
                int fileId = mActivity.getViewData().mFileId;
                // A zero id is treated like an empty one: a short toast asks for a folder first,
                // and nothing is moved.
                if (CommonUtils.isEmpty(fileId) || fileId == 0) {
                    Toaster.showShort("请先选择操作的文件夹");
                    return;
                }
                mActivity.getViewModel().moveContractFolder(fileId);
                break;
            default:
                break;
        }
    }

}
