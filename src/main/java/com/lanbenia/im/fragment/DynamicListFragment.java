/*
 * Shows a paged feed of moments that loads one page at a time through DynamicPresenter and draws
 * the results handed back through the DynamicView callbacks. initData reads the filter and type
 * arguments written by newInstance, then wires the camera button, the adapter and the refresh
 * listeners, and loads page 1. The page field is shared state: refresh resets it to 1, and
 * load-more increments it before each request. setData uses that cursor to decide between
 * replacing and appending rows, while praiseSuccess and praiseCancle patch a single row by adapter
 * position. An ADDMOMENTS event starts an upload whose progress appears in an overlay, and
 * isPublish keeps a second post from starting until the upload ends.
 */
package com.lanbenia.im.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.router.Router;

import com.hjq.toast.Toaster;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.lanbenia.im.R;
import com.lanbenia.im.R2;
import com.lanbenia.im.activity.AddFriendActivity;
import com.lanbenia.im.activity.AddMomentsActivity;
import com.lanbenia.im.adapter.DynamicListAdapter;
import com.lanbenia.im.entity.MomentsEntity;
import com.lanbenia.im.entity.SearchEntity;
import com.lanbenia.im.event.Event;
import com.lanbenia.im.presenter.DynamicPresenter;
import com.lanbenia.im.presenter.MomentsUpload;
import com.lanbenia.im.utils.DoubleClickUtil;
import com.lanbenia.im.view.DynamicView;
import com.lanbenia.im.widget.CirclePercentView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

public class DynamicListFragment extends BaseFragment<DynamicPresenter> implements DynamicView, OnRefreshListener {


    @BindView(R2.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.right_btn)
    TextView right_btn;
    @BindView(R2.id.rv_dynamic)
    RecyclerView rv_dynamic;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.circle_percent_progress)
    CirclePercentView circlePercentProgress;
    @BindView(R2.id.tv_percent_progress)
    TextView tvPercentProgress;
    @BindView(R2.id.ll_progress)
    FrameLayout llProgress;

    private DynamicListAdapter adapter;
    /**
     * A 1-based page cursor; setData treats 1 as a fresh list and any larger value as an append.
     */
    private int page = 1;
    /**
     * Chooses the feed in getData: 1 requests friends' moments, 2 requests nearby moments, and 0
     * or any other value sends no request.
     */
    private int filter;
    /**
     * Only "home" shows the title bar; any other value hides it.
     */
    private String type = "home";
    /**
     * True from the start of an ADDMOMENTS upload until it succeeds or fails; while it is true the
     * camera button shows a toast instead of opening the composer.
     */
    private boolean isPublish = false;
    /**
     * Set on the first permission prompt, so the permanent-denial toast only appears after the
     * user has been asked at least once.
     */
    private boolean locationRequested = false;
    List<MomentsEntity.Entity> data = new ArrayList<>();

    /**
     * The values are stored in the arguments Bundle under "id" and "type", and initData reads them
     * back from there.
     */
    public static DynamicListFragment newInstance(int filter, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", filter);
        bundle.putString("type", type);
        DynamicListFragment fragment = new DynamicListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Precondition: the fragment was created through newInstance, because both the bundle and
        // the "type" string are dereferenced without null checks.
        filter = bundle.getInt("id");
        type = bundle.getString("type");
        if (type.equals("home")) {
            rlTitle.setVisibility(View.VISIBLE);
            title.setText("动态");
        } else {
            rlTitle.setVisibility(View.GONE);
        }
        // The text is cleared so the camera icon, set as the background, is the only thing shown.
        right_btn.setText("");
        right_btn.setBackgroundResource(R.mipmap.ic_camera);

        right_btn.setOnClickListener(v -> {
            // Taps within 1000 ms of the previous one are ignored, so the composer is not launched
            // twice.
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }

            if (isPublish) {
                Toaster.showShort("正在发布动态");
                return;
            }

            ArrayList<String> permission = new ArrayList<>();
            permission.add(Manifest.permission.ACCESS_FINE_LOCATION);
            // With fine location granted, the composer opens with request code 100, which
            // onActivityResult uses to reload the list.
            if (EasyPermissions.hasPermissions(context, permission.get(0))) {
                Router.newIntent(context).to(AddMomentsActivity.class).requestCode(100).launch();
            } else {
                // After a permanent denial, later taps only show a toast pointing to system
                // settings and do not prompt again.
                if (locationRequested && EasyPermissions.somePermissionPermanentlyDenied(context, permission)) {
                    Toaster.showShort("位置权限已被关闭，请在系统设置中手动开启");
                } else {
                    locationRequested = true;
                    // 2 is the request code for this prompt.
                    EasyPermissions.requestPermissions(context, "创建群聊需要以下权限:\n\n1.获取您的位置", 2, permission.get(0));
                }
            }
        });
        rv_dynamic.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DynamicListAdapter(getActivity(), rv_dynamic, data);
        rv_dynamic.setAdapter(adapter);
        adapter.setOnItemButtonListener(new DynamicListAdapter.OnItemButtonListener() {
            @Override
            public void onItemPraise(int position, MomentsEntity.Entity item, ImageView like, TextView like_num) {

                // The moment id is sent as a string, together with the row position and that row's
                // like views.
                getP().circlePraise(position, item.id + "", like, like_num);

            }

            @Override
            public void onItemContent(int position, MomentsEntity.Entity item) {

            }

            @Override
            public void onItemComment(int position, MomentsEntity.Entity item) {

            }

            @Override
            public void onItemAddFriendClick(int position, MomentsEntity.Entity item) {

                // Copies the moment author's fields into a SearchEntity, which is passed to
                // AddFriendActivity as a Serializable extra under "SearchEntity".
                SearchEntity searchEntity = new SearchEntity();
                searchEntity.phone = item.phone;
                searchEntity.headimgurl = item.headimgurl;
                searchEntity.name = item.user_name;
                searchEntity.id = item.id;
                searchEntity.yunxin_id = item.easemob_username;
                Router.newIntent(getAppContext())
                        .to(AddFriendActivity.class)
                        .putSerializable("SearchEntity", searchEntity)
                        .launch();

            }

            @Override
            public void onItemDelete(int postion, MomentsEntity.Entity item) {

                // The delete request is sent only from the confirm action; cancel does nothing.
                EasyAlertDialogHelper.createOkCancelDiolag(getActivity(), "", "确定要删除该条动态吗？", "确定", "取消", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doOkAction() {

                        getP().deleteCircle(item.id + "");

                    }

                    @Override
                    public void doCancelAction() {

                    }
                }).show();
            }
        });
        adapter.openLoadAnimation(1);

        refreshLayout.setOnRefreshListener(this);
        // Load-more advances the cursor before fetching, so the request asks for the next page.
        refreshLayout.setOnLoadMoreListener(layout -> {
            page++;
            getData();
        });

        getData();
    }

    /**
     * Sends the request for the current page, with page written as a decimal string.
     */
    private void getData() {
        switch (filter) {
            case 0:
                break;
            case 1:
                getP().getFriendsCircles(String.valueOf(page));
                break;
            case 2:
                // Nearby moments use the coordinates stored in the disk cache under "lat" and
                // "lng", which are passed to the presenter unchanged.
                String lat = DiskCache.getInstance(getActivity()).get("lat");
                String lng = DiskCache.getInstance(getActivity()).get("lng");
                getP().getNearCircles(String.valueOf(page), lat, lng);
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dynamic_list;
    }

    @Override
    public DynamicPresenter newP() {
        return new DynamicPresenter();
    }

    @Override
    public void refreshData() {
        page = 1;
        getData();
    }

    /**
     * Example: page 1 with 10 items replaces the adapter contents and keeps load-more on; page 3
     * with 4 items appends them and, because 4 is under 10, turns load-more off and marks the end.
     */
    @Override
    public void setData(List<MomentsEntity.Entity> data_) {
        // The refresh spinner is stopped on every response, whatever the page.
        refreshLayout.finishRefresh();

        if (page == 1) {
            // A null or empty first page shows the empty view instead of a list.
            if (data_ == null || data_.isEmpty()) {
                showEmpty();
            } else {
                data.addAll(data_);
                adapter.setNewData(data_);
            }

        } else if (data_ != null) {
            data.addAll(data_);
            adapter.addData(data_);
        }

        // A full page is taken to be 10 items, and any fewer means no further pages are offered.
        boolean isLoadMore = (data_ != null && data_.size() >= 10) ? true : false;

        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(isLoadMore);
        adapter.loadMoreComplete();
        if (!isLoadMore) {
            adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void praiseSuccess(int position) {
        // position indexes adapter.getData(), so it must still point at the row that was praised.
        MomentsEntity.Entity entity = adapter.getData().get(position);
        entity.is_like = 1;
        entity.like_num++;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void praiseCancle(int position) {
        MomentsEntity.Entity entity = adapter.getData().get(position);
        entity.is_like = 0;
        // Floored at zero, so a cancel never makes the count negative.
        if (entity.like_num > 0) {
            entity.like_num--;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 空页面展示
     */
    public void showEmpty() {
        refreshLayout.finishRefresh();
        View emptyView = View.inflate(context, R.layout.view_empty, null);
        emptyView.setBackgroundColor(Color.WHITE);
        // The adapter's list is cleared before the empty view is attached.
        adapter.setNewData(null);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }


    @Override
    protected boolean onBindEvent() {
        return true;
    }

    /**
     * 回调刷新框处理
     */
    @Subscribe
    public void refreshData(Event event) {

        // The message object must be a string of at least two parts joined by "&&": the first part
        // goes to uploadVideoNew and the second to the MomentsUpload constructor, and with fewer
        // parts moment_post[1] throws ArrayIndexOutOfBoundsException.
        if (event == Event.ADDMOMENTS && event.getMessage() != null
                && event.getMessage().obj != null) {

            String[] moment_post = ((String) event.getMessage().obj).split("&&");
            llProgress.setVisibility(View.VISIBLE);
            isPublish = true;

            MomentsUpload upload = new MomentsUpload(context, moment_post[1]);
            upload.setOnPublishClickListener(new MomentsUpload.OnClickListener() {
                @Override
                public void setUploadProgress(double progress) {
                    // progress is treated as a fraction; for example, 0.456 gives 45.6 on the ring
                    // and "45%" in the text, because the int cast truncates.
                    circlePercentProgress.setPercentage((float) (progress * 100));
                    tvPercentProgress.setText((int) (progress * 100) + "%");
                }

                @Override
                public void onUploadVideoFailed() {
                    Toaster.showShort("发布动态失败");
                    llProgress.setVisibility(View.GONE);
                    isPublish = false;

                }

                @Override
                public void onUploadVideoSuccess() {
                    llProgress.setVisibility(View.GONE);
                    // The ring and label are reset to zero so the next upload starts from an empty
                    // indicator.
                    circlePercentProgress.setPercentage(0);
                    tvPercentProgress.setText("0%");
                    isPublish = false;
                }
            });
            upload.uploadVideoNew(moment_post[0]);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 belongs to the composer launched from the camera button, and any result
        // code reloads from page 1.
        if (requestCode == 100) {

            refreshData();
        }
    }

}
