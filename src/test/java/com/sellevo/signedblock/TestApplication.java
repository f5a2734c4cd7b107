package com.sellevo.signedblock;

import android.content.Context;

import com.sellevo.signedblock.base.BaseApplication;

import org.robolectric.shadows.ShadowProcess;

import java.io.IOException;

/**
 * The app as Android runs it: in a process named after the package. BaseApplication reads that name from
 * /proc/&lt;pid&gt;/cmdline; Robolectric has no such process, so a helper process is started under the package's
 * name and its pid is what Process.myPid() answers. Everything else is BaseApplication's own code. After the
 * start, the app is pointed at the backend stand-in through its own settings.
 */
public class TestApplication extends BaseApplication {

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
        super.onCreate();
        Backend.use();
    }
}
