// Stand-in for the BLE library's BleWrapperCallback (cn.com.superLei:blelibrary): only the members this app calls.
package cn.com.heaton.blelibrary.ble.callback.wrapper;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

/**
 * App-wide hook for BLE events. No BLE device is here, so no event reaches it.
 */
public class BleWrapperCallback<T extends BleDevice> {
}
