// Stand-in for the BLE library's BleLog (cn.com.superLei:blelibrary): only the members this app calls.
package cn.com.heaton.blelibrary.ble;

import android.util.Log;

/**
 * Writes to the Android log.
 */
public class BleLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
