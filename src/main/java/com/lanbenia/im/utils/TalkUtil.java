/*
 * Connects the app's own screens and HTTP backend to the chat kit's team, profile and message
 * screens. init builds the status-bar notification settings, then installs a lambda on each hook
 * those screens expose, so group actions, friend actions, QR codes, complaints and profile lookups
 * go to the private methods below. The network methods share one pattern. TokenManager.request
 * supplies a sign and a token, and an IMService or BaseService call is built with them. An
 * ApiResponse adapter then forwards the body to onSuccess, or the NetError type to onFail, of the
 * caller's EventInterface callback. The public helpers that remain open chat sessions by account
 * or team id and set a screen title.
 */
package com.lanbenia.im.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.NimUtils;
import com.netease.nim.demo.R;
import com.netease.nim.demo.contact.activity.UserProfileActivity;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamInfoActivity;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamMemberInfoActivity;
import com.netease.nim.uikit.business.team.model.NimGroupBean;
import com.netease.nim.uikit.business.team.model.NimUserIInfoBean;
import com.netease.nim.uikit.common.http.event.EventInterface;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lanbenia.im.activity.ChatHomePageActivity;
import com.lanbenia.im.activity.ComplaintActivity;
import com.lanbenia.im.activity.EmojiManageActivity;
import com.lanbenia.im.activity.GroupQrCodeActivity;
import com.lanbenia.im.activity.MineQrCodeActivity;
import com.lanbenia.im.activity.SetGroupClassifyActivity;
import com.lanbenia.im.activity.UserInfoActivity;
import com.lanbenia.im.entity.BaseResult;
import com.lanbenia.im.entity.GetGroupInfoResponse;
import com.lanbenia.im.entity.GroupIdEntity;
import com.lanbenia.im.entity.GroupInfoResponse;
import com.lanbenia.im.entity.StatusEntity;
import com.lanbenia.im.entity.UserInfoResponse;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.BaseService;
import com.lanbenia.im.net.request.IMService;

public class TalkUtil {
    private static String datOld;

    private static int numOld;

    /**
     * Call this before the team, profile and message screens raise their events, because every
     * handler they reach in this class is installed only here.
     */
    public static void init() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        //点击通知栏跳转到该Activity
        config.notificationEntrance = ChatHomePageActivity.class;
        config.notificationSmallIconId = R.drawable.ic_launcher;
        // The color is resolved from resources through DemoCache's context, so that context has to
        // be set before init runs.
        config.notificationColor = DemoCache.getContext().getResources().getColor(R.color.color_blue_3a9efb);
        config.ring = true;
        config.vibrate = true;
        config.notificationFolded = true;
        config.downTimeEnableNotification = true;
        // 呼吸灯配置
        config.ledARGB = Color.GREEN;
        // The LED stays on for 1000 ms and off for 1500 ms, so one blink cycle lasts 2.5 seconds.
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        config.showBadge = true;
        //保存config
        NimUtils.setNotificationConfig(config);
        NimUtils.setPersonInfo(UserInfoActivity.class);
        //群二维码操作
        AdvancedTeamInfoActivity.setGroupQrcodeEvent((activity, id, vipTeam, verifyType) -> groupQrcodeEvent(activity, id, vipTeam, verifyType));
        //群投诉操作
        AdvancedTeamInfoActivity.setComplaintEvent((activity, id) -> complaintEvent(activity, id));
        //群主转让操作
        AdvancedTeamInfoActivity.setChangeGroupOwnerEvent((id, data, callback) -> changeGroupOwner(id, data, callback));
        //解散或退群操作
        AdvancedTeamInfoActivity.setRemoveGroupEvent((id, callback) -> removeGroup(id, callback));
        //退出群聊
        AdvancedTeamInfoActivity.setOutGroupEvent((id, callback) -> outGroup(id, callback));
        //邀请好友入群
        AdvancedTeamInfoActivity.setInviteGroupEvent((id, yunxinId, callback) -> inviteGroup(id, yunxinId, callback));
        //群成员获取group_id
        AdvancedTeamInfoActivity.setEachYunxinIdEvent((yunxinId, accid, callback) -> eachYunxinId(yunxinId, accid, callback));
        //群详情获取封面、标题等数据
        AdvancedTeamInfoActivity.getGroupInfoEvent((id, callback) -> getGroupInfo(id, callback));
        //查看用户资料
        AdvancedTeamInfoActivity.setUserProfileEventEvent((activity, id) -> userProfileEvent(activity, id));
        //保存群聊分类
        AdvancedTeamInfoActivity.setChangeGroupClassifyEvent((activity, id) -> changeGroupClassifyEvent(activity, id));
        //保存群验证方式
        AdvancedTeamInfoActivity.setUpdateGroupJoinmodeEvent((id, yunxinId, callback) -> updateGroupJoinmode(id, yunxinId, callback));

        // Kicking a member uses the same (id, yunxinId, callback) shape as inviting one, and both
        // go through IMService.
        AdvancedTeamMemberInfoActivity.setKickGroupEvent((id, yunxinId, callback) -> kickGroup(id, yunxinId, callback));
        // 好友主页添加好友操作
        UserProfileActivity.setAddFriendEvent((id, yunxinId, callback) -> addFriend(id, yunxinId, callback));
        //好友主页删除好友
        UserProfileActivity.setDeleteFriendEvent((id, callback) -> deleteFriend(id, callback));
        //自己的二维码
        UserProfileActivity.setQRcodeEvent((activity, id, data, isFriend) -> userQrcodeEvent(activity, id, data, isFriend));
        //好友主页投诉
        UserProfileActivity.setComplaintUserEvent((activity, id) -> complaintUserEvent(activity, id));
        //好友主页数据获取
        UserProfileActivity.getUserInfoEvent((id, callback) -> getUserInfo(id, callback));

        //企业成员主页数据获取
        AdvancedTeamMemberInfoActivity.getUserInfoEvent((id, callback) -> getUserInfo(id, callback));
        //企业成员主页投诉
        AdvancedTeamMemberInfoActivity.setComplaintUserEvent((activity, id) -> complaintUserEvent(activity, id));
        // 企业成员删除好友
        AdvancedTeamMemberInfoActivity.setDeleteFriendEvent((id, callback) -> deleteFriend(id, callback));
        // 聊天主页回首页操作
        AdvancedTeamInfoActivity.startMainEvent((activity) -> startMainEvent(activity));
        // 企业成员加好友
        AdvancedTeamMemberInfoActivity.setAddFriendEvent((id, yunxinId, callback) -> addFriend(id, yunxinId, callback));
        // The friend profile, team member and message screens all use getUserInfo for profile
        // lookups, so a change to its request or callback shape affects every one of them.
        MessageFragment.getUserInfoEvent((id, callback) -> getUserInfo(id, callback));
    }

    /**
     * Reports the id held in data.data.getData() as a string, so a numeric id 42 reaches the
     * callback as "42". In the IMService argument list an empty string sits between id and
     * yunxinId, and token comes before sign.
     */
    private static void eachYunxinId(String id, String yunxinId, EventInterface.ApiResponse<Object> callback) {
        TokenManager.request("apicloud/Group/each_yunxin_id", "V1.", (sign, token) ->
            API.assembleComponent(API.prepare(IMService.class).eachYunxinId("v1", token, sign, id,"",yunxinId), new ApiResponse<BaseResult<GroupIdEntity>>() {
                @Override
                protected void onSuccess(BaseResult<GroupIdEntity> data) {
                    callback.onSuccess(String.valueOf(data.data.getData().getId()));
                }

                @Override
                protected void onFail(NetError error) {
                    callback.onFail(error.getType());
                }
            })
        );
    }

    /**
     * Sends at most one field per call: the first non-null of data1, data2 and data3 selects
     * updateGroupName, updateGroupInformation or updateGroupAnnouncement. With data1 null and
     * data2 "hello", only the information update is sent; with all three null, no request goes out
     * and the callback is never invoked.
     */
    private static void updateGroup(String id, String data1, String data2, String data3, EventInterface.ApiResponse<Object> callback) {
        // The adapter is built inside the lambda, so the same callback handles whichever of the
        // three calls is chosen.
        TokenManager.request("apicloud/Group/update_group", "V1.", (sign, token) -> {
            ApiResponse<BaseResult<Object>> apiResponse = new ApiResponse<BaseResult<Object>>() {

                @Override
                protected void onSuccess(BaseResult<Object> data) {
                    callback.onSuccess(data.data);

                }

                @Override
                protected void onFail(NetError error) {
                    // Failure here reports both the error type and its message to the caller; the
                    // other handlers pass only the type.
                    callback.onFail(error.getType(),error.getMessage());
                }
            };
            if (data1 != null) {
                API.assembleComponent(API.prepare(BaseService.class).updateGroupName("v1", sign, token, id, data1), apiResponse);
            } else if (data2 != null) {
                API.assembleComponent(API.prepare(BaseService.class).updateGroupInformation("v1", sign, token, id, data2), apiResponse);
            } else if (data3 != null) {
                API.assembleComponent(API.prepare(BaseService.class).updateGroupAnnouncement("v1", sign, token, id, data3), apiResponse);

            }

        });
    }

    /**
     * Uses the same update_group path as updateGroup but always sends only the join mode.
     * BaseService calls put sign before token, the reverse of the IMService calls.
     */
    private static void updateGroupJoinmode(String id, String data, EventInterface.ApiResponse<Object> callback) {
        TokenManager.request("apicloud/Group/update_group", "V1.", (sign, token) -> {
            ApiResponse<BaseResult<Object>> apiResponse = new ApiResponse<BaseResult<Object>>() {

                @Override
                protected void onSuccess(BaseResult<Object> data) {
                    callback.onSuccess(data.data);

                }

                @Override
                protected void onFail(NetError error) {
                    callback.onFail(error.getType());
                }
            };
            API.assembleComponent(API.prepare(BaseService.class).updateGroupjoinmode("v1", sign, token, id, data), apiResponse);


        });
    }

    /**
     * Kick, invite, exit and remove share one form: an IMService call with "v1", then token, then
     * sign, then the group id and, for kick and invite, the member's yunxinId. The data field of
     * the BaseResult is passed on unchanged.
     */
    private static void kickGroup(String id, String yunxinId, EventInterface.ApiResponse<Object> callback) {
        TokenManager.request("apicloud/Group/kick_group", "V1.", (sign, token) ->
            API.assembleComponent(API.prepare(IMService.class).kick_group("v1", token, sign, id, yunxinId), new ApiResponse<BaseResult>() {
                @Override
                protected void onSuccess(BaseResult data) {
                    callback.onSuccess(data.data);
                }

                @Override
                protected void onFail(NetError error) {
                    callback.onFail(error.getType());
                }
            })
        );
    }

    private static void inviteGroup(String id, String yunxinId, EventInterface.ApiResponse<Object> callback) {
        TokenManager.request("apicloud/Group/invite_group", "V1.", (sign, token) ->
            API.assembleComponent(API.prepare(IMService.class).invite_group("v1", token, sign, id, yunxinId), new ApiResponse<BaseResult>() {
                @Override
                protected void onSuccess(BaseResult data) {
                    callback.onSuccess(data.data);
                }

                @Override
                protected void onFail(NetError error) {
                    callback.onFail(error.getType());
                }
            })
        );
    }

    /**
     * Apart from token and sign, only the group id is sent.
     */
    private static void outGroup(String id, EventInterface.ApiResponse<Object> callback) {
        TokenManager.request("apicloud/Group/exit_group", "V1.", (sign, token) ->
            API.assembleComponent(API.prepare(IMService.class).out_group("v1", token, sign, id), new ApiResponse<BaseResult>() {
                @Override
                protected void onSuccess(BaseResult data) {
                    callback.onSuccess(data.data);
                }

                @Override
                protected void onFail(NetError error) {
                    callback.onFail(error.getType());
                }
            })
        );
    }

    private static void removeGroup(String id, EventInterface.ApiResponse<Object> callback) {
        TokenManager.request("apicloud/Group/remove_group", "V1.", (sign, token) ->
            API.assembleComponent(API.prepare(IMService.class).remove_group("v1", token, sign, id), new ApiResponse<BaseResult<Object>>() {
                @Override
                protected void onSuccess(BaseResult<Object> data) {
                    callback.onSuccess(data.data);
                }

                @Override
                protected void onFail(NetError error) {
                    callback.onFail(error.getType());
                }
            })
        );
    }

    /**
     * Goes through BaseService, so sign comes before token. data follows id as the last argument
     * and is not checked.
     */
    private static void changeGroupOwner(String id, String data, EventInterface.ApiResponse<Object> callback) {
        TokenManager.request("apicloud/Group/change_group_owner", "V1.", (sign, token) ->
            API.assembleComponent(API.prepare(BaseService.class).changeGroupOwner("v1", sign, token, id, data), new ApiResponse<BaseResult<Object>>() {
                @Override
                protected void onSuccess(BaseResult<Object> data) {
                    callback.onSuccess(data.data);

                }

                @Override
                protected void onFail(NetError error) {
                    callback.onFail(error.getType());
                }
            })
        );
    }

    /**
     * The callback fires only when both the response and its data are non-null; otherwise neither
     * onSuccess nor onFail is called, and the caller gets no answer.
     */
    private static void getGroupInfo(String id, EventInterface.ApiResponse<NimGroupBean> callback) {
        TokenManager.request("apicloud/Group/get_group", "V1.", (sign, token) ->
            API.assembleComponent(API.prepare(BaseService.class).getGroupInfo("v1", sign, token, id), new ApiResponse<BaseResult<GetGroupInfoResponse>>() {

                @Override
                protected void onSuccess(BaseResult<GetGroupInfoResponse> data) {
                    if (data != null && data.data != null) {
                        // The NimGroupBean sits two levels down, in data.data.data.
                        callback.onSuccess(data.data.data);
                    }
                }

                @Override
                protected void onFail(NetError error) {
                    callback.onFail(error.getType());
                }
            })
        );
    }

    /**
     * Requests group data by id together with the "lat" and "lng" values that DiskCache holds for
     * this context; those values are read when the request lambda runs.
     */
    private static void getGroupInfo2(Context mContext, String id, EventInterface.ApiResponse<NimGroupBean> callback) {
        TokenManager.request("apicloud/Group/get_group_data", "V1.", (sign, token) ->
            API.assembleComponent(API.prepare(BaseService.class).getGroupInfoYunxinid("v1", sign, token, id, DiskCache.getInstance(mContext).get("lat"), DiskCache.getInstance(mContext).get("lng")), new ApiResponse<BaseResult<GroupInfoResponse>>() {

                @Override
                protected void onSuccess(BaseResult<GroupInfoResponse> data) {
                    if (data != null && data.data != null && data.data.data != null) {
                        // Only the fields listed below are copied into a new NimGroupBean; any
                        // other field of that bean keeps its default when it reaches the callback.
                        NimGroupBean nimGroupBean = new NimGroupBean();
                        nimGroupBean.id = data.data.data.id;
                        nimGroupBean.headimgurl = data.data.data.headimgurl;
                        nimGroupBean.group_image = data.data.data.group_image;
                        nimGroupBean.group_name = data.data.data.group_name;
                        nimGroupBean.play_alive = data.data.data.play_alive;
                        nimGroupBean.room_id = data.data.data.room_id;
                        nimGroupBean.alive_peoplenum = data.data.data.alive_peoplenum;
                        callback.onSuccess(nimGroupBean);

                        if(data.data.data.classify_id == 0){
                            data.data.data.owner.equals(NimUIKit.getAccount());
                        }
                    }
                }

                @Override
                protected void onFail(NetError error) {
                    // super.onFail runs first, so the base adapter's failure handling happens
                    // before the caller is told.
                    super.onFail(error);
                    callback.onFail(error.getType());
                }
            })
        );
    }

    public static void talkAssistant2(Context context, String mAccid, boolean b) {

    }

    /**
     * A null id returns silently without opening anything; otherwise the id is used as the account
     * for a one-to-one session.
     */
    public static void talkAssistant(Context context, String groupId) {
        if (groupId == null) {
            return;
        }
        SessionHelper.startP2PSession(context, groupId);
    }

    /**
     * Each talkGroup overload applies the same null guard before opening a team session. The
     * overloads differ only in whether a message or an isTop value is forwarded.
     */
    public static void talkGroup(Context context, String groupId) {
        if (groupId == null) {
            return;
        }
        SessionHelper.startTeamSession(context, groupId);
    }

    public static void talkGroup(Context context, String groupId, IMMessage message) {
        if (groupId == null) {
            return;
        }
        SessionHelper.startTeamSession(context, groupId, message);
    }

    public static void talkGroup(Context context, String groupId, int isTop) {
        if (groupId == null) {
            return;
        }
        SessionHelper.startTeamSession(context, groupId, isTop);
    }

    /**
     * Opens the emoji management screen, using the given activity as the starting point for the
     * router.
     */
    private static void gotoAddEmoji(Activity activity) {
        Router.newIntent(activity)
                .to(EmojiManageActivity.class)
                .launch();
    }

    /**
     * Looks up the view with id title in the activity's current layout; if the layout has no such
     * view, nothing changes and no error is raised.
     */
    public static void setTitle(Activity activity, CharSequence title) {
        TextView view = activity.findViewById(com.lanbenia.im.R.id.title);
        if (view != null) {
            view.setText(title);
        }
    }

    /**
     * Group complaints send the id under "group_id" with no "type" extra. complaintUserEvent uses
     * the same key and adds type 1, so that extra is the only difference between the two intents.
     */
    private static void complaintEvent(Activity activity, String data) {
        Router.newIntent(activity)
                .to(ComplaintActivity.class)
                .putString("group_id", data)
                .launch();
    }

    /**
     * A null id returns before any routing; otherwise the id is sent as "yunxin_id" along with
     * flag 1.
     */
    private static void changeGroupClassifyEvent(Activity activity, String id) {
        if (id == null) return;
        Router.newIntent(activity)
                .to(SetGroupClassifyActivity.class)
                .putString("yunxin_id", id)
                .putInt("flag", 1)
                .launch();
    }

    // 登录成功
    public interface OnLogined {
        /**
         * Each of these interfaces has one method, so callers can pass a lambda for the login
         * outcome.
         */
        void handle();
    }

    public interface OnLoginFail {
        void handle(); // 登录失败
    }

    private static void complaintUserEvent(Activity activity, String data) {
        Router.newIntent(activity)
                .to(ComplaintActivity.class)
                .putString("group_id", data)
                .putInt("type", 1)
                .launch();
    }

    /**
     * vipTeam and verifyType are forwarded as int extras without checks, and GroupQrCodeActivity
     * reads them.
     */
    private static void groupQrcodeEvent(Activity activity, String id, int vipTeam, int verifyType) {
        Router.newIntent(activity)
                .to(GroupQrCodeActivity.class)
                .putString("group_id", id)
                .putInt("vipTeam", vipTeam)
                .putInt("verifyType", verifyType)
                .launch();
    }

    /**
     * id is sent as "user_id", data as "account" and isFriend as an int extra, all in one intent.
     */
    private static void userQrcodeEvent(Activity activity, String id, String data, int isFriend) {

        Router.newIntent(activity).to(MineQrCodeActivity.class).putString("user_id", id).putString("account", data).putInt("isFriend", isFriend).launch();

    }

    /**
     * Uses the TokenManager.request overload without the "V1." prefix, and getPersonInfo2 takes
     * token before sign. A null body produces no callback at all.
     */
    private static void getUserInfo(String id, EventInterface.ApiResponse<NimUserIInfoBean> callback) {
        TokenManager.request("apicloud/MemberInfo/get_userinfo", (sign, token) ->
            API.assembleComponent(API.prepare(BaseService.class).getPersonInfo2(token, sign, id), new ApiResponse<UserInfoResponse>() {
                @Override
                protected void onSuccess(UserInfoResponse data) {
                    if (data != null) {
                        callback.onSuccess(data.data);
                    }
                }

                @Override
                protected void onFail(NetError error) {
                    callback.onFail(error.getType());
                }

                // Errors that arrive through onError reach the caller as onFail with code 0, after
                // the base handler has run.
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    callback.onFail(0);
                }
            })
        );
    }

    /**
     * The IMService call takes "1" rather than "v1" and orders its arguments as sign, data0, id,
     * token. The data field of the StatusEntity goes to the caller.
     */
    private static void addFriend(String id, String data0, EventInterface.ApiResponse<Object> callback) {
        TokenManager.request("apicloud/Community/addfriend", (sign, token) ->
            API.assembleComponent(API.prepare(IMService.class).addFriend("1", sign, data0, id, token), new ApiResponse<StatusEntity>() {

                @Override
                protected void onSuccess(StatusEntity data) {
                    callback.onSuccess(data.data);

                }

                @Override
                protected void onFail(NetError error) {
                    callback.onFail(error.getType());

                }
            })
        );
    }

    /**
     * The argument order matches addFriend without data0, and onError is overridden here as well,
     * reporting code 0 to the caller.
     */
    private static void deleteFriend(String id, EventInterface.ApiResponse<Object> callback) {
        TokenManager.request("apicloud/Community/deletefriend", (sign, token) ->
            API.assembleComponent(API.prepare(IMService.class).deleteFriend("1", sign, id, token), new ApiResponse<StatusEntity>() {
                @Override
                protected void onSuccess(StatusEntity data) {
                    callback.onSuccess(data.data);

                }

                @Override
                protected void onFail(NetError error) {
                    callback.onFail(error.getType());
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    callback.onFail(0);
                }
            })
        );
    }

    /**
     * Delegates to UserProfileActivity.start with the id.
     */
    private static void userProfileEvent(Activity activity, String id) {
        UserProfileActivity.start(activity, id);
    }

    /**
     * Finishing the current activity returns the user to whichever activity lies below it on the
     * back stack.
     */
    private static void startMainEvent(Activity activity) {
        activity.finish();
    }

}
