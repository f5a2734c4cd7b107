/*
 * Drives the visitor sign-in form. Tapping an agency in the search results fills the form and
 * shows only the fields that agency asks for. The submit button checks the inputs and hands them
 * to the view model's signInAction. On a tap, the agency's id and its flags for visit object,
 * visit purpose and ID number are copied into the shared view data. Submit reads those same flags
 * to decide which fields are required, so they only take effect once a result has been picked.
 * Views are looked up through findViewById on each click rather than kept in fields.
 */
package com.sellevo.signedblock.event_processor;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.RegexUtils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.visit_registration.VisitorRegistrationActivity;
import com.sellevo.signedblock.bean.common.SearchAgenciesVisitSignInInfoBean;
import com.sellevo.signedblock.view_data.signin_and_signup.VisitorRegistrationViewData;

public class VisitorRegistrationEventProcessor implements View.OnClickListener{

    private String TAG = "VisitorRegistrationEventProcessor";
    private VisitorRegistrationActivity mActivity;

    public VisitorRegistrationEventProcessor(VisitorRegistrationActivity mainActivity) {
        mActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                back();
                break;
            }
            // A result row carries its SearchAgenciesVisitSignInInfoBean as the tag under
            // R.id.position. Tapping it hides the result list and its bottom line and shows the
            // rest of the form.
            case R.id.ll_layout: {//点击获取到的公司
                RecyclerView rv_activities_list = (RecyclerView) mActivity.findViewById(R.id.rv_activities_list);
                LinearLayout ll_below_recyclerview_layout = (LinearLayout) mActivity.findViewById(R.id.ll_below_recyclerview_layout);
                ll_below_recyclerview_layout.setVisibility(View.VISIBLE);
                EditText et_access_to_the_agency = (EditText) mActivity.findViewById(R.id.et_access_to_the_agency);
                ConstraintLayout cl_visit_object = (ConstraintLayout) mActivity.findViewById(R.id.cl_visit_object);
                ConstraintLayout cl_purpose_of_visit = (ConstraintLayout) mActivity.findViewById(R.id.cl_purpose_of_visit);
                ConstraintLayout cl_id_number = (ConstraintLayout) mActivity.findViewById(R.id.cl_id_number);

                View view_line_visit_object = mActivity.findViewById(R.id.view_line_visit_object);
                View view_line_purpose_of_visit = mActivity.findViewById(R.id.view_line_purpose_of_visit);
                View view_line_id_number = mActivity.findViewById(R.id.view_line_id_number);

                View rv_bottom_line = mActivity.findViewById(R.id.rv_bottom_line);

                rv_bottom_line.setVisibility(View.GONE);
                rv_activities_list.setVisibility(View.GONE);

                SearchAgenciesVisitSignInInfoBean activitiesBean = (SearchAgenciesVisitSignInInfoBean) v.getTag(R.id.position);
                et_access_to_the_agency.setText(activitiesBean.getName());
                // Each optional row and its divider line are shown only when the matching flag is
                // greater than zero; for example, getGoal() of 0 hides the purpose row and its
                // line.
                cl_visit_object.setVisibility(activitiesBean.getTargetPerson() > 0 ? View.VISIBLE : View.GONE);
                view_line_visit_object.setVisibility(activitiesBean.getTargetPerson() > 0 ? View.VISIBLE : View.GONE);
                cl_purpose_of_visit.setVisibility(activitiesBean.getGoal() > 0 ? View.VISIBLE : View.GONE);
                view_line_purpose_of_visit.setVisibility(activitiesBean.getGoal() > 0 ? View.VISIBLE : View.GONE);
                cl_id_number.setVisibility(activitiesBean.getCardNo() > 0 ? View.VISIBLE : View.GONE);
                view_line_id_number.setVisibility(activitiesBean.getCardNo() > 0 ? View.VISIBLE : View.GONE);

                VisitorRegistrationViewData viewData = mActivity.getViewData();
                // The id is stored as text, and the flags copied here are the ones submit checks
                // later; refreshAllView then redraws the screen from this view data.
                viewData.visitId = activitiesBean.getId()+"";
                viewData.intVisitObject = activitiesBean.getTargetPerson();
                viewData.intVisitPurpose = activitiesBean.getGoal();
                viewData.intPidNumber = activitiesBean.getCardNo();
                mActivity.refreshAllView();
            }
            break;
            case R.id.tv_purpose_of_visit:
                // The purpose is chosen through a popup anchored to this TextView. Submit checks
                // viewData.visitPurpose for it rather than an EditText.
                mActivity.getViewModel().showPopvisitPurpose(mActivity, (TextView) mActivity.findViewById(R.id.tv_purpose_of_visit));
                break;
            case R.id.btn_submit:
                VisitorRegistrationViewData viewData = mActivity.getViewData();
                EditText et_access_to_the_agency = (EditText) mActivity.findViewById(R.id.et_access_to_the_agency);
                EditText et_register_username = (EditText) mActivity.findViewById(R.id.et_register_username);
                EditText et_visit_object = (EditText) mActivity.findViewById(R.id.et_visit_object);
                EditText et_id_number = (EditText) mActivity.findViewById(R.id.et_id_number);
                EditText et_remark = (EditText) mActivity.findViewById(R.id.et_remark);

                final String please_input =mActivity.getString(R.string.please_input);
                // Checks run in order and stop at the first failure, showing one toast made of the
                // "please input" text plus the field name. Agency and name are always required.
                // Visit object, purpose and ID number are required only when their flag equals
                // exactly 1.
                if (TextUtils.isEmpty(getEdittext(et_access_to_the_agency))) {
                    Toaster.showShort(please_input+mActivity.getString(R.string.access_to_the_agency));
                } else if (TextUtils.isEmpty(getEdittext(et_register_username))) {
                    Toaster.showShort(please_input+mActivity.getString(R.string.name));
                } else if (viewData.intVisitObject == 1 && TextUtils.isEmpty(getEdittext(et_visit_object))) {
                    Toaster.showShort(please_input+mActivity.getString(R.string.visit_object));
                } else if (viewData.intVisitPurpose == 1 && TextUtils.isEmpty(viewData.visitPurpose)) {
                    Toaster.showShort(please_input+mActivity.getString(R.string.purpose_of_visit));
                } else if (viewData.intPidNumber == 1 && TextUtils.isEmpty(getEdittext(et_id_number))) {
                    Toaster.showShort(please_input+mActivity.getString(R.string.id_number));
                } else if (viewData.intPidNumber == 1 && !RegexUtils.isIDCard18Exact(getEdittext(et_id_number))) {
                    Toaster.showShort(mActivity.getString(R.string.please_enter_legal_pid_number));
                } else {
                    // The trimmed texts are copied into the view data only after every check
                    // passes; visit object and ID number are copied even when their rows are
                    // hidden.
                    viewData.accessTheAgency = getEdittext(et_access_to_the_agency);
                    viewData.registerUserName = getEdittext(et_register_username);
                    viewData.visitObject = getEdittext(et_visit_object);
                    viewData.pidNumber = getEdittext(et_id_number);
                    viewData.remark = getEdittext(et_remark);

                    mActivity.getViewModel().signInAction(viewData);
                }
                break;
        }
    }


    /**
     * Returns the field's text with leading and trailing whitespace removed, so input made only of
     * spaces counts as empty in the submit checks.
     */
    public static String getEdittext(EditText editText) {
        return editText.getText().toString().trim();
    }


    public void back() {
        mActivity.finish();
    }

}
