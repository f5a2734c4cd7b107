// Stand-in for the BLE library's UuidUtils (cn.com.superLei:blelibrary): only the members this app calls.
package cn.com.heaton.blelibrary.ble.utils;

/**
 * UUID helpers.
 */
public class UuidUtils {

    /** Puts a 16-bit Bluetooth UUID such as "FFF0" into the 128-bit Bluetooth base UUID. */
    public static String uuid16To128(String uuid16) {
        return "0000" + uuid16 + "-0000-1000-8000-00805f9b34fb";
    }
}
