/*
 * Shows one sub-agency's details and its consumption list. init copies otherUserId and
 * totalConsumption from the intent into view data, then requests page 1. refresh repeats page 1 as
 * a pull-to-refresh. Each response fills the name, mobile, level name and become date, redraws the
 * header, and passes the consumptions to the adapter for the given page. Page and mode decide
 * whether the spinner stops and whether a load-more failure is reported.
 */
package com.sellevo.signedblock.view_model.agency;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.agency.SubAgencyDetailActivity;
import com.sellevo.signedblock.bean.result.agency.SubAgencyDetailResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.agency.SubAgencyDetailBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.agency.SubAgencyDetailViewData;

public class SubAgencyDetailViewModel {
    SubAgencyDetailActivity mActivity;

    public SubAgencyDetailViewModel(SubAgencyDetailActivity activity) {
        mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        // Either extra is null if the caller did not supply it. The value is stored as is, and
        // otherUserId is later sent in every request.
        String otherUserId = intent.getStringExtra("otherUserId");
        String totalConsumption = intent.getStringExtra("totalConsumption");

        mActivity.getViewData().setOtherUserId(otherUserId);
        mActivity.getViewData().setTotalConsumption(totalConsumption);
        getList(0, 1);
    }

    public void refresh() {
        getList(1, 1);
    }

    /**
     * The type argument is 1 for pull-to-refresh and 0 otherwise. Because getList is public, the
     * activity can request later pages, for example for load-more.
     */
    public void getList(final int type, final int pageNo) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            // The view data is captured once here and reused by the callback below.
            SubAgencyDetailViewData viewData = mActivity.getViewData();
            // The body carries a fixed first argument, the requested page, and the other user's id
            // read from view data.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new SubAgencyDetailBody(500, pageNo, viewData.getOtherUserId()));
            RxManager.getMethod().getPartner(body).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<SubAgencyDetailResult>(mActivity) {
                @Override
                public void onSuccess(SubAgencyDetailResult result, String message) {
                    // A null result changes nothing here, but onFinish still handles the spinner
                    // and any load-more failure.
                    if (result == null) {
                        return;
                    }
                    viewData.setUserName(result.getName());
                    viewData.setPhoneNumber(result.getMobile());
                    viewData.setVipName(result.getLevelName());
                    // The become date is shown as the validity text.
                    viewData.setValidityStr(result.getBecomeDate());
                    mActivity.refreshAllView();
                    // Sets the empty view for this page number, using the
                    // R.string.no_total_purchase text.
                    AdapterUtils.setEmptyViewListLayout(mActivity, mActivity.getAdapter(), pageNo, R.string.no_total_purchase);
                    // The consumptions go to the adapter with a page size of Integer.MAX_VALUE at
                    // the given page.
                    AdapterUtils.refreshData(mActivity.getAdapter(), result.getConsumptions(), Integer.MAX_VALUE, pageNo);
                }

                @Override
                public void onFinish(boolean isError) {
                    super.onFinish(isError);
                    if (type == 1) {
                        mActivity.setRefreshing(false);
                    }
                    // For example, a failed getList(0, 3) calls loadMoreFail, while a failed page
                    // 1 does not, since there is no load-more to reset.
                    if (pageNo > 1 && isError && mActivity.getAdapter() != null) {
                        mActivity.getAdapter().loadMoreFail();
                    }

                }
            });
        }));
    }
}
