// Stand-in for the NetEase IM UIKit module (com.netease.nim.uikit, customized source module): only the members this app calls.
package com.netease.nim.uikit.api;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * UIKit entry: keeps the context, the account and the providers; team and user data come from the SDK services.
 */
public class NimUIKit {
    private static Context context;
    private static String account;
    private static UIKitOptions options;
    /**
     * This stub only stores these providers and never reads them, whereas the UIKit uses them for
     * location messages, push content and online-state text.
     */
    private static LocationProvider locationProvider;
    private static CustomPushContentProvider customPushContentProvider;
    private static OnlineStateContentProvider onlineStateContentProvider;
    private static final TeamProvider TEAM_PROVIDER = new TeamProvider();
    private static final UserInfoProvider USER_INFO_PROVIDER = new UserInfoProvider();

    /**
     * This stub keeps only the application context and the options, whereas the UIKit's init also
     * sets up its caches and default providers.
     */
    public static void init(Context context, UIKitOptions options) {
        NimUIKit.context = context.getApplicationContext();
        NimUIKit.options = options;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    public static void setLocationProvider(LocationProvider provider) {
        locationProvider = provider;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        customPushContentProvider = provider;
    }

    public static void setOnlineStateContentProvider(OnlineStateContentProvider provider) {
        onlineStateContentProvider = provider;
    }

    /**
     * Opens the chat with an account (P2P) or a team; extras go to the screen's intent.
     */
    public static void startP2PSession(Context context, String account) {
        startSession(context, com.netease.nim.uikit.business.session.activity.P2PMessageActivity.class, account, null);
    }

    public static void startTeamSession(Context context, String tid, android.os.Bundle extras) {
        startSession(context, com.netease.nim.uikit.business.session.activity.TeamMessageActivity.class, tid, extras);
    }

    private static void startSession(Context context, Class<?> cls, String id, android.os.Bundle extras) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("account", id);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static TeamProvider getTeamProvider() {
        return TEAM_PROVIDER;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return USER_INFO_PROVIDER;
    }

    public static void startContactSelector(Context context, ContactSelectActivity.Option option, int requestCode) {
        Intent intent = new Intent(context, ContactSelectActivity.class);
        intent.putExtra("EXTRA_DATA", option);
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static class TeamProvider {
        /**
         * This stub always returns null, whereas the UIKit returns the team from its local cache
         * when it holds one.
         */
        public Team getTeamById(String teamId) {
            return null;
        }

        public void fetchTeamById(String teamId, SimpleCallback<Team> callback) {
            NIMClient.getService(TeamService.class).searchTeam(teamId).setCallback(new RequestCallback<Team>() {
                @Override
                public void onSuccess(Team team) {
                    callback.onResult(true, team, 200);
                }

                @Override
                public void onFailed(int code) {
                    callback.onResult(false, null, code);
                }

                @Override
                public void onException(Throwable exception) {
                    callback.onResult(false, null, 1000);
                }
            });
        }
    }

    public static class UserInfoProvider {
        public NimUserInfo getUserInfo(String account) {
            return NIMClient.getService(UserService.class).getUserInfo(account);
        }
    }
}
