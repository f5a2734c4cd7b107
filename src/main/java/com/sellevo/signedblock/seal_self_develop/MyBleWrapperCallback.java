package com.sellevo.signedblock.seal_self_develop;

import cn.com.heaton.blelibrary.ble.callback.wrapper.BleWrapperCallback;

/**
 * 全局蓝牙事件回调
 */
public class MyBleWrapperCallback extends BleWrapperCallback<BleRssiDevice> {
}
