// Stand-in for android-pickers' LineConfig (com.github.addappcn:android-pickers): only the members this app calls.
package cn.addapp.pickers.common;

/**
 * The colour and alpha of the lines around the selected row.
 */
public class LineConfig {

    private int color = 0xFF83CDE6;
    private int alpha = 220;

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getAlpha() {
        return alpha;
    }
}
