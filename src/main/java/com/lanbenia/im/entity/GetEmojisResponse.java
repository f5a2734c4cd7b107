/*
 * Wraps a list of NimEmojiBean items from the uikit library under data.
 */
package com.lanbenia.im.entity;

import com.netease.nim.uikit.business.team.model.NimEmojiBean;

import java.io.Serializable;
import java.util.List;

public class GetEmojisResponse implements Serializable {

    public List<NimEmojiBean> data;


}
