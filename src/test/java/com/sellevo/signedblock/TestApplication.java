package com.sellevo.signedblock;

import android.content.Context;
import android.os.Looper;

import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.network.ThreadPoolManager;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import static org.robolectric.Shadows.shadowOf;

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
        RxDue.install();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    /**
     * What the test set going ends within the test: a request's reply, handled on the main thread, may start
     * more work (the worker thread, another request), so the app's worker thread, the Rx threads, the image
     * loads and the main looper are settled in turn until none has work due. Otherwise such a late post runs in Robolectric's
     * set-up of the next test, before there is an application.
     */
    @Override
    public void afterTest(Method method) {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (true) {
            drainWorkerThread(deadline);
            boolean rxIdle = RxDue.awaitNone(deadline);
            boolean imagesIdle = awaitImageLoads(deadline);
            if (main.isIdle()) {
                drainWorkerThread(deadline);
                if (rxIdle && imagesIdle && RxDue.count() == 0 && main.isIdle()) {
                    break;
                }
            }
            main.idle();
            if (System.nanoTime() > deadline) {
                System.err.println("afterTest: " + method.getName() + " left work due after 10 s");
                break;
            }
        }
    }

    private static void drainWorkerThread(long deadline) {
        try {
            ThreadPoolManager.getInstance().getSingleThreadPool().submit(() -> { })
                    .get(Math.max(1, deadline - System.nanoTime()), TimeUnit.NANOSECONDS);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The Glide stand-in fetches http images on its own threads and posts them to the main thread. */
    private static boolean awaitImageLoads(long deadline) {
        ThreadPoolExecutor loads;
        try {
            Field network = com.bumptech.glide.RequestBuilder.class.getDeclaredField("NETWORK");
            network.setAccessible(true);
            loads = (ThreadPoolExecutor) network.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        while (loads.getActiveCount() > 0 || !loads.getQueue().isEmpty()) {
            if (System.nanoTime() > deadline) {
                return false;
            }
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(1));
        }
        return true;
    }

    /**
     * Counts the tasks due now (not delayed) on the io, computation, new-thread and single schedulers until
     * they have run or were disposed: a request made through RxUtil.schedulers runs, and posts its reply to the
     * main thread, within such a task.
     */
    private static final class RxDue extends Scheduler {

        private static final AtomicInteger DUE = new AtomicInteger();

        private final Scheduler scheduler;

        private RxDue(Scheduler scheduler) {
            this.scheduler = scheduler;
        }

        static void install() {
            RxJavaPlugins.setIoSchedulerHandler(RxDue::new);
            RxJavaPlugins.setComputationSchedulerHandler(RxDue::new);
            RxJavaPlugins.setNewThreadSchedulerHandler(RxDue::new);
            RxJavaPlugins.setSingleSchedulerHandler(RxDue::new);
        }

        static int count() {
            return DUE.get();
        }

        /** False if tasks were still due at the deadline. */
        static boolean awaitNone(long deadline) {
            while (DUE.get() > 0) {
                if (System.nanoTime() > deadline) {
                    return false;
                }
                LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(1));
            }
            return true;
        }

        @Override
        public Worker createWorker() {
            Worker worker = scheduler.createWorker();
            Set<Task> pending = ConcurrentHashMap.newKeySet();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    if (delay > 0) {
                        return worker.schedule(run, delay, unit);
                    }
                    Task task = new Task(run, pending);
                    Disposable scheduled = worker.schedule(task, delay, unit);
                    if (worker.isDisposed()) {
                        task.forget();
                    }
                    return Disposables.fromAction(() -> {
                        scheduled.dispose();
                        task.forget();
                    });
                }

                @Override
                public void dispose() {
                    worker.dispose();
                    pending.forEach(Task::forget);
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }

                @Override
                public long now(TimeUnit unit) {
                    return worker.now(unit);
                }
            };
        }

        @Override
        public long now(TimeUnit unit) {
            return scheduler.now(unit);
        }

        /** Runs as given; only the counting depends on whether it is still counted. */
        private static final class Task implements Runnable {
            private final Runnable run;
            private final Set<Task> pending;
            private final AtomicBoolean counted = new AtomicBoolean(true);

            Task(Runnable run, Set<Task> pending) {
                this.run = run;
                this.pending = pending;
                pending.add(this);
                DUE.incrementAndGet();
            }

            @Override
            public void run() {
                pending.remove(this);
                try {
                    run.run();
                } finally {
                    forget();
                }
            }

            /** Not due any more: finished, or disposed before it ran. */
            void forget() {
                pending.remove(this);
                if (counted.compareAndSet(true, false)) {
                    DUE.decrementAndGet();
                }
            }
        }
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
