/*
 * Wraps a single NimGroupBean from the uikit library under data.
 */
package com.lanbenia.im.entity;

import com.netease.nim.uikit.business.team.model.NimGroupBean;

import java.io.Serializable;

public class GetGroupInfoResponse implements Serializable {


    public NimGroupBean data;

}
