/*
 * Binds active authorization records into rows showing creation time, deadline and the authorized
 * person. Tapping the row or its view link opens the authorization settings screen. The owning
 * fragment is kept so that a tap reads the fragment's view data at tap time rather than at bind
 * time.
 */
package com.sellevo.signedblock.adapter.auth;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.auth.AuthSettingActivity;
import com.sellevo.signedblock.activity.auth.fragment.AuthRecordsListAuthOnFragment;
import com.sellevo.signedblock.bean.result.AuthHistoryResult;
import com.sellevo.signedblock.view_data.auth.AuthRecordsListAuthListViewData;

import java.util.List;

public class AuthRecordsListAuthOnAdapter extends BaseQuickAdapter<AuthHistoryResult, BaseViewHolder> {
    private AuthRecordsListAuthOnFragment mFileAuthOnFragment;


    public AuthRecordsListAuthOnAdapter(List<AuthHistoryResult> data, AuthRecordsListAuthOnFragment fragment) {
        super(R.layout.item_auth_record_list_auth_on, data);
        this.mFileAuthOnFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AuthHistoryResult item) {
        helper.setText(R.id.tv_auth_time, mContext.getString(R.string.auth_time_title) + "  " + item.getCreateTime());
        // An isEnd of 1 shows the permanent label instead of a date; any other value shows
        // getEndDate().
        if (item.getIsEnd() == 1) {
            helper.setText(R.id.tv_deadline, mContext.getString(R.string.deadline) + "  " + mContext.getString(R.string.auth_forever));
        } else {
            helper.setText(R.id.tv_deadline, mContext.getString(R.string.deadline) + "  " + item.getEndDate());
        }
        helper.setText(R.id.tv_auth_object, mContext.getString(R.string.auth_object_title) + "  " + item.getToRealName());
        helper.getView(R.id.tv_click_to_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(item);
            }
        });
        helper.getView(R.id.ll_auth_on_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(item);
            }
        });
    }

    /**
     * Both tap targets use this method. The context is cast to Activity, so the adapter must be
     * attached to one. Company, creator and signer names come from the fragment's current view
     * data, and only the record itself comes from the tapped row.
     */
    private void startActivity(AuthHistoryResult item) {
        AuthRecordsListAuthListViewData fragmentViewData = mFileAuthOnFragment.getViewData();
        AuthSettingActivity.open((Activity) mContext, fragmentViewData.createByName, fragmentViewData.signName,
                fragmentViewData.companyId, item, 1);
    }
}
