// Stand-in for the NetEase NERTC call kit (com.netease.yunxin.nertc, vendor-hosted): only the members this app calls.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.yunxin.nertc.model.ProfileManager;

public class VideoCallOptions {
    private final Object rtcOption;
    private final UIService uiService;
    private final ProfileManager profileManager;

    public VideoCallOptions(Object rtcOption, UIService uiService, ProfileManager profileManager) {
        this.rtcOption = rtcOption;
        this.uiService = uiService;
        this.profileManager = profileManager;
    }

    public UIService getUiService() {
        return uiService;
    }
}
