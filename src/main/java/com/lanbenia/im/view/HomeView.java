package com.lanbenia.im.view;

import com.lanbenia.im.presenter.HomePresenter;

/**
 * 首页
 */
public interface HomeView extends BaseView<HomePresenter> {
}
