/*
 * List response of GourpDataBean group records that keeps BaseArrayResult's empty-list check.
 */
package com.lanbenia.im.entity;

public class BusinessTalkGroupEntity extends BaseArrayResult<GourpDataBean> {
}
