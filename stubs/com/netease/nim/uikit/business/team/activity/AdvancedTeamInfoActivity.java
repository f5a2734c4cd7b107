// Stand-in for the NetEase IM UIKit module (com.netease.nim.uikit, customized source module): only the members this app calls.
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.team.model.NimGroupBean;
import com.netease.nim.uikit.common.http.event.EventInterface;

/**
 * Group info screen, opened from the team chat. The app registers the hooks it calls: the group's name comes from
 * the group-info hook, and the category and complaint actions hand the team id to the app's screens.
 */
public class AdvancedTeamInfoActivity extends Activity {
    private static final String EXTRA_ID = "EXTRA_ID";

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

    public static void start(Context context, String tid) {
        Intent intent = new Intent(context, AdvancedTeamInfoActivity.class);
        intent.putExtra(EXTRA_ID, tid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tid = getIntent().getStringExtra(EXTRA_ID);
        // The screen here is built in code with only a name label and two buttons, so only the
        // group-info, category and complaint hooks are ever called; the other registered hooks are
        // stored but unused in this stub.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(this);
        root.addView(name);
        addAction(root, "群聊分类", v -> changeGroupClassifyEvent.onEvent(this, tid));
        addAction(root, "投诉", v -> complaintEvent.onEvent(this, tid));
        setContentView(root);
        groupInfoEvent.onEvent(tid, new EventInterface.ApiResponse<NimGroupBean>() {
            @Override
            public void onSuccess(NimGroupBean data) {
                runOnUiThread(() -> name.setText(data.group_name));
            }

            @Override
            public void onFail(int type) {
            }
        });
    }

    private void addAction(LinearLayout root, String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        root.addView(button);
    }
}
