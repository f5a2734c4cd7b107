// Stand-in for XDroidMvp's ILoader (cn.droidlover:XDroidMvp, JitPack): only the members this app calls.
package cn.droidlover.xdroidmvp.imageloader;

import android.content.Context;
import android.widget.ImageView;

public interface ILoader {
    void loadNet(ImageView target, String url, Options options);

    void loadCircle(String url, ImageView target, Options options);

    void loadCircle(Context context, String url, ImageView target, Options options);

    void loadCorner(String url, ImageView target, int radius, Options options);

    class Options {
        public static final int RES_NONE = -1;
        public int loadingResId = RES_NONE;
        public int loadErrorResId = RES_NONE;
        public ImageView.ScaleType scaleType = null;

        public Options(int loadingResId, int loadErrorResId) {
            this.loadingResId = loadingResId;
            this.loadErrorResId = loadErrorResId;
        }

        public static Options defaultOptions() {
            // No placeholders in this stub, unlike XDroidMvp, whose default takes the XDroidConf
            // placeholder ids.
            return new Options(RES_NONE, RES_NONE);
        }
    }
}
