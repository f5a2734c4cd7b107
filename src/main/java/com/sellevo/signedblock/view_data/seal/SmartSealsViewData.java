/*
 * State for working with a Bluetooth seal device: its BleDevice handle and GATT services,
 * identifiers, counts and an upload flag.
 */
package com.sellevo.signedblock.view_data.seal;

import android.bluetooth.BluetoothGattService;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import java.util.List;

public class SmartSealsViewData {
    public String contractId;
    public String isType = "";
    public String esealId;
    public String mac;
    public String companyId;
    public boolean isCanUseSeal;
    public String intoPage;
    public int jumpPage = 0;
    public boolean showTipsDialog;
    public BleDevice bleDevice;
    /**
     * Null until the caller holding this object assigns it, as is bleDevice.
     */
    public List<BluetoothGattService> gattServices;
    public String takePicturePath;
    public String inKindLisense;
    public int inKindType = 0;
    /**
     * Boxed, so null until set.
     */
    public Integer useSealCount;
    public boolean isNeedUpload = false;//默认不需要上传
}
