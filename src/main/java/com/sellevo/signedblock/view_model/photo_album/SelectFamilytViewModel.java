/*
 * Loads the family list for a selection screen. init stores the "government" extra (0 if absent),
 * redraws the activity and requests the list; refresh requests it again with showDialog 1. The
 * encrypted body is built on the shared single-thread pool, then subscribed on the UI thread only
 * if the activity is still alive.
 */
package com.sellevo.signedblock.view_model.photo_album;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.SelectFamilyActivity;
import com.sellevo.signedblock.bean.photo_album.SelectFamilyBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.photo_album.SelectFamilytBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

import java.util.List;

public class SelectFamilytViewModel {

    SelectFamilyActivity mActivity;

    public SelectFamilytViewModel(SelectFamilyActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        mActivity.getViewData().government = intent.getIntExtra("government",0);

        mActivity.refreshAllView();

        getList(0);
    }

    public void refresh() {

        getList(1);
    }


    /**
     * Always asks for page 1 with a page size of 1000, so there is no paging or load-more here.
     */
    public void getList(final int showDialog) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody<SelectFamilytBody> body = CustomEncryptUtil.customEncrypt(new SelectFamilytBody(1000,1));
            Utils.runOnUiThread(()-> {
                if (mActivity == null || mActivity.isDestroyed()) return;

                RxManager.getMethod().selFamilyList(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<SelectFamilyBean>>(mActivity) {

                            @Override
                            public void onStart() {
                                super.onStart();
                                // Called after super.onStart, turning on RxCallback's progress
                                // option for this request.
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(List<SelectFamilyBean> result, String msg) {
                                AdapterUtils.setEmptyView(mActivity, mActivity.getAdapter(), 1, R.layout.empty_common);
                                // Page 1 and a page size of Integer.MAX_VALUE are passed, so the
                                // whole result is handled as the first page.
                                AdapterUtils.refreshData(mActivity.getAdapter(), result, Integer.MAX_VALUE, 1);
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);

                                // Only refresh passes 1. The first load from init leaves the
                                // refresh indicator alone.
                                if (showDialog == 1) {
                                    mActivity.stopRefreshing();
                                }
                            }
                        });

            });

        });
    }

}
