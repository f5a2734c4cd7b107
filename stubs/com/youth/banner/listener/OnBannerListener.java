// Stand-in for Banner's OnBannerListener (io.github.youth5201314:banner 2.x): only the members this app uses.
package com.youth.banner.listener;

public interface OnBannerListener<T> {
    void OnBannerClick(T data, int position);
}
