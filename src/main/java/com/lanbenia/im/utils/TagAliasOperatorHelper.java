/*
 * Sends JPush alias set or delete requests described by a TagAliasBean, and logs the results JPush
 * reports back through the on*Result methods. Only alias actions are issued from here; tag and
 * mobile number results are just logged.
 */
package com.lanbenia.im.utils;

import android.content.Context;
import android.util.Log;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * 极光推送别名操作
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "JIGUANG-TagAliasHelper";
    /**
     * Public counter shared by callers; handleAction takes its sequence as a parameter and neither
     * reads nor advances this field.
     */
    public static int sequence = 1;
    /**
     * 设置别名
     */
    public static final int ACTION_SET = 2;
    /**
     * 删除别名
     */
    public static final int ACTION_DELETE = 3;

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    /**
     * action must be ACTION_SET or ACTION_DELETE to have any effect; other values reach the
     * default branch and do nothing.
     */
    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // A null bean, or one with isAliasAction false, returns without any JPush call.
        if (tagAliasBean == null || !tagAliasBean.isAliasAction) {
            return;
        }
        switch (tagAliasBean.action) {
            case ACTION_SET:
                // JPush echoes the sequence in the JPushMessage of the result, which lets a caller
                // pair a result with its request.
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteAlias(context, sequence);
                break;
            default:
                break;
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.d(TAG, "tag result " + jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.d(TAG, "check tag result " + jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.d(TAG, "alias result " + jPushMessage.getAlias());
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.d(TAG, "mobile number result " + jPushMessage);
    }
}
