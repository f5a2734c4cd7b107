/*
 * Runs the work report list screen: a toolbar title that switches between sent and received
 * reports, day/week/month tabs, a date picker, and a pull-to-refresh list with load-more. Refresh,
 * load-more, item clicks and all bound clicks go to mProcessor. The public methods
 * setDayWeekMonthCut, updateArrowShow and selectDate write query fields of the shared view data
 * (mType, mQueryType, mSelectDate) and then ask the view model to refresh from 0. The list also
 * reloads on every resume, and on a successful publish event from EventBus while the screen is in
 * front.
 */
package com.sellevo.signedblock.activity.work_report;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.work_report.WorkReportAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.work_report.ReturnPublishResult;
import com.sellevo.signedblock.dialog.SelectDayWeekMonthDialog;
import com.sellevo.signedblock.event_processor.work_report.WorkReportEventProcessor;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.work_report.WorkReportViewData;
import com.sellevo.signedblock.view_model.work_report.WorkReportViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：工作汇报main界面
 */
public class WorkReportActivity extends BaseActivity {

    @BindView(R.id.work_report_tl)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    /**
     * Public, unlike the other bound views.
     */
    @BindView(R.id.tv_date_selection)
    public TextView tvDateSelection;
    @BindView(R.id.work_report_rv)
    RecyclerView workReportRv;
    @BindView(R.id.approval_flow_srl)
    SwipeRefreshLayout approvalFlowSrl;

    private WorkReportAdapter mAdapter;//工作汇报列表适配器
    private WorkReportViewModel mViewModel = new WorkReportViewModel(this);//数据处理类
    private WorkReportEventProcessor mProcessor = new WorkReportEventProcessor(this);//事件处理类
    /**
     * Holds the query state (mType, mQueryType, mSelectDate, mCompanyId) and the mData list handed
     * to the adapter; other classes reach it through getViewData.
     */
    private WorkReportViewData mViewData = new WorkReportViewData();//数据类
    /**
     * Set in onResume and cleared in onPause; onPublishEvent checks it before reloading.
     */
    private boolean mResumed;//是否在前台

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroy keeps onPublishEvent subscribed for the
        // whole life of the activity, including while paused.
        super.onCreate(savedInstanceState);
        //注册EvenBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Hides the base class toolbar; this layout's own work_report_tl toolbar is used instead
        // and is fitted below the status bar by ImmersionBar.
        mBaseToolbar.setVisibility(View.GONE);
        //沉浸状态栏
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

        // Starts on the sent view; this exact text is what updateArrowShow compares to choose
        // mQueryType 0.
        tvTitle.setText("我发出的");

        initRecyclerView();
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        //颜色变化
        approvalFlowSrl.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        //适配器
        mAdapter = new WorkReportAdapter(getViewData().mData);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //条目间隔
        workReportRv.setLayoutManager(layoutManager);
        // Adds dividers between items using colour color_F7F8FA and dimension dp_10.
        setHorizontalDivider(workReportRv, R.color.color_F7F8FA, R.dimen.dp_10);
        workReportRv.setAdapter(mAdapter);
        //设置此选项如果确定了RecyclerView框的大小不会改变。
        workReportRv.setHasFixedSize(true);
        //设置自动执行动画Item
        setRvItemAnimator(workReportRv);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // The processor serves as refresh, load-more and item-click listener, so mAdapter must
        // already exist from initRecyclerView when this runs.
        approvalFlowSrl.setOnRefreshListener(mProcessor);
        //加载更多
        mAdapter.setOnLoadMoreListener(mProcessor, workReportRv);
        //列表条目点击
        mAdapter.setOnItemClickListener(mProcessor);
    }

    @OnClick({R.id.iv_back, R.id.iv_more, R.id.tv_day, R.id.tv_week, R.id.tv_month, R.id.tv_date_selection, R.id.tv_title, R.id.iv_more_definite})
    public void click(View view) {
        // All eight listed ids are passed unchanged to mProcessor.onClick.
        mProcessor.onClick(view);
    }

    public WorkReportAdapter getAdapter() {
        return mAdapter;
    }

    public WorkReportViewModel getViewModel() {
        return mViewModel;
    }

    public WorkReportEventProcessor getProcessor() {
        return mProcessor;
    }

    public WorkReportViewData getViewData() {
        return mViewData;
    }

    /**
     * 在文字右边设置图片
     */
    private void setViewColorDrawable(TextView textView, int actionWay) {
        // Sets the drawable as the right-hand compound drawable at its intrinsic size; passing
        // null clears the left, top and bottom drawables.
        Drawable drawable = mActivity.getResources().getDrawable(actionWay);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    /**
     * 弹框更新箭头显示和内容
     */
    public void updateArrowShow() {
        //0是向下箭头；1是向上箭头
        if (mViewData.arrowDownOrUp == 0) {
            // arrowDownOrUp 0 shows the down arrow; any other value shows the up arrow.
            setViewColorDrawable(tvTitle, R.mipmap.home_arrow_down);
        } else {
            setViewColorDrawable(tvTitle, R.mipmap.home_arrow_up);
        }
        if (CommonUtils.isEmpty(mViewData.titlePopText)) {
            // With no pop-up text the arrow still changes, but the title, query type and list stay
            // as they were.
            return;
        }
        tvTitle.setText(mViewData.titlePopText);
        // Compares the trimmed title: titlePopText "我发出的" gives mQueryType 0, and any other text
        // gives 1.
        if ("我发出的".equals(tvTitle.getText().toString().trim())) {
            mViewData.mQueryType = 0;//0是我发出的
        } else {
            mViewData.mQueryType = 1;//1是我接收的
        }
        // Reloads from 0 after every title update, even when the same text is chosen again.
        getViewModel().refreshData(0);
    }

    /**
     * 设置kh点击数据
     * <p>
     * 0是日报；2是周报；1是月报
     */
    public void setDayWeekMonthCut(String type) {
        // An empty type skips all restyling but still refreshes below; a non-empty type first
        // resets all three tabs to black on white.
        if (!CommonUtils.isEmpty(type)) {
            tvDay.setTextColor(getColor(R.color.black));
            tvDay.setBackgroundResource(R.drawable.shape_round_ffffff_8dp);
            tvWeek.setTextColor(getColor(R.color.black));
            tvWeek.setBackgroundResource(R.drawable.shape_round_ffffff_8dp);
            tvMonth.setTextColor(getColor(R.color.black));
            tvMonth.setBackgroundResource(R.drawable.shape_round_ffffff_8dp);

            // Maps 日 to mType 0, 月 to 1 and 周 to 2; any other text leaves every tab unhighlighted
            // and mType unchanged.
            switch (type) {
                case "日":
                    tvDay.setTextColor(getColor(R.color.white));
                    tvDay.setBackgroundResource(R.drawable.shape_round_0b3082_8dp);

                    mViewData.mType = 0;
                    break;
                case "月":
                    tvMonth.setTextColor(getColor(R.color.white));
                    tvMonth.setBackgroundResource(R.drawable.shape_round_0b3082_8dp);

                    mViewData.mType = 1;
                    break;
                case "周":
                    tvWeek.setTextColor(getColor(R.color.white));
                    tvWeek.setBackgroundResource(R.drawable.shape_round_0b3082_8dp);

                    mViewData.mType = 2;
                    break;
            }
        }
        getViewModel().refreshData(0);
    }

    /**
     * 选择天周月dialog
     */
    public void selectDayWeekMonth() {
        // The three listeners set mType to 0, 2 and 1 in turn, the codes setDayWeekMonthCut uses
        // for day, week and month, then open WorkReportTypeActivity with that type and mCompanyId;
        // the new mType also stays for this screen's next query.
        new SelectDayWeekMonthDialog(mActivity, v -> {
            getViewData().mType = 0;
            ActivityStartManager.startActivity(mActivity, WorkReportTypeActivity.class, "companyId", getViewData().mCompanyId, "type", getViewData().mType);
        }, v -> {
            getViewData().mType = 2;
            ActivityStartManager.startActivity(mActivity, WorkReportTypeActivity.class, "companyId", getViewData().mCompanyId, "type", getViewData().mType);
        }, v -> {
            getViewData().mType = 1;
            ActivityStartManager.startActivity(mActivity, WorkReportTypeActivity.class, "companyId", getViewData().mCompanyId, "type", getViewData().mType);
        }).showDialog();
    }

    /**
     * 选择要查询的日期
     */
    public void selectDate() {
        ViewUtils.showDateYMdPickerView(mActivity, (date, v) -> {
            WorkReportViewData viewData = getViewData();
            // The picked date is formatted with the format_date_symbol_ymd pattern, and that
            // string is both shown and kept in mSelectDate for the next query.
            viewData.mSelectDate = DateUtils.format(getString(R.string.format_date_symbol_ymd), date.getTime());
            tvDateSelection.setText(viewData.mSelectDate);
            getViewModel().refreshData(0);
        });
    }

    /**
     * 设置刷新状态
     */
    public void setRefreshing(boolean refreshing) {
        approvalFlowSrl.setRefreshing(refreshing);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mResumed = true;
        // Reloads from 0 each time the screen comes to the front, including the first start.
        mViewModel.refreshData(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mResumed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除EvenBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * eventBus消息接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishEvent(ReturnPublishResult returnPublishResult) {
        if ("onSuccess".equals(returnPublishResult.getStatus())) {
            // Only a status of exactly "onSuccess" reloads; when not in the foreground, onResume reloads later.
            if (mResumed) {
                mViewModel.refreshData(0);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_work_report;
    }
}
