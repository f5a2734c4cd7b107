/*
 * Shows the user's agency profile: name, phone, a description in the validity view, the stored
 * invite code and the avatar, plus a scrolling list. initData starts the view model, and onResume
 * reloads through mViewModel.refresh each time the screen comes back into view. The public refresh
 * methods copy parts of mViewData into the views. Six buttons forward their clicks to the event
 * processor, which reaches the view model and view data through the getters.
 */
package com.sellevo.signedblock.activity.agency;

import android.king.signature.view.CircleImageView;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.agency.InvitePartnersEventProcessor;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.SmoothScrollLayout;
import com.sellevo.signedblock.view_data.agency.MyAgencyViewData;
import com.sellevo.signedblock.view_model.agency.InvitePartnersViewModel;

public class InvitePartnersActivity extends BaseActivity {
    private InvitePartnersViewModel mViewModel = new InvitePartnersViewModel(this);
    private InvitePartnersEventProcessor mProcessor = new InvitePartnersEventProcessor(this);
    private MyAgencyViewData mViewData = new MyAgencyViewData();

    @BindView(R.id.tv_invite_code)
    TextView mInviteCode;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.my_agency_tv_phone)
    TextView mTvPhone;
    @BindView(R.id.my_agency_tv_validity)
    TextView mTvValidity;
    @BindView(R.id.my_agency_tv_vipname)
    TextView mTvVipName;
    @BindView(R.id.smoothScrollLayout)
    SmoothScrollLayout smoothScrollLayout;
    @BindView(R.id.img_default_head)
    CircleImageView imgDefaultHead;

    @Override
    protected void initEvent() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_invite_partners;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.invite_agency);
        mBaseTvMore.setTextColor(getColor(R.color.c_333333));
        // The "more" text opens the upgrade purchase history only after a level id has been
        // loaded; before that, a tap does nothing.
        mBaseTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isEmpty(mViewData.getLevelId())) {
                    return;
                }
                ActivityStartManager.startActivity(mActivity, UpgradeMemberPurchaseHistoryActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    public void initsmoothScrollLayout() {
        // Hands the whole list from the view data to the scrolling layout, so call it after the
        // list is filled.
        smoothScrollLayout.setData(mViewData.getSmoothScrollLayoutList());
    }

    public void refreshAllView() {
        ViewUtils.setText(mTvName, mViewData.getUserName());
        ViewUtils.setText(mTvPhone, mViewData.getPhoneNumber());
        ViewUtils.setText(mTvValidity, mViewData.getDesc());
        // The invite code is read from SPUtils under "invite_code", not from mViewData, so it
        // shows whatever was last stored there.
        ViewUtils.setText(mInviteCode, SPUtils.getInstance().getString("invite_code"));
        // The avatar URL comes from the logged-in user through UserManager and is resolved with
        // YqlUtils.getRealUrl. R.mipmap.default_head is passed to the loader alongside it.
        ImageLoader.loadImage(imgDefaultHead, YqlUtils.getRealUrl(UserManager.getInstance().getUser().getUserPic()), R.mipmap.default_head);
    }

    public void refreshDesc() {
        // Updates only the validity text, for when the description changes without a full refresh.
        ViewUtils.setText(mTvValidity, mViewData.getDesc());
    }

    @OnClick({
            R.id.btn_to_invite_partners,
            R.id.btn_my_promotion_commission,
            R.id.btn_my_marketing_partner,
            R.id.my_agency_tv_renew,
            R.id.tv_goto_upgrade_level,
            R.id.tv_copy

    })
    public void onClick(View v) {
        // All six ids share this handler; the processor tells them apart by the view it receives.
        mProcessor.onClick(v);
    }

    public InvitePartnersEventProcessor getProcessor() {
        return mProcessor;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first start, so the profile is
        // reloaded after other screens close.
        mViewModel.refresh();
    }

    public InvitePartnersViewModel getViewModel() {
        return mViewModel;
    }

    public MyAgencyViewData getViewData() {
        return mViewData;
    }
}
