// Stand-in for androidx.localbroadcastmanager's LocalBroadcastManager (androidx.localbroadcastmanager:localbroadcastmanager): only the members this app calls.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the receivers registered for broadcasts inside this process. The app sends no local
 * broadcast (it never calls sendBroadcast here), so a registered receiver is only kept until it is
 * unregistered.
 */
public final class LocalBroadcastManager {
    private static final LocalBroadcastManager INSTANCE = new LocalBroadcastManager();

    private final List<BroadcastReceiver> receivers = new ArrayList<>();

    @NonNull
    public static LocalBroadcastManager getInstance(@NonNull Context context) {
        return INSTANCE;
    }

    public void registerReceiver(@NonNull BroadcastReceiver receiver, @NonNull IntentFilter filter) {
        synchronized (receivers) {
            receivers.add(receiver);
        }
    }

    public void unregisterReceiver(@NonNull BroadcastReceiver receiver) {
        synchronized (receivers) {
            receivers.remove(receiver);
        }
    }
}
