/*
 * Lists a group's members with pull-to-refresh and paged loading, and lets the user toggle members
 * as selected. initData and the refresh and load-more listeners all call the presenter with the
 * current page. mGroupMembers receives each page, merges it into memberList according to page, and
 * rebuilds the adapter. page is shared state, set before each request so that mGroupMembers can
 * tell a first page from a later one. Tapping a row flips isSelected on that entity and recomputes
 * peopleSelectedList from all loaded members.
 */
package com.lanbenia.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.R;
import com.lanbenia.im.adapter.BaseNormalRecyclerViewAdapter;
import com.lanbenia.im.entity.GourpDataBean;
import com.lanbenia.im.entity.GroupMemberEntity;
import com.lanbenia.im.presenter.GroupHotPresenter;
import com.lanbenia.im.view.GroupHotView;
import com.lanbenia.im.widget.BaseRecyclerView;
import com.lanbenia.im.widget.VH;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GroupMembersActivity extends BaseActivity<GroupHotPresenter> implements GroupHotView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.v_status_bar)
    View vStatusBar;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.iv_default_error)
    ImageView ivDefaultError;

    private String groupid;
    private int page = 1;
    private List<GroupMemberEntity> memberList = new ArrayList<>();
    /**
     * Replaced by a new adapter on every mGroupMembers call; clickSelected uses whichever one is
     * current.
     */
    BaseNormalRecyclerViewAdapter creategroupAdapter;
    /**
     * Rebuilt as a new list by clickSelected; each entry is the first 11 characters of a selected
     * member's getEasemob_username value, in memberList order.
     */
    public List<String> peopleSelectedList = new ArrayList<>();

    @BindView(R.id.base_recycler_view)
    BaseRecyclerView recycler_create_group;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_members_list;
    }

    @Override
    public GroupHotPresenter newP() {
        return new GroupHotPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until a page with at least 10 items arrives.
        refreshLayout.setEnableLoadMore(false);
        findViewById(R.id.btn_confirm).setOnClickListener(view -> {
        });
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        groupid = getIntent().getStringExtra("group_id");
        page = 1;
        // The second argument is null in every call this activity makes.
        getP().getMemberList(groupid, null, page);
    }

    @Override
    protected String title() {
        return "群成员";
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request, so mGroupMembers appends the reply instead of
        // replacing the list.
        page++;
        getP().getMemberList(groupid, null, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the reply replace memberList, dropping earlier pages and their
        // selection flags.
        page = 1;
        getP().getMemberList(groupid, null, page);
    }

    @Override
    public void getGroupData(List<GourpDataBean> list) {

    }

    @Override
    public void mGroupMembers(List<GroupMemberEntity> list) {
        // The first page replaces memberList, later pages are appended; the adapter is rebuilt
        // outright. Selection flags live on these entity objects.
        if (page > 1) {
            this.memberList.addAll(list);
        } else {
            this.memberList = new ArrayList<>(list);
        }
        for (GroupMemberEntity entity : list) {
            LogUtil.d("mGroupMember========", entity.getUser_name());
        }
        LogUtil.d("mGroupMember memberList", memberList.toString());
        ToastHelper.showToast(this, "adada" + memberList.size());
        // Both finish calls run whichever gesture started the request, so neither indicator keeps
        // spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ivDefaultError.setVisibility(View.GONE);
        // A page of 10 or more items is taken to mean more may follow, and a shorter page turns
        // load-more off. Example: 10 items on page 1 enable it, and 4 on page 2 disable it.
        if (list != null && list.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }

        // A page-1 reply swaps in a new memberList object, so a fresh adapter is built over the
        // current list each time.
        creategroupAdapter = new BaseNormalRecyclerViewAdapter<GroupMemberEntity>(this, memberList) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_group_member;
            }

            @Override
            protected void bind(VH holder, int pos, GroupMemberEntity item) {
                if (item != null) {
                    holder.setText(R.id.tv_member_name, item.getUser_name());
                    ILoader.Options options = ILoader.Options.defaultOptions();
                    options.loadErrorResId = R.mipmap.ic_avatar_default;
                    new GlideLoader().loadCorner(item.getHeadimgurl(), (ImageView) holder.getView(R.id.iv_member_head), 10, options);
                    // The selected state of img_select mirrors isSelected, so notifyItemChanged
                    // after a toggle redraws the mark.
                    holder.getView(R.id.img_select).setSelected(item.isSelected);
                }
            }
        };
        recycler_create_group.setAdapter(creategroupAdapter);
        creategroupAdapter.notifyDataSetChanged();
        recycler_create_group.setOnItemClickListener(new BaseRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(final RecyclerView parent, final View view, final int position, final long id) {
                GroupMemberEntity groupMemberEntity = (GroupMemberEntity) creategroupAdapter.getItem(position);
                clickSelected(groupMemberEntity, position);
            }
        });
    }

    /**
     * 选中触发方法
     */
    public void clickSelected(GroupMemberEntity entity, int position) {
        // The flag is toggled first, then only the tapped row is redrawn.
        entity.isSelected = !entity.isSelected;
        creategroupAdapter.notifyItemChanged(position);
        // The selection is rebuilt from scratch over every loaded member, so it reflects toggles
        // made on earlier pages too. Example: with A and C selected, the result is [prefix of A,
        // prefix of C].
        List<String> peopleSelectedListTwo = new ArrayList<>();
        for (int i = 0; i < memberList.size(); i++) {
            GroupMemberEntity groupMemberEntity = memberList.get(i);
            if (groupMemberEntity.isSelected) {
                String sourceStr = groupMemberEntity.getEasemob_username().substring(0, 11);
                System.out.println("sourceStr=========" + sourceStr);
                ToastHelper.showToast(this, "dada" + sourceStr);
                peopleSelectedListTwo.add(sourceStr);
            }
            peopleSelectedList = peopleSelectedListTwo;
        }
    }

}
