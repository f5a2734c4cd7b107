/*
 * Loads the personal photo album list into the fragment's adapter page by page. init and refresh
 * both request page 1 and differ only in type: type 1 also stops the pull-to-refresh indicator
 * when the request ends. getList hops through the shared single-thread pool to the UI thread,
 * builds an encrypted page request there, and passes the result to AdapterUtils to set the empty
 * view and fill the adapter. A failure shows an error layout, and a failed later page is also
 * reported to the adapter as a load-more failure.
 */
package com.sellevo.signedblock.view_model.photo_album;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.PersonalPhotoAlbumListFragment;
import com.sellevo.signedblock.adapter.photo_album.PersonalPhotoAlbumListAdapter;
import com.sellevo.signedblock.bean.photo_album.PersonalPhotoAlbumList;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.photo_album.PersonalPhotoAlbumListBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.photo_album.PersonalPhotoAlbumListViewData;

import java.util.List;

public class PersonalPhotoAlbumListViewModel {

    PersonalPhotoAlbumListFragment mFragment;

    public PersonalPhotoAlbumListViewModel(PersonalPhotoAlbumListFragment fragment) {
        this.mFragment = fragment;
    }

    public void init(){
        // type 0 marks a plain load, with no refresh indicator to stop.
        getList(0,1);
    }

    public void getList(final int type, final int pageNo) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(
                () -> Utils.runOnUiThread(() -> {
                    // Nothing is requested if the fragment is detached or its activity destroyed.
                    if (mFragment.getActivity() != null && !mFragment.getActivity().isDestroyed()) {
                        PersonalPhotoAlbumListViewData viewData = mFragment.getViewData();
                        PersonalPhotoAlbumListAdapter adapter = mFragment.getAdapter();
                        // Page size comes from the view data; pages count from 1, as init and
                        // refresh both start there.
                        PersonalPhotoAlbumListBody personalPhotoAlbumListBody = new PersonalPhotoAlbumListBody(viewData.mPageSize, pageNo);
                        GlobalBody globalBody = CustomEncryptUtil.customEncrypt(personalPhotoAlbumListBody);

                        RxManager.getMethod().getPersonalPhotoAlbumList(globalBody).compose(RxUtil.schedulers(mFragment.getActivity()))
                                .subscribe(new RxCallback<List<PersonalPhotoAlbumList>>(mFragment.getActivity()) {

                                    @Override
                                    public void onSuccess(List<PersonalPhotoAlbumList> response, String message) {

                                        // The empty layout is applied with pageNo before the data
                                        // is handed over.
                                        AdapterUtils.setEmptyView(mFragment.getActivity(), adapter, pageNo, R.layout.empty_no_photo_album);
                                        // The response, page size and page number all go to
                                        // AdapterUtils, which decides how this page fills the
                                        // adapter.
                                        AdapterUtils.refreshData(adapter, response, viewData.mPageSize, pageNo);
                                    }

                                    @Override
                                    public void onFinish(boolean failed) {
                                        super.onFinish(failed);
                                        // Only a refresh-triggered call stops the refresh
                                        // indicator, whether the request failed or not.
                                        if (type == 1) {
                                            mFragment.setRefreshing(false);
                                        }
                                        // A failed request for page 2 or later is reported as a
                                        // load-more failure; a failed first page is left to
                                        // onFailure's error layout.
                                        if (pageNo > 1 && failed) {
                                            if (null != adapter) {
                                                adapter.loadMoreFail();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(String message) {
                                        super.onFailure(message);
                                        // The error layout is always given 1 as its page argument,
                                        // whatever pageNo was.
                                        AdapterUtils.setErrorViewListLayout(mFragment.getActivity(), adapter, 1, R.mipmap.empty_list, message);
                                    }

                                });
                    }
                }));
    }


    public void refresh(){
        // Same request as init, but with type 1 so onFinish clears the refresh spinner.
        getList(1,1);
    }
}
