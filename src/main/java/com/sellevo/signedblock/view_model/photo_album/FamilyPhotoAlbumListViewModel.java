/*
 * Fetches one page of family album entries for FamilyAlbumListFragment and feeds them to its
 * adapter. Each call goes through the single-thread pool only to be posted straight back to the UI
 * thread. There it checks the fragment and its activity, encrypts the request body and sends it
 * with schedulers tied to the host activity. On success the page goes to AdapterUtils and the
 * fragment redraws its views; onFinish ends a refresh and reports a failed load-more.
 */
package com.sellevo.signedblock.view_model.photo_album;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.FamilyAlbumListFragment;
import com.sellevo.signedblock.adapter.photo_album.FamilyPhotoAlbumListAdapter;
import com.sellevo.signedblock.bean.photo_album.FamilyAlbumList;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.attendance.ClockRecordListBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.photo_album.FamilyPhotoAlbumListViewData;

import java.util.List;

// 家庭相册列表请求接口
public class FamilyPhotoAlbumListViewModel {
    /**
     * Fragment that supplies view data, adapter and refresh state; requests go out only while it
     * has a live activity.
     */
    FamilyAlbumListFragment mFragment;

    public FamilyPhotoAlbumListViewModel(FamilyAlbumListFragment fragment) {
        mFragment = fragment;
    }

    public void init(){
        // Initial load of page 1 with type 0, which leaves the refresh indicator untouched.
        getList(0, 1);
    }

    /**
     * 获取家庭相册列表
     * @param type 加载的方式
     * @param pageNo 请求页
     */
    public void getList(final int type, final int pageNo) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            // getActivity returns null once the fragment is detached, so this check runs before
            // the activity is used as a context or scheduler owner.
            if (mFragment == null || mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) return;
            final FamilyPhotoAlbumListViewData viewData = mFragment.getViewData();
            final FamilyPhotoAlbumListAdapter adapter = mFragment.getAdapter();
            // Because the whole block runs inside runOnUiThread, the body is built and encrypted
            // on the UI thread. The arguments are an empty first value, the user id from
            // UserManager, a fixed id, then the page size and page number.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new ClockRecordListBody(
                                                                                        "",
                                                                                        UserManager.getInstance().getUserId(),
                                                                                        "158747121098907715",
                                                                                        viewData.mPageSize, pageNo));
            RxManager.getMethod().getFamilyAlbumList(body)
                    .compose(RxUtil.schedulers(mFragment.getActivity()))
                    .subscribe(new RxCallback<List<FamilyAlbumList>>(mFragment.getActivity()) {
                        @Override
                        public void onSuccess(List<FamilyAlbumList> result, String message) {
                            // Only the first two items are changed: index 0 gets file type 0, and
                            // index 1 gets file type 1 plus a fixed file URL. A one-item page
                            // changes only the first item, and later items keep the server values.
                            for (int i = 0; i < result.size(); i++){
                                if (i == 0){
                                    result.get(i).setFileType(0);
                                }else if (i == 1){
                                    result.get(i).setFileType(1);
                                    result.get(i).setFileUrl("http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4");
                                }
                            }
                            AdapterUtils.setEmptyView(mFragment.getActivity(),adapter,pageNo,  R.layout.empty_family_photo_album_list);
                            AdapterUtils.refreshData(adapter, result, viewData.mPageSize, pageNo);
                            // refreshAllView is called after the adapter update, so the fragment's
                            // other views see the new page.
                            mFragment.refreshAllView();
                        }

                        @Override
                        public void onFinish(boolean failed) {
                            // After the base handling, a refresh stops its indicator even on
                            // failure. A failed load-more (pageNo 2 or above) marks the adapter's
                            // load-more as failed, while a failed first page gets neither step.
                            super.onFinish(failed);
                            if (type == 1) { //刷新
                                mFragment.setRefreshing(false);
                            }
                            if (pageNo > 1) {
                                if (failed && adapter != null) {
                                    adapter.loadMoreFail();
                                }
                            }
                        }
                    });
        }));
    }

    public void refresh(){
        // Reloads page 1 with type 1, so onFinish clears the fragment's refreshing state.
        getList(1, 1);
    }
}
