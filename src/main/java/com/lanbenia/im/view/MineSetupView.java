/*
 * Callbacks through which MineSetUpPresenter delivers an image string, a PersonEntity and a
 * UserInfoEntity to the profile screen.
 */
package com.lanbenia.im.view;

import com.lanbenia.im.entity.PersonEntity;
import com.lanbenia.im.entity.UserInfoEntity;
import com.lanbenia.im.presenter.MineSetUpPresenter;

/**
 * 个人资料
 */
public interface MineSetupView extends BaseView<MineSetUpPresenter> {
    void setGroupImg(String img);

    void setUserInfoEntity(PersonEntity data);

    void setMyUserInfoEntity(UserInfoEntity data);
}
