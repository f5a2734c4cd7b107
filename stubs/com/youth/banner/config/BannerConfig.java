// Stand-in for Banner's BannerConfig (io.github.youth5201314:banner 2.x): only the members this app uses.
package com.youth.banner.config;

import com.youth.banner.util.BannerUtils;

public final class BannerConfig {

    public static final int INDICATOR_MARGIN = (int) BannerUtils.dp2px(5);

    private BannerConfig() {
    }
}
