/*
 * Lists nearby users page by page, each with an add-friend button. Loading goes through
 * IMPresenter.nearFriendByApi3(page), and the presenter answers through setData. Pull-to-refresh
 * resets page to 1 and replaces the list, while load-more increments page and appends. Load-more
 * is enabled only after a page returns at least 30 items.
 */
package com.lanbenia.im.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.lanbenia.im.R;
import com.lanbenia.im.cache.UserCache;
import com.lanbenia.im.presenter.IMPresenter;
import com.lanbenia.im.view.IMView;
import com.lanbenia.im.widget.VH;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class NearFragment extends BaseListFragment<UserCache, IMPresenter> implements IMView<UserCache>, OnRefreshListener, OnLoadMoreListener {
    /**
     * Page number sent to nearFriendByApi3; setData compares it with 1 to decide between replacing
     * and appending.
     */
    private int page = 1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.layout_near;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until setData sees a full page, so the first screen cannot request
        // page 2 before page 1 arrives.
        refreshLayout.setEnableLoadMore(false);
        page = 1;
        getP().nearFriendByApi3(page);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_near3;
    }

    @Override
    protected void bindView(VH holder, int position, UserCache item) {
        // Falls back to the phone number when the nick is empty.
        holder.setText(R.id.item_group_name, StringUtil.isEmpty(item.getNick()) ? item.getPhone() : item.getNick());
        // A latitude or longitude equal to the exact string "0.000000000000" is treated as
        // unknown, and the distance is masked as "***" instead of shown.
        if ("0.000000000000".equals(item.getLat()) || "0.000000000000".equals(item.getLng())) {
            holder.setText(R.id.item_group_distance, "***");
        } else {
            holder.setText(R.id.item_group_distance, item.getDistance());
        }
        GlideLoader glideLoader = new GlideLoader();
        ILoader.Options options = ILoader.Options.defaultOptions();
        options.loadErrorResId = R.mipmap.ic_avatar_default;
        glideLoader.loadCorner(item.getFace(), (ImageView) holder.getView(R.id.item_near_img), 200, options);
        // is_friend 2 marks a non-friend, which gets an active add button calling addFriend with
        // the row's id; any other value is shown as already added.
        if (item.getIs_friend() == 2) {
            //非好友
            holder.setText(R.id.add_friend, "添加");
            holder.setTextColor(R.id.add_friend, R.color.blue);
            holder.setBackgroundRes(R.id.add_friend, R.drawable.tn_button_shape13);
            holder.setOnClickListener(R.id.add_friend, view -> {
                getP().addFriend(item.getId());
            });
        } else {
            //好友
            holder.setText(R.id.add_friend, "已添加");
            holder.setTextColor(R.id.add_friend, R.color.color_999999);
            holder.setBackgroundRes(R.id.add_friend, R.drawable.shape_add_friend_alreadly);
            // Clearing the listener matters because rows are reused: without it, a row that
            // earlier held a non-friend would keep that user's addFriend click.
            holder.getView(R.id.add_friend).setOnClickListener(null);
        }
    }

    @Override
    public IMPresenter newP() {
        return new IMPresenter();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getP().nearFriendByApi3(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getP().nearFriendByApi3(page);
    }

    @Override
    public void setData(List<UserCache> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Fewer than 30 items, or a null list, is read as the last page; for example, 30 results
        // enable load-more and 12 disable it.
        if (list == null || list.size() < 30) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        // On page 1 the old rows are removed first, so a refresh replaces the list rather than
        // appending to it.
        if (page == 1) {
            cleanData();
        }
        fillData(list);
    }

}
