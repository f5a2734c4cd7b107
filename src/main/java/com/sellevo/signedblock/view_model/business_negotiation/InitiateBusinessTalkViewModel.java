/*
 * Starts a business negotiation group and keeps the chat profile in step. initiateBusinessTalk
 * fills the view data with the group avatar, the chat token and the de-duplicated participant
 * list, sends an encrypted body, and on success opens the group chat using the returned id.
 * updateChatUserInfo posts profile edits through a signed request and, once that succeeds, pushes
 * only the avatar into the local user record through update. init does nothing.
 */
package com.sellevo.signedblock.view_model.business_negotiation;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.netease.nim.demo.contact.helper.UserUpdateHelper;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.lanbenia.im.entity.StatusEntity;
import com.lanbenia.im.entity.UserInfo;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.BaseService;
import com.lanbenia.im.utils.TalkUtil;
import com.sellevo.signedblock.activity.business_negotiation.InitiateBusinessTalkActivity;
import com.sellevo.signedblock.bean.result.InitiateBusinessTalkResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.business_negotiation.InitiateBusinessTalkBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.business_negotiation.InitiateBusinessTalkViewData;

import java.util.TreeSet;

import cn.droidlover.xdroidmvp.net.NetError;

public class InitiateBusinessTalkViewModel {
    private String TAG = "InitiateBusinessTalkViewModel";
    InitiateBusinessTalkActivity mActivity;

    public InitiateBusinessTalkViewModel(InitiateBusinessTalkActivity mActivity) {
        this.mActivity = mActivity;
    }
    public void init(){}

    public void initiateBusinessTalk() {
        // The pool task only hops back to the UI thread, and all the work, including reading view
        // data and sending the request, happens there.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {

            if(mActivity == null ||mActivity.isDestroyed() ){return;}

            final InitiateBusinessTalkViewData viewData = mActivity.getViewData();
            // The group image is taken from the current user's own picture, turned into a full
            // URL.
            viewData.groupImage = YqlUtils.getRealUrl(UserManager.getInstance().getUser().getUserPic());
            // Without logged-in chat user info there is no token, so a short toast is shown and no
            // request is sent.
            if(UserInfo.get().getUserInfo() != null){
                viewData.token = UserInfo.get().getUserInfo().token;
            }else {
                Toaster.showShort("请稍后再试!");
                return;
            }
            // Duplicates are removed first, and addData is then just the toString of the resulting
            // list, sent as it is.
            viewData.mParticipantIdList = DataUtil.delRepeatList(viewData.mParticipantIdList);
            viewData.addData = viewData.mParticipantIdList.toString();
            LogUtils.d("viewData.addData ===="+viewData.addData);
            // A fixed prefix is added to the user-entered name to form the group title.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new InitiateBusinessTalkBody("商务洽谈-" +viewData.businessTalkName, viewData.businessTalkContent, viewData.token,
                    viewData.apiToken, viewData.addData, viewData.groupImage));

            RxManager.getMethod().initiateBusinessTalk(body).compose(RxUtil.schedulers(mActivity))
                    .subscribe(new RxCallback<InitiateBusinessTalkResult>(mActivity) {

                        @Override
                        public void onStart() {
                            super.onStart();
                            setShowProgress(true);
                        }

                        @Override
                        public void onSuccess(InitiateBusinessTalkResult initiateBusinessTalkResult, String s) {

                                // The chat is opened only for a non-empty result, as a team
                                // session using the returned id.
                                if (!CommonUtils.isEmpty(initiateBusinessTalkResult)) {
                                    TalkUtil.talkGroup(mActivity, initiateBusinessTalkResult.getYunxin_id(), 1);
                                }
                        }
                    });
        }));
    }

    /**
     * 更新聊天账号的资料，成功后同步更新本地头像
     */
    public void updateChatUserInfo(String name, String des, String sex, TreeSet<Integer> cons, String pic){
        // Name, description, sex, constellation set and picture are all sent, but on success only
        // the avatar is written locally.
        TokenManager.request("apicloud/MemberInfo/editprofile", (token, sign) ->

                API.assembleComponent(API.prepare(BaseService.class).
                        editUserInfo2(sign, token, name, des, sex, cons, pic),
                        new ApiResponse<StatusEntity>() {
                            @Override
                            protected void onSuccess(StatusEntity result) {
                                update(UserInfoFieldEnum.AVATAR,pic);
                                Logger.d("updateChatUserInfo ","AVATAR"+pic);
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }
                        }), null);

    }

    /**
     * The update helper is given a null callback, so the outcome of the local update is not
     * observed here.
     */
    public void update(UserInfoFieldEnum field, Object value) {
        UserUpdateHelper.update(field,value,null);
    }
}
