/*
 * Single callback through which its presenter hands a group classification list to the view.
 */
package com.lanbenia.im.view;

import com.lanbenia.im.entity.GroupClassifyBean;
import com.lanbenia.im.presenter.GroupClassifyLeveIIPresenter;

import java.util.List;

/**
 * 群分类（二级）
 */
public interface GroupClassifyLeveIIView extends BaseView<GroupClassifyLeveIIPresenter> {
    void groupClassifyData(List<GroupClassifyBean> classifyData);
}
