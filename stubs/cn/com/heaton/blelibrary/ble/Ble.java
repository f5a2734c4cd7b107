// Stand-in for the BLE library's Ble (cn.com.superLei:blelibrary): only the members this app calls.
package cn.com.heaton.blelibrary.ble;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteDescCallback;
import cn.com.heaton.blelibrary.ble.callback.wrapper.BleWrapperCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.model.BleFactory;

/**
 * Entry to the BLE library. No BLE device is here: init succeeds, no device is ever connected,
 * and a write reports a failure to its callback.
 */
public class Ble<T extends BleDevice> {
    /** Fail type passed to write callbacks: the device is not connected. */
    private static final int FAIL_NOT_CONNECTED = -1;

    private static final Ble<BleDevice> INSTANCE = new Ble<>();

    public interface InitCallback {
        void success();

        void failed(int failedCode);
    }

    public static Options options() {
        return new Options();
    }

    @SuppressWarnings("unchecked")
    public static <T extends BleDevice> Ble<T> getInstance() {
        return (Ble<T>) INSTANCE;
    }

    /**
     * No device is ever connected in this stub, so callers always get an empty list.
     */
    public List<T> getConnectedDevices() {
        return new ArrayList<>();
    }

    /**
     * Nothing is sent in this stub: each write reports failure code -1 to a non-null callback and
     * never calls onWriteSuccess.
     */
    public void writeByUuid(T device, byte[] data, UUID serviceUuid, UUID characteristicUuid, BleWriteCallback<T> callback) {
        if (callback != null) {
            callback.onWriteFailed(device, FAIL_NOT_CONNECTED);
        }
    }

    public void writeDesByUuid(T device, byte[] data, UUID serviceUuid, UUID characteristicUuid, UUID descriptorUuid,
                               BleWriteDescCallback<T> callback) {
        if (callback != null) {
            callback.onDescWriteFailed(device, FAIL_NOT_CONNECTED);
        }
    }

    /**
     * Library settings; create ends the chain and reports a successful init.
     */
    public static class Options {

        /**
         * Every setter in this stub ignores its argument and just returns the builder, whereas the
         * library stores the settings for later scans, connects and writes.
         */
        public Options setLogBleEnable(boolean enable) {
            return this;
        }

        public Options setThrowBleException(boolean throwException) {
            return this;
        }

        public Options setLogTAG(String tag) {
            return this;
        }

        public Options setAutoConnect(boolean autoConnect) {
            return this;
        }

        public Options setIgnoreRepeat(boolean ignoreRepeat) {
            return this;
        }

        public Options setConnectFailedRetryCount(int count) {
            return this;
        }

        public Options setConnectTimeout(long timeout) {
            return this;
        }

        public Options setScanPeriod(long scanPeriod) {
            return this;
        }

        public Options setMaxConnectNum(int maxConnectNum) {
            return this;
        }

        public Options setUuidService(UUID uuid) {
            return this;
        }

        public Options setUuidWriteCha(UUID uuid) {
            return this;
        }

        public Options setUuidReadCha(UUID uuid) {
            return this;
        }

        public Options setUuidNotifyCha(UUID uuid) {
            return this;
        }

        public Options setFactory(BleFactory<? extends BleDevice> factory) {
            return this;
        }

        public Options setBleWrapperCallback(BleWrapperCallback<? extends BleDevice> callback) {
            return this;
        }

        /**
         * Init always succeeds here without checking Bluetooth support, and the callback runs
         * synchronously before the instance is returned.
         */
        public <T extends BleDevice> Ble<T> create(Context context, InitCallback callback) {
            if (callback != null) {
                callback.success();
            }
            return getInstance();
        }
    }
}
