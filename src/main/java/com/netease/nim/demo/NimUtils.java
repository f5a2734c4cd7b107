/*
 * Singleton for IM login, plus static settings for notifications, the profile activity and
 * recent-contact change callbacks. login saves the account in DemoCache, and the account and token
 * in Preferences, only after the SDK reports success. Preferences therefore needs DemoCache's
 * context to be set beforehand. The recent-contact observer is one static instance registered with
 * the SDK, and it forwards each change to whichever app observer is set at that moment.
 */
package com.netease.nim.demo;

import android.app.Activity;
import android.content.Context;

import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * 云信登录、通知栏配置和最近会话变化监听
 */
public class NimUtils {
    private static NimUtils instance;
    private static StatusBarNotificationConfig notificationConfig;
    private static Class<? extends Activity> personInfoActivity;
    private static RecentContactChangedObserver recentContactChangedObserver;

    /**
     * Static and final, so registering and unregistering pass the same object.
     * recentContactChangedObserver is read when each change arrives, so it can be replaced or
     * cleared without registering again.
     */
    private static final Observer<List<RecentContact>> RECENT_CONTACT_OBSERVER = recentContacts -> {
        if (recentContactChangedObserver != null) {
            recentContactChangedObserver.onChanged();
        }
    };

    private final Context context;

    public interface LoginCallBack {
        void onResult(boolean success);
    }

    public interface RecentContactChangedObserver {
        void onChanged();
    }

    private NimUtils(Context context) {
        // Keeps the application context, so the singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    /**
     * synchronized, so concurrent first calls create one instance. Later calls ignore their
     * context argument.
     */
    public static synchronized NimUtils getInstance(Context context) {
        if (instance == null) {
            instance = new NimUtils(context);
        }
        return instance;
    }

    /**
     * 登录云信；成功后保存账号和token
     */
    public void login(String account, String token, int type, LoginCallBack callBack) {
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, token)).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo info) {
                // This also forwards the account to NimUIKit.
                DemoCache.setAccount(account);
                Preferences.saveUserAccount(account);
                Preferences.saveUserToken(token);
                // The callback may be null. Success reports true.
                if (callBack != null) callBack.onResult(true);
            }

            @Override
            public void onFailed(int code) {
                // Both a failure code and an exception are reported as false.
                if (callBack != null) callBack.onResult(false);
            }

            @Override
            public void onException(Throwable exception) {
                if (callBack != null) callBack.onResult(false);
            }
        });
    }

    public static void setNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }

    /**
     * 点击头像打开的个人资料界面
     */
    public static void setPersonInfo(Class<? extends Activity> activity) {
        personInfoActivity = activity;
    }

    public static void setRecentContactChangedObserver(RecentContactChangedObserver observer) {
        recentContactChangedObserver = observer;
    }

    public static void registerRecentContactChangedObserver(boolean register) {
        // Passing true subscribes to recent-contact changes and false removes the subscription.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(RECENT_CONTACT_OBSERVER, register);
    }
}
