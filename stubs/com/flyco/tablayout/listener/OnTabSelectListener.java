// Stand-in for FlycoTabLayout's OnTabSelectListener (com.flyco.tablayout:FlycoTabLayout_Lib 2.1.2): only the members this app uses.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
