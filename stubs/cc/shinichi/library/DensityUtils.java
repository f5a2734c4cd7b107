// Stand-in for BigImageViewPager's DensityUtils (com.github.SherlockGougou:BigImageViewPager): only the members this app calls.
package cc.shinichi.library;

import android.content.Context;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
