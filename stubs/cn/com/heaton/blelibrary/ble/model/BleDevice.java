// Stand-in for the BLE library's BleDevice (cn.com.superLei:blelibrary): only the members this app calls.
package cn.com.heaton.blelibrary.ble.model;

/**
 * A BLE device, known by its address and name.
 */
public class BleDevice {
    private final String bleAddress;
    private final String bleName;

    public BleDevice(String address, String name) {
        this.bleAddress = address;
        this.bleName = name;
    }
}
