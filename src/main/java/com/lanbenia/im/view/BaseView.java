/*
 * Common view contract for presenters: loading dialog control, error display, the root layout and
 * the hosting XActivity, which callbacks use to finish the screen.
 */
package com.lanbenia.im.view;

import android.app.Dialog;
import android.view.ViewGroup;

import cn.droidlover.xdroidmvp.mvp.IView;
import cn.droidlover.xdroidmvp.mvp.XActivity;

/**
 * 基础视图：加载框、错误提示、根布局和所在界面
 */
public interface BaseView<P> extends IView<P> {
    void showError(String msg);

    ViewGroup getRootView();

    Dialog showLoading();

    void dismissLoading();

    XActivity getAppContext();
}
