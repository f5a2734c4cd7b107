/*
 * Drives a folder-detail screen: it copies the company, folder and sort settings from the
 * launching intent into the activity's view data, loads the folder's listing page by page, and
 * sends rename and delete requests for the current selection. List and rename requests are queued
 * on a single-thread pool and then posted to the UI thread, where they check that the activity is
 * still alive, encrypt a request body and subscribe with an RxCallback. The delete methods build
 * and encrypt their body on the pool thread before posting to the UI thread. Selection state lives
 * in viewData.fileSelectedList, which clickSelected rebuilds and the rename and delete methods
 * read. Each successful rename or delete calls refresh to reload page 1.
 */
package com.sellevo.signedblock.view_model.document_center;

import cn.addapp.pickers.util.LogUtils;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.document_center.FolderDetailActivity;
import com.sellevo.signedblock.adapter.document_center.FolderDetailAdapter;
import com.sellevo.signedblock.bean.document_center.DocumentCenterMainListBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.document_center.DeleteFileBody;
import com.sellevo.signedblock.body.document_center.DeleteFolderBody;
import com.sellevo.signedblock.body.document_center.DocumentCenterMainListBody;
import com.sellevo.signedblock.body.document_center.RenameFileNameBody;
import com.sellevo.signedblock.body.document_center.RenameFolderBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.document_center.FolderDetailViewData;

import java.util.ArrayList;
import java.util.List;

public class FolderDetailViewModel {

    /**
     * The owning screen, through which every method reads view data, the adapter and intent
     * extras; the destroyed checks stop posted work from touching it after it closes.
     */
    FolderDetailActivity mActivity;
    private String TAG = "DocumentCenterMainListViewModel";

    public FolderDetailViewModel(FolderDetailActivity activity) {
        mActivity = activity;
    }

    /**
     * The list request is queued first, but its body is built only when the posted UI task runs,
     * so it reads viewData at that time rather than when getList is called.
     */
    public void init() {
        getList(0, 1);
        mActivity.getViewData().companyId = mActivity.getIntent().getStringExtra("companyId");
        mActivity.getViewData().folderId = mActivity.getIntent().getStringExtra("folderId");
        // sortType falls back to 0 when the extra is absent; getList stamps it onto every loaded
        // bean.
        mActivity.getViewData().sortType = mActivity.getIntent().getIntExtra("sortType", 0);
        LogUtils.error("Alex=文件夹ID=" + mActivity.getViewData().folderId);
        mActivity.refreshAllView();
    }

    /**
     * Always reloads page 1 with type 1, so the pull-to-refresh indicator is cleared when the
     * request finishes.
     */
    public void refresh() {
        getList(1, 1);
    }

    /**
     * type 1 marks a pull-to-refresh and init passes 0; pageNo is 1-based, and any page above 1 is
     * treated as a load-more request.
     */
    public void getList(final int type, final int pageNo) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() ->
                Utils.runOnUiThread(() -> {
                    if (mActivity == null || mActivity.isDestroyed()) {
                        return;
                    }
                    FolderDetailViewData viewData = mActivity.getViewData();
                    final FolderDetailAdapter adapter = mActivity.getAdapter();
                    // The folder id is turned into a string by concatenation, and two of the other
                    // filters are sent empty.
                    GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new DocumentCenterMainListBody(viewData.mPageSize, pageNo,
                            viewData.companyId, "", viewData.searchText, "" + viewData.folderId, ""));
                    RxManager.getMethod().getDocumentCenterMainList(globalBody).compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<DocumentCenterMainListBean>>(mActivity) {
                                @Override
                                public void onSuccess(List<DocumentCenterMainListBean> result, String msg) {
                                    // Each bean is given the sort type read from the intent before
                                    // the adapter receives it.
                                    for (DocumentCenterMainListBean bean : result) {
                                        bean.setSortType(viewData.sortType);
                                    }
                                    // Both helpers receive pageNo and the page size; for example,
                                    // with mPageSize 20 and pageNo 2 the result is handled as the
                                    // second page.
                                    AdapterUtils.setEmptyViewListLayoutNew(mActivity, adapter, pageNo, R.string.no_file, R.mipmap.no_photo_album);
                                    AdapterUtils.refreshData(adapter, result, viewData.mPageSize, pageNo);
                                }

                                @Override
                                public void onFinish(boolean isError) {
                                    // Runs on both success and error; super is called first so
                                    // RxCallback's own finish handling still happens.
                                    super.onFinish(isError);
                                    if (type == 1) {
                                        mActivity.setRefreshing(false);
                                    }
                                    // Only a failed load-more (pageNo 2 or higher) calls
                                    // loadMoreFail; a failed first page leaves the adapter
                                    // unchanged, and only the refresh spinner is stopped when type
                                    // is 1.
                                    if (pageNo > 1) {
                                        if (isError) {
                                            if (adapter != null) {
                                                adapter.loadMoreFail();
                                            }
                                        }
                                    }
                                }
                            });
                })
        );

    }

    /**
     * Renames the first item in the current selection; with an empty selection fileId stays null
     * and is still sent. On success it reloads page 1, then shows a toast.
     */
    public void renameFile(String name) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            String fileId = null;
            if (!CommonUtils.isEmpty(mActivity.getViewData().fileSelectedList)) {
                fileId = mActivity.getViewData().fileSelectedList.get(0).getId();
            }

            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new RenameFileNameBody(name, fileId));
            RxManager.getMethod().renameFileName(globalBody).compose(RxUtil.schedulers(mActivity))
                    .subscribe(new RxCallback<Object>(mActivity) {
                        @Override
                        public void onSuccess(Object result, String msg) {
                            refresh();
                            Toaster.showShort(mActivity.getString(R.string.operate_success));
                        }
                    });
        }));
    }


    /**
     * Follows the same flow as renameFile but calls the folder endpoint; the third
     * RenameFolderBody argument is always empty here.
     */
    public void renameFolder(String name) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            String fileId = null;
            if (!CommonUtils.isEmpty(mActivity.getViewData().fileSelectedList)) {
                fileId = mActivity.getViewData().fileSelectedList.get(0).getId();
            }

            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new RenameFolderBody(name, fileId, ""));
            RxManager.getMethod().renameFolderName(globalBody).compose(RxUtil.schedulers(mActivity))
                    .subscribe(new RxCallback<Object>(mActivity) {
                        @Override
                        public void onSuccess(Object result, String msg) {
                            refresh();
                            Toaster.showShort(mActivity.getString(R.string.operate_success));
                        }
                    });
        }));
    }
    /**
     * Gathers the ids of the selected items into viewData.fileIds and encrypts the body on the
     * pool thread, then hops to the UI thread only to send it.
     */
    public void deleteFile() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            FolderDetailViewData viewData = mActivity.getViewData();
            List<String> ids = new ArrayList<>();
            for (DocumentCenterMainListBean bean : viewData.fileSelectedList) {
                ids.add(bean.getId());
                // fileIds is replaced on each pass, so after the loop it holds every selected id
                // in selection-list order; for example, three selected items give a three-element
                // array.
                viewData.fileIds = ids.toArray(new String[ids.size()]);
            }
            final GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new DeleteFileBody(viewData.fileIds));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().deleteFile(globalBody).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object result, String msg) {
                                // The toast is shown before the reload starts, so it appears even
                                // while the list is still refreshing.
                                Toaster.showShort(mActivity.getString(R.string.delete_success));
                                refresh();
                            }
                        });
            });
        });
    }

    /**
     * Mirrors deleteFile, reusing the same selection and the shared fileIds field but sending
     * DeleteFolderBody to the deleteFolder endpoint.
     */
    public void deleteFolder() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            FolderDetailViewData viewData = mActivity.getViewData();
            List<String> ids = new ArrayList<>();
            for (DocumentCenterMainListBean bean : viewData.fileSelectedList) {
                ids.add(bean.getId());
                viewData.fileIds = ids.toArray(new String[ids.size()]);
            }
            final GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new DeleteFolderBody(viewData.fileIds));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().deleteFolder(globalBody).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object result, String msg) {
                                Toaster.showShort(mActivity.getString(R.string.delete_success));
                                refresh();
                            }
                        });
            });
        });
    }

    /**
     * Toggles one item, redraws only that row, then rebuilds fileSelectedList from every item in
     * viewData.mDatas. The result therefore follows the order of mDatas, not the click order:
     * selecting position 3 and then position 1 gives [item1, item3].
     */
    public void clickSelected(DocumentCenterMainListBean itemBean, int position) {
        itemBean.isSelected = !itemBean.isSelected;
        mActivity.getAdapter().notifyItemChanged(position);
        FolderDetailViewData viewData = mActivity.getViewData();
        List<DocumentCenterMainListBean> allSelectedFileList = new ArrayList<>();
        for (int i = 0; i < viewData.mDatas.size(); i++) {
            DocumentCenterMainListBean bean = viewData.mDatas.get(i);
            if (bean.isSelected) {
                bean.setId((bean.getId()));
                allSelectedFileList.add(bean);
            }
            // The same list object is assigned on each pass, so once the loop ends the field
            // refers to the complete set of selected items.
            viewData.fileSelectedList = allSelectedFileList;
        }

    }
}
