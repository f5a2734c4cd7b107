// Stand-in for androidx.multidex's MultiDex (androidx.multidex:multidex): only the members this app calls.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    private MultiDex() {
    }

    /** Nothing to load: every class is already on the class path. */
    public static void install(Context context) {
    }
}
