/*
 * Shows one task's details and decides which parts the current user may see or use.
 * viewTaskDetails draws everything from mViewData: project and task names, the responsible person,
 * a state label and icon, dates, and the rating and comment. Role checks decide whether the
 * comment, publish-comment, submit and menu controls appear. The menu icon opens a delete dialog,
 * then a confirmation dialog whose positive button asks the view model to delete the task. Other
 * taps and activity results go to the processor, and the view model refreshes on every resume.
 */
package com.sellevo.signedblock.activity.task;

import android.content.Intent;
import android.king.signature.view.CircleImageView;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.dialog.DeleteTaskDialog;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.event_processor.task.TaskDetailsEventProcessor;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.task.TaskDetailsViewData;
import com.sellevo.signedblock.view_model.task.TaskDetailsViewModel;

public class TaskDetailsActivity extends BaseActivity {

    /**
     * Created when the activity is constructed; the view model and processor receive this activity
     * and use the getters below to reach each other and the shared view data.
     */
    private TaskDetailsViewModel mViewModel = new TaskDetailsViewModel(this);
    private TaskDetailsEventProcessor mProcessor = new TaskDetailsEventProcessor(this);
    private TaskDetailsViewData mViewData = new TaskDetailsViewData();

    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_responsible_person_name)
    TextView tvResponsiblePersonName;
    @BindView(R.id.iv_responsible_person_head)
    CircleImageView ivResponsiblePersonHead;
    @BindView(R.id.tv_task_state)
    TextView tvTaskState;
    @BindView(R.id.iv_task_state)
    ImageView ivTaskState;
    @BindView(R.id.cl_sel_task_state)
    ConstraintLayout clSelTaskState;
    /**
     * The only public bound view, so code outside this package can reach it directly.
     */
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.cl_sel_start_date)
    ConstraintLayout clSelStartDate;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.cl_sel_end_date)
    ConstraintLayout clSelEndDate;
    @BindView(R.id.tv_detailed_work_report)
    TextView tvDetailedWorkReport;
    @BindView(R.id.cl_sel_detailed_work_report)
    ConstraintLayout clSelDetailedWorkReport;
    @BindView(R.id.iv_comment_person_head)
    CircleImageView ivCommentPersonHead;
    @BindView(R.id.tv_comment_person_name)
    TextView tvCommentPersonName;
    @BindView(R.id.mRatingStarView)
    SimpleRatingBar mRatingStarView;
    @BindView(R.id.tv_delete_comment)
    TextView tvDeleteComment;
    @BindView(R.id.cl_sel_comment_show)
    ConstraintLayout clSelCommentShow;
    @BindView(R.id.iv_comment_person_head_virtual)
    ImageView ivCommentPersonHeadVirtual;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.rl_sel_comment_show)
    RelativeLayout rlSelCommentShow;
    @BindView(R.id.iv_publish_comment)
    ImageView ivPublishComment;
    @BindView(R.id.tv_publish_comment)
    TextView tvPublishComment;
    @BindView(R.id.rl_publish_comment)
    RelativeLayout rlPublishComment;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    protected int getLayout() {
        return R.layout.activity_task_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("任务详情");
        // The menu icon starts visible; viewTaskDetails hides it again for any user who is not the
        // task creator.
        mBaseIvMore.setImageResource(R.mipmap.photo_list_more_action);
        mBaseIvMore.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mBaseIvMore.setOnClickListener(view -> {
            // Two steps: the first dialog's callback opens an iOS-style confirmation, and only its
            // positive button deletes, passing mViewData.mId to the view model. The negative
            // handler is empty.
            new DeleteTaskDialog(mActivity, view1 -> {
                new IosStyleDialog(mActivity)
                        .builder()
                        .setTitle("")
                        .setMsg(mActivity.getString(R.string.sure_delete_current_task))
                        .setPositiveButton(mActivity.getString(R.string.affirm), view2 -> {
                            mViewModel.viewDelSonTask(mViewData.mId);
                        })
                        .setNegativeButton(mActivity.getString(R.string.cancel), view2 -> {

                        }).show();
            }).showDialog();
        });
    }

    /**
     * These six views are the only ones wired to click; the end-date row is bound as a field but
     * is not listed here, so tapping it does not reach the processor.
     */
    @OnClick({R.id.cl_sel_task_state,
            R.id.cl_sel_start_date,
            R.id.cl_sel_detailed_work_report,
            R.id.tv_delete_comment,
            R.id.rl_publish_comment,
            R.id.btn_submit})
    public void click(View v) {
        mProcessor.onClick(v);
    }

    public TaskDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public TaskDetailsEventProcessor getProcessor() {
        return mProcessor;
    }

    public TaskDetailsViewData getViewData() {
        return mViewData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class handles the result first, then the processor receives the same arguments.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    public void viewTaskDetails() {
        // Hides the three role-dependent sections first, so a repeated render (such as after a
        // refresh) does not leave a section visible from an earlier one.
        initVontrolGone();
        tvProjectName.setText(mViewData.mParentTaskName);
        tvTaskName.setText(mViewData.mTaskName);
        // The person block runs only when mParentUserIds is non-empty. The first parent user is
        // compared as the task creator, and the first entry of mUserIds is shown as the
        // responsible person.
        if(!CommonUtils.isEmpty(mViewData.mParentUserIds)){
            tvResponsiblePersonName.setText(mViewData.mUserIds.get(0).getUserName());
            ImageLoader.loadImage(ivResponsiblePersonHead, YqlUtils.getRealUrl(mViewData.mUserIds.get(0).getUserHeadImg()), R.mipmap.default_head);
            //任务创建者
            if (UserManager.getInstance().getUserId().equals(mViewData.mParentUserIds.get(0).getUserId())) {
                // Creator: if a rating exists, the comment block is shown with its delete option.
                // Otherwise, the publish-comment entry appears only when the status is 3.
                if (mViewData.mStarNum != 0) {
                    rlSelCommentShow.setVisibility(View.VISIBLE);
                }else {
                    if (mViewData.mTaskExeStatus != null && mViewData.mTaskExeStatus == 3) {
                        rlPublishComment.setVisibility(View.VISIBLE);
                    }
                }
            } else if (UserManager.getInstance().getUserId().equals(mViewData.mUserIds.get(0).getUserId())) {
                if (mViewData.mStarNum != 0) {
                    rlSelCommentShow.setVisibility(View.VISIBLE);
                    tvDeleteComment.setVisibility(View.GONE);
                }
                if (mViewData.mTaskExeStatus == null || mViewData.mTaskExeStatus != 3) {
                    btnSubmit.setVisibility(View.VISIBLE);
                }
                mBaseIvMore.setVisibility(View.GONE);
            } else {
                // Anyone else gets a read-only view of an existing comment and no menu.
                if (mViewData.mStarNum != 0) {
                    rlSelCommentShow.setVisibility(View.VISIBLE);
                    tvDeleteComment.setVisibility(View.GONE);
                }
                mBaseIvMore.setVisibility(View.GONE);
            }
            ImageLoader.loadImage(ivCommentPersonHead, YqlUtils.getRealUrl(mViewData.mParentUserIds.get(0).getUserHeadImg()), R.mipmap.default_head);
            tvCommentPersonName.setText(mViewData.mParentUserIds.get(0).getUserName());
            // The star count goes through its string form to a float, e.g. 4 becomes "4" and then
            // 4.0f.
            mRatingStarView.setRating(Float.parseFloat(String.valueOf(mViewData.mStarNum)));
            tvComment.setText(mViewData.mAppraiseRemark);
        }
        // A null status skips this block. Code 4 reuses the finished icon with its own label. A
        // value outside 1 to 4 leaves the label and icon as they were.
        if (mViewData.mTaskExeStatus != null) {
            switch (mViewData.mTaskExeStatus) {
                case 1:
                    tvTaskState.setText("未开始");
                    ivTaskState.setImageResource(R.mipmap.icon_not_started);
                    break;
                case 2:
                    tvTaskState.setText("进行中");
                    ivTaskState.setImageResource(R.mipmap.icon_underway);
                    break;
                case 3:
                    tvTaskState.setText("已完成");
                    ivTaskState.setImageResource(R.mipmap.icon_finished);
                    break;
                case 4:
                    tvTaskState.setText("已逾期");
                    ivTaskState.setImageResource(R.mipmap.icon_finished);
                    break;
            }
        }
        // Dates are filled in regardless of the person checks above.
        tvStartTime.setText(mViewData.mStartDate);
        tvEndTime.setText(mViewData.mEndDate);
    }

    /**
     * Only these three sections are reset; tvDeleteComment and the menu icon keep whatever
     * visibility they last had.
     */
    public void initVontrolGone() {
        rlSelCommentShow.setVisibility(View.GONE);
        rlPublishComment.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, including after any activity the
        // processor started, so the details are fetched again.
        mViewModel.refresh();
    }
}
