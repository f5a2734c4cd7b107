/*
 * Backs the company document list screen: it loads pages of documents for the selected company,
 * creates, renames and deletes files and folders, tracks which rows are selected, and fetches the
 * list of signing companies the user can switch between. Every request is built after a hop
 * through the single-thread pool, then subscribed on the UI thread after checking that the
 * fragment's activity is still alive. Shared state lives in the fragment's view data: companyId,
 * searchText, sortType, the selected-item list and the company list. Each successful change calls
 * refresh(), which reloads page 1, and picking a company in the dialog stores it in SPUtils and
 * reruns init().
 */
package com.sellevo.signedblock.view_model.document_center;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.document_center.CompanyListFragment;
import com.sellevo.signedblock.adapter.document_center.DocumentCenterMainListAdapter;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.document_center.DocumentCenterMainListBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.document_center.CreateFolderBody;
import com.sellevo.signedblock.body.document_center.DeleteFileBody;
import com.sellevo.signedblock.body.document_center.DeleteFolderBody;
import com.sellevo.signedblock.body.document_center.DocumentCenterMainListBody;
import com.sellevo.signedblock.body.document_center.RenameFileNameBody;
import com.sellevo.signedblock.body.document_center.RenameFolderBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.TheirEnterpriseDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.document_center.DocumentCenterMainListListViewData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DocumentCenterCompanyListViewModel {

    /**
     * Owning screen; every method reads and writes its view data and adapter and uses its activity
     * for requests and lifecycle checks.
     */
    CompanyListFragment mFragment;
    private String TAG = "DocumentCenterMainListViewModel";

    public DocumentCenterCompanyListViewModel(CompanyListFragment fragment) {
        this.mFragment = fragment;
    }

    public void init() {
        // Sort type 1 is set before the first load so that the beans returned by getList are
        // stamped with it.
        mFragment.getViewData().sortType = 1;
        mFragment.refreshAllView();
        // Type 0 marks an initial load, so onFinish does not touch the pull-to-refresh indicator.
        getList(0, 1);
        getNetSignMainList();
    }

    public void refresh() {
        // Type 1 tells onFinish to stop the refresh indicator; always asks for page 1.
        getList(1, 1);
    }

    /**
     * type 1 means a pull-to-refresh whose spinner must be stopped when the call ends, and pageNo
     * above 1 means a load-more page whose failure must be reported to the adapter.
     */
    public void getList(int type, int pageNo) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            // The work is posted back to the UI thread, possibly after the screen was closed, so a
            // missing or destroyed activity abandons the request.
            if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                return;
            }
            DocumentCenterMainListListViewData viewData = mFragment.getViewData();
            DocumentCenterMainListAdapter adapter = mFragment.getAdapter();
            // Without a selected company no request is sent, and neither callback runs for this
            // call.
            if (CommonUtils.isEmpty(viewData.companyId)) {
                return;
            }
            // The request carries page size, page number, company id and current search text, with
            // the remaining fields left empty, and is wrapped by customEncrypt before sending.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new DocumentCenterMainListBody(viewData.mPageSize, pageNo, viewData.companyId, "", viewData.searchText, "", ""));
            RxManager.getMethod().getDocumentCenterMainList(body)
                    .compose(RxUtil.schedulers(mFragment.getActivity()))
                    .subscribe(new RxCallback<List<DocumentCenterMainListBean>>(mFragment.getActivity()) {
                        @Override
                        public void onSuccess(List<DocumentCenterMainListBean> list, String msg) {
                            // Each returned item is stamped with the screen's current sort type.
                            for (DocumentCenterMainListBean bean : list) {
                                bean.setSortType(viewData.sortType);
                            }
                            AdapterUtils.setEmptyViewListLayoutNew(mFragment.getActivity(), adapter, pageNo, R.string.no_file, R.mipmap.no_photo_album);
                            AdapterUtils.refreshData(adapter, list, viewData.mPageSize, pageNo);
                        }

                        @Override
                        public void onFinish(boolean isFailure) {
                            super.onFinish(isFailure);
                            if (type == 1) {
                                mFragment.setRefreshing(false);
                            }
                            // Only a failed page after the first is reported as a load-more
                            // failure; a failed first page just ends.
                            if (pageNo > 1 && isFailure && null != adapter) {
                                adapter.loadMoreFail();
                            }
                        }
                    });
        }));

    }

    public void createFolder(String folderName) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                return;
            }
            // Only the folder name is sent; the two other fields are empty strings.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new CreateFolderBody(folderName, "", ""));
            RxManager.getMethod().createFolder(body)
                    .compose(RxUtil.schedulers(mFragment.getActivity()))
                    .subscribe(new RxCallback<Object>(mFragment.getActivity()) {
                        @Override
                        public void onSuccess(Object o, String msg) {
                            // Reloading page 1 makes the new folder appear in the list.
                            refresh();
                        }
                    });
        }));

    }

    public void renameFile(String newName) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            if (mFragment == null || mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                return;
            }
            String fileId = null;
            // The id comes from the first selected item only; with nothing selected the body is
            // built with a null id.
            if (!CommonUtils.isEmpty(mFragment.getViewData().fileSelectedList)) {
                fileId = mFragment.getViewData().fileSelectedList.get(0).getId();
            }
            GlobalBody body = CustomEncryptUtil.customEncrypt(new RenameFileNameBody(newName, fileId));
            RxManager.getMethod().renameFileName(body)
                    .compose(RxUtil.schedulers(mFragment.getActivity()))
                    .subscribe(new RxCallback<Object>(mFragment.getActivity()) {
                        @Override
                        public void onSuccess(Object o, String msg) {
                            refresh();
                            Toaster.showShort(mFragment.getString(R.string.operate_success));
                        }
                    });
        }));

    }

    public void renameFolder(String newName) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            if (mFragment == null || mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                return;
            }
            String fileId = null;
            if (!CommonUtils.isEmpty(mFragment.getViewData().fileSelectedList)) {
                fileId = mFragment.getViewData().fileSelectedList.get(0).getId();
            }
            // Same as renameFile but sent to the folder-rename endpoint, with an extra empty
            // field.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new RenameFolderBody(newName, fileId, ""));
            RxManager.getMethod().renameFolderName(body)
                    .compose(RxUtil.schedulers(mFragment.getActivity()))
                    .subscribe(new RxCallback<Object>(mFragment.getActivity()) {
                        @Override
                        public void onSuccess(Object o, String msg) {
                            refresh();
                            Toaster.showShort(mFragment.getString(R.string.operate_success));
                        }
                    });
        }));

    }

    public void deleteFile() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The id array is built and encrypted on the pool thread; only the request itself is
            // made on the UI thread.
            DocumentCenterMainListListViewData viewData = mFragment.getViewData();
            List<String> fileIds = new ArrayList<>();
            for (DocumentCenterMainListBean fileBean : viewData.fileSelectedList) {
                fileIds.add(fileBean.getId());
            }
            // The ids are also kept in viewData.fileIds, overwriting whatever the last delete left
            // there; an empty selection yields an empty array.
            viewData.fileIds = fileIds.toArray(new String[fileIds.size()]);
            GlobalBody body = CustomEncryptUtil.customEncrypt(new DeleteFileBody(viewData.fileIds));
            Utils.runOnUiThread(() -> {
                if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                    return;
                }
                RxManager.getMethod().deleteFile(body)
                        .compose(RxUtil.schedulers(mFragment.getActivity()))
                        .subscribe(new RxCallback<Object>(mFragment.getActivity()) {
                            @Override
                            public void onSuccess(Object o, String msg) {
                                Toaster.showShort(mFragment.getString(R.string.delete_success));
                                // Page 1 is reloaded so the deleted rows disappear; the selection
                                // list itself is not cleared here.
                                refresh();
                            }
                        });
            });
        });
    }

    public void deleteFolder() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            DocumentCenterMainListListViewData viewData = mFragment.getViewData();
            List<String> folderIds = new ArrayList<>();
            for (DocumentCenterMainListBean fileBean : viewData.fileSelectedList) {
                folderIds.add(fileBean.getId());
            }
            // Folder ids share the same fileIds field as file deletes.
            viewData.fileIds = folderIds.toArray(new String[folderIds.size()]);
            GlobalBody body = CustomEncryptUtil.customEncrypt(new DeleteFolderBody(viewData.fileIds));
            Utils.runOnUiThread(() -> {
                if (mFragment == null || mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                    return;
                }
                RxManager.getMethod().deleteFolder(body)
                        .compose(RxUtil.schedulers(mFragment.getActivity()))
                        .subscribe(new RxCallback<Object>(mFragment.getActivity()) {
                            @Override
                            public void onSuccess(Object o, String msg) {
                                Toaster.showShort(mFragment.getString(R.string.delete_success));
                                refresh();
                            }
                        });
            });
        });
    }

    /**
     * Toggles one row and rebuilds fileSelectedList from every row in mDatas whose flag is set, so
     * the list always mirrors the current flags in list order. If mDatas is empty the loop body
     * never runs and fileSelectedList keeps its previous value.
     */
    public void clickSelected(DocumentCenterMainListBean item, int position) {
        item.isSelected = !item.isSelected;
        mFragment.getAdapter().notifyItemChanged(position);
        //选中的从列表找出来保存起来
        DocumentCenterMainListListViewData viewData = mFragment.getViewData();
        List<DocumentCenterMainListBean> selectedData = new ArrayList<>();
        for (int i = 0; i < viewData.mDatas.size(); i++) {
            DocumentCenterMainListBean partBean = viewData.mDatas.get(i);
            if (partBean.isSelected) {
                partBean.setId(partBean.getId());
                selectedData.add(partBean);
            }
            // Assigned on each pass, so the final value is the list built over all rows.
            viewData.fileSelectedList = selectedData;
        }
    }

    private void getNetSignMainList() {
        DocumentCenterMainListListViewData viewData = mFragment.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The "1.0" argument is passed to SignMainBody as given.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new SignMainBody("1.0"));
            Utils.runOnUiThread(() -> {
                if (mFragment == null || mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                    return;
                }
                RxManager.getMethod().signMain(body)
                        .compose(RxUtil.schedulers(mFragment.getActivity()))
                        .subscribe(new RxCallback<List<SignMainBean>>(mFragment.getActivity()) {
                            @Override
                            public void onSuccess(List<SignMainBean> list, String msg) {
                                // The server list replaces the stored one before
                                // processSignMainList filters it in place.
                                viewData.mSignMainList = list;
                                mFragment.refreshAllView();
                                processSignMainList();
                            }
                        });
            });
        });
    }

    /**
     * Removes every company whose type is 1 from the shared list, then reports a company to
     * setTheirEnterprise. Trace with [A type 0, B type 1, C type 0]: at i = 0 the iterator removes
     * B and leaves signMainBean as C, then C is reported. At i = 1 the size is now 2, nothing is
     * removed and C is reported again. Each remaining index therefore reports the last element.
     */
    final void processSignMainList() {   //请求结束
        DocumentCenterMainListListViewData viewData = mFragment.getViewData();
        // A null or empty list leaves nothing to filter or report.
        if (viewData.mSignMainList == null || viewData.mSignMainList.isEmpty()) {
            return;
        }
        //剔除自己
        List<SignMainBean> mSignMainList = viewData.mSignMainList;
        if (mSignMainList != null && mSignMainList.size() > 0) {
            for (int i = 0; i < mSignMainList.size(); i++) {
                SignMainBean signMainBean = mSignMainList.get(i);
                for (Iterator<SignMainBean> iterator = mSignMainList.iterator(); iterator.hasNext(); ) {
                    signMainBean = iterator.next();
                    if (signMainBean.type == 1) {
                        //将自己剔除
                        iterator.remove();
                    }
                }
                setTheirEnterprise(signMainBean);
                Logger.d(TAG, "setTheirEnterprise" + viewData.mSignMainList.size());
            }
        }
    }

    /**
     * The bean is used only for the log line and the null check; the fragment redraws the company
     * name from its own state.
     */
    public void setTheirEnterprise(SignMainBean signMainBean) {
        if (signMainBean != null) {
            Logger.d(TAG, "机构id" + signMainBean.id);
            // 展示机构名称
            mFragment.updateTheirEnterprise();
        }
    }

    /**
     * 显示选择机构
     */
    public void showSelectTheirEnterprise() {
        // With no company list loaded the dialog is not shown.
        DocumentCenterMainListListViewData viewData = mFragment.getViewData();
        if (viewData.mSignMainList == null || viewData.mSignMainList.size() == 0) {
            return;
        }
        List<SignMainBean> signMainBeanList = null;
        String curSelectId = null;
        if (viewData.mSignMainList.size() > 0) {
            // The list is non-empty at this point, so the current company id is always taken as
            // the selection to mark.
            curSelectId = viewData.companyId;
        }
        for (int i = 0; i < viewData.mSignMainList.size(); i++) {
            SignMainBean signMainBean = viewData.mSignMainList.get(i);
            if (signMainBeanList == null) {
                signMainBeanList = new ArrayList<>();
            }
            // With no current company every entry is shown unselected; otherwise only the entry
            // whose id matches companyId is marked. Example: companyId "7" marks just the bean
            // with id "7".
            if (TextUtils.isEmpty(curSelectId)) {
                signMainBean.isSelected = false;
            } else {
                signMainBean.isSelected = curSelectId.equals(signMainBean.getId());
                Logger.d("isSelected", "curSelectId" + curSelectId);
                Logger.d("isSelected", "signMainBean.getId()" + signMainBean.getId());
            }
            // The dialog receives the same bean objects, so their isSelected flags are changed in
            // viewData.mSignMainList too.
            signMainBeanList.add(signMainBean);
        }
        // Reached only if the list emptied after the earlier check, which shows the error toast
        // instead of an empty dialog.
        if (signMainBeanList == null || signMainBeanList.size() == 0) {
            Toaster.showShort(R.string.error_not_their_enterprise);
            return;
        }
        TheirEnterpriseDialog mTheirEnterpriseDialog = new TheirEnterpriseDialog(mFragment.getActivity(), signMainBeanList, new ResultCallback<SignMainBean>() {
            @Override
            public void onSuccess(SignMainBean bean) {
                // The choice is saved in SPUtils under these two keys and read back, so viewData
                // holds exactly the stored values.
                SPUtils.getInstance().put("home_document_center_company_name", bean.name);
                SPUtils.getInstance().put("home_document_center_company_id", bean.id);
                viewData.companyName = SPUtils.getInstance().getString("home_document_center_company_name");
                viewData.companyId = SPUtils.getInstance().getString("home_document_center_company_id");
                viewData.companyId = SPUtils.getInstance().getString("home_document_center_company_id");
                setTheirEnterprise(bean);
                viewData.mSignMainBean = bean;
                // init() resets sort type, reloads page 1 for the new companyId and fetches the
                // company list again.
                init();
                // The arrow state is reset to 0 after the reload is started, and the fragment is
                // told to redraw it.
                viewData.arrowPartPop = 0;
                mFragment.updateArrowPartPop();
            }
        });
        mTheirEnterpriseDialog.showDialog();
    }
}
