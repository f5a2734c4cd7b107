/*
 * Single callback through which TeamPresenter hands the list of team members to its view.
 */
package com.lanbenia.im.view.mine;

import com.lanbenia.im.entity.TeamBean;
import com.lanbenia.im.presenter.mine.TeamPresenter;
import com.lanbenia.im.view.BaseView;

import java.util.List;

/**
 * 团队成员
 */
public interface TeamView extends BaseView<TeamPresenter> {
    void setData(List<TeamBean> data);
}
