/*
 * Backs the message-detail activity. init copies the MessageBean parcelable from the launching
 * intent into the view data and draws it. The operate button then maps the message's numeric type
 * to an action: buy a package, open activity sign-up details or sign-in, or accept an agency
 * invitation. Accepting encrypts the body on the pool thread, sends the request on the UI thread,
 * and closes the activity on success.
 */
package com.sellevo.signedblock.view_model;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MsgDetailActivity;
import com.sellevo.signedblock.activity.signin.SignInCommitActivity;
import com.sellevo.signedblock.activity.signup.TheActivitysSignUpListDetailActivity;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.agency.AgreeAgencyBody;
import com.sellevo.signedblock.mine.my_package.BuyPackageActivity;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

public class MsgDetailViewModel {
    MsgDetailActivity mActivity;
    public MsgDetailViewModel(MsgDetailActivity activity){
        this.mActivity=activity;
    }
    public void init() {
        Intent intent = mActivity.getIntent();
        MessageBean messageBean = intent.getParcelableExtra("MessageBean");
        // Any later clickOperateBtn call reads this stored bean. If the intent has no such extra,
        // the bean is null and clicks do nothing.
        mActivity.getViewData().mMessageBean=messageBean;
        mActivity.refreshView();
    }

    /**
     * 点击操作按钮
     */
    public void clickOperateBtn() {
        // The type must be a numeric string, since Integer.valueOf throws for anything else. Types
        // other than 3, 9, 13 and 14 do nothing.
        MessageBean messageBean = mActivity.getViewData().mMessageBean;
        if (messageBean == null) return;
        int msgType = Integer.valueOf(messageBean.getType());
        switch (msgType) {
            case 3:// 购买套餐
                // Opens the package purchase screen with argument 0.
                BuyPackageActivity.open(mActivity,0);
                break;
            case 13:// 活动报名详情
                if (CommonUtils.isEmpty(messageBean.contractId)) {
                    Toaster.showShort(mActivity.getString(R.string.activity_not_exist_cannot_be_done));
                } else {
                    // For message types 13 and 14, the contractId field carries the activity id;
                    // an empty id shows a "cannot be done" toast instead.
                    ActivityStartManager.startActivity(mActivity, TheActivitysSignUpListDetailActivity.class, "activityId", messageBean.contractId);
                }
                break;
            case 9:// 邀请加入机构
                agreeJoinAgency(messageBean);
                break;
            case 14:// 活动签到提交
                if (CommonUtils.isEmpty(messageBean.contractId)) {
                    Toaster.showShort(mActivity.getString(R.string.activity_not_exist_cannot_be_done));
                } else {
                    SignInCommitActivity.open(mActivity, messageBean.contractId);
                }
                break;
            default:
                break;
        }
    }

    // 同意加入机构
    private void agreeJoinAgency(MessageBean msgBean) {
        // The invitation is identified by the message's userId. The request is skipped if the
        // activity has been destroyed by the time the encrypted body is ready.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody requestBody = CustomEncryptUtil.customEncrypt(new AgreeAgencyBody(msgBean.userId));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed())
                    return;
                RxManager.getMethod().agreeInviteAgency(requestBody).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object o, String msg) {
                                Toaster.showShort(mActivity.getString(R.string.agreeJoinAgency));
                                // On success, a toast confirms joining and the detail screen
                                // closes.
                                mActivity.finish();
                            }
                        });
            });
        });

    }
}
