/*
 * Lists the user's withdrawal history in a pull-to-refresh expandable list, ten records per page.
 * getList encrypts the page request on a pool thread, switches to the UI thread and issues the
 * network call. On success, the first page replaces the contents of result2List and decides
 * between the list and the empty view, while later pages are appended. Pulling down resets mPageNo
 * to 0 and pulling up increments it; onFinish rolls the increment back when that page's request
 * fails, so the next pull-up asks for the same page again.
 */
package com.sellevo.signedblock.activity.asset;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.asset.MyExtendableListViewAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.result.asset.WithdrawalHisResult2;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.asset.WithdrawalHisBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 *
 */
public class WithdrawalHisActivity extends BaseActivity {

    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.expend_list)
    PullToRefreshExpandableListView expendList;//提现记录
    MyExtendableListViewAdapter mAdapter;
    /**
     * This is the list the adapter is built with and later receives through setData, so the
     * activity and the adapter work on one list.
     */
    public List<WithdrawalHisResult2> result2List = new ArrayList<>();
    @BindView(R.id.ll_empty_common)
    LinearLayout llEmptyCommon;

    /**
     * Zero-based index of the page most recently requested; a pull-up advances it before the
     * response arrives.
     */
    private int mPageNo = 0;
    private int mPageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_withdrawal_his;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(commonToolbar).statusBarDarkFont(true).init();
        tvTitle.setText(getResources().getString(R.string.withdraw_deposit_his));

        mAdapter = new MyExtendableListViewAdapter(this, result2List);
        expendList.getRefreshableView().setAdapter(mAdapter);

        // BOTH enables pull-down from the start and pull-up from the end, matching the two
        // callbacks of OnRefreshListener2 below.
        expendList.setMode(PullToRefreshBase.Mode.BOTH);

        // getLoadingLayoutProxy takes (includeStart, includeEnd), so this proxy reaches the end
        // layout shown on pull-up and carries the loading labels, while the (true, false) proxy
        // below reaches the pull-down header and carries the refresh labels.
        ILoadingLayout startLabels = expendList.getLoadingLayoutProxy(false, true);

        startLabels.setPullLabel(getString(R.string.pull_on_loading));
        startLabels.setRefreshingLabel(getString(R.string.to_loading));
        startLabels.setReleaseLabel(getString(R.string.release_the_load));
        ILoadingLayout endLabels = expendList.getLoadingLayoutProxy(true, false);

        endLabels.setPullLabel(getString(R.string.pull_to_refresh));
        endLabels.setRefreshingLabel(getString(R.string.is_refreshing));
        endLabels.setReleaseLabel(getString(R.string.loosen_the_refresh));
    }

    @Override
    protected void initData() {
        getList(mPageSize, mPageNo);
    }

    @Override
    protected void initEvent() {
        ivBack.setOnClickListener(view -> finish());

        //group点击交给默认的展开/收起处理
        expendList.getRefreshableView().setOnGroupClickListener((parent, v, groupPosition, id) -> false);

        //子项点击直接消费
        expendList.getRefreshableView().setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> true);

        //设置只有一个Group展开
        expendList.getRefreshableView().setOnGroupExpandListener(groupPosition -> {
            // Collapsing every other group on each expansion keeps at most one group open; with
            // groups 0 to 3 and group 1 expanded, expanding group 3 collapses 0, 1 and 2.
            int groupCount = mAdapter.getGroupCount();
            for (int i = 0; i < groupCount; i++) {
                if (i != groupPosition) {
                    expendList.getRefreshableView().collapseGroup(i);
                }
            }
        });

        expendList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ExpandableListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
                mPageNo = 0;
                getList(mPageSize, mPageNo);
                // The refresh indicator is dismissed after a fixed 1000 ms whether or not the
                // request has returned; onSuccess posts another dismissal when the list is
                // visible.
                expendList.postDelayed(() -> expendList.onRefreshComplete(), 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
                // The index is advanced before the request so onFinish can compare it with the
                // page it asked for. For example, mPageNo 2 becomes 3, page 3 is requested, and a
                // failure sets it back to 2.
                mPageNo++;
                getList(mPageSize, mPageNo);
                expendList.postDelayed(() -> expendList.onRefreshComplete(), 1000);
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
    public void getList(final int pageSize, final int pageNo) {
        // The request body is encrypted on a pool thread, and the network call is then started
        // from the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new WithdrawalHisBody(pageSize, pageNo));
            Utils.runOnUiThread(() -> {
                // The activity can be destroyed while the body is being encrypted; returning here
                // avoids subscribing on behalf of a finished activity.
                if (isDestroyed()) {
                    return;
                }
                //提现记录列表
                RxManager.getMethod().getExtractHisList(body)
                        .compose(RxUtil.schedulers(WithdrawalHisActivity.this))
                        .subscribe(new RxCallback<List<WithdrawalHisResult2>>(WithdrawalHisActivity.this) {
                            @Override
                            public void onSuccess(List<WithdrawalHisResult2> data, String msg) {
                                // Only a first-page response clears the list and chooses between
                                // the list and the empty view, so an empty later page leaves the
                                // shown rows and visibility as they were. For example, a first
                                // page with 0 records hides the list and shows the empty view.
                                if (pageNo == 0) {
                                    result2List.clear();
                                    if (data.size() == 0) {
                                        expendList.setVisibility(View.GONE);
                                        llEmptyCommon.setVisibility(View.VISIBLE);
                                    } else {
                                        expendList.setVisibility(View.VISIBLE);
                                        llEmptyCommon.setVisibility(View.GONE);
                                    }
                                }
                                // Later pages are appended in arrival order onto the same list the
                                // adapter already holds.
                                result2List.addAll(data);
                                mAdapter.setData(result2List);
                                mAdapter.notifyDataSetChanged();

                                // When an empty first page has hidden the list, no completion is
                                // posted here; the listener's own delayed onRefreshComplete still
                                // ends the pull gesture.
                                if (expendList.getVisibility() == View.VISIBLE) {
                                    expendList.postDelayed(() -> expendList.onRefreshComplete(), 1000);
                                }
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                // RxCallback passes isError here: true when the request failed.
                                if (isError && pageNo > 0 && mPageNo == pageNo) {
                                    mPageNo = pageNo - 1;
                                }
                            }
                        });
            });
        });
    }
}
