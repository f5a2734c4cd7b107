/*
 * Lists system messages page by page, with pull-to-refresh and load-more. onCreate builds the
 * list, registers the activity for both gestures and requests page 1. Refresh resets page to 1,
 * and load-more increments it, before each asks the presenter for that page. msgData handles every
 * page. It zeroes the app's message count and resets the launcher badge, ends both spinners and
 * turns load-more on only for full pages. On page 1 it replaces the list or shows an error image
 * when the list is empty; on later pages it appends.
 */
package com.lanbenia.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.BaseApplication;
import com.lanbenia.im.R;
import com.lanbenia.im.adapter.BaseNormalRecyclerViewAdapter;
import com.lanbenia.im.entity.SystemMsgResponse;
import com.lanbenia.im.presenter.SystemMsgPresenter;
import com.lanbenia.im.utils.CheckTools;
import com.lanbenia.im.utils.DateUtils;
import com.lanbenia.im.view.SystemMsgView;
import com.lanbenia.im.widget.BaseRecyclerView;
import com.lanbenia.im.widget.VH;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

public class SystemMsgActivity extends BaseActivity<SystemMsgPresenter> implements SystemMsgView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.rv_system_msg)
    BaseRecyclerView rv_system_msg;
    @BindView(R.id.iv_default_error)
    ImageView iv_default_error;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the page most recently requested; msgData reads it to tell a first page from a later
     * one.
     */
    private int page = 1;
    private List<SystemMsgResponse.SystemMsgBean> classifyData;
    private BaseNormalRecyclerViewAdapter mClassifyRecyclerViewAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_system_msg;
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        setToolBarTitle("消息");
        classifyData = new ArrayList<>();
        rv_system_msg.setLayoutManager(new LinearLayoutManager(SystemMsgActivity.this));
        mClassifyRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<SystemMsgResponse.SystemMsgBean>(context, classifyData) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_system_msg;
            }

            @Override
            protected void bind(VH holder, int position, SystemMsgResponse.SystemMsgBean bean) {
                if (bean != null) {
                    if (CheckTools.isEmpty(bean.sent_time)) {
                        holder.setText(R.id.tv_send_time, "");
                    } else {
                        // sent_time is a string count of seconds, so it is scaled to milliseconds:
                        // "120" becomes 120000. A value that is not numeric makes Long.parseLong
                        // throw.
                        holder.setText(R.id.tv_send_time, DateUtils.timeformat("yyyy/MM/dd HH:mm", Long.parseLong(bean.sent_time) * 1000));
                    }
                    holder.setText(R.id.tv_title, bean.title);
                    holder.setText(R.id.tv_content, bean.message);
                }
            }

        };
        rv_system_msg.setAdapter(mClassifyRecyclerViewAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        page = 1;
        getP().getSystemMsg(page);
    }

    @Override
    public SystemMsgPresenter newP() {
        return new SystemMsgPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    public void msgData(List<SystemMsgResponse.SystemMsgBean> systemMsgBeansList) {
        BaseApplication.getInstance().setmMessCount(0);
        // After the message count is zeroed, the badge is the unread count plus the notify count;
        // for example, 3 unread and 2 notify give a badge of 5.
        int mBadgeCount = BaseApplication.getInstance().getmUnreadCount() + BaseApplication.getInstance().
                getmNotifyCount();
        ShortcutBadger.applyCount(context, mBadgeCount);

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Pages of 10 or more count as full. A last page of exactly 10 therefore leaves load-more
        // on, and the next, empty page then turns it off.
        if (systemMsgBeansList != null && systemMsgBeansList.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        // Only a first page decides between the list and the error image; an empty later page
        // keeps the list shown and just adds nothing.
        if (page == 1) {
            if (systemMsgBeansList != null && systemMsgBeansList.size() > 0) {
                iv_default_error.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);

            } else {
                refreshLayout.setVisibility(View.GONE);
                iv_default_error.setVisibility(View.VISIBLE);
            }
            // Clearing happens only on page 1, so later pages append after earlier ones.
            classifyData.clear();
        }
        if (systemMsgBeansList != null && systemMsgBeansList.size() > 0) {
            classifyData.addAll(systemMsgBeansList);
        }
        mClassifyRecyclerViewAdapter.notifyDataSetChanged();

    }


    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page number is raised before the request, so the msgData that answers it sees page
        // above 1 and appends.
        page++;
        getP().getSystemMsg(page);

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        getP().getSystemMsg(page);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
