// Stand-in for Banner's IndicatorConfig (io.github.youth5201314:banner 2.x): only the members this app uses.
package com.youth.banner.config;

public final class IndicatorConfig {

    private IndicatorConfig() {
    }

    /** Where the indicator sits along the bottom edge. */
    public interface Direction {
        int LEFT = 0;
        int CENTER = 1;
        int RIGHT = 2;
    }

    public static class Margins {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;

        public Margins(int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
            this.leftMargin = leftMargin;
            this.topMargin = topMargin;
            this.rightMargin = rightMargin;
            this.bottomMargin = bottomMargin;
        }
    }
}
