/*
 * Loads one company's physical seal application list into a fragment's paged adapter. init resets
 * the filters and asks for the user's enterprises; the first enterprise becomes the default and
 * sets companyId. getList requests a page only once companyId is non-empty, stamps each row with
 * the current queryType and hands the page to AdapterUtils. Pull-to-refresh state and load-more
 * failures are settled when each request finishes. The enterprise picker dialog reuses the loaded
 * enterprise list.
 */
package com.sellevo.signedblock.view_model.physical_seal_apply_for;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.physical_seal_apply_for.fragment.PhysicalSealApplyForListFragment;
import com.sellevo.signedblock.adapter.physical_seal_apply_for.PhysicalSealApplyForListAdapter;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.physical_seal_apply_for.PhysicalSealMainListResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.physical_seal_apply_for.PhysicalSealMainListBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.TheirEnterpriseDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.physical_seal_apply_for.PhysicalSealApplyForListViewData;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Holds only the fragment; list state lives in the fragment's view data and adapter.
 */
public class PhysicalSealApplyForListModel {
    PhysicalSealApplyForListFragment mFragment;
    private String TAG = "PhysicalSealApplyForListModel";

    public PhysicalSealApplyForListModel(PhysicalSealApplyForListFragment fragment) {
        mFragment = fragment;
    }



    public void init() {
        // Resetting companyId to an empty string makes getList skip its request until
        // getNetSignMainList sets a company.
        mFragment.getViewData().approvalStatus = -1;
        mFragment.getViewData().companyId="";
        // Both calls queue on the single-thread pool. companyId is set only when the enterprise
        // response arrives, so the getList call right after sends a request only if companyId is
        // non-empty by the time its worker runs.
        getNetSignMainList();
        getList(0, 1);
    }

    /**
     * isUpRefresh 1 marks a pull-to-refresh, so the indicator is stopped when the request ends.
     * Refresh always reloads from page 1.
     */
    public void refresh() {
        getList(1, 1);
    }



    //获取列表
    public void getList(int isUpRefresh, int pageNo) {
        //新开的线程
        ExecutorService exe = ThreadPoolManager.getInstance().getSingleThreadPool();
        // isUpRefresh is 1 for a pull-to-refresh and 0 otherwise. pageNo starts at 1, and values
        // above 1 are load-more requests. Adapter and view data are read on the worker, before the
        // encrypted body is built.
        exe.execute(() -> {
            PhysicalSealApplyForListAdapter adapter = mFragment.getAdapter();
            PhysicalSealApplyForListViewData viewData = mFragment.getViewData();
            // With no company there is nothing to query. The call returns before any request, so
            // onFinish does not run for it and a pull-to-refresh indicator is stopped here.
            if(CommonUtils.isEmpty(viewData.companyId)){
                if (isUpRefresh == 1) {
                    Utils.runOnUiThread(() -> mFragment.setRefreshing(false));
                }
                return;
            }
            // The body carries page size, page number, the current queryType and the company; it
            // is encrypted off the main thread.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new PhysicalSealMainListBody(viewData.pageSize, pageNo,
                    viewData.queryType,viewData.companyId));

            Utils.runOnUiThread(() -> {
                // A detached or destroyed fragment activity means no request is made and no
                // callback runs.
                if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getPhysicalSealMainList(globalBody).
                        compose(RxUtil.schedulers(mFragment.getActivity())).
                        subscribe(new RxCallback<List<PhysicalSealMainListResult>>(mFragment.getActivity()) {

                            @Override
                            public void onSuccess(List<PhysicalSealMainListResult> datas, String desc) {
                                // Each row is tagged with the queryType that was current when the
                                // request was built, so rows keep the query they were fetched
                                // under.
                                for (PhysicalSealMainListResult data : datas) {
                                    data.setQueryType(viewData.queryType);
                                }
                                // The empty view and the data merge are both given pageNo, so
                                // AdapterUtils decides how page 1 and later pages are shown.
                                AdapterUtils.setEmptyViewListLayoutNew(mFragment.getActivity(), mFragment.getAdapter(),
                                        pageNo, R.string.no_content, R.mipmap.meeting_empty);
                                AdapterUtils.refreshData(adapter, datas, viewData.pageSize, pageNo);

                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                if (isUpRefresh == 1) {
                                    mFragment.setRefreshing(false);
                                }
                                if (pageNo > 1) {
                                    if (isError && adapter != null) {
                                        adapter.loadMoreFail();
                                    }
                                }
                            }
                        });
            });

        });
    }


    /**
     * The body fields "1.0" and 1 are fixed constants. A non-empty response stores the full list
     * for the picker, selects the first item and copies its companyId. An empty response leaves
     * companyId empty, so getList keeps skipping.
     */
    private void getNetSignMainList() {
        PhysicalSealApplyForListViewData mViewData = mFragment.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new SignMainBody("1.0", 1));
            Utils.runOnUiThread(() -> {
                if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                    return;
                }
                RxManager.getMethod().signMain(globalBody).
                        compose(RxUtil.schedulers(mFragment.getActivity())).
                        subscribe(new RxCallback<List<SignMainBean>>(mFragment.getActivity()) {

                            @Override
                            public void onSuccess(List<SignMainBean> signMainBeans, String desc) {
                                if (CommonUtils.isEmpty(signMainBeans)) {
                                    return;
                                }
                                mViewData.mSignMainList = signMainBeans;
                                mViewData.signMainBean = mViewData.mSignMainList.get(0);
                                Logger.d("PhysicalFileListActivity","mSignMainList================="+mViewData.signMainBean.toString());
                                mViewData.companyId = signMainBeans.get(0).companyId;
                                setTheirEnterprise(mViewData.signMainBean);
                            }
                        });
            });

        });
    }

    /**
     * Null items are ignored. This method only forwards the item to the fragment and does not
     * write companyId or signMainBean itself.
     */
    public void setTheirEnterprise(SignMainBean item) {
        if (item != null) {
            Logger.d(TAG, "机构id" + item.id);
            mFragment.updateTheirEnterprise(item);
        }
    }

    /**
     * The picker needs the enterprise list from getNetSignMainList. Before it loads, or if it came
     * back empty, a retry toast is shown instead, and a chosen item goes through
     * setTheirEnterprise.
     */
    public void showSelectTheirEnterprise() {
        PhysicalSealApplyForListViewData mViewData = mFragment.getViewData();
        if (mViewData.mSignMainList == null || mViewData.mSignMainList.size() == 0) {
            Toaster.showShort(R.string.unknow_error_please_exit_retry);
            return;
        }
        new TheirEnterpriseDialog(mFragment.getActivity(), mViewData.mSignMainList, new ResultCallback<SignMainBean>() {
            @Override
            public void onSuccess(SignMainBean item) {
                setTheirEnterprise(item);
            }
        }).showDialog();
    }

}
