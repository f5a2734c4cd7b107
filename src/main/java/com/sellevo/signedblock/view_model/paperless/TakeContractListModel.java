/*
 * Drives the contract list fragment. init copies pdfFilePath and tag from the host activity's
 * intent into the view data, sets sort type 2 and loads page 1. getList encrypts a request on a
 * single background thread from page size, page, user id, search text, contract type, sort type
 * and file type. It then sends the request from the UI thread and feeds the results into the
 * fragment's adapter. Two drop-down pop-ups let the user pick a contract type or a sort order.
 * Each pick writes into the shared view data and calls refresh, so the next request carries the
 * new choice.
 */
package com.sellevo.signedblock.view_model.paperless;

import android.app.Activity;
import android.content.Intent;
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
import com.sellevo.signedblock.activity.paperless.TakeFileListFragment;
import com.sellevo.signedblock.adapter.paperless.TakeContractAdapter;
import com.sellevo.signedblock.base.BaseRecyclerAdapter;
import com.sellevo.signedblock.base.BaseRecyclerHolder;
import com.sellevo.signedblock.bean.result.TakeContractResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.paperless.TakeContractBody;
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
import com.sellevo.signedblock.view.MyLayoutAnimationHelper;
import com.sellevo.signedblock.view_data.paperless.TakeContractListViewData;

import java.util.List;

public class TakeContractListModel {
    /**
     * Supplies the view data, the adapter, the host activity and the refresh indicator to every
     * method here.
     */
    TakeFileListFragment mFragment;

    public TakeContractListModel(TakeFileListFragment fragment) {
        mFragment = fragment;
    }

    /**
     * Needs the fragment attached, since it reads the activity's intent. The null check covers
     * only the intent; without one, pdfFilePath and tag keep their previous values.
     */
    public void init() {
        TakeContractListViewData viewData = mFragment.getViewData();
        Intent intent = mFragment.getActivity().getIntent();
        if (null != intent) {
            String pdfFilePath = intent.getStringExtra("pdfFilePath");
            Logger.d("TakeContractListModel ","pdfFilePath:"+pdfFilePath);
            String tag = intent.getStringExtra("tag");
            viewData.pdfFilePath = pdfFilePath;
            viewData.tag = tag;
        }
        // The sort type is reset to 2 before the first load, so the initial request uses it
        // whatever the view data held before.
        viewData.sortType = 2;
        // Type 0 marks the initial load, so onFinish leaves the refresh indicator untouched.
        getList(0, 1, viewData.searchtext);
    }


    /**
     * Always reloads page 1 with type 1, so the refresh indicator is switched off when the request
     * finishes.
     */
    public void refresh(String searchtext) {
        getList(1, 1, searchtext);
    }

    /**
     * type only decides whether onFinish stops the refresh indicator (1 does); pg is the page
     * number starting at 1. The adapter and view data are read inside the background task, so the
     * request uses the values current when the task runs, not when getList was called.
     */
    public void getList(int type, int pg, String searchtext) {

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            TakeContractAdapter adapter = mFragment.getAdapter();
            TakeContractListViewData viewData = mFragment.getViewData();

            // searchtext comes from the caller, not from the view data; only init passes
            // viewData.searchtext.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new TakeContractBody(viewData.pageSize, pg, UserManager.getInstance().getUserId(), searchtext, viewData.contractType, viewData.sortType, viewData.takeFileType));

            Utils.runOnUiThread(() -> {
                // If the fragment detaches while encryption runs, getActivity returns null and the
                // task ends here. No request is sent and onFinish never runs, so the refresh
                // indicator is not reset.
                if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getTakeContractList(globalBody)
                        .compose(RxUtil.schedulers(mFragment.getActivity()))
                        .subscribe(new RxCallback<List<TakeContractResult>>(mFragment.getActivity()) {
                            @Override
                            public void onSuccess(List<TakeContractResult> data, String msg) {
                                // The empty layout is set before the data is applied. Both helpers
                                // receive pg, and refreshData also receives pageSize, to decide
                                // how this page fits into the list.
                                AdapterUtils.setEmptyView(mFragment.getActivity(), adapter, pg, R.layout.empty_common);
                                AdapterUtils.refreshData(adapter, data, viewData.pageSize, pg);
                            }

                            @Override
                            public void onFinish(boolean hasError) {
                                super.onFinish(hasError);
                                if (type == 1) {
                                    mFragment.setRefreshing(false);
                                }
                                // Only pages after the first report load-more failure. For
                                // example, a failure on pg 3 calls loadMoreFail, while a failed pg
                                // 1 just ends.
                                if (pg > 1 && hasError) {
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
     * Shows a one-column list of contract types below tv_arrow_classify, offset 20 down. Tapping
     * an entry stores its contract type, shows its name in textView, reloads page 1 and closes the
     * pop-up.
     */
    public void showContractListPopView(Activity activity, TextView textView, String searchtext) {
        YqlUtils.hideInputMethod(mFragment.getActivity());
        View view = LayoutInflater.from(activity).inflate(R.layout.item_recyclerview, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TakeContractListViewData viewData = mFragment.getViewData();

        CustomPopWindow mListPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                //背景是否变暗
                .enableBackgroundDark(true)
                //变暗的透明度（0-1）,0为完全透明，1为完全不透明
                .setBgDarkAlpha(0.7f)
                .create()
                .showAsDropDown(activity.findViewById(R.id.tv_arrow_classify), 0, 20);

        BaseRecyclerAdapter<SortTypeModel> adapter = new BaseRecyclerAdapter<SortTypeModel>(activity, DataUtil.getContractTypeData(1), R.layout.item_contract_category_sel2) {
            @Override
            public void convert(BaseRecyclerHolder holder, SortTypeModel item, int position, boolean isScrolling) {

                holder.setText(R.id.tv_item_contract_name, item.getTypename());
                holder.getView(R.id.tv_item_contract_name)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                String typename = item.getTypename();
                                // Writes into the same view data that getList reads when it next
                                // runs, so the refresh below sends the new type.
                                viewData.contractType = item.getContractType();
                                textView.setText(typename);
                                // Uses the searchtext captured when the pop-up opened; anything
                                // typed after that is not sent.
                                TakeContractListModel.this.refresh(searchtext);
                                mListPopWindow.dissmiss();
                            }
                        });
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mFragment.getActivity(), 1);
        //设置为垂直布局，这也是默认的
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        //设置Adapter
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //设置动画
        MyLayoutAnimationHelper.applyAnimation(recyclerView);

    }

    /**
     * Shows the sort options from DataUtil.getOrderTimeData below tv_arrow_sort, offset 20 down. A
     * tap stores that entry's sort type, shows its name in textView, reloads page 1 and closes the
     * pop-up.
     */
    public void showPopOrderType(Activity activity, TextView textView, String searchtext) {
        YqlUtils.hideInputMethod(mFragment.getActivity());
        View view = LayoutInflater.from(activity).inflate(R.layout.item_recyclerview, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TakeContractListViewData viewData = mFragment.getViewData();

        CustomPopWindow mListPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                //背景是否变暗
                .enableBackgroundDark(true)
                //变暗的透明度（0-1）,0为完全透明，1为完全不透明
                .setBgDarkAlpha(0.7f)
                .create()
                .showAsDropDown(activity.findViewById(R.id.tv_arrow_sort), 0, 20);
        BaseRecyclerAdapter<SortTypeModel> adapter = new BaseRecyclerAdapter<SortTypeModel>(mFragment.getActivity(), DataUtil.getOrderTimeData(), R.layout.item_contract_category_sel2) {
            @Override
            public void convert(BaseRecyclerHolder holder, SortTypeModel item, int position, boolean isScrolling) {

                holder.setText(R.id.tv_item_contract_name, item.getTypename());
                holder.getView(R.id.tv_item_contract_name)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                    String typename = item.getTypename();
                                    Logger.d("showPopOrderType:", "sortType" + item.getSortType());
                                    // Replaces the sort type that init set to 2; it stays in the
                                    // view data until another pick or the next init.
                                    viewData.sortType = item.getSortType();
                                    textView.setText(typename);
                                    // The refresh runs with type 1 and page 1, so the list
                                    // restarts from its first page in the new order.
                                    TakeContractListModel.this.refresh(searchtext);
                                    mListPopWindow.dissmiss();
                            }
                        });
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mFragment.getActivity(), 1);
        //设置为垂直布局，这也是默认的
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        //设置Adapter
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //设置动画
        MyLayoutAnimationHelper.applyAnimation(recyclerView);

    }
}
