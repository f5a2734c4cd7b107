/*
 * Loads the visitor history list page by page and exports it as CSV. init reads the visit id from
 * the Intent, clears the date range and requests page 1. refresh requests page 1 again with new
 * filters, marking the call as type 1 so the callback stops the refresh indicator. Each request is
 * encrypted and sent through RxManager. List pages go to VisitorInformationHistoryListCallback,
 * and the export goes to GenerateCsvCallback, which opens the email dialog.
 */
package com.sellevo.signedblock.view_model;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.visit_registration.VisitorInformationHistoryListActivity;
import com.sellevo.signedblock.adapter.VisitorInformationHstoryListAdapter;
import com.sellevo.signedblock.body.GenerateCsvBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.VisitorInformationHistoryListBody;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.signin_and_signup.VisitorInformationHistoryListViewData;

public class VisitorInformationHistoryListViewModel {
    VisitorInformationHistoryListActivity mActivity;

    public VisitorInformationHistoryListViewModel(VisitorInformationHistoryListActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        VisitorInformationHistoryListViewData viewData = mActivity.getViewData();
        viewData.visitId = intent.getStringExtra("id");
        // Both dates start as empty strings, so the first load, and any export before they change,
        // send empty start and end values.
        viewData.startTime = "";
        viewData.endTime = "";

        // Type 0 marks the first load, so the callback does not touch the refresh indicator.
        getList(0, 1, viewData.startTime, viewData.endTime, viewData.searchtext);
    }

    /**
     * @param pageNumber 第一页为1
     */
    public void getList(final int type, final int pageNumber, final String start, final String end, final String searchtext) {
        // Here the pool task only posts back to the UI thread, and the body is encrypted inside
        // the UI-thread block, unlike in generateCsv.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                VisitorInformationHistoryListViewData viewData = mActivity.getViewData();
                VisitorInformationHstoryListAdapter adapter = mActivity.getAdapter();
                // The page size comes from view data, while the dates and search text come from
                // the caller's arguments.
                GlobalBody body = CustomEncryptUtil.customEncrypt(new VisitorInformationHistoryListBody(viewData.visitId, pageNumber, viewData.mPageSize, start, end, 1, searchtext));
                RxManager.getMethod().searchVisitorInformationHistory(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new VisitorInformationHistoryListCallback(this, mActivity, adapter, pageNumber,
                                viewData, type));
            });
        });
    }

    public void refresh(String start, String end, String search) {
        // The filters go straight to getList and are not written to view data; generateCsv reads
        // its filters from view data instead.
        getList(1, 1, start, end, search);
    }

    public void generateCsv() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // View data is read on the pool thread, so the export uses the filters stored there at
            // that moment.
            VisitorInformationHistoryListViewData viewData = mActivity.getViewData();
            GlobalBody body = CustomEncryptUtil.customEncrypt(new GenerateCsvBody(viewData.visitId, viewData.startTime, viewData.endTime, viewData.searchtext));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().exportVisitorRegistrationRecord(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new GenerateCsvCallback(this, mActivity));
            });
        });
    }
}
