/*
 * Delivers the groups the user owns and, in a separate call, joined groups tagged with a type
 * string from the presenter.
 */
package com.lanbenia.im.view;

import com.lanbenia.im.entity.GroupBean;
import com.lanbenia.im.presenter.GroupChatPresenter;

import java.util.List;

/**
 * 我的群聊
 */
public interface GroupChatView extends BaseView<GroupChatPresenter> {
    void getOwnerGroups(List<GroupBean> data);

    void getJoinGroups(String type, List<GroupBean> data);
}
