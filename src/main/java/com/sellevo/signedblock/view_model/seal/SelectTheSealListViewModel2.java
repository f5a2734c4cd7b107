/*
 * Drives a seal-selection screen that fills two lists from the same request body. init copies
 * intent extras into the activity's view data, redraws the views and starts both loads; refresh
 * repeats them. Each load goes through the single-thread pool only to post back to the UI thread.
 * There it checks that the activity is alive, encrypts a body built from companyId, sealingId,
 * useAll and esealType, and feeds the response to its own adapter. getList fills one adapter from
 * selectTheSealList2, and getSmartSealBucketList fills the other from selectTheSealList, adjusting
 * button visibility by jumpPage.
 */
package com.sellevo.signedblock.view_model.seal;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.unuse.SelectTheSealListActivityOld;
import com.sellevo.signedblock.adapter.seal.SelectTheSealListAdapter;
import com.sellevo.signedblock.adapter.seal.YuxinxiangSealBucketListAdapter;
import com.sellevo.signedblock.bean.common.ChooseSealListBean;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.seal.SelectTheSealListBodyOld;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.seal.SelectTheSealListViewData2;

import java.util.List;

public class SelectTheSealListViewModel2 {

    /**
     * Source of the view data, both adapters and the intent used by every method.
     */
    SelectTheSealListActivityOld mActivity;

    public SelectTheSealListViewModel2(SelectTheSealListActivityOld activity) {
        mActivity = activity;
    }

    public void init() {
        SelectTheSealListViewData2 data = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        data.sealingId = intent.getStringExtra("sealingId");
        data.contractName = intent.getStringExtra("contractName");
        data.companyId = intent.getStringExtra("companyId");
        // useAll defaults to 0 when the extra is absent, and it goes into both request bodies.
        data.useAll = intent.getIntExtra("useAll", 0);
        data.useAll = intent.getIntExtra("useAll", 0);
        data.isShowSmartSealBucketPage = intent.getBooleanExtra("isShowSmartSealBucketPage", false);
        // esealType comes from the jumpPage already held in the view data, not from the intent: 82
        // gives 1, any other value gives 0.
        if (mActivity.getViewData().jumpPage == 82) {
            data.esealType = 1;

        } else {
            data.esealType = 0;
        }
        data.contractExpirationDate = intent.getStringExtra("contractExpirationDate");
        data.content = intent.getStringExtra("content");
        data.folderId = intent.getIntExtra("folderId", 0);
        String contractOverdueTime = intent.getStringExtra("contractOverdueTime");
        data.serverPdfFileId = intent.getStringExtra("serverPdfFileId");
        data.contractOverdueTime = contractOverdueTime;
        data.subjectTermList = intent.getStringArrayListExtra("subjectTermList");
        data.folderId = intent.getIntExtra("folderId", 0);
        data.order = intent.getIntExtra("mOrder", 0);
        data.approvalFlowCount = intent.getIntExtra("approvalFlowCount", 0);
        data.signList = intent.getParcelableArrayListExtra("signList");
        // Views are redrawn with the intent values before either request is sent.
        mActivity.refreshAllView();
        // Both loads are queued on the single-thread pool in this order, but each task only posts
        // its work to the UI thread.
        getSmartSealBucketList();
        getList(0, 1);
    }

    /**
     * The activity is checked on the UI thread so a closed screen sends no request.
     * triggerRefreshOfType 1 means a pull-to-refresh whose spinner onFinish stops; pageNo drives
     * the empty view, paging and load-more failure.
     */
    public void getList(int triggerRefreshOfType, final int pageNo) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {

                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                SelectTheSealListViewData2 data = mActivity.getViewData();
                YuxinxiangSealBucketListAdapter adapter = mActivity.getYuxinxiangSealBucketAdapter();
                GlobalBody object = CustomEncryptUtil.customEncrypt(new SelectTheSealListBodyOld(
                        data.companyId, data.sealingId, data.useAll, data.esealType));
                RxManager.getMethod().selectTheSealList2(object)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<ChooseSealListBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<ChooseSealListBean> t_datas, String returnMsg) {
                                AdapterUtils.setEmptyView(mActivity, adapter, pageNo,
                                        R.layout.empty_clock_record_list);
                                AdapterUtils.refreshData(adapter, t_datas, data.mPageSize, pageNo);
                            }

                            @Override
                            public void onFinish(boolean isFail) {
                                super.onFinish(isFail);
                                if (triggerRefreshOfType == 1) {
                                    mActivity.setRefreshing(false);
                                }
                                // Only a failed later page reports load-more failure; a failed
                                // page 1 leaves the adapter as it was.
                                if (pageNo > 1 && isFail && adapter != null) {
                                    adapter.loadMoreFail();
                                }
                            }
                        });
            });
        });
    }

    /**
     * Always loads page 1, so each response replaces this adapter's whole list.
     */
    public void getSmartSealBucketList() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() ->
                Utils.runOnUiThread(() -> {
                    if (mActivity == null || mActivity.isDestroyed()) {
                        return;
                    }
                    SelectTheSealListViewData2 data = mActivity.getViewData();
                    SelectTheSealListAdapter adapter = mActivity.getSmartSealBucketAdapter();
                    GlobalBody object = CustomEncryptUtil.customEncrypt(new SelectTheSealListBodyOld(
                            data.companyId, data.sealingId, data.useAll, data.esealType));
                    RxManager.getMethod().selectTheSealList(object)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<SignOrSealListBean>>(mActivity) {
                                @Override
                                public void onSuccess(List<SignOrSealListBean> t_datas, String returnMsg) {
                                    // jumpPage 82 hides the button on rows whose useStatus is 0,
                                    // and jumpPage 0 shows it on every row. With any other
                                    // jumpPage, rows keep btnIsVisible as received and jumpPage is
                                    // not stamped onto them.
                                    if (mActivity.getViewData().jumpPage == 82) {
                                        for (SignOrSealListBean t_data : t_datas) {

                                            if (t_data.getUseStatus() == 0) {
                                                t_data.setBtnIsVisible(false);
                                            }
                                            t_data.setJumpPage(mActivity.getViewData()
                                                    .jumpPage);
                                        }
                                    } else if (mActivity.getViewData().jumpPage == 0) {

                                        for (SignOrSealListBean bean : t_datas) {
                                            bean.setBtnIsVisible(true);
                                            bean.setJumpPage(mActivity.getViewData()
                                                    .jumpPage);
                                        }
                                    }
                                    AdapterUtils.setEmptyView(mActivity, adapter, 1,
                                            R.layout.empty_clock_record_list);
                                    AdapterUtils.refreshData(adapter, t_datas, data.mPageSize, 1);
                                }
                            });

                }));
    }

    /**
     * The second list is reloaded without touching the spinner; only getList with type 1 stops it.
     */
    public void refresh() {
        getSmartSealBucketList();
        getList(1, 1);
    }
}
