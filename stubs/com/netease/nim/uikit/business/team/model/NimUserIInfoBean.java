// Stand-in for the NetEase IM UIKit module (com.netease.nim.uikit, customized source module): only the members this app calls.
package com.netease.nim.uikit.business.team.model;

import java.io.Serializable;

/**
 * A user's profile as the app's get_userinfo reply carries it.
 */
public class NimUserIInfoBean implements Serializable {
    public String id;
    public String user_name;
    public String headimgurl;
    public int is_friend;
}
