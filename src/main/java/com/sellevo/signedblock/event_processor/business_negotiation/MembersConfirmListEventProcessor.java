/*
 * Listens for item taps in the member confirmation list and keeps the activity it was built with,
 * but onItemClick has an empty body, so a tap does nothing.
 */
package com.sellevo.signedblock.event_processor.business_negotiation;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.activity.business_negotiation.MembersConfirmListActivity;

/**
 * 事件处理器
 */
public class MembersConfirmListEventProcessor implements
        BaseQuickAdapter.OnItemClickListener {
    private MembersConfirmListActivity mActivity;

    public MembersConfirmListEventProcessor(MembersConfirmListActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
