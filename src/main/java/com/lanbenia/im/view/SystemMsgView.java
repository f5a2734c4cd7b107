/*
 * Single callback through which SystemMsgPresenter hands the loaded list of system messages to its
 * view.
 */
package com.lanbenia.im.view;

import com.lanbenia.im.entity.SystemMsgResponse;
import com.lanbenia.im.presenter.SystemMsgPresenter;

import java.util.List;

/**
 * 系统消息
 */
public interface SystemMsgView extends BaseView<SystemMsgPresenter> {
    void msgData(List<SystemMsgResponse.SystemMsgBean> data);
}
