/*
 * One callback that delivers the group list from GroupListPresenter.
 */
package com.lanbenia.im.view;

import com.lanbenia.im.entity.GourpDataBean;
import com.lanbenia.im.presenter.GroupListPresenter;

import java.util.List;

/**
 * 我的群列表
 */
public interface GroupListView extends BaseView<GroupListPresenter> {
    void getGroupListData(List<GourpDataBean> data);
}
