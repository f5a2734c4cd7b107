/*
 * Lazily creates one process-wide instance holding a single-thread executor, so every task
 * submitted through it runs one at a time in submission order.
 */
package com.sellevo.signedblock.network;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池管理：加密请求体等耗时操作放到单线程池中执行
 */
public class ThreadPoolManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ThreadPoolManager INSTANCE;
    private final ExecutorService mSingleThreadPool;

    private ThreadPoolManager() {
        mSingleThreadPool = Executors.newSingleThreadExecutor();
    }

    public static ThreadPoolManager getInstance() {
        // The second null check under the lock stops two threads that both saw null from creating
        // two executors.
        if (INSTANCE == null) {
            synchronized (ThreadPoolManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ThreadPoolManager();
                }
            }
        }
        return INSTANCE;
    }

    public ExecutorService getSingleThreadPool() {
        return mSingleThreadPool;
    }
}
