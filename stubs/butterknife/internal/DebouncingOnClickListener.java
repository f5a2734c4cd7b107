// Stand-in for ButterKnife's butterknife.internal.DebouncingOnClickListener (com.jakewharton:butterknife): only the members the generated bindings use.
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Lets one click through and ignores further clicks on any bound view until the main thread has
 * worked off the messages queued before it.
 */
public abstract class DebouncingOnClickListener implements View.OnClickListener {
    private static final Runnable ENABLE_AGAIN = () -> enabled = true;
    private static Handler main;
    static boolean enabled = true;

    @Override
    public final void onClick(View v) {
        Looper looper = Looper.getMainLooper();
        if (main == null || main.getLooper() != looper) {
            main = new Handler(looper);
            enabled = true;
        } else if (!enabled && !main.hasCallbacks(ENABLE_AGAIN)) {
            // the queued re-enable was dropped together with the queue
            enabled = true;
        }
        if (enabled) {
            enabled = false;
            main.post(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
