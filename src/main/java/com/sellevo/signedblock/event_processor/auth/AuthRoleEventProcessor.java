/*
 * Forwards the role authorization screen's events. Back finishes the activity, the confirm button
 * calls clickAuth, and a tapped row is passed with its position to clickItem. The class keeps only
 * the activity reference.
 */
package com.sellevo.signedblock.event_processor.auth;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.auth.AuthRoleActivity;

public class AuthRoleEventProcessor implements BaseQuickAdapter.OnItemClickListener {

    private AuthRoleActivity mActivity;

    public AuthRoleEventProcessor(AuthRoleActivity activity){
        this.mActivity = activity;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.auth_role_btn_confirm:
                mActivity.getViewModel().clickAuth();
                break;

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mActivity.getViewModel().clickItem(mActivity.getAdapter().getItem(position), position);
    }
}
