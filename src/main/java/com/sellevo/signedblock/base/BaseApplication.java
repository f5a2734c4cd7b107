/*
 * Application subclass that stores itself in static fields for global access and starts the app's
 * libraries. onCreate first sets a WebView data-directory suffix for secondary processes on
 * Android P and later. Only in the main process, identified by comparing /proc/<pid>/cmdline with
 * the package name, does it then init the SDKs, clear saved filter keys, copy test assets and
 * configure BLE. Analytics and crash reporting start only once the "isProtocol" preference is
 * non-empty; initAfterProtocol runs those steps again after consent is given. A global RxJava
 * error handler decides which stray errors crash the app and which are only logged.
 */
package com.sellevo.signedblock.base;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.BleLog;
import cn.com.heaton.blelibrary.ble.model.BleFactory;
import cn.com.heaton.blelibrary.ble.utils.UuidUtils;
import cn.com.superLei.aoparms.AopArms;
import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.toast.Toaster;
import com.hjq.toast.style.BlackToastStyle;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.lzy.ninegrid.NineGridView;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.lauguage.MultiLanguageUtil;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.push.SoundHelper;
import com.sellevo.signedblock.seal_self_develop.BleRssiDevice;
import com.sellevo.signedblock.seal_self_develop.MyBleWrapperCallback;
import com.sellevo.signedblock.utils.ActivityManagerUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.FileUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.MainSPUtils;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

public class BaseApplication extends com.lanbenia.im.BaseApplication {
    /**
     * sApp and application are set to the same instance in onCreate; before that, getContext()
     * throws NullPointerException and getApplication() returns null.
     */
    public static BaseApplication sApp;
    private static BaseApplication application;
    /**
     * Only setupLeakCanary assigns it, so getRefWatcher returns null until that method has run.
     */
    private RefWatcher refWatcher;

    public static boolean DEBUG = false;


    /**
     * Plain HashMap shared through getMap with no synchronization.
     */
    public HashMap<String, Object> map = new HashMap<>();
    public IWXAPI mWxapi;
    public static String TAG = "BaseApplication";
    public SoundHelper soundHelper;
    /**
     * In the main process onCreate replaces this with the internal files "test" directory, ending
     * in a separator.
     */
    public static String FILE_DIR = "/sdcard/Downloads/test/";

    //先于Application的构造函数执行
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
        application = this;
        // Called before the main-process check, so it runs in every process of the app.
        initPieWebView();
        String processName = getProcessName(android.os.Process.myPid());
        // A secondary process, or a null name when /proc cannot be read, skips all of the
        // initialization below.
        if (getContext().getPackageName().equals(processName)) {
            //user sdk
            UserManager.init(this);
            //toast 初始化（支持 Application 方式初始化）
            Toaster.init(this);

            //修改全局主题 注意：只能控制背景色不能控制字体颜色
            Toaster.setStyle(new BlackToastStyle());
            // Only logs when consent is stored; nothing else depends on this branch.
            if (!TextUtils.isEmpty(MainSPUtils.getSPInstance().getString("isProtocol"))) {
                Logger.d("BaseApplication", " SDKInitializer.initialize");
            }
            // These five keys are removed on every main-process start, so those saved values never
            // carry over from one launch to the next.
            SPUtils.getInstance().remove("send_name");
            SPUtils.getInstance().remove("signatory");
            SPUtils.getInstance().remove("time_tab");
            SPUtils.getInstance().remove("start_time");
            SPUtils.getInstance().remove("end_time");
            //切换语言
            MultiLanguageUtil.init(getApplicationContext());
            //微信分享
            regToWX();
            initUmen();
            initBugly();
            //三级联动用
            CityListLoader.getInstance().loadCityData(this);
            //注册生命周期
            ActivityManagerUtils.getInstance().registerActivityListener();
            //封装图片加载框架
            NineGridView.setImageLoader(new GlideImageLoader());
            setRxJavaErrorHandler();
            soundHelper = SoundHelper.get();
            initX5Web();
            // 将 assets 中的测试文件复制到应用文件目录
            FILE_DIR = new File(getFilesDir(), "test").getAbsolutePath() + File.separator;
            try {
                FileUtils.copyAssetsDir(this, "test", FILE_DIR);
            } catch (IOException e) {
                e.printStackTrace();
            }
            AopArms.init(this);
            initBle();
        }
    }

    /**
     * 蓝牙初始化
     */
    private void initBle() {
        // BLE options: logging on, exceptions thrown, no auto-connect, repeat scan results kept, 3
        // reconnect attempts, 10 s connect timeout, 12 s scan, at most 7 connections. The 16-bit
        // service and characteristic ids are expanded by UuidUtils to full UUIDs. The factory
        // makes every scanned device a BleRssiDevice.
        Ble.options()
                .setLogBleEnable(true)//设置是否输出打印蓝牙日志
                .setThrowBleException(true)//设置是否抛出蓝牙异常
                .setLogTAG("AndroidBLE")//设置全局蓝牙操作日志TAG
                .setAutoConnect(false)//设置是否自动连接
                .setIgnoreRepeat(false)//设置是否过滤扫描到的设备(已扫描到的不会再次扫描)
                .setConnectFailedRetryCount(3)//连接异常时（如蓝牙协议栈错误），重新连接次数
                .setConnectTimeout(10 * 1000)//设置连接超时时长
                .setScanPeriod(12 * 1000)   //设置扫描时长
                .setMaxConnectNum(7)    //最大连接数量
                .setUuidService(UUID.fromString(UuidUtils.uuid16To128("FFF0")))   //设置主服务的uuid
                .setUuidWriteCha(UUID.fromString(UuidUtils.uuid16To128("FFF3")))  //设置可写特征的uuid
                .setUuidReadCha(UUID.fromString(UuidUtils.uuid16To128("FFF4")))   //设置可读特征的uuid
                .setUuidNotifyCha(UUID.fromString(UuidUtils.uuid16To128("fd03")))//通知特征的UUID
                .setFactory(new BleFactory<BleRssiDevice>() {
                    @Override
                    public BleRssiDevice create(String address, String name) {
                        return new BleRssiDevice(address, name);
                    }
                })
                .setBleWrapperCallback(new MyBleWrapperCallback())
                .create(application, new Ble.InitCallback() {
                    @Override
                    public void success() {
                        BleLog.e("MainApplication", "初始化成功");
                    }

                    @Override
                    public void failed(int failedCode) {
                        BleLog.e("MainApplication", "初始化失败：" + failedCode);
                    }
                });
    }

    private void initX5Web() {
        Log.i(TAG, "QbSdk.initX5Environment");
    }


    public static RefWatcher getRefWatcher(Context context) {
        BaseApplication application = (BaseApplication) context.getApplicationContext();
        return application.refWatcher;
    }


    protected void setupLeakCanary() {
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        refWatcher = LeakCanary.install(this);
    }

    /**
     * 设置RxJavaError的默认处理
     */
    private void setRxJavaErrorHandler() {
        // Undeliverable errors are logged by cause and absorbed. IOException and
        // InterruptedException are absorbed silently. NullPointerException,
        // IllegalArgumentException and IllegalStateException go to the thread's uncaught handler,
        // which usually ends the process. Anything else is only logged.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (e instanceof UndeliverableException) {
                    //仅记录原因
                    Logger.d(TAG, "UndeliverableException=" + e.getCause());
                    return;
                }
                if (e instanceof IOException) {
                    return;
                }
                if (e instanceof InterruptedException) {
                    // fine, some blocking code was interrupted by a dispose call
                    return;
                }
                if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
                    // that's likely a bug in the application
                    Thread.currentThread().getUncaughtExceptionHandler()
                            .uncaughtException(Thread.currentThread(), e);
                    return;
                }
                if (e instanceof IllegalStateException) {
                    // that's a bug in RxJava or in a custom operator
                    Thread.currentThread().getUncaughtExceptionHandler()
                            .uncaughtException(Thread.currentThread(), e);
                    return;
                }
                Logger.d(TAG, "unknown exception=" + e);
            }
        });
    }

    private void regToWX() {
        // The null check keeps the WeChat API from being created and registered twice.
        if (mWxapi == null) {
            //创建IWXAPI对象，用来向微信终端注册应用ID
            mWxapi = WXAPIFactory.createWXAPI(getContext(), getContext().getResources().getString(R.string.wx_appid), false);
            //将应用ID注册到微信
            mWxapi.registerApp(getContext().getResources().getString(R.string.wx_appid));
        }
    }

    private void initPieWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P on, processes may not share a WebView data directory, so each
            // secondary process gets its own suffix: its process name, or "pttq" when the name is
            // null or blank.
            String processName = getProcessName(this);
            if (!getContext().getPackageName().equals(processName)) {//判断不等于默认进程名称
                WebView.setDataDirectorySuffix(getString(processName, "pttq"));
            }
        }
    }

    /**
     * Scans running app processes for the current pid and returns null when the context is null or
     * no entry matches.
     */
    public String getProcessName(Context cxt) {
        if (cxt == null) return null;
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo proInfo : am.getRunningAppProcesses()) {
            if (proInfo.pid == android.os.Process.myPid()) {
                return proInfo.processName;
            }
        }
        return null;
    }

    public String getString(String str, String defaultStr) {
        // Example: getString("  ", "x") returns "x" because the blank input counts as empty.
        return isEmpty(str) ? defaultStr : str;
    }
    /**
     * 判断字符串是否为null或全为空格
     * @param str 待校验字符串
     * @return true 空字符串
     */
    public boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 首次启动点击同意隐私协议后，补做启动时因未同意而跳过的初始化（云信 UIKit 等、友盟、Bugly）
     */
    public void initAfterProtocol() {
        // Repeats the steps that onCreate skipped before consent. It relies on "isProtocol"
        // already being saved, since initUmen and initBugly check it again.
        initNimAfterProtocol();
        initUmen();
        initBugly();
    }

    private void initBugly() {
        // Crash reporting is skipped when DEBUG is true or consent is missing.
        if (!DEBUG && !CommonUtils.isEmpty(MainSPUtils.getSPInstance().getString("isProtocol")))
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    private void initUmen() {
        UMConfigure.setLogEnabled(false);
        // Only UMConfigure.init waits for consent; the share platform keys below are set on every
        // call.
        if (!CommonUtils.isEmpty(MainSPUtils.getSPInstance().getString("isProtocol"))) {
            UMConfigure.init(getApplicationContext(), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_APP_KEY");
        }
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setQQFileProvider(getPackageName() + ".fileprovider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");


    }

    private void initPush() {
        //初始化极光推送
        JPushInterface.init(getContext());
        initChangeJPushLogo();
    }

    /**
     * 修改极光推送通知样式
     */
    private void initChangeJPushLogo() {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(getContext());
        //小图标
        builder.statusBarDrawable = R.mipmap.logo;
        // Auto-cancel removes the notification when tapped, and the light flag plus default
        // vibration and lights set how it alerts.
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL
                | Notification.FLAG_SHOW_LIGHTS;
        //震动、呼吸灯
        builder.notificationDefaults = Notification.DEFAULT_VIBRATE
                | Notification.DEFAULT_LIGHTS;
        // Registered under builder id 1; pushes must name that id to use this style.
        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    public HashMap<String, Object> getMap() {
        return map;
    }


    //获取铃声管理类
    public SoundHelper getSoundHelper() {
        return soundHelper;
    }

    public static Context getContext() {
        return sApp.getApplicationContext();
    }

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Requests a garbage collection when the system reports low memory.
        System.gc();
    }


    /**
     * Reads the process name from /proc. cmdline is NUL-separated and has no newline, so readLine
     * can return trailing NUL characters; trim() removes them because they are below the space
     * character. Any failure returns null.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    public static String getMipmapToUri(int mipmapId1) {
        Resources res = BaseApplication.getApplication().getResources();
        return Uri.parse("android.resource://" +
                res.getResourcePackageName(mipmapId1)
                + "/"
                + res.getResourceTypeName(mipmapId1)
                + "/"
                + res.getResourceEntryName(mipmapId1)).toString();
    }

    /**
     * NineGridView image loader backed by Glide with every disk-cache level on. getCacheImage
     * always returns null, so no cached bitmap is ever supplied.
     */
    private class GlideImageLoader implements NineGridView.ImageLoader {

        @Override
        public void onDisplayImage(Context context, ImageView imageView, String url) {
            Glide.with(context).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }

        @Override
        public Bitmap getCacheImage(String url) {
            // 这里不实现
            return null;
        }
    }

}
