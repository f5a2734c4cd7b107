/*
 * Drives the personal photo album list fragment. Refresh clears the adapter and asks the view
 * model to reload. Load-more computes the next page from the rows already held. Tapping an album
 * opens PhotoShowListActivity for it.
 */
package com.sellevo.signedblock.event_processor.photo_album;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.activity.photo_album.PersonalPhotoAlbumListFragment;
import com.sellevo.signedblock.activity.photo_album.PhotoShowListActivity;
import com.sellevo.signedblock.adapter.photo_album.PersonalPhotoAlbumListAdapter;
import com.sellevo.signedblock.bean.photo_album.PersonalPhotoAlbumList;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.view_data.photo_album.PersonalPhotoAlbumListViewData;

public class PersonalPhotoAlbumListEventProcessor implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    private PersonalPhotoAlbumListFragment mFragment;

    public PersonalPhotoAlbumListEventProcessor(PersonalPhotoAlbumListFragment mFragment) {
        this.mFragment = mFragment;
    }


    //刷新
    @Override
    public void onRefresh() {
        // The adapter is emptied and its empty view hidden before the reload, so old albums and
        // the placeholder don't flash while loading. Unlike the family screen, refresh here is
        // always requested.
        PersonalPhotoAlbumListAdapter mAdapter = mFragment.getAdapter();
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        if (mAdapter.getEmptyView() != null) {
            mAdapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mFragment.getViewModel().refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        PersonalPhotoAlbumListViewData viewData = mFragment.getViewData();
        // Integer division picks the next page. For example, 30 albums with a page size of 15
        // gives 30/15+1 = 3.
        int mNextRequestPage = viewData.mDatas.size() / viewData.mPageSize + 1;
        mFragment.getViewModel().getList(0, mNextRequestPage);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PersonalPhotoAlbumList personalPhotoAlbumList = mFragment.getAdapter().getItem(position);
        // The album is looked up from the adapter by position. Its name and id are passed with
        // type 0 to the photo list screen.
        ActivityStartManager.startActivity(mFragment.getActivity(), PhotoShowListActivity.class, "albumName", personalPhotoAlbumList.getAlbumName(), "albumId", personalPhotoAlbumList.getAlbumId(), "type", 0);
    }
}
