/*
 * Loads the agency packages and places a purchase order for the one the user picks. init copies
 * level and updateLevelTag from the launch intent into the view data, sets the order type, then
 * requests the package list. Both requests build and encrypt their body on the single-thread pool.
 * The call is then started on the UI thread, and only while the activity is alive. A non-empty
 * list is passed to the activity. affirmPay orders the first item of the chosen entry and, on
 * success, opens the order confirmation screen.
 */
package com.sellevo.signedblock.view_model.agency;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.agency.BuyAgencyActivity;
import com.sellevo.signedblock.activity.agency.InvitePartnersActivity;
import com.sellevo.signedblock.bean.common.BuyOrderBean;
import com.sellevo.signedblock.bean.result.agency.AgencyGoodsResult;
import com.sellevo.signedblock.bean.result.agency.AgencySetMealResult;
import com.sellevo.signedblock.body.BuyOrderBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.agency.AgencyListBody;
import com.sellevo.signedblock.mine.my_package.OrderConfirmActivity;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

import java.util.List;

public class BuyAgencyViewModel {
    BuyAgencyActivity mActivity;

    public BuyAgencyViewModel(BuyAgencyActivity activity) {
        mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        final String level = intent.getStringExtra("level");
        String updateLevelTag = intent.getStringExtra("updateLevelTag");
        mActivity.getViewData().level = level;
        mActivity.getViewData().updateLevelTag = updateLevelTag;
        // The order type is 55 when an updateLevelTag is present and 5 otherwise; affirmPay sends
        // it in BuyOrderBody.
        if (!CommonUtils.isEmpty(mActivity.getViewData().updateLevelTag)){
            mActivity.getViewData().type = 55;
        }else {
            mActivity.getViewData().type = 5;
        }
        // The list request starts as soon as init has set up the view data.
        getAgencyList();
    }

    /*
     * 所有套餐分类
     * */
    public void getAgencyList() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            final GlobalBody body = CustomEncryptUtil.customEncrypt(new AgencyListBody());
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().getAgencyList(body)
                            .compose(RxUtil.<List<AgencyGoodsResult>>schedulers(mActivity))
                            .subscribe(new RxCallback<List<AgencyGoodsResult>>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(List<AgencyGoodsResult> list, String message) {
                                    // A null or empty list returns without touching the activity,
                                    // so whatever it showed before stays.
                                    if (list == null || list.size() == 0) return;
                                    // The list is passed to the activity and not kept in this
                                    // class; the view is redrawn afterwards.
                                    mActivity.setAllData(list);
                                    mActivity.refreshAllView();
                                }
                            });
                }
            });
        });
    }

    public void affirmPay(int position, int count) {
        // Only the first agent item of the entry at position is ordered. position must be within
        // mDataList, and the entry must have at least one item, before the null check is reached.
        final AgencySetMealResult result = mActivity.getViewData().mDataList.get(position).getAgentItemList().get(0);
        if (result == null) return;
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The body carries the chosen item's id and the type set in init, so the type cannot
            // change for the life of this screen.
            final GlobalBody body = CustomEncryptUtil.customEncrypt(new BuyOrderBody(result.getId(), mActivity.getViewData().type));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().buyOrder(body)
                            .compose(RxUtil.<BuyOrderBean>schedulers(mActivity))
                            .subscribe(new RxCallback<BuyOrderBean>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(BuyOrderBean bean, String message) {
                                    // The level is read from mDataList at the same position when
                                    // the response arrives. The goods name comes from the captured
                                    // item, and updateLevelTag is passed through unchanged.
                                    OrderConfirmActivity.open(mActivity, bean, result.getGoodsName(), mActivity.getViewData().mDataList.get(position).getLevel(), "2",
                                            mActivity.getViewData().updateLevelTag, null, InvitePartnersActivity.class);
                                }
                            });
                }
            });
        });
    }
}
