// Stand-in for LeakCanary 1.x's RefWatcher (com.squareup.leakcanary:leakcanary-android): only the members this app calls.
package com.squareup.leakcanary;

/**
 * Watches nothing.
 */
public final class RefWatcher {
}
