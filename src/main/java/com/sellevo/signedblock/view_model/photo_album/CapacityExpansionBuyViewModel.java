/*
 * View model for a capacity-expansion purchase screen that lists photos and tracks which one is
 * selected. getList builds an encrypted request on the single-thread pool and subscribes to it on
 * the UI thread. Its results pass through DataUtil.getPhotoList, have their first item
 * preselected, and then go to the adapter. clickSelected moves the selection flag to the tapped
 * item and records that item's photo URL in the view data's photoId field.
 */
package com.sellevo.signedblock.view_model.photo_album;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.CapacityExpansionBuyActivity;
import com.sellevo.signedblock.adapter.photo_album.CapacityExpansionBuyAdapter;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.photo_album.PhotoShowListBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.view_data.photo_album.CapacityExpansionBuyViewData;

import java.util.List;

public class CapacityExpansionBuyViewModel {

    /**
     * Owning activity, the source of the adapter and view data; it is checked for destruction
     * before each subscription.
     */
    CapacityExpansionBuyActivity mActivity;

    public CapacityExpansionBuyViewModel(CapacityExpansionBuyActivity activity) {
        this.mActivity = activity;
    }

    public void refreshData(final int type) {
        // Always reloads from page 1; type 1 also stops the refresh indicator when the request
        // ends.
        getList(type, 1);
    }

    @SuppressLint("CheckResult")
    public void getList(final int type, final int pageNo) {

        // Adapter and view data are captured on the calling thread, before the pool hop.
        final CapacityExpansionBuyAdapter adapter = mActivity.getAdapter();
        final CapacityExpansionBuyViewData viewData = mActivity.getViewData();

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            // The leading arguments 0 and "1" are fixed; only the page size and page number change
            // between calls.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new PhotoShowListBody(0, "1", viewData.mPageSize, pageNo));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) return;

                RxManager.getMethod().getPhotoShowList(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<PhotoShowListBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<PhotoShowListBean> list, String targetUrl) {

                                // Selection flags are set on the list that DataUtil.getPhotoList
                                // returns, which is the same list later handed to the adapter.
                                List<PhotoShowListBean> photoList = DataUtil.getPhotoList(list);

                                // The first returned item is marked selected and the flag is
                                // cleared on the rest; an empty list leaves nothing selected.
                                for (int i = 0; i < photoList.size(); i++) {
                                    if (i == 0) {
                                        photoList.get(i).setSelected(true);
                                    } else {
                                        photoList.get(i).setSelected(false);
                                    }
                                }

                                // The activity is redrawn before the adapter receives the new
                                // page.
                                mActivity.refreshAllView();
                                AdapterUtils.setEmptyView(mActivity, adapter, pageNo, R.layout.empty_common);
                                AdapterUtils.refreshData(adapter, photoList, viewData.mPageSize, pageNo);
                            }

                            @Override
                            public void onFinish(boolean isFailed) {
                                super.onFinish(isFailed);
                                if (type == 1) {
                                    mActivity.setRefreshing(false);
                                }
                                // Load-more failures, meaning pages above 1, are reported to the
                                // adapter; a failed first page only affects the spinner when type
                                // is 1.
                                if (pageNo > 1 && isFailed && adapter != null)
                                    adapter.loadMoreFail();
                            }
                        });
            });
        });
    }

    /**
     * 点击选中的操作
     */
    public void clickSelected(PhotoShowListBean bean, int position) {
        // Items are compared by reference, so bean must be the same instance the adapter holds.
        // Only rows whose flag changes are notified. For example, with A selected among A, B and
        // C, tapping C at position 2 clears A, notifies row 0, then sets C and notifies row 2.
        CapacityExpansionBuyAdapter adapter = mActivity.getAdapter();
        List<PhotoShowListBean> data = adapter.getData();

        for (int i = 0; i < data.size(); i++) {

            PhotoShowListBean item = data.get(i);
            if (item != bean) {
                if (item.isSelected()) {
                    item.setSelected(false);
                    adapter.notifyItemChanged(i);
                }
            }
        }

        bean.setSelected(true);
        adapter.notifyItemChanged(position);

        // The photo's URL, not an id, is what gets stored in photoId.
        mActivity.getViewData().photoId = bean.getPhotoUrl();

        // Redraws the screen so it reflects the new photoId.
        mActivity.refreshAllView();
    }
}
