/*
 * Loads a company's physical seals into the fragment's list. init copies companyId from the host
 * activity's intent into the view data, redraws, and fetches the first page. refresh repeats the
 * same fetch as a pull-to-refresh. Each fetch is queued on a single worker thread and at once
 * posted back to the UI thread, where the request is built, encrypted and subscribed, and its
 * result goes to the fragment's adapter.
 */
package com.sellevo.signedblock.view_model.physical_seal_apply_for;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.physical_seal_apply_for.fragment.SelPhysicalSealListFragment;
import com.sellevo.signedblock.adapter.seal.SelPhysicalSealListAdapter;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.seal.SelectTheSealListBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.physical_seal_apply_for.SelPhysicalSealListFramesViewData;

import java.util.List;

public class SelPhysicalSealListFragmentViewModel {

    private static final String TAG = "SelPhysicalSealListFragmentViewModel";
    SelPhysicalSealListFragment mFragment;

    public SelPhysicalSealListFragmentViewModel(SelPhysicalSealListFragment fragment) {
        this.mFragment = fragment;
    }

    public void init() {
        // This must run before getList, because the request body is built from viewData.companyId.
        mFragment.getViewData().companyId = mFragment.getActivity().getIntent().getStringExtra("companyId");
        mFragment.reFreshAllView();

        // Type 0 marks the initial load, so onFinish leaves the refresh indicator alone.
        getList(0, 1);
    }

    public void getList(int type, int requestPage) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() ->
                Utils.runOnUiThread(() -> {
                    // The posted task can run after the fragment's activity has been destroyed,
                    // and returning here avoids starting a request bound to a dead activity.
                    if (mFragment == null || mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                        return;
                    }
                    SelPhysicalSealListFramesViewData viewData = mFragment.getViewData();
                    SelPhysicalSealListAdapter adapter = mFragment.getAdapter();

                    // The body always uses the fixed arguments 1 and 1, so requestPage only
                    // reaches the adapter helpers below.
                    SelectTheSealListBody body = new SelectTheSealListBody(viewData.companyId, null, 1, 1);
                    LogUtils.d(TAG, "单纯显示物理章");
                    GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
                    RxManager.getMethod().selectTheSealList(globalBody).compose(RxUtil.schedulers(mFragment.getActivity()))
                            .subscribe(new RxCallback<List<SignOrSealListBean>>(mFragment.getActivity()) {
                                @Override
                                public void onSuccess(List<SignOrSealListBean> result, String msg) {
                                    AdapterUtils.setEmptyView(mFragment.getActivity(), adapter, requestPage, R.layout.empty_clock_record_list);
                                    // Integer.MAX_VALUE is passed together with requestPage, which
                                    // both callers set to 1.
                                    AdapterUtils.refreshData(adapter, result, Integer.MAX_VALUE, requestPage);
                                }

                                @Override
                                public void onFinish(boolean isError) {
                                    // isError is only passed on, so for type 1 the refresh
                                    // indicator is stopped whatever its value.
                                    super.onFinish(isError);
                                    // type 1 = pull-to-refresh
                                    if (type == 1) {
                                        mFragment.setRefreshing(false);
                                    }
                                }
                            });

                }));
    }


    public void refresh() {
        getList(1, 1);
    }
}
