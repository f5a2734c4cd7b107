/*
 * Connects WorkReportDetailsActivity's annotated view fields to the views in its layout and
 * releases them again. Constructing a binding looks up each of the sixteen ids under the source
 * view and assigns it to the matching field. unbind clears the target reference and sets every
 * field back to null. The two run in that order, and unbind only once.
 */
package com.sellevo.signedblock.activity.work_report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class WorkReportDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the binding as cleared.
     */
    private WorkReportDetailsActivity target;

    public WorkReportDetailsActivity_ViewBinding(WorkReportDetailsActivity target) {
        // Searches the whole window from its decor view, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public WorkReportDetailsActivity_ViewBinding(WorkReportDetailsActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an IllegalStateException naming the field when an id is
        // missing from the layout or its view has another type. A layout change that drops or
        // retypes one of these views therefore fails here, at bind time.
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
        target.tvNameTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_name_title_time, "field 'tvNameTitleTime'", TextView.class);
        target.llNameTitle = Utils.findRequiredViewAsType(source, R.id.ll_name_title, "field 'llNameTitle'", LinearLayout.class);
        target.tvFinishWorkTodayTitle = Utils.findRequiredViewAsType(source, R.id.tv_finish_work_today_title, "field 'tvFinishWorkTodayTitle'", TextView.class);
        target.tvFinishWorkToday = Utils.findRequiredViewAsType(source, R.id.tv_finish_work_today, "field 'tvFinishWorkToday'", TextView.class);
        target.llFinishWorkToday = Utils.findRequiredViewAsType(source, R.id.ll_finish_work_today, "field 'llFinishWorkToday'", LinearLayout.class);
        target.tvUnfinishedWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_unfinished_work_title, "field 'tvUnfinishedWorkTitle'", TextView.class);
        target.tvUnfinishedWork = Utils.findRequiredViewAsType(source, R.id.tv_unfinished_work, "field 'tvUnfinishedWork'", TextView.class);
        target.llUnfinishedWork = Utils.findRequiredViewAsType(source, R.id.ll_unfinished_work, "field 'llUnfinishedWork'", LinearLayout.class);
        target.tvWorkPlanTomorrowTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_plan_tomorrow_title, "field 'tvWorkPlanTomorrowTitle'", TextView.class);
        target.tvWorkPlanTomorrow = Utils.findRequiredViewAsType(source, R.id.tv_work_plan_tomorrow, "field 'tvWorkPlanTomorrow'", TextView.class);
        target.llWorkPlanTomorrow = Utils.findRequiredViewAsType(source, R.id.ll_work_plan_tomorrow, "field 'llWorkPlanTomorrow'", LinearLayout.class);
        target.mRecyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewPhoto, "field 'mRecyclerViewPhoto'", RecyclerView.class);
        target.llUploadPhoto = Utils.findRequiredViewAsType(source, R.id.ll_upload_photo, "field 'llUploadPhoto'", LinearLayout.class);
        target.mRecyclerViewFile = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewFile, "field 'mRecyclerViewFile'", RecyclerView.class);
        target.llUploadFile = Utils.findRequiredViewAsType(source, R.id.ll_upload_file, "field 'llUploadFile'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WorkReportDetailsActivity target = this.target;
        // A second unbind fails at once instead of running again on a cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references means the activity no longer holds the view tree; any use
        // of these fields after this point gets null.
        target.tvNameTitle = null;
        target.tvNameTitleTime = null;
        target.llNameTitle = null;
        target.tvFinishWorkTodayTitle = null;
        target.tvFinishWorkToday = null;
        target.llFinishWorkToday = null;
        target.tvUnfinishedWorkTitle = null;
        target.tvUnfinishedWork = null;
        target.llUnfinishedWork = null;
        target.tvWorkPlanTomorrowTitle = null;
        target.tvWorkPlanTomorrow = null;
        target.llWorkPlanTomorrow = null;
        target.mRecyclerViewPhoto = null;
        target.llUploadPhoto = null;
        target.mRecyclerViewFile = null;
        target.llUploadFile = null;
    }
}
