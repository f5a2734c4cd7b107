/*
 * Binds RegisteredEventListResult rows into item_registered_event, with the activity title, raw
 * start and end times and the address. The whole item is registered as a child-click target, so
 * row taps reach the adapter's child-click listener.
 */
package com.sellevo.signedblock.adapter.signin_and_signup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.RegisteredEventListResult;

import java.util.List;

public class RegisteredEventListAdapter extends BaseQuickAdapter<RegisteredEventListResult, BaseViewHolder> {
    public RegisteredEventListAdapter(List<RegisteredEventListResult> data) {
        super(R.layout.item_registered_event, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegisteredEventListResult item) {
        helper.setText(R.id.tv_activity_title, item.getActivity());
        // Times are set as returned, with no label prefix, unlike the other activity adapters.
        helper.setText(R.id.tv_start_date, item.getStartTime());
        helper.setText(R.id.tv_end_date, item.getEndTime());
        helper.setText(R.id.tv_address, item.getAddress());
        // The root item id is routed through child-click handling rather than the plain item-click
        // listener.
        helper.addOnClickListener(R.id.item_registered_event);
    }
}
