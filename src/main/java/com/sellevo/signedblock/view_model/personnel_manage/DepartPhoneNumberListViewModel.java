/*
 * Loads and shows the phone list for one department of a company. init reads the department id and
 * name from the launching intent and the company from a CertificateBean extra, redraws, then
 * requests page 1. getList builds an encrypted request from the view data's company id, department
 * id and search text, and hands the returned rows to the activity's adapter through AdapterUtils.
 * Its type argument only decides whether the pull-to-refresh spinner is cleared when the call
 * ends: init passes 0 and refresh passes 1.
 */
package com.sellevo.signedblock.view_model.personnel_manage;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.personnel_manage.DepartPhoneNumberListActivity;
import com.sellevo.signedblock.adapter.personnel_manage.DepartPhoneNumberListAdapter;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.result.DepartPhoneNumber;
import com.sellevo.signedblock.body.DepartPhoneNumberListBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.personnel_manage.DepartPhoneNumberListViewData;

import java.util.List;

public class DepartPhoneNumberListViewModel {
    DepartPhoneNumberListActivity mActivity;

    public DepartPhoneNumberListViewModel(DepartPhoneNumberListActivity activity) {
        mActivity = activity;
    }

    public void init() {
        DepartPhoneNumberListViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        // The launching intent must carry a "certificateBean" extra; if it is missing this is null
        // and the getCompanyId call below throws.
        CertificateBean certificateBean = intent.getParcelableExtra("certificateBean");
        viewData.departmentId = intent.getStringExtra("departId");
        viewData.departmentName = intent.getStringExtra("departName");

        viewData.companyId = certificateBean.getCompanyId();
        viewData.companyName = certificateBean.getCompanyName();
        mActivity.refreshAllView();
        // Type 0 marks a first load, so onFinish leaves the refresh spinner alone.
        getList(0, 1);
    }

    public void getList(int type, final int pageNo) {
        // The pool task only posts back to the main thread, so building and encrypting the body
        // also run on the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            // The activity may be destroyed between posting and running, so the request is skipped
            // in that case.
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            DepartPhoneNumberListViewData viewData = mActivity.getViewData();
            DepartPhoneNumberListAdapter mAdapter = mActivity.getAdapter();
            // The search text is read each time, so setting viewData.searchContent and calling
            // refresh re-filters the list; pageNo is not part of the body.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new DepartPhoneNumberListBody(viewData.companyId, viewData.departmentId, viewData.searchContent));
            RxManager.getMethod().getDepartUserPhoneInfoList(body).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<List<DepartPhoneNumber>>(mActivity) {
                @Override
                public void onSuccess(List<DepartPhoneNumber> localPath, String message) {
                    // pageNo is passed to both helpers so they can tell a first page (1) from a
                    // later one.
                    AdapterUtils.setEmptyView(mActivity, mAdapter, pageNo, R.layout.empty_clock_record_list);
                    AdapterUtils.refreshData(mAdapter, localPath, viewData.mPageSize, pageNo);
                }

                @Override
                public void onFinish(boolean isError) {
                    super.onFinish(isError);
                    // Only a refresh-driven call (type 1) has a spinner to stop.
                    if (type == 1) {
                        mActivity.setRefreshing(false);
                    }
                }
            });
        }));
    }

    public void refresh() {
        getList(1, 1);
    }
}
