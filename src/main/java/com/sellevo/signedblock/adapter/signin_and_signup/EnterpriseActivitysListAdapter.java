/*
 * Binds EnterpriseActivitysListResult rows into item_enterprise_activitys_list, showing the title
 * and labelled start and end dates. The status line depends on the take-file type given at
 * construction. Type 2 shows the "complete" text and type 3 the "info can change" text. Any other
 * value hides the status view and pads the bottom of the end date instead.
 */
package com.sellevo.signedblock.adapter.signin_and_signup;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.EnterpriseActivitysListResult;
import com.sellevo.signedblock.utils.ResourceUtils;

import java.util.List;

public class EnterpriseActivitysListAdapter extends BaseQuickAdapter<EnterpriseActivitysListResult, BaseViewHolder> {


    /**
     * Set once in the constructor, so every row takes the same branch. That is why the hidden
     * status view never has to be made visible again on a recycled holder.
     */
    int mTakeFileType = 0;

    public EnterpriseActivitysListAdapter(List<EnterpriseActivitysListResult> data, int takeFileType) {
        super(R.layout.item_enterprise_activitys_list, data);
        this.mTakeFileType = takeFileType;
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseActivitysListResult item) {
        helper.setText(R.id.tv_activity_title, item.getActivity());
        helper.setText(R.id.tv_start_date, mContext.getString(R.string.activities_start_date) + " " + item.getStartTime());
        helper.setText(R.id.tv_end_date, mContext.getString(R.string.activities_end_date) + " " + item.getEndTime());


        if (mTakeFileType == 2) {
            helper.setText(R.id.tv_status, mContext.getString(R.string.activities_complete));
        } else if (mTakeFileType == 3) {
            helper.setText(R.id.tv_status, mContext.getString(R.string.info_can_change));
        } else {
            // setPadding also resets the left, top and right padding to 0. Only the bottom value
            // comes from the bottom_padding_40 dimension.
            helper.getView(R.id.tv_end_date).setPadding(0, 0, 0, ResourceUtils.getXmlDef(mContext, R.dimen.bottom_padding_40));
            helper.getView(R.id.tv_status).setVisibility(View.GONE);
        }
    }
}
