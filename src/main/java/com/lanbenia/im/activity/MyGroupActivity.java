/*
 * Shows three lists of groups on one screen. Two nested recycler views have their own lists and
 * adapters, and the inherited base list is filled through fillData. Each list is first filled from
 * JSON stored in DiskCache. When a presenter callback brings non-empty data, the list is replaced
 * and the new data is written back under the same cache key. initData sends three getmyGroups
 * requests that differ only in their last argument. Refresh and load-more resend only the "3"
 * request and move `page`, which getGroupData reads to choose between replacing and appending.
 * Tapping a row opens that group's chat through TalkUtil, and a second tap within 1000 ms is
 * ignored.
 */
package com.lanbenia.im.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.lanbenia.im.R;
import com.lanbenia.im.adapter.BaseNormalRecyclerViewAdapter;
import com.lanbenia.im.base.BaseListActivity;
import com.lanbenia.im.entity.GourpDataBean;
import com.lanbenia.im.presenter.GroupHotPresenter;
import com.lanbenia.im.utils.GsonUtils;
import com.lanbenia.im.utils.Image;
import com.lanbenia.im.utils.TalkUtil;
import com.lanbenia.im.view.GroupHotView;
import com.lanbenia.im.widget.BaseRecyclerView;
import com.lanbenia.im.widget.VH;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyGroupActivity extends BaseListActivity<GourpDataBean, GroupHotPresenter> implements GroupHotView, OnRefreshListener,
        OnLoadMoreListener {


    /**
     * Page of the paged list. It is set to 1 in initData and onRefresh and raised by one in
     * onLoadMore, and getGroupData reads it to decide whether to replace or append.
     */
    private int page = 1;

    private String lat;
    private String lng;
    private String classify_id;
    /**
     * Sent as an empty string with every request, since no code here changes it.
     */
    private String keywords="";
    private String divide;


    /**
     * Passed unchanged as the type argument of every getmyGroups call.
     */
    private int type = 4;


    @BindView(R.id.iv_default_error)
    ImageView ivDefaultError;
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    @BindView(R.id.recycler_create_group)
    BaseRecyclerView recycler_create_group;
    /**
     * Backing list held by creategroupAdapter. It is changed in place with clear and addAll so the
     * adapter keeps the same reference, and notifyDataSetChanged must follow each change.
     */
    private List<GourpDataBean> creategroupList;
    private BaseNormalRecyclerViewAdapter creategroupAdapter;

    @BindView(R.id.recycler_manger_group)
    BaseRecyclerView recycler_manger_group;
    /**
     * Backing list held by managerAdapter, kept and updated the same way as creategroupList.
     */
    private List<GourpDataBean> managergroupList;
    private BaseNormalRecyclerViewAdapter managerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_group_my;
    }

    @Override
    protected String title() {
        return "我的圈子";
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_group_hot;
    }

    /**
     * Binds a row of the inherited list. A cateid of 3 removes the name's drawable, and any other
     * value puts the vip icon in the left slot. Unlike the nested adapters, this method shows the
     * name in full. Up to the first three tags are shown: with two tags, keywords1 and keywords2
     * are shown and keywords3 is hidden. Every slot is set either visible or hidden, so no slot
     * keeps a tag from an earlier binding of the same view.
     */
    @Override
    protected void bindView(VH vh, int position, GourpDataBean item) {

        if (item.cateid==3){
            ((TextView)(vh.getView(R.id.tv_group_name))).setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }else {
            Drawable drawableRight = getResources().getDrawable(R.mipmap.icon_vip_group);
            ((TextView)(vh.getView(R.id.tv_group_name))).setCompoundDrawablesWithIntrinsicBounds(drawableRight,null,null,null);
        }
        String groupName = item.getGroup_name();
        vh.setText(R.id.tv_group_near,item.getDistance_text());
        vh.setText(R.id.tv_group_num,""+item.getPeople_num());
        vh.setText(R.id.tv_group_name,groupName);
        vh.setText(R.id.tv_group_introduction,item.getInformation());
        Image.load((ImageView) vh.getView(R.id.iv_group_img),item.getGroup_image());
        if (item.getTags()!=null&&item.getTags().size()>0){
            vh.setText(R.id.tv_group_keywords1,item.getTags().get(0).getTagname());
            vh.setVisible(R.id.tv_group_keywords1,true);
            if (item.getTags().size()>1){
                vh.setText(R.id.tv_group_keywords2,item.getTags().get(1).getTagname());
                vh.setVisible(R.id.tv_group_keywords2,true);
            }else {
                vh.setVisible(R.id.tv_group_keywords2,false);
            }
            if (item.getTags().size()>2){
                vh.setText(R.id.tv_group_keywords3,item.getTags().get(2).getTagname());
                vh.setVisible(R.id.tv_group_keywords3,true);
            }else {
                vh.setVisible(R.id.tv_group_keywords3,false);
            }
        }else {
            vh.setVisible(R.id.tv_group_keywords1,false);
            vh.setVisible(R.id.tv_group_keywords2,false);
            vh.setVisible(R.id.tv_group_keywords3,false);
        }
    }

    /**
     * Taps within 1000 ms of the last one are dropped, and a null item does nothing. The yunxin id
     * is turned into a string by appending it to "".
     */
    @Override
    protected void clickItem(View v, int position, GourpDataBean item) {
        if (DoubleClickUtil.isDoubleClick(1000L))return;
        if (item != null) {
            TalkUtil.talkGroup(getAppContext(), item.getYunxin_id()+"", null);
        }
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
        // Load-more stays off until getGroupData receives a response of at least 10 items.
        refreshLayout.setEnableLoadMore(false);

        // Created before the cache reads and the adapters, because both add to or wrap these
        // lists.
        creategroupList = new ArrayList<>();
        managergroupList = new ArrayList<>();

        recycler_create_group.setHasFixedSize(true);
        // Nested scrolling is turned off, so these recycler views do not dispatch nested scroll
        // events of their own.
        recycler_create_group.setNestedScrollingEnabled(false);
        recycler_manger_group.setHasFixedSize(true);
        recycler_manger_group.setNestedScrollingEnabled(false);

        //获取缓存群列表  实体
        List creategrouplist = GsonUtils.fromJsonByList(DiskCache.getInstance(context).get("group_owner_groups"), GourpDataBean.class);
        // Cached JSON is copied in only when it parses to a non-empty list. A missing or empty
        // cache leaves the list empty until network data arrives.
        if (creategrouplist!=null&&creategrouplist.size()>0) {
            creategroupList.addAll(creategrouplist);
        }
        //获取缓存群列表  实体
        List<GourpDataBean> managergrouplist = GsonUtils.fromJsonByList(DiskCache.getInstance(context).get("group_owner_manage_groups"), GourpDataBean.class);
        if (managergrouplist!=null&&managergrouplist.size()>0) {
            managergroupList.addAll(managergrouplist);
        }

        // Binds rows like bindView, except that group names longer than 6 characters are cut down.
        // The click handler uses the project's own DoubleClickUtil, not the uikit one used by
        // clickItem.
        creategroupAdapter = new BaseNormalRecyclerViewAdapter<GourpDataBean>(this, creategroupList) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_group_hot;
            }

            @Override
            protected void bind(VH vh, int position, GourpDataBean item1) {
                if (item1!=null) {

                    if (item1.cateid==3){
                        ((TextView)(vh.getView(R.id.tv_group_name))).setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                    }else {
                        Drawable drawableRight = MyGroupActivity.this.getResources().getDrawable(R.mipmap.icon_vip_group);
                        ((TextView)(vh.getView(R.id.tv_group_name))).setCompoundDrawablesWithIntrinsicBounds(drawableRight,null,null,null);
                    }

                    String groupName = item1.getGroup_name();
                    // For example, an 8-character name "ABCDEFGH" is shown as "ABCDEF...", while a
                    // name of 6 characters or fewer is left as it is.
                    if (groupName!=null&&groupName.length()>6){
                        groupName= groupName.substring(0, 6)+"...";
                    }

                    vh.setText(R.id.tv_group_near,item1.getDistance_text());
                    vh.setText(R.id.tv_group_num,""+item1.getPeople_num());
                    vh.setText(R.id.tv_group_name,groupName);
                    vh.setText(R.id.tv_group_introduction,item1.getInformation());
                    Image.load((ImageView) vh.getView(R.id.iv_group_img),item1.getGroup_image());
                    if (item1.getTags()!=null&&item1.getTags().size()>0){
                        vh.setText(R.id.tv_group_keywords1,item1.getTags().get(0).getTagname());
                        vh.setVisible(R.id.tv_group_keywords1,true);
                        if (item1.getTags().size()>1){
                            vh.setText(R.id.tv_group_keywords2,item1.getTags().get(1).getTagname());
                            vh.setVisible(R.id.tv_group_keywords2,true);
                        }else {
                            vh.setVisible(R.id.tv_group_keywords2,false);
                        }
                        if (item1.getTags().size()>2){
                            vh.setText(R.id.tv_group_keywords3,item1.getTags().get(2).getTagname());
                            vh.setVisible(R.id.tv_group_keywords3,true);
                        }else {
                            vh.setVisible(R.id.tv_group_keywords3,false);
                        }
                    }else {
                        vh.setVisible(R.id.tv_group_keywords1,false);
                        vh.setVisible(R.id.tv_group_keywords2,false);
                        vh.setVisible(R.id.tv_group_keywords3,false);
                    }
                }

                // Set on every bind, replacing the earlier listener on that view. It captures
                // item1, so a tap opens the group bound most recently, and a null item makes the
                // tap do nothing.
                vh.setOnClickListener(R.id.rl_group_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (com.lanbenia.im.utils.DoubleClickUtil.isDoubleClick(1000L))return;
                        if (item1 != null) {
                            TalkUtil.talkGroup(MyGroupActivity.this.getAppContext(), item1.getYunxin_id()+"", null);
                        }
                    }
                });

            }


        };
        recycler_create_group.setAdapter(creategroupAdapter);

        // Same row binding and click handling as creategroupAdapter, applied to managergroupList.
        managerAdapter = new BaseNormalRecyclerViewAdapter<GourpDataBean>(this, managergroupList) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_group_hot;
            }

            @Override
            protected void bind(VH vh, int position, GourpDataBean item1) {
                if (item1!=null) {

                    if (item1.cateid==3){
                        ((TextView)(vh.getView(R.id.tv_group_name))).setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                    }else {
                        Drawable drawableRight = MyGroupActivity.this.getResources().getDrawable(R.mipmap.icon_vip_group);
                        ((TextView)(vh.getView(R.id.tv_group_name))).setCompoundDrawablesWithIntrinsicBounds(drawableRight,null,null,null);
                    }

                    String groupName = item1.getGroup_name();
                    if (groupName!=null&&groupName.length()>6){
                        groupName= groupName.substring(0, 6)+"...";
                    }

                    vh.setText(R.id.tv_group_near,item1.getDistance_text());
                    vh.setText(R.id.tv_group_num,""+item1.getPeople_num());
                    vh.setText(R.id.tv_group_name,groupName);
                    vh.setText(R.id.tv_group_introduction,item1.getInformation());
                    Image.load((ImageView) vh.getView(R.id.iv_group_img),item1.getGroup_image());

                    if (item1.getTags()!=null&&item1.getTags().size()>0){
                        vh.setText(R.id.tv_group_keywords1,item1.getTags().get(0).getTagname());
                        vh.setVisible(R.id.tv_group_keywords1,true);
                        if (item1.getTags().size()>1){
                            vh.setText(R.id.tv_group_keywords2,item1.getTags().get(1).getTagname());
                            vh.setVisible(R.id.tv_group_keywords2,true);
                        }else {
                            vh.setVisible(R.id.tv_group_keywords2,false);
                        }
                        if (item1.getTags().size()>2){
                            vh.setText(R.id.tv_group_keywords3,item1.getTags().get(2).getTagname());
                            vh.setVisible(R.id.tv_group_keywords3,true);
                        }else {
                            vh.setVisible(R.id.tv_group_keywords3,false);
                        }
                    }else {
                        vh.setVisible(R.id.tv_group_keywords1,false);
                        vh.setVisible(R.id.tv_group_keywords2,false);
                        vh.setVisible(R.id.tv_group_keywords3,false);
                    }
                }

                vh.setOnClickListener(R.id.rl_group_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (com.lanbenia.im.utils.DoubleClickUtil.isDoubleClick(1000L))return;
                        if (item1 != null) {
                            TalkUtil.talkGroup(MyGroupActivity.this.getAppContext(), item1.getYunxin_id()+"", null);
                        }
                    }
                });

            }


        };
        recycler_manger_group.setAdapter(managerAdapter);

        //获取缓存群列表  实体
        List<GourpDataBean> groupLists = GsonUtils.fromJsonByList(DiskCache.getInstance(context).get("group_owner_join_groups"), GourpDataBean.class);
        // Runs after both nested adapters are attached. The base list is restored through fillData
        // only when the cached list is non-empty.
        if (groupLists!=null&&groupLists.size()>0) {
            fillData(groupLists);
        }

    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Passes vStatusBar to ImmersionBar as the title bar, so the library sizes that view for
        // the status bar area.
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();

        page=1;

        getP().getmyGroups(page,type,lat,lng,classify_id,keywords,"1");

        getP().getmyGroups(page,type,lat,lng,classify_id,keywords,"2");

        getP().getmyGroups(page,type,lat,lng,classify_id,keywords,"3");

    }

    @Override
    public void getGroupData(List<GourpDataBean> data) {

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        ivDefaultError.setVisibility(View.GONE);
        if (data!=null&&data.size()>=10){
            refreshLayout.setEnableLoadMore(true);
        }else {
            refreshLayout.setEnableLoadMore(false);
        }

        // On page 1 the list is cleared first. An empty or null first page therefore leaves the
        // list empty and the cache as it was. Later pages are appended through fillData.
        if (page==1) {
            cleanData();
            if (data!=null&&data.size()>0) {
                DiskCache.getInstance(context).put("group_owner_join_groups", GsonUtils.toJson(data));
                fillData(data);
            }
        }else{
            fillData(data);
        }


    }

    @Override
    public void getCreateGroupData(List<GourpDataBean> data) {
        if (data!=null&&data.size()>0){
            DiskCache.getInstance(context).put("group_owner_groups", GsonUtils.toJson(data));
            creategroupList.clear();
            creategroupList.addAll(data);
            creategroupAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getManagerGroupData(List<GourpDataBean> data) {
        if (data!=null&&data.size()>0){
            DiskCache.getInstance(context).put("group_owner_manage_groups", GsonUtils.toJson(data));
            managergroupList.clear();
            managergroupList.addAll(data);
            managerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // Page is raised before the request, so when getGroupData sees page greater than 1 it
        // appends instead of clearing.
        page=page+1;
        getP().getmyGroups(page,type,lat,lng,classify_id,keywords,"3");

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Setting page back to 1 makes getGroupData clear the list, rewrite the cache and refill
        // it.
        page=1;
        getP().getmyGroups(page,type,lat,lng,classify_id,keywords,"3");

    }
}
