/*
 * Loads a person's clock records for one company, page by page, for ClockRecordListActivity. init
 * reads companyId and government from the intent into the view data and requests page 1; refresh
 * requests page 1 again with type 1. Each request is queued on the single thread pool, then built
 * and sent on the UI thread, and ClockRecordListCallback handles the answer.
 */
package com.sellevo.signedblock.view_model;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.electronic_clock.ClockRecordListActivity;
import com.sellevo.signedblock.adapter.attendance.ClockRecordListAdapter;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.attendance.ClockRecordListBody;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.attendance.ClockRecordListViewData;

public class ClockRecordListViewModel {
    /**
     * Package-private so ClockRecordListCallback can reach the activity's views and refresh state.
     */
    ClockRecordListActivity mActivity;

    public ClockRecordListViewModel(ClockRecordListActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        ClockRecordListViewData viewData = this.mActivity.getViewData();
        Intent intent = this.mActivity.getIntent();

        String companyId = intent.getStringExtra("companyId");
        // Defaults to 0 when the extra is absent.
        viewData.government = intent.getIntExtra("government", 0);
        viewData.companyId = companyId;
        getList(0, 1, viewData.searchtext);
    }

    public void getList(int type, int pageNo, String searchtext) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                // The activity may be destroyed by the time the pooled task posts back; in that
                // case the request is skipped.
                if (this.mActivity != null && !this.mActivity.isDestroyed()) {
                    ClockRecordListViewData viewData = this.mActivity.getViewData();
                    ClockRecordListAdapter adapter = this.mActivity.getAdapter();
                    // The page size comes from the view data and the page number from the caller;
                    // the body is encrypted before it is sent.
                    GlobalBody body = CustomEncryptUtil.customEncrypt(new ClockRecordListBody(searchtext,
                            UserManager.getInstance().getUserId(), viewData.companyId,
                            viewData.mPageSize, pageNo));
                    RxManager.getMethod().searchPersonalClockInfoRecordsList(body)
                            .compose(RxUtil.schedulers(this.mActivity))
                            .subscribe(new ClockRecordListCallback(this,
                                    this.mActivity, adapter, pageNo, viewData, type));
                }
            });

        });
    }

    public void refresh(String searchtext) {
        getList(1, 1, searchtext);
    }
}
