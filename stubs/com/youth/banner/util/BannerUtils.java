// Stand-in for Banner's BannerUtils (io.github.youth5201314:banner 2.x): only the members this app calls.
package com.youth.banner.util;

import android.content.res.Resources;
import android.util.TypedValue;

public final class BannerUtils {

    private BannerUtils() {
    }

    public static float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
