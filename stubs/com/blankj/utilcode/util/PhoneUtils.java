// Stand-in for AndroidUtilCode's PhoneUtils (com.blankj:utilcodex): only the members this app calls.
package com.blankj.utilcode.util;

import android.content.Intent;
import android.net.Uri;

/**
 * Opens the dialer with a number.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    public static void dial(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phoneNumber)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }
}
