/*
 * Callbacks a presenter calls after joining a group or sending a friend request succeeds.
 */
package com.lanbenia.im.view;

import com.lanbenia.im.presenter.AddGroupFriendsPresenter;

/**
 * 加群、加好友
 */
public interface AddGroupFriendsView extends BaseView<AddGroupFriendsPresenter> {
    void joinGroupOnSuccess();

    void sendAddFriendOnSuccess();
}
