/*
 * Loads and pages the user's sign-in history into the activity's adapter and lets the user change
 * its sort order. init sets sortType to 2 and loads page 1. refresh reloads page 1 with a search
 * text. The sort popup sets viewData.sortType and then calls refresh, so each request carries the
 * sort type and page size from the shared view data. getList encrypts the request on the
 * single-thread pool, sends it on the UI thread, fills the adapter on success and, when the
 * request finishes, stops the pull-to-refresh spinner or marks a failed load-more.
 */
package com.sellevo.signedblock.view_model.signin_and_signup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.example.zhouwei.library.CustomPopWindow;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.signin.SignInHistoryActivity;
import com.sellevo.signedblock.adapter.signin_and_signup.SignInHistoryAdapter;
import com.sellevo.signedblock.base.BaseRecyclerAdapter;
import com.sellevo.signedblock.base.BaseRecyclerHolder;
import com.sellevo.signedblock.bean.result.SignInHistoryResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.signin_and_signup.SignInHistoryBody;
import com.sellevo.signedblock.model.SortTypeModel;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.signin_and_signup.SignInHistoryViewData;

import java.util.List;

public class SignInHistoryViewModel {
    /**
     * Host activity that owns the adapter, the view data and the refresh spinner.
     */
    SignInHistoryActivity mActivity;

    public SignInHistoryViewModel(SignInHistoryActivity activity) {
        this.mActivity = activity;
    }

    //进行页面初始化的地方
    public void init() {
        SignInHistoryViewData viewData = mActivity.getViewData();
        // The default sort is set before the first request, so the initial page already uses it.
        viewData.sortType=2;
        // type 0 marks the initial load, so onFinish leaves the refresh spinner alone.
        getList(0, 1, viewData.searchtext);
    }

    // 下拉刷新
    public void refresh(String searchtext) {
        // type 1 marks a pull-to-refresh; only this type stops the spinner when the request ends.
        getList(1, 1, searchtext);
    }

    /**
     * Requests one page of history. type decides only whether onFinish stops the refresh spinner.
     * pageNo counts from 1, and pages above 1 are treated as load-more pages when a request fails.
     */
    public void getList(final int type, final int pageNo, String searchText) {
        //加密在线程池中进行,完成后回到主线程发起请求
        Runnable mRunnable = () -> {
            // The adapter and view data are read when the job runs, so the body gets the sort type
            // and page size held at that moment.
            SignInHistoryAdapter adapter = mActivity.getAdapter();
            SignInHistoryViewData viewData = mActivity.getViewData();
            GlobalBody body = CustomEncryptUtil.customEncrypt(new SignInHistoryBody(
                    viewData.pageSize,
                    pageNo,
                    UserManager.getInstance().getUserId(),
                    searchText, viewData.sortType));
            Utils.runOnUiThread(() -> {
                // The request is dropped if the activity was destroyed while the body was being
                // encrypted.
                if(mActivity.isDestroyed()){
                    return;
                }
                RxManager.getMethod().getSignInHistoryList(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<SignInHistoryResult>>(mActivity) {
                            @Override
                            public void onSuccess(List<SignInHistoryResult> list, String msg) {
                                // The empty view is set up with the no_signin_history text before
                                // the page's items are applied to the adapter, and both helpers
                                // receive pageNo.
                                AdapterUtils.setEmptyViewListLayout(mActivity, adapter,
                                        pageNo, R.string.no_signin_history);
                                AdapterUtils.refreshData(adapter, list,
                                        viewData.pageSize, pageNo);
                            }

                            @Override
                            public void onFinish(boolean error) {
                                super.onFinish(error);
                                if (type == 1) {
                                    mActivity.setRefreshing(false);
                                }
                                if (pageNo > 1 && error && adapter != null) {
                                    adapter.loadMoreFail();
                                }
                            }
                        });
            });
        };
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(mRunnable);
    }

    /**
     * Opens a drop-down below tv_arrow_sort that lists the sort options from
     * DataUtil.getOrderTimeData. Picking one stores its sort type, shows its name in the view with
     * id textviewId, reloads page 1 with searchText and dismisses the popup.
     */
    public void showPopOrderType(Activity activity, int textviewId, String searchText) {
        YqlUtils.hideInputMethod(mActivity);
        View view = LayoutInflater.from(activity).inflate(R.layout.item_recyclerview, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        SignInHistoryViewData viewData = mActivity.getViewData();
        // The popup is shown before its list has an adapter, which is attached at the end of this
        // method. The click handler needs this reference to dismiss the popup.
        CustomPopWindow finalMListPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAsDropDown(activity.findViewById(R.id.tv_arrow_sort), 0, 20);
        BaseRecyclerAdapter<SortTypeModel> adapter = new BaseRecyclerAdapter<SortTypeModel>(mActivity,
                DataUtil.getOrderTimeData(), R.layout.item_contract_category_sel2) {
            @Override
            public void convert(BaseRecyclerHolder holder, SortTypeModel item, int position, boolean isSelected) {
                holder.setText(R.id.tv_item_contract_name, item.getTypename());
                holder.getView(R.id.tv_item_contract_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String selItemName = item.getTypename();
                        Logger.d("showPopOrderType:", "sortType" + item.getSortType());
                        // Stored in the shared view data, so this refresh and every later page
                        // request use the new sort.
                        viewData.sortType = item.getSortType();
                        TextView tv = activity.findViewById(textviewId);
                        tv.setText(selItemName);
                        // searchText is the value passed when the popup was opened, not any text
                        // typed after that.
                        SignInHistoryViewModel.this.refresh(searchText);
                        finalMListPopWindow.dissmiss();
                    }
                });
            }
        };
        // A one-column vertical grid, so the options appear as a single list.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 1);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
