// Stand-in for the NetEase IM UIKit module (com.netease.nim.uikit, customized source module): only the members this app calls.
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;

/**
 * Chat screen of the UIKit; the chat UI itself is not part of this build.
 */
public class P2PMessageActivity extends Activity {
}
