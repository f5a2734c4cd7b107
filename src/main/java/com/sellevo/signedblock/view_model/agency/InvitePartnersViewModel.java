/*
 * Loads data for the invite-partners screen and writes it into the activity's view data. One
 * request fetches a description and a list of new agents, which become scrolling phone entries. A
 * second fetches share data and opens a share dialog. A third fetches the user profile, refreshes
 * the name, phone and level fields, and then saves flags to user preferences on a pool thread.
 * init starts only the scrolling-list request; the caller triggers the other two.
 */
package com.sellevo.signedblock.view_model.agency;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.agency.InvitePartnersActivity;
import com.sellevo.signedblock.bean.agency.InvitePartnerResult;
import com.sellevo.signedblock.bean.agency.ScrollingMessageListResult;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.bean.result.agency.ScrollingMessageResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.agency.InviteShareDataBody;
import com.sellevo.signedblock.body.agency.ScrollingMessageListBody;
import com.sellevo.signedblock.dialog.ShareInvitePartnersDialog;
import com.sellevo.signedblock.model.SmoothScrollLayoutModel;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.view_data.agency.MyAgencyViewData;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class InvitePartnersViewModel {

    /**
     * The owning screen. Every callback reads its view data or calls its refresh methods, so
     * callbacks depend on it still being set.
     */
    InvitePartnersActivity mActivity;

    public InvitePartnersViewModel(InvitePartnersActivity activity) {
        mActivity = activity;
    }

    public void init() {
        initSmoothScrollLayoutList();
    }

    public void initSmoothScrollLayoutList() {
        // The task is queued on the single-thread pool, which immediately posts back to the UI
        // thread. The body is therefore built and subscribed on the main thread, after any earlier
        // pool work.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            // Drops the request if the activity was destroyed while the task waited, so no
            // callback later writes into a finished screen.
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            // As with every request here, the body is passed through CustomEncryptUtil before
            // sending.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new ScrollingMessageListBody(0));
            RxManager.getMethod().getScrollingMessageList(body).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<ScrollingMessageResult>(mActivity) {
                @Override
                public void onStart() {
                    super.onStart();
                    // Turns on the callback's progress indicator for this request only.
                    setShowProgress(true);
                }

                @Override
                public void onSuccess(final ScrollingMessageResult result, String message) {
                    // An empty result leaves both the description and the scrolling list
                    // untouched.
                    if(CommonUtils.isEmpty(result)){
                        return;
                    }
                    List<SmoothScrollLayoutModel> smoothScrollLayoutList = new ArrayList<>();
                    // The description is stored before refreshDesc runs, because that method reads
                    // it back from the view data.
                    mActivity.getViewData().setDesc(result.getDesc());
                    mActivity.refreshDesc();
                    // Each new agent adds one entry holding only its mobile number. The list is
                    // handed over and the layout re-initialised after every entry, so an empty
                    // agent list leaves both unchanged.
                    for (ScrollingMessageListResult smtScrllLtModel :result.getNewAgents()) {
                        SmoothScrollLayoutModel smoothScrollLayoutModel = new SmoothScrollLayoutModel();
                        smoothScrollLayoutModel.setPhone(smtScrllLtModel.getMobile());
                        smoothScrollLayoutList.add(smoothScrollLayoutModel);
                        mActivity.getViewData().setSmoothScrollLayoutList(smoothScrollLayoutList);
                        mActivity.initsmoothScrollLayout();
                    }
                }
            });
        }));
    }

    public void initInviteShareData() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            // Share-data request with the fixed arguments 0 and an empty string.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new InviteShareDataBody(0, ""));
            RxManager.getMethod().getInviteData(body).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<InvitePartnerResult>(mActivity) {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onSuccess(final InvitePartnerResult invitePartnerResult, String message) {
                    // Nothing is shown when the share result is empty; otherwise the dialog is
                    // built from it.
                    if(CommonUtils.isEmpty(invitePartnerResult)){
                        return;
                    }
                    new ShareInvitePartnersDialog(mActivity, invitePartnerResult, "",0).showDialog();
                }
            });
        }));
    }

    public void refresh() {
        // Unlike the two calls above, this subscribes directly, with no pool hop and no
        // destroyed-activity check.
        RxManager.getMethod().userInfo().compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<UserBean>(mActivity) {
            @Override
            public void onSuccess(final UserBean bean, String message) {
                if (bean == null) {
                    return;
                }
                // The level id comes from the profile's agentId.
                mActivity.getViewData().setLevelId(bean.agentId);
                // The view refresh happens first, on the callback thread, before the preference
                // writes are queued.
                refreshView(bean);
                // The preference writes and the admin-change check run on the single-thread pool,
                // keeping them off the UI thread.
                ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
                    channgeIsAdmin(bean.isAdmin);
                    UserSPUtils.getInstance().setPushMsgOpenedStatus(bean.pushOpen);
                    UserSPUtils.getInstance().setSmsNotifyOpenedStatus(bean.smsOpen);
                    // The authentication status is narrowed to int by a cast before it is stored.
                    UserSPUtils.getInstance().setAuthStatus((int) bean.getAuthenticationStatus());
                });
            }

            // Stores the admin flag and notifies listeners only when it changed
            private void channgeIsAdmin(boolean isAdmin) {
                if (UserSPUtils.getInstance().getIsAdmin() == isAdmin) {
                    return;
                }
                UserSPUtils.getInstance().setIsAdmin(isAdmin);
                // The event is posted only after the new value is stored, so listeners that read
                // the preference see the updated flag.
                EventBus.getDefault().post(new MsgEventBean(12));
            }
        });
    }

    /**
     * Copies the real name, mobile and agent name into view data, then redraws all views with one
     * refreshAllView call.
     */
    private void refreshView(UserBean userBean) {
        MyAgencyViewData viewData = mActivity.getViewData();
        viewData.setUserName(userBean.getRealName());
        viewData.setPhoneNumber(userBean.getUserMobile());
        viewData.setVipName(userBean.agentName);
        mActivity.refreshAllView();
    }
}
