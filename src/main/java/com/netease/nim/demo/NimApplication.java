/*
 * Starts the messaging SDK when the application process is created, using NIMClient.config when
 * the stored isProtocol value is empty and NIMClient.init when it is set, and passing saved
 * credentials from getLoginInfo in both cases. The crash handler is set up in every process, while
 * pinyin setup runs only in the main process. The main process also runs initNimAfterProtocol,
 * which registers the push handler, builds the UI kit and applies notification settings, but only
 * when the same isProtocol value is non-empty.
 */
package com.netease.nim.demo;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.LogUtils;
import com.netease.nim.demo.chatroom.ChatRoomSessionHelper;
import com.netease.nim.demo.common.util.crash.AppCrashHandler;
import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.demo.config.preference.UserPreferences;
import com.netease.nim.demo.contact.ContactHelper;
import com.netease.nim.demo.event.DemoOnlineStateContentProvider;
import com.netease.nim.demo.mixpush.DemoMixPushMessageHandler;
import com.netease.nim.demo.mixpush.DemoPushContentProvider;
import com.netease.nim.demo.session.NimDemoLocationProvider;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.util.NIMUtil;

public class NimApplication extends Application {

    private static final String TAG = "NimApplication";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can be
        // loaded once initialization starts.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initNim();
    }

    /**
     * 进行基本初始化，在此方法中的初始化行为，无论是在主进程还是pushservice进程中，都会执行
     */
    private void initNim() {
        // 基本初始化
        DemoCache.setContext(this);

        // 若已同意隐私协议，直接SDK初始化  未同意时延迟SDK初始化（点击同意后）
        if (TextUtils.isEmpty(MainSPUtils.getSPInstance().getString("isProtocol"))){
            // 注册交互 但是未初始化SDK
            NIMClient.config(this, getLoginInfo(), NimSDKOptionConfig.getSDKOptions(this));
            LogUtils.d(TAG,"如果未同意隐私政策");
        }else {
            LogUtils.d(TAG,"点击同意了隐私协议");
            // 注册初始化sdk
            NIMClient.init(this, getLoginInfo(), NimSDKOptionConfig.getSDKOptions(this));
        }

        // Runs outside the main-process check, so crash handling covers the push service process
        // too.
        AppCrashHandler.getInstance(this);
        if (NIMUtil.isMainProcess(this)) {
            // 注意：以下操作必须在主进程中进行
            // 1、UI相关初始化操作
            // 2、相关Service调用
            PinYin.init(this);
            PinYin.validate();
            // Same test as the SDK branch above: while the value is empty the SDK was only
            // configured, so the post-consent setup is skipped here until consent is given.
            if (!TextUtils.isEmpty(MainSPUtils.getSPInstance().getString("isProtocol"))) {
               LogUtils.d(TAG,"以下逻辑只在主进程初始化时执行");
                initNimAfterProtocol();
            }

        }
    }

    /**
     * 同意隐私协议后的主进程初始化：已同意时启动即执行，首次启动在点击同意后执行
     */
    protected void initNimAfterProtocol() {
        NIMPushClient.registerMixPushMessageHandler(new DemoMixPushMessageHandler());
        initUIKit();
        // Applies the user's saved notification preference to the SDK on each start.
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        NIMInitManager.getInstance().init(true);
    }


    // 如果已经存在用户登录信息，返回LoginInfo，否则返回null即可
    public static LoginInfo getLoginInfo() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();

        // A null or empty value for either one gives null, e.g. a saved account with an empty
        // token.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            // Only the cached account is lower-cased: a stored "Alice" becomes "alice" in
            // DemoCache, while the returned LoginInfo keeps "Alice".
            DemoCache.setAccount(account.toLowerCase());
            LogUtils.d("getLoginInfo 111" + account);
            return new LoginInfo(account, token);
        } else {
            LogUtils.d("getLoginInfo 222");
            return null;
        }
    }

    /**
     * 初始化云信UIKit，具体初始化内容，开发者可以参考此实现
     */
    private void initUIKit() {
        // 初始化UIKit模块
        NimUIKit.init(this, buildUIKitOptions());

        // 设置地理位置提供者。如果需要发送地理位置消息，该参数必须提供。如果不需要，可以忽略。
        NimUIKit.setLocationProvider(new NimDemoLocationProvider());

        // IM 会话窗口的定制初始化。
        SessionHelper.init();

        // 聊天室聊天窗口的定制初始化。
        ChatRoomSessionHelper.init();

        // 通讯录列表定制初始化
        ContactHelper.init();

        // 添加自定义推送文案以及选项，请开发者在各端（Android、IOS、PC、Web）同时添加，否则可能会导致收到的消息通知不一致
        NimUIKit.setCustomPushContentProvider(new DemoPushContentProvider());

        NimUIKit.setOnlineStateContentProvider(new DemoOnlineStateContentProvider());
    }

    private UIKitOptions buildUIKitOptions() {
        UIKitOptions options = new UIKitOptions();

        // The UI kit cache sits in an app subfolder of the SDK cache directory, e.g. a cache
        // directory of /x gives /x/app.
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(this) + "/app";

        return options;
    }

}
