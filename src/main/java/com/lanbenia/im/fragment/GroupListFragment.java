/*
 * Shows a paged list of groups for one category, with pull-to-refresh and load-more. The category
 * id comes from the fragment's arguments. initData shows the category's cached page from disk,
 * then asks GroupHotPresenter for page 1. Pulling reloads from page 1 and pushing asks for the
 * next page, five items per request. getGroupData replaces and caches the list for page 1 and
 * appends for later pages. Tapping a row opens GroupInfoActivity with that group's id.
 */
package com.lanbenia.im.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.router.Router;

import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.lanbenia.im.R;
import com.lanbenia.im.activity.GroupInfoActivity;
import com.lanbenia.im.entity.GourpDataBean;
import com.lanbenia.im.presenter.GroupHotPresenter;
import com.lanbenia.im.utils.GsonUtils;
import com.lanbenia.im.utils.Image;
import com.lanbenia.im.view.GroupHotView;
import com.lanbenia.im.widget.VH;
import com.lanbenia.im.widget.pullrefresh.PullToRefreshView;

import java.util.List;

public class GroupListFragment extends BaseListFragment<GourpDataBean, GroupHotPresenter> implements GroupHotView {
    /**
     * The id stored here is read back in initData as the category filter. initData calls
     * getArguments without a null check, so instances should be made through this method.
     */
    public static GroupListFragment newInstance(int param1) {
        Bundle args = new Bundle();
        args.putInt("id", param1);
        GroupListFragment fragment = new GroupListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_balance_bill_list;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_group_hot;
    }

    @Override
    protected void bindView(VH holder, int position, GourpDataBean item) {
        // Only category 3 has no VIP icon before the name. Both branches set the drawable, so a
        // recycled row never keeps the icon from its previous item.
        if (item.cateid == 3) {
            ((TextView)holder.getView(R.id.tv_group_name)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            Drawable drawable= getActivity().getResources().getDrawable(R.mipmap.icon_vip_group);
            ((TextView)holder.getView(R.id.tv_group_name)).setCompoundDrawablesWithIntrinsicBounds( drawable, null, null, null);
        }

        String group_name = item.group_name;
        holder.setText(R.id.tv_group_near, item.distance_text);
        holder.setText(R.id.tv_group_num, item.people_num+"");
        holder.setText(R.id.tv_group_name, group_name);
        holder.setText(R.id.tv_group_introduction, item.information);
        Image.load(((ImageView) holder.getView(R.id.iv_group_img)), item.group_image);
        // Up to three tags are shown, one per keyword view, and every path sets each view's
        // visibility. For example, two tags show keywords1 and keywords2 and hide keywords3.
        if (item.tags!=null && item.tags.size()>0){
            holder.setText(R.id.tv_group_keywords1, item.tags.get(0).tagname);
            holder.setVisible(R.id.tv_group_keywords1,true);
            if (item.tags.size()>1){
                holder.setText(R.id.tv_group_keywords2, item.tags.get(1).tagname);
                holder.setVisible(R.id.tv_group_keywords2,true);
            }else {
                holder.setVisible(R.id.tv_group_keywords2,false);
            }
            if (item.tags.size()>2){
                holder.setText(R.id.tv_group_keywords3, item.tags.get(2).tagname);
                holder.setVisible(R.id.tv_group_keywords3,true);
            }else {
                holder.setVisible(R.id.tv_group_keywords3,false);
            }
        }else {
            holder.setVisible(R.id.tv_group_keywords1,false);
            holder.setVisible(R.id.tv_group_keywords2,false);
            holder.setVisible(R.id.tv_group_keywords3,false);
        }

    }

    @Override
    protected void clickItem(View v, int position, GourpDataBean item) {
        super.clickItem(v, position, item);
        // When isDoubleClick(1000L) returns true the tap stops here, so a quick repeat does not
        // open a second detail screen.
        if (DoubleClickUtil.isDoubleClick(1000L)) {
            return;
        }
        if (item!=null){
            Router.newIntent(getAppContext())
                    .to(GroupInfoActivity.class)
                    .putInt("GroupId", item.id)
                    .launch();
        }

    }

    /**
     * filter is the category id. page is the last page requested, and getGroupData uses it to
     * decide whether results replace the list or extend it.
     */
    int filter;
    int page = 1;
    @Override
    public void initData(Bundle savedInstanceState) {
        filter = getArguments().getInt("id",0);
        // The cache key ends with the filter, so category 3 is read from
        // "group_list_classify_group3".
        List<GourpDataBean> listT = GsonUtils.fromJsonByList(DiskCache.getInstance(getActivity()).get("group_list_classify_group" + filter), GourpDataBean.class);
        if (listT!=null && listT.size()>0){
            fillData(listT);
        }

        page=1;
        getP().getGroups(page, 5, null, null, filter+"", null);
    }

    @Override
    public GroupHotPresenter newP() {
        return new GroupHotPresenter();
    }


    @Override
    protected void pullRefresh(PullToRefreshView v) {
        super.pullRefresh(v);
        // Turns load-more back on, since a short page earlier may have switched it off.
        enableMore();
        page = 1;
        getP().getGroups(page, 5, null, null, filter+"", null);
    }

    @Override
    protected void pushLoadMore(PullToRefreshView v) {
        super.pushLoadMore(v);
        // page is advanced before the request, so getGroupData sees a value above 1 and appends
        // the results.
        page++;
        getP().getGroups(page, 5, null, null, filter+"", null);
    }

    @Override
    public void getGroupData(List<GourpDataBean> data) {
        refreshComplete();
        // Load-more is switched off when the reply is null or has fewer than 10 items.
        if (data==null || data.size()<10){
            disableLoadMore();
        }
        // On page 1 the list is cleared first. A non-empty reply is cached under this category's
        // key and shown, while an empty or null reply leaves the list empty.
        if(page==1){
            cleanData();
            if (data !=null && data.size()>0){//缓存了数据
                DiskCache.getInstance(context).put("group_list_classify_group" + filter, GsonUtils.toJson(data));
                fillData(data);
            }else {//没有获取到数据
                List<GourpDataBean> listT = GsonUtils.fromJsonByList(DiskCache.getInstance(getActivity()).get("group_list_classify_group" + filter), GourpDataBean.class);
                if (listT!=null){
                    int size = listT.size();
                }
            }
        }else{
            fillData(data);
        }
    }

    /**
     * Turns on the gestures that call pushLoadMore and pullRefresh.
     */
    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected boolean enablePullRefresh() {
        return true;
    }
}
