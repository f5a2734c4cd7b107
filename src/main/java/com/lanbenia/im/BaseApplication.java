/*
 * Application subclass that stores static references to itself for global access and initialises
 * the app's libraries once on startup. These include the photo-picker image loader, the network
 * provider, ZXing, the toast utils, ARouter, the disk cache and an HTTP response cache. It lazily
 * builds one video cache proxy and holds three unread-style counters that other code reads and
 * writes through getters and setters.
 */
package com.lanbenia.im;

import android.content.Context;
import android.net.http.HttpResponseCache;

import cn.bingoogolapple.photopicker.imageloader.BGAImage;
import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.net.XApi;

import com.alibaba.android.arouter.launcher.ARouter;
import com.danikula.videocache.HttpProxyCacheServer;
import com.netease.nim.demo.NimApplication;
import com.lanbenia.im.net.CBNetProvider;
import com.lanbenia.im.utils.MyFileNameGenerator;
import com.lanbenia.im.utils.PickImageLoader;
import com.lanbenia.im.utils.TalkUtil;
import com.lanbenia.im.utils.toast.Utils;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.io.IOException;

public class BaseApplication extends NimApplication {

    private static Context context;
    private static BaseApplication instance;
    /**
     * Plain counters with no logic of their own; each starts at 0 until a setter is called.
     */
    private int mNotifyCount;
    private int mMessCount;
    private int mUnreadCount;
    private HttpProxyCacheServer proxy;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        // The cast requires the application context to be this class. The proxy is built on first
        // request and then reused from the field.
        BaseApplication baseApplication = (BaseApplication) context.getApplicationContext();
        HttpProxyCacheServer proxy = baseApplication.proxy;
        return proxy == null ? (baseApplication.proxy = baseApplication.newProxy()) : proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer.Builder(this)
                .maxCacheSize(1024 * 1024 * 1024)
                .fileNameGenerator(new MyFileNameGenerator())
                .build();
    }

    @Override
    public void onCreate() {

        super.onCreate();
        // The statics are set before the library init calls so that getContext() and getInstance()
        // already work inside them.
        context = this;
        instance = this;
        BGAImage.setImageLoader(new PickImageLoader());
        XApi.registerProvider(new CBNetProvider());
        TalkUtil.init();
        //初始化二维码
        ZXingLibrary.initDisplayOpinion(this);
        Utils.init(this);
        initARouter();
        try {
            DiskCache.getInstance(this);
            // Installs a 128 MiB (134,217,728-byte) response cache in the "http" subfolder. On
            // IOException the stack trace is printed and the app continues without it.
            HttpResponseCache.install(DiskCache.getDiskCacheDir(getApplicationContext(), "http"), 128 * 1024 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Context getContext() {
        return context;
    }


    private void initARouter() {
        ARouter.init(this); // 尽可能早，推荐在Application中初始化
    }


    public int getmUnreadCount() {
        return mUnreadCount;
    }

    public void setmUnreadCount(int mUnreadCount) {
        this.mUnreadCount = mUnreadCount;
    }

    public int getmMessCount() {
        return mMessCount;
    }

    public void setmMessCount(int mMessCount) {
        this.mMessCount = mMessCount;
    }

    public int getmNotifyCount() {
        return mNotifyCount;
    }

    public void setmNotifyCount(int mNotifyCount) {
        this.mNotifyCount = mNotifyCount;
    }


    public static void toLogin() {
    }
}
