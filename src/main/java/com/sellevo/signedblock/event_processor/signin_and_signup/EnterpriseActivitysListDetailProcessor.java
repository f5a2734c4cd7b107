/*
 * Routes two clicks on the activity list detail screen: back closes it, and the generate-list
 * button asks the view model for the next step.
 */
package com.sellevo.signedblock.event_processor.signin_and_signup;

import android.view.View;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.signin.EnterpriseActivitysListDetailActivity;

public class EnterpriseActivitysListDetailProcessor implements View.OnClickListener{

    private EnterpriseActivitysListDetailActivity mActivity;
    private String TAG = "EnterpriseActivitysListDetailProcessor";

    public EnterpriseActivitysListDetailProcessor(EnterpriseActivitysListDetailActivity activity) {
        mActivity = activity;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                back();
                break;
            case R.id.btn_generate_list:
                // This class passes nothing; what the next step does is left to the view model.
                mActivity.getViewModel().intentNextStep();
                break;
        }
    }


    public void back() {
        mActivity.finish();
    }

}
