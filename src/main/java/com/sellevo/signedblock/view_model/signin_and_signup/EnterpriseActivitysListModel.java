/*
 * Loads and sorts the paged list of enterprise activities shown in the list fragment. Every load
 * goes through getList. It builds the request body on the shared single-thread pool from the
 * search text and the fragment's view data, then subscribes on the UI thread and hands the results
 * to the fragment's adapter. init makes the first load, and refresh reloads page one.
 * showPopOrderType opens a drop-down of sort choices, and picking one stores the new sort type and
 * calls refresh.
 */
package com.sellevo.signedblock.view_model.signin_and_signup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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

public class EnterpriseActivitysListModel {

    EnterpriseActivitysListFragment mFragment;

    public EnterpriseActivitysListModel(EnterpriseActivitysListFragment fragment) {
        this.mFragment = fragment;
    }

    public void init() {
        EnterpriseActivitysListViewData viewData = mFragment.getViewData();
        // Sort type 2 is the starting order. showPopOrderType replaces it with whichever choice
        // the user picks.
        viewData.sortType = 2;
        // type 0 marks the initial load, so onFinish leaves the refresh indicator alone.
        getList(0, 1, viewData.searchtext);
    }

    public void refresh(String searchContent) {
        // Always restarts from page 1 with type 1, so the pull-to-refresh indicator is cleared
        // when the call finishes.
        getList(1, 1, searchContent);
    }

    /**
     * type records who started the load, with 1 meaning a refresh. Pages start at 1, and only
     * pages above 1 are treated as load-more.
     */
    public void getList(int type, int page, String searcheText) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            EnterpriseActivitysListAdapter adapter = mFragment.getAdapter();
            EnterpriseActivitysListViewData viewData = mFragment.getViewData();

            // activityStatus, sortType and pageSize are read when the task runs. mCertificateBean
            // must already be set, or getCompanyId fails before any request is made.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new EnterpriseActivitysListBody(searcheText, viewData.activityStatus,
                    viewData.sortType, page, viewData.pageSize, viewData.mCertificateBean.getCompanyId()));

            Utils.runOnUiThread(() -> {

                // Drops the request if the fragment has lost its activity, or the activity was
                // destroyed, while the body was being built.
                if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                    return;
                }

                RxManager.getMethod().getEnterpriseActivitysListResult(body).compose(RxUtil.schedulers(mFragment.getActivity()))
                        .subscribe(new RxCallback<List<EnterpriseActivitysListResult>>(mFragment.getActivity()) {
                            @Override
                            public void onSuccess(List<EnterpriseActivitysListResult> resultList, String resultCode) {
                                AdapterUtils.setEmptyView(mFragment.getActivity(), adapter, page, R.layout.empty_clock_record_list);
                                AdapterUtils.refreshData(adapter, resultList, viewData.pageSize, page);
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                // type 1 means the list was loaded by a pull-to-refresh
                                if (type == 1) {
                                    mFragment.setRefreshing(false);
                                }
                                // Worked case: a failed load of page 3 marks load-more as failed,
                                // while a failed page 1 does not. A failed refresh (type 1, page
                                // 1) still stops the spinner above.
                                if (page > 1 && isError && adapter != null)
                                    adapter.loadMoreFail();
                            }
                        });
            });
        });
    }

    public void showPopOrderType(Activity activity, TextView tv_arrow_sort2, String searcheText) {

        YqlUtils.hideInputMethod(mFragment.getActivity());
        View contentView = LayoutInflater.from(activity).inflate(R.layout.item_recyclerview, null);
        RecyclerView recyclerview = (RecyclerView) contentView.findViewById(R.id.recyclerView);

        EnterpriseActivitysListViewData viewData = mFragment.getViewData();

        // The pop-up is created before the adapter because each row's click listener captures
        // popWindow in order to dismiss it. It spans the full width and drops below the
        // tv_arrow_sort view, offset 20 down.
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(activity).setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .create()
                .showAsDropDown(activity.findViewById(R.id.tv_arrow_sort), 0, 20);

        // Rows come from DataUtil.getOrderTimeData(). Each row shows its type name and carries its
        // own sort type.
        BaseRecyclerAdapter<SortTypeModel> adapter = new BaseRecyclerAdapter<SortTypeModel>(mFragment.getActivity(), DataUtil.getOrderTimeData(),
                R.layout.item_contract_category_sel2) {
            @Override
            public void convert(BaseRecyclerHolder holder, SortTypeModel sortTypeModel, int pos, boolean isScrolling) {
                holder.setText(R.id.tv_item_contract_name, sortTypeModel.getTypename());
                holder.getView(R.id.tv_item_contract_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String text = sortTypeModel.getTypename();
                        Logger.d("showPopOrderType:", "sortType" + sortTypeModel.getSortType());
                        // sortType is stored before refresh because the pooled task reads it when
                        // it runs. For example, picking a choice whose sort type is 1 reloads page
                        // 1 sorted by 1.
                        viewData.sortType = sortTypeModel.getSortType();
                        tv_arrow_sort2.setText(text);
                        // searcheText is the text passed when the pop-up opened, not anything
                        // typed afterwards.
                        refresh(searcheText);
                        popWindow.dissmiss();
                    }
                });
            }

        };

        // A one-column vertical grid lays the choices out as a plain list.
        GridLayoutManager manager = new GridLayoutManager(mFragment.getActivity(), 1);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
