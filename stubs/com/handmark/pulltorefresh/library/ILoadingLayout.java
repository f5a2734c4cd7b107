// Stand-in for Android-PullToRefresh's ILoadingLayout (com.handmark.pulltorefresh): only the members this app calls.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {

    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
