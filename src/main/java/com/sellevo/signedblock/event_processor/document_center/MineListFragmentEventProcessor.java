/*
 * Routes user actions on the document-center list owned by a MineListFragment: pull-to-refresh,
 * paging, the bottom copy, delete, move and rename buttons, and taps inside list rows. It keeps no
 * list state of its own. Everything is read from and written to the fragment's view data: the
 * selected items, page size, sortType, companyId, isFileOrFolder and fileIds. Network work is
 * handed to the fragment's view model. Button handlers check the current selection first. They
 * then either open another activity or show a confirmation or input dialog, and that dialog's
 * callback calls the matching view model method.
 */
package com.sellevo.signedblock.event_processor.document_center;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.document_center.CopyToListActivity;
import com.sellevo.signedblock.activity.document_center.FolderDetailActivity;
import com.sellevo.signedblock.activity.document_center.MineListFragment;
import com.sellevo.signedblock.activity.document_center.PaperFileListActivity;
import com.sellevo.signedblock.activity.document_center.PreviewAndDownloadListActivity;
import com.sellevo.signedblock.adapter.document_center.DocumentCenterMainListAdapter;
import com.sellevo.signedblock.bean.document_center.DocumentCenterMainListBean;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.dialog.RenameAlbumInputDialog;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.document_center.DocumentCenterMainListListViewData;

import java.util.ArrayList;
import java.util.List;

public class MineListFragmentEventProcessor implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The adapter, view data and view model are fetched from this fragment on every event and
     * nothing is cached here, so each handler sees the fragment's current state.
     */
    private MineListFragment mFragment;

    public MineListFragmentEventProcessor(MineListFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onRefresh() {
        DocumentCenterMainListAdapter adapter = mFragment.getAdapter();
        // The rows are cleared before the view model reloads, so old items are neither shown nor
        // counted by the page arithmetic in onLoadMoreRequested while the reload runs.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        // The empty view may not be set yet. When it is, it is hidden so the empty placeholder
        // does not appear during the reload.
        if (null != adapter.getEmptyView()) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mFragment.getViewModel().refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        DocumentCenterMainListListViewData viewData = mFragment.getViewData();
        // The next page number comes from the rows already loaded. With mPageSize 10 and 20 rows,
        // 20/10+1 = 3. Because of integer division, a partial last page such as 25 rows also gives
        // 3. mPageSize must be nonzero or the division throws.
        int pageIndex = viewData.mDatas.size() / viewData.mPageSize + 1;
        mFragment.getViewModel().getList(0, pageIndex);
    }

    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_copy://copy to
                ActivityStartManager.startActivity(mFragment.getActivity(), CopyToListActivity.class, "companyId", mFragment.getViewData().companyId);

                break;
            case R.id.tv_delete://delete
                // With nothing selected, a short toast is shown and no dialog opens.
                if (CommonUtils.isEmpty(mFragment.getViewData().fileSelectedList)) {
                    Toaster.showShort("请先选择操作的文件或者文件夹");
                    return;
                }else {
                    // isFileOrFolder is overwritten on each pass, so with a mixed selection it
                    // ends as the type of the last item in the list. That single flag then picks
                    // deleteFolder (1) or deleteFile (anything else).
                    for (DocumentCenterMainListBean fileSelected : mFragment.getViewData().fileSelectedList) {
                        if (fileSelected.getType() == 1) {
                            mFragment.getViewData().isFileOrFolder = 1;
                        }else {
                            mFragment.getViewData().isFileOrFolder = 0;
                        }
                    }
                    deleteDialog(mFragment.getViewData().isFileOrFolder);
                }
                break;
            case R.id.tv_move://move to
                List<DocumentCenterMainListBean> fileSelectedList = mFragment.getViewData().fileSelectedList;
                if (CommonUtils.isEmpty(fileSelectedList)) {
                    Toaster.showShort("请先选择操作的文件");
                    return;
                }else {
                    List<String> fileIds = new ArrayList<>();
                    // Only type 0 items may be moved. The first other item aborts with a toast and
                    // nothing is started. fileIds is rebuilt into the view data after each added
                    // id, so on success it holds every selected id in list order.
                    for (DocumentCenterMainListBean fileSelected : fileSelectedList) {
                        if (fileSelected.getType() == 0) {
                            fileIds.add(fileSelected.getId());
                            mFragment.getViewData().fileIds = fileIds.toArray(new String[fileIds.size()]);
                            mFragment.getViewData().isFileOrFolder = 0;
                        }else {
                            Toaster.showShort("只能选择操作的文件");
                            return;
                        }
                    }
                    // PaperFileListActivity receives the ids under the key fileIds; that screen is
                    // where a destination folder is chosen and moveFile is called.
                    ActivityStartManager.startActivity(mFragment.getActivity(), PaperFileListActivity.class, "fileIds", mFragment.getViewData().fileIds);
                }
                break;
            case R.id.tv_rename://rename
                fileSelectedList = mFragment.getViewData().fileSelectedList;
                if (CommonUtils.isEmpty(fileSelectedList)) {
                    Toaster.showShort("请先选择操作的文件或者文件夹");
                    return;
                }else if (fileSelectedList.size() > 1){
                    Toaster.showShort("操作的文件或者文件夹最多只能选一个");
                    return;
                }else {
                    // With one item the loop runs once, so the flag is simply that item's type.
                    for (DocumentCenterMainListBean fileSelected : mFragment.getViewData().fileSelectedList) {
                        if (fileSelected.getType() == 1) {
                            mFragment.getViewData().isFileOrFolder = 1;
                        }else {
                            mFragment.getViewData().isFileOrFolder = 0;
                        }
                    }
                    renameDialog(mFragment.getViewData().isFileOrFolder);
                }
                break;
        }
    }

    /**
     * Only the confirm button does work. It reads the typed name from the clicked view's R.id.obj
     * tag, then calls renameFile when the flag is 0 and renameFolder otherwise.
     */
    private void renameDialog(int isFileOrFolder) {
        new RenameAlbumInputDialog(mFragment.getActivity(),
                mFragment.getString(R.string.rename_folder),
                4,
                v -> {
                    if (v.getId() == R.id.input_name_tv_confirm) {
                        String inputDataStr = (String) v.getTag(R.id.obj);
                        if (isFileOrFolder == 0) {
                            mFragment.getViewModel().renameFile(inputDataStr);
                        }else {
                            mFragment.getViewModel().renameFolder(inputDataStr);
                        }
                    }
                }).showDialog();
    }

    private void deleteDialog(int isFileOrFolder) {
        IosStyleDialog iosStyleDialog = new IosStyleDialog(mFragment.getActivity()).builder().setTitle("");
        // The confirmation message is formatted with the number of selected items. Only the
        // positive button deletes; the negative button's callback does nothing.
        iosStyleDialog.setMsg(mFragment.getString(R.string.is_sure_delete_file, mFragment.getViewData().fileSelectedList.size()))
                .setPositiveButton(mFragment.getString(R.string.affirm), v -> {
                    if (isFileOrFolder == 0) {
                        mFragment.getViewModel().deleteFile();
                    }else {
                        mFragment.getViewModel().deleteFolder();
                    }
                }).setNegativeButton(mFragment.getString(R.string.cancel), v -> {

                }).show();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is looked up by position in the fragment's own adapter, not through the adapter
        // argument.
        DocumentCenterMainListBean item = mFragment.getAdapter().getItem(position);
        switch (view.getId()) {
            case R.id.ll_file_select:
                mFragment.getViewModel().clickSelected(item, position);
                break;
            case R.id.cl_layout:
                Intent intent = null;
                // Type 0 items open the preview screen with the whole bean, sortType and companyId
                // as extras. Any other type is treated as a folder and opens FolderDetailActivity
                // with its id.
                if (item.getType() == 0) {
                    intent = new Intent(mFragment.getActivity(), PreviewAndDownloadListActivity.class);
                    intent.putExtra("sortType", mFragment.getViewData().sortType);
                    intent.putExtra("companyId", mFragment.getViewData().companyId);
                    intent.putExtra("documentCenterBean", item);
                    mFragment.startActivity(intent);
                }else {
                    ActivityStartManager.startActivity(mFragment.getActivity(), FolderDetailActivity.class, "sortType", mFragment.getViewData().sortType, "folderId", item.getId());
                }

                break;
        }
    }
}
