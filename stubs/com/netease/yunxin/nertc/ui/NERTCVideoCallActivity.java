// Stand-in for the NetEase NERTC call kit (com.netease.yunxin.nertc, vendor-hosted): only the members this app calls.
package com.netease.yunxin.nertc.ui;

import android.app.Activity;

/**
 * The one-to-one call screen; without the RTC service it shows nothing and closes.
 */
public class NERTCVideoCallActivity extends Activity {
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
