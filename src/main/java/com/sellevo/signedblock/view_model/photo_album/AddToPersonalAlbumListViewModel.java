/*
 * View model for a picker screen where the user chooses one of their personal albums to move a set
 * of images into. init copies the source album id, a check-all flag and the image ids from the
 * launching intent into the activity's view data, then loads the first page of albums. Each
 * request goes through the single-thread pool and is then subscribed on the UI thread, after a
 * check that the activity is still alive. The request body is wrapped by
 * CustomEncryptUtil.customEncrypt, and the subscription is bound to the activity through
 * RxUtil.schedulers. Creating an album reloads the list, and a successful move closes the screen.
 */
package com.sellevo.signedblock.view_model.photo_album;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.AddToPersonalAlbumListActivity;
import com.sellevo.signedblock.adapter.photo_album.PersonalPhotoAlbumListAdapter;
import com.sellevo.signedblock.bean.photo_album.PersonalPhotoAlbumList;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.photo_album.CreateNewAlbumBody;
import com.sellevo.signedblock.body.photo_album.MoveAlbumBody;
import com.sellevo.signedblock.body.photo_album.PersonalPhotoAlbumListBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.photo_album.AddToPersonalAlbumListViewData;

import java.util.ArrayList;
import java.util.List;

public class AddToPersonalAlbumListViewModel {

    /**
     * Owning activity; every method reads the view data and adapter through it, so it is the only
     * shared state.
     */
    AddToPersonalAlbumListActivity mActivity;

    public AddToPersonalAlbumListViewModel(AddToPersonalAlbumListActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        String oldAlbumId = mActivity.getIntent().getStringExtra("albumId");
        // Defaults to 0 when the extra is absent; moveAlbum later sends it as text, so 0 becomes
        // "0".
        int isCheckAll = mActivity.getIntent().getIntExtra("isCheckAll", 0);
        mActivity.getViewData().isCheckAll = isCheckAll;
        ArrayList<String> imgIds = mActivity.getIntent().getStringArrayListExtra("imgIdList");
        mActivity.getViewData().oldAlbumId = oldAlbumId;
        // The intent must carry imgIdList, because getStringArrayListExtra returns null when the
        // extra is missing. The list is copied into the array that moveAlbum sends.
        mActivity.getViewData().imgIds = imgIds.toArray(new String[imgIds.size()]);
        // Type 0 marks the first load, so onFinish leaves the refresh indicator alone. Page
        // numbers start at 1.
        getList(0, 1);
    }

    public void refresh() {
        // Type 1 makes onFinish call setRefreshing(false) once the request ends.
        getList(1, 1);
    }

    @SuppressLint("CheckResult")
    public void getList(final int type, final int pageNo) {

        // The pool task only posts straight back to the UI thread, so here the body is built and
        // encrypted on the UI thread, not on the pool thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {

            // The activity may be destroyed between the post and this run; without the return, its
            // view data and adapter would be used after teardown.
            if (mActivity == null || mActivity.isDestroyed()) return;

            AddToPersonalAlbumListViewData viewData = mActivity.getViewData();
            PersonalPhotoAlbumListAdapter adapter = mActivity.getAdapter();
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new PersonalPhotoAlbumListBody(viewData.mPageSize, pageNo));
            RxManager.getMethod().getPersonalPhotoAlbumList(globalBody)
                    .compose(RxUtil.schedulers(mActivity))
                    .subscribe(new RxCallback<List<PersonalPhotoAlbumList>>(mActivity) {
                        @Override
                        public void onSuccess(List<PersonalPhotoAlbumList> groupUserInfoBeans, String targetUrl) {
                            // The empty layout is set before the data, and AdapterUtils receives
                            // pageNo together with the page size for both calls.
                            AdapterUtils.setEmptyView(mActivity, adapter, pageNo, R.layout.empty_no_photo_album);
                            AdapterUtils.refreshData(adapter, groupUserInfoBeans, viewData.mPageSize, pageNo);
                        }

                        @Override
                        public void onFinish(boolean isFailed) {
                            // The base finish handling runs first, then this screen's refresh and
                            // load-more cleanup.
                            super.onFinish(isFailed);
                            if (type == 1) {
                                mActivity.setRefreshing(false);
                            }
                            // For example, a failed request for page 3 triggers loadMoreFail,
                            // while a failed page 1 only stops the spinner when type is 1.
                            if (pageNo > 1 && isFailed && adapter != null)
                                adapter.loadMoreFail();
                        }
                    });

        }));
    }

    @SuppressLint("CheckResult")
    public void createNewAlbum(String photoAlbumName) {
        // The encrypted body is built on the pool thread, and the request is subscribed back on
        // the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new CreateNewAlbumBody(photoAlbumName));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) return;

                RxManager.getMethod().addPhotoAlbum(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object groupCertApplyProcess, String targetUrl) {

                                Toaster.showShort(mActivity.getString(R.string.create_new_album_success));

                                // Reloads page 1 with type 1, so the new album is listed and the
                                // spinner is cleared.
                                refresh();
                            }
                        });
            });
        });
    }

    @SuppressLint("CheckResult")
    public void moveAlbum(PersonalPhotoAlbumList bean) {
        final AddToPersonalAlbumListViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            // Sends the source album id, the image ids, the check-all flag as decimal text (1
            // becomes "1") and the id of the tapped target album.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new MoveAlbumBody(viewData.oldAlbumId,
                    mActivity.getViewData().imgIds,
                    viewData.isCheckAll + "", bean.getAlbumId()));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) return;

                RxManager.getMethod().moveAlbum(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object groupCertApplyProcess, String targetUrl) {

                                Toaster.showShort(mActivity.getString(R.string.move_album_success));

                                // The screen closes only on success; on failure it stays open for
                                // another choice.
                                mActivity.finish();
                            }
                        });
            });
        });
    }
}
