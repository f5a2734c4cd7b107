/*
 * Loads a paged list of the current user's fill-in clock requests for one company into the
 * activity's adapter. init stores government and companyId from the intent and requests page 1.
 * refresh requests page 1 again and marks the call as a pull-to-refresh. In getList, type only
 * decides whether the refresh indicator is cleared when the call ends, while pageNum decides the
 * page fetched and whether a failure is reported as a load-more failure.
 */
package com.sellevo.signedblock.view_model.attendance;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.FillClockApplyListActivity;
import com.sellevo.signedblock.adapter.attendance.FillCockApplyListAdapter;
import com.sellevo.signedblock.bean.result.attendance.FillCockApplyRecordList;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.attendance.FillCockApplyListBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.attendance.FillCockApplyListViewData;

import java.util.List;

public class FillCockApplyListViewModel {
    FillClockApplyListActivity mActivity;


    public FillCockApplyListViewModel(FillClockApplyListActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        FillCockApplyListViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        viewData.government = intent.getIntExtra("government", 0);
        viewData.companyId = intent.getStringExtra("companyId");
        // Type 0 marks the first load, so onFinish leaves the refresh indicator alone.
        getList(0, 1);
        mActivity.refreshAllView();
    }

    public void getList(int type, int pageNum) {


        // The pool task only hops back to the UI thread; the body is built and encrypted there,
        // after the destroyed check.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                FillCockApplyListViewData viewData = mActivity.getViewData();
                FillCockApplyListAdapter adapter = mActivity.getAdapter();
                // The page size comes from the view data and the page number from the caller; for
                // example, refresh sends page 1.
                GlobalBody body = CustomEncryptUtil.customEncrypt(new FillCockApplyListBody(UserManager.getInstance().getUserId(), viewData.companyId, viewData.mPageSize, pageNum));
                RxManager.getMethod().fillCockApplyRecordList(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<FillCockApplyRecordList>>(mActivity) {

                            @Override
                            public void onSuccess(List<FillCockApplyRecordList> fillCockApplyRecordLists, String message) {
                                AdapterUtils.setEmptyView(mActivity, adapter, pageNum, R.layout.empty_clock_record_list);
                                AdapterUtils.refreshData(adapter, fillCockApplyRecordLists, viewData.mPageSize, pageNum);
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                // Only a refresh (type 1) clears the refresh indicator, whether
                                // the call succeeded or failed.
                                if (type == 1) {
                                    mActivity.setRefreshing(false);
                                }
                                // A failed later page, for example pageNum 2, marks load-more as
                                // failed on the adapter; a failed page 1 does not touch load-more.
                                if (pageNum > 1 && isError) {
                                    if (adapter != null) {
                                        adapter.loadMoreFail();
                                    }

                                }
                            }
                        });
            });
        });
    }

    public void refresh() {
        // Type 1 restarts from page 1 and clears the refresh indicator when the call ends.
        getList(1, 1);
    }
}
