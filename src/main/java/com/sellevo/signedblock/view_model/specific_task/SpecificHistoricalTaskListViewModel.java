/*
 * Requests a company's historical tasks page by page and hands each response to
 * SpecificHistoricalTaskListCallback. init copies companyId, leaderManage and sortType from the
 * launching intent into the view data, redraws the activity and loads page 1. getList builds an
 * encrypted body from the company id, an optional employee id and the paging values. The employee
 * id is left null only in leader mode with sortType 1. Otherwise it is the current user's id.
 */
package com.sellevo.signedblock.view_model.specific_task;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.specific_task.SpecificHistoricalTaskListActivity;
import com.sellevo.signedblock.adapter.specific_task.SpecificHistoricalTaskListAdapter;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.specific_task.SpecificHistoricalTaskBody;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.specific_task.SpecificHistoricalTaskListViewData;

public class SpecificHistoricalTaskListViewModel {
    private String TAG = "SpecificTaskListDetailViewModel";
    SpecificHistoricalTaskListActivity mActivity;

    public SpecificHistoricalTaskListViewModel(SpecificHistoricalTaskListActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        SpecificHistoricalTaskListViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();

        String companyId = intent.getStringExtra("companyId");
        int leaderManage = intent.getIntExtra("leaderManage", 0);
        int sortType = intent.getIntExtra("sortType", 0);

        viewData.leaderManage = leaderManage;
        viewData.sortType = sortType;
        // Leader mode forces sortType to 1, whatever the intent carried. For example, leaderManage
        // 1 with sortType 0 is stored as sortType 1.
        if (viewData.leaderManage == 1) {
            viewData.sortType = 1;
        }
        // The activity is redrawn before companyId is stored, so at that point the view data still
        // holds its previous companyId.
        mActivity.refreshAllView();
        viewData.companyId = companyId;
        getList(0, 1);
    }

    public void refresh() {
        getList(1, 1);
    }


    public void getList(int type, int pageNo) {
        // The view data and adapter are fetched on the calling thread, and the posted task uses
        // these same references.
        SpecificHistoricalTaskListViewData viewData = mActivity.getViewData();
        SpecificHistoricalTaskListAdapter adapter = mActivity.getAdapter();

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }

            // Trace: leaderManage 0 gives the user id; leaderManage 1 with sortType 1 gives null;
            // leaderManage 1 with any other sortType gives the user id. Because init forces
            // sortType 1 in leader mode, the middle case is what a leader's first load uses.
            String empId = null;
            if (viewData.leaderManage == 1) {
                if (viewData.sortType == 1) {
                    empId = null;
                } else {
                    empId = UserManager.getInstance().getUserId();
                }
            } else {
                empId = UserManager.getInstance().getUserId();
            }
            // Besides company and employee, the body carries the fixed string "1", the requested
            // page and the page size from the view data.
            SpecificHistoricalTaskBody preBody = new SpecificHistoricalTaskBody(viewData.companyId, empId, "1", pageNo, viewData.mPageSize);

            GlobalBody body = CustomEncryptUtil.customEncrypt(preBody);
            RxManager.getMethod().getSpecificHistoricalTaskList(body).compose(RxUtil.schedulers(mActivity))
                    .subscribe(new SpecificHistoricalTaskListCallback(this, mActivity, adapter, pageNo, viewData, type));
        }));
    }
}
