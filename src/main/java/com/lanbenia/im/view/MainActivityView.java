/*
 * Callbacks through which MainPresenter pushes home, feed and profile data into its view. Every
 * method has an empty default body, so an implementer overrides only the results it actually shows
 * and ignores the rest.
 */
package com.lanbenia.im.view;

import com.lanbenia.im.cache.UserCache;
import com.lanbenia.im.entity.GetGroupIndexResponse;
import com.lanbenia.im.entity.GroupClassifyBean;
import com.lanbenia.im.entity.NotificationEntity;
import com.lanbenia.im.presenter.MainPresenter;

import java.util.List;

/**
 * 首页、动态、我的
 */
public interface MainActivityView extends BaseView<MainPresenter> {
    default void groupIndexData(GetGroupIndexResponse.GroupIndexData data) {
    }

    default void groupClassifyData(List<GroupClassifyBean> data) {
    }

    default void setNotification(NotificationEntity.DataBean notification) {
    }

    default void setSession(List<UserCache> data) {
    }

    default void joinGroupOnSuccess() {
    }
}
