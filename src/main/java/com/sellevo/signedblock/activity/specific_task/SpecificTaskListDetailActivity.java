/*
 * Shows the detail screen for one task: it binds its views, builds a reply list fed by the view
 * data's list, and polls the view model on a fixed period for as long as the activity's lifecycle
 * allows. The view model and event processor are created per instance and handed this activity.
 * Clicks on reply items and on the three bound views go to the processor, and a click on the
 * title-bar text opens the report list. refreshAllView(result) fills the fields from a task result
 * and picks the action button's text and visibility from role and status values held in the view
 * data.
 */
package com.sellevo.signedblock.activity.specific_task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xuexiang.rxutil2.lifecycle.RxLifecycle;
import com.xuexiang.rxutil2.rxjava.RxJavaUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.specific_task.ReplyContentListAdapter;
import com.sellevo.signedblock.adapter.specific_task.UndertakerListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.result.HomeSpecificTaskMainListDetailResult;
import com.sellevo.signedblock.bean.result.MyDataBean;
import com.sellevo.signedblock.event_processor.specific_task.SpecificTaskListDetailEventProcessor;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.specific_task.SpecificTaskListDetailViewData;
import com.sellevo.signedblock.view_model.specific_task.SpecificTaskListDetailViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.functions.Consumer;

public class SpecificTaskListDetailActivity extends BaseActivity {
    private String TAG = "SpecificTaskListDetailActivity";
    /**
     * The view model and processor are built with this activity during field initialization,
     * before onCreate runs and before any view is bound.
     */
    private SpecificTaskListDetailViewModel mViewModel = new SpecificTaskListDetailViewModel(this);
    private SpecificTaskListDetailEventProcessor mProcessor = new SpecificTaskListDetailEventProcessor(this);
    private SpecificTaskListDetailViewData mViewData = new SpecificTaskListDetailViewData();
    /**
     * Created in initRecyclerView; initEvent dereferences it, so initView must have run before
     * initEvent.
     */
    private ReplyContentListAdapter mAdapter;
    /**
     * Replaced with a new instance on every refreshAllView(result) call.
     */
    private UndertakerListAdapter undertakerListAdapter;
    /**
     * Each annotated field is filled by ButterKnife.bind in onCreate and stays null until then.
     */
    @BindView(R.id.tv_send_orders_time)
    TextView tvSendOrdersTime;
    @BindView(R.id.tv_deadline)
    TextView tvDeadline;
    @BindView(R.id.tv_task_status)
    TextView tvTaskStatus;
    @BindView(R.id.tv_task_time_remaining)
    TextView tvTaskTimeRemaining;
    @BindView(R.id.tv_appeal_file)
    TextView tvAppealFile;
    @BindView(R.id.tv_work_order_number)
    TextView tvWorkOrderNumber;
    @BindView(R.id.tv_appeal_people)
    TextView tvAppealPeople;
    @BindView(R.id.tv_appeal_phone)
    TextView tvAppealPhone;
    @BindView(R.id.tv_appeal_type)
    TextView tvAppealType;
    @BindView(R.id.tv_task_description)
    TextView tvTaskDescription;
    @BindView(R.id.tv_belonging_to)
    TextView tvBelongingTo;
    @BindView(R.id.tv_answer_single_department)
    TextView tvAnswerSingleDepartment;
    @BindView(R.id.tv_severity)
    TextView tvSeverity;
    @BindView(R.id.tv_commit_status)
    TextView tvCommitStatus;
    @BindView(R.id.tagLayout)
    TagFlowLayout tagLayout;
    @BindView(R.id.recyclerView_undertaker)
    RecyclerView recyclerViewUndertaker;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_close_task)
    Button btnCloseTask;
    @BindView(R.id.rl_commit_status)
    RelativeLayout rlCommitStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires click() for the three ids listed on it, looking the
        // views up in this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_home_specific_task_list_detail;
    }

    @Override
    protected void initView(Bundle extras) {
        mBaseTvTitle.setText(R.string.detail);
        mBaseTvMore.setTextColor(getColor(R.color.theme_color));
        initRecyclerView();
        // Fires on a period of 5 and asks the view model for the task's feed messages on each
        // tick; bindToLifecycle disposes the subscription at the matching lifecycle end, so
        // polling stops without manual cleanup.
        RxJavaUtils.polling(5L)
                .compose(RxLifecycle.with(this).bindToLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long s) throws Exception {
                        mViewModel.getFeedTaskMessage();
                        Logger.d(TAG, "getFeedTaskMessage");
                    }
                });
    }

    public void initRecyclerView() {
        // The adapter's rows come from the view data's replyContentListList, and
        // CustomLoadmoreView supplies the footer shown while more rows load.
        mAdapter = new ReplyContentListAdapter(getViewData().replyContentListList);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // bindToRecyclerView also attaches the adapter to the list, so no separate setAdapter call
        // is made.
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // mAdapter is only assigned in initRecyclerView, so this line needs initView to have run
        // first.
        mAdapter.setOnItemClickListener(mProcessor);
        mBaseTvMore.setOnClickListener(v -> {
            // The extras are read from mViewData when the click happens, so they carry the status
            // and id from the latest refresh rather than those at setup.
            ActivityStartManager.startActivity(mActivity, LookOverReportListActivity.class,
                    "taskExeStatus", mViewData.taskExeStatus,
                    "showBottomLayout", true,
                    "mTaskId", mViewData.taskId);
        });
    }

    /**
     * Does nothing; the overload that takes a result does the actual filling.
     */
    public void refreshAllView() {
    }

    /**
     * All three ids route to one handler, which passes the clicked view on to the processor.
     */
    @OnClick({R.id.rl_appeal_file, R.id.tv_leave_message, R.id.btn_close_task})
    public void click(View v) {
        mProcessor.onClick(v);
    }

    public SpecificTaskListDetailViewModel getViewModel() {
        return mViewModel;
    }

    public SpecificTaskListDetailEventProcessor getProcessor() {
        return mProcessor;
    }

    public SpecificTaskListDetailViewData getViewData() {
        return mViewData;
    }

    public ReplyContentListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Every call rewrites the text fields and rebuilds the undertaker list, but views it shows or
     * hides are never reset here, so once a call shows rlCommitStatus or hides
     * tvTaskTimeRemaining, they stay that way on later calls.
     */
    public void refreshAllView(HomeSpecificTaskMainListDetailResult result) {
        if (!CommonUtils.isEmpty(result)) {
            mBaseTvTitle.setText(result.getTaskName());
            tvSendOrdersTime.setText(result.getStartTime());
            tvDeadline.setText(result.getEndTime());
            tvWorkOrderNumber.setText(result.getTaskNo());
            tvAppealPeople.setText(result.getFromUserName());
            tvAppealPhone.setText(result.getFromUserMobile());
            tvAppealType.setText(DataUtil.getFeedbackType(result.getFeedbackType()));
            tvTaskDescription.setText(result.getTaskDesc());
            tvBelongingTo.setText(result.getEventErea());
            // The reference time is mViewData.timeStamp when it is set, and the device clock only
            // while it is still 0.
            long currentTimeStamp = 0l;
            if (mViewData.timeStamp == 0) {
                currentTimeStamp = System.currentTimeMillis();
            } else {
                currentTimeStamp = mViewData.timeStamp;
            }
            // An empty end time leaves the deadline at 0, which is never later than the reference
            // time, so the overdue prefix is chosen.
            long deadTimeStamp = 0l;
            if (!CommonUtils.isEmpty(result.getEndTime())) {
                deadTimeStamp = DateUtils.getStringToDate(result.getEndTime(), "yyyy-MM-dd HH:mm:ss");
            }
            // The remaining prefix is used only when the reference time is strictly before the
            // deadline; for example, 1000 against 5000 gives the remaining prefix, while 5000
            // against 5000 gives the overdue prefix.
            String timeDesc = currentTimeStamp < deadTimeStamp ? "还剩" : "延期";
            tvTaskTimeRemaining.setText(timeDesc + DateUtils.getDistanceTime(currentTimeStamp, deadTimeStamp, true));
            tvTaskStatus.setText(DataUtil.getAdminTaskExeStatus(result.getCommitStatus(), result.getTaskExeStatus()));
            tvTaskStatus.setTextColor(DataUtil.getUserTaskExeStatusColor(mActivity, result.getTaskExeStatus()));
            tvSeverity.setText(DataUtil.getEventLevelStatus(result.getEventLevelStatus()));
            // The file label is built from the task name, not from the file URL stored just below.
            tvAppealFile.setText(result.getTaskName() + ".pdf");
            tvTaskDescription.setText(result.getTaskDesc());
            mViewData.fileUrl = result.getFeedFileUrl();
            mViewData.taskName = result.getTaskName();
            // taskExeStatus is written here before the branches below read it, while leaderManage,
            // sortType and commitStatus are not set in this method.
            mViewData.taskExeStatus = result.getTaskExeStatus();
            tvAnswerSingleDepartment.setText(result.getDepartName());
            //承办人
            undertakerListAdapter = new UndertakerListAdapter(result.getUserIds());
            LinearLayoutManager linearLayoutManagerUndertaker = new LinearLayoutManager(this);
            linearLayoutManagerUndertaker.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerViewUndertaker.setLayoutManager(linearLayoutManagerUndertaker);
            undertakerListAdapter.bindToRecyclerView(recyclerViewUndertaker);
            //获取 当前登录者在承办人里
            if (!CommonUtils.isEmpty(result.getUserIds())) {
                // There is no break, so if the logged-in user's id appears more than once, the
                // last match's name and id are kept; if none match, the earlier values in the view
                // data stay unchanged.
                for (MyDataBean.ParentUserIdsBean parentUserIdsBean : result.getUserIds()) {
                    if (UserManager.getInstance().getUser().getUserId().equals(parentUserIdsBean.getUserId())) {
                        String mUnderTakerUserName = parentUserIdsBean.getUserName();
                        parentUserIdsBean.getUserHeadImg();
                        String mUnderTakerUserId = parentUserIdsBean.getUserId();
                        mViewData.underTakerUserName = mUnderTakerUserName;
                        mViewData.underTakerUserId = mUnderTakerUserId;
                        Logger.d(TAG, "======== 本人 underTakerUserId:" + mUnderTakerUserId);
                    }
                }
            }
            //判断承办人或负责人
            if (mViewData.leaderManage == 1) {
                if (mViewData.sortType == 1) {
                    btnCloseTask.setText("查看汇报");
                    btnCloseTask.setVisibility(View.VISIBLE);
                    Logger.d(TAG, "======== 承办人 111");
                } else {
                    if (mViewData.taskExeStatus == 4) {
                        btnCloseTask.setVisibility(View.GONE);
                        Logger.d(TAG, "======== 承办人 666");
                        mBaseTvMore.setText("查看汇报");
                    } else {
                        btnCloseTask.setText("完成并提交汇报");
                        btnCloseTask.setVisibility(View.VISIBLE);
                        Logger.d(TAG, "======== 承办人 222");
                        mBaseTvMore.setText("查看汇报");
                        if (mViewData.commitStatus == 2) {
                            tvCommitStatus.setText("已驳回");
                            rlCommitStatus.setVisibility(View.VISIBLE);
                        }
                    }
                }

            } else {
                // Without leaderManage 1, status 3 offers complete and submit and the rejected row
                // as above. Status 4 hides the button, and any other status shows it with whatever
                // text it last had.
                if (mViewData.taskExeStatus == 3) {
                    btnCloseTask.setVisibility(View.VISIBLE);
                    btnCloseTask.setText("完成并提交汇报");
                    Logger.d(TAG, "======== 承办人 333");
                    mBaseTvMore.setText("查看汇报");
                    if (mViewData.commitStatus == 2) {
                        tvCommitStatus.setText("已驳回");
                        rlCommitStatus.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mViewData.taskExeStatus == 4) {
                        btnCloseTask.setVisibility(View.GONE);
                        Logger.d(TAG, "======== 承办人 444");
                    } else {
                        btnCloseTask.setVisibility(View.VISIBLE);
                    }
                    mBaseTvMore.setText("查看汇报");
                    Logger.d(TAG, "======== 承办人 555");
                }
            }
            // Status 4 hides the remaining-time line, and nothing in this method shows it again.
            if (mViewData.taskExeStatus == 4) {
                tvTaskTimeRemaining.setVisibility(View.GONE);
            }

            Logger.d(TAG, "======== taskExeStatus" + mViewData.taskExeStatus);
            Logger.d(TAG, "======== my userId" + UserManager.getInstance().getUser().getUserId());
        }
        // This is a plain null test, separate from the check above, so the tags are set for any
        // non-null result, using its label list as the tag adapter's data.
        if (result != null) {
            tagLayout.setAdapter(new TagAdapter<String>(result.getTaskFeedLabels()) {

                @Override
                public View getView(FlowLayout parent, int position, String t) {
                    // Each tag is inflated with attachToRoot false, so the flow layout adds the
                    // returned view itself.
                    TextView tv = (TextView) LayoutInflater.from(SpecificTaskListDetailActivity.this).inflate(R.layout.item_task_tag, tagLayout, false);
                    tv.setText(t);
                    return tv;
                }
            });
        }
    }
}
