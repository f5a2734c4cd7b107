/*
 * Starts the friend, group-join, search and group-manager requests for an IMView and routes the
 * answers back to it. Most methods first call showLoading when a view is attached, then pass
 * TokenManager.request an endpoint path, sometimes a version prefix, and a lambda that prepares an
 * IMService or BaseService call and binds it to a response object, which later updates the view.
 * Because getV() can be null once the view detaches, calls on it are guarded. The group member and
 * manager calls pass no BaseView to TokenManager, and cacheFriend is the shared step that turns
 * FriendListEntity rows into UserCache items for setData.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.lanbenia.im.BaseApplication;
import com.lanbenia.im.cache.UserCache;
import com.lanbenia.im.entity.FriendEntity;
import com.lanbenia.im.entity.FriendListEntity;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.BaseService;
import com.lanbenia.im.net.request.IMService;
import com.lanbenia.im.view.BaseView;
import com.lanbenia.im.view.IMView;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for friend, group and search calls. Each request goes through TokenManager.request,
 * whose lambda receives sign and token and builds the service call. Results come back through the
 * response classes named after the call they handle (ApplicantListCallback and the like).
 */
public class IMPresenter extends XPresent<IMView> {
    /**
     * Loads pending applications; PassFriendCallback and PassJoinGroupCallback call this again
     * after a 200 approval so the list refreshes.
     */
    public void applyListNew() {
        if (getV() != null) {
            getV().showLoading();
        }
        // The getV() inside the lambda is read only when TokenManager invokes it, so it reflects
        // the view at that moment, while the trailing BaseView argument is read now.
        TokenManager.request("apicloud/Community/applicant_lists", "V1.",(sign, token) -> API
                .assembleComponent(API.prepare(IMService.class).applicantlistNew("v1", sign, token),
                        new ApplicantListCallback(this, (BaseView) getV())),(BaseView) getV());
    }

    /**
     * 通过好友请求
     */
    public void passFriendNew(String friendId, String accountId) {
        if (getV() != null) {
            getV().showLoading();
        }
        // accountId travels to PassFriendCallback, which hands it to the view's passFriend on a
        // 200 status; this uses the TokenManager overload without a version string.
        TokenManager.request("apicloud/Community/passfriend",(sign, token) -> API
                .assembleComponent(API.prepare(IMService.class).passFriend("1", sign, friendId, "1", token),
                        new PassFriendCallback(this, (BaseView) getV(), accountId)),(BaseView) getV());
    }

    public void passJoinGroupNew(String groupId, String teamMsgId) {
        if (getV() != null) {
            getV().showLoading();
        }
        // On a 200 status PassJoinGroupCallback reloads the applicant list through applyListNew.
        TokenManager.request("apicloud/Group/check_group","V1.",(sign, token) -> API
                .assembleComponent(API.prepare(IMService.class).passJoinGroup("v1", "1", sign, groupId, "1", token),
                        new PassJoinGroupCallback(this, (BaseView) getV())),(BaseView) getV());
    }

    public void joinGroup(String groupId) {
        joinGroup(groupId, null);
    }

    /**
     * runnable may be null; when given, it runs after any success response whether or not the
     * status is 200, and a 200 status also opens the group chat.
     */
    public void joinGroup(String groupId, Runnable runnable) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Group/inter_group","V1.",(sign, token) -> API
                .assembleComponent(API.prepare(IMService.class).joinGroup("v1", sign, token, groupId),
                        new JoinGroupAndChatCallback(this, (BaseView) getV(), groupId, runnable)),(BaseView) getV());
    }

    public void addFriend(String userId) {
        if (getV() != null) {
            getV().showLoading();
        }
        // The greeting text is fixed; FriendRequestCallback shows the outcome as a toast.
        TokenManager.request("apicloud/Community/addfriend",(sign, token) -> API
                .assembleComponent(API.prepare(IMService.class).addFriend("1", sign,
                        "哥,加个好友吧.. ", userId, token),
                        new FriendRequestCallback(this, (BaseView) getV())),(BaseView) getV());

    }

    public void searchAll(String keyword, int page) {
        if (getV() != null) {
            getV().showLoading();
        }
        // Results arrive in SearchAllCallback, which passes the nested list to setSearchData and
        // dismisses loading.
        TokenManager.request("apicloud/Community/search_all", "V1.",
                (sign, token) -> API.assembleComponent(API.prepare(IMService.class).searchAll2("v1", token, sign,
                        page, 10, keyword, "0", "2"),
                        new SearchAllCallback(this, (BaseView) getV())),(BaseView) getV());
    }

    /**
     * Same endpoint as searchAll but a different service method with an extra "0" argument. Its
     * results are parsed field by field in SearchAddFriendGroupCallback.
     */
    public void searchAddFriendGroup(String keyword, final int page) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Community/search_all", "V1.",
                (sign, token) -> API.assembleComponent(API.prepare(IMService.class).searchAllAddGroupFriend("v1", token, sign, page, 10, keyword, "0", "0", "2"),
                        new SearchAddFriendGroupCallback(this, (BaseView) getV())),(BaseView) getV());
    }

    public void searchFriendByApi3(String phone) {
        if (getV() != null) {
            getV().showLoading();
        }
        // The result goes through cacheFriend, so the view receives UserCache items via setData
        // rather than search entities.
        TokenManager.request("apicloud/Comrenew/search_friend",
                (sign, token) -> API.assembleComponent(API.prepare(IMService.class).searchFriendByApi3(sign, token, phone),
                        new SearchFriendByPhoneCallback(this, (BaseView) getV())),(BaseView) getV());
    }

    /**
     * 获取附近人
     */
    public void nearFriendByApi3(int page) {
        if (getV() != null) {
            getV().showLoading();
        }
        // The lat and lng values are read from DiskCache when the lambda runs, not when this
        // method is called; NearbyUsersCallback is built without a BaseView.
        TokenManager.request("apicloud/Comrenew/nearby",
                (sign, token) -> API.assembleComponent(API.prepare(IMService.class).getNearUserApi3(sign, token, page,
                        DiskCache.getInstance(BaseApplication.getContext()).get("lat"),
                        DiskCache.getInstance(BaseApplication.getContext()).get("lng")),
                        new NearbyUsersCallback(this)),(BaseView) getV());
    }

    /**
     * Maps each FriendEntity to a P2P UserCache whose id and contactId both take the entity id.
     * Example: with an empty user_name and a phone set, nick becomes the phone. If data.data is
     * null, setData is never called and the view keeps its old list, while an empty data list
     * still sends an empty list.
     */
    public void cacheFriend(FriendListEntity data) {
        List<UserCache> list = new ArrayList<>();
        if (data.data != null) {
            for (FriendEntity entity : data.data) {
                UserCache userCache = new UserCache();
                userCache.setFace(entity.getHeadimgurl());
                userCache.setContactId(entity.getId());
                userCache.setNick(StringUtil.isEmpty(entity.getUser_name()) ? entity.getPhone() : entity.getUser_name());
                userCache.setPhone(entity.getPhone());
                userCache.setDistance(entity.getDistance());
                userCache.setType(SessionTypeEnum.P2P);
                userCache.setId(entity.getId());
                userCache.setIs_friend(entity.getIs_friend());
                userCache.setLng(entity.getLng());
                userCache.setLat(entity.getLat());
                list.add(userCache);
            }
            if (getV() != null) {
                getV().setData(list);
            }
        }
    }

    public void getAdministratorList(String groupId) {

        // No loading state is shown here; AdministratorListCallback sends the array, or null on
        // failure, to setData.
        TokenManager.request("apicloud/GroupMember/get_managers", "V1.", (sign, token) ->
                        API.assembleComponent(API.prepare(BaseService.class).getAdministrator("v1", sign, token, groupId),
                        new AdministratorListCallback(this)));


    }


    public void getMemberList(String groupId, String keyword, int page) {
        // Also shows no loading state; MemberListCallback clears the view with null only for one
        // error type.
        TokenManager.request("apicloud/GroupMember/get_members", "V1.", (sign, token) -> API.assembleComponent(API.prepare(BaseService.class).getMembers("v1", sign, token, groupId, 1, keyword, page),
                new MemberListCallback(this)));
    }

    /**
     * 设置群管理员
     */
    public void setManager(String groupId, String users) {
        if (getV() != null) {
            getV().showLoading();
        }
        LogUtil.res("DevA----------group_id:" + groupId + "----users:" + users);
        // users goes to the server as given; SetManagerCallback dismisses loading and sends an
        // empty list to setData on success.
        TokenManager.request("apicloud/GroupMember/set_manager", "V1.",
                (sign, token) -> API.assembleComponent(API.prepare(BaseService.class).setManager("v1", sign, token, groupId, users),
                        new SetManagerCallback(this)));
    }

    public void cancelManager(String groupId, String users) {
        if (getV() != null) {
            getV().showLoading();
        }
        // Mirrors setManager; CancelManagerCallback likewise answers success with an empty list.
        TokenManager.request("apicloud/GroupMember/cancel_manager", "V1.",
                (sign, token) -> API.assembleComponent(API.prepare(BaseService.class).cancelManager("v1", sign, token, groupId, users),
                        new CancelManagerCallback(this)));
    }

    public interface Action<D> {
        void run(D data);
    }
}
