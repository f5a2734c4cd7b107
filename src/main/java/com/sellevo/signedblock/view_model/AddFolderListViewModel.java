/*
 * init copies the contract, company, folder type and type from the launching intent into the
 * activity's ViewData and loads the folders; refresh reloads them and then stops the refresh
 * indicator. The single selection lives both in each item's isSelected flag and in
 * ViewData.mFileId, where 0 means none.
 */
package com.sellevo.signedblock.view_model;

import android.content.Intent;
import android.text.TextUtils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.contract.AddFolderListActivity;
import com.sellevo.signedblock.adapter.contract.AddFolderListAdapter;
import com.sellevo.signedblock.bean.result.ContractFolderList;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.AdapterUtils;

import java.util.List;

/**
 * 添加到文件夹页的数据：加载合同文件夹、单选、新建文件夹、把合同移入选中的文件夹
 * （成功后由 {@link MoveContractFolderCallback} 提示并关闭页面）。
 */
public class AddFolderListViewModel {
    /** 文件夹一次全部取回 */
    private static final int PAGE_SIZE = 1000;
    final AddFolderListActivity mActivity;

    public AddFolderListViewModel(AddFolderListActivity activity) {
        mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        AddFolderListActivity.ViewData viewData = mActivity.getViewData();
        viewData.contractId = intent.getStringExtra("contractId");
        viewData.companyId = intent.getStringExtra("companyId");
        // A missing extra defaults to 0 for folderType and type, and to null for the two ids.
        viewData.folderType = intent.getIntExtra("folderType", 0);
        viewData.type = intent.getIntExtra("type", 0);
        // Passes isRefresh as false, so the first load leaves the refresh indicator alone.
        getList(false);
    }

    public void refresh() {
        getList(true);
    }

    private void getList(boolean isRefresh) {
        AddFolderListActivity.ViewData viewData = mActivity.getViewData();
        AddFolderListAdapter adapter = mActivity.getAdapter();
        // Always asks for page 1 with size 1000; no later page is ever requested.
        RxManager.getMethod().contractListFolder(UserManager.getInstance().getUserId(), viewData.folderType,
                        viewData.type, viewData.companyId, 1, PAGE_SIZE)
                .compose(RxUtil.schedulers(mActivity))
                .subscribe(new RxCallback<List<ContractFolderList>>(mActivity) {
                    @Override
                    public void onSuccess(List<ContractFolderList> list, String msg) {
                        // a reload drops the previous selection
                        viewData.mFileId = 0;
                        AdapterUtils.setEmptyView(mActivity, adapter, 1, R.layout.empty_common);
                        AdapterUtils.refreshData(adapter, list, PAGE_SIZE, 1);
                    }

                    @Override
                    public void onFinish(boolean isFail) {
                        super.onFinish(isFail);
                        // Only refresh() passes true; loads from init and createFolder leave the
                        // indicator as it is.
                        if (isRefresh) {
                            mActivity.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * 单选：点中的文件夹切换选中，其它全部取消
     */
    public void clickSelected(ContractFolderList item, int position) {
        // A null item is ignored, and the selection and mFileId stay as they were.
        if (item == null) {
            return;
        }
        // The new state is read before the loop clears every flag; if it were read after the loop,
        // item.isSelected would always be false and a folder could never be deselected.
        boolean select = !item.isSelected;
        for (ContractFolderList folder : mActivity.getAdapter().getData()) {
            folder.isSelected = false;
        }
        item.isSelected = select;
        // Example: tapping an already selected folder with id 7 gives select false, clears all
        // flags and resets mFileId to 0; tapping it again stores 7.
        mActivity.getViewData().mFileId = select ? item.getId() : 0;
        mActivity.getAdapter().notifyDataSetChanged();
    }

    /**
     * 新建文件夹，成功后刷新列表
     */
    public void createFolder(String folderName) {
        if (TextUtils.isEmpty(folderName)) {
            return;
        }
        AddFolderListActivity.ViewData viewData = mActivity.getViewData();
        RxManager.getMethod().contractAddFolder(UserManager.getInstance().getUserId(), folderName,
                        viewData.folderType, viewData.type, viewData.companyId)
                .compose(RxUtil.schedulers(mActivity))
                .subscribe(new RxCallback<Object>(mActivity) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        // Reloads without the refresh flag, so the new folder shows up with no
                        // folder selected.
                        getList(false);
                    }
                });
    }

    /**
     * 把当前合同移入 folderId 对应的文件夹
     */
    public void moveContractFolder(int folderId) {
        // folderId is sent unchecked, and contractId is the value that init read from the intent.
        RxManager.getMethod().moveContractFolder(UserManager.getInstance().getUserId(), folderId,
                        mActivity.getViewData().contractId)
                .compose(RxUtil.schedulers(mActivity))
                .subscribe(new MoveContractFolderCallback(this, mActivity));
    }
}
