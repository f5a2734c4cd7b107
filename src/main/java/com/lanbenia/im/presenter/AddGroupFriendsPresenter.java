/*
 * Turns the view's actions into IMService calls: joining a group directly, applying to join one,
 * and sending a friend request with or without a remark. Each method gives TokenManager.request
 * the same path its IMService method posts to. It also gives a lambda that receives apiToken and
 * token, builds the Retrofit call, and passes it with a callback to API.assembleComponent.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.lanbenia.im.net.API;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.IMService;
import com.lanbenia.im.view.AddGroupFriendsView;
import com.lanbenia.im.view.BaseView;

/**
 * Each call shows loading first. Its callback class dismisses it on success, failure or
 * error.
 */
public class AddGroupFriendsPresenter extends XPresent<AddGroupFriendsView> {

    public void joinGroup(String yunxinId) {
        joinGroup(yunxinId, null);
    }

    public void joinGroup(String yunxinId, Runnable postRunnable) {
        if (getV() != null) {
            getV().showLoading();
        }
        // Group calls pass the extra "V1." to TokenManager.request and "v1" as api_version, while
        // friend calls omit both. The callback's BaseView is read when the lambda runs, not when
        // this method is entered.
        TokenManager.request("apicloud/Group/inter_group", "V1.", (apiToken, token) ->
                        API.assembleComponent(API.prepare(IMService.class).joinGroup("v1", apiToken, token, yunxinId),
                                new JoinGroupCallback(this, (BaseView) getV()))
                , (BaseView) getV());
    }


    public void addFriend(String to_user, String message) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Community/addfriend", (apiToken, token) ->
                        API.assembleComponent(API.prepare(IMService.class).addFriend("1", apiToken, message, to_user, token),
                                new AddFriendCallback(this, (BaseView) getV()))
                , (BaseView) getV());
    }


    public void addFriendNew(String to_user, String message, String nicknameOrRemark) {
        if (getV() != null) {
            getV().showLoading();
        }
        // nicknameOrRemark is sent as alias_name and message as meno.
        TokenManager.request("apicloud/Community/addfriend", (apiToken, token) ->
                        API.assembleComponent(API.prepare(IMService.class).addFriendNew("1", apiToken, nicknameOrRemark, message, to_user, token),
                                new AddFriendWithRemarkCallback(this, (BaseView) getV()))
                , (BaseView) getV());
    }


    public void addGroup(String yunxin_id, String message) {
        if (getV() != null) {
            getV().showLoading();
        }
        // The six-argument call selects the apply_join_group overload. Its callback reports
        // success through sendAddFriendOnSuccess, the same hook the friend requests use.
        TokenManager.request("apicloud/Group/apply_join_group", "V1.", (apiToken, token) ->
                        API.assembleComponent(API.prepare(IMService.class).addGroup("v1", "1", apiToken, message, yunxin_id, token),
                                new ApplyJoinGroupCallback(this, (BaseView) getV()))
                , (BaseView) getV());
    }
}
