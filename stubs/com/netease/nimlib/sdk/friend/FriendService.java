// Stand-in for the NetEase IM SDK (com.netease.nimlib, vendor-hosted): only the members this app calls.
package com.netease.nimlib.sdk.friend;

import java.util.List;

public interface FriendService {
    List<String> getFriendAccounts();
}
