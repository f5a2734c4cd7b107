// Stand-in for the NetEase IM UIKit module (com.netease.nim.uikit, customized source module): only the members this app calls.
package com.netease.nim.uikit.business.contact.selector.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.io.Serializable;

/**
 * Contact picker: shows the option's title and the IM friends that the SDK holds.
 */
public class ContactSelectActivity extends Activity {
    public static class Option implements Serializable {
        public String title = "联系人选择器";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Option option = (Option) getIntent().getSerializableExtra("EXTRA_DATA");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(option != null ? option.title : null);
        root.addView(title);
        for (String account : NIMClient.getService(FriendService.class).getFriendAccounts()) {
            TextView row = new TextView(this);
            row.setText(account);
            root.addView(row);
        }
        setContentView(root);
    }
}
