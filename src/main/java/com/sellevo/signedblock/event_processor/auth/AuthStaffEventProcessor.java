/*
 * Forwards the staff authorization screen's events. Back finishes the activity, confirm calls
 * clickAuth on the view model, and a row tap passes the adapter item and its position to
 * clickItem. The class keeps only the activity reference.
 */
package com.sellevo.signedblock.event_processor.auth;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.auth.AuthStaffActivity;

public class AuthStaffEventProcessor implements BaseQuickAdapter.OnItemClickListener {

    private AuthStaffActivity mActivity;

    public AuthStaffEventProcessor(AuthStaffActivity activity){
        this.mActivity = activity;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.auth_staff_btn_confirm:
                mActivity.getViewModel().clickAuth();
                break;

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mActivity.getViewModel().clickItem(mActivity.getAdapter().getItem(position), position);
    }
}
