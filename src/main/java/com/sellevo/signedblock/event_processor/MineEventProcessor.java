/*
 * Sends clicks on the mine fragment to activity launches, view-model calls or SPUtils writes, and
 * receives two sticky EventBus events. The class implements no listener interface, so the fragment
 * must pass clicks into onClick itself. It must also register this object with EventBus, or
 * neither @Subscribe method runs. Both subscribers run on the main thread. Each removes its sticky
 * event once handled, so a later registration does not deliver the same event again.
 */
package com.sellevo.signedblock.event_processor;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.agency.GenerateAuthCodeActivity;
import com.sellevo.signedblock.activity.agency.InvitePartnersActivity;
import com.sellevo.signedblock.activity.agency.PermanentPartnerActivity;
import com.sellevo.signedblock.activity.asset.MyAssetActivity;
import com.sellevo.signedblock.activity.photo_album.FamilySpaceManageActivity;
import com.sellevo.signedblock.activity.photo_album.TheFamilyPhotoAlbumMainActivity;
import com.sellevo.signedblock.activity.setting.PersonalInfoSettingActivity;
import com.sellevo.signedblock.activity.setting.SettingActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.mine.AboutUsActivity;
import com.sellevo.signedblock.mine.FeedbackActivity;
import com.sellevo.signedblock.mine.MineFragment;
import com.sellevo.signedblock.mine.my_package.MyPackageActivity;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe VIEW层的所有事件都交由事件处理器去处理
 */

public class MineEventProcessor  {

    private MineFragment mFragment;
    int mType = 0;
    public MineEventProcessor(MineFragment mineFragment) {
        this.mFragment=mineFragment;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Both head views open the same personal info screen.
            case R.id.mine_iv_head:  //个人信息管理处单击
            case R.id.mine_iv_head0:
                ActivityStartManager.startActivity(mFragment.getActivity(), PersonalInfoSettingActivity.class);
                break;
            case R.id.mine_rl_person:  //个人签章单击
                mFragment.getViewModel().clickPersonManager();
                break;
            case R.id.mine_rl_seal: //印章管理单击

                mFragment.getViewModel().clickSealManager();
                break;
            case R.id.mine_rl_enterprise:  //企业管理处单击
                mFragment.getViewModel().startEnterpriseManager();
                break;
            case R.id.cl_mine_view_vip:  //VIP处单击
                mFragment.getViewModel().clickVip();
                break;
            case R.id.mine_bv_my_asset:  //零笔资产处单击
                mFragment.startActivity(new Intent(mFragment.getContext(), MyAssetActivity.class));
                break;
            case R.id.mine_bv_buy_agency://一证多投 购买代办
                mFragment.getViewModel().clickBuyAgency();
                break;
            case R.id.mine_bv_my_package:
                MyPackageActivity.open(mFragment.getActivity(), 0);
                break;
            case R.id.mine_bv_my_agency://一证多投  我的代办
                // The flag is saved and the red dot hidden before the invitation code is checked.
                // So the dot is cleared even when the code is empty and no screen opens.
                SPUtils.getInstance().put("click_red_dot", 1);
                mFragment.getActivity().findViewById(R.id.tv_my_agency_red_dot).setVisibility(View.GONE);
                // An empty invitation code ends the click with no message to the user.
                if (CommonUtils.isEmpty(mFragment.getViewData().getInvitationCode())) {
                    return;
                }

                ActivityStartManager.startActivity(mFragment.getActivity(), InvitePartnersActivity.class);
                break;
            case R.id.mine_bv_invite_friend:
                mFragment.getViewModel().clickInviteFriend();
                break;
            case R.id.mine_bv_help_center:  //帮助中心单击
                YqlIntentUtils.startHelp(mFragment.getActivity());
                break;
            case R.id.mine_bv_feedback:   //意见反馈单击
                FeedbackActivity.open(mFragment.getActivity());
                break;
            case R.id.mine_bv_version_upgrade:  //版本升级单击
                mFragment.getViewModel().clickVersionUpgrade();

                break;
            case R.id.mine_bv_operation_manual:
                // The manual URL comes from SPUtils under home_person_operation_manual. When it is
                // empty the tap does nothing, and otherwise the fixed title strings and 86 are
                // passed through unchanged.
                String mUrl = SPUtils.getInstance().getString("home_person_operation_manual");
                if (CommonUtils.isEmpty(mUrl)) {
                    return;
                }
                YqlIntentUtils.startBrowsePdfActivity(mFragment.getActivity(),
                        mUrl,
                        "操作手册",
                        "操作手册", 86);
                break;
            case R.id.mine_bv_about_we: //关于我们
                AboutUsActivity.open(mFragment.getActivity());
                break;
            case R.id.mine_bv_setting:  //设置单击
                mFragment.startActivity(new Intent(mFragment.getActivity(), SettingActivity.class));
                break;
            case R.id.mine_pttq_auth_code://pttq手机授权码
                mFragment.startActivity(new Intent(mFragment.getContext(), GenerateAuthCodeActivity.class));
                break;
            case R.id.mine_bv_my_family:

                ActivityStartManager.startActivity(mFragment.getActivity(), FamilySpaceManageActivity.class);
                break;
            case R.id.mine_permanent_partner:

                mFragment.startActivity(new Intent(mFragment.getContext(), PermanentPartnerActivity.class));

                break;
            case R.id.mine_family_photo_album:
                // The stored int is passed on as it stands under the extra key "government".
                int i = SPUtils.getInstance().getInt("government_status");
                ActivityStartManager.startActivity(mFragment.getActivity(), TheFamilyPhotoAlbumMainActivity.class,
                        "government", i);
                break;
            case R.id.btn_logout:  //退出登录
                mFragment.getViewModel().clickLoginout();
                break;
            case R.id.mine_set_sign_way:
                // The order of this array matters. onSelect receives the chosen index (0 for the
                // first option, 1 for the second), and that index is stored via
                // setUserAuditingType. Reordering the options would therefore change the stored
                // type.
                String[] s = {
                        "活体方式", "签名密码方式"
                };
                new XPopup.Builder(mFragment.getActivity())
                        .isDarkTheme(false).hasShadowBg(true)
                        .asBottomList("设置签署方式", s,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int i, String s) {
                                        // Here i and s are the listener's own parameters, meaning
                                        // the chosen index and its label, and they hide the outer
                                        // variables of the same names. The label text itself is
                                        // saved under is_set_sign_way and shown in the toast.
                                        UserSPUtils.getInstance().setUserAuditingType(i);
                                        SPUtils.getInstance().put("is_set_sign_way", s);
                                        Toaster.showLong("已设置签署方式为:" + s);
                                    }
                                })
                        .show();

                break;
                default:

        }
    }
    /**
     * 接收EventBus傳递过来的消息，处理版本更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = true)  //priority 优先级,值越大，优先级越高
    public void onMessageEvent(MsgEventBean messageEvent) {
        // Only type 15 is handled and removed. A sticky MsgEventBean of any other type is left in
        // place and is delivered again on the next registration.
        if (messageEvent.type == 15) {  //有版本更新
            mFragment.getViewModel().existsNewVersion();
            EventBus.getDefault().removeStickyEvent(messageEvent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = true)
    public void onMessageEvent(UserBean userBean) {
        // Every UserBean refreshes the view with the fragment's view data and is then removed, so
        // each posted user is applied once.
        mFragment.getViewModel().refreshView(userBean,mFragment.getViewData());
        EventBus.getDefault().removeStickyEvent(userBean);
    }
}
