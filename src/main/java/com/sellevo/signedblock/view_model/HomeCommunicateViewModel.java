/*
 * Backs the home communication screen: it loads company sign data, system-message counts, unread
 * counts and task roles, logs the user into the NIM instant-messaging SDK, and builds the
 * recent-conversation list. Network calls go through RxManager or TokenManager/API. Results are
 * written into the fragment's HomeCommunicateViewData and followed by a fragment refresh call. The
 * conversation list merges the SDK's local recent contacts with profile JSON kept in DiskCache
 * under each contact id, and can re-fetch user and team profiles to refresh that cache. Most
 * asynchronous callbacks check that the fragment still has an activity before touching it.
 */
package com.sellevo.signedblock.view_model;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.net.NetError;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.netease.nim.demo.NimUtils;
import com.netease.nim.demo.contact.helper.UserUpdateHelper;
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
import com.lanbenia.im.BaseApplication;
import com.lanbenia.im.cache.UserCache;
import com.lanbenia.im.entity.BaseResult;
import com.lanbenia.im.entity.CreateGroupEntity;
import com.lanbenia.im.entity.LoginResult;
import com.lanbenia.im.entity.StatusEntity;
import com.lanbenia.im.entity.UserInfo;
import com.lanbenia.im.entity.UserInfoEntity;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.BaseService;
import com.lanbenia.im.net.request.IMService;
import com.lanbenia.im.utils.GsonUtils;
import com.lanbenia.im.utils.TalkUtil;
import com.lanbenia.im.view.BaseView;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.SignSettingActivity;
import com.sellevo.signedblock.activity.specific_task.HomeSpecificTaskMainListActivity;
import com.sellevo.signedblock.bean.common.MessageListBean;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.result.HomeSystemMessageBean;
import com.sellevo.signedblock.bean.result.LoginImRequestParamResult;
import com.sellevo.signedblock.bean.result.TaskIdentityResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.QueryMsgListBody;
import com.sellevo.signedblock.body.TaskIdentityBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.dialog.TheirEnterpriseDialog;
import com.sellevo.signedblock.fragment.HomeCommunicateFragment;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.HomeCommunicateViewData;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import me.leolin.shortcutbadger.ShortcutBadger;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Holds no UI of its own. Every method reaches the screen through mFragment, which supplies the
 * activity, the shared view data and the refresh hooks. So a call made while the fragment is
 * detached mostly ends early at an activity check.
 */
public class HomeCommunicateViewModel {
    /**
     * Log tag used by the recent-list and nickname paths.
     */
    String TAG = "HomeCommunicateViewModel";
    /**
     * Owning fragment. Its activity may become null or destroyed while a request is in flight,
     * which is why callbacks re-check getActivity().
     */
    HomeCommunicateFragment mFragment;
    /**
     * Becomes true once submitCreatGroup has asked for location permission. Only after that can a
     * permanent denial produce the settings toast, so the first call without permission always
     * shows the system request.
     */
    private boolean locationRequested = false;
    /**
     * Static, so it is shared by every instance of this view model. It is created on the first
     * nimLogin using the activity current at that moment, and later instances reuse it.
     */
    private static NimUtils globalManager;

    /**
     * Only stores the fragment. No request starts until init is called.
     */
    public HomeCommunicateViewModel(HomeCommunicateFragment homeCommunicateFragment) {
        mFragment = homeCommunicateFragment;
    }

    /**
     * Starts the version check and three independent loads. Each load finishes on its own
     * schedule, so the order in which the view data fields fill in is not fixed.
     * showSelectTheirEnterprise calls this again after a company is chosen, to reload everything
     * for that company.
     */
    public void init() {
        mFragment.checkVersion();
        getNetSignMainList();
        getSystemMessageData();
        getLoginImRequest();
    }

    /**
     * 获取login Im请求参数
     */
    public void getLoginImRequest() {
        // The work is first queued on the single-thread pool and then posted back to the main
        // thread, where the request is subscribed. The activity check runs after that hop, so a
        // fragment detached in between makes no request.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                return;
            }
            // A successful fetch passes the credentials straight to nimLogin. A failure is handled
            // by RxCallback's default and then only logged, so the IM login is simply not
            // attempted.
            RxManager.getMethod().getLoginImRequestParam()
                    .compose(RxUtil.schedulers(mFragment.getActivity()))
                    .subscribe(new RxCallback<LoginImRequestParamResult>(mFragment.getActivity()) {
                        @Override
                        public void onStart() {

                            super.onStart();
                        }

                        @Override
                        public void onSuccess(LoginImRequestParamResult entity, String message) {
                            // Runs before the log line, so a login that throws inside nimLogin
                            // also skips that log.
                            nimLogin(entity);
                            LogUtils.d("getLoginImRequest onSuccess");
                        }

                        @Override
                        public void onFailure(String msg) {
                            super.onFailure(msg);
                            LogUtils.d("getLoginImRequest onFailure");
                        }
                    });
        }));
    }

    /**
     * nim login
     *
     * @param result
     */
    public void nimLogin(LoginImRequestParamResult result) {
        // Created once per process and reused. A later call from another fragment still uses the
        // first activity's instance.
        if (globalManager == null) {
            globalManager = NimUtils.getInstance(mFragment.getActivity());
        }
        // Logs in with the username and password returned by the server. The callback gets a
        // single success flag, and each outcome either persists or clears the cached login.
        globalManager.login(result.getEasemob_username(), result.getEasemob_password(), 0, success -> {
            if (success) {
                //登录成功
                if (CommonUtils.isEmpty(result)) {
                    return;
                }
                // Only these five fields are carried over into LoginResult. The other LoginResult
                // fields keep their defaults.
                LoginResult loginResult = new LoginResult();
                loginResult.token = result.getToken();
                loginResult.easemob_username = result.getEasemob_username();
                loginResult.easemob_password = result.getEasemob_password();
                loginResult.easemob_nickname = result.getEasemob_nickname();
                loginResult.appinfo_code = result.getAppinfo_code();
                // The view data must hold the new LoginResult before imInfoResult runs, because
                // the fragment reads the login from there.
                mFragment.getViewData().loginResult = loginResult;
                mFragment.imInfoResult();
                Logger.d("nimLogin LoginImRequestParamResult loginResult!=null", "000000");
                // Persisted under "user_info" and set on the UserInfo singleton. The failure
                // branch removes the same key and clears the singleton, so a failed login leaves
                // no earlier credentials behind.
                SharedPref.getInstance(mFragment.getActivity()).put("user_info", loginResult);
                UserInfo.get().setUserInfo(loginResult);
            } else {
                // A failed login also wipes any login saved by an earlier successful call.
                SharedPref.getInstance(mFragment.getActivity()).remove("user_info");
                UserInfo.get().setUserInfo(null);
            }
        });
    }

    /**
     * Builds the conversation list in up to three passes. The first pass reads local recent
     * contacts together with cached profiles. With isLocal false, a user-profile fetch rewrites
     * the cache and rebuilds the list, and a separate team query caches team profiles and then
     * calls this method again with isLocal true. Because of this, the fragment can receive
     * setSession more than once per call, from the user-info callback and again from the
     * team-driven local pass, in either order.
     */
    @SuppressWarnings("unchecked")
    public void getRecentList(final boolean isLocal) {
        final List<RecentContact> recents;
        final List<UserCache> sessions = new ArrayList<>();
        final List<String> accounts = new ArrayList<>();
        // Reads recent contacts synchronously on the caller's thread rather than through a
        // callback, so the first pass finishes before this method continues.
        recents = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        // With no recent contacts, the badge and the stored unread count are left untouched, and
        // accounts stays empty. A remote refresh still runs with that empty list.
        if (recents != null && recents.size() > 0) {
            int nums = 0;
            userCachesClear(sessions);
            for (RecentContact recent : recents) {
                boolean isMyTeam = false;
                if (recent.getSessionType() == SessionTypeEnum.Team) {
                    Team team = NimUIKit.getTeamProvider().getTeamById(recent.getContactId());
                    if (team != null) {
                        isMyTeam = team.isMyTeam();
                    }
                }
                // The disk cache holds UserCache JSON keyed by contact id. A miss gives a fresh
                // UserCache holding only the contact id, with no nick or face set.
                UserCache userCache = GsonUtils.fromJson(DiskCache.getInstance(mFragment.getActivity()).get(recent.getContactId()), UserCache.class);
                // Collects every contact id, both P2P and team, as the account list for the later
                // user-profile fetch.
                accounts.add(recent.getContactId());
                if (userCache == null) {
                    userCache = new UserCache();
                    userCache.setContactId(recent.getContactId());
                }
                // The per-contact unread count is stored on the entry and also summed. For
                // example, contacts with 2, 0 and 5 unread give nums 7.
                userCache.setUnRead(recent.getUnreadCount());
                nums = nums + recent.getUnreadCount();
                // Chooses the preview text. Notification messages are checked first and rendered
                // through TeamNotificationHelper. The known custom attachments get a fixed
                // bracketed label, and anything else shows the raw content. This pass has no
                // labels for LiveAttachment or ShareVideoAttachment, so those fall through to
                // getContent.
                if (recent.getMsgType() == MsgTypeEnum.notification) {
                    userCache.setMessage(TeamNotificationHelper.getTeamNotificationText(recent.getContactId(), recent.getFromAccount(), (NotificationAttachment) recent.getAttachment()));
                } else if (recent.getAttachment() instanceof GuessAttachment) {
                    GuessAttachment guess = (GuessAttachment) recent.getAttachment();
                    // A GuessAttachment shows the description of its value instead of a fixed
                    // label.
                    userCache.setMessage(guess.getValue().getDesc());
                } else if (recent.getAttachment() instanceof RTSAttachment) {
                    userCache.setMessage("[白板]");
                } else if (recent.getAttachment() instanceof StickerAttachment) {
                    userCache.setMessage("[贴图]");
                } else if (recent.getAttachment() instanceof SnapChatAttachment) {
                    userCache.setMessage("[阅后即焚]");
                } else if (recent.getAttachment() instanceof StickerCollectAttachment) {
                    userCache.setMessage("[动画表情]");
                } else {
                    userCache.setMessage(recent.getContent());
                }
                // Tag, session type and time are refreshed from the live contact, overriding
                // whatever the cached JSON held.
                userCache.setTag(recent.getTag());
                userCache.setType(recent.getSessionType());
                userCache.setTime(recent.getTime());
                sessions.add(userCache);
            }
            Logger.d(TAG, "setSession ==========0000" + sessions.size());
            // BaseApplication keeps only the conversation unread total. The launcher badge also
            // adds the message and notify counts, so for example 7 unread plus 2 and 1 gives a
            // badge of 10 while 7 is stored.
            if (mFragment.getActivity() != null) {
                BaseApplication.getInstance().setmUnreadCount(nums);
                nums = nums + BaseApplication.getInstance().getmMessCount() + BaseApplication.getInstance().getmNotifyCount();
                ShortcutBadger.applyCount(mFragment.getActivity(), nums);
            }
        }

        //远程信息
        if (!isLocal) {
            NIMClient.getService(UserService.class)
                    .fetchUserInfo(accounts)
                    .setCallback(new RequestCallback<List<NimUserInfo>>() {
                        @Override
                        public void onSuccess(List<NimUserInfo> param) {
                            Logger.d(TAG, "NIMClient List" + param);
                            // Builds a new cache entry for each returned profile and replaces the
                            // whole JSON stored for that account. A null avatar is stored as a
                            // single space. An empty name falls back to the account id, and the
                            // type is always P2P.
                            for (NimUserInfo nimUserInfo : param) {
                                UserCache userCache = new UserCache();
                                userCache.setContactId(nimUserInfo.getAccount());
                                if (nimUserInfo.getAvatar() != null) {
                                    userCache.setFace(nimUserInfo.getAvatar());
                                } else {
                                    userCache.setFace(" ");
                                }
                                userCache.setNick(StringUtil.isEmpty(nimUserInfo.getName()) ? nimUserInfo.getAccount() : nimUserInfo.getName());
                                userCache.setPhone(nimUserInfo.getMobile());
                                userCache.setType(SessionTypeEnum.P2P);
                                if (mFragment.getActivity() != null) {
                                    // The cache write is skipped while the fragment has no
                                    // activity, because DiskCache needs a context.
                                    DiskCache.getInstance(mFragment.getActivity()).put(nimUserInfo.getAccount(), GsonUtils.toJson(userCache));
                                }
                            }
                            // Rebuilds the list in place from the refreshed cache, discarding the
                            // first-pass entries. A team contact with no cached entry gets a bare
                            // entry holding only its id. A P2P contact with no cached profile is
                            // left out, so the rebuilt list can be shorter than recents.
                            if (recents != null && mFragment.getActivity() != null) {
                                userCachesClear(sessions);
                                for (RecentContact recent : recents) {
                                    UserCache userCache = GsonUtils.fromJson(DiskCache.getInstance(mFragment.getActivity()).get(recent.getContactId()), UserCache.class);
                                    // The cached JSON is read again for each contact, so entries
                                    // written by the team query, if it finished first, are picked
                                    // up here too.
                                    if (recent.getSessionType() == SessionTypeEnum.Team) {
                                        if (userCache == null) {
                                            userCache = new UserCache();
                                            userCache.setContactId(recent.getContactId());
                                        }
                                    }
                                    if (userCache != null) {
                                        userCache.setUnRead(recent.getUnreadCount());
                                        if (recent.getMsgType() == MsgTypeEnum.notification) {
                                            userCache.setMessage(TeamNotificationHelper.getTeamNotificationText(recent.getContactId(), recent.getFromAccount(), (NotificationAttachment) recent.getAttachment()));
                                        } else if (recent.getAttachment() instanceof GuessAttachment) {
                                            GuessAttachment guess = (GuessAttachment) recent.getAttachment();
                                            userCache.setMessage(guess.getValue().getDesc());
                                        } else if (recent.getAttachment() instanceof RTSAttachment) {
                                            userCache.setMessage("[白板]");
                                        } else if (recent.getAttachment() instanceof StickerAttachment) {
                                            userCache.setMessage("[贴图]");
                                        } else if (recent.getAttachment() instanceof SnapChatAttachment) {
                                            userCache.setMessage("[阅后即焚]");
                                        } else if (recent.getAttachment() instanceof StickerCollectAttachment) {
                                            userCache.setMessage("[动画表情]");
                                        } else {
                                            userCache.setMessage(recent.getContent());
                                        }
                                        userCache.setTag(recent.getTag());
                                        userCache.setType(recent.getSessionType());
                                        userCache.setTime(recent.getTime());
                                        sessions.add(userCache);
                                    }
                                }
                            }
                            // Pushes the rebuilt list. If the activity is gone, nothing is
                            // delivered, although the cache writes above have already happened.
                            if (mFragment.getActivity() != null) {
                                mFragment.setSession(sessions);
                                Logger.d(TAG, "setSession" + param);
                            }
                        }

                        @Override
                        public void onFailed(int code) {
                            // On failure the list from the first local pass is shown, with cached
                            // names and faces as they were.
                            if (mFragment.getActivity() != null) {
                                mFragment.setSession(sessions);
                            }
                        }

                        @Override
                        public void onException(Throwable exception) {
                            if (mFragment.getActivity() != null) {
                                mFragment.setSession(sessions);
                            }
                        }
                    });


            // Runs alongside the user-profile fetch. Each team is cached as type Team, with its
            // icon, intro and a name that falls back to the team id. Afterwards a local-only pass
            // rebuilds the list from that cache and pushes it. Failures and exceptions are
            // ignored, so that rebuild does not happen.
            NIMClient.getService(TeamService.class)
                    .queryTeamList()
                    .setCallback(new RequestCallback<List<Team>>() {
                        @Override
                        public void onSuccess(List<Team> teams) {
                            for (Team team : teams) {
                                UserCache userCache = new UserCache();
                                userCache.setContactId(team.getId());
                                userCache.setFace(team.getIcon());
                                userCache.setNick(StringUtil.isEmpty(team.getName()) ? team.getId() : team.getName());
                                userCache.setType(SessionTypeEnum.Team);
                                userCache.setInfo(team.getIntroduce());
                                if (mFragment.getActivity() != null
                                        && userCache.getContactId() != null && GsonUtils.toJson(userCache) != null) {
                                    DiskCache.getInstance(mFragment.getActivity()).put(userCache.getContactId(), GsonUtils.toJson(userCache));
                                }
                            }
                            // Passing true limits the nested call to the local pass and
                            // setSession, so it makes no further network requests and cannot
                            // recurse again.
                            getRecentList(true);
                        }

                        @Override
                        public void onFailed(int i) {

                        }

                        @Override
                        public void onException(Throwable throwable) {

                        }
                    });
        } else {
            // The local-only result is pushed straight away, including an empty list when there
            // were no recent contacts.
            if (mFragment.getActivity() != null) {
                mFragment.setSession(sessions);
            }
            Logger.d(TAG, "setSession 2222");
        }
    }

    /**
     * Clears the list in place instead of replacing it, because the callbacks captured this exact
     * list object and later hand it to setSession. A null or already empty list is returned from
     * untouched.
     */
    private void userCachesClear(List<UserCache> sessions) {
        if (sessions == null || sessions.size() <= 0) {
            return;
        }
        sessions.clear();
    }

    /**
     * Follows the same passes as getRecentList, with these differences. The first pass also needs
     * an attached activity. LiveAttachment and ShareVideoAttachment get their own labels. Team
     * icons that are null are cached as a single space, while user avatars are stored as they
     * come. The team callback calls getRecentList(true) rather than this method, so that rebuilt
     * list uses getRecentList's labels.
     */
    @SuppressWarnings("unchecked")
    public void getRecentList2(final boolean isLocal) {
        final List<RecentContact> recents;
        final List<UserCache> sessions = new ArrayList<>();
        final List<String> accounts = new ArrayList<>();
        recents = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        // The activity check is part of the guard here, so a detached fragment skips both the list
        // build and the badge update.
        if (recents != null && mFragment.getActivity() != null && recents.size() > 0) {
            Logger.d(TAG, "setSession getRecentList2");
            int nums = 0;
            userCachesClear(sessions);
            for (RecentContact recent : recents) {
                boolean isMyTeam = false;
                if (recent.getSessionType() == SessionTypeEnum.Team) {
                    Team team = NimUIKit.getTeamProvider().getTeamById(recent.getContactId());
                    if (team != null) {
                        isMyTeam = team.isMyTeam();
                    }
                }
                UserCache userCache = GsonUtils.fromJson(DiskCache.getInstance(mFragment.getActivity()).get(recent.getContactId()), UserCache.class);
                accounts.add(recent.getContactId());
                if (userCache == null) {
                    userCache = new UserCache();
                    userCache.setContactId(recent.getContactId());
                }
                userCache.setUnRead(recent.getUnreadCount());
                nums = nums + recent.getUnreadCount();
                if (recent.getMsgType() == MsgTypeEnum.notification) {
                    userCache.setMessage(TeamNotificationHelper.getTeamNotificationText(recent.getContactId(), recent.getFromAccount(), (NotificationAttachment) recent.getAttachment()));
                } else if (recent.getAttachment() instanceof GuessAttachment) {
                    GuessAttachment guess = (GuessAttachment) recent.getAttachment();
                    userCache.setMessage(guess.getValue().getDesc());
                } else if (recent.getAttachment() instanceof RTSAttachment) {
                    userCache.setMessage("[白板]");
                } else if (recent.getAttachment() instanceof StickerAttachment) {
                    userCache.setMessage("[贴图]");
                } else if (recent.getAttachment() instanceof SnapChatAttachment) {
                    userCache.setMessage("[阅后即焚]");
                } else if (recent.getAttachment() instanceof LiveAttachment) {
                    userCache.setMessage("[分享直播]");
                } else if (recent.getAttachment() instanceof StickerCollectAttachment) {
                    userCache.setMessage("[动画表情]");
                } else if (recent.getAttachment() instanceof ShareVideoAttachment) {
                    userCache.setMessage("[分享短视频]");
                } else {
                    userCache.setMessage(recent.getContent());
                }
                userCache.setTag(recent.getTag());
                userCache.setType(recent.getSessionType());
                userCache.setTime(recent.getTime());
                sessions.add(userCache);
                Logger.d(TAG, "setSession getRecentList 11111");
            }
            if (mFragment.getActivity() != null) {
                BaseApplication.getInstance().setmUnreadCount(nums);
                nums = nums + BaseApplication.getInstance().getmMessCount() + BaseApplication.getInstance().getmNotifyCount();
                ShortcutBadger.applyCount(mFragment.getActivity(), nums);
            }
        }

        if (!isLocal) {
            NIMClient.getService(UserService.class)
                    .fetchUserInfo(accounts)
                    .setCallback(new RequestCallback<List<NimUserInfo>>() {
                        @Override
                        public void onSuccess(List<NimUserInfo> param) {
                            for (NimUserInfo nimUserInfo : param) {
                                UserCache userCache = new UserCache();
                                userCache.setContactId(nimUserInfo.getAccount());
                                // The avatar is stored without a null fallback, unlike
                                // getRecentList, which substitutes a space.
                                userCache.setFace(nimUserInfo.getAvatar());
                                userCache.setNick(StringUtil.isEmpty(nimUserInfo.getName()) ? nimUserInfo.getAccount() : nimUserInfo.getName());
                                userCache.setPhone(nimUserInfo.getMobile());
                                userCache.setType(SessionTypeEnum.P2P);
                                if (mFragment.getActivity() != null) {
                                    // A profile without an account is not cached, since the
                                    // account is the DiskCache key.
                                    if (nimUserInfo.getAccount() != null) {
                                        DiskCache.getInstance(mFragment.getActivity()).put(nimUserInfo.getAccount(), GsonUtils.toJson(userCache));
                                    }
                                }
                            }
                            if (recents != null) {
                                // If the fragment detached during the fetch, this returns before
                                // clearing, so the fragment gets no update from this callback.
                                if (mFragment.getActivity() == null) {
                                    return;
                                }
                                userCachesClear(sessions);
                                for (RecentContact recent : recents) {
                                    UserCache userCache = GsonUtils.fromJson(DiskCache.getInstance(mFragment.getActivity()).get(recent.getContactId()), UserCache.class);
                                    if (recent.getSessionType() == SessionTypeEnum.Team) {
                                        if (userCache == null) {
                                            userCache = new UserCache();
                                            userCache.setContactId(recent.getContactId());
                                        }
                                    }
                                    if (userCache != null) {
                                        userCache.setUnRead(recent.getUnreadCount());
                                        if (recent.getMsgType() == MsgTypeEnum.notification) {
                                            userCache.setMessage(TeamNotificationHelper.getTeamNotificationText(recent.getContactId(), recent.getFromAccount(), (NotificationAttachment) recent.getAttachment()));
                                        } else if (recent.getAttachment() instanceof GuessAttachment) {
                                            GuessAttachment guess = (GuessAttachment) recent.getAttachment();
                                            userCache.setMessage(guess.getValue().getDesc());
                                        } else if (recent.getAttachment() instanceof RTSAttachment) {
                                            userCache.setMessage("[白板]");
                                        } else if (recent.getAttachment() instanceof StickerAttachment) {
                                            userCache.setMessage("[贴图]");
                                        } else if (recent.getAttachment() instanceof SnapChatAttachment) {
                                            userCache.setMessage("[阅后即焚]");
                                        } else if (recent.getAttachment() instanceof LiveAttachment) {
                                            userCache.setMessage("[分享直播]");
                                        } else if (recent.getAttachment() instanceof StickerCollectAttachment) {
                                            userCache.setMessage("[动画表情]");
                                        } else if (recent.getAttachment() instanceof ShareVideoAttachment) {
                                            userCache.setMessage("[分享短视频]");
                                        } else {
                                            userCache.setMessage(recent.getContent());
                                        }
                                        userCache.setTag(recent.getTag());
                                        userCache.setType(recent.getSessionType());
                                        userCache.setTime(recent.getTime());
                                        sessions.add(userCache);
                                    }
                                }
                                if (mFragment.getActivity() != null) {
                                    mFragment.setSession(sessions);
                                }
                            }
                        }

                        @Override
                        public void onFailed(int code) {
                            if (mFragment.getActivity() != null) {
                                mFragment.setSession(sessions);
                            }
                        }

                        @Override
                        public void onException(Throwable exception) {
                            if (mFragment.getActivity() != null) {
                                mFragment.setSession(sessions);
                            }
                        }
                    });

            NIMClient.getService(TeamService.class)
                    .queryTeamList()
                    .setCallback(new RequestCallback<List<Team>>() {
                        @Override
                        public void onSuccess(List<Team> teams) {
                            for (Team team : teams) {
                                UserCache userCache = new UserCache();
                                userCache.setContactId(team.getId());
                                // A null team icon is cached as a single space, matching how
                                // getRecentList treats a null user avatar.
                                if (team.getIcon() != null) {
                                    userCache.setFace(team.getIcon());
                                } else {
                                    userCache.setFace(" ");
                                }
                                userCache.setNick(StringUtil.isEmpty(team.getName()) ? team.getId() : team.getName());
                                userCache.setType(SessionTypeEnum.Team);
                                userCache.setInfo(team.getIntroduce());
                                if (mFragment.getActivity() != null && userCache.getContactId() != null) {
                                    // A failing cache write is only printed. The loop carries on
                                    // with the remaining teams.
                                    try {
                                        DiskCache.getInstance(mFragment.getActivity()).put(userCache.getContactId(), GsonUtils.toJson(userCache));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // This calls getRecentList, not this method, so the final refresh
                            // lacks the Live and ShareVideo labels.
                            getRecentList(true);
                        }

                        @Override
                        public void onFailed(int i) {

                        }

                        @Override
                        public void onException(Throwable throwable) {

                        }
                    });
        } else {
            // The local-only path still delivers the list, even when the first pass was skipped
            // and the list is empty.
            if (mFragment.getActivity() != null) {
                mFragment.setSession(sessions);
            }
        }
    }

    /**
     * 更新定位信息
     */
    public void updateLocation() {
        // Reports the stored position only when fine location is already granted. It never
        // requests permission, and without the grant it does nothing beyond logging.
        boolean isGranted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        LogUtils.d("updateLocation lat======" + DiskCache.getInstance(mFragment.getActivity()).get("lat"));
        LogUtils.d("updateLocation lng======" + DiskCache.getInstance(mFragment.getActivity()).get("lng"));
        // The coordinates are whatever was last saved in DiskCache under "lat" and "lng". This
        // method does not read a new location itself.
        String lat = DiskCache.getInstance(mFragment.getActivity()).get("lat");
        String lng = DiskCache.getInstance(mFragment.getActivity()).get("lng");
        if (isGranted) {

            // TokenManager supplies the token and user id to the lambda, which builds the call.
            // Each service method takes them in its own argument order, here user id first.
            TokenManager.request("apicloud/Comrenew/edit_profile_position", (token,user_id) -> API.assembleComponent(API.prepare(BaseService.class)
                    .updateUserLocation(user_id,token,lat,lng), new ApiResponse<BaseResult>() {
                @Override
                protected void onSuccess(BaseResult entity) {
                    // A success is only logged as JSON. Nothing on screen changes.
                    XLog.json(GsonUtils.toJson(entity));
                }
            }),null );

        }
    }

    /**
     * Request code 2 matches the one passed to requestPermissions below.
     */
    @AfterPermissionGranted(2)
    public void submitCreatGroup(String groupName, String avatar) {
        ArrayList<String> needApplyPermissionList = new ArrayList<>();
        needApplyPermissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        // There are three outcomes. If permission is granted, the code falls through to the create
        // request. If it was already asked for and is permanently denied, a toast is shown and the
        // method stops. Otherwise it marks the request as made, asks the system and stops. So a
        // call without permission never creates a group itself.
        if (EasyPermissions.hasPermissions(mFragment.getActivity(), needApplyPermissionList.get(0))) {
        } else if (locationRequested && EasyPermissions.somePermissionPermanentlyDenied(mFragment.getActivity(), needApplyPermissionList)) {
            Toaster.showShort("位置权限已被关闭，请在系统设置中手动开启");
            return;
        } else {
            locationRequested = true;
            EasyPermissions.requestPermissions(mFragment.getActivity(),"创建群聊需要以下权限:\n\n1.获取您的位置", 2, needApplyPermissionList.get(0));//参数 activity,提示内容,请求码,权限
            return;
        }

        // Creates the group on the server. The success path then updates the user's profile with
        // the chosen avatar, through the fragment's view model, before offering to open the chat.
        TokenManager.request("apicloud/Community/addgroup", (token, user_id) -> API.assembleComponent(API.prepare(IMService.class)
                .addGroup(token,user_id,groupName, avatar), new ApiResponse<CreateGroupEntity>() {
            @Override
            protected void onSuccess(CreateGroupEntity entity) {
                // Sends the view data's nickname and sex, an empty birthday, no hobbies and the
                // group avatar as the profile image.
                mFragment.getViewModel().updateChatUserInfo(mFragment.getViewData().nikeName, mFragment.getViewData().sex,
                        "", null, avatar);
                // The server's group id goes into the result intent, while yunxin_id is the id
                // used to open the IM group chat.
                String groupId = entity.data.id;
                String yunxin_id = entity.data.yunxin_id;
                Intent intent = new Intent();
                intent.putExtra("group_id", groupId);
                intent.putExtra("group_type", 0);
                // The intent is only set as the activity result when the positive button is
                // tapped, and that same tap opens the group chat. Cancel closes the dialog and
                // leaves the result as it was.
                if (mFragment.getActivity() != null) {
                    new IosStyleDialog(mFragment.getActivity()).builder().setTitle("").setMsg(mFragment.getActivity().getString(R.string.create_group_success_tips_info)).setPositiveButton(mFragment.getActivity().getString(R.string.look_create_group), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mFragment.getActivity().setResult(Activity.RESULT_OK, intent);
                            TalkUtil.talkGroup(mFragment.getActivity(), yunxin_id);
                        }
                    }).setNegativeButton(mFragment.getActivity().getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
            }
        }),null );

    }

    /**
     * 获取首页系统消息
     */
    public void getSystemMessageData() {
        // Copies the system, contract and work-report counts and the newest system item into view
        // data, then refreshes the whole view. Failures use RxCallback's default handling, and the
        // view data stays unchanged.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                return;
            }
            RxManager.getMethod().getHomeSystemMessage()
                    .compose(RxUtil.schedulers(mFragment.getActivity()))
                    .subscribe(new RxCallback<HomeSystemMessageBean>(mFragment.getActivity()) {
                        @Override
                        public void onSuccess(HomeSystemMessageBean homeSystemMessageBean, String msg) {
                            mFragment.getViewData().systemMessageCount = homeSystemMessageBean.getSystemCount();
                            mFragment.getViewData().contractCount = homeSystemMessageBean.getContractCount();
                            mFragment.getViewData().workReportCount = homeSystemMessageBean.getWorkReportCount();
                            mFragment.getViewData().homeSystemMessageChildBean = homeSystemMessageBean.getNewSystem();
                            mFragment.refreshAllView();
                        }
                    });
        }));

    }


    /**
     * The request body is encrypted on the pool thread, and the request is then subscribed on the
     * main thread once the activity check passes. viewData is captured before the hop, so the
     * result lands in the view data object that existed when this was called.
     */
    private void getNetSignMainList() {
        HomeCommunicateViewData viewData = mFragment.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new SignMainBody("1.0", Integer.valueOf(1)));
            Utils.runOnUiThread(() -> {
                if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                    return;
                }

                RxManager.getMethod().signMain(globalBody).compose(RxUtil.schedulers(mFragment.getActivity()))
                        .subscribe(new RxCallback<List<SignMainBean>>(mFragment.getActivity()) {
                            @Override
                            public void onSuccess(List<SignMainBean> mSignMainList, String msg) {
                                // The list is replaced and the view refreshed even when it is
                                // empty. Only a non-empty list then triggers
                                // updateTheirEnterprise.
                                viewData.mSignMainList = mSignMainList;
                                mFragment.refreshAllView();

                                if (viewData.mSignMainList.isEmpty()) {
                                    return;
                                }
                                mFragment.updateTheirEnterprise();
                            }
                        });
            });
        });
    }


    /**
     * 弹窗选择所属企业
     */
    public void showSelectTheirEnterprise() {
        // Offers only entries of type 2. Their isSelected flag is set in place on the shared list,
        // true where the id equals viewData.companyId, and all are false when no company is
        // chosen. For example, with companyId "12" and type-2 ids 12 and 15, only 12 is marked.
        HomeCommunicateViewData viewData = mFragment.getViewData();
        if (viewData.mSignMainList == null || viewData.mSignMainList.size() == 0) {
            return;
        }
        List<SignMainBean> tempSignMainList = null;
        String curSelectId = null;
        if (viewData.mSignMainList.size() > 0) {
            curSelectId = viewData.companyId;
        }

        for (int i = 0; i < viewData.mSignMainList.size(); i++) {
            SignMainBean signMainBean = viewData.mSignMainList.get(i);
            if (signMainBean.type == 2) {
                if (tempSignMainList == null) {
                    tempSignMainList = new ArrayList<>();
                }
                if (TextUtils.isEmpty(curSelectId)) {
                    signMainBean.isSelected = false;
                } else {
                    signMainBean.isSelected = curSelectId.equals(signMainBean.getId());
                    Logger.d("isSelected11111", "curSelectId" + curSelectId);
                    Logger.d("isSelected2222", "signMainBean.getId()" + signMainBean.getId());
                }
                tempSignMainList.add(signMainBean);
            }
        }

        // No type-2 entries means nothing to choose from, so a toast is shown and no dialog opens.
        if (tempSignMainList == null || tempSignMainList.size() == 0) {
            Toaster.showShort(R.string.error_not_their_enterprise);
            return;
        }

        List<SignMainBean> finalTempSignMainList = tempSignMainList;
        new TheirEnterpriseDialog(mFragment.getActivity(), finalTempSignMainList, new ResultCallback<SignMainBean>() {
            @Override
            public void onSuccess(SignMainBean signMainBean) {
                // The choice is saved to SPUtils and then read back into view data, so the screen
                // shows exactly what was stored. government is read back with getInt.
                SPUtils.getInstance().put("home_communicate_company_name", signMainBean.name);
                SPUtils.getInstance().put("home_communicate_company_id", signMainBean.id);
                SPUtils.getInstance().put("home_communicate_company_government", signMainBean.government);
                SPUtils.getInstance().put("home_communicate_company_logo", signMainBean.logoUrl);
                viewData.companyName = SPUtils.getInstance().getString("home_communicate_company_name");
                viewData.companyId = SPUtils.getInstance().getString("home_communicate_company_id");
                viewData.government = SPUtils.getInstance().getInt("home_communicate_company_government");
                viewData.companyLogo = SPUtils.getInstance().getString("home_communicate_company_logo");
                // init reloads sign data, messages and the IM login for the newly chosen company.
                // The arrow state is then reset to 0 and redrawn.
                init();
                viewData.arrowDownOrUp = 0;
                mFragment.updateArrowShow();
                mFragment.checkVersion();
            }
        }).showDialog();
    }

    /**
     * 跟新聊天用户信息
     *
     * @param user_name
     * @param sex
     * @param birthday
     * @param hobby
     * @param imagePath
     */
    public void updateChatUserInfo(final String user_name, final String sex, final String birthday, final TreeSet<Integer> hobby, final String imagePath) {
        // Saves the profile on the server first. Only on success is the avatar pushed to the IM
        // profile, and the name and sex are not sent to the IM side. A failure falls back to
        // ApiResponse's default handling.
        TokenManager.request("apicloud/MemberInfo/editprofile", (token,user_id) -> API.assembleComponent(API.prepare(BaseService.class)
                .editUserInfo2(user_id, token, user_name, sex, birthday, hobby, imagePath), new ApiResponse<StatusEntity>() {
            @Override
            protected void onSuccess(StatusEntity entity) {
                update(UserInfoFieldEnum.AVATAR, imagePath);
                Logger.d("updateChatUserInfo ", "AVATAR" + imagePath);
            }
            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
            }
        }),null );
    }

    public void update(UserInfoFieldEnum field, Object value) {
        // No callback is passed, so this method never sees whether the IM profile update worked.
        UserUpdateHelper.update(field, value, null);
    }

    /**
     * 用户加入群接口
     *
     * @param groupId
     */
    public void joinGroup(String groupId) {
        // Delegates with no runnable.
        joinGroup(groupId, null);
    }

    public void joinGroup(final String groupId, final Runnable runnable) {
        // The version string "V1." goes to TokenManager, and "v1" goes to the service call. On
        // success the fragment is told which group was joined, but only while it still has an
        // activity.
        TokenManager.request("apicloud/Group/inter_group", "V1.", (token, user_id) -> API.assembleComponent(API.prepare(IMService.class)
                .joinGroup("v1",token,user_id, groupId), new ApiResponse<StatusEntity>() {

            @Override
            protected void onSuccess(StatusEntity entity) {
                if (mFragment.getActivity() != null) {
                    mFragment.joinGroupOnSuccess(groupId);
                }
            }
        }),null);
    }

    public void getNikeName() {

        // Fetches the profile. A non-empty user_name is saved under the SPUtils key "nike_name ".
        // An empty name or a failed request falls back to setDefaultNikeName, which writes view
        // data instead of SPUtils. A null entity changes nothing.
        TokenManager.request("apicloud/MemberInfo/readprofile", (token,user_id) -> API.assembleComponent(API.prepare(BaseService.class)
                .userInfo(user_id,token), new ApiResponse<UserInfoEntity>((BaseView) null) {
            @Override
            protected void onSuccess(UserInfoEntity entity) {
                if (entity != null) {
                    //用户自己更改了真名
                    if (!CommonUtils.isEmpty(entity.data.user_name)) {
                        SPUtils.getInstance().put("nike_name ", entity.data.user_name);
                        Logger.d(TAG, "getNikeName a");
                    } else {
                        setDefaultNikeName();
                        Logger.d(TAG, "getNikeName b");
                    }
                }
            }
            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                setDefaultNikeName();
            }
        }),null );

    }

    /**
     * Sets the view data nickname to the real name when there is one. Otherwise it uses a masked
     * mobile made of the first three characters, "****", and everything from index 7. For example,
     * "13812345678" becomes "138****5678". A mobile shorter than seven characters makes substring
     * throw, which the catch absorbs and leaves the nickname unchanged.
     */
    final void setDefaultNikeName() {
        try {
            if (UserManager.getInstance() == null) {
                return;
            }
            if (UserManager.getInstance().getUser() == null) {
                return;
            }
            String userMobile = UserManager.getInstance().getUser().getUserMobile();
            if (CommonUtils.isEmpty(YqlUtils.getRealName(UserManager.getInstance().getUser().getRealName()))) {
                if (!CommonUtils.isEmpty(userMobile) && userMobile != null) {
                    mFragment.getViewData().nikeName = userMobile.substring(0, 3) + "****" + userMobile.substring(7, userMobile.length());
                }
            } else {
                mFragment.getViewData().nikeName = YqlUtils.getRealName(UserManager.getInstance().getUser().getRealName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startSpecificTask(HomeCommunicateViewData homeCommunicateViewData) {
        // The intent is built from the fragment's context but started through its activity, so the
        // fragment must be attached.
        Intent intent = new Intent(mFragment.getContext(), HomeSpecificTaskMainListActivity.class);
        // Passes the company and the role flags that getAdminData last stored in view data.
        // Calling this before those flags arrive sends the view data defaults.
        intent.putExtra("companyName", homeCommunicateViewData.companyName);
        intent.putExtra("companyId", homeCommunicateViewData.companyId);
        intent.putExtra("isAdmin", homeCommunicateViewData.isAdmin);
        intent.putExtra("adviceManage", homeCommunicateViewData.adviceManage);
        intent.putExtra("approvalManager", homeCommunicateViewData.approvalManager);
        intent.putExtra("leaderManage", homeCommunicateViewData.leaderManage);
        mFragment.getActivity().startActivity(intent);
    }

    /**
     * Does nothing until a company is chosen. On success it stores the advice, check and leader
     * flags. isAdmin ends false when the advice and check flags are both 0, and true whenever
     * either is nonzero, whatever leaderManage is. For example, advice 0 with check 1 gives true.
     */
    public void getAdminData() {
        HomeCommunicateViewData viewData = mFragment.getViewData();
        if (TextUtils.isEmpty(viewData.companyId)) {
            return;
        }
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The encryption runs on the pool thread, and the request is made on the main thread
            // after the activity check.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new TaskIdentityBody(viewData.companyId));
            Utils.runOnUiThread(() -> {
                if (mFragment.getActivity() == null ||
                        mFragment.getActivity().isDestroyed()) {
                    return;
                }
                RxManager.getMethod().taskIdentity(globalBody).compose(RxUtil.schedulers(mFragment.getActivity()))
                        .subscribe(new RxCallback<TaskIdentityResult>(mFragment.getActivity()) {
                            @Override
                            public void onSuccess(TaskIdentityResult taskIdentityResult, String msg) {
                                if (CommonUtils.isEmpty(taskIdentityResult)) {
                                    return;
                                }
                                viewData.adviceManage = taskIdentityResult.getAdviceManage();
                                // approvalManager is filled from the result's check flag.
                                viewData.approvalManager = taskIdentityResult.getCheckManage();
                                mFragment.getViewData().leaderManage = taskIdentityResult.getLeaderManage();
                                if (taskIdentityResult.getAdviceManage() == 0 && taskIdentityResult.getCheckManage() == 0) {
                                    viewData.isAdmin = false;
                                } else if (viewData.adviceManage == 1 && viewData.adviceManage == 0) {
                                    viewData.isAdmin = false;
                                } else {
                                    if (mFragment.getViewData().leaderManage == 1) {
                                        mFragment.getViewData().isAdmin = true;
                                    } else {
                                        viewData.isAdmin = true;
                                    }
                                }

                            }

                            // Errors only go to RxCallback's default, so the view data flags keep
                            // their earlier values.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            });
        });
    }

    public void getMessageCount() {
        HomeCommunicateViewData viewData = mFragment.getViewData();
        // Unlike the sign-list and admin loads, the body here is encrypted on the main thread
        // inside the posted block.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                return;
            }
            // The unread-count query is scoped to the current companyId.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new QueryMsgListBody("1.0", 3, 10, 0,
                    viewData.companyId));
            RxManager.getMethod().getNotReadCount(body)
                    .compose(RxUtil.schedulers(mFragment.getActivity()))
                    .subscribe(new RxCallback<MessageListBean>(mFragment.getActivity()) {
                        @Override
                        public void onSuccess(MessageListBean messageListBean, String msg) {
                            // An empty result returns without calling setMsgCount, so the counts
                            // already shown stay as they are.
                            if (CommonUtils.isEmpty(messageListBean)) {
                                return;
                            }
                            int count = 0;
                            int replyCount = 0;
                            if (messageListBean != null) {
                                count = messageListBean.count;
                            }
                            if (messageListBean != null) {
                                replyCount = messageListBean.replyCount;
                            }
                            // The fragment receives both the message count and the reply count,
                            // each 0 unless the result supplied it.
                            mFragment.setMsgCount(count, replyCount);
                        }
                    });
        }));
    }

    public void startContractSignSetting() {
        // Opens the sign settings screen with the key "signingOrder" and value 0 through
        // ActivityStartManager, using the fragment's context.
        ActivityStartManager.startActivity(mFragment.getContext(), SignSettingActivity.class, "signingOrder", 0);
    }
}
