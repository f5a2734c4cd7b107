// Stand-in for the BLE library's BleWriteCallback (cn.com.superLei:blelibrary): only the members this app calls.
package cn.com.heaton.blelibrary.ble.callback;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Told how a characteristic write went.
 */
public abstract class BleWriteCallback<T> {

    public abstract void onWriteSuccess(T device, BluetoothGattCharacteristic characteristic);

    public void onWriteFailed(T device, int failedCode) {
    }
}
