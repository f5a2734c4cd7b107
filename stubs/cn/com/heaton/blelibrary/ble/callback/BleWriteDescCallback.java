// Stand-in for the BLE library's BleWriteDescCallback (cn.com.superLei:blelibrary): only the members this app calls.
package cn.com.heaton.blelibrary.ble.callback;

import android.bluetooth.BluetoothGattDescriptor;

/**
 * Told how a descriptor write went.
 */
public abstract class BleWriteDescCallback<T> {

    public void onDescWriteSuccess(T device, BluetoothGattDescriptor descriptor) {
    }

    public void onDescWriteFailed(T device, int failedCode) {
    }
}
