/*
 * Updates one field of the current user's profile through the NIMClient UserService. It logs the
 * outcome and forwards it to an optional callback.
 */
package com.netease.nim.demo.contact.helper;

import android.util.Log;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * 更新自己的云信资料的一个字段
 */
public class UserUpdateHelper {
    private static final String TAG = "UserUpdateHelper";

    public static void update(UserInfoFieldEnum field, Object value, RequestCallback<Void> callback) {
        // The map is sized for its single entry.
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
        fields.put(field, value);
        NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // Success and failure are logged, while exceptions go only to the callback.
                Log.i(TAG, "update userInfo success, field = " + field);
                // The callback may be null, and each outcome is forwarded unchanged.
                if (callback != null) callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                Log.i(TAG, "update userInfo failed, code = " + code);
                if (callback != null) callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) callback.onException(exception);
            }
        });
    }
}
