/*
 * Handles the screen for authorizing other people: back, add, confirm and row taps are each
 * forwarded to the view model. When a screen started with request code 13 returns, a parcelable
 * AddPersonSignBean in the result is passed to backNewPerson.
 */
package com.sellevo.signedblock.event_processor.auth;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.auth.AuthOtherActivity;
import com.sellevo.signedblock.bean.common.AddPersonSignBean;

public class AuthOtherEventProcessor implements BaseQuickAdapter.OnItemClickListener {

    private AuthOtherActivity mActivity;

    public AuthOtherEventProcessor(AuthOtherActivity activity){
        this.mActivity = activity;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.auth_other_ll_add:
                // Adding and confirming are left entirely to the view model; this class keeps no
                // state beyond the activity reference.
                mActivity.getViewModel().clickAddOther();
                break;
            case R.id.auth_other_btn_confirm:
                mActivity.getViewModel().clickAuth();
                break;

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AddPersonSignBean item = mActivity.getAdapter().getItem(position);
        mActivity.getViewModel().clickItem(item, position);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked, so a returned intent is enough. A null intent, or one
        // without the AddPersonSignBean extra, is ignored.
        switch (requestCode) {
            case 13:
                if (data == null) return;
                AddPersonSignBean addPersonSignBean = data.getParcelableExtra("AddPersonSignBean");
                if (addPersonSignBean != null)
                    mActivity.getViewModel().backNewPerson(addPersonSignBean);
                break;
        }
    }
}
