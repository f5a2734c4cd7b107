// Stand-in for the NetEase NERTC call kit (com.netease.yunxin.nertc, vendor-hosted): only the members this app calls.
package com.netease.yunxin.nertc.model;

public class ProfileManager {
    private static final ProfileManager INSTANCE = new ProfileManager();

    public static ProfileManager getInstance() {
        return INSTANCE;
    }
}
