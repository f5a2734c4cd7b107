/*
 * Profile screen for one account, whose data and actions come from static callbacks the app
 * registers before starting it. onCreate asks userInfoEvent for the profile. Once it answers, the
 * avatar and name are filled, and each action button is shown only if its callback is set. A
 * successful friend request shows a toast, a successful delete closes the screen, and the QR code
 * and complaint actions hand the activity and ids to their callbacks.
 */
package com.netease.nim.demo.contact.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.team.model.NimUserIInfoBean;
import com.netease.nim.uikit.common.http.event.EventInterface;

/**
 * 好友主页：加好友、删好友、二维码、投诉和资料由应用注册的回调处理
 */
public class UserProfileActivity extends Activity {
    /**
     * These are static, so each callback applies to every instance and stays until it is replaced.
     */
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
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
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

    /**
     * Stores the callback that onCreate uses to load the profile.
     */
    public static void getUserInfoEvent(EventInterface.IdEvent<NimUserIInfoBean> event) {
        userInfoEvent = event;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        String account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        // 资料到了再显示，并给出已注册回调的操作
        userInfoEvent.onEvent(account, new Answer<NimUserIInfoBean>() {
            @Override
            public void onSuccess(NimUserIInfoBean data) {
                // A null profile leaves the screen unfilled.
                if (data == null) return;
                Glide.with(UserProfileActivity.this).load(data.headimgurl).into((ImageView) findViewById(R.id.user_profile_avatar));
                ((TextView) findViewById(R.id.user_profile_name)).setText(data.user_name);
                // Both data.id and the account from the intent are passed to the callback.
                action(R.id.user_profile_add, addFriendEvent, v -> addFriendEvent.onEvent(data.id, account, new Answer<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        Toast.makeText(UserProfileActivity.this, R.string.friend_request_sent, Toast.LENGTH_SHORT).show();
                    }
                }));
                action(R.id.user_profile_delete, deleteFriendEvent, v -> deleteFriendEvent.onEvent(data.id, new Answer<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // The screen closes once the delete succeeds.
                        finish();
                    }
                }));
                // The QR callback also receives data.is_friend along with both ids.
                action(R.id.user_profile_qrcode, qrcodeEvent, v -> qrcodeEvent.onEvent(UserProfileActivity.this, data.id, account, data.is_friend));
                action(R.id.user_profile_complaint, complaintUserEvent, v -> complaintUserEvent.onEvent(UserProfileActivity.this, data.id));
            }
        });
    }

    /**
     * 回调已注册时显示该操作
     */
    private void action(int id, Object event, View.OnClickListener listener) {
        View view = findViewById(id);
        // GONE removes the button from the layout when no callback is registered. The listener is
        // still attached, but a hidden view cannot be clicked.
        view.setVisibility(event != null ? View.VISIBLE : View.GONE);
        view.setOnClickListener(listener);
    }

    /**
     * 失败时页面保持原样
     */
    private abstract static class Answer<T> implements EventInterface.ApiResponse<T> {
        /**
         * Empty, so a failure leaves the screen as it is. Subclasses only handle success.
         */
        @Override
        public void onFail(int type) {
        }
    }
}
