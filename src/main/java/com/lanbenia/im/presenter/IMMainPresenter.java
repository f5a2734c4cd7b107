/*
 * Presenter behind the main IM screen. It fills a MainView from two sources: the NIM SDK (friend
 * list, recent sessions, user and team profiles) and the app's own signed REST API (recommended
 * groups, last announcement, classifies, applicant list). Recent sessions are built by merging NIM
 * recent contacts with profile JSON kept in DiskCache under each contact id; the server refresh
 * then rewrites that cache and rebuilds the list. getLastAnnounce always ends by calling
 * getRecentList(false), whose team callback calls getRecentList(true), so one announcement load
 * can push sessions to the view more than once. Every callback re-checks getV() because the view
 * can detach while a request is in flight.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.netease.nim.demo.session.extension.GuessAttachment;
import com.netease.nim.demo.session.extension.LiveAttachment;
import com.netease.nim.demo.session.extension.RTSAttachment;
import com.netease.nim.demo.session.extension.ShareVideoAttachment;
import com.netease.nim.demo.session.extension.SnapChatAttachment;
import com.netease.nim.demo.session.extension.StickerAttachment;
import com.netease.nim.demo.session.extension.StickerCollectAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.lanbenia.im.cache.FriendCache;
import com.lanbenia.im.cache.UserCache;
import com.lanbenia.im.entity.ApplicatListResponse;
import com.lanbenia.im.entity.BaseResult;
import com.lanbenia.im.entity.ClassifyResponse;
import com.lanbenia.im.entity.NotificationEntity;
import com.lanbenia.im.entity.RankingEntity;
import com.lanbenia.im.entity.StatusEntity;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.BaseService;
import com.lanbenia.im.net.request.IMService;
import com.lanbenia.im.utils.GsonUtils;
import com.lanbenia.im.utils.TalkUtil;
import com.lanbenia.im.view.BaseView;
import com.lanbenia.im.view.MainView;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Each public method starts its own load and reports only through the attached MainView. None of
 * them returns a value, so results reach the screen only through the view setters.
 */
public class IMMainPresenter extends XPresent<MainView> {

    /**
     * Builds the friend list synchronously from the SDK's local data, with no network round trip.
     * The loading indicator is shown before the reads and dismissed after setData, all on the
     * calling thread.
     */
    public void getFriend() {
        if (getV() != null)
            getV().showLoading();
        // Friend account ids come from the local friend relation. Their profiles are then looked
        // up in the SDK's local user-info store.
        List<String> accounts = NIMClient.getService(FriendService.class).getFriendAccounts();
        // Only profiles the SDK returns become entries. If infos is null the view still receives
        // an empty list rather than nothing.
        List<NimUserInfo> infos = NIMClient.getService(UserService.class).getUserInfoList(accounts);
        List<FriendCache> list = new ArrayList<>();
        if (infos != null) {
            for (NimUserInfo info : infos) {
                FriendCache cache = new FriendCache();
                cache.setAccount(info.getAccount());
                cache.setAvatar(info.getAvatar());
                // Blank signatures fall back to a fixed placeholder text, so the view always gets
                // a non-empty intro string.
                cache.setInfo(StringUtil.isEmpty(info.getSignature()) ? "暂无简介" : info.getSignature());
                // Blank nicknames fall back to the account id. For example, an account "u100" with
                // no name is displayed as "u100".
                cache.setName(StringUtil.isEmpty(info.getName()) ? info.getAccount() : info.getName());
                list.add(cache);
            }
        }
        if (getV() != null)
            getV().setData(list);
        if (getV() != null)
            getV().dismissLoading();
    }

    /**
     * 获取最近会话
     */
    public void getRecentList(boolean localOnly) {
        // queryRecentContactsBlock is the blocking query, so this first pass runs on the caller's
        // thread. It yields the sessions in the order the SDK returns them.
        final List<RecentContact> recentContacts = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        // userCaches is final because the network callbacks below reuse it. On failure they push
        // whatever this first pass left in it.
        final List<UserCache> userCaches = new ArrayList<>();
        // temp gathers every recent contact id, team ids included, and is later passed as the
        // account list to fetchUserInfo.
        final List<String> temp = new ArrayList<>();
        // With no recent contacts or no attached view, both lists stay empty and the badge is
        // untouched. The localOnly branch then pushes an empty list and the network branch fetches
        // an empty id list.
        if (recentContacts != null&&getV()!=null) {
            userCaches.clear();
            int count = 0;
            for (RecentContact recentContact : recentContacts) {
                if (recentContact.getSessionType() == SessionTypeEnum.Team) {
                    Team team = NimUIKit.getTeamProvider().getTeamById(recentContact.getContactId());
                    if (team != null) {
                        team.isMyTeam();
                    }

                }
                // The disk cache is keyed by contact id and holds UserCache JSON for both P2P
                // accounts and teams, so account ids and team ids share one key space. When
                // nothing comes back, a UserCache holding only the contact id is used.
                UserCache userCache = GsonUtils.fromJson(DiskCache.getInstance(getV().getAppContext()).get(recentContact.getContactId()), UserCache.class);
                temp.add(recentContact.getContactId());
                // Contacts with nothing cached still get an entry holding only their id, so this
                // first pass never drops a session.
                if (userCache == null) {
                    userCache = new UserCache();
                    userCache.setContactId(recentContact.getContactId());
                }
                userCache.setUnRead(recentContact.getUnreadCount());
                // count totals unread messages across all sessions for the launcher badge. For
                // example, sessions with 3, 0 and 5 unread give 8.
                count = count + recentContact.getUnreadCount();
                // The preview text is picked by message type first, then by attachment class.
                // Notifications are checked before any instanceof test, and anything unmatched
                // falls through to the raw content.
                if (recentContact.getMsgType() == MsgTypeEnum.notification) {
                    // A notification message is assumed to carry a NotificationAttachment; the
                    // cast would throw otherwise. The text is rendered with the team id and sender
                    // account.
                    userCache.setMessage(TeamNotificationHelper.getTeamNotificationText(recentContact.getContactId(),
                            recentContact.getFromAccount(), (NotificationAttachment) recentContact.getAttachment()));
                } else if (recentContact.getAttachment() instanceof GuessAttachment) {
                    // Guess attachments show the description of their value. The other custom
                    // attachment types map to fixed bracketed labels.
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
                    userCache.setMessage(recentContact.getContent());
                }
                // Tag, session type and time are copied from the live contact so they override
                // whatever the cached JSON held.
                userCache.setTag(recentContact.getTag());
                userCache.setType(recentContact.getSessionType());
                userCache.setTime(recentContact.getTime());
                userCaches.add(userCache);
            }
            if (getV() != null) {
                // The badge is set to the total from this pass. The callback rebuild below does
                // not recompute or reapply it.
                ShortcutBadger.applyCount(getV().getAppContext(), count);
            }
        }
        if(!localOnly){
            // Only this branch refreshes profiles from the server. The view gets a list only from
            // these callbacks; if the user fetch fails, the list built above is pushed as is.
            NIMClient.getService(UserService.class).fetchUserInfo(temp).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> param) {
                    // Each fetched profile is written as P2P UserCache JSON under the account id,
                    // replacing the previous entry. The nickname falls back to the account as in
                    // getFriend.
                    for (NimUserInfo info : param) {
                        UserCache cache = new UserCache();
                        cache.setContactId(info.getAccount());
                        cache.setFace(info.getAvatar());
                        cache.setNick(StringUtil.isEmpty(info.getName()) ? info.getAccount() : info.getName());
                        cache.setPhone(info.getMobile());
                        cache.setType(SessionTypeEnum.P2P);
                        // When the view has gone, the profile is not written, because DiskCache
                        // needs the view's application context.
                        if (getV() != null && getV().getAppContext() != null)
                            DiskCache.getInstance(getV().getAppContext()).put(info.getAccount(), GsonUtils.toJson(cache));
                    }
                    // The second pass rebuilds the list from the refreshed cache. Unlike the first
                    // pass, a P2P contact with no cache entry is skipped, while a team contact
                    // with no entry still gets an id-only placeholder.
                    if (recentContacts != null && getV() != null) {
                        // Clearing replaces the first-pass entries instead of appending to them,
                        // so each contact appears at most once in the pushed list.
                        userCaches.clear();
                        for (RecentContact recentContact : recentContacts) {
                            UserCache userCache = GsonUtils.fromJson(DiskCache.getInstance(getV().getAppContext()).get(recentContact.getContactId()), UserCache.class);
                            if (recentContact.getSessionType() == SessionTypeEnum.Team && userCache == null) {
                                userCache = new UserCache();
                                userCache.setContactId(recentContact.getContactId());
                            }
                            if (userCache != null) {
                                userCache.setUnRead(recentContact.getUnreadCount());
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
                                    userCache.setMessage(recentContact.getContent());
                                }
                                userCache.setTag(recentContact.getTag());
                                userCache.setType(recentContact.getSessionType());
                                userCache.setTime(recentContact.getTime());
                                userCaches.add(userCache);
                            }
                        }
                        // This push carries refreshed names and avatars. Unread counts and
                        // previews come again from the recentContacts snapshot taken at the start.
                        if (getV() != null)
                            getV().setSession(userCaches);
                    }
                }

                // On failure the view receives the first-pass list, so sessions still show, with
                // cached or id-only profiles.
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
            // The team query runs independently of the user fetch, so their callbacks can reach
            // the view in either order.
            NIMClient.getService(TeamService.class).queryTeamList().setCallback(new RequestCallback<List<Team>>() {
                @Override
                public void onSuccess(List<Team> param) {
                    for (Team team : param) {
                        UserCache cache = new UserCache();
                        // Team profiles are stored in the same cache as user profiles, keyed by
                        // team id and typed Team, with the intro kept in info.
                        cache.setContactId(team.getId());
                        cache.setFace(team.getIcon());
                        // An unnamed team shows its id as the nickname.
                        cache.setNick(StringUtil.isEmpty(team.getName()) ? team.getId() : team.getName());
                        cache.setType(SessionTypeEnum.Team);
                        cache.setInfo(team.getIntroduce());
                        // The write is skipped when the view is gone, the team id is null or
                        // serialisation yields null.
                        if (getV() != null && getV().getAppContext() != null
                                && cache.getContactId() != null && GsonUtils.toJson(cache) != null)
                            DiskCache.getInstance(getV().getAppContext()).put(cache.getContactId(), GsonUtils.toJson(cache));
                    }
                    // After the cache is updated, a local-only rebuild pushes the list again.
                    // Passing true stops this from starting further network requests, which would
                    // otherwise loop.
                    getRecentList(true);
                }

                // Team query failures push nothing. The view then relies on the user-fetch
                // callbacks for its session list.
                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        }else{
            // localOnly returns the first-pass list immediately, built only from DiskCache and the
            // SDK's recent contacts.
            if(getV()!=null)
                getV().setSession(userCaches);
        }

    }

    /**
     * 获取最近会话
     */
    public void getRecentList2(boolean localOnly) {
        // Same flow as getRecentList. The differences: a user profile is written only when its
        // account is non-null, the team write does not check the serialised JSON, and the team
        // success callback triggers getRecentList(true) instead of this method.
        final List<RecentContact> recentContacts = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        final List<UserCache> userCaches = new ArrayList<>();
        final List<String> temp = new ArrayList<>();
        if (recentContacts != null&&getV()!=null) {
            userCaches.clear();
            int count = 0;
            for (RecentContact recentContact : recentContacts) {
                if (recentContact.getSessionType() == SessionTypeEnum.Team) {
                    Team team = NimUIKit.getTeamProvider().getTeamById(recentContact.getContactId());
                    if (team != null) {
                        team.isMyTeam();
                    }

                }
                UserCache userCache = GsonUtils.fromJson(DiskCache.getInstance(getV().getAppContext()).get(recentContact.getContactId()), UserCache.class);
                temp.add(recentContact.getContactId());
                if (userCache == null) {
                    userCache = new UserCache();
                    userCache.setContactId(recentContact.getContactId());
                }
                userCache.setUnRead(recentContact.getUnreadCount());
                count = count + recentContact.getUnreadCount();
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
                    userCache.setMessage(recentContact.getContent());
                }
                userCache.setTag(recentContact.getTag());
                userCache.setType(recentContact.getSessionType());
                userCache.setTime(recentContact.getTime());
                userCaches.add(userCache);
            }
            if (getV() != null) {
                ShortcutBadger.applyCount(getV().getAppContext(), count);
            }
        }
        if(!localOnly){
            NIMClient.getService(UserService.class).fetchUserInfo(temp).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> param) {
                    for (NimUserInfo info : param) {
                        UserCache cache = new UserCache();
                        cache.setContactId(info.getAccount());
                        cache.setFace(info.getAvatar());
                        cache.setNick(StringUtil.isEmpty(info.getName()) ? info.getAccount() : info.getName());
                        cache.setPhone(info.getMobile());
                        cache.setType(SessionTypeEnum.P2P);
                        // Profiles with a null account are skipped, so no entry is written under a
                        // null key.
                        if (getV() != null && getV().getAppContext() != null&&info.getAccount()!=null)
                            DiskCache.getInstance(getV().getAppContext()).put(info.getAccount(), GsonUtils.toJson(cache));
                    }
                    if (recentContacts != null && getV() != null) {
                        userCaches.clear();
                        for (RecentContact recentContact : recentContacts) {
                            UserCache userCache = GsonUtils.fromJson(DiskCache.getInstance(getV().getAppContext()).get(recentContact.getContactId()), UserCache.class);
                            if (recentContact.getSessionType() == SessionTypeEnum.Team && userCache == null) {
                                userCache = new UserCache();
                                userCache.setContactId(recentContact.getContactId());
                            }
                            if (userCache != null) {
                                userCache.setUnRead(recentContact.getUnreadCount());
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
                                    userCache.setMessage(recentContact.getContent());
                                }
                                userCache.setTag(recentContact.getTag());
                                userCache.setType(recentContact.getSessionType());
                                userCache.setTime(recentContact.getTime());
                                userCaches.add(userCache);
                            }
                        }
                        if (getV() != null)
                            getV().setSession(userCaches);
                    }
                }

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
                        // Here only a non-null team id is required before writing; the JSON result
                        // is not checked.
                        if (getV() != null && getV().getAppContext() != null&&cache.getContactId()!=null)
                            DiskCache.getInstance(getV().getAppContext()).put(cache.getContactId(), GsonUtils.toJson(cache));
                    }
                    // The local rebuild goes through getRecentList, not getRecentList2.
                    getRecentList(true);
                }

                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        }else{
            if(getV()!=null)
                getV().setSession(userCaches);
        }
    }

    /**
     * TokenManager.request takes the endpoint path and a version prefix and hands the lambda a
     * sign and timestamp. The lambda builds the service call and passes it to
     * API.assembleComponent together with a response handler.
     */
    public void recommendGroups() {
        TokenManager.request("apicloud/Group/recommend_groups", "V1.", (sign, timestamp) ->
            API.assembleComponent(API.prepare(BaseService.class).recommendGroups("v1", sign, timestamp), new ApiResponse<RankingEntity>() {
                @Override
                protected void onSuccess(RankingEntity response) {
                    // Success passes response.data directly. Both failure paths pass null, so the
                    // view must treat null as "no groups".
                    if (getV() != null)
                        getV().setGroupData(response.data);
                }

                @Override
                protected void onFail(NetError error) {
                    if (getV() != null)
                        getV().setGroupData(null);
                }

                @Override
                public void onError(Throwable e) {
                    // super.onError runs first, then the view is told there is no data.
                    super.onError(e);
                    if (getV() != null)
                        getV().setGroupData(null);
                }
            }));
    }

    /**
     * Shows loading before the signed request. The group id is captured by the lambda and by the
     * success callback.
     */
    public void joinGroup(String groupid) {
        if (getV() != null)
            getV().showLoading();
        TokenManager.request("apicloud/Group/inter_group", "V1.", (sign, timestamp) ->
            API.assembleComponent(API.prepare(IMService.class).joinGroup("v1", sign, timestamp, groupid), new ApiResponse<StatusEntity>((BaseView) getV()) {
                @Override
                protected void onSuccess(StatusEntity response) {
                    // Loading is dismissed on any success response, before the status is checked.
                    if (getV() != null)
                        getV().dismissLoading();
                    // The group chat opens only when the returned status is 200; any other status
                    // just closes the loading indicator. response.data is read without a null
                    // check.
                    if (response.data.status == 200 && getV() != null) {
                        TalkUtil.talkGroup(getV().getAppContext(), groupid);
                    }
                }
            }), (BaseView) getV());
    }

    /**
     * Fetches the latest announcement and then starts the full recent-session load. Sessions
     * therefore load after the announcement request finishes, whether it succeeds or fails.
     */
    public void getLastAnnounce() {
        TokenManager.request("apicloud/Announce/getlastannounce", "V1.", (sign, timestamp) ->
            API.assembleComponent(API.prepare(BaseService.class).getLastAnnounce("v1", sign, timestamp), new ApiResponse<BaseResult<NotificationEntity>>((BaseView) getV()) {
                @Override
                protected void onSuccess(BaseResult<NotificationEntity> response) {
                    if (getV() != null) {
                        // The announcement is unwrapped from the BaseResult envelope before it
                        // reaches the view.
                        getV().setNotification(response.data.getData());
                    }
                    // The recent list is loaded even when the view has detached. getRecentList
                    // checks the view itself before pushing anything.
                    getRecentList(false);
                }


                @Override
                protected void onFail(NetError error) {
                    // After the base failure handling, sessions are still loaded so the main list
                    // does not depend on the announcement call.
                    super.onFail(error);
                    getRecentList(false);
                }

                @Override
                protected boolean supplementLogic() {
                    return true;
                }
            }), (BaseView) getV());
    }

    /**
     * Loads group classifies. The view is updated only when the response and its data envelope are
     * both non-null.
     */
    public void getClassifies() {
        TokenManager.request("apicloud/Group/get_classifies", "V1.", (sign, timestamp) ->
            API.assembleComponent(API.prepare(BaseService.class).getClassifies("v1", sign, timestamp), new ApiResponse<BaseResult<ClassifyResponse>>((BaseView) getV()) {
                @Override
                protected void onSuccess(BaseResult<ClassifyResponse> response) {
                    if (getV() != null&&response!=null&&response.data!=null) {
                        getV().setClassifyData(response.data.data);
                    }
                }

                // Both failure overrides only delegate to the base handler, so the view receives
                // no classify data in those cases.
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);
                }
            }), (BaseView) getV());
    }


    /**
     * 申请列表
     *
     */
    public void applyListNew() {
        // Loads the applicant list. This method does not show a loading indicator itself, but
        // every outcome below dismisses one.
        TokenManager.request("apicloud/Community/applicant_lists", "V1.", (sign, timestamp) ->
            API.assembleComponent(API.prepare(IMService.class).applicantlistNew("v1", sign, timestamp), new ApiResponse<BaseResult<ApplicatListResponse>>((BaseView) getV()) {
                @Override
                protected void onSuccess(BaseResult<ApplicatListResponse> response) {
                    if (getV() != null){
                        getV().dismissLoading();
                        // The list is pushed only when the response and its data envelope are
                        // non-null. Loading is dismissed either way.
                        if (response!=null&&response.data!=null){
                            getV().setApplicatListData(response.data.data);
                        }

                    }
                }
                @Override
                public void onError(Throwable e) {
                    // The base handler runs first, then loading is dismissed so the indicator does
                    // not stay up after an error.
                    super.onError(e);
                    if (getV() != null){
                        getV().dismissLoading();
                    }
                }
                @Override
                protected void onFail(NetError error) {
                    // Server-side failures dismiss loading the same way and leave the current
                    // applicant data in place.
                    super.onFail(error);
                    if (getV() != null){
                        getV().dismissLoading();
                    }
                }
            }), (BaseView) getV());
    }
}
