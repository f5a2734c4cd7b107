/*
 * Shows a paged, searchable task list, with an optional admin summary of task counts and unread
 * badges for messages and instructions. The activity owns a view model, an event processor and a
 * view-data holder. The processor handles taps, pull-to-refresh, load-more and item clicks. The
 * view model is driven through init, refresh, getList and getTaskProcess, and the activity renders
 * results through refreshAllView, refreshProcessView and setMsgCount. Search text and the selected
 * summary filter are written into the view data before each reload. The activity is registered
 * with EventBus between initView and onDestroy, so sticky message events can reload the badges or
 * log out.
 */
package com.sellevo.signedblock.activity.specific_task;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.specific_task.HomeSpecificTaskMainListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.bean.common.MessageListBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.bean.specific_task.HomeSpecificTaskProcessBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.QueryMsgListBody;
import com.sellevo.signedblock.event_processor.specific_task.HomeSpecificTaskMainListEventProcessor;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.specific_task.HomeSpecificTaskMainListViewData;
import com.sellevo.signedblock.view_model.specific_task.HomeSpecificTaskMainListViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSpecificTaskMainListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_sort_type)
    TextView tvSortType;
    @BindView(R.id.img_sort_type)
    ImageView imgSortType;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.ll_layout_admin)
    LinearLayout mLlLayoutAdmin;
    @BindView(R.id.rl_task_instruction)
    RelativeLayout rlTaskInstruction;
    @BindView(R.id.tv_task_instruction_count)
    TextView tvTaskInstructionCount;
    @BindView(R.id.tv_task_message_count)
    TextView tvTaskMessageCount;

    @BindView(R.id.tv_total_task)
    TextView tvTotalTask;
    @BindView(R.id.tv_total_task_number)
    TextView tvTotalTaskNumber;
    @BindView(R.id.tv_very_exigence)
    TextView tvVeryExigence;
    @BindView(R.id.tv_very_exigence_number)
    TextView tvVeryExigenceNumber;
    @BindView(R.id.tv_exigence)
    TextView tvExigence;
    @BindView(R.id.tv_exigence_number)
    TextView tvExigenceNumber;
    @BindView(R.id.tv_unreceived)
    TextView tvUnreceived;
    @BindView(R.id.tv_unreceived_number)
    TextView tvUnreceivedNumber;
    @BindView(R.id.tv_instruction)
    TextView tvInstruction;

    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * The adapter is built in initView and stays null until then, so initEvent and getAdapter rely
     * on initView having run.
     */
    private HomeSpecificTaskMainListAdapter mAdapter;
    private HomeSpecificTaskMainListViewModel mViewModel = new HomeSpecificTaskMainListViewModel(this);
    private HomeSpecificTaskMainListEventProcessor mProcessor = new HomeSpecificTaskMainListEventProcessor(this);
    private HomeSpecificTaskMainListViewData mViewData = new HomeSpecificTaskMainListViewData();


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Because the subscriber is sticky, registering here delivers any sticky MsgEventBean that
        // was already posted to onMessageEvent. Registration is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(toolbar).statusBarDarkFont(true).init();
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);

        // The adapter is given mViewData.mDatas and a custom load-more footer. The load-more
        // listener itself is attached later, in initEvent.
        mAdapter = new HomeSpecificTaskMainListAdapter(mViewData.mDatas, this);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter.bindToRecyclerView(mRecyclerView);

        // The keyboard's search action hides the keyboard, stores the trimmed query and refreshes.
        // Returning true consumes that action; any other action returns false and falls through.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                YqlUtils.hideInputMethod(mActivity);
                mViewData.mSearchText = mEtSearch.getText().toString().trim();
                mViewModel.refresh();
                return true;
            }
            return false;
        });

        // Every edit also refreshes, using the untrimmed text, so each keystroke starts a refresh.
        // Typing "ab " stores "ab " here, while pressing the search key stores "ab".
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mViewData.mSearchText = s.toString();
                mViewModel.refresh();
            }
        });

    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_home_specific_task_main_list;
    }

    /**
     * Ten view ids, given as raw numbers, all go to the processor's click handler together with
     * the clicked view.
     */
    @OnClick({2131363587, 2131364787, 2131363710, 2131363652, 2131364031, 2131364042, 2131363895, 2131364034,
            2131364786, 2131366311})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    /**
     * When leaderManage is 1, the admin summary is shown and its counts are requested through
     * getTaskProcess. The summary's final visibility is then set again from sortType at the end of
     * this method.
     */
    public void refreshAllView() {
        if (mViewData.leaderManage == 1) {
            mLlLayoutAdmin.setVisibility(View.VISIBLE);
            mViewModel.getTaskProcess();
        } else {
            mLlLayoutAdmin.setVisibility(View.GONE);
        }
        imgSortType.setVisibility(mViewData.leaderManage == 1 ? View.VISIBLE : View.GONE);
        // The instruction entry shows only when adviceManage is 1. A sortType of 1 picks the
        // all-tasks label, and any other value picks the my-tasks label.
        rlTaskInstruction.setVisibility(mViewData.adviceManage == 1 ? View.VISIBLE : View.GONE);
        tvSortType.setText(mViewData.sortType == 1 ? "全部任务" : "我的任务");
        mLlLayoutAdmin.setVisibility(mViewData.sortType == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Each count goes through String.valueOf so that setText receives text. The four values fill
     * the total, very-exigence, exigence and unreceived counters.
     */
    public void refreshProcessView(HomeSpecificTaskProcessBean homeSpecificTaskProcessBean) {
        tvTotalTaskNumber.setText(String.valueOf(homeSpecificTaskProcessBean.getGoingTaskTotal()));
        tvVeryExigenceNumber.setText(String.valueOf(homeSpecificTaskProcessBean.getTaskTotalByHigh()));
        tvExigenceNumber.setText(String.valueOf(homeSpecificTaskProcessBean.getTaskTotalByLow()));
        tvUnreceivedNumber.setText(String.valueOf(homeSpecificTaskProcessBean.getTaskTotalByExeStatus()));
    }

    @Override
    protected void initEvent() {
        // The processor is the single listener for pull-to-refresh, load-more and item clicks.
        // mAdapter must already exist, so this needs initView to have run first.
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mAdapter.setOnItemClickListener(mProcessor);
    }

    public HomeSpecificTaskMainListAdapter getAdapter() {
        return mAdapter;
    }

    public HomeSpecificTaskMainListViewModel getViewModel() {
        return mViewModel;
    }

    public HomeSpecificTaskMainListEventProcessor getProcessor() {
        return mProcessor;
    }

    public HomeSpecificTaskMainListViewData getViewData() {
        return mViewData;
    }

    /**
     * The null guard makes a call a no-op while the refresh layout field is unset.
     */
    public void setRefreshing(boolean refreshing) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(refreshing);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads on every return to this screen, in addition to the init call made from
        // initData.
        getViewModel().refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    //颜色
    public void initFontColor(int selectType) {
        // All eight labels are reset to grey first, and then the pair for selectType is darkened;
        // for example, selectType 2 darkens only tvExigence and tvExigenceNumber. A value outside
        // 0 to 3 leaves everything grey but is still stored and still reloads the list.
        tvTotalTask.setTextColor(mActivity.getColor(R.color.c_999999));
        tvTotalTaskNumber.setTextColor(mActivity.getColor(R.color.c_999999));
        tvVeryExigence.setTextColor(mActivity.getColor(R.color.c_999999));
        tvVeryExigenceNumber.setTextColor(mActivity.getColor(R.color.c_999999));
        tvExigence.setTextColor(mActivity.getColor(R.color.c_999999));
        tvExigenceNumber.setTextColor(mActivity.getColor(R.color.c_999999));
        tvUnreceived.setTextColor(mActivity.getColor(R.color.c_999999));
        tvUnreceivedNumber.setTextColor(mActivity.getColor(R.color.c_999999));

        switch (selectType) {
            case 0:
                //总任务
                tvTotalTask.setTextColor(mActivity.getColor(R.color.c_333333));
                tvTotalTaskNumber.setTextColor(mActivity.getColor(R.color.c_333333));
                break;
            case 1:
                //非常紧急
                tvVeryExigence.setTextColor(mActivity.getColor(R.color.c_333333));
                tvVeryExigenceNumber.setTextColor(mActivity.getColor(R.color.c_333333));
                break;
            case 2:
                //紧急
                tvExigence.setTextColor(mActivity.getColor(R.color.c_333333));
                tvExigenceNumber.setTextColor(mActivity.getColor(R.color.c_333333));
                break;
            case 3:
                //未接收
                tvUnreceived.setTextColor(mActivity.getColor(R.color.c_333333));
                tvUnreceivedNumber.setTextColor(mActivity.getColor(R.color.c_333333));
                break;
        }
        // The selection is stored in the view data before getList(0, 1) runs.
        mViewData.selectType = selectType;
        mViewModel.getList(0, 1);
    }

    /**
     * The message count goes to the notification badge and the instruction count to the
     * instruction badge, and both use the same formatting.
     */
    public void setMsgCount(int messageCount, int instructionCount) {
        messageCount(messageCount);
        replyCount(instructionCount);
    }

    /**
     * @param instructionCount 指令数
     */
    private void replyCount(int instructionCount) {
        // Positive counts are shown capped: 42 shows "42", and 100 or more shows "99+". Zero or a
        // negative count hides the badge.
        if (instructionCount > 0) {
            final String txAll;
            if (instructionCount > 99) {
                txAll = "99+";
            } else {
                txAll = String.valueOf(instructionCount);
            }
            tvTaskInstructionCount.setText(txAll);
            tvTaskInstructionCount.setVisibility(View.VISIBLE);
        } else {
            tvTaskInstructionCount.setVisibility(View.GONE);
        }
    }

    /**
     * @param messageCount 通知数
     */
    private void messageCount(int messageCount) {
        // The message badge follows the same rule as replyCount: 7 shows "7", 150 shows "99+", and
        // 0 hides it.
        if (messageCount > 0) {
            final String txAll;
            if (messageCount > 99) {
                txAll = "99+";
            } else {
                txAll = String.valueOf(messageCount);
            }
            tvTaskMessageCount.setText(txAll);
            tvTaskMessageCount.setVisibility(View.VISIBLE);
        } else {
            tvTaskMessageCount.setVisibility(View.GONE);
        }
    }


    /**
     * Sticky delivery on the main thread means the last posted MsgEventBean arrives at
     * registration and the views can be touched directly. Only type 2 events carrying a
     * MessageBean are handled: message types 35 to 39 reload the badge counts, type 0 logs out,
     * and any other type is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEventBean eventBean) {
        if (eventBean.type == 2) {
            if (!(eventBean.obj instanceof MessageBean)) {
                return;
            }
            switch (((MessageBean) eventBean.obj).getType()) {
                case 35:
                case 36:
                case 37:
                case 38:
                case 39:
                    getMessageCount();
                    break;
                case 0:
                    YqlIntentUtils.loginOut(this);
                    break;
                default:
                    break;
            }
        }
    }


    public void getMessageCount() {
        // The pooled task only posts back to the UI thread, so both the activity check and the
        // request setup run on the main thread. The request is skipped when mActivity is null or
        // destroyed.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            // The query is built from the company id in the view data and encrypted into a
            // GlobalBody before getNotReadCount is called.
            QueryMsgListBody globalBody = new QueryMsgListBody("1.0", 3, 10, 0, getViewData().companyId);
            GlobalBody body = CustomEncryptUtil.customEncrypt(globalBody);
            RxManager.getMethod().getNotReadCount(body)
                    .compose(RxUtil.schedulers(mActivity))
                    .subscribe(new RxCallback<MessageListBean>(mActivity) {
                        @Override
                        public void onSuccess(MessageListBean bean, String msg) {
                            // An empty response leaves the badges unchanged; otherwise count and
                            // replyCount feed the message and instruction badges.
                            if (CommonUtils.isEmpty(bean)) {
                                return;
                            }
                            int messageCount = bean == null ? 0 : bean.count;
                            int instructionCount = bean == null ? 0 : bean.replyCount;
                            setMsgCount(messageCount, instructionCount);
                        }
                    });
        }));
    }
}
