// Stand-in for Banner's OnPageChangeListener (io.github.youth5201314:banner 2.x): only the members this app uses.
package com.youth.banner.listener;

public interface OnPageChangeListener {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
