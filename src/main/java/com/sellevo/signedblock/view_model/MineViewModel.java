/*
 * Drives the "Mine" screen of the fragment it is given. It fills the fragment's MineViewData first
 * from the cached user and auth status, then from the user-info request, and turns button clicks
 * into dialogs, toasts or activity launches. Reading cached state and building encrypted request
 * bodies run on the shared single-thread pool; UI updates are posted back with
 * Utils.runOnUiThread. The integer auth status in the view data decides most branches: 1 or 3
 * counts as personally verified, and 2 or 3 as enterprise verified. Some click handlers fetch user
 * info first, behind a wait dialog, when the data they need is not there yet.
 */
package com.sellevo.signedblock.view_model;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.agency.BuyAgencyActivity;
import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.bean.common.AuditBean;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.bean.common.VersionBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.bean.result.agency.AgencyGoodsResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.agency.AgencyListBody;
import com.sellevo.signedblock.callback.ErrorCallback;
import com.sellevo.signedblock.callback.SuccessCallback;
import com.sellevo.signedblock.dialog.ConfirmDialog;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.dialog.UpgradeDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.mine.InviteActivity;
import com.sellevo.signedblock.mine.MineFragment;
import com.sellevo.signedblock.mine.certificate.EnterpriseListActivity;
import com.sellevo.signedblock.activity.setting.PersonManagerActivity;
import com.sellevo.signedblock.mine.seal.SealManagementActivity;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.presenter.VersionPresenter;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.MineViewData;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class MineViewModel {
    private static final String TAG = "MineViewModel";
    /**
     * Owning fragment; its view data is the state that every method here reads and writes.
     */
    MineFragment mFragment;

    public MineViewModel(MineFragment fragment) {
        this.mFragment = fragment;
    }

    public void init() {
        childThreadInit();
    }

    /**
     * Reads the cached user and auth status off the UI thread, then applies the status-driven
     * labels on the UI thread before starting the network refresh.
     */
    private void childThreadInit() {
        MineViewData viewData = mFragment.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            UserBean userBean = UserManager.getInstance().getUser();
            if (!CommonUtils.isEmpty(userBean)) {
                viewData.setAccount(userBean.getUserMobile());
            }
            // The status must be in the view data before processAuthStatus is posted, so the first
            // labels reflect the cached status rather than a default.
            viewData.setStatus(UserSPUtils.getInstance().getAuthStatus());
            Utils.runOnUiThread(() -> {
                processAuthStatus();
            });
            // Runs on the pool thread after the post; when the request succeeds, refreshView
            // overwrites these cached values with server data.
            getUserInfo();
        });
    }

    /**
     * Recomputes the person-manager label and both certified flags from the current status; called
     * at init and again from refreshView whenever the status changes.
     */
    private void processAuthStatus() {
        MineViewData viewData = mFragment.getViewData();
        String personManagerStr = getPersonManagerStr();
        viewData.setPersonManagerStr(personManagerStr);
        viewData.setShowPersonCertified(isPersonAuthed(viewData.getStatus()));
        viewData.setShowEnterpriseCertified(isEnterpriseAuthed(viewData.getStatus()));
    }

    /**
     * For example, status 1 or 3 yields the person_manager string, while status 0 or 2 yields
     * person_auth.
     */
    private String getPersonManagerStr() {
        int personManagerRes;
        if (isPersonAuthed(mFragment.getViewData().getStatus())) {// 已实名认证
            personManagerRes = R.string.person_manager;
        } else {// 未实名认证
            personManagerRes = R.string.person_auth;
        }
        return mFragment.getString(personManagerRes);
    }

    /**
     * Refetches user info on every resume, so balances and status stay current after returning
     * from other screens.
     */
    public void onResume() {
        getUserInfo();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // The red-dot value is copied from SharedPreferences each time. The sign-password check
        // below uses the status already in the view data, before the request returns, so on first
        // load it relies on the cached status.
        mFragment.getViewData().setClickRedDot(SPUtils.getInstance().getInt("click_red_dot"));
        getUserInfo(null, null);
        if (isPersonAuthed(mFragment.getViewData().getStatus())) {// 已实名认证
            DataUtil.checkIsSetSignPwd(mFragment);
        }
    }

    /**
     * Fetches the user from the server. callback runs only after a non-null bean has been applied
     * to the view and to UserManager. errorCallback runs only when onFinish reports an error, and
     * it is passed null.
     */
    private void getUserInfo(SuccessCallback<UserBean> callback, ErrorCallback errorCallback) {
        MineViewData viewData = mFragment.getViewData();
        RxManager.getMethod().userInfo().compose(RxUtil.schedulers(mFragment.getActivity())).subscribe(new RxCallback<UserBean>(mFragment.getActivity()) {
            @Override
            public void onSuccess(UserBean bean, String msg) {
                if (bean == null) return;
                // The view is refreshed before the callback runs, so callers such as
                // clickInviteFriend see the new share URL and status.
                refreshView(bean, viewData);
                UserManager.getInstance().update(bean);
                LogUtils.d("fileUrl=" + UserManager.getInstance().getUser().getFileUrl());
                SPUtils.getInstance().put("real_name", bean.getRealName());
                if (callback != null) {
                    callback.onSuccess(bean);
                }
                // Persisting the flags and settings is moved onto the pool thread; these stored
                // values are what childThreadInit, clickVip and the notify settings screen read
                // later.
                ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
                    channgeIsAdmin(bean.isAdmin);
                    SPUtils.getInstance().put("face_status", bean.getFaceStatus());
                    UserSPUtils.getInstance().setPushMsgOpenedStatus(bean.pushOpen);
                    UserSPUtils.getInstance().setSmsNotifyOpenedStatus(bean.smsOpen);
                    UserSPUtils.getInstance().setAuthStatus((int) bean.getAuthenticationStatus());
                    UserSPUtils.getInstance().setIntegralBalance(bean.getPointCount() + "");

                    Logger.d(TAG, "authenticationStatus=" + bean.getAuthenticationStatus());
                    Logger.d(TAG, "AAAAAAAAAAA" + bean.getPermanentPartner());
                    UserSPUtils.getInstance().setIsPermanentPartner((int) bean.getPermanentPartner());
                    UserSPUtils.getInstance().setAgentLevel(bean.getAgentLevel());
                    Logger.d("pointCount", "pointCount" + bean.getPointCount());
                    CommonUtils.isEmpty(SPUtils.getInstance().getString("is_set_sign_way"));
                    UserSPUtils.getInstance().setUserAuditingType((int) bean.getAuditingType());
                    Logger.d("MineViewModel", "userAuditingType 自定义签名方式======" + UserSPUtils.getInstance().getUserAuditingType());

                    UserSPUtils.getInstance().setIsOpen((int) bean.getIsOpen());
                });
            }

            // Stores the admin flag and posts MsgEventBean(12) only when the value differs from
            // the stored one, so repeated refreshes with the same value post nothing.
            private void channgeIsAdmin(boolean isAdmin) {
                if (UserSPUtils.getInstance().getIsAdmin() == isAdmin) {
                    return;
                }
                UserSPUtils.getInstance().setIsAdmin(isAdmin);
                EventBus.getDefault().post(new MsgEventBean(12));
            }

            @Override
            public void onFinish(boolean isError) {
                super.onFinish(isError);
                if (isError) {
                    if (errorCallback != null) {
                        errorCallback.onError(null);
                    }
                }
            }
        });
    }

    /**
     * Copies server fields into the view data and persists a few of them to SharedPreferences.
     * isVip is true when memberLevelId is non-empty, and isAgency is true when agentId is
     * non-empty.
     */
    public void refreshView(UserBean bean, MineViewData viewData) {
        viewData.setPersonBalance(bean.userNum);
        viewData.setEnterpriseBalance(bean.companyNum);
        viewData.setAccount(bean.getUserMobile());
        viewData.setStatus((int) bean.getAuthenticationStatus());
        viewData.setInvitationCode(bean.getMyInvitationCode());
        viewData.setShareUrl(bean.getShareUrl());
        viewData.setShareContent(bean.getShareContent());
        viewData.setVip(!TextUtils.isEmpty(bean.memberLevelId));
        viewData.setVipFlagUrl(YqlUtils.getRealUrl(bean.backPic1));
        viewData.setAgency(!TextUtils.isEmpty(bean.agentId));
        viewData.setUserName(bean.getRealName());
        viewData.setHeadPortrait(bean.getUserPic());
        viewData.setIsOpen((int) bean.getIsOpen());

        // 存储个人信息
        SPUtils.getInstance().put("head_portrait ", YqlUtils.getRealUrl(bean.getUserPic()));
        SPUtils.getInstance().put("is_find_login_pwd", (int) bean.getUserPwdStatus());
        SPUtils.getInstance().put("is_set_sign_pwd", bean.isContractPwdFlag());
        LogUtils.d("mine 是否设置了签名密码=" + bean.isContractPwdFlag());
        // Must follow setStatus so the labels match the new status; refreshAllView comes last so
        // the fragment redraws once with every field set.
        processAuthStatus();
        SPUtils.getInstance().put("invite_code", bean.getMyInvitationCode());
        mFragment.refreshAllView();
    }

    /**
     * 点击退出登录
     */
    public void clickLoginout() {
        // Logs out only when the dialog's confirm view is clicked; any other click is ignored
        // here.
        new ConfirmDialog(mFragment.getActivity(), 10, v -> {
            if (v.getId() == R.id.dialog_confirm_tv_confirm) {
                YqlIntentUtils.loginOut(mFragment.getActivity());
            }
        }).showDialog();
    }

    /*
     *  检查版本是否更新
     */
    public void clickVersionUpgrade() {
        SPUtils.getInstance().getInt("government_status");

        // If the response is null or has no download URL, a toast shows the current version name.
        // Otherwise the local version code is compared with the server's versionNum.
        new VersionPresenter(mFragment.getActivity()).checkVersion(new RxCallback<VersionBean>(mFragment.getActivity()) {
            @Override
            public void onSuccess(VersionBean bean, String msg) {
                String str = mFragment.getString(R.string.current_version_newest2)
                        + "(" + AppUtils.getAppVersionName()
                        + ")";
                if (bean == null || TextUtils.isEmpty(bean.getDownloadUrl())) {
                    Toaster.showShort(str);
                    LogUtils.d("MineViewModelcheckVersion a");
                } else {
                    if (BaseApplication.DEBUG)
                        Log.d("wensi", "返回的版本号是：" + bean.getVersionNum());

                    // Example: local code 10 and server 12 with upFlag true shows UpgradeDialog.
                    // With upFlag false, or a server value of 10 or less, only the "newest
                    // version" toast appears.
                    boolean versionUpdate = (YqlUtils.getVersionCode() < bean.getVersionNum());// 判断是否需要升级
                    if (versionUpdate) {
                        if (bean.isUpFlag()) {   // 需要更新时弹出升级对话框
                            LogUtils.d("MineViewModelcheckVersion b");
                            new UpgradeDialog(mFragment.getContext(), bean).showDialog();
                        } else {
                            LogUtils.d("MineViewModelcheckVersion c");
                            Toaster.showShort(str);
                        }
                    } else {
                        LogUtils.d("MineViewModelcheckVersion d");
                        Toaster.showShort(str);
                    }
                }
            }
        });
    }

    /**
     * 点击邀请有奖
     */
    public void clickInviteFriend() {
        // The share URL is set only by refreshView, so when it is empty the user info is fetched
        // behind a wait dialog first. The dialog is dismissed on success or error.
        if (TextUtils.isEmpty(mFragment.getViewData().getShareUrl())) {
            WaitDialog waitDialog = new WaitDialog(mFragment.getActivity());
            waitDialog.showDialog();
            getUserInfo(bean -> {
                startInviteActivity();
                waitDialog.dismiss();
            }, o -> {
                waitDialog.dismiss();
            });
        } else {
            startInviteActivity();
        }
    }

    private void startInviteActivity() {
        MineViewData viewData = mFragment.getViewData();
        InviteActivity.open(mFragment.getActivity(),
                viewData.getShareUrl(), viewData.getInvitationCode(),
                viewData.getShareContent());
    }

    /**
     * 点击个人管理
     */
    public void clickPersonManager() {
        // A status of -1 makes it fetch user info before continuing; any other value continues at
        // once.
        if (mFragment.getViewData().getStatus() == -1) {
            WaitDialog waitDialog = new WaitDialog(mFragment.getActivity());
            waitDialog.showDialog();
            getUserInfo(bean -> {
                startPersonManager();
                waitDialog.dismiss();
            }, o -> {
                waitDialog.dismiss();
            });
        } else {
            startPersonManager();
        }
    }

    private void startPersonManager() {
        // The person screen is not opened directly; the server's audit state decides between the
        // verification flow, a pending toast and PersonManagerActivity.
        queryAuditStatus();
    }

    /**
     * 点击机构管理
     */
    public void startEnterpriseManager() {
        // Status 0 prompts for personal verification first; every other status value, including
        // -1, opens the enterprise list.
        if (mFragment.getViewData().getStatus() == 0) {
            showPersonAuthDialog();
        } else {
            mFragment.startActivity(new Intent(mFragment.getActivity(), EnterpriseListActivity.class));
        }
    }

    private void showPersonAuthDialog() {
        new IosStyleDialog(mFragment.getActivity()).builder().setTitle("温馨提示")
                .setMsg("机构管理操作需要您先进行个人实名认证")
                .setPositiveButton("前往认证", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        queryAuditStatus();
                    }
                }).setNegativeButton("暂不认证", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    /**
     * 查询认证状态
     */
    public void queryAuditStatus() {
        // The user id is read on the pool thread, and the request is started on the UI thread only
        // if the activity still exists and is not destroyed.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            String userId = UserManager.getInstance().getUserId();
            Utils.runOnUiThread(() -> {
                if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                    return;
                }
                RxManager.getMethod().queryAuditStatus(userId)
                        .compose(RxUtil.schedulers(mFragment.getActivity()))
                        .subscribe(new RxCallback<AuditBean>(mFragment.getActivity()) {
                            @Override
                            public void onStart() {
                                super.onStart();
                            }

                            @Override
                            public void onSuccess(AuditBean bean, String msg) {
                                if (bean == null) return;
                                int personAuth = bean.getInvestor();
                                // investor 0, or any value outside 1 to 3, starts personal
                                // verification; 1 shows a pending toast; 2 stores auth status 2
                                // and opens PersonManagerActivity; 3 does nothing.
                                switch (personAuth) {
                                    case 0://自然人未认证
                                        auth(userId);
                                        break;
                                    case 1://自然人待认证
                                        Toaster.showShort("实名认证已提交，请耐心等待");
                                        break;
                                    case 2://自然人认证成功
                                        UserSPUtils.getInstance().setAuthStatus(2);
                                        mFragment.getActivity().startActivity(new Intent(mFragment.getActivity(), PersonManagerActivity.class));
                                        break;
                                    case 3:
                                        break;
                                    default://自然人认证失败
                                        auth(userId);
                                        break;

                                }
                            }
                        });
            });
        });
    }

    /**
     * 去认证
     */
    private void auth(String userId) {
        // Launches personal verification for this user id with a mode argument of 0.
        YqlIntentUtils.startPersonAuth(mFragment.getActivity(), userId, 0);
    }

    /**
     * 点击印章管理
     */
    public void clickSealManager() {
        // Same pattern as clickPersonManager: status -1 triggers a user-info fetch behind a wait
        // dialog before continuing.
        if (mFragment.getViewData().getStatus() == -1) {
            WaitDialog waitDialog = new WaitDialog(mFragment.getActivity());
            waitDialog.showDialog();
            getUserInfo(bean -> {
                intentStartSealManager();
                waitDialog.dismiss();
            }, o -> {
                waitDialog.dismiss();
            });
        } else {
            intentStartSealManager();
        }
    }

    public void intentStartSealManager() {
        // Any positive status (1, 2 or 3) opens seal management; 0 or -1 shows the please-auth
        // toast.
        if (mFragment.getViewData().getStatus() > 0) {
            SealManagementActivity.open(mFragment.getActivity());
        } else {
            Toaster.showShort(R.string.please_auth);
        }
    }

    /**
     * 存在新版本
     */
    public void existsNewVersion() {
        MineViewData viewData = mFragment.getViewData();
        viewData.setShowNewVersion(true);
        mFragment.refreshVersionStatus();
    }

    /**
     * 点击vip升级
     */
    public void clickVip() {
        // Checks the auth status stored in SharedPreferences, not the view data; only the value 0
        // blocks it with a toast.
        Intent intent;
        if (UserSPUtils.getInstance().getAuthStatus() == 0) {
            Toaster.showShort(mFragment.getString(R.string.please_person_auth));
            return;
        }
        intent = new Intent(mFragment.getActivity(), BuyAgencyActivity.class);
        mFragment.getActivity().startActivity(intent);
    }

    /**
     * 点击机构代理
     */
    public void clickBuyAgency() {
        // The encrypted AgencyListBody is built on the pool thread, and the request runs on the UI
        // thread if the activity is still alive.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            AgencyListBody parmas = new AgencyListBody();
            GlobalBody requestBody = CustomEncryptUtil.customEncrypt(parmas);
            Utils.runOnUiThread(() -> {
                if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed())
                    return;
                RxManager.getMethod().getAgencyList(requestBody).compose(RxUtil.schedulers(mFragment.getActivity()))
                        .subscribe(new RxCallback<List<AgencyGoodsResult>>(mFragment.getActivity()) {
                            @Override
                            public void onSuccess(List<AgencyGoodsResult> dataList, String msg) {
                                // A null or empty agency list shows the "to be expected" toast
                                // instead of opening BuyAgencyActivity.
                                if (dataList != null && dataList.size() != 0) {
                                    mFragment.startActivity(new Intent(mFragment.getActivity(), BuyAgencyActivity.class));
                                } else {
                                    Toaster.showShort(mFragment.getString(R.string.to_be_expect));
                                }
                            }
                        });
            });
        });

    }

    /**
     * Status 3 counts as both enterprise and personal verification; for example, 2 passes here but
     * fails isPersonAuthed.
     */
    private boolean isEnterpriseAuthed(int status) {
        return (status == 2
                || status == 3);
    }

    private boolean isPersonAuthed(int status) {
        return status == 1
                || status == 3;
    }

}
