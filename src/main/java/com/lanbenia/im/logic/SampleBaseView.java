/*
 * Gives BaseView implementers a base class with no-op or zero defaults for the menu, layout, data,
 * event and UI hooks, a null presenter and no event bus. Loading dialogs, error display, the root
 * view and activity access stay abstract for subclasses to provide.
 */
package com.lanbenia.im.logic;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.lanbenia.im.view.BaseView;

public abstract class SampleBaseView implements BaseView{
    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public abstract void showError(String plesaseCheckNetwork);

    @Override
    public abstract ViewGroup getRootView();
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public abstract Dialog showLoading();

    @Override
    public abstract void dismissLoading();

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void bindUI(View rootView) {

    }

    @Override
    public abstract XActivity getAppContext();
}
