/*
 * Only getGroupData must be implemented; every other callback has an empty default, so a view
 * overrides just the results its presenter delivers and any result it does not override is dropped
 * without effect.
 */
package com.lanbenia.im.view;

import com.lanbenia.im.entity.GourpDataBean;
import com.lanbenia.im.entity.GroupClassifyBean;
import com.lanbenia.im.entity.GroupMemberEntity;
import com.lanbenia.im.presenter.GroupHotPresenter;

import java.util.List;

/**
 * 热门群、群列表、群信息、群成员
 */
public interface GroupHotView extends BaseView<GroupHotPresenter> {
    void getGroupData(List<GourpDataBean> data);

    default void getCreateGroupData(List<GourpDataBean> data) {
    }

    default void getManagerGroupData(List<GourpDataBean> data) {
    }

    default void groupClassifyData(List<GroupClassifyBean> list) {
    }

    default void groupInfoData(GourpDataBean bean) {
    }

    default void joinGroupOnSuccess() {
    }

    default void mGroupMembers(List<GroupMemberEntity> list) {
    }
}
