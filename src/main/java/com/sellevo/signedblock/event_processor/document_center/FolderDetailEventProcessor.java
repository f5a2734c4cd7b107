/*
 * Drives a folder's detail screen: list refresh and paging, the add menu, the bottom-bar actions
 * and row taps. Move, rename and delete all read the selection kept in the activity's view data;
 * move accepts only files and passes their ids to the paper-file list, while delete and rename set
 * isFileOrFolder so that the confirm dialog calls the file or the folder method on the view model.
 * Row taps open the preview or toggle selection.
 */
package com.sellevo.signedblock.event_processor.document_center;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.document_center.FolderDetailActivity;
import com.sellevo.signedblock.activity.document_center.PaperFileListActivity;
import com.sellevo.signedblock.activity.document_center.PreviewAndDownloadListActivity;
import com.sellevo.signedblock.activity.sign.FileChannelActivity;
import com.sellevo.signedblock.adapter.document_center.FolderDetailAdapter;
import com.sellevo.signedblock.bean.document_center.DocumentCenterMainListBean;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.dialog.RenameAlbumInputDialog;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.document_center.FolderDetailViewData;

import java.util.ArrayList;
import java.util.List;

public class FolderDetailEventProcessor implements SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * All state is reached through this activity: adapter, view data, view model and navigation.
     */
    private FolderDetailActivity mActivity;

    public FolderDetailEventProcessor(FolderDetailActivity activity) {
        mActivity = activity;
    }

    /**********************************SwipeRefreshLayout/LoadMore事件start******************************/
    @Override
    public void onRefresh() {
        // Rows are cleared and the empty view hidden before the view model refreshes, so the old
        // list and placeholder are not shown while the new data loads.
        FolderDetailAdapter adapter = mActivity.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        FolderDetailViewData viewData = mActivity.getViewData();
        // The page number comes from integer division of the loaded row count by the page size,
        // plus one: 30 rows at 15 per page asks for page 3.
        int mCurrentPage = ((viewData.mDatas.size() / viewData.mPageSize) + 1);
        mActivity.getViewModel().getList(0, mCurrentPage);
    }
    /**********************************SwipeRefreshLayout/LoadMore事件end******************************/

    //单点事件
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_add_action:
                // The bottom list has one entry; its position and text are not read, so choosing
                // it always opens the file channel screen for this folder.
                new XPopup.Builder(mActivity)
                        .isDarkTheme(false)
                        .hasShadowBg(true)
                        .asBottomList("", new String[]{"上传文件"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        ActivityStartManager.startActivity(mActivity, FileChannelActivity.class
                                                , "jumpPage", 50
                                                , "folderId", mActivity.getViewData().folderId);
                                    }
                                })
                        .show();
                break;
            case R.id.img_more:
                mActivity.showBottomLayout();
                break;
            case R.id.tv_move://移至纸质文件
                List<DocumentCenterMainListBean> fileSelectedList = mActivity.getViewData().fileSelectedList;
                if (CommonUtils.isEmpty(fileSelectedList)) {
                    Toaster.showShort("请先选择操作的文件");
                    return;
                }
                //必须是选择文件
                List<String> listId = new ArrayList<>();
                // Every selected item must be a file; the first folder met shows the toast and
                // stops the move.
                for (DocumentCenterMainListBean fileSelectedBean : fileSelectedList) {
                    if (fileSelectedBean.getType() == 0) {//0文件  1文件夹
                        listId.add(fileSelectedBean.getId());
                        // The array is rebuilt from the growing id list on each pass, so once the
                        // loop ends it holds every selected id in order: files A and B give {A,
                        // B}.
                        mActivity.getViewData().fileIds = listId.toArray(new String[listId.size()]);
                        mActivity.getViewData().isFileOrFolder = 0;
                    } else {
                        Toaster.showShort("只能选择操作的文件");
                        return;
                    }
                }
                // The paper-file list gets the ids from view data as built by the loop above.
                ActivityStartManager.startActivity(mActivity, PaperFileListActivity.class
                        , "fileIds", mActivity.getViewData().fileIds);
                break;
            case R.id.tv_rename://重命名
                fileSelectedList = mActivity.getViewData().fileSelectedList;
                if (CommonUtils.isEmpty(fileSelectedList)) {
                    Toaster.showShort("请先选择操作的文件");
                    return;
                }
                // Rename works on a single item, so the loop below runs once and takes the kind
                // from that item.
                if (fileSelectedList.size() > 1) {
                    Toaster.showShort("操作的文件最多只能选一个");
                    return;
                }
                for (DocumentCenterMainListBean fileSelectedBean : mActivity.getViewData().fileSelectedList) {
                    if (fileSelectedBean.getType() == 1) {//1 文件夹  0文件
                        mActivity.getViewData().isFileOrFolder = 1;
                    } else {
                        mActivity.getViewData().isFileOrFolder = 0;
                    }
                }
                renameDialog(mActivity.getViewData().isFileOrFolder);
                break;
            case R.id.tv_delete://删除
                if (CommonUtils.isEmpty(mActivity.getViewData().fileSelectedList)) {
                    Toaster.showShort("请先选择操作的文件");
                    return;
                }
                // All selected items must be of one kind, which decides whether files or folders
                // are deleted.
                for (DocumentCenterMainListBean fileSelectedBean : mActivity.getViewData().fileSelectedList) {
                    if (fileSelectedBean.getType() == 1) {//1 文件夹  0文件
                        mActivity.getViewData().isFileOrFolder = 1;
                    } else {
                        mActivity.getViewData().isFileOrFolder = 0;
                    }
                    if (fileSelectedBean.getType() != mActivity.getViewData().fileSelectedList.get(0).getType()) {
                        Toaster.showShort("操作的文件或者文件夹只能选一种");
                        return;
                    }
                }
                deleteDialog(mActivity.getViewData().isFileOrFolder);
                break;
            case R.id.iv_back:
                // Back simply finishes the activity.
                mActivity.finish();
                break;
        }
    }

    /**
     * 重命名
     */
    private void renameDialog(int isFileOrFolder) {
        // The integer argument is passed through as given, and the folder-rename title is used for
        // files too.
        RenameAlbumInputDialog dialog = new RenameAlbumInputDialog(mActivity,
                mActivity.getString(R.string.rename_folder), 4, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.input_name_tv_confirm://确定
                        // The entered name travels in the clicked view's tag under R.id.obj; only
                        // the confirm button is handled.
                        String albumName = (String) v.getTag(R.id.obj);
                        if (isFileOrFolder == 0) {//0文件
                            mActivity.getViewModel().renameFile(albumName);
                        } else {//1 文件夹
                            mActivity.getViewModel().renameFolder(albumName);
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
        new IosStyleDialog(mActivity)
                .builder()
                .setTitle("")
                .setMsg(mActivity.getString(R.string.is_sure_delete_file, mActivity.getViewData().fileSelectedList.size()))
                .setPositiveButton(mActivity.getString(R.string.affirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the file-or-folder choice is decided here; the delete methods take
                        // no arguments.
                        if (isFileOrFolder == 0) {//0文件
                            mActivity.getViewModel().deleteFile();
                        } else {
                            mActivity.getViewModel().deleteFolder();//1 文件夹
                        }
                    }
                })
                .setNegativeButton(mActivity.getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DocumentCenterMainListBean bean = mActivity.getAdapter().getItem(position);
        switch (view.getId()) {
            case R.id.cl_layout:
                // Any tapped row, whatever its type, opens the preview with sort type, company id
                // and the row's bean.
                Intent intent = new Intent(mActivity, PreviewAndDownloadListActivity.class);
                intent.putExtra("sortType", mActivity.getViewData().sortType);
                intent.putExtra("companyId", mActivity.getViewData().companyId);
                intent.putExtra("documentCenterBean", bean);
                mActivity.startActivity(intent);
                break;
            case R.id.ll_file_select:
                // Tapping the select area toggles the row's selection in the view model, which
                // also gets its position.
                mActivity.getViewModel().clickSelected(bean, position);
                break;
        }
    }
}
