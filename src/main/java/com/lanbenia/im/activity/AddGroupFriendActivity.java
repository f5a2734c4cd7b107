/*
 * The search button, pull-to-refresh and load-more all call IMPresenter.searchAddFriendGroup with
 * the current text box contents and the shared page field. The first two reset page to 1, while
 * load-more increments it. setSearchData then reads page to decide whether to replace the list or
 * append to it, so page must be set before each request goes out. The keyword is read fresh on
 * every call, so editing the box between pages changes the query used for later pages.
 */
package com.lanbenia.im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.toast.Toaster;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.R;
import com.lanbenia.im.R2;
import com.lanbenia.im.adapter.AddGroupFriendAdapter;
import com.lanbenia.im.entity.ApplicatListResponse;
import com.lanbenia.im.entity.SearchEntity;
import com.lanbenia.im.presenter.IMPresenter;
import com.lanbenia.im.view.IMView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Search screen for users and groups. Each result set arrives through setSearchData; page 1
 * replaces the list and later pages are added below it.
 */
public class AddGroupFriendActivity extends BaseActivity<IMPresenter> implements IMView<SearchEntity>, OnRefreshListener, OnLoadMoreListener {


    /**
     * Filled by AddGroupFriendActivity_ViewBinding along with the other bound views below.
     */
    @BindView(R2.id.v_status_bar)
    View vStatusBar;

    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.base_recycler_view)
    RecyclerView recyclerView;

    @Override
    protected String title() {
        return "搜索";
    }

    /**
     * Page of the latest request; setSearchData reads it to choose between replacing and
     * appending.
     */
    private int page = 1;
    /**
     * Used only to judge whether a page came back full; it is not passed to the presenter.
     */
    private int limit = 10;

    @Override
    public void initData(Bundle savedInstanceState) {
        tvSearch.setOnClickListener(v -> {
            // Only an empty string is rejected; a keyword of spaces is sent as typed.
            if (TextUtils.isEmpty(etSearch.getText().toString())) {
                Toaster.showShort("搜索字符不能为空");
            } else {
                page = 1;
                getP().searchAddFriendGroup(etSearch.getText().toString(), page);
            }
        });

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load more stays off until setSearchData receives a full page.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_search_friend;
    }

    @Override
    public IMPresenter newP() {
        return new IMPresenter();
    }


    private ArrayList<SearchEntity> SelectedGoodsIdList = new ArrayList<>();
    /**
     * Holds the page-1 list; later pages are appended to it before the adapter is notified.
     */
    private List<SearchEntity> results;

    @Override
    public void setData(List list) {

    }

    @Override
    public void setSearchData(List<SearchEntity> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // With limit 10, a page of 7 rows turns load more off and a page of 10 turns it on; a null
        // list also turns it off.
        if (list == null || list.size() < limit) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        // A null result becomes an empty list, so on page 1 the old rows are cleared.
        if (list == null) {
            list = new ArrayList<>();
        }
        LogUtil.e("AddGroupFriend", "setSearchData=" + list.toString());
        // A later page is added below the rows shown; page 1 installs a new adapter holding only
        // this list.
        if (page > 1) {
            results.addAll(list);
            recyclerView.getAdapter().notifyDataSetChanged();
            return;
        }
        results = list;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        AddGroupFriendAdapter adapter = new AddGroupFriendAdapter(list, this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void setApplicatListData(ApplicatListResponse.ApplicatListBean result) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        if (TextUtils.isEmpty(etSearch.getText().toString())) {
            Toaster.showShort("搜索字符不能为空");
            refreshLayout.finishLoadMore();
        } else {
            // Incremented before the request so that setSearchData appends the returned rows.
            page += 1;
            getP().searchAddFriendGroup(etSearch.getText().toString(), page);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Reset before the empty check, so even a rejected refresh returns paging to page 1.
        page = 1;
        if (TextUtils.isEmpty(etSearch.getText().toString())) {
            Toaster.showShort("搜索字符不能为空");
            refreshLayout.finishRefresh();
        } else {
            getP().searchAddFriendGroup(etSearch.getText().toString(), page);
        }
    }

}
