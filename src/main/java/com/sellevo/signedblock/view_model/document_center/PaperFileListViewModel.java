/*
 * Backs a screen for choosing a target entry to move files into. init takes a company id and the
 * ids of the files to move from the launching intent. getList pages the list for that company,
 * clickSelected keeps a single chosen entry, and moveFile sends the stored file ids with a target
 * id. Requests follow the same path as the fragment list: a pool hop, back to the UI thread, a
 * destroyed check, an encrypted GlobalBody and an RxCallback. Successful changes reload page 1
 * through refresh().
 */
package com.sellevo.signedblock.view_model.document_center;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.document_center.PaperFileListActivity;
import com.sellevo.signedblock.adapter.document_center.PaperFileListAdapter;
import com.sellevo.signedblock.bean.document_center.DocumentCenterMainListBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.document_center.CreateFolderBody;
import com.sellevo.signedblock.body.document_center.DocumentCenterMainListBody;
import com.sellevo.signedblock.body.document_center.MoveFilesBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.document_center.PaperFileListViewData;

import java.util.List;

public class PaperFileListViewModel {
    PaperFileListActivity mActivity;
    private String TAG = "PaperFileListViewModel";

    public PaperFileListViewModel(PaperFileListActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        // Both values come from the launching intent. If the caller omitted fileIds, it stays
        // null, and moveFile passes it on as is.
        mActivity.getViewData().companyId=mActivity.getIntent().getStringExtra("companyId");
        mActivity.getViewData().fileIds = mActivity.getIntent().getStringArrayExtra("fileIds");
        // The request is asynchronous, so refreshAllView below runs before any data arrives.
        getList(0, 1);
        mActivity.refreshAllView();
    }

    public void refresh() {
        getList(1, 1);
    }


    /**
     * Same contract as the fragment list: type 1 stops the refresh spinner in onFinish, and a
     * failed page above 1 calls loadMoreFail.
     */
    public void getList(int type, int pageNo) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(()->{
                if (mActivity==null || mActivity.isDestroyed()){return;}
                PaperFileListViewData viewData=mActivity.getViewData();
                PaperFileListAdapter adapter=mActivity.getAdapter();

                // Filters by the company id from the intent, with a fixed "1" as the fourth field
                // and no search text.
                GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new DocumentCenterMainListBody(viewData.mPageSize,
                        pageNo, viewData.companyId, "1", "", "", ""));

                RxManager.getMethod().getDocumentCenterMainList(globalBody).
                        compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<List<DocumentCenterMainListBean>>
                        (mActivity) {
                    @Override
                    public void onSuccess(List<DocumentCenterMainListBean> message, String hint) {
                        AdapterUtils.setEmptyViewListLayoutNew(mActivity, adapter,pageNo, R.string.no_file, R.mipmap.no_photo_album);
                        AdapterUtils.refreshData(adapter, message, viewData.mPageSize, pageNo);
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        if (type == 1) {
                            mActivity.setRefreshing(false);
                        }
                        if (pageNo > 1 && isError && adapter != null) {
                            adapter.loadMoreFail();
                        }
                    }
                });
            });

        });
    }

    /**
     * The caller passes the target id. The files to move are the fileIds read in init, not
     * anything selected on this screen.
     */
    public void moveFile(String id) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(()->{
                if (mActivity==null || mActivity.isDestroyed()){return;}

                PaperFileListViewData viewData=mActivity.getViewData();
                GlobalBody globalBody= CustomEncryptUtil.customEncrypt(new MoveFilesBody(viewData.fileIds,id));


                RxManager.getMethod().moveFiles(globalBody).compose(RxUtil.schedulers(mActivity)).
                        subscribe(new RxCallback<Object>(mActivity) {
                    @Override
                    public void onSuccess(Object message, String hint) {
                        Toaster.showShort(mActivity.getString(R.string.operate_success));
                        refresh();
                    }

                });
            });

        });
    }
    public void createFolder(String title) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(()->{
                if (mActivity==null || mActivity.isDestroyed()){return;}
                GlobalBody globalBody= CustomEncryptUtil.customEncrypt(new CreateFolderBody(title,"",""));
                RxManager.getMethod().createFolder(globalBody).compose(RxUtil.schedulers(mActivity)).
                        subscribe(new RxCallback<Object>(mActivity) {
                    @Override
                    public void onSuccess(Object message, String hint) {
                        refresh();
                    }
                });
            });

        });

    }

    /**
     * Single-choice selection: every other selected row is cleared and redrawn, and then bean is
     * set selected. A second click on the same row keeps it selected instead of toggling it off.
     */
    public void clickSelected(DocumentCenterMainListBean bean,int position) {
        PaperFileListAdapter adapter=mActivity.getAdapter();
        PaperFileListViewData viewData=mActivity.getViewData();
        List<DocumentCenterMainListBean> data=adapter.getData();
        for (int i=0;i<data.size();i++){
            DocumentCenterMainListBean child=data.get(i);
            if (child!=bean&&child.isSelected()){
                child.setSelected(false);
                adapter.notifyItemChanged(i);
            }

        }

        bean.setSelected(true);
        adapter.notifyItemChanged(position);
        // The id is read from data at position, so position must be bean's index in the adapter
        // list. mFileId then holds the chosen id for the screen.
        viewData.mFileId =data.get(position).getId();
        mActivity.refreshAllView();

    }

}
