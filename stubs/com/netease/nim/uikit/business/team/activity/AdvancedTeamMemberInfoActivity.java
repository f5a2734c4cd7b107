// Stand-in for the NetEase IM UIKit module (com.netease.nim.uikit, customized source module): only the members this app calls.
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;

import com.netease.nim.uikit.business.team.model.NimUserIInfoBean;
import com.netease.nim.uikit.common.http.event.EventInterface;

/**
 * Group member screen. The app registers the hooks it calls for member actions.
 */
public class AdvancedTeamMemberInfoActivity extends Activity {
    static EventInterface.IdDataEvent<Object> kickGroupEvent;
    static EventInterface.IdEvent<NimUserIInfoBean> userInfoEvent;
    static EventInterface.ActivityIdEvent complaintUserEvent;
    static EventInterface.IdEvent<Object> deleteFriendEvent;
    static EventInterface.IdDataEvent<Object> addFriendEvent;

    public static void setKickGroupEvent(EventInterface.IdDataEvent<Object> event) {
        kickGroupEvent = event;
    }

    public static void getUserInfoEvent(EventInterface.IdEvent<NimUserIInfoBean> event) {
        userInfoEvent = event;
    }

    public static void setComplaintUserEvent(EventInterface.ActivityIdEvent event) {
        complaintUserEvent = event;
    }

    public static void setDeleteFriendEvent(EventInterface.IdEvent<Object> event) {
        deleteFriendEvent = event;
    }

    public static void setAddFriendEvent(EventInterface.IdDataEvent<Object> event) {
        addFriendEvent = event;
    }
}
