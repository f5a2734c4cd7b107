package com.sellevo.signedblock;

import android.content.Context;

import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.network.ThreadPoolManager;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

/**
 * The app as Android runs it: in a process named after the package. BaseApplication reads that name from
 * /proc/&lt;pid&gt;/cmdline; Robolectric has no such process, so a helper process is started under the package's
 * name and its pid is what Process.myPid() answers. Everything else is BaseApplication's own code. After the
 * start, the app is pointed at the backend stand-in through its own settings.
 */
public class TestApplication extends BaseApplication implements TestLifecycleApplication {

    private static Process mainProcess;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            if (mainProcess == null || !mainProcess.isAlive()) {
                mainProcess = new ProcessBuilder("bash", "-c", "exec -a " + base.getPackageName() + " cat").start();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ShadowProcess.setPid((int) mainProcess.pid());
    }

    @Override
    public void onCreate() {
        // Each test is a fresh start of the app; Robolectric keeps static fields between tests, so the
        // double-click guards forget the last test's clicks, as a new process would.
        forgetLastClick(com.netease.nim.uikit.common.util.DoubleClickUtil.class);
        forgetLastClick(com.lanbenia.im.utils.DoubleClickUtil.class);
        forgetLastClick(com.sellevo.signedblock.utils.ButtonUtil.class);
        super.onCreate();
        Backend.use();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    /** Work the test started on the app's worker thread ends within the test, with what it posts to the main thread. */
    @Override
    public void afterTest(Method method) {
        try {
            ThreadPoolManager.getInstance().getSingleThreadPool().submit(() -> { }).get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        ShadowLooper.idleMainLooper();
    }

    private static void forgetLastClick(Class<?> doubleClickUtil) {
        try {
            java.lang.reflect.Field last = doubleClickUtil.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
