/*
 * Connects TaskDetailsActivity to its layout by looking up every @BindView field by id and storing
 * it in the activity. For the six views that also take taps, it uses one lookup both to fill the
 * field and to attach a debouncing listener that calls the activity's click method. It keeps those
 * six views so unbind can detach their listeners and then null every bound field. Only one unbind
 * is allowed per binding, and the activity must not touch its views after that.
 */
package com.sellevo.signedblock.activity.task;

import android.king.signature.view.CircleImageView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.sellevo.signedblock.R;

public class TaskDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which also marks this binding as already cleared.
     */
    private TaskDetailsActivity target;

    /**
     * These hold the same six views listed in the activity's click annotation, kept only so unbind
     * can remove their listeners.
     */
    private View view7f0a0287;
    private View view7f0a0285;
    private View view7f0a0278;
    private View view7f0a0f3d;
    private View view7f0a0b9b;
    private View view7f0a018b;

    public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target) {
        // Searches from the window's decor view, so the activity's content has to be in place
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public TaskDetailsActivity_ViewBinding(final TaskDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, if the id is absent or the view is of another
        // type.
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
        target.tvResponsiblePersonName = Utils.findRequiredViewAsType(source, R.id.tv_responsible_person_name, "field 'tvResponsiblePersonName'", TextView.class);
        target.ivResponsiblePersonHead = Utils.findRequiredViewAsType(source, R.id.iv_responsible_person_head, "field 'ivResponsiblePersonHead'", CircleImageView.class);
        target.tvTaskState = Utils.findRequiredViewAsType(source, R.id.tv_task_state, "field 'tvTaskState'", TextView.class);
        target.ivTaskState = Utils.findRequiredViewAsType(source, R.id.iv_task_state, "field 'ivTaskState'", ImageView.class);
        // A view that is both a field and a click target is found once, cast to its field type,
        // kept for unbinding and given a listener, so field and handler always refer to the same
        // object.
        view = Utils.findRequiredView(source, R.id.cl_sel_task_state, "field 'clSelTaskState' and method 'click'");
        target.clSelTaskState = Utils.castView(view, R.id.cl_sel_task_state, "field 'clSelTaskState'", ConstraintLayout.class);
        view7f0a0287 = view;
        // The debouncing listener drops rapid repeat taps, so a double tap produces a single click
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_sel_start_date, "field 'clSelStartDate' and method 'click'");
        target.clSelStartDate = Utils.castView(view, R.id.cl_sel_start_date, "field 'clSelStartDate'", ConstraintLayout.class);
        view7f0a0285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        // The end-date row is bound as a field only and gets no listener.
        target.clSelEndDate = Utils.findRequiredViewAsType(source, R.id.cl_sel_end_date, "field 'clSelEndDate'", ConstraintLayout.class);
        target.tvDetailedWorkReport = Utils.findRequiredViewAsType(source, R.id.tv_detailed_work_report, "field 'tvDetailedWorkReport'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_sel_detailed_work_report, "field 'clSelDetailedWorkReport' and method 'click'");
        target.clSelDetailedWorkReport = Utils.castView(view, R.id.cl_sel_detailed_work_report, "field 'clSelDetailedWorkReport'", ConstraintLayout.class);
        view7f0a0278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.ivCommentPersonHead = Utils.findRequiredViewAsType(source, R.id.iv_comment_person_head, "field 'ivCommentPersonHead'", CircleImageView.class);
        target.tvCommentPersonName = Utils.findRequiredViewAsType(source, R.id.tv_comment_person_name, "field 'tvCommentPersonName'", TextView.class);
        target.mRatingStarView = Utils.findRequiredViewAsType(source, R.id.mRatingStarView, "field 'mRatingStarView'", SimpleRatingBar.class);
        // The delete-comment text is both a field, whose visibility the activity changes by role,
        // and a click target.
        view = Utils.findRequiredView(source, R.id.tv_delete_comment, "field 'tvDeleteComment' and method 'click'");
        target.tvDeleteComment = Utils.castView(view, R.id.tv_delete_comment, "field 'tvDeleteComment'", TextView.class);
        view7f0a0f3d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The comment container, the placeholder head image and the comment text are fields only
        // and get no listeners.
        target.clSelCommentShow = Utils.findRequiredViewAsType(source, R.id.cl_sel_comment_show, "field 'clSelCommentShow'", ConstraintLayout.class);
        target.ivCommentPersonHeadVirtual = Utils.findRequiredViewAsType(source, R.id.iv_comment_person_head_virtual, "field 'ivCommentPersonHeadVirtual'", ImageView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.rlSelCommentShow = Utils.findRequiredViewAsType(source, R.id.rl_sel_comment_show, "field 'rlSelCommentShow'", RelativeLayout.class);
        target.ivPublishComment = Utils.findRequiredViewAsType(source, R.id.iv_publish_comment, "field 'ivPublishComment'", ImageView.class);
        target.tvPublishComment = Utils.findRequiredViewAsType(source, R.id.tv_publish_comment, "field 'tvPublishComment'", TextView.class);
        // The whole publish-comment row takes the tap, while its icon and text below it are bound
        // only as fields.
        view = Utils.findRequiredView(source, R.id.rl_publish_comment, "field 'rlPublishComment' and method 'click'");
        target.rlPublishComment = Utils.castView(view, R.id.rl_publish_comment, "field 'rlPublishComment'", RelativeLayout.class);
        view7f0a0b9b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The submit button's visibility is set by the activity, but its tap still goes through
        // the same click method as the other five views.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'click'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        view7f0a018b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TaskDetailsActivity target = this.target;
        // A second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled, so any later call to viewTaskDetails would run into null
        // views.
        target.tvProjectName = null;
        target.tvTaskName = null;
        target.tvResponsiblePersonName = null;
        target.ivResponsiblePersonHead = null;
        target.tvTaskState = null;
        target.ivTaskState = null;
        target.clSelTaskState = null;
        target.tvStartTime = null;
        target.clSelStartDate = null;
        target.tvEndTime = null;
        target.clSelEndDate = null;
        target.tvDetailedWorkReport = null;
        target.clSelDetailedWorkReport = null;
        target.ivCommentPersonHead = null;
        target.tvCommentPersonName = null;
        target.mRatingStarView = null;
        target.tvDeleteComment = null;
        target.clSelCommentShow = null;
        target.ivCommentPersonHeadVirtual = null;
        target.tvComment = null;
        target.rlSelCommentShow = null;
        target.ivPublishComment = null;
        target.tvPublishComment = null;
        target.rlPublishComment = null;
        target.btnSubmit = null;

        // Detaching the six listeners stops taps from reaching an activity that has been unbound.
        view7f0a0287.setOnClickListener(null);
        view7f0a0287 = null;
        view7f0a0285.setOnClickListener(null);
        view7f0a0285 = null;
        view7f0a0278.setOnClickListener(null);
        view7f0a0278 = null;
        view7f0a0f3d.setOnClickListener(null);
        view7f0a0f3d = null;
        view7f0a0b9b.setOnClickListener(null);
        view7f0a0b9b = null;
        view7f0a018b.setOnClickListener(null);
        view7f0a018b = null;
    }
}
