/*
 * Response envelope whose payload is a NimUserIInfoBean; it adds nothing to BaseResult.
 */
package com.lanbenia.im.entity;

import com.netease.nim.uikit.business.team.model.NimUserIInfoBean;

public class UserInfoResponse extends BaseResult<NimUserIInfoBean> {
}
