/*
 * Switches a LoadSir service back to its page content after a delay, always on the main thread.
 */
package com.sellevo.signedblock.callback.loadsir;

import android.os.Handler;
import android.os.Looper;

import com.kingja.loadsir.core.LoadService;

/**
 * 延时切换 LoadSir 状态
 */
public class PostUtil {

    /**
     * Bound to the main looper, so showSuccess runs on the UI thread whichever thread calls
     * postSuccessDelayed.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 延时显示成功（原页面内容）
     */
    public static void postSuccessDelayed(final LoadService loadService, long delay) {
        HANDLER.postDelayed(loadService::showSuccess, delay);
    }
}
