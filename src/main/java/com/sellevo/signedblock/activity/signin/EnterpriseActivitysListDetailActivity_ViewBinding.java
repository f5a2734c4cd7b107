/*
 * Links an EnterpriseActivitysListDetailActivity to its layout. The constructor looks up each
 * required view under a root view and stores it in the activity's field. It attaches debounced
 * click listeners to the back icon and the generate-list button, and both call target.click.
 * unbind reverses this, and it can run only once per instance.
 */
package com.sellevo.signedblock.activity.signin;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class EnterpriseActivitysListDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings are already
     * gone.
     */
    private EnterpriseActivitysListDetailActivity target;

    /**
     * These two views are kept only so unbind can remove the listeners it added.
     */
    private View ivBackView;
    private View btnGenerateListView;

    public EnterpriseActivitysListDetailActivity_ViewBinding(EnterpriseActivitysListDetailActivity target) {
        // For an activity, lookups start from the window's decor view, so every id in the whole
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    public EnterpriseActivitysListDetailActivity_ViewBinding(final EnterpriseActivitysListDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type; the quoted
        // string names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.tvActivitiesName = Utils.findRequiredViewAsType(source, R.id.tv_activities_name, "field 'tvActivitiesName'", TextView.class);
        target.tvActivityAddress = Utils.findRequiredViewAsType(source, R.id.tv_activity_address, "field 'tvActivityAddress'", TextView.class);
        target.tvStartActivitiesTime = Utils.findRequiredViewAsType(source, R.id.tv_start_activities_time, "field 'tvStartActivitiesTime'", TextView.class);
        target.tvEndActivitiesTime = Utils.findRequiredViewAsType(source, R.id.tv_end_activities_time, "field 'tvEndActivitiesTime'", TextView.class);
        target.tvStartSigninActivitiesTime = Utils.findRequiredViewAsType(source, R.id.tv_start_signin_activities_time, "field 'tvStartSigninActivitiesTime'", TextView.class);
        target.tvEndSigninActivitiesTime = Utils.findRequiredViewAsType(source, R.id.tv_end_signin_activities_time, "field 'tvEndSigninActivitiesTime'", TextView.class);
        target.tvStartTimeForRegistration = Utils.findRequiredViewAsType(source, R.id.tv_start_time_for_registration, "field 'tvStartTimeForRegistration'", TextView.class);
        target.tvEndTimeForRegistration = Utils.findRequiredViewAsType(source, R.id.tv_end_time_for_registration, "field 'tvEndTimeForRegistration'", TextView.class);
        target.tvActivitysLimitPeopleNumber = Utils.findRequiredViewAsType(source, R.id.tv_activitys_limit_people_number, "field 'tvActivitysLimitPeopleNumber'", TextView.class);
        target.tvActivitysNumberOfParticipants = Utils.findRequiredViewAsType(source, R.id.tv_activitys_number_of_participants, "field 'tvActivitysNumberOfParticipants'", TextView.class);
        target.tvEventIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_event_introduction, "field 'tvEventIntroduction'", TextView.class);

        View view;
        // The quoted "method 'click'" is used only in the error raised when this view is missing.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        ivBackView = view;
        // DebouncingOnClickListener drops a second click that comes before the first has been
        // handled, so a fast double tap calls click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        // The same local variable is reused, and the button is stored separately so unbind can
        // still reach it.
        view = Utils.findRequiredView(source, R.id.btn_generate_list, "method 'click'");
        btnGenerateListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied and the field is cleared first, so a second call to unbind throws
        // instead of running again.
        EnterpriseActivitysListDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mTvTitle = null;
        target.tvActivitiesName = null;
        target.tvActivityAddress = null;
        target.tvStartActivitiesTime = null;
        target.tvEndActivitiesTime = null;
        target.tvStartSigninActivitiesTime = null;
        target.tvEndSigninActivitiesTime = null;
        target.tvStartTimeForRegistration = null;
        target.tvEndTimeForRegistration = null;
        target.tvActivitysLimitPeopleNumber = null;
        target.tvActivitysNumberOfParticipants = null;
        target.tvEventIntroduction = null;

        // Removing the listeners drops their hidden reference to the target, and nulling the
        // fields then drops the views.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnGenerateListView.setOnClickListener(null);
        btnGenerateListView = null;
    }
}
