// Stand-in for the NetEase IM UIKit module (com.netease.nim.uikit, customized source module): only the members this app calls.
package com.netease.nim.uikit.business.session.helper;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

public class TeamNotificationHelper {

    /**
     * Text of a team notification; the SDK stand-in carries no notification details, so it is "[群通知]".
     */
    public static String getTeamNotificationText(String tid, String fromAccount, NotificationAttachment attachment) {
        return "[群通知]";
    }
}
