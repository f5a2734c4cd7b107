/*
 * Routes taps on the contract sign-or-issue entrance screen, branching each button on the
 * activity's signingOrder value. With signingOrder 0 the signing button opens subject selection;
 * any other value opens the file channel screen directly, using a subject built from the company
 * in the view data. The approval and search buttons post a sticky EventBus event built by the view
 * model and then close the activity, so the actual navigation is left to whatever subscriber
 * receives the event.
 */
package com.sellevo.signedblock.event_processor;

import android.content.Intent;
import android.view.View;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.ContractSignOrIssuingEntranceActivity;
import com.sellevo.signedblock.activity.sign.FileChannelActivity;
import com.sellevo.signedblock.activity.sign.SelectContractSubjectActivity;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.utils.ActivityStartManager;

import org.greenrobot.eventbus.EventBus;

public class ContractSignOrIssuingEntranceEventProcessor {
    private ContractSignOrIssuingEntranceActivity mActivity;

    public ContractSignOrIssuingEntranceEventProcessor(ContractSignOrIssuingEntranceActivity activity) {
        mActivity = activity;
    }


    /**
     * This class does not implement View.OnClickListener, so this method runs only when the
     * activity forwards a click to it. Ids not listed below are ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_send_contract_sign://发起合同签约
                if (mActivity.getViewData().signingOrder == 0) {
                    ActivityStartManager.startActivity(mActivity, SelectContractSubjectActivity.class);
                } else {
                    // When signingOrder is nonzero, the company from the view data becomes the
                    // signing subject with type 1, and the subject selection step is skipped.
                    SignMainBean signMainBean = new SignMainBean();
                    signMainBean.setType(1);
                    signMainBean.setName(mActivity.getViewData().companyName);
                    signMainBean.setId(mActivity.getViewData().companyId);
                    Intent intent = new Intent(mActivity, FileChannelActivity.class);
                    // FileChannelActivity receives both the signingOrder and the subject bean
                    // under these two extra keys.
                    intent.putExtra("signingOrder", mActivity.getViewData().signingOrder);
                    intent.putExtra("signMainBean", signMainBean);
                    mActivity.startActivity(intent);
                }
                break;
            case R.id.item_contract_approval://合同审批流程
                if (mActivity.getViewData().signingOrder == 0) {
                    // A sticky post is kept by EventBus and delivered even to a subscriber that
                    // registers after this activity has finished. The event code is always 11. The
                    // target string's leading 1 or 2 follows signingOrder, and the numeric
                    // arguments differ between approval and search.
                    EventBus.getDefault().postSticky(new MsgEventBean(11,mActivity.getViewModel().analysisSkipTarget("1-b-159825665398288459",1,3,2)));
                    mActivity.finish();
                } else {
                    EventBus.getDefault().postSticky(new MsgEventBean(11,mActivity.getViewModel().analysisSkipTarget("2-b-159825665398288459",1,2,2)));
                    mActivity.finish();
                }
                break;
            case R.id.item_contract_search://合同查询
                if (mActivity.getViewData().signingOrder == 0) {
                    // Search follows the approval pattern with different numeric arguments. Here
                    // both signingOrder branches pass 1, 1, 5 and differ only in the target
                    // string.
                    EventBus.getDefault().postSticky(new MsgEventBean(11,mActivity.getViewModel().analysisSkipTarget("1-b-159825665398288459",1,1,5)));
                    mActivity.finish();
                } else {
                    EventBus.getDefault().postSticky(new MsgEventBean(11,mActivity.getViewModel().analysisSkipTarget("2-b-159825665398288459",1,1,5)));
                    mActivity.finish();
                }
                break;
        }
    }
}
