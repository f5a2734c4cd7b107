/*
 * Drives the change-album-cover screen: the photo grid's refresh, paging and tap-to-select, the
 * confirm button, and picking local photos to upload into the album. A tap marks the photo as
 * selected in the view model and then redraws the activity. Confirm passes the view data's
 * photoUrl to changeAlbumCover once it is non-empty. addLocalPhoto opens the photo selector with
 * request code 188, and the activity must forward its onActivityResult here, where the picked
 * paths are uploaded to the view data's albumId.
 */
package com.sellevo.signedblock.event_processor.photo_album;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.ChangeAlbumCoverActivity;
import com.sellevo.signedblock.adapter.photo_album.PhotoShowListAdapter;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.photo_album.ChangeAlbumCoverViewData;

import java.io.File;
import java.util.ArrayList;

public class ChangeAlbumCoverEventProcessor
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    private ChangeAlbumCoverActivity mActivity;

    public ChangeAlbumCoverEventProcessor(ChangeAlbumCoverActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onRefresh() {
        PhotoShowListAdapter adapter = mActivity.getAdapter();

        adapter.getData().clear();
        adapter.notifyDataSetChanged();

        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        // The reload restarts at page 1 after the cleared list is redrawn and any empty view
        // hidden.
        mActivity.getViewModel().refreshData(1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.rl_layout:
                PhotoShowListBean itemData = mActivity.getAdapter().getItem(position);
                // refreshAllView follows clickSelected so the screen shows the selection the view
                // model has just stored.
                mActivity.getViewModel().clickSelected(itemData, position);

                mActivity.refreshAllView();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        ChangeAlbumCoverViewData viewData = mActivity.getViewData();
        // The next page is rows held / page size + 1 in integer division, e.g. 18 rows at 9 per
        // page gives page 3.
        int nextPage = viewData.mDatas.size() / viewData.mPageSize + 1;

        mActivity.getViewModel().getList(0, nextPage);
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // An empty photoUrl stops here with the select-cover prompt instead of calling the
                // view model.
                if (CommonUtils.isEmpty(mActivity.getViewData().photoUrl)) {
                    Toaster.showShort(mActivity.getString(R.string.please_select_album_cover));
                    return;
                }

                mActivity.getViewModel().changeAlbumCover(mActivity.getViewData().photoUrl);
                break;

            default:
                break;
        }
    }

    /**
     * 上传本地照片
     */
    public void addLocalPhoto() {
        // The selection limit comes from the select_photo_max_count integer resource; 188 is the
        // request code that onActivityResult matches.
        YqlIntentUtils.startPhotoSelector(mActivity, mActivity.getResources().getInteger(R.integer.select_photo_max_count),
                188);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only requestCode is compared and resultCode is not read, so the null-or-empty check
        // below is what ends handling when no photos come back.
        if (requestCode == 188) {
            ArrayList<String> list = YqlIntentUtils.convertPhotoSelectorResult(data);

            if (list == null || list.size() == 0) {
                // 没有选择任何图片则不改变
                return;
            }

            Logger.d("onActivityResult", "list size" + list.size());

            // Each picked path is logged before the whole list is sent in one upload call.
            for (String path : list) {
                Logger.d("onActivityResult path", "path" + path);

                File file = new File(path);
            }

            mActivity.getViewModel().uploadMultiFile(mActivity, list, true, 0,
                    mActivity.getViewData().albumId, 0);

            // The picked paths are kept in the view data after the upload is started.
            mActivity.getViewData().selLocalPhotoPathList = list;
        }
    }
}
