/*
 * Joins a chat group for the home view and then opens that group's conversation through TalkUtil.
 * A token and sign are obtained for the join path, with an extra "V1." argument, before the IM
 * service join call is built. Success, failure and error all end the same way: loading is
 * dismissed and the group chat is opened. This means the user reaches the group even when the join
 * request does not succeed.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.lanbenia.im.entity.StatusEntity;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.BaseService;
import com.lanbenia.im.net.request.IMService;
import com.lanbenia.im.utils.TalkUtil;
import com.lanbenia.im.view.BaseView;
import com.lanbenia.im.view.HomeView;

public class HomePresenter extends XPresent<HomeView> {

    BaseService baseService = API.prepare(BaseService.class);

    /**
     * groupId is used twice: as the target of the join request and as the conversation opened
     * afterwards. Loading is shown only when a view is attached.
     */
    public void joinGroup(String groupId){
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Group/inter_group",
                "V1.", (token, sign) -> API
                .assembleComponent(API.prepare(IMService.class)
                                .joinGroup("v1",token,sign,groupId),
                        new ApiResponse<StatusEntity>((BaseView) getV()) {

                            @Override
                            protected void onSuccess(StatusEntity entity) {
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    // The context comes from the view, so the chat can only be
                                    // opened while a view is still attached.
                                    TalkUtil.talkGroup(getV().getAppContext(),groupId);
                                }
                            }

                            @Override
                            protected void onFail(NetError e) {
                                // Base failure handling runs first, and the chat is still opened,
                                // so a failed join navigates to the group like a successful one.
                                super.onFail(e);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    TalkUtil.talkGroup(getV().getAppContext(),groupId);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Same as onFail for thrown errors: base handling runs, then
                                // loading is dismissed and the group is opened.
                                super.onError(e);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    TalkUtil.talkGroup(getV().getAppContext(),groupId);
                                }
                            }
                        }), (BaseView) getV());
    }


}
