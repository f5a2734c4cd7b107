package cn.droidlover.xdroidmvp.mvp1.view;

/**
 * Marker for views of BaseMvpActivity.
 */
public interface BaseView {
}
