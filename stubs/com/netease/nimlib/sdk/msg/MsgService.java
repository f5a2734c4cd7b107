// Stand-in for the NetEase IM SDK (com.netease.nimlib, vendor-hosted): only the members this app calls.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend);

    List<RecentContact> queryRecentContactsBlock();

    RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType);

    RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB);

    void updateRecentAndNotify(RecentContact recent);

    void deleteRecentContact2(String account, SessionTypeEnum sessionType);

    InvocationFuture<Void> deleteRoamingRecentContact(String contactId, SessionTypeEnum sessionType);
}
