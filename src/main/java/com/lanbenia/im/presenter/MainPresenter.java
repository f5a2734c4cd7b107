/*
 * Feeds the main, group-home and profile screens of a MainActivityView. The recent-session list
 * joins NIM recent contacts with per-contact UserCache JSON kept in DiskCache under the contact
 * id, and that cache is refreshed from NIM user and team info. The other methods send signed
 * backend requests through TokenManager.request and API.assembleComponent. Response handlers check
 * getV() for null before touching the view, since a response can arrive after the view detaches.
 * Some calls chain: getLastAnnounce always ends in getRecentList(false), and addEmojiS refetches
 * through getEmojiS.
 */
package com.lanbenia.im.presenter;

import android.app.Activity;
import android.content.Context;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.hjq.toast.Toaster;
import com.netease.nim.demo.contact.helper.UserUpdateHelper;
import com.netease.nim.demo.session.extension.GuessAttachment;
import com.netease.nim.demo.session.extension.LiveAttachment;
import com.netease.nim.demo.session.extension.RTSAttachment;
import com.netease.nim.demo.session.extension.ShareVideoAttachment;
import com.netease.nim.demo.session.extension.SnapChatAttachment;
import com.netease.nim.demo.session.extension.StickerAttachment;
import com.netease.nim.demo.session.extension.StickerCollectAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.StickerManager;
import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.lanbenia.im.cache.UserCache;
import com.lanbenia.im.entity.BaseResult;
import com.lanbenia.im.entity.EmojisResponse;
import com.lanbenia.im.entity.GetEmojisResponse;
import com.lanbenia.im.entity.GetGroupIndexResponse;
import com.lanbenia.im.entity.GroupClassifyResponse;
import com.lanbenia.im.entity.NotificationEntity;
import com.lanbenia.im.entity.StatusEntity;
import com.lanbenia.im.entity.UserInfo;
import com.lanbenia.im.entity.UserInfoEntity;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.BaseService;
import com.lanbenia.im.utils.GsonUtils;
import com.lanbenia.im.view.BaseView;
import com.lanbenia.im.view.MainActivityView;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 主页、群首页、我的：最近会话、公告、群首页、分类、个人资料、头像、位置和收藏表情
 */
public class MainPresenter extends XPresent<MainActivityView> {

    /**
     * 最近会话：先用本地缓存的资料拼出列表；localOnly为false时再拉取用户和群资料写入缓存后重新拼列表
     */
    public void getRecentList(boolean localOnly) {
        loadRecentList(localOnly, false);
    }

    /**
     * 同getRecentList，但账号或群id为空的资料不写缓存
     */
    public void getRecentList2(boolean localOnly) {
        loadRecentList(localOnly, true);
    }

    /**
     * Works in two phases. First it builds a list from the cache and sets the launcher badge.
     * Then, unless localOnly, it starts two independent NIM queries: user info and team list. Each
     * writes fresh profiles into DiskCache and pushes a rebuilt list, so the view can receive
     * setSession more than once, in either order.
     */
    private void loadRecentList(boolean localOnly, boolean skipEmptyId) {
        // This is the blocking NIM query, so the list is read synchronously on the calling thread.
        final List<RecentContact> recentContacts = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        final List<UserCache> userCaches = new ArrayList<>();
        final List<String> temp = new ArrayList<>();
        // If NIM returns null or the view is detached, userCaches and temp stay empty. The
        // non-local path then asks NIM for info on an empty id list.
        if (recentContacts != null && getV() != null) {
            int count = 0;
            for (RecentContact recentContact : recentContacts) {
                // A contact with no cache entry still gets a session row with only its id set, so
                // sessions are never dropped in this first pass.
                UserCache userCache = GsonUtils.fromJson(DiskCache.getInstance(getV().getAppContext()).get(recentContact.getContactId()), UserCache.class);
                // temp collects every recent contact id, team sessions included, and is what
                // fetchUserInfo is asked about.
                temp.add(recentContact.getContactId());
                if (userCache == null) {
                    userCache = new UserCache();
                    userCache.setContactId(recentContact.getContactId());
                }
                fillSession(userCache, recentContact);
                // The badge total is the sum of all unread counts. For example, sessions with 3
                // and 2 unread give a badge of 5.
                count = count + recentContact.getUnreadCount();
                userCaches.add(userCache);
            }
            ShortcutBadger.applyCount(getV().getAppContext(), count);
        }
        // The local-only path returns before any network call. Calling getRecentList(true) from
        // the team callback below therefore cannot loop.
        if (localOnly) {
            if (getV() != null)
                getV().setSession(userCaches);
            return;
        }
        NIMClient.getService(UserService.class).fetchUserInfo(temp).setCallback(new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> param) {
                for (NimUserInfo info : param) {
                    UserCache cache = new UserCache();
                    cache.setContactId(info.getAccount());
                    cache.setFace(info.getAvatar());
                    // An empty NIM name falls back to the account id as the display nick.
                    cache.setNick(StringUtil.isEmpty(info.getName()) ? info.getAccount() : info.getName());
                    cache.setPhone(info.getMobile());
                    cache.setType(SessionTypeEnum.P2P);
                    // This is where the two public variants differ. getRecentList2 skips the write
                    // when the account is null, while getRecentList writes even then.
                    if (getV() != null && getV().getAppContext() != null && (!skipEmptyId || info.getAccount() != null))
                        DiskCache.getInstance(getV().getAppContext()).put(info.getAccount(), GsonUtils.toJson(cache));
                }
                // The second pass reads back the cache just written. A P2P contact still missing
                // from the cache is now left out, while a team session without an entry gets a row
                // with only its id.
                if (recentContacts != null && getV() != null) {
                    userCaches.clear();
                    for (RecentContact recentContact : recentContacts) {
                        UserCache userCache = GsonUtils.fromJson(DiskCache.getInstance(getV().getAppContext()).get(recentContact.getContactId()), UserCache.class);
                        if (recentContact.getSessionType() == SessionTypeEnum.Team && userCache == null) {
                            userCache = new UserCache();
                            userCache.setContactId(recentContact.getContactId());
                        }
                        if (userCache != null) {
                            fillSession(userCache, recentContact);
                            userCaches.add(userCache);
                        }
                    }
                    getV().setSession(userCaches);
                }
            }

            // On failure the view gets the list built in the first pass from cached data.
            @Override
            public void onFailed(int code) {
                if (getV() != null)
                    getV().setSession(userCaches);
            }

            @Override
            public void onException(Throwable exception) {
                if (getV() != null)
                    getV().setSession(userCaches);
            }
        });
        // The team callback rebuilds through getRecentList(true), which always writes with the
        // non-skipping rule, whichever variant started the load.
        NIMClient.getService(TeamService.class).queryTeamList().setCallback(new RequestCallback<List<Team>>() {
            @Override
            public void onSuccess(List<Team> param) {
                for (Team team : param) {
                    UserCache cache = new UserCache();
                    cache.setContactId(team.getId());
                    cache.setFace(team.getIcon());
                    cache.setNick(StringUtil.isEmpty(team.getName()) ? team.getId() : team.getName());
                    cache.setType(SessionTypeEnum.Team);
                    cache.setInfo(team.getIntroduce());
                    // Teams are cached under their team id, in the same DiskCache namespace as
                    // user accounts.
                    if (getV() != null && getV().getAppContext() != null && (!skipEmptyId || cache.getContactId() != null))
                        DiskCache.getInstance(getV().getAppContext()).put(cache.getContactId(), GsonUtils.toJson(cache));
                }
                getRecentList(true);
            }

            // Team query failures are ignored. The view then relies on the list pushed by the
            // user-info callback.
            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * 未读数、最后一条消息的显示文字、置顶标记、会话类型和时间
     */
    private void fillSession(UserCache userCache, RecentContact recentContact) {
        userCache.setUnRead(recentContact.getUnreadCount());
        // A notification message's attachment is cast straight to NotificationAttachment, so that
        // message type must carry one.
        if (recentContact.getMsgType() == MsgTypeEnum.notification) {
            userCache.setMessage(TeamNotificationHelper.getTeamNotificationText(recentContact.getContactId(),
                    recentContact.getFromAccount(), (NotificationAttachment) recentContact.getAttachment()));
        } else if (recentContact.getAttachment() instanceof GuessAttachment) {
            userCache.setMessage(((GuessAttachment) recentContact.getAttachment()).getValue().getDesc());
        } else if (recentContact.getAttachment() instanceof RTSAttachment) {
            userCache.setMessage("[白板]");
        } else if (recentContact.getAttachment() instanceof StickerAttachment) {
            userCache.setMessage("[贴图]");
        } else if (recentContact.getAttachment() instanceof SnapChatAttachment) {
            userCache.setMessage("[阅后即焚]");
        } else if (recentContact.getAttachment() instanceof LiveAttachment) {
            userCache.setMessage("[分享直播]");
        } else if (recentContact.getAttachment() instanceof StickerCollectAttachment) {
            userCache.setMessage("[动画表情]");
        } else if (recentContact.getAttachment() instanceof ShareVideoAttachment) {
            userCache.setMessage("[分享短视频]");
        } else {
            // Plain messages and any attachment type not matched above show the raw content text.
            userCache.setMessage(recentContact.getContent());
        }
        userCache.setTag(recentContact.getTag());
        userCache.setType(recentContact.getSessionType());
        userCache.setTime(recentContact.getTime());
    }

    /**
     * 最新公告，结束后（成功或失败）刷新最近会话
     */
    public void getLastAnnounce() {
        // This uses the signed "V1." form of TokenManager.request, whose lambda receives sign and
        // timestamp for the v1 endpoint.
        TokenManager.request("apicloud/Announce/getlastannounce", "V1.", (sign, timestamp) ->
                API.assembleComponent(API.prepare(BaseService.class).getLastAnnounce("v1", sign, timestamp), new ApiResponse<BaseResult<NotificationEntity>>((BaseView) getV()) {
                    @Override
                    protected void onSuccess(BaseResult<NotificationEntity> response) {
                        if (getV() != null && response.data != null) {
                            getV().setNotification(response.data.getData());
                        }
                        // The recent list is refreshed even when the announcement payload is null,
                        // so the session list always loads after the announcement request.
                        getRecentList(false);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Base failure handling runs first, then the session refresh, so a failed
                        // announcement never blocks the list.
                        super.onFail(error);
                        getRecentList(false);
                    }
                }), (BaseView) getV());
    }

    /**
     * 群首页：轮播、分类、推荐
     */
    public void getGroupIndex() {
        TokenManager.request("apicloud/Group/get_index", "V1.", (sign, timestamp) ->
                API.assembleComponent(API.prepare(BaseService.class).getGroupIndex("v1", sign, timestamp), new ApiResponse<BaseResult<GetGroupIndexResponse>>((BaseView) getV()) {
                    @Override
                    protected void onSuccess(BaseResult<GetGroupIndexResponse> response) {
                        if (getV() != null && response.data != null) {
                            getV().groupIndexData(response.data.data);
                        }
                    }
                }), (BaseView) getV());
    }

    /**
     * 群分类列表，失败时给null
     */
    public void getGroupClassify(int page, int pageSize) {
        // Unlike getGroupIndex, neither the ApiResponse nor the request call is given the view.
        TokenManager.request("apicloud/Group/get_classifies", "V1.", (sign, timestamp) -> API.assembleComponent(
                API.prepare(BaseService.class).getGroupClassify("v1", sign, timestamp, page, pageSize),
                new ApiResponse<BaseResult<GroupClassifyResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<GroupClassifyResponse> data) {
                        if (getV() != null && data != null && data.data != null) {
                            getV().groupClassifyData(data.data.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            // Null tells the view the load failed, as distinct from an empty
                            // classification list.
                            getV().groupClassifyData(null);
                        }
                    }
                }));
    }

    /**
     * 修改头像：key为新头像地址，value为昵称；服务端返回200后执行callback
     */
    public void updateUserImg(String key, String value, Runnable callback) {
        // This uses the two-argument TokenManager.request, whose lambda receives header and token
        // for the edit-profile call.
        TokenManager.request("apicloud/MemberInfo/editprofile", (header, token) -> API.assembleComponent(
                API.prepare(BaseService.class).editUserInfo(token, header, value, null, null, key),
                new ApiResponse<StatusEntity>((BaseView) getV()) {
                    @Override
                    protected void onSuccess(StatusEntity statusEntity) {
                        // The callback runs only for a non-null status of 200. Other statuses end
                        // silently, so callback must be non-null when this branch is reached.
                        if (statusEntity.data != null && statusEntity.data.status == 200) {
                            callback.run();
                        }
                    }
                }), (BaseView) getV());
    }

    /**
     * 同步修改云信资料
     */
    public void update(UserInfoFieldEnum field, Object value) {
        // No completion callback is passed, so the caller gets no result from this update.
        UserUpdateHelper.update(field, value, null);
    }

    /**
     * 读取自己的资料，按登录token缓存到磁盘
     */
    public void getUserDetail(Activity activity) {
        TokenManager.request("apicloud/MemberInfo/readprofile", (header, token) -> API.assembleComponent(
                API.prepare(BaseService.class).userInfo(token, header),
                new ApiResponse<UserInfoEntity>((BaseView) getV()) {
                    @Override
                    protected void onSuccess(UserInfoEntity data) {
                        // The profile is cached only while a logged-in user exists, keyed by that
                        // user's token, so each login has its own entry.
                        if (UserInfo.get().getUserInfo() != null) {
                            DiskCache.getInstance(activity).put(UserInfo.get().getUserInfo().token, GsonUtils.toJson(data));
                        }
                    }
                }), (BaseView) getV());
    }

    /**
     * 上报当前位置
     */
    public void updateLocation(Context context, String lat, String lng) {
        TokenManager.request("apicloud/Comrenew/edit_profile_position", (header, token) -> API.assembleComponent(
                API.prepare(BaseService.class).updateUserLocation(token, header, lat, lng),
                new ApiResponse<BaseResult>() {
                    // The location update result is ignored.
                    @Override
                    protected void onSuccess(BaseResult result) {
                    }
                }));
    }

    /**
     * 收藏的表情，缓存为"sticker_collection"后重新初始化表情
     */
    public void getEmojiS() {
        TokenManager.request("apicloud/Emoji/get_store_emojis", "V1.", (timestamp, requestId) -> API.assembleComponent(
                API.prepare(BaseService.class).getEmojis("v1", timestamp, requestId),
                new ApiResponse<BaseResult<GetEmojisResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<GetEmojisResponse> res) {
                        // If any response layer is missing, the cached collection is removed, so
                        // no stale sticker set survives. StickerManager is re-initialised in both
                        // branches.
                        if (res != null && res.data != null && res.data.data != null) {
                            DiskCache.getInstance(NimUIKit.getContext()).put("sticker_collection", GsonUtils.toJson(res.data.data));
                        } else {
                            DiskCache.getInstance(NimUIKit.getContext()).remove("sticker_collection");
                        }
                        StickerManager.getInstance().init();
                    }
                }));
    }

    /**
     * 收藏表情，成功后刷新收藏
     */
    public void addEmojiS(String name) {
        TokenManager.request("apicloud/Emoji/add_emoji", "V1.", (timestamp, requestId) -> API.assembleComponent(
                API.prepare(BaseService.class).addEmoji("v1", timestamp, requestId, name, 1),
                new ApiResponse<BaseResult<EmojisResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<EmojisResponse> res) {
                        // The toast shows on any success response. The follow-up getEmojiS then
                        // overwrites or removes the cached collection.
                        Toaster.showShort("已添加表情");
                        getEmojiS();
                    }
                }));
    }
}
