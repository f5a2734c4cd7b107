/*
 * Contract for the moments feed: the presenter delivers entries, reports like and unlike results
 * by list position, and asks the view to refresh.
 */
package com.lanbenia.im.view;

import com.lanbenia.im.entity.MomentsEntity;
import com.lanbenia.im.presenter.DynamicPresenter;

import java.util.List;

/**
 * 动态列表
 */
public interface DynamicView extends BaseView<DynamicPresenter> {
    void setData(List<MomentsEntity.Entity> data);

    void praiseSuccess(int position);

    void praiseCancle(int position);

    void refreshData();
}
