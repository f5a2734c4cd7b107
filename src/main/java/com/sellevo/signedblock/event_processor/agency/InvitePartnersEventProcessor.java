/*
 * Routes taps on the invite-partners screen. Two buttons open the partner and commission screens,
 * one asks the view model to build the share data, and the rest open the agency purchase screen or
 * copy the invite code. The copied code comes from SPUtils' default preferences under
 * "invite_code", not from this screen's view data, so it is whatever was saved there earlier. The
 * renew and upgrade paths both open BuyAgencyActivity but with different extras.
 */
package com.sellevo.signedblock.event_processor.agency;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.agency.BuyAgencyActivity;
import com.sellevo.signedblock.activity.agency.CommissionActivity;
import com.sellevo.signedblock.activity.agency.InvitePartnersActivity;
import com.sellevo.signedblock.activity.agency.SubAgencyActivityNew;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.UserSPUtils;

public class InvitePartnersEventProcessor implements View.OnClickListener {

    private String TAG = "InvitePartnersEventProcessor";
    private InvitePartnersActivity mActivity;

    public InvitePartnersEventProcessor(InvitePartnersActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_my_marketing_partner:
                ActivityStartManager.startActivity(mActivity, SubAgencyActivityNew.class);
                break;
            case R.id.btn_my_promotion_commission:
                ActivityStartManager.startActivity(mActivity, CommissionActivity.class);
                break;
            case R.id.btn_to_invite_partners:
                mActivity.getViewModel().initInviteShareData();
                break;
            case R.id.my_agency_tv_renew:
                // Renewal needs a level id; when it is empty the tap does nothing, otherwise the
                // id is passed as the "levelId" extra.
                if (CommonUtils.isEmpty(mActivity.getViewData().getLevelId())) {
                    break;
                }
                ActivityStartManager.startActivity(mActivity, BuyAgencyActivity.class, "levelId", mActivity.getViewData().getLevelId());
                break;
            case R.id.tv_copy:
                ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("inviteCode", SPUtils.getInstance().getString("invite_code")));
                Toaster.showShort(mActivity.getString(R.string.invite_code_copy_to_clipboard));
                break;

            case R.id.tv_goto_upgrade_level:
                // Upgrade passes a fixed text under "updateLevelTag" and the user's current agent
                // level from UserSPUtils under "level", instead of a level id.
                ActivityStartManager.startActivity(mActivity, BuyAgencyActivity.class, "updateLevelTag", "升级好友", "level", UserSPUtils.getInstance().getAgentLevel());
                break;
        }
    }
}
