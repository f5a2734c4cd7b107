/*
 * Turns a company's document-list fragment's user actions into view-model calls, navigation and
 * confirmation dialogs. Pull-to-refresh and load-more reset or extend the paged list. Delete and
 * rename first check the selected items in the fragment's view data, record in isFileOrFolder
 * whether they are files or folders, then show a dialog whose confirm button calls the file or
 * folder variant on the view model. Item taps either open a file preview, open a folder's detail
 * screen, or toggle the item's selection.
 */
package com.sellevo.signedblock.event_processor.document_center;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.CustomPartShadowPopupView;
import com.sellevo.signedblock.activity.document_center.CompanyListFragment;
import com.sellevo.signedblock.activity.document_center.CopyToListActivity;
import com.sellevo.signedblock.activity.document_center.FolderDetailActivity;
import com.sellevo.signedblock.activity.document_center.PreviewAndDownloadListActivity;
import com.sellevo.signedblock.adapter.document_center.DocumentCenterMainListAdapter;
import com.sellevo.signedblock.bean.document_center.DocumentCenterMainListBean;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.dialog.RenameAlbumInputDialog;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.document_center.DocumentCenterMainListListViewData;

import java.util.List;

public class CompanyListFragmentEventProcessor implements SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Every handler reads the adapter, view data and view model through this fragment, so it must
     * be ready before any event arrives.
     */
    private CompanyListFragment mFragment;
    private CustomPartShadowPopupView popupView;

    public CompanyListFragmentEventProcessor(CompanyListFragment fragment) {
        mFragment = fragment;
    }

    /**********************************SwipeRefreshLayout/LoadMore事件start******************************/
    @Override
    public void onRefresh() {
        // Old rows are cleared and the empty view hidden before reloading, so no stale rows or
        // placeholder show while the fresh first page loads.
        DocumentCenterMainListAdapter adapter = mFragment.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mFragment.getViewModel().refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        DocumentCenterMainListListViewData viewData = mFragment.getViewData();
        // Next page number from how many rows are already loaded, by integer division: 25 rows
        // with a page size of 10 gives 25 / 10 + 1 = 3. mPageSize must not be zero or this throws
        // ArithmeticException.
        int mCurrentPage = ((viewData.mDatas.size() / viewData.mPageSize) + 1);
        mFragment.getViewModel().getList(0, mCurrentPage);
    }
    /**********************************SwipeRefreshLayout/LoadMore事件end******************************/

    /**********************************点击事件start******************************/
    //单点事件
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_part_arrow:
            case R.id.tv_part:
            case R.id.tv_part_flag:
                // The flag is set before the fragment redraws the arrow and the view model shows
                // the enterprise choice.
                mFragment.getViewData().arrowPartPop = 1;
                mFragment.updateArrowPartPop();
                mFragment.getViewModel().showSelectTheirEnterprise();
                break;
            case R.id.tv_copy://复制
                // Copy opens the target picker for the current company and does not look at the
                // selection.
                ActivityStartManager.startActivity(mFragment.getActivity()
                        , CopyToListActivity.class, "companyId", mFragment.getViewData().companyId);
                break;
            case R.id.tv_delete://删除
                if (CommonUtils.isEmpty(mFragment.getViewData().fileSelectedList)) {
                    Toaster.showShort("请先选择操作的文件或者文件夹");
                    return;
                }
                // All selected items must be of one kind, which decides whether a file or a
                // folder delete is run.
                for (DocumentCenterMainListBean fileSelectedBean : mFragment.getViewData().fileSelectedList) {
                    // The flag follows each item in turn, so after the loop it holds the kind of
                    // the last item, which equals the first when all match.
                    if (fileSelectedBean.getType() == 1) {//1 文件夹  0文件
                        mFragment.getViewData().isFileOrFolder = 1;
                    } else {
                        mFragment.getViewData().isFileOrFolder = 0;
                    }
                    // Each item is compared with the first one: for a folder followed by a file,
                    // the second pass finds 0 != 1, shows the toast and returns without any
                    // dialog.
                    if (fileSelectedBean.getType() != mFragment.getViewData().fileSelectedList.get(0).getType()) {
                        Toaster.showShort("操作的文件或者文件夹只能选一种");
                        return;
                    }
                }
                deleteDialog(mFragment.getViewData().isFileOrFolder);
                break;
            case R.id.tv_rename://重命名
                List<DocumentCenterMainListBean> fileSelectedList = mFragment.getViewData().fileSelectedList;
                if (CommonUtils.isEmpty(fileSelectedList)) {
                    Toaster.showShort("请先选择操作的文件或者文件夹");
                    return;
                }
                // Rename needs exactly one item; after this check the loop below runs once and
                // takes the kind from that item.
                if (fileSelectedList.size() > 1) {
                    Toaster.showShort("操作的文件或者文件夹最多只能选一个");
                    return;
                }
                for (DocumentCenterMainListBean fileSelectedBean : mFragment.getViewData().fileSelectedList) {
                    if (fileSelectedBean.getType() == 1) {//1 文件夹  0文件
                        mFragment.getViewData().isFileOrFolder = 1;
                    } else {
                        mFragment.getViewData().isFileOrFolder = 0;
                    }
                }
                renameDialog(mFragment.getViewData().isFileOrFolder);
                break;
        }
    }

    /**
     * 重命名
     */
    private void renameDialog(int isFileOrFolder) {
        // The integer argument is passed through unchanged; the title is the folder-rename string
        // whichever kind is being renamed.
        RenameAlbumInputDialog dialog = new RenameAlbumInputDialog(mFragment.getActivity(),
                mFragment.getString(R.string.rename_folder), 4, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.input_name_tv_confirm://确定
                        // The new name is read from the confirm view's tag under R.id.obj; clicks
                        // on any other view id do nothing.
                        String albumName = (String) v.getTag(R.id.obj);
                        if (isFileOrFolder == 0) {//0文件
                            mFragment.getViewModel().renameFile(albumName);
                        } else {//1 文件夹
                            mFragment.getViewModel().renameFolder(albumName);
                        }
                        break;
                }
            }
        });
        dialog.showDialog();
    }

    /**
     * 删除
     */
    private void deleteDialog(int isFileOrFolder) {
        new IosStyleDialog(mFragment.getActivity())
                .builder()
                .setTitle("")
                .setMsg(mFragment.getString(R.string.is_sure_delete_file, mFragment.getViewData().fileSelectedList.size()))
                .setPositiveButton(mFragment.getString(R.string.affirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isFileOrFolder == 0) {//0文件
                            // No ids are passed here; only the choice between deleteFile and
                            // deleteFolder comes from this dialog.
                            mFragment.getViewModel().deleteFile();
                        } else {
                            mFragment.getViewModel().deleteFolder();//1 文件夹
                        }
                    }
                })
                .setNegativeButton(mFragment.getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    /**********************************点击事件end******************************/

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up by adapter position before the switch, so both cases work on the
        // same bean.
        DocumentCenterMainListBean bean = mFragment.getAdapter().getItem(position);
        switch (view.getId()) {
            case R.id.cl_layout:
                // Type 0 is a file and opens the preview with the sort type, company id and the
                // bean itself; any other type is handled as a folder.
                if (bean.getType() == 0) {//文件
                    Intent intent = new Intent(mFragment.getActivity(), PreviewAndDownloadListActivity.class);
                    intent.putExtra("sortType", mFragment.getViewData().sortType);
                    intent.putExtra("companyId", mFragment.getViewData().companyId);
                    intent.putExtra("documentCenterBean", bean);
                    mFragment.startActivity(intent);
                } else {//文件夹
                    // Folders open their detail screen with the same sort type and company id plus
                    // the folder's own id.
                    ActivityStartManager.startActivity(mFragment.getActivity()
                            , FolderDetailActivity.class, "sortType", mFragment.getViewData().sortType
                            , "companyId", mFragment.getViewData().companyId
                            , "folderId", bean.getId());
                }
                break;
            case R.id.img_file_select:
                // Selection is toggled in the view model, which gets the position as well as the
                // bean.
                mFragment.getViewModel().clickSelected(bean, position);
                break;
        }
    }
}
