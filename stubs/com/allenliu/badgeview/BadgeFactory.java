// Stand-in for AllenCoder's BadgeFactory (com.allenliu.badgeview): only the members this app calls.
package com.allenliu.badgeview;

import android.content.Context;

public final class BadgeFactory {

    private BadgeFactory() {
    }

    public static BadgeView create(Context context) {
        return new BadgeView(context);
    }
}
