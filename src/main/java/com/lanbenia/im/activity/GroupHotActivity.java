/*
 * Lists groups of one type, taken from the launching intent. It first shows the disk-cached copy
 * stored under "group_hot" plus the type, then replaces it with pages fetched through
 * GroupHotPresenter, which calls back getGroupData. The page field holds the page number:
 * initData, onRefresh and onResume reset it to 1, and onLoadMore increments it. getGroupData
 * clears the list only for page 1. For type 3 the request carries cached coordinates and needs
 * location access; without it a prompt replaces the list, its button opens a settings screen
 * chosen by state, and onResume refetches once the user returns with permission.
 */
package com.lanbenia.im.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.lanbenia.im.R;
import com.lanbenia.im.base.BaseListActivity;
import com.lanbenia.im.entity.GourpDataBean;
import com.lanbenia.im.presenter.GroupHotPresenter;
import com.lanbenia.im.utils.DoubleClickUtil;
import com.lanbenia.im.utils.GsonUtils;
import com.lanbenia.im.utils.Image;
import com.lanbenia.im.utils.SystemUtil;
import com.lanbenia.im.view.GroupHotView;
import com.lanbenia.im.widget.VH;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class GroupHotActivity extends BaseListActivity<GourpDataBean, GroupHotPresenter> implements GroupHotView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_default_error)
    ImageView ivDefaultError;
    /**
     * Page number, starting at 1, sent with every request. getGroupData reads it to decide whether
     * to replace the shown rows or add to them.
     */
    private int page=1;
    private int type;
    /**
     * Chooses the settings screen that submit_loaction opens: 0 opens system location settings,
     * and any other value opens this app's details page. initData sets it to 1 when the permission
     * is missing, and checkLocationPermission sets it to 0 or 1.
     */
    private int state;
    /**
     * Not assigned anywhere in this class, so every request passes null for it, along with an
     * empty keywords string.
     */
    private String classify_id;
    private String keywords="";
    /**
     * Coordinates are read from the disk cache only when type is 3; for other types they stay null
     * in the request.
     */
    private String lng;
    private String lat;
    /**
     * Set when the settings screen is opened, so that onResume refetches page 1 once, when the
     * user returns, if permission has been granted by then.
     */
    private boolean isOpenLoac;
    @BindView(R.id.ll_open_location)
    LinearLayout ll_open_location;
    @BindView(R.id.submit_loaction)
    TextView submit_loaction;

    @OnClick({R.id.submit_loaction})
    void submit_loaction(View view){
        // Ignores taps within 1000 ms of the previous one, so the settings screen is not launched
        // twice.
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        isOpenLoac = true;
        final Intent intent = new Intent();
        if (state == 0){
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        }else {
            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If the chosen settings screen does not exist on the device, falls back to the general
        // settings screen; a failure there is only logged.
        try {
            this.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setAction(Settings.ACTION_SETTINGS);
            try {
                this.startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_group_hot;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_group_hot;
    }

    @Override
    protected String title() {

        String groupTitle = getIntent().getStringExtra("title");
        // A missing "title" extra yields an empty title rather than null.
        if (groupTitle == null) return "";
        return groupTitle;
    }

    @Override
    protected void bindView(VH vh, int position, GourpDataBean o) {
        GourpDataBean bean = o;

        // Category 3 rows show no icon; every other category gets the VIP icon at the start of the
        // name.
        if (bean.cateid ==3){
            ((TextView) (vh.getView(R.id.tv_group_name))).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }else {
            Drawable rightIcon = getResources().getDrawable(R.mipmap.icon_vip_group);
            ((TextView) (vh.getView(R.id.tv_group_name))).setCompoundDrawablesWithIntrinsicBounds(rightIcon, null,null, null);
        }
        String groupName = bean.group_name;
        vh.setText(R.id.tv_group_near,bean.distance_text);
        vh.setText(R.id.tv_group_num,bean.people_num+"");
        vh.setText(R.id.tv_group_name,groupName);
        vh.setText(R.id.tv_group_introduction,bean.information);
        Image.load((ImageView) vh.getView(R.id.iv_group_img),bean.group_image);

        // Shows at most the first three tags, one per keyword view, and hides the rest. For
        // example, two tags show keywords1 and keywords2 and hide keywords3. Every branch sets all
        // three visibilities explicitly.
        if (bean.tags != null && bean.tags.size() > 0){
            vh.setText(R.id.tv_group_keywords1,bean.tags.get(0).tagname);
            vh.setVisible(R.id.tv_group_keywords1,true);

            if (bean.tags.size() > 1){
                vh.setText(R.id.tv_group_keywords2,bean.tags.get(1).tagname);
                vh.setVisible(R.id.tv_group_keywords2,true);
            }else {
                vh.setVisible(R.id.tv_group_keywords2,false);
            }
            if (bean.tags.size() > 2){
                vh.setText(R.id.tv_group_keywords3,bean.tags.get(2).tagname);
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

    @Override
    protected void clickItem(View v, int position, GourpDataBean o) {
        if (com.netease.nim.uikit.common.util.DoubleClickUtil.isDoubleClick(1000)){
            return;
        }
        // Opens the detail screen with the row's id under "GroupId", the key GroupInfoActivity
        // reads.
        if (o != null) {
            Router
                .newIntent(getAppContext())
                .to(GroupInfoActivity.class)
                .putInt("GroupId", o.id)
                .launch();
        }
    }


    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public GroupHotPresenter newP() {
        return new GroupHotPresenter();
    }
    //获取groups
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        // A missing "type" extra defaults to 0, which takes the non-location path below.
        type = getIntent().getIntExtra("type",0);
        if (type == 3){
            lng = DiskCache.getInstance(context).get("lng");
            lat = DiskCache.getInstance(context).get("lat");
        }
        // Shows the last saved first page before any request is made. The key is per type, e.g.
        // type 3 reads "group_hot3".
        List<GourpDataBean> cacheList = GsonUtils.fromJsonByList(DiskCache.getInstance(context).get("group_hot"+type), GourpDataBean.class);
        if (cacheList!=null&&cacheList.size()>0){
            fillData(cacheList);

        }
        //如果是附近群则判断权限
        if (type == 3){
            String[] perms = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
            // Without fine location permission no request is made. Instead state 1 makes the
            // prompt button open the app details page, and the list and error image are hidden
            // behind the prompt.
            if (EasyPermissions.hasPermissions(context, perms)) {
                page = 1;
                getP().getGroups(page, type, lat, lng, classify_id, keywords);
            } else {
                state = 1;
                ll_open_location.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                ivDefaultError.setVisibility(View.GONE);
            }
        }else {
            page = 1;
            getP().getGroups(page, type, lat, lng, classify_id, keywords);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String[] perms = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        // Runs on every resume, but the flag limits the refetch to a return from the settings
        // screen. The flag is cleared so later resumes do not request again. On the first start
        // the flag is false, so this does not repeat the request made in initData.
        if (EasyPermissions.hasPermissions(context, perms) && isOpenLoac){
            isOpenLoac = false;
            page = 1;
            getP().getGroups(page, type, lat, lng, classify_id, keywords);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load more stays off until getGroupData receives a full page.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void getGroupData(List<GourpDataBean> list) {
        // Both indicators are finished because either a pull-to-refresh or a load-more may have
        // triggered this callback.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ivDefaultError.setVisibility(View.GONE);
        ll_open_location.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        // Fewer than 10 items, or a null list, turns load more off. For example, 7 items disable
        // it and 10 or more enable it, so onLoadMore can fire only after a full page.
        if (list == null || list.size() < 10) {
            refreshLayout.setEnableLoadMore(false);
        }else {
            refreshLayout.setEnableLoadMore(true);
        }
        // Page 1 replaces the shown rows; later pages are passed to fillData without clearing.
        if (page == 1){
            //如果是附近群则判断权限
            if (type == 3){
                // Location state is checked again on each page-1 result for type 3. If the system
                // service or the app permission is off, the prompt is shown instead, and state is
                // updated for the settings button.
                if (checkLocationPermission()){
                    ll_open_location.setVisibility(View.GONE);
                    cleanData();
                    // A non-empty first page overwrites the cache for this type. An empty one
                    // falls back to the cached list, and only when the cache is also empty does
                    // the error image replace the list.
                    if (list != null && list.size()>0){
                        DiskCache.getInstance(context).put("group_hot"+type,GsonUtils.toJson(list));
                        fillData(list);
                    }else {
                        List<GourpDataBean> cacheList = GsonUtils.fromJsonByList(DiskCache.getInstance(context).get("group_hot"+type), GourpDataBean.class);
                        if (cacheList==null||cacheList.size()==0){
                            ivDefaultError.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }else {
                            fillData(cacheList);
                        }
                    }
                }else {
                    ll_open_location.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }else {
                cleanData();
                // Same caching and empty-result fallback as the location branch, without the
                // permission check.
                if (list != null && list.size()>0){
                    DiskCache.getInstance(context).put("group_hot"+type,GsonUtils.toJson(list));
                    fillData(list);
                }else {
                    List<GourpDataBean> cacheList = GsonUtils.fromJsonByList(DiskCache.getInstance(context).get("group_hot"+type), GourpDataBean.class);
                    if (cacheList==null||cacheList.size()==0){
                        ivDefaultError.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }else {
                        fillData(cacheList);
                    }
                }
            }

        }else {
            fillData(list);
        }
    }

    private boolean checkLocationPermission(){
        // Returns false when location cannot be used and records in state which settings screen
        // would fix it: 0 when the system location service is off, 1 when either of the two
        // app-level op checks returns 1.
        boolean isOpen = true;
        //判断系统定位服务是否开启
        if (!SystemUtil.isLocServiceEnable(this)){
            isOpen = false;
            state = 0;
        }else {
            //判断app是否开启定位权限
            int mode = SystemUtil.checkOp(this, 2, "android:fine_location");
            int mode2 = SystemUtil.checkOp(this, 1,"android:fine_location");
            if (mode == 1 || mode2 == 1) {
                isOpen = false;
                state = 1;
            }
        }
        return isOpen;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the next page; the result goes through the non-page-1 branch of getGroupData.
        page++;
        getP().getGroups(page, type, lat, lng, classify_id, keywords);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh restarts from page 1, so getGroupData clears the list and re-caches it.
        page = 1;
        getP().getGroups(page, type, lat,lng,classify_id,keywords);
    }
}
