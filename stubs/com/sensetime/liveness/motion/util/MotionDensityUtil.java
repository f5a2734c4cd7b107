// Stand-in for SenseID's MotionDensityUtil (SenseTime interactive liveness SDK, vendor AAR): only the members this app calls.
package com.sensetime.liveness.motion.util;

import android.content.Context;

/**
 * Density conversions.
 */
public final class MotionDensityUtil {

    private MotionDensityUtil() {
    }

    /** Converts dp to whole pixels, rounded. */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
