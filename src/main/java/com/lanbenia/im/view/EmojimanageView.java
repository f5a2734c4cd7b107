/*
 * Contract for emoji management: the presenter supplies the emoji list, confirms add, delete and
 * pin-to-top actions, and hands back an image path.
 */
package com.lanbenia.im.view;

import com.lanbenia.im.presenter.EmojiManagePresenter;
import com.netease.nim.uikit.business.team.model.NimEmojiBean;

import java.util.List;

/**
 * 表情管理
 */
public interface EmojimanageView extends BaseView<EmojiManagePresenter> {
    void setEmojiData(List<NimEmojiBean> data);

    void addEmoji();

    void delEmoji();

    void setTopEmoji();

    void setImage(String path);
}
