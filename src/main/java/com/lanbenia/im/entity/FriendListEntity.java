/*
 * List response whose data items are FriendEntity, with BaseArrayResult's empty-list check.
 */
package com.lanbenia.im.entity;

public class FriendListEntity extends BaseArrayResult<FriendEntity> {

}
