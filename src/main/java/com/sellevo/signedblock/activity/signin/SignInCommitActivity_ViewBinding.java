/*
 * Binds the check-in screen's views into SignInCommitActivity's fields and attaches click
 * handlers, in the pattern ButterKnife uses. Views are looked up under a source view, by default
 * the window decor view; each required lookup fails at once if the id is missing or has the wrong
 * type. The clickable views get debounced listeners that call target.click, and those views are
 * kept so that unbind can detach their listeners after nulling every bound field.
 */
package com.sellevo.signedblock.activity.signin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.ExpandableTextView;

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class SignInCommitActivity_ViewBinding implements Unbinder {
    private SignInCommitActivity target;

    /**
     * The clickable views are stored here so that unbind can remove their listeners.
     */
    private View ivMoreDefiniteView;
    private View btnSignInView;
    private View ivBackView;

    public SignInCommitActivity_ViewBinding(SignInCommitActivity target) {
        // Defaults the lookup root to the decor view, so the window's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SignInCommitActivity_ViewBinding(final SignInCommitActivity target, View source) {
        this.target = target;


        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // One lookup serves both the field and the click handler, which is why the error message
        // names both.
        View view = Utils.findRequiredView(source, R.id.iv_more_definite, "field 'ivMoreDefinite' and method 'click'");
        target.ivMoreDefinite = Utils.castView(view, R.id.iv_more_definite, "field 'ivMoreDefinite'", ImageView.class);
        ivMoreDefiniteView = view;
        // DebouncingOnClickListener makes rapid repeated taps produce a single call to click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });


        target.etActivitiesName = Utils.findRequiredViewAsType(source, R.id.et_activities_name, "field 'etActivitiesName'", EditText.class);
        target.tvActivityStartTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_start_time, "field 'tvActivityStartTime'", TextView.class);
        target.tvActivityEndTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_end_time, "field 'tvActivityEndTime'", TextView.class);
        target.tvActivitiesAddress = Utils.findRequiredViewAsType(source, R.id.tv_activities_address, "field 'tvActivitiesAddress'", TextView.class);
        target.tvLimitPeopleNumber = Utils.findRequiredViewAsType(source, R.id.tv_limit_people_number, "field 'tvLimitPeopleNumber'", TextView.class);
        target.etEventIntroduction = Utils.findRequiredViewAsType(source, R.id.et_event_introduction, "field 'etEventIntroduction'", ExpandableTextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.imageSearch = Utils.findRequiredViewAsType(source, R.id.image_search, "field 'imageSearch'", ImageView.class);
        target.rvActivitiesList = Utils.findRequiredViewAsType(source, R.id.rv_activities_list, "field 'rvActivitiesList'", RecyclerView.class);
        target.llShowLayout = Utils.findRequiredViewAsType(source, R.id.ll_show_layout, "field 'llShowLayout'", LinearLayout.class);
        target.llBelowRecyclerviewLayout = Utils.findRequiredViewAsType(source, R.id.ll_below_recyclerview_layout, "field 'llBelowRecyclerviewLayout'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btnSigniIn' and method 'click'");
        target.btnSigniIn = Utils.castView(view, R.id.btn_sign_in, "field 'btnSigniIn'", Button.class);
        btnSignInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });


        // The back icon has no field, so only its view is kept, for detaching its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });


    }


    @Override
    public void unbind() {
        SignInCommitActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.toolbar = null;
        target.mTvTitle = null;
        target.ivMoreDefinite = null;
        target.etActivitiesName = null;
        target.tvActivityStartTime = null;
        target.tvActivityEndTime = null;
        target.tvActivitiesAddress = null;
        target.tvLimitPeopleNumber = null;
        target.etEventIntroduction = null;
        target.etName = null;
        target.imageSearch = null;
        target.rvActivitiesList = null;
        target.llShowLayout = null;
        target.llBelowRecyclerviewLayout = null;
        target.btnSigniIn = null;

        // Listeners are detached so the views no longer keep a reference to the activity through
        // these callbacks.
        ivMoreDefiniteView.setOnClickListener(null);
        ivMoreDefiniteView = null;
        btnSignInView.setOnClickListener(null);
        btnSignInView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;

    }
}
