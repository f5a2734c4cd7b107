/*
 * Routes user input on the save-to-personal-album screen to the activity's view model:
 * pull-to-refresh, load-more paging, album taps and the create-album button. Each callback reaches
 * the adapter, view data or view model through the activity given to the constructor, so the
 * activity must have set those up before any callback fires. Refresh empties the list locally
 * before asking for a reload. Load-more derives the next page from how many rows are held, and a
 * tap hands the tapped album to moveAlbum.
 */
package com.sellevo.signedblock.event_processor.photo_album;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.AddToPersonalAlbumListActivity;
import com.sellevo.signedblock.bean.photo_album.PersonalPhotoAlbumList;
import com.sellevo.signedblock.dialog.RenameAlbumInputDialog;
import com.sellevo.signedblock.view_data.photo_album.AddToPersonalAlbumListViewData;

/**
 * description：储存至个人相册事件处理器
 */
public class AddToPersonalAlbumListEventProcessor implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "AddToPersonalAlbumListEventProcessor";
    /**
     * Owning activity and the only state kept; every callback goes through it.
     */
    private AddToPersonalAlbumListActivity mActivity;


    public AddToPersonalAlbumListEventProcessor(AddToPersonalAlbumListActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onRefresh() {
        // The old rows are dropped and the list redrawn before the reload is requested, so stale
        // albums are not shown while it runs.
        BaseQuickAdapter adapter = mActivity.getAdapter();

        adapter.getData().clear();
        adapter.notifyDataSetChanged();

        // getEmptyView() is null when no empty view was set, hence the guard; hiding it keeps the
        // placeholder off the just-cleared list.
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_to_personal_album://添加到个人相册
                // The dialog is titled with the create_new_album string; only a click on
                // input_name_tv_confirm creates an album.
                RenameAlbumInputDialog renameObjDialog = new RenameAlbumInputDialog(mActivity,
                        mActivity.getString(R.string.create_new_album),
                        1, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.input_name_tv_confirm:
                                // The typed name travels on the confirm view's tag under R.id.obj;
                                // the cast throws ClassCastException if that tag is not a String.
                                String newName = (String) v.getTag(R.id.obj);

                                mActivity.getViewModel().createNewAlbum(newName);
                                break;

                            default:
                                break;
                        }
                    }
                });
                renameObjDialog.showDialog();
                break;
            default:
                break;
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is looked up through the activity's adapter, not the adapter argument.
        PersonalPhotoAlbumList item = mActivity.getAdapter().getItem(position);
        mActivity.getViewModel().moveAlbum(item);
    }

    @Override
    public void onLoadMoreRequested() {
        AddToPersonalAlbumListViewData viewData = mActivity.getViewData();
        // Pages count from 1 with integer division: 20 rows at a page size of 10 give page 3, and
        // 25 rows also give 25 / 10 + 1 = 3; a page size of 0 throws ArithmeticException.
        int nextPage = viewData.mDatas.size() / viewData.mPageSize + 1;

        mActivity.getViewModel().getList(0, nextPage);
    }


}
