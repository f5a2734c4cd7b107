/*
 * Callbacks through which IMMainPresenter hands contact-list data to its view. The first five
 * methods are abstract, so every implementer must handle friends, sessions, ranking groups,
 * classifications and the applicant list. The last three have empty defaults and are optional.
 */
package com.lanbenia.im.view;

import com.lanbenia.im.cache.FriendCache;
import com.lanbenia.im.cache.UserCache;
import com.lanbenia.im.entity.ApplicatListResponse;
import com.lanbenia.im.entity.ClassifyBean;
import com.lanbenia.im.entity.FriendEntity;
import com.lanbenia.im.entity.NewGroupBean;
import com.lanbenia.im.entity.NotificationEntity;
import com.lanbenia.im.entity.RankingEntity;
import com.lanbenia.im.presenter.IMMainPresenter;

import java.util.List;

/**
 * 通讯录
 */
public interface MainView extends BaseView<IMMainPresenter> {
    void setData(List<FriendCache> data);

    void setSession(List<UserCache> data);

    void setGroupData(List<RankingEntity.Entity> groupData);

    void setClassifyData(List<ClassifyBean> data);

    void setApplicatListData(ApplicatListResponse.ApplicatListBean data);

    /**
     * Empty default: a view that shows no notification need not override this.
     */
    default void setNotification(NotificationEntity.DataBean notification) {
    }

    default void setFriendData(List<FriendEntity> friendData) {
    }

    default void setNewGroupData(List<NewGroupBean> data) {
    }
}
