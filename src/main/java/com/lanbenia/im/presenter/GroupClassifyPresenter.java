/*
 * Drives the classify screen: it loads the groups of one classification, enters a group chat, and
 * reads the current user's profile, reporting each result to GroupClassifyView. Every request goes
 * through TokenManager.request, whose callback feeds the token and timestamp into a BaseService or
 * IMService call. That call is assembled with an ApiResponse. Each method shows loading first and
 * dismisses it in its result callbacks, and view calls in callbacks are skipped when getV() is
 * null.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.lanbenia.im.entity.RankingEntity;
import com.lanbenia.im.entity.StatusEntity;
import com.lanbenia.im.entity.UserInfoEntity;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.BaseService;
import com.lanbenia.im.net.request.IMService;
import com.lanbenia.im.utils.TalkUtil;
import com.lanbenia.im.view.GroupClassifyView;

public class GroupClassifyPresenter extends XPresent<GroupClassifyView> {

    /***
     * @param type  分类的id
     * @param page  第几页
     * @param size 每页多少条
     */
    public void getClassifyGroups(String type, int page, int size) {
        if (getV() != null) {
            getV().showLoading();
        }

        TokenManager.request("apicloud/Group/classify_groups", "V1.", (token, utcTimeStamp) -> API.assembleComponent(
                API.prepare(BaseService.class).getClassifyGroups("v1", token, utcTimeStamp, type, size, page),
                new ApiResponse<RankingEntity>() {
                    @Override
                    protected void onSuccess(RankingEntity retData) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setGroupData(retData.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Failure and error both deliver null to setGroupData. For the view, null
                        // therefore means that no page arrived.
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setGroupData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setGroupData(null);
                        }
                    }
                }));
    }


    /**
     * Convenience overload with no follow-up action after the join request.
     */
    public void joinGroup(String talkingData) {
        this.joinGroup(talkingData, null);
    }

    /***
     * 点击进入群聊
     * @param talkingData
     */
    public void joinGroup(String talkingData, Runnable runnable) {
        // Unlike the other methods here, showLoading is called without a null check, so the view
        // must be attached when joinGroup is called.
        getV().showLoading();
        TokenManager.request("apicloud/Group/inter_group", "V1.", (token, utcTimeStamp) -> API.assembleComponent(API.prepare(IMService.class).joinGroup("v1", token, utcTimeStamp, talkingData), new ApiResponse<StatusEntity>(getV()) {
            @Override
            protected void onSuccess(StatusEntity data) {
                if (getV() != null) {
                    getV().dismissLoading();
                }

                // Only status 200 opens the group conversation through TalkUtil.talkGroup, using
                // the same talkingData that was sent to the server. Any other status just ends the
                // loading.
                if (data.data.status == 200 && getV() != null) {
                    TalkUtil.talkGroup(getV().getAppContext(), talkingData);
                }

                // The runnable runs after every successful response, whatever the status and even
                // when the view is gone. A runnable therefore cannot assume the chat was opened.
                if (runnable != null) {
                    runnable.run();
                }

            }
        }), getV());
    }


    /****
     *    获取用户信息
     */
    public void getUserInfo() {
        if (getV() != null) {
            getV().showLoading();
        }


        // This request uses the TokenManager.request form without the "V1." argument. userInfo
        // takes the timestamp before the token.
        TokenManager.request("apicloud/MemberInfo/readprofile", (token, utcTimeStamp) -> API.assembleComponent(
                API.prepare(BaseService.class).userInfo(utcTimeStamp, token)
                , new ApiResponse<UserInfoEntity>(getV()) {
                    @Override
                    protected void onSuccess(UserInfoEntity data) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            // data.data is passed on unchecked. On onFail or onError,
                            // onGetUserInfo is never called and only loading is dismissed.
                            getV().onGetUserInfo(data.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }
                })
                , getV());
    }


}
