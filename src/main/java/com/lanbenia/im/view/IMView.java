/*
 * T is the element type of setData, so friend and group lists can share this contract; the search,
 * application list and pass-friend callbacks default to doing nothing.
 */
package com.lanbenia.im.view;

import com.lanbenia.im.entity.ApplicatListResponse;
import com.lanbenia.im.entity.SearchEntity;
import com.lanbenia.im.presenter.IMPresenter;

import java.util.List;

/**
 * 好友、群、搜索
 */
public interface IMView<T> extends BaseView<IMPresenter> {
    void setData(List<T> data);

    default void setSearchData(List<SearchEntity> data) {
    }

    default void setApplicatListData(ApplicatListResponse.ApplicatListBean data) {
    }

    default void passFriend(String account) {
    }
}
