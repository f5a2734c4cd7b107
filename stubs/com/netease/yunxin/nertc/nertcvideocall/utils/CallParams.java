// Stand-in for the NetEase NERTC call kit (com.netease.yunxin.nertc, vendor-hosted): only the members this app calls.
package com.netease.yunxin.nertc.nertcvideocall.utils;

public class CallParams {
    public static final String[] CallParamKeys = {
            "invent_requestId", "invent_channelId", "invent_fromAccountId", "invent_userIds",
            "invent_call_type", "invent_channel_type", "invent_channel_name", "invent_group_id"
    };
}
