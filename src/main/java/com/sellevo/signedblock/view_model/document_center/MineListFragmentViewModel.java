/*
 * Drives the personal document list fragment. It loads pages of files and folders, tracks a
 * multi-selection, and sends create, rename and delete requests for that selection. Each public
 * action queues work on the single-thread pool and then hops back to the UI thread. There it
 * checks that the fragment's activity is alive, encrypts a request body into a GlobalBody and
 * subscribes through RxManager. Successful changes call refresh(), which reloads page 1 as a
 * pull-to-refresh. Selection state lives in the fragment's view data (fileSelectedList, fileIds),
 * and the rename and delete calls read it.
 */
package com.sellevo.signedblock.view_model.document_center;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.document_center.MineListFragment;
import com.sellevo.signedblock.adapter.document_center.DocumentCenterMainListAdapter;
import com.sellevo.signedblock.bean.document_center.DocumentCenterMainListBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.document_center.CreateFolderBody;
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
import com.sellevo.signedblock.view_data.document_center.DocumentCenterMainListListViewData;

import java.util.ArrayList;
import java.util.List;

public class MineListFragmentViewModel {

    /**
     * Every method reads this fragment's view data, adapter and activity, and the view model keeps
     * it for its whole life.
     */
    MineListFragment mFragment;
    private String TAG = "DocumentCenterMainListViewModel";

    public MineListFragmentViewModel(MineListFragment fragment) {
        this.mFragment = fragment;
    }

    public void init() {
        // Resets the sort type to 0 before the first load, so the beans returned by getList are
        // stamped with that value.
        mFragment.getViewData().sortType=0;
        mFragment.refreshAllView();

        // Type 0 marks an initial load, so onFinish leaves the refresh indicator alone.
        getList(0,1);
    }

    public void refresh(){
        // Type 1 makes onFinish stop the pull-to-refresh spinner, and pageNo 1 replaces the list
        // from its first page.
        getList(1,1);
    }


    /**
     * type is 1 for a pull-to-refresh and 0 otherwise. pageNo starts at 1, and any higher value is
     * a load-more page whose failure is reported to the adapter.
     */
    public void getList(int type, int pageNo) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                // The callback and the adapter work need a live activity, so a request that runs
                // after the screen is gone is dropped here.
                if (mFragment.getActivity()==null || mFragment.getActivity().isDestroyed())
                    return;

                DocumentCenterMainListListViewData viewData=mFragment.getViewData();
                DocumentCenterMainListAdapter adapter=mFragment.getAdapter();
                // Only page size, page number and the current search text vary, and the other
                // filter fields are sent as empty strings.
                GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new DocumentCenterMainListBody(viewData.mPageSize,
                        pageNo, "", "", viewData.searchText, "", ""));

                RxManager.getMethod().getDocumentCenterMainList(globalBody).
                        compose(RxUtil.schedulers(mFragment.getActivity())).subscribe(new RxCallback<List<DocumentCenterMainListBean>>
                        (mFragment.getActivity()) {
                    @Override
                    public void onSuccess(List<DocumentCenterMainListBean> message, String hint) {
                        // Each bean is stamped with the view data's current sort type before it
                        // reaches the adapter.
                        for(DocumentCenterMainListBean value:message){
                            value.setSortType(viewData.sortType);
                        }
                        // An empty page hides the bottom layout, and nothing in this class shows
                        // it again.
                        if(message.size() == 0){
                            mFragment.setBottomLayoutVisibility(false);
                        }

                        // The empty view is configured before refreshData, so an empty first page
                        // shows the no-file placeholder.
                        AdapterUtils.setEmptyViewListLayoutNew(mFragment.getActivity(), adapter,pageNo, R.string.no_file, R.mipmap.no_photo_album);
                        AdapterUtils.refreshData(adapter, message, viewData.mPageSize, pageNo);
                    }
                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        // This runs whether isError is true or false, so the spinner stops even
                        // when the refresh fails.
                        if (type==1){
                            mFragment.setRefreshing(false);
                        }
                        // Example: a failed getList(0, 3) calls loadMoreFail, while a failed
                        // getList(1, 1) only stops the spinner.
                        if (pageNo>1&&isError&&adapter!=null){
                            adapter.loadMoreFail();
                        }
                    }
                });
            });
        });
    }

    public void createFolder(String title) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(()->{
                if (mFragment.getActivity()==null || mFragment.getActivity().isDestroyed()){
                    return;
                }
                // The folder is created from the title alone, and the other two fields are empty
                // strings.
                GlobalBody globalBody= CustomEncryptUtil.customEncrypt(new CreateFolderBody(title,"",""));
                RxManager.getMethod().createFolder(globalBody).compose(RxUtil.schedulers(mFragment.getActivity())).
                        subscribe(new RxCallback<Object>(mFragment.getActivity()) {
                    @Override
                    public void onSuccess(Object message, String hint) {
                        refresh();
                    }
                });
            });
        });

    }

    public void renameFile(String fileName) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(()->{
                if (mFragment==null || mFragment.getActivity()==null || mFragment.getActivity().isDestroyed()){return;}
                // id stays null when nothing is selected. Otherwise the first selected entry is
                // renamed, and that entry follows the display order of mDatas (see setSelected).
                String id = null;
                if (!CommonUtils.isEmpty(mFragment.getViewData().fileSelectedList))
                    id = mFragment.getViewData().fileSelectedList.get(0).getId();
                GlobalBody globalBody= CustomEncryptUtil.customEncrypt(new RenameFileNameBody(fileName, id));
                RxManager.getMethod().renameFileName(globalBody).
                        compose(RxUtil.schedulers(mFragment.getActivity())).subscribe(new RxCallback<Object>
                        (mFragment.getActivity()) {

                    @Override
                    public void onSuccess(Object message, String hint) {
                        refresh();
                        Toaster.showShort(mFragment.getString(R.string.operate_success));
                    }

                });
            });

        });

    }

    public void renameFolder(String title) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(()->{
                if (mFragment==null || mFragment.getActivity()==null || mFragment.getActivity().isDestroyed()){return;}
                // Same selection rule as renameFile: the first selected entry's id, or null when
                // nothing is selected.
                String id = null;
                if (!CommonUtils.isEmpty(mFragment.getViewData().fileSelectedList))
                    id = mFragment.getViewData().fileSelectedList.get(0).getId();
                GlobalBody globalBody= CustomEncryptUtil.customEncrypt(new RenameFolderBody(title,id,""));
                RxManager.getMethod().renameFolderName(globalBody).
                        compose(RxUtil.schedulers(mFragment.getActivity())).subscribe(new RxCallback<Object>
                        (mFragment.getActivity()) {

                    @Override
                    public void onSuccess(Object message, String hint) {
                        refresh();
                        Toaster.showShort(mFragment.getString(R.string.operate_success));
                    }

                });
            });


        });

    }

    public void deleteFile() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Unlike the rename calls, the ids are gathered and the body is encrypted on the pool
            // thread, before the hop to the UI thread.
            DocumentCenterMainListListViewData viewData =  mFragment.getViewData();
            List<String> list=new ArrayList<>();
            for (DocumentCenterMainListBean value : viewData.fileSelectedList){
                list.add(value.getId());
                // fileIds is rebuilt after every add, so after the loop it holds all selected ids
                // in selection-list order, and it stays stored on the view data.
                viewData.fileIds = list.toArray(new String[list.size()]);
            }
            GlobalBody globalBody= CustomEncryptUtil.customEncrypt(new DeleteFileBody(viewData.fileIds));

            Utils.runOnUiThread(()->{
                if (mFragment.getActivity()==null || mFragment.getActivity().isDestroyed()){
                    return;
                }
                RxManager.getMethod().deleteFile(globalBody).compose(RxUtil.schedulers(mFragment.getActivity())).
                        subscribe(new RxCallback<Object>(mFragment.getActivity()) {
                    @Override
                    public void onSuccess(Object message, String hint) {
                        Toaster.showShort(mFragment.getString(R.string.delete_success));
                        refresh();
                    }
                });
            });

        });

    }

    public void deleteFolder() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            // Collects ids the same way as deleteFile, but the request goes to the folder delete
            // endpoint.
            DocumentCenterMainListListViewData viewData  = mFragment.getViewData();
            List<String> list=new ArrayList<>();
            for (DocumentCenterMainListBean value : viewData.fileSelectedList){
                list.add(value.getId());
                viewData.fileIds = list.toArray(new String[list.size()]);
            }
            GlobalBody globalBody= CustomEncryptUtil.customEncrypt(new DeleteFolderBody(viewData.fileIds));

            Utils.runOnUiThread(()->{
                if (mFragment==null || mFragment.getActivity()==null || mFragment.getActivity().isDestroyed())
                    return ;
                RxManager.getMethod().deleteFolder(globalBody).compose(RxUtil.schedulers(mFragment.getActivity())).
                        subscribe(new RxCallback<Object>(mFragment.getActivity()) {
                    @Override
                    public void onSuccess(Object message, String hint) {
                        Toaster.showShort(mFragment.getString(R.string.delete_success));
                        refresh();
                    }
                });
            });
        });
    }

    /**
     * Keeps the selection to one item type. The first pick always goes through, and later picks
     * only when the bean's type equals that of the first selected item; otherwise a toast is shown
     * and the selection is left unchanged.
     */
    public void clickSelected(DocumentCenterMainListBean bean,int position) {
        DocumentCenterMainListListViewData viewData = mFragment.getViewData();
        if (CommonUtils.isEmpty(viewData.fileSelectedList)){
            setSelected(bean,position,viewData);
        }else{
            if (viewData.fileSelectedList.get(0).getType() == bean.getType()){
                setSelected(bean,position,viewData);
            }else {
                Toaster.showShort("操作的文件或者文件夹只能选一种");
            }
        }
    }

    /**
     * Toggles the bean, then rebuilds fileSelectedList by scanning mDatas, so the list is in
     * display order, not click order. Example: with items 0, 1 and 2, clicking 2 and then 0 gives
     * the list [item 0, item 2].
     */
    private void setSelected(DocumentCenterMainListBean bean,int position,DocumentCenterMainListListViewData viewData){
        List<DocumentCenterMainListBean> list=new ArrayList<>();
        bean.setSelected(!bean.isSelected());
        // Only the clicked row is redrawn, since no other row's selection changes here.
        mFragment.getAdapter().notifyItemChanged(position);

        for (int i = 0; i < viewData.mDatas.size(); i++) {
            DocumentCenterMainListBean countBean = viewData.mDatas.get(i);
            if (countBean.isSelected()) {
                countBean.setId(countBean.getId());
                list.add(countBean);
            }
            viewData.fileSelectedList = list;
        }
    }

}
