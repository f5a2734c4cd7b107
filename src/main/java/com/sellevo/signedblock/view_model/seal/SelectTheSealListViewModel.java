/*
 * Loads the seals a user can pick on a seal-selection screen and keeps track of which one is
 * picked. init copies the launch extras from the activity's intent into the activity's view data,
 * then requests page 1. getList builds a request body whose shape depends on jumpPage, encrypts it
 * and calls one of two endpoints; dealSealList tags and orders the result before passing it to the
 * adapter. refresh reruns the request and stops the pull-to-refresh indicator when it ends.
 * clickSelected enforces a single selected row and stores it back into the view data, which, with
 * the adapter, holds all the state these methods share.
 */
package com.sellevo.signedblock.view_model.seal;

import android.content.Intent;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.seal.SelectTheSealListActivity;
import com.sellevo.signedblock.adapter.seal.SelectTheSealListAdapter;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.seal.SelectTheSealListBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.seal.SelectTheSealListViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectTheSealListViewModel {

    private static final String TAG = "SelectTheSealListViewModel";
    /**
     * Every method reads the view data, adapter and intent through this activity, so it must be
     * the live screen before init runs.
     */
    SelectTheSealListActivity mActivity;

    public SelectTheSealListViewModel(SelectTheSealListActivity activity) {
        mActivity = activity;
    }

    public void init() {
        SelectTheSealListViewData data = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        data.mLongitude = intent.getStringExtra("longitude");
        data.mLatitude = intent.getStringExtra("latitude");
        data.mCountry = intent.getStringExtra("country");
        data.mProvince = intent.getStringExtra("province");
        data.mCity = intent.getStringExtra("city");
        data.mArea = intent.getStringExtra("area");
        data.mStreet = intent.getStringExtra("street");
        // Missing integer extras fall back to 0 here and for jumpPage and mOrder below.
        data.pageCount = intent.getIntExtra("pageCount", 0);
        data.mSignSettingDataBean = intent.getParcelableExtra("signSettingDataBean");
        data.mac = intent.getStringExtra("mac");
        data.esealId = intent.getStringExtra("esealId");
        LogUtils.d("esealId====" + data.esealId);
        data.inKindLisense = intent.getStringExtra("inKindLisense");
        data.sealCode = intent.getStringExtra("sealCode");
        data.contractName = intent.getStringExtra("contractName");
        data.jumpPage = intent.getIntExtra("jumpPage", 0);
        // jumpPage 82 selects the physical-seal request, marked by esealType 1; any other jumpPage
        // gives 0.
        if (mActivity.getViewData().jumpPage == 82) {
            data.esealType = 1;

        } else {
            data.esealType = 0;
        }
        LogUtils.d(TAG, "jumpPage=" + mActivity.getViewData().jumpPage);
        data.contractExpirationDate = intent.getStringExtra("contractExpirationDate");
        data.serverPdfFileId = intent.getStringExtra("serverPdfFileId");
        data.order = intent.getIntExtra("mOrder", 0);
        data.signList = intent.getParcelableArrayListExtra("signList");
        LogUtils.d(TAG, "signList=" + GsonUtils.toJson(data.signList));
        String contractId = intent.getStringExtra("contractId");
        String myContractId = intent.getStringExtra("myContractId");
        data.contractId = contractId;
        data.myContractId = myContractId;
        LogUtils.d(TAG, "contractId=" + contractId);
        LogUtils.d(TAG, "myContractId=" + myContractId);
        LogUtils.d(TAG, "contractName=" + data.contractName);
        data.companyId = intent.getStringExtra("companyId");

        // Views are redrawn with the intent values before the first response arrives.
        mActivity.reFreshAllView();
        // Type 0 leaves the refresh indicator alone, since no pull-to-refresh started this load.
        getList(0, 1);
    }

    /**
     * The pool task only posts back to the UI thread, so body building and subscribing happen on
     * the main thread. The destroyed check there drops the load once the screen has closed. A
     * triggerRefreshOfType of 1 marks a pull-to-refresh whose spinner onFinish must stop; pageNo
     * travels on to dealSealList.
     */
    public void getList(int triggerRefreshOfType, final int pageNo) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {

                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                SelectTheSealListViewData data = mActivity.getViewData();
                SelectTheSealListAdapter adapter = mActivity.getAdapter();
                SelectTheSealListBody body;
                // For jumpPage 82 the body carries companyId, no contract id, 1 and esealType and
                // goes to selectTheSealList; otherwise it carries companyId and a contract id and
                // goes to selectTheSealListNew.
                if (mActivity.getViewData().jumpPage == 82) {
                    //单纯的显示一些实体章的请求
                    body = new SelectTheSealListBody(data.companyId, null, 1, data.esealType);
                    LogUtils.d(TAG, "单纯显示物理章");
                } else {
                    String contractId = data.jumpPage != 37
                            ? data.myContractId : "";//jumpPage 为 37 时不传合同 id
                    body = new SelectTheSealListBody(data.companyId, contractId);
                    LogUtils.d(TAG, "其他章");
                }

                // Both endpoints take this encrypted wrapper rather than the raw body.
                GlobalBody object = CustomEncryptUtil.customEncrypt(body);
                if (mActivity.getViewData().jumpPage == 82) {
                    RxManager.getMethod().selectTheSealList(object)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<SignOrSealListBean>>(mActivity) {
                                @Override
                                public void onSuccess(List<SignOrSealListBean> t_datas, String returnMsg) {
                                    dealSealList(t_datas, adapter, pageNo, data);
                                }

                                @Override
                                public void onFinish(boolean isFail) {
                                    // The super call keeps RxCallback's own finish handling before
                                    // the spinner is stopped.
                                    super.onFinish(isFail);
                                    if (triggerRefreshOfType == 1) {
                                        mActivity.setRefreshing(false);
                                    }
                                }
                            });
                } else {
                    RxManager.getMethod().selectTheSealListNew(object)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<SignOrSealListBean>>(mActivity) {
                                @Override
                                public void onSuccess(List<SignOrSealListBean> t_datas, String returnMsg) {
                                    dealSealList(t_datas, adapter, pageNo, data);
                                }

                                @Override
                                public void onFinish(boolean isFail) {
                                    super.onFinish(isFail);
                                    if (triggerRefreshOfType == 1) {
                                        mActivity.setRefreshing(false);
                                    }
                                }
                            });
                }

            });
        });
    }

    /**
     * Counts the rows whose isSealCabinet is 0, sorts the list by that flag and stamps every row
     * with jumpPage and the count. For example, flags [1, 0, 0] give a count of 2 and the order
     * [0, 0, 1], and each row gets numSealCount 2.
     */
    final void dealSealList(List<SignOrSealListBean> t_datas, SelectTheSealListAdapter adapter, int pageNo,
                            SelectTheSealListViewData data) {
        for (SignOrSealListBean signOrSealListBean : t_datas) {
        }
        List<SignOrSealListBean> listNumSealCount = new ArrayList<>();
        for (SignOrSealListBean t_data : t_datas) {
            Integer isSealCabinet = t_data.getIsSealCabinet();
            // The flag is an Integer, so a null value is skipped here instead of being unboxed.
            if (isSealCabinet != null && isSealCabinet == 0) {
                listNumSealCount.add(t_data);
                LogUtils.d(TAG, "listNumSealCount add");
            }
        }
        // Ascending order puts rows flagged 0 ahead of higher values; this sorts the response list
        // in place.
        Collections.sort(t_datas, (o1, o2) -> o1.getIsSealCabinet() - o2.getIsSealCabinet());
        for (SignOrSealListBean bean : t_datas) {
            // Each row carries its own copy of jumpPage and the count, so the adapter can render
            // it without the view data.
            bean.setJumpPage(mActivity.getViewData().jumpPage);
            bean.setNumSealCount(listNumSealCount.size());
        }

        // The empty layout and the data refresh both depend on pageNo, and the refresh also uses
        // the view data's page size.
        AdapterUtils.setEmptyView(mActivity, adapter, pageNo, R.layout.empty_clock_record_list);
        AdapterUtils.refreshData(adapter, t_datas, data.mPageSize, pageNo);
    }

    public void refresh() {
        getList(1, 1);
    }

    /**
     * Compares rows by reference, clears any other selected row and notifies only the rows that
     * changed. position must be t_data's index, because only that row is redrawn as selected. The
     * picked row is kept in the view data's item field.
     */
    public void clickSelected(SignOrSealListBean t_data, int position) {
        SelectTheSealListAdapter adapter = mActivity.getAdapter();
        List<SignOrSealListBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            SignOrSealListBean bean = data.get(i);
            if (bean == t_data) {
                continue;
            }
            if (bean.isSelected()) {
                bean.setSelected(false);
                adapter.notifyItemChanged(i);
            }
        }
        t_data.setSelected(true);
        adapter.notifyItemChanged(position);
        mActivity.getViewData().item = t_data;
    }
}
