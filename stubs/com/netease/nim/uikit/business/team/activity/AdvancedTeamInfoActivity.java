// Stand-in for the NetEase IM UIKit module (com.netease.nim.uikit, customized source module): only the members this app calls.
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;

import com.netease.nim.uikit.business.team.model.NimGroupBean;
import com.netease.nim.uikit.common.http.event.EventInterface;

/**
 * Group info screen. The app registers the hooks it calls for group actions.
 */
public class AdvancedTeamInfoActivity extends Activity {
    static EventInterface.GroupQrcodeEvent groupQrcodeEvent;
    static EventInterface.ActivityIdEvent complaintEvent;
    static EventInterface.IdDataEvent<Object> changeGroupOwnerEvent;
    static EventInterface.IdEvent<Object> removeGroupEvent;
    static EventInterface.IdEvent<Object> outGroupEvent;
    static EventInterface.IdDataEvent<Object> inviteGroupEvent;
    static EventInterface.IdDataEvent<Object> eachYunxinIdEvent;
    static EventInterface.IdEvent<NimGroupBean> groupInfoEvent;
    static EventInterface.ActivityIdEvent userProfileEvent;
    static EventInterface.ActivityIdEvent changeGroupClassifyEvent;
    static EventInterface.IdDataEvent<Object> updateGroupJoinmodeEvent;
    static EventInterface.ActivityEvent mainEvent;

    public static void setGroupQrcodeEvent(EventInterface.GroupQrcodeEvent event) {
        groupQrcodeEvent = event;
    }

    public static void setComplaintEvent(EventInterface.ActivityIdEvent event) {
        complaintEvent = event;
    }

    public static void setChangeGroupOwnerEvent(EventInterface.IdDataEvent<Object> event) {
        changeGroupOwnerEvent = event;
    }

    public static void setRemoveGroupEvent(EventInterface.IdEvent<Object> event) {
        removeGroupEvent = event;
    }

    public static void setOutGroupEvent(EventInterface.IdEvent<Object> event) {
        outGroupEvent = event;
    }

    public static void setInviteGroupEvent(EventInterface.IdDataEvent<Object> event) {
        inviteGroupEvent = event;
    }

    public static void setEachYunxinIdEvent(EventInterface.IdDataEvent<Object> event) {
        eachYunxinIdEvent = event;
    }

    public static void getGroupInfoEvent(EventInterface.IdEvent<NimGroupBean> event) {
        groupInfoEvent = event;
    }

    public static void setUserProfileEventEvent(EventInterface.ActivityIdEvent event) {
        userProfileEvent = event;
    }

    public static void setChangeGroupClassifyEvent(EventInterface.ActivityIdEvent event) {
        changeGroupClassifyEvent = event;
    }

    public static void setUpdateGroupJoinmodeEvent(EventInterface.IdDataEvent<Object> event) {
        updateGroupJoinmodeEvent = event;
    }

    public static void startMainEvent(EventInterface.ActivityEvent event) {
        mainEvent = event;
    }
}
