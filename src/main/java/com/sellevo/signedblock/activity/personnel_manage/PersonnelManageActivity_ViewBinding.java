/*
 * Connects PersonnelManageActivity's view fields to views found under a root view, and sends
 * clicks from six views to the activity's click method. Each clickable view is also kept in a
 * field of its own, so that unbind can later remove its listener and drop the reference. unbind
 * clears the activity's view fields and works only once. After that, any activity code that
 * touches those fields would hit null.
 */
package com.sellevo.signedblock.activity.personnel_manage;

import android.king.signature.view.CircleImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class PersonnelManageActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity being bound; unbind sets it to null, and that null marks the binding as
     * already released.
     */
    private PersonnelManageActivity target;

    /**
     * Each of these six fields holds one clickable view, kept only so unbind can detach its
     * listener.
     */
    private View view7f0a0f66;

    private View view7f0a10f3;

    private View view7f0a05c3;

    private View view7f0a0164;

    private View view7f0a0573;

    private View view7f0a05a0;

    /**
     * This form uses the window's decor view as the root, so the activity's layout must already be
     * set, or the required lookups fail.
     */
    public PersonnelManageActivity_ViewBinding(PersonnelManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonnelManageActivity_ViewBinding(final PersonnelManageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming the field and method when the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName' and method 'click'");
        target.tvEnterpriseName = Utils.castView(view, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
        view7f0a0f66 = view;
        // A DebouncingOnClickListener drops rapid repeated clicks. Every listener here passes the
        // clicked view on to target.click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        // Views with no click handler are only looked up and cast to the field's declared type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.llNowToDo = Utils.findRequiredViewAsType(source, R.id.ll_now_to_do, "field 'llNowToDo'", LinearLayout.class);
        target.llRecyclerviewList = Utils.findRequiredViewAsType(source, R.id.ll_recyclerview_list, "field 'llRecyclerviewList'", LinearLayout.class);
        target.llEnteredEnterprisesInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_entered_enterprises_info_layout, "field 'llEnteredEnterprisesInfoLayout'", LinearLayout.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_read_status, "field 'tvReadStatus' and method 'click'");
        target.tvReadStatus = Utils.castView(view, R.id.tv_read_status, "field 'tvReadStatus'", TextView.class);
        view7f0a10f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.tvJobContent = Utils.findRequiredViewAsType(source, R.id.tv_job_content, "field 'tvJobContent'", TextView.class);
        target.tvDutiesContent = Utils.findRequiredViewAsType(source, R.id.tv_duties_content, "field 'tvDutiesContent'", TextView.class);
        target.tvWorkNumberContent = Utils.findRequiredViewAsType(source, R.id.tv_work_number_content, "field 'tvWorkNumberContent'", TextView.class);
        target.tvSuperiorContent = Utils.findRequiredViewAsType(source, R.id.tv_superior_content, "field 'tvSuperiorContent'", TextView.class);
        target.tvReportToMePersonContent = Utils.findRequiredViewAsType(source, R.id.tv_report_to_me_person_content, "field 'tvReportToMePersonContent'", TextView.class);
        target.circleviewHeadPortraits = Utils.findRequiredViewAsType(source, R.id.circleview_head_portraits, "field 'circleviewHeadPortraits'", CircleImageView.class);
        target.tvApplicantName = Utils.findRequiredViewAsType(source, R.id.tv_applicant_name, "field 'tvApplicantName'", TextView.class);
        target.tvApplicationStatus = Utils.findRequiredViewAsType(source, R.id.tv_application_status, "field 'tvApplicationStatus'", TextView.class);
        target.clReadStatusBar = Utils.findRequiredViewAsType(source, R.id.cl_read_status_bar, "field 'clReadStatusBar'", ConstraintLayout.class);
        // This view and the three after it are bound for clicks only, with no activity field. The
        // activity reaches img_select_enterprise through findViewById.
        view = Utils.findRequiredView(source, R.id.img_select_enterprise, "method 'click'");
        view7f0a05c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_now_to_do, "method 'click'");
        view7f0a0164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_contacts_list, "method 'click'");
        view7f0a0573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_more_action, "method 'click'");
        view7f0a05a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PersonnelManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields means refreshAllView or updateTheirEnterprise would throw
        // if called after unbinding.
        target.tvEnterpriseName = null;
        target.mRecyclerView = null;
        target.llNowToDo = null;
        target.llRecyclerviewList = null;
        target.llEnteredEnterprisesInfoLayout = null;
        target.tvReason = null;
        target.tvReadStatus = null;
        target.tvJobContent = null;
        target.tvDutiesContent = null;
        target.tvWorkNumberContent = null;
        target.tvSuperiorContent = null;
        target.tvReportToMePersonContent = null;
        target.circleviewHeadPortraits = null;
        target.tvApplicantName = null;
        target.tvApplicationStatus = null;
        target.clReadStatusBar = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // call back into the released activity.
        view7f0a0f66.setOnClickListener(null);
        view7f0a0f66 = null;
        view7f0a10f3.setOnClickListener(null);
        view7f0a10f3 = null;
        view7f0a05c3.setOnClickListener(null);
        view7f0a05c3 = null;
        view7f0a0164.setOnClickListener(null);
        view7f0a0164 = null;
        view7f0a0573.setOnClickListener(null);
        view7f0a0573 = null;
        view7f0a05a0.setOnClickListener(null);
        view7f0a05a0 = null;
    }
}
