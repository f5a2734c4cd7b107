/*
 * Handles taps on the sign-in submission screen. It reads form fields from the owning activity,
 * writes them into its view data, and hands the work to its view model. Choosing an event from the
 * search list (the ll_layout case) fills the form and stores that event's id, location, distance
 * and verification flags. The sign-in button reads those same flags later, so a choice has to come
 * before submission for them to be set. Face capture results arrive through onActivityResult,
 * which has to be forwarded to this object to reach the view model.
 */
package com.sellevo.signedblock.event_processor.signin_and_signup;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.signin.SignInCommitActivity;
import com.sellevo.signedblock.activity.signin.SignInHistoryActivity;
import com.sellevo.signedblock.bean.common.SearchCompanyActivitysBean;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view.ExpandableTextView;
import com.sellevo.signedblock.view_data.signin_and_signup.SignInCommitViewData;

public class SignInCommitProcessor implements View.OnClickListener {
    private SignInCommitActivity mActivity;
    private String TAG = SignInCommitProcessor.class.getSimpleName();

    public SignInCommitProcessor(SignInCommitActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.iv_more_definite:
                Intent intent = new Intent(mActivity, SignInHistoryActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.btn_sign_in:
                // The fields are checked in order: event name first, then name. Only the first
                // empty one is reported, and company name is optional.
                SignInCommitViewData viewData = mActivity.getViewData();
                EditText et_activities_name = mActivity.findViewById(R.id.et_activities_name);
                EditText et_name = mActivity.findViewById(R.id.et_name);
                EditText et_company_name = mActivity.findViewById(R.id.et_company_name);
                String please_input = mActivity.getString(R.string.please_input);
                if (TextUtils.isEmpty(getEdittext(et_activities_name))) {
                    Toaster.showShort(please_input + mActivity.getString(R.string.activities_name));
                } else if (TextUtils.isEmpty(getEdittext(et_name))) {
                    Toaster.showShort(please_input + mActivity.getString(R.string.name));
                } else {
                    // getEdittext trims the text, so a whitespace-only field counts as empty
                    // above, and the value stored here is already trimmed.
                    String name = getEdittext(et_name);
                    viewData.realName = name;
                    String companyName = getEdittext(et_company_name);
                    viewData.companyName = companyName;
                    // A signInAreaStatus of 1 stops here. signInAction rechecks the status and
                    // goes ahead only on exactly 0, so any other value ends in the same toast.
                    if (viewData.signInAreaStatus == 1) {
                        Toaster.showShort(mActivity.getString(R.string.cannot_sign_in_the_activity));
                    } else {
                        Integer authStatus = UserSPUtils.getInstance().getAuthStatus();
                        // With a non-zero auth status, isFace of 1 sends the user to face
                        // verification instead of signing in. With auth status 0, isCertificate of
                        // 1 opens the personal auth dialog. Every other combination calls
                        // signInAction.
                        if (authStatus != 0) {
                            //已认证过的
                            if (viewData.isFace == 1) {
                                mActivity.getViewModel().face();
                            } else {
                                signInAction(viewData);
                            }
                        } else {
                            if (viewData.isCertificate == 1) {
                                YqlIntentUtils.showPersonAuthDialog(mActivity);
                            } else {
                                signInAction(viewData);
                            }
                        }
                    }
                }
                break;
            case R.id.ll_layout:
                RecyclerView rv_activities_list = mActivity.findViewById(R.id.rv_activities_list);
                LinearLayout ll_below_recyclerview_layout = mActivity.findViewById(R.id.ll_below_recyclerview_layout);
                ll_below_recyclerview_layout.setVisibility(View.VISIBLE);

                EditText et_activities_name2 = mActivity.findViewById(R.id.et_activities_name);
                TextView tv_activity_start_time = mActivity.findViewById(R.id.tv_activity_start_time);
                TextView tv_activity_end_time = mActivity.findViewById(R.id.tv_activity_end_time);
                TextView tv_activities_address = mActivity.findViewById(R.id.tv_activities_address);
                ExpandableTextView et_event_introduction = mActivity.findViewById(R.id.et_event_introduction);
                TextView tv_limit_people_number = mActivity.findViewById(R.id.tv_limit_people_number);

                View rv_bottom_line = mActivity.findViewById(R.id.rv_bottom_line);
                rv_bottom_line.setVisibility(View.GONE);
                rv_activities_list.setVisibility(View.GONE);

                // The tapped row carries its SearchCompanyActivitysBean as a tag under the
                // R.id.position key. A row without that tag leaves bean null, and the next line
                // then throws.
                SearchCompanyActivitysBean bean = (SearchCompanyActivitysBean) view.getTag(R.id.position);
                // Company and event are joined with a hyphen, so company A and event B show as
                // A-B.
                et_activities_name2.setText(bean.getCompanyName() + "-" + bean.getActivity());
                tv_activity_start_time.setText(bean.getStartTime());
                tv_activities_address.setText(bean.getAddress());
                tv_activity_end_time.setText(bean.getEndTime());
                et_event_introduction.setText(bean.getComment());
                tv_limit_people_number.setText(bean.getNumberLimit());

                SignInCommitViewData viewData2 = mActivity.getViewData();
                // Appending an empty string turns the id and address into text, so a null value is
                // stored as the word null.
                viewData2.activityId = bean.getId() + "";
                viewData2.signInAddress = bean.getAddress() + "";
                viewData2.longitude = bean.getLongitude();
                viewData2.latitude = bean.getLatitude();
                viewData2.distance = bean.getDistance();
                // These two flags decide the auth and face branches taken by the sign-in button.
                viewData2.isCertificate = bean.getIsCertificate();
                viewData2.isFace = bean.getIsFace();
                // The redraw is called only after every field is written, so it sees the complete
                // new selection.
                mActivity.refreshAllView();
                break;
            default:
                break;
        }
    }

    /**
     * This is the last gate before sending: only an area status of exactly 0 reaches the view
     * model.
     */
    private void signInAction(SignInCommitViewData viewData) {
        if (viewData.signInAreaStatus == 0) {
            mActivity.getViewModel().signInAction(viewData);
        } else {
            Toaster.showShort(mActivity.getString(R.string.cannot_sign_in_the_activity));
        }
    }


    /**
     * Only request code 0 with non-null data is handled, and resultCode is never inspected. The
     * image is read from the path DataUtil gives, not from the returned intent.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            switch (requestCode) {
                case 0:
                    String imagePath = DataUtil.getFaceRecognitionPath(mActivity);
                    mActivity.getViewModel().faceResult(imagePath);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Returns the field's trimmed text. The field must not be null.
     */
    public static String getEdittext(EditText editText) {
        return editText.getText().toString().trim();
    }

    public void back() {
        mActivity.finish();
    }

}
