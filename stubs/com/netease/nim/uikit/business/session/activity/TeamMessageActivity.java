// Stand-in for the NetEase IM UIKit module (com.netease.nim.uikit, customized source module): only the members this app calls.
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.netease.nim.uikit.business.team.activity.AdvancedTeamInfoActivity;

/**
 * Team chat screen of the UIKit. The message list itself is not part of this build; its title-bar action opens the
 * team's info screen, where the app's registered hooks run.
 */
public class TeamMessageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tid = getIntent().getStringExtra("account");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button info = new Button(this);
        info.setText("群信息");
        info.setOnClickListener(v -> AdvancedTeamInfoActivity.start(this, tid));
        root.addView(info);
        setContentView(root);
    }
}
