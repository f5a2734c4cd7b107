// Stand-in for the NetEase IM UIKit module (com.netease.nim.uikit, customized source module): only the members this app calls.
package com.netease.nim.uikit.common.http.event;

import android.app.Activity;

/**
 * Hooks the app registers on UIKit screens; the screen calls them and gets the answer through ApiResponse.
 */
public interface EventInterface {

    interface ApiResponse<T> {
        void onSuccess(T data);

        void onFail(int type);

        default void onFail(int type, String message) {
            onFail(type);
        }
    }

    interface ActivityEvent {
        void onEvent(Activity activity);
    }

    interface ActivityIdEvent {
        void onEvent(Activity activity, String id);
    }

    interface IdEvent<T> {
        void onEvent(String id, ApiResponse<T> callback);
    }

    interface IdDataEvent<T> {
        void onEvent(String id, String data, ApiResponse<T> callback);
    }

    interface GroupQrcodeEvent {
        void onEvent(Activity activity, String id, int vipTeam, int verifyType);
    }

    interface UserQrcodeEvent {
        void onEvent(Activity activity, String id, String data, int isFriend);
    }
}
