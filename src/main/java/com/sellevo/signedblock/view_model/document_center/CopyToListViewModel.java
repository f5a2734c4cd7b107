/*
 * Runs a picker screen that lists folders from the server and copies one file into the folder the
 * user picks. `init` reads the file id from the launching intent and loads page 1. `clickSelected`
 * keeps at most one loaded entry selected. `copyToMyFolder` then sends that file id with the
 * chosen folder's id, or with "0" when nothing is selected. All shared state lives in the
 * activity's view data: `fileId`, `folderId`, `fileSelectedList` and `mDatas`.
 */
package com.sellevo.signedblock.view_model.document_center;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.document_center.CopyToListActivity;
import com.sellevo.signedblock.adapter.document_center.CopyToListAdapter;
import com.sellevo.signedblock.bean.document_center.DocumentCenterMainListBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.document_center.CopyToMyFolderBody;
import com.sellevo.signedblock.body.document_center.DocumentCenterMainListBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.document_center.CopyToListViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method reads and writes its state through this activity's view data and posts its results
 * back to it.
 */
public class CopyToListViewModel {
    CopyToListActivity mActivity;

    public CopyToListViewModel(CopyToListActivity activity) {
        mActivity = activity;
    }

    /**
     * Must run before `copyToMyFolder`, because the copy request body takes the `fileId` stored
     * here. The first load passes type 0, so its `onFinish` leaves the refreshing indicator alone.
     */
    public void init() {
        CopyToListViewData viewData = mActivity.getViewData();
        viewData.fileId = mActivity.getIntent().getStringExtra("fileId");
        Logger.d("CopyToListViewModel", "fileId" + viewData.fileId);
        getList(0, 1);
        mActivity.refreshAllView();
    }

    /**
     * Always reloads from page 1. Callers pass type 1 for a pull-to-refresh so that `onFinish`
     * stops the spinner.
     */
    public void refreshData(int type) {
        getList(type, 1);
    }

    /**
     * The task hops through the single-thread pool and then back to the UI thread, so requests run
     * in the order they were queued. The destroyed-activity check drops work that finishes after
     * the screen closes.
     */
    public void getList(int type, int pageNo) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                CopyToListViewData viewData = mActivity.getViewData();
                CopyToListAdapter adapter = mActivity.getAdapter();
                // The request carries the view data's page size, the page number and five empty
                // filter strings, and is wrapped by `customEncrypt` into a `GlobalBody`.
                GlobalBody body = CustomEncryptUtil.customEncrypt(new DocumentCenterMainListBody(viewData.mPageSize, pageNo, "", "", "", "", ""));
                RxManager.getMethod().getDocumentCenterMainList(body).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<List<DocumentCenterMainListBean>>(mActivity) {
                    @Override
                    public void onSuccess(List<DocumentCenterMainListBean> entity, String message) {
                        // Both helpers receive `pageNo`, so how the adapter is filled and when the
                        // empty view appears depend on which page arrived.
                        AdapterUtils.setEmptyViewListLayoutNew(CopyToListViewModel.this.mActivity, adapter, pageNo, R.string.no_file, R.mipmap.no_photo_album);
                        AdapterUtils.refreshData(adapter, entity, viewData.mPageSize, pageNo);
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        // Only the refresh path (type 1) turns the indicator off, whether the call
                        // succeeded or failed.
                        if (type == 1) {
                            CopyToListViewModel.this.mActivity.setRefreshing(false);
                        }
                        // Load-more failure is reported only for pages after the first. An error
                        // on page 1 leaves the adapter's load-more state unchanged.
                        if (pageNo > 1) {
                            if (isError) {
                                if (adapter != null) {
                                    adapter.loadMoreFail();
                                }
                            }
                        }
                    }
                });
            });
        });
    }

    public void copyToMyFolder() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // `clickSelected` keeps at most one entry, so index 0 is the only selection. For
            // example, selecting folder "12" sends folderId "12", and an empty or missing
            // selection sends "0".
            if (!CommonUtils.isEmpty(mActivity.getViewData().fileSelectedList)) {
                mActivity.getViewData().folderId = mActivity.getViewData().fileSelectedList.get(0).getId();
            } else {
                mActivity.getViewData().folderId = "0";
            }
            GlobalBody body = CustomEncryptUtil.customEncrypt(new CopyToMyFolderBody(mActivity.getViewData().fileId, mActivity.getViewData().folderId));
            // The body is built on the worker thread, and the request is subscribed on the UI
            // thread.
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().copyToMyFolder(body).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<Object>(mActivity) {
                    @Override
                    public void onSuccess(Object entity, String message) {
                        // On success the screen closes. Failures are left to `RxCallback`'s own
                        // handling.
                        Toaster.showShort(CopyToListViewModel.this.mActivity.getString(R.string.operate_success));
                        CopyToListViewModel.this.mActivity.finish();
                    }
                });
            });
        });
    }

    public void clickSelected(DocumentCenterMainListBean bean, int position) {
        // Toggles the tapped entry first, then rebuilds the selection by scanning every loaded
        // entry in `mDatas`.
        bean.isSelected = !bean.isSelected;
        mActivity.getAdapter().notifyItemChanged(position);
        CopyToListViewData viewData = mActivity.getViewData();
        List<DocumentCenterMainListBean> mIdNames = new ArrayList<>();
        for (int i = 0; i < viewData.mDatas.size(); i++) {
            DocumentCenterMainListBean documentCenterMainListBean = viewData.mDatas.get(i);
            if (documentCenterMainListBean.isSelected) {
                documentCenterMainListBean.setId(documentCenterMainListBean.getId());
                mIdNames.add(documentCenterMainListBean);
            }
        }
        // This size check counts the entries after this toggle; above one entry it undoes the
        // toggle, shows a toast and keeps the earlier selection.
        if (mIdNames.size() > 1) {
            bean.isSelected = false;
            mActivity.getAdapter().notifyItemChanged(position);
            Toaster.showShort("文件夹最多只能选择一个");
            return;
        }
        // The stored selection is replaced only when at most one entry remains selected.
        // Deselecting the only entry therefore stores an empty list, and a later copy targets "0".
        viewData.fileSelectedList = mIdNames;
    }
}
