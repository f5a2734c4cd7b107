/*
 * Handles the sign-up detail screen for one event: back, a more icon that prepares share data
 * through the view model, and the sign-up button. Sign-up stores the trimmed name and company in
 * the view data. It then submits through clickSignUpAction, or shows the personal auth dialog when
 * the stored auth status is 0 and the event's isCertificate is 1. onActivityResult forwards a face
 * image path to the view model for request code 0.
 */
package com.sellevo.signedblock.event_processor.signin_and_signup;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.signup.TheActivitysSignUpListDetailActivity;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.signin_and_signup.TheActivitysSignUpListDetailViewData;

public class TheActivitysSignUpListDetailProcessor implements View.OnClickListener {
    private TheActivitysSignUpListDetailActivity mActivity;
    private String TAG = TheActivitysSignUpListDetailProcessor.class.getSimpleName();

    public TheActivitysSignUpListDetailProcessor(TheActivitysSignUpListDetailActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Returns trimmed text, so whitespace-only input counts as empty.
     */
    public static String getEdittext(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.iv_more_definite:
                mActivity.getViewModel().initInviteShareData();
                break;

            case R.id.btn_sign_up:
                EditText et_name = mActivity.findViewById(R.id.et_name);
                EditText et_company_name = mActivity.findViewById(R.id.et_company_name);
                String please_input = mActivity.getString(R.string.please_input);
                // Only the name is required; the company name may be blank.
                if (TextUtils.isEmpty(getEdittext(et_name))) {
                    Toaster.showShort(please_input + mActivity.getString(R.string.name));
                } else {
                    TheActivitysSignUpListDetailViewData viewData = mActivity.getViewData();
                    String name = getEdittext(et_name);
                    viewData.userName = name;
                    String companyName = getEdittext(et_company_name);
                    viewData.companyName = companyName;
                    //已认证过的
                    if (UserSPUtils.getInstance().getAuthStatus() != 0) {
                        mActivity.getViewModel().clickSignUpAction(mActivity.getViewData());

                    } else {
                        // signUpListResult must already be set in the view data, because a null
                        // value would throw here.
                        if (viewData.signUpListResult.getIsCertificate() == 1) {
                            YqlIntentUtils.showPersonAuthDialog(mActivity);
                        } else {
                            mActivity.getViewModel().clickSignUpAction(mActivity.getViewData());
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * resultCode is not checked: non-null data with request code 0 is enough. The image comes from
     * the path DataUtil returns, not from the intent.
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


    public void back() {
        mActivity.finish();
    }


}
