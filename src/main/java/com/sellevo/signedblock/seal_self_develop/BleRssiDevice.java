/*
 * Bluetooth device model that adds a signal-strength reading and the time of its last update. Both
 * are plain fields set by the caller and stay 0 until set.
 */
package com.sellevo.signedblock.seal_self_develop;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

/**
 * 带信号强度的蓝牙设备
 */
public class BleRssiDevice extends BleDevice {
    private int rssi;
    private long rssiUpdateTime;

    public BleRssiDevice(String address, String name) {
        super(address, name);
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public long getRssiUpdateTime() {
        return rssiUpdateTime;
    }

    public void setRssiUpdateTime(long rssiUpdateTime) {
        this.rssiUpdateTime = rssiUpdateTime;
    }
}
