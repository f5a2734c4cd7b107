// Stand-in for the NetEase IM UIKit module (com.netease.nim.uikit, customized source module): only the members this app calls.
package com.netease.nim.uikit.business.contact.selector.activity;

import android.app.Activity;

import java.io.Serializable;

public class ContactSelectActivity extends Activity {
    public static class Option implements Serializable {
        public String title = "联系人选择器";
    }
}
