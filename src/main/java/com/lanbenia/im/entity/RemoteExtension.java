/*
 * Pair holding a nickname and an avatar URL.
 */
package com.lanbenia.im.entity;

public class RemoteExtension {
    public String nickName;
    public String avatarUrl;

}
