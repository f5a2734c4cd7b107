/*
 * Contract through which CreateGroupCommonPresenter delivers classification lists and signals that
 * a group's classification was updated.
 */
package com.lanbenia.im.view;

import com.lanbenia.im.entity.ClassifyBean;
import com.lanbenia.im.presenter.CreateGroupCommonPresenter;

import java.util.List;

/**
 * 创建群聊（通用）
 */
public interface CreateGroupCommonView extends BaseView<CreateGroupCommonPresenter> {
    void setClassifyData(List<ClassifyBean> data);

    void updateGroupClassifyData();
}
