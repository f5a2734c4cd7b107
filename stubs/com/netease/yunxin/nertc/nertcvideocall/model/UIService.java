// Stand-in for the NetEase NERTC call kit (com.netease.yunxin.nertc, vendor-hosted): only the members this app calls.
package com.netease.yunxin.nertc.nertcvideocall.model;

public interface UIService {
    Class getOneToOneAudioChat();

    Class getOneToOneVideoChat();

    Class getGroupVideoChat();

    int getNotificationIcon();

    int getNotificationSmallIcon();
}
