// Stand-in for the BLE library's BleFactory (cn.com.superLei:blelibrary): only the members this app calls.
package cn.com.heaton.blelibrary.ble.model;

/**
 * Builds the app's device object for each device found.
 */
public abstract class BleFactory<T extends BleDevice> {

    public abstract T create(String address, String name);
}
