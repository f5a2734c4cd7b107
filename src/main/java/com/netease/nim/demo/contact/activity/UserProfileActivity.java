package com.netease.nim.demo.contact.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.business.team.model.NimUserIInfoBean;
import com.netease.nim.uikit.common.http.event.EventInterface;

/**
 * 好友主页：加好友、删好友、二维码、投诉和资料由应用注册的回调处理
 */
public class UserProfileActivity extends Activity {
    static EventInterface.IdDataEvent<Object> addFriendEvent;
    static EventInterface.IdEvent<Object> deleteFriendEvent;
    static EventInterface.UserQrcodeEvent qrcodeEvent;
    static EventInterface.ActivityIdEvent complaintUserEvent;
    static EventInterface.IdEvent<NimUserIInfoBean> userInfoEvent;

    private static final String EXTRA_ACCOUNT = "EXTRA_ACCOUNT";

    /**
     * 打开account的主页
     */
    public static void start(Context context, String account) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void setAddFriendEvent(EventInterface.IdDataEvent<Object> event) {
        addFriendEvent = event;
    }

    public static void setDeleteFriendEvent(EventInterface.IdEvent<Object> event) {
        deleteFriendEvent = event;
    }

    public static void setQRcodeEvent(EventInterface.UserQrcodeEvent event) {
        qrcodeEvent = event;
    }

    public static void setComplaintUserEvent(EventInterface.ActivityIdEvent event) {
        complaintUserEvent = event;
    }

    public static void getUserInfoEvent(EventInterface.IdEvent<NimUserIInfoBean> event) {
        userInfoEvent = event;
    }
}
