// Stand-in for XDroidMvp's GlideLoader (cn.droidlover:XDroidMvp, JitPack): only the members this app calls.
package cn.droidlover.xdroidmvp.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Loads the url into the view with Glide, with the options' placeholder, error image and scale type.
 */
public class GlideLoader implements ILoader {

    @Override
    public void loadNet(ImageView target, String url, Options options) {
        load(target.getContext(), url, target, options);
    }

    /**
     * No circle crop is applied in this stub, unlike the library's loader; the image loads as it
     * is.
     */
    @Override
    public void loadCircle(String url, ImageView target, Options options) {
        load(target.getContext(), url, target, options);
    }

    @Override
    public void loadCircle(Context context, String url, ImageView target, Options options) {
        load(context, url, target, options);
    }

    /**
     * The radius is ignored here, so corners stay square, unlike the library's loader.
     */
    @Override
    public void loadCorner(String url, ImageView target, int radius, Options options) {
        load(target.getContext(), url, target, options);
    }

    private void load(Context context, String url, ImageView target, Options options) {
        if (target == null) {
            return;
        }
        RequestBuilder<?> request = Glide.with(context).load(url);
        if (options != null) {
            if (options.loadingResId != Options.RES_NONE) {
                request = request.placeholder(options.loadingResId);
            }
            if (options.loadErrorResId != Options.RES_NONE) {
                request = request.error(options.loadErrorResId);
            }
            if (options.scaleType != null) {
                target.setScaleType(options.scaleType);
            }
        }
        request.into(target);
    }
}
