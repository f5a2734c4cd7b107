package com.sellevo.signedblock.mine;

import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The mine tab as the main screen hosts it: MineFragment in a running activity. */
final class MineTab {

    private MineTab() {
    }

    static MineFragment show() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = MineFragment.getInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNowAllowingStateLoss();
        ShadowLooper.idleMainLooper();
        return mine;
    }
}
