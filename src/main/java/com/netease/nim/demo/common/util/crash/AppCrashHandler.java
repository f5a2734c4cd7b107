/*
 * Installs itself as the default handler for uncaught exceptions. It logs each crash, then passes
 * it to the handler that was installed before it.
 */
package com.netease.nim.demo.common.util.crash;

import android.content.Context;
import android.util.Log;

/**
 * 未捕获异常：记录日志后交给系统原来的处理器
 */
public class AppCrashHandler implements Thread.UncaughtExceptionHandler {
    private static AppCrashHandler instance;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    private AppCrashHandler() {
        // The old handler is read before this one replaces it. Reading it afterwards would return
        // this handler, which would then call itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Construction installs the handler, so the synchronized check makes that happen once.
     */
    public static synchronized AppCrashHandler getInstance(Context context) {
        if (instance == null) {
            instance = new AppCrashHandler();
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("AppCrashHandler", "uncaught exception in " + thread.getName(), ex);
        // If there was no earlier handler, the crash is only logged.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
