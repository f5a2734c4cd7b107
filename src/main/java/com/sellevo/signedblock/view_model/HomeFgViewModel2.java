/*
 * Drives the home screen fragment. It fetches the enterprise list, contract and message counts,
 * user status, audit results, task roles and entry status from the network, stores the results in
 * the fragment's view data or in preferences, and asks the fragment to redraw. It also holds the
 * click handlers that open each feature screen. Most requests follow one path: the body is built
 * and encrypted on the single pool thread, the work hops back to the UI thread, the fragment's
 * activity is checked for being alive, and the call subscribes through RxUtil.schedulers bound to
 * that activity. Picking a company in the "their enterprise" dialog rewrites the stored company
 * keys and view data, then reruns init.
 */
package com.sellevo.signedblock.view_model;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.ContractSignOrIssuingEntranceActivity;
import com.sellevo.signedblock.activity.agency.BuyAgencyActivity;
import com.sellevo.signedblock.activity.approval.ApprovalMainListActivity;
import com.sellevo.signedblock.activity.attendance.AttendanceActivity;
import com.sellevo.signedblock.activity.attendance.LeaveRequestActivity;
import com.sellevo.signedblock.activity.document_center.DocumentCenterMainListActivity;
import com.sellevo.signedblock.activity.electronic_clock.ElectronicClockActivity;
import com.sellevo.signedblock.activity.electronic_clock.GoOutDoThingClockActivity;
import com.sellevo.signedblock.activity.file_send_receive.FileSendReceiveListActivity;
import com.sellevo.signedblock.activity.meeting.MeetingMainListActivity;
import com.sellevo.signedblock.activity.paperless.BlockchainPaperlessSelActivity;
import com.sellevo.signedblock.activity.personnel_manage.EnteredEnterprisesInfoActivity;
import com.sellevo.signedblock.activity.personnel_manage.PersonnelManageActivity;
import com.sellevo.signedblock.activity.photo_album.TheFamilyPhotoAlbumMainActivity;
import com.sellevo.signedblock.activity.physical_seal_apply_for.PhysicalSealMainListActivity;
import com.sellevo.signedblock.activity.sign.SignSettingActivity;
import com.sellevo.signedblock.activity.signup.SignUpAndSignInActivity;
import com.sellevo.signedblock.activity.specific_task.HomeSpecificTaskMainListActivity;
import com.sellevo.signedblock.bean.attendance.WorkBenchCount;
import com.sellevo.signedblock.bean.common.ContractCount;
import com.sellevo.signedblock.bean.common.LastAuditRecordBean;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.bean.result.CheckEntryStatusResult;
import com.sellevo.signedblock.bean.result.TaskIdentityResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.TaskIdentityBody;
import com.sellevo.signedblock.body.attendance.MessageCountBody;
import com.sellevo.signedblock.body.contract.ContractCountBody;
import com.sellevo.signedblock.body.home.HomeListBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.dialog.ConfirmDialog;
import com.sellevo.signedblock.dialog.TheirEnterpriseDialog;
import com.sellevo.signedblock.fragment.HomeFragment;
import com.sellevo.signedblock.mine.manualcheck.ManualCheckStatusActivity;
import com.sellevo.signedblock.mine.set_pwd.ModifySignPasswordActivityNext;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.MainSPUtils;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.HomeFgViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state of its own beyond the fragment reference and a log tag. Everything read or
 * written goes through mFragment.getViewData(), the fragment's redraw methods or the preference
 * helpers.
 */
public class HomeFgViewModel2 {
    /**
     * Set once by the constructor and dereferenced by every method.
     */
    HomeFragment mFragment;
    /**
     * Log tag passed to LogUtils in getCheckEntryStatus.
     */
    String TAG = "HomeFgViewModel";

    public HomeFgViewModel2(HomeFragment fragment) {
        mFragment = fragment;
    }

    /**
     * Also rerun from showSelectTheirEnterprise after the selected company changes, so the
     * enterprise list and desktop reload for the new choice.
     */
    public void init() {
        // The refresh indicator is turned off before the requests start. The list request
        // completes asynchronously, so the spinner is not tied to its result.
        mFragment.setRefreshing(false);
        getNetSignMainList();
        getHomeDesktop();
    }

    /**
     * 获取主页桌面
     */
    private void getHomeDesktop() {
        // Only redraws the recycler view from the current view data; no request is made here.
        mFragment.refreshRecyclerview();

    }

    /**
     * Repeats init's two steps but leaves the refresh indicator as it is.
     */
    public void refreshDatas(int companyNum) {
        getNetSignMainList();
        getHomeDesktop();
    }

    /**
     * 获取合同数量
     */
    public void getContractCount() {
        // Building the body and encrypting it run on the single pool thread, keeping that work off
        // the UI thread. Because companyId is read when the task runs, a company switch that
        // happened before then is picked up.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            ContractCountBody mContractCountBody = new ContractCountBody(mFragment.getViewData().companyId, 2);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(mContractCountBody);
            Utils.runOnUiThread(() -> {
                // The fragment may have been detached, or its activity destroyed, while the pool
                // task waited in the queue. This guard stops a dead activity from being handed to
                // the schedulers and the callback.
                if (mFragment == null || mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) return;
                RxManager.getMethod().getContractCount(globalBody).compose(RxUtil.schedulers(mFragment.getActivity())).subscribe(new RxCallback<ContractCount>(mFragment.getActivity()) {
                    @Override
                    public void onSuccess(ContractCount mContractCount, String msg) {
                        // The count is stored even when empty, but the label is refreshed only
                        // when it is non-empty. An empty response therefore leaves the previously
                        // shown numbers on screen.
                        mFragment.getViewData().mContractCount = mContractCount;
                        if (!CommonUtils.isEmpty(mFragment.getViewData().mContractCount)) {
                            mFragment.setContractCount();
                        }
                    }
                });

            });
        });

    }

    /**
     * Sends closeBuyButton with no body and ignores the result. The pool hop does no work before
     * posting back to the UI thread; it only queues the call behind earlier pool tasks.
     */
    private void closePromptDialog() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed())
                    return;
                RxManager.getMethod().closeBuyButton().compose(RxUtil.schedulers(mFragment.getActivity())).subscribe(new RxCallback<Object>(mFragment.getActivity()) {
                    @Override
                    public void onSuccess(Object data, String msg) {

                    }
                });
            });
        });
    }

    /**
     * 获取用户的状态
     */
    public void getStatus() {
        // Posted to the UI thread so the subscription happens there whatever thread the caller is
        // on.
        Utils.runOnUiThread(() -> {
            if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed())
                return;
            RxManager.getMethod().userInfo().compose(RxUtil.schedulers(mFragment.getActivity())).subscribe(new RxCallback<UserBean>(mFragment.getActivity()) {
                @Override
                public void onSuccess(UserBean bean, String message) {
                    // A null response ends the method with no preference writes and no dialogs.
                    if (bean == null) return;
                    // The preference writes run on the pool thread, after any tasks queued there
                    // earlier; the dialogs are posted back to the UI thread.
                    ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
                        Logger.d("getBuyAgentStatus", "值：" + bean.getBuyAgentStatus());
                        // The auth status and password status are cast to int before storing.
                        // startApprovalMainList and goOutDoThingClock later compare the stored
                        // auth status with 0.
                        UserSPUtils.getInstance().setAuthStatus((int) bean.getAuthenticationStatus());
                        SPUtils.getInstance().put("face_status", bean.getFaceStatus());
                        SPUtils.getInstance().put("is_find_login_pwd", (int) bean.getUserPwdStatus());
                        SPUtils.getInstance().put("is_set_sign_pwd", bean.isContractPwdFlag());
                        // Posted only after the preference writes above have run on this pool
                        // thread.
                        Utils.runOnUiThread(mFragment::showPersonAuthDialog);
                        int type = (int) bean.getAuditingType();
                        UserSPUtils.getInstance().setUserAuditingType(type);
                        LogUtils.d("setUserAuditingType=" + type);
                        // 已实名
                        if (DataUtil.isPersonAuthed(UserSPUtils.getInstance().getAuthStatus())) {
                            boolean isShowUnMeaningSignPasswordDialog = SPUtils.getInstance().getBoolean("is_show_sign_pwd_dialog");
                            // The password prompt needs three things together: auditing type 1, no
                            // sign password set, and the stored flag still false. For example, on
                            // a first call with type 1 the prompt shows and the flag becomes true;
                            // a second call with the same data skips it.
                            if (type == 1 && !bean.isContractPwdFlag() && !isShowUnMeaningSignPasswordDialog) {
                                Utils.runOnUiThread(() -> {
                                if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed())
                                    return;
                                new XPopup.Builder(mFragment.getActivity()).popupAnimation(PopupAnimation.TranslateAlphaFromLeft).asConfirm("温馨提示", "您可以提前设置签名密码,方便签署合同时使用", StringUtils.getString(R.string.cancel), "去设置", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        Intent intent = new Intent(mFragment.getActivity(), ModifySignPasswordActivityNext.class);
                                        // These extras select the sign-password flow; the two zero
                                        // codes are passed through as they stand.
                                        intent.putExtra("type", "sign");
                                        intent.putExtra("check_pwd_code", 0);
                                        intent.putExtra("backCode", 0);
                                        mFragment.getActivity().startActivity(intent);
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {

                                    }
                                }, false).show();
                                // The flag is written as soon as the dialog is shown, whether the
                                // user confirms or cancels. The prompt does not appear again while
                                // the flag stays set.
                                SPUtils.getInstance().put("is_show_sign_pwd_dialog", true);
                                });
                            }
                        }
                    });

                }
            });
        });
    }

    /**
     * 获取消息数量
     */
    public void getMessageCount() {
        // Without a company there is nothing to count, so the method returns before any thread
        // hop.
        if (CommonUtils.isEmpty(mFragment.getViewData().companyId))
            return;
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                Activity activity = mFragment.getActivity();
                if (activity == null || activity.isDestroyed()) return;
                // Unlike getContractCount, the body is built and encrypted on the UI thread inside
                // the posted task. The pool hop here only orders the request after earlier pool
                // tasks.
                MessageCountBody mMessageCountBody = new MessageCountBody(mFragment.getViewData().companyId);
                GlobalBody governmentGlobalBody = CustomEncryptUtil.customEncrypt(mMessageCountBody);
                RxManager.getMethod().getMessageCount(governmentGlobalBody).compose(RxUtil.schedulers(activity)).subscribe(new RxCallback<WorkBenchCount>(activity) {
                    @Override
                    public void onSuccess(WorkBenchCount workBenchCount, String msg) {
                        // An empty response returns early, keeping the previous counts and
                        // skipping the redraw.
                        if (CommonUtils.isEmpty(workBenchCount)) return;
                        mFragment.getViewData().workBenchCount = workBenchCount;
                        // The short-URL sealing count is copied into speedSignCount so the view
                        // reads it directly; refreshView then redraws with both values.
                        mFragment.getViewData().speedSignCount = workBenchCount.getShortUrlSealingCount();
                        mFragment.refreshView();
                    }
                });
            });
        });

    }

    public void queryKeyWordLastRecord() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The user id is read on the pool thread and captured by the UI-thread lambda.
            String id = UserManager.getInstance().getUserId();
            Utils.runOnUiThread(() -> {
                Activity activity = mFragment.getActivity();
                if (activity == null || activity.isDestroyed()) return;
                RxManager.getMethod().queryAuditStatus(id).compose(RxUtil.schedulers(activity)).subscribe(new RxCallback<LastAuditRecordBean>(activity) {
                    @Override
                    public void onSuccess(LastAuditRecordBean result, String msg) {
                        if (result == null) {
                            Logger.d("queryAuditStatus  result", "result == null");
                            return;
                        }

                        // Only audit status 2 opens the manual-check screen, which receives the
                        // cause and paper type. Any other status, or a null result, does nothing
                        // beyond the log line.
                        if (result.getAudit_status() == 2) {
                            Intent intent = new Intent(mFragment.getActivity(), ManualCheckStatusActivity.class);
                            intent.putExtra("status", result.getAudit_status());
                            intent.putExtra("refuse_reason", result.getCause());
                            intent.putExtra("paper_type", result.getPaper_type());
                            mFragment.getActivity().startActivity(intent);
                            // The value stored is always 1, not an increment, so repeated status-2
                            // results leave it at 1.
                            MainSPUtils.getSPInstance().put("audit_failure_count", 1);
                        }
                    }
                });
            });
        });
    }

    /**
     * 跳转签署设置
     */
    public void startContractSignSetting() {
        // Opens sign settings with signingOrder fixed at 0. startFileChannel instead forwards the
        // caller's value to a different screen.
        ActivityStartManager.startActivity(mFragment.getContext(), SignSettingActivity.class, "signingOrder", 0);
    }


    /**
     * 啟動審批
     */
    public void startApprovalMainList() {
        //如果没有实名认证则不能使用该功能
        if (UserSPUtils.getInstance().getAuthStatus() == 0) {
            // Only a stored auth status of exactly 0 blocks here; any other value lets the screen
            // open.
            YqlIntentUtils.showPersonAuthDialog(mFragment.getActivity());
            return;
        }
        Intent mIntent = new Intent(mFragment.getActivity(), ApprovalMainListActivity.class);
        // Passes companyId without the emptiness check that askForLeave makes.
        mIntent.putExtra("companyId", mFragment.getViewData().companyId);
        // Started through the fragment rather than through its activity, unlike most launchers in
        // this class.
        mFragment.startActivity(mIntent);


    }

    /**
     * 我的请假
     */
    public void askForLeave() {
        // Leave requests need a company. Without one, a toast is shown and no screen opens.
        if (CommonUtils.isEmpty(mFragment.getViewData().companyId)) {
            Toaster.showShort(mFragment.getString(R.string.you_do_not_own_enterprise_and_cannot_do));
            return;
        }
        Intent intent = new Intent(mFragment.getActivity(), LeaveRequestActivity.class);
        intent.putExtra("companyId", mFragment.getViewData().companyId);
        mFragment.startActivity(intent);
    }

    /**
     * 列表啟動無紙化
     */
    public void startBlockchainPaperlessSel() {
        Intent mIntent = new Intent(mFragment.getActivity(), BlockchainPaperlessSelActivity.class);
        mFragment.getActivity().startActivity(mIntent);
    }

    public void goOutDoThingClock(String title) {
        //如果没有实名认证则不能使用该功能
        if (UserSPUtils.getInstance().getAuthStatus() == 0) {
            YqlIntentUtils.showPersonAuthDialog(mFragment.getActivity());
            return;
        }
        // Location permission is requested first, and the outing clock screen opens only from
        // onGranted. Since no denial handler is given here, a refusal simply leaves the user where
        // they are. The title is forwarded as the "title" extra.
        PermissionUtils.requestPermissionCallBack(mFragment.getActivity(), new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                ActivityStartManager.startActivity(mFragment.getActivity(), GoOutDoThingClockActivity.class, "title", title);
            }
        }, "android.permission.ACCESS_FINE_LOCATION");

    }

    /**
     * 公文轉收啟動
     */
    public void startFileSendReceiveActivity() {
        Intent intent = new Intent(mFragment.getActivity(), FileSendReceiveListActivity.class);
        // Opens the list with the "tab" extra set to 0.
        intent.putExtra("tab", 0);
        mFragment.getActivity().startActivity(intent);
    }

    /**
     * 印章管理
     */
    public void startSealManagementActivity() {
        Intent intent = new Intent(mFragment.getActivity(), PhysicalSealMainListActivity.class);
        mFragment.getActivity().startActivity(intent);
    }

    /**
     * The style code 13 is passed to ConfirmDialog as it stands. Only a click on the confirm view
     * id starts YqlIntentUtils.queryAuditStatus.
     */
    private void showPersonAuthDialog() {
        new ConfirmDialog(mFragment.getActivity(), 13, view -> {
            if (view.getId() == R.id.dialog_confirm_tv_confirm) {
                YqlIntentUtils.queryAuditStatus(mFragment.getActivity());
            }
        }).showDialog();
    }

    /**
     * 跳转考勤签到页
     */
    public void startElectronicClock() {
        // Uses this class's own ConfirmDialog path, whereas the approval and outing-clock
        // launchers use YqlIntentUtils.showPersonAuthDialog.
        Integer auth = UserSPUtils.getInstance().getAuthStatus();
        if (auth == 0 || auth == null) {
            showPersonAuthDialog();
            return;
        }
        Intent intent = new Intent(mFragment.getActivity(), ElectronicClockActivity.class);
        mFragment.getActivity().startActivity(intent);

    }

    /**
     * The caller's signOrder is forwarded as the "signingOrder" extra.
     */
    public void startFileChannel(int signOrder) {
        ActivityStartManager.startActivity(mFragment.getContext(), ContractSignOrIssuingEntranceActivity.class, "signingOrder", signOrder);
    }

    /**
     * 跳转考勤打卡页
     */
    public void startAttendance() {
        Intent intent = new Intent(mFragment.getActivity(), AttendanceActivity.class);
        mFragment.getActivity().startActivity(intent);

    }

    /**
     * 跳转活动报名页
     */
    public void startTheActivitysSignUp() {
        Intent intent = new Intent(mFragment.getActivity(), SignUpAndSignInActivity.class);
        mFragment.getActivity().startActivity(intent);
    }

    /**
     * 成为VIP
     */
    public void startVip() {
        Intent intent = new Intent(mFragment.getActivity(), BuyAgencyActivity.class);
        mFragment.getActivity().startActivity(intent);
    }

    /**
     * 我的相册
     */
    public void startFamilyAlbum() {
        // Forwards the government value of the currently selected company.
        ActivityStartManager.startActivity(mFragment.getContext(), TheFamilyPhotoAlbumMainActivity.class, "government", mFragment.getViewData().government);

    }

    public void startMeeting() {
        ActivityStartManager.startActivity(mFragment.getContext(), MeetingMainListActivity.class);
    }

    public void startDocumentCenter() {
        ActivityStartManager.startActivity(mFragment.getContext(), DocumentCenterMainListActivity.class);
    }

    public void startSpecificTask() {
        // Passes the role values that getAdminData writes just before calling this. When it is
        // called after an error, these extras carry whatever the view data last held.
        Intent mIntent = new Intent(mFragment.getContext(), HomeSpecificTaskMainListActivity.class);
        mIntent.putExtra("companyName", mFragment.getViewData().companyName);
        mIntent.putExtra("companyId", mFragment.getViewData().companyId);
        mIntent.putExtra("isAdmin", mFragment.getViewData().isAdmin);
        mIntent.putExtra("adviceManage", mFragment.getViewData().adviceManage);
        mIntent.putExtra("approvalManager", mFragment.getViewData().approvalManager);
        mIntent.putExtra("leaderManage", mFragment.getViewData().leaderManage);
        mFragment.getActivity().startActivity(mIntent);
    }


    /**
     * 网络请求企业列表
     */
    private void getNetSignMainList() {
        // The view data object is captured on the calling thread, and the callback writes the list
        // into that same object.
        HomeFgViewData viewData = mFragment.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            //构造一个具体的bean
            SignMainBody signMainBody = new SignMainBody("1.0", 1);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(signMainBody);
            Utils.runOnUiThread(() -> {
                if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed())
                    return;
                RxManager.getMethod().signMain(globalBody).compose(RxUtil.schedulers(mFragment.getActivity())).subscribe(new RxCallback<List<SignMainBean>>(mFragment.getActivity()) {
                    @Override
                    public void onSuccess(List<SignMainBean> mSignMainList, String message) {
                        // The list is replaced wholesale and may be null. refreshView runs first,
                        // then processSignMainList, which returns early when the list is null or
                        // empty.
                        viewData.mSignMainList = mSignMainList;
                        mFragment.refreshView();
                        processSignMainList();
                    }

                });

            });
        });

    }

    /**
     * 处理企业列表数据，用于显示他的企业
     */
    final void processSignMainList() {
        // Asks the fragment to update the "their enterprise" entry only when the enterprise list
        // has at least one item.
        HomeFgViewData viewData = mFragment.getViewData();
        //如果没有企业则不处理
        if (viewData.mSignMainList == null || viewData.mSignMainList.isEmpty()) {
            return;
        }
        List<SignMainBean> signMainList = viewData.mSignMainList;
        if (!(null == signMainList || signMainList.size() <= 0)) {
            /*处理“他的企业”*/
            mFragment.updateTheirEnterprise();
        }
    }

    /**
     * 点击他的企业显示弹窗
     */
    public void showSelectTheirEnterprise() {
        // Builds the dialog list from entries of type 2 only, marking as selected the one whose id
        // equals the current companyId. For example, with [A type 1, B type 2, C type 2] and
        // companyId C, the dialog shows B unselected and C selected.
        HomeFgViewData viewData = mFragment.getViewData();
        if (viewData.mSignMainList == null || viewData.mSignMainList.size() == 0) return;
        // Created lazily, so null here means no type-2 entry was found; that case ends in the
        // toast below.
        List<SignMainBean> theirEnterpriseList = null;
        String companyId = null;
        if (viewData.mSignMainList.size() > 0) {
            companyId = viewData.companyId;
        }
        for (int i = 0; i < viewData.mSignMainList.size(); i++) {
            SignMainBean signMainBean = viewData.mSignMainList.get(i);
            if (signMainBean.type == 2) {
                if (theirEnterpriseList == null) {
                    theirEnterpriseList = new ArrayList<>();
                }
                // An empty companyId clears the mark on every type-2 entry. The isSelected flags
                // are set on the same bean objects held in the view data list.
                if (TextUtils.isEmpty(companyId)) {
                    signMainBean.isSelected = false;
                } else {
                    signMainBean.isSelected = companyId.equals(signMainBean.getId());
                }
                theirEnterpriseList.add(signMainBean);
            }
        }
        if (theirEnterpriseList == null || theirEnterpriseList.size() == 0) {
            Toaster.showShort(R.string.error_not_their_enterprise);
            return;
        }
        new TheirEnterpriseDialog(mFragment.getActivity(), theirEnterpriseList, signMainBean -> {
            // The choice is saved to preferences first, and the view data is then reloaded from
            // those same keys, so the view data matches what is stored.
            SPUtils.getInstance().put("home_communicate_company_name", signMainBean.name);
            SPUtils.getInstance().put("home_communicate_company_id", signMainBean.id);
            SPUtils.getInstance().put("home_communicate_company_government", signMainBean.government);
            SPUtils.getInstance().put("home_communicate_company_logo", signMainBean.logoUrl);
            viewData.companyName = SPUtils.getInstance().getString("home_communicate_company_name");
            viewData.companyId = SPUtils.getInstance().getString("home_communicate_company_id");
            viewData.government = SPUtils.getInstance().getInt("home_communicate_company_government");
            viewData.companyLogo = SPUtils.getInstance().getString("home_communicate_company_logo");
            viewData.mSignMainBean = signMainBean;
            // Restarts the list and desktop loading for the new company. The arrow state is reset
            // afterwards and redrawn, while the requests run asynchronously.
            init();
            viewData.arrowDownOrUp = 0;
            mFragment.updateArrowShow();
        }).showDialog();
    }

    /**
     * 查询任务身份后跳转具体任务
     */
    public void getAdminData() {
        // Task screens need a company. Without one, a toast is shown and no request is made.
        if (CommonUtils.isEmpty(mFragment.getViewData().companyId)) {
            Toaster.showShort("您还没有所属机构,不能操作该功能");
            return;
        }
        HomeFgViewData viewData = mFragment.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // companyId is read again on the pool thread when the task runs.
            TaskIdentityBody body = new TaskIdentityBody(mFragment.getViewData().companyId);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed())
                    return;
                RxManager.getMethod().taskIdentity(globalBody).compose(RxUtil.schedulers(mFragment.getActivity())).subscribe(new RxCallback<TaskIdentityResult>(mFragment.getActivity()) {
                    @Override
                    public void onSuccess(TaskIdentityResult body, String msg) {
                        // An empty result means no navigation at all. Otherwise the three role
                        // values are copied into the view data before isAdmin is worked out.
                        if (!CommonUtils.isEmpty(body)) {
                            mFragment.getViewData().adviceManage = body.getAdviceManage();
                            mFragment.getViewData().approvalManager = body.getCheckManage();
                            mFragment.getViewData().leaderManage = body.getLeaderManage();
                            // 根据身份判断是否为管理员
                            if (body.getAdviceManage() == 0 && body.getCheckManage() == 0) {
                                mFragment.getViewData().isAdmin = false;
                            } else {
                                if (mFragment.getViewData().adviceManage == 1 && mFragment.getViewData().adviceManage == 0) {
                                    mFragment.getViewData().isAdmin = false;
                                } else if (mFragment.getViewData().leaderManage == 1) {
                                    mFragment.getViewData().isAdmin = true;
                                } else {
                                    mFragment.getViewData().isAdmin = true;
                                }
                            }
                            startSpecificTask();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is first handled by RxCallback's own onError. The task screen
                        // then opens anyway, carrying the role values already in the view data.
                        super.onError(e);
                        startSpecificTask();
                    }
                });

            });
        });

    }

    public void getCheckEntryStatus() {
        if (CommonUtils.isEmpty(mFragment.getViewData().companyId)) {
            Toaster.showShort("您还没有所属机构,不能操作该功能");
            return;
        }
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            HomeListBody homeListBody = new HomeListBody(mFragment.getViewData().companyId);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(homeListBody);
            Utils.runOnUiThread(() -> {
                if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed())
                    return;
                RxManager.getMethod().getCheckEntryStatus(globalBody).compose(RxUtil.schedulers(mFragment.getActivity())).subscribe(new RxCallback<CheckEntryStatusResult>(mFragment.getActivity()) {
                    @Override
                    public void onSuccess(CheckEntryStatusResult result, String msg) {
                        // An empty result returns without opening any screen.
                        if (!CommonUtils.isEmpty(result)) {
                            int checkEntryStatus = result.getStatus();
                            LogUtils.d(TAG, "checkEntryStatus:" + checkEntryStatus);
                            // Statuses 5 to 8 open the entered-enterprise info screen; any other
                            // status opens personnel management with the status as an extra. For
                            // example, status 6 opens the info screen, while status 3 opens
                            // personnel management with checkEntryStatus=3.
                            if (checkEntryStatus == 5 || checkEntryStatus == 6 || checkEntryStatus == 7 || checkEntryStatus == 8) {
                                ActivityStartManager.startActivity(mFragment.getContext(), EnteredEnterprisesInfoActivity.class);
                            } else {
                                ActivityStartManager.startActivity(mFragment.getContext(), PersonnelManageActivity.class, "checkEntryStatus", checkEntryStatus);
                            }
                        }
                    }
                });

            });
        });

    }

}
