/*
 * Loads a paged, server-filtered list of enterprise activities into the fragment's adapter, and
 * drives two drop-down pickers that change the filter and reload the list. getList reads the
 * fragment's view data on a single background thread, builds and encrypts the request body there,
 * then moves to the UI thread to send it through RxManager and pass the results to AdapterUtils.
 * init and refresh both request page 1. Each picker writes the chosen value into the shared view
 * data and then calls refresh. The fragment's view data, including mCertificateBean, must be set
 * before any load, because getList dereferences them inside the background task.
 */
package com.sellevo.signedblock.view_model.signin_and_signup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.example.zhouwei.library.CustomPopWindow;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.signin.fragment.EnterpriseActivitysListFragment;
import com.sellevo.signedblock.adapter.signin_and_signup.EnterpriseActivitysListAdapter;
import com.sellevo.signedblock.base.BaseRecyclerAdapter;
import com.sellevo.signedblock.base.BaseRecyclerHolder;
import com.sellevo.signedblock.bean.result.EnterpriseActivitysListResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.signin_and_signup.EnterpriseActivitysListBody;
import com.sellevo.signedblock.model.SortTypeModel;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.signin_and_signup.EnterpriseActivitysListViewData;

import java.util.List;

public class EnterpriseActivitysModel {
    /**
     * The fragment supplies the view data, the adapter, the host activity and the refresh
     * indicator that every method here uses.
     */
    EnterpriseActivitysListFragment mFragment;

    public EnterpriseActivitysModel(EnterpriseActivitysListFragment fragment) {
        mFragment = fragment;
    }

    /**
     * sortType is set to 2 before the first load so the initial request carries it. listType 0
     * means onFinish does not touch the refresh indicator.
     */
    public void init() {
        EnterpriseActivitysListViewData viewData = mFragment.getViewData();
        viewData.sortType = 2;
        getList(0, 1, viewData.searchtext);
    }


    /**
     * listType 1 makes onFinish stop the refresh indicator, and the page number 1 restarts paging.
     */
    public void refresh(String searchText) {
        getList(1, 1, searchText);
    }


    /**
     * @param listType 1 when the list is being refreshed
     * @param type     page number to request
     */
    public void getList(int listType, int type, String searchText) {
        // The view data is read when the task runs, not when getList is called. So a sortType
        // written before the task runs is already sent. The single-thread pool runs queued loads
        // one after another in call order.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            EnterpriseActivitysListAdapter adapter = mFragment.getAdapter();
            EnterpriseActivitysListViewData viewData = mFragment.getViewData();
            // The company id comes from mCertificateBean, so that bean must be non-null here. The
            // page number is passed as type.
            EnterpriseActivitysListBody body = new EnterpriseActivitysListBody(searchText, viewData.activityStatus, viewData.sortType, type, viewData.pageSize, viewData.mCertificateBean.getCompanyId());
            GlobalBody finalGlobalBody = CustomEncryptUtil.customEncrypt(body);
            // The request starts back on the UI thread. It is skipped when the fragment has no
            // activity or the activity is destroyed, because RxUtil.schedulers and RxCallback both
            // take that activity.
            Utils.runOnUiThread(() -> {
                if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getEnterpriseActivitysListResult(finalGlobalBody)
                        .compose(RxUtil.schedulers(mFragment.getActivity()))
                        .subscribe(new RxCallback<List<EnterpriseActivitysListResult>>(mFragment.getActivity()) {
                            @Override
                            public void onSuccess(List<EnterpriseActivitysListResult> resultList, String message) {
                                // Both helpers receive the page number. How a page 1 result is
                                // treated differently from later pages is decided inside
                                // AdapterUtils.
                                AdapterUtils.setEmptyView(mFragment.getActivity(), adapter, type, R.layout.empty_common);
                                AdapterUtils.refreshData(adapter, resultList, viewData.pageSize, type);
                            }

                            @Override
                            public void onFinish(boolean fail) {
                                // onFinish runs with fail true or false. super runs first so the
                                // base callback finishes its own handling before the list state
                                // changes.
                                super.onFinish(fail);
                                if (listType == 1) {
                                    mFragment.setRefreshing(false);
                                }
                                // Only a failed page after the first reports loadMoreFail. For
                                // example, a failing request with type 3 marks the load-more as
                                // failed, while a failing page 1 does nothing extra here.
                                if (type > 1 && fail) {
                                    if (adapter != null) {
                                        adapter.loadMoreFail();
                                    }
                                }
                            }
                        });
            });
        });
    }


    /**
     * Shows a single-column list of contract types from DataUtil.getContractTypeData(1). The popup
     * is always anchored under tv_arrow_classify, offset 20 pixels down, whatever tvResourId is. A
     * tap stores the type, shows its name in the tvResourId view, reloads page 1 and closes the
     * popup.
     */
    public void showContractListPopView(Activity activity, int tvResourId, String searchText) {
        YqlUtils.hideInputMethod(mFragment.getActivity());
        View listView = LayoutInflater.from(activity).inflate(R.layout.item_recyclerview, null);
        RecyclerView mRecyclerView = listView.findViewById(R.id.recyclerView);

        EnterpriseActivitysListViewData viewData = mFragment.getViewData();

        // The popup is shown at once and the RecyclerView gets its adapter afterwards. Until then
        // the list stays empty.
        CustomPopWindow finalMListPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(listView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAsDropDown(activity.findViewById(R.id.tv_arrow_classify), 0, 20);


        BaseRecyclerAdapter<SortTypeModel> adapter = new BaseRecyclerAdapter<SortTypeModel>(activity, DataUtil.getContractTypeData(1), R.layout.item_contract_category_sel2) {
            @Override
            public void convert(BaseRecyclerHolder holder, SortTypeModel item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_item_contract_name, item.getTypename());
                holder.getView(R.id.tv_item_contract_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String orderType = item.getTypename();
                        // Kept in viewData only: the activity list request that getList sends
                        // has no contract type.
                        viewData.contractType = item.getContractType();

                        // The cast requires tvResourId to name a TextView in the given activity.
                        TextView textView = (TextView) activity.findViewById(tvResourId);
                        textView.setText(orderType);
                        //更具勾选内容刷新界面
                        EnterpriseActivitysModel.this.refresh(searchText);
                        // refresh only queues background work, so the popup closes without waiting
                        // for the request.
                        finalMListPopWindow.dissmiss();
                    }
                });
            }
        };


        // A GridLayoutManager with one span and vertical orientation lays items out as a plain
        // vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mFragment.getActivity(), 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    /**
     * 排序弹出框
     *
     * @param tvResourId 显示所选排序名称的控件
     */
    public void showPopOrderType(Activity activity, int tvResourId, String searchText) {

        YqlUtils.hideInputMethod(mFragment.getActivity());

        View listView = LayoutInflater.from(activity).inflate(R.layout.item_recyclerview, null);
        RecyclerView mRecyclerView = listView.findViewById(R.id.recyclerView);

        EnterpriseActivitysListViewData viewData = mFragment.getViewData();
        CustomPopWindow finalMListPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(listView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAsDropDown(activity.findViewById(R.id.tv_arrow_classify), 0, 20);


        BaseRecyclerAdapter<SortTypeModel> adapter = new BaseRecyclerAdapter<SortTypeModel>(mFragment.getActivity(), DataUtil.getOrderTimeData(), R.layout.item_contract_category_sel2) {
            @Override
            public void convert(BaseRecyclerHolder holder, SortTypeModel item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_item_contract_name, item.getTypename());
                holder.getView(R.id.tv_item_contract_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String orderType = item.getTypename();
                        Logger.d("showPopOrderType:", "sortType" + item.getSortType());
                        // This sortType goes into the body that the following refresh builds, so
                        // it changes the server's ordering of the list.
                        viewData.sortType = item.getSortType();

                        TextView textView = (TextView) activity.findViewById(tvResourId);
                        textView.setText(orderType);
                        //更具勾选内容刷新界面
                        EnterpriseActivitysModel.this.refresh(searchText);
                        finalMListPopWindow.dissmiss();
                    }
                });
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mFragment.getActivity(), 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
