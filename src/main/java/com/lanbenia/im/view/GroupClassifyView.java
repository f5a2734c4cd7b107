/*
 * Receives ranking entries for groups and a user info entity from GroupClassifyPresenter, each
 * through its own callback.
 */
package com.lanbenia.im.view;

import com.lanbenia.im.entity.RankingEntity;
import com.lanbenia.im.entity.UserInfoEntity;
import com.lanbenia.im.presenter.GroupClassifyPresenter;

import java.util.List;

/**
 * 群分类
 */
public interface GroupClassifyView extends BaseView<GroupClassifyPresenter> {
    void setGroupData(List<RankingEntity.Entity> data);

    void onGetUserInfo(UserInfoEntity.Entity data);
}
