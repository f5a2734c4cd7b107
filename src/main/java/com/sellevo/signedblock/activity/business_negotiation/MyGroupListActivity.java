/*
 * Lists the user's groups page by page so that one can be picked to confirm a contract file.
 * open() puts the contract name, file path and file id into the intent. initData reads them back
 * and asks the presenter for page 1, and the presenter replies through getGroupListData.
 * Pull-to-refresh resets the page to 1, load-more advances it, and the reply replaces the list on
 * page 1 or appends to it otherwise. Tapping a row opens GroupMembersListActivity with the group's
 * ids and the three contract extras.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.entity.GourpDataBean;
import com.lanbenia.im.presenter.GroupListPresenter;
import com.lanbenia.im.utils.DoubleClickUtil;
import com.lanbenia.im.view.GroupListView;
import com.lanbenia.im.widget.BaseRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view.GlideRoundTransform;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyGroupListActivity extends BaseActivity<GroupListPresenter> implements GroupListView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//刷新列表
    @BindView(R.id.tv_empty_layout)
    TextView tv_empty_layout;//无数据时显示背景
    @BindView(R.id.base_recycler_view)
    BaseRecyclerView recyclerGroupList;
    private GroupListAdapter groupListAdapter;
    private List<GourpDataBean> mGroupList;
    /**
     * Page last requested from the presenter. getGroupListData reads it to choose between
     * replacing and appending, so it must be set before each request.
     */
    private int page = 1;
    private String contractName;
    private String filePath, fileId;

    /**
     * 打开群组列表
     *
     * @param context
     */
    public static void open(Context context, String contractName, String filePath, String fileId) {
        Intent intent = new Intent(context, MyGroupListActivity.class);
        intent.putExtra("contractName", contractName);
        intent.putExtra("filePath", filePath);
        intent.putExtra("fileId", fileId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("选择群里确认");
    }

    @Override
    public GroupListPresenter newP() {
        return new GroupListPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // This listener hands the pull to the class's own onRefresh, which reloads from page 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyGroupListActivity.this.onRefresh(refreshLayout);
            }
        });
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more starts off and is switched on only when a page of 10 or more groups comes
        // back.
        refreshLayout.setEnableLoadMore(false);
        // The list is created before the adapter so that the adapter and fillData work on the same
        // list.
        mGroupList = new ArrayList<>();
        recyclerGroupList.setHasFixedSize(true);//设置RecyclerView的性能优化
        recyclerGroupList.setNestedScrollingEnabled(false);//避免滑动卡顿
        groupListAdapter = new GroupListAdapter(mGroupList);
        recyclerGroupList.setAdapter(groupListAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        contractName = getIntent().getStringExtra("contractName");
        filePath = getIntent().getStringExtra("filePath");
        fileId = getIntent().getStringExtra("fileId");
        page = 1;
        getP().getmyGroups(page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so the reply sees a page above 1 and appends.
        page++;
        getP().getmyGroups(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getP().getmyGroups(page);
    }

    @Override
    public void getGroupListData(List<GourpDataBean> data) {
        // An empty or null reply shows the empty view. The refresh and load-more indicators are
        // then stopped whatever the result.
        if (CommonUtils.isEmpty(data)){
            tv_empty_layout.setVisibility(View.VISIBLE);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A page of 10 or more entries enables load-more, and a shorter or null page disables it.
        // For example, 10 results keep it on and 7 turn it off.
        if (data != null && data.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }

        // On page 1 the list is cleared first so that a refresh replaces the old rows instead of
        // adding to them.
        if (page == 1) {
            mGroupList.clear();
            if (data != null && data.size() > 0) {
                fillData(data);
            }
        } else {
            fillData(data);
        }
    }

    /**
     * Appends non-null data to the shared list and then always calls notifyDataSetChanged, so a
     * null later page still redraws.
     */
    protected void fillData(List<GourpDataBean> data) {
        if (data != null) {
            mGroupList.addAll(data);
            LogUtil.d("fillData", "addAll");
        }
        groupListAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_group_list;
    }

    public class GroupListAdapter extends BaseQuickAdapter<GourpDataBean, BaseViewHolder> {
        public GroupListAdapter(@Nullable List<GourpDataBean> data) {
            super(R.layout.item_business_negotiation_group, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, GourpDataBean item) {
            if (item != null) {
                // Names longer than 6 characters are cut to their first 6 characters followed by
                // "...". For example, a 9-character name shows 6 characters and the dots.
                String group_name = item.group_name;
                if (group_name != null && group_name.length() > 6) {
                    group_name = group_name.substring(0, 6) + "...";
                }
                helper.setText(R.id.tv_circle_num, item.people_num + "");
                helper.setText(R.id.tv_group_name, group_name);

                // The placeholder is shown while loading. The image is center-cropped first and
                // then passed through GlideRoundTransform with 5.
                Glide.with(mContext).load(item.group_image).placeholder(R.mipmap.business_negotiation_group)
                        .transform(new CenterCrop(), new GlideRoundTransform(mContext, 5))
                        .into((ImageView) helper.getView(R.id.img_group_icon));
                // addtime is taken as seconds and multiplied by 1000L in long arithmetic to give
                // the Date's milliseconds. The result is formatted in the device's default locale,
                // so 1 becomes 1000 ms.
                helper.setText(R.id.tv_last_time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(item.addtime * 1000L)));
            }
            // The listener is attached even when item is null but then opens nothing. A tap that
            // isDoubleClick(1000) reports as a double click is ignored.
            helper.setOnClickListener(R.id.rl_content, view -> {
                        if (DoubleClickUtil.isDoubleClick(1000)) {
                            return;
                        }
                        if (item != null) {
                            Intent intent = new Intent(MyGroupListActivity.this, GroupMembersListActivity.class);
                            intent.putExtra("group_id", item.yunxin_id);
                            intent.putExtra("contractName", contractName);
                            intent.putExtra("filePath", filePath);
                            intent.putExtra("fileId", fileId);
                            // The row's id is sent as a string, while group_id carries yunxin_id.
                            intent.putExtra("id", item.id + "");
                            startActivity(intent);
                        }
                    }
            );
        }
    }
}
