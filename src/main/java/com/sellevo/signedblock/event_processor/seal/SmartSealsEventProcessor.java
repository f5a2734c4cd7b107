/*
 * Routes clicks on the smart-seal screen to one of two device paths, chosen by inKindType: 1
 * selects the self-developed module, and any other value selects the other module. The photo flow
 * runs takePicture, then Luban compression, then dealPhotoPathCallBack. That last step either
 * shows a preview whose confirm sends command 0, or forwards the view data to
 * ClickUseSealActivity. onActivityResult stores a photo path or a parsed MAC address into the
 * activity's view data. write sends bytes to the first connected BLE device through the Ble
 * library. This class holds only the activity reference, and every read and write of state goes
 * through its getViewData().
 */
package com.sellevo.signedblock.event_processor.seal;

import android.Manifest;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteDescCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.CaptureActivity;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.seal.ClickUseSealActivity;
import com.sellevo.signedblock.activity.seal.SmartSealsActivity;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.dialog.ShowImgDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SmartSealsEventProcessor {
    private SmartSealsActivity mActivity;
    public SmartSealsEventProcessor(SmartSealsActivity activity) {
        mActivity=activity;
    }

    /**
     * Dispatches on the view id. The start button is the only branch that splits by module kind,
     * and the reconnect button is the only one that asks for a permission first.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                backTipsDialog();
                break;
            case R.id.btn_start_using_the:// 操作自研章模或其他章模
                if (mActivity.getViewData().inKindType == 1) {
                    //用章次数用完且不允许用章时提示申请
                    if (mActivity.getViewData().useSealCount == 0 && !mActivity.getViewData().isCanUseSeal) {
                        Toaster.showShort(mActivity.getString(R.string.use_seal_count_use_up_please_apply));
                        return;
                    }
                    selfDevelopDevice();
                } else {
                    connectZgjDevice();
                }
                break;
            case R.id.ll_layout_hint:
                takePicture();
                break;
            case R.id.btn_ble_connect_status:
                // Only onGranted is overridden, so a denied location permission leaves the button
                // with no effect. After a grant, the self-developed kind rescans and any other
                // kind calls connectZgjDevice with code 0.
                PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (mActivity.getViewData().inKindType == 1) {
                            //重新扫描搜索章模
                            mActivity.rescan();
                        } else {
                            mActivity.connectZgjDevice(0);
                        }
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION);
                break;
            default:
                break;
        }
    }


    /**
     * Chooses among three outcomes. If showTipsDialog is set, or the screen was entered from
     * "InChapterApplyFlowPathActivity", a confirm dialog appears whose positive button opens
     * MainActivity and then finishes. Every other case finishes at once. Cancel in either dialog
     * does nothing.
     */
    public void backTipsDialog() {
        if (mActivity.getViewData().showTipsDialog) {//章模状态不允许直接退出
            new IosStyleDialog(mActivity).builder()
                    .setTitle("")
                    .setMsg(mActivity.getString(R.string.stop_seal_tips))
                    .setPositiveButton(mActivity.getString(R.string.back_home), v -> {
                        MainActivity.open(mActivity);
                        mActivity.finish();
                    })
                    .setNegativeButton(mActivity.getString(R.string.cancel), v -> {
                    })
                    .show();
        } else if (CommonUtils.isEmpty(mActivity.getViewData().intoPage) || !mActivity.getViewData().intoPage.equals("InChapterApplyFlowPathActivity")) {
            mActivity.finish();
        } else {
            new IosStyleDialog(mActivity).builder()
                    .setTitle("")
                    .setMsg("确认终止物理用章吗?")
                    .setPositiveButton(mActivity.getString(R.string.back_home), v -> {
                        MainActivity.open(mActivity);
                        mActivity.finish();
                    })
                    .setNegativeButton(mActivity.getString(R.string.cancel), v -> {
                    })
                    .show();
        }
    }

    /**
     * 操作自研章模：无操作类型时先拍照或直接用章，否则根据按钮文字伸出或缩回章模
     */
    private void selfDevelopDevice() {
        // An empty isType means no extend/retract mode was passed in. In that case jumpPage 78
        // sends command 0 straight away, and any other value shows a hint and starts the camera
        // instead.
        if (CommonUtils.isEmpty(mActivity.getViewData().isType)) {
            if (mActivity.getViewData().jumpPage == 78) {
                mActivity.sendCommandToDevice(0);
            } else {
                Toaster.showLong("若使用物电章,请先拍照再用印盖章");
                takePicture();
            }
        } else {
            // The button's current label decides the command: one label sends 1 and the other
            // sends 2. A label that matches neither string sends nothing.
            if (mActivity.btnStartUsingThe.getText().toString().equals("伸出章模")) {
                mActivity.sendCommandToDevice(1);//伸出章模
            } else if (mActivity.btnStartUsingThe.getText().toString().equals("缩回章模")) {
                mActivity.sendCommandToDevice(2);
            }
        }
    }

    /**
     * Mirrors selfDevelopDevice for the other module kind, but maps modes to connectZgjDevice
     * codes instead of device commands. Page 78 maps to 3, "isOutSeal" to 1 and "isInSeal" to 2.
     * Any other non-empty isType does nothing.
     */
    private void connectZgjDevice() {
        if (CommonUtils.isEmpty(mActivity.getViewData().isType)) {
            if (mActivity.getViewData().jumpPage == 78) {
                mActivity.connectZgjDevice(3);
            } else {
                Toaster.showLong("若使用物电章,请先拍照再用印盖章");
                takePicture();
            }
        } else if (mActivity.getViewData().isType.equals("isOutSeal")) {
            mActivity.connectZgjDevice(1);
        } else if (mActivity.getViewData().isType.equals("isInSeal")) {
            mActivity.connectZgjDevice(2);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 2 and 4 recheck Bluetooth before the null-data return. This lets them run
        // even when the result carries no intent.
        if (requestCode == 2 ||
                requestCode == 4) {
            mActivity.checkBlueStatus();
        }
        // The photo and scan branches both read the returned intent, so they are skipped without
        // one.
        if (data == null) return;
        if (requestCode == 188) {//拍照回调
            ArrayList<String> result = YqlIntentUtils.convertPhotoSelectorResult(data);
            // An empty result list returns early. Otherwise only the first path is kept, and it is
            // stored in the view data before being processed.
            if (CommonUtils.isEmpty(result)) return;
            String takePicturePath = result.get(0);
            mActivity.getViewData().takePicturePath = takePicturePath;
            LogUtils.d("拍照 takePicturePath=  " + takePicturePath);
            dealPhotoPathCallBack(takePicturePath);
        } else if (requestCode == Constant.REQ_QR_CODE) {//扫码回调
            Bundle extras = data.getExtras();
            extras.getInt(CaptureActivity.RESULT_TYPE);
            String scanStringResult = extras.getString(CaptureActivity.RESULT_STRING);
            if (CommonUtils.isEmpty(scanStringResult)) {
                Toaster.showShort("扫描结果为空");
                return;
            }
            // The raw scan text is reduced by DataUtil.judgeMacAddress. The result replaces the
            // stored mac, which dealPhotoPathCallBack later forwards to ClickUseSealActivity.
            mActivity.getViewData().mac = DataUtil.judgeMacAddress(scanStringResult);
            LogUtils.e("onActivityResult", "----scanStringResult:" + scanStringResult);
            LogUtils.e("onActivityResult", "----macAddress:" + mActivity.getViewData().mac);
        }

    }

    /**
     * 描述：处理拍照的照片path
     */
    private void dealPhotoPathCallBack(String takePicturePath) {
        // Reached both from onActivityResult and from a successful Luban compression. In the
        // compression case the path points to the compressed file in mActivity.getPath(), not the
        // camera's original.
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (mActivity.getViewData().inKindType == 1) {//自研章模
                    new ShowImgDialog(mActivity, takePicturePath, type -> {
                        // The preview callback acts only on type 1, which reopens the camera, and
                        // type 2, which uses the photo. Any other value closes with no action.
                        if (type == 1) {
                            //重新拍照
                            takePicture();
                        } else if (type == 2) {
                            //使用照片盖章
                            mActivity.sendCommandToDevice(0);
                            // Set after command 0 is sent, so the flag records that this photo was
                            // the one used for sealing.
                            mActivity.getViewData().isNeedUpload = true;
                        }
                    }).showDialog();

                } else {
                    //跳转点击用章界面
                    Intent intent = new Intent();
                    intent.setClass(mActivity, ClickUseSealActivity.class);
                    intent.putExtra("takePicturePath", takePicturePath);
                    intent.putExtra("esealId", mActivity.getViewData().esealId);
                    intent.putExtra("companyId", mActivity.getViewData().companyId);
                    intent.putExtra("contractId", mActivity.getViewData().contractId);
                    intent.putExtra("mac", mActivity.getViewData().mac);
                    intent.putExtra("inKindType", mActivity.getViewData().inKindType);
                    intent.putExtra("useSealCount", mActivity.getViewData().useSealCount);
                    intent.putExtra("intoPage", mActivity.getViewData().intoPage);
                    mActivity.startActivity(intent);
                }
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);

    }

    public void takePicture() {
        // Opening the camera waits for both permissions to be granted. Cancelling the camera, or
        // getting an empty converted list, ends the flow without any dialog.
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                PictureSelector.create(mActivity)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                ArrayList<String> resultList = YqlIntentUtils.convertPhotoSelectorResultList(result);
                                if (CommonUtils.isEmpty(resultList)) return;
                                // The wait dialog is created here but shown only in Luban's
                                // onStart. It is dismissed in onSuccess or onError, so it never
                                // stays up after compression ends.
                                WaitDialog waitDialog = mActivity.WaitDialog(mActivity.getString(R.string.loading_wait));
                                lubanCompress(resultList, waitDialog);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        }, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }




    /**
     * 描述：发送数据，根据UUID
     */
    public void write(BluetoothGattCharacteristic bleChar, BluetoothGattDescriptor bleDes, byte[] dataBuffer) {
        UUID serviceUuid, charUuid;
        List<BleDevice> devices = Ble.getInstance().getConnectedDevices();
        serviceUuid = bleChar.getService().getUuid();
        charUuid = bleChar.getUuid();

        if (!devices.isEmpty()) {
            BleDevice bleDevice = devices.get(0);
            if (bleDes == null) {
                writeChar(bleDevice, dataBuffer, serviceUuid, charUuid);
            } else {
                writeDes(bleDevice, dataBuffer, serviceUuid, charUuid, bleDes);
            }
        }
    }

    /**
     * Success is ignored. A failure shows a toast with the library's numeric failType appended.
     */
    public void writeChar(BleDevice bleDevice, byte[] data, UUID serviceUuid, UUID charUUid) {
        Ble.getInstance().writeByUuid(bleDevice, data, serviceUuid, charUUid,
                new BleWriteCallback<BleDevice>() {
                    @Override
                    public void onWriteSuccess(BleDevice device, BluetoothGattCharacteristic charac) {

                    }

                    @Override
                    public void onWriteFailed(BleDevice device, int failType) {
                        super.onWriteFailed(device, failType);
                        Toaster.showShort("设备连接失败:" + failType);
                    }
                });
    }

    /**
     * The descriptor is addressed by service, characteristic and descriptor UUID together. As with
     * writeChar, only failure produces feedback.
     */
    public void writeDes(BleDevice bleDevice, byte[] data, UUID serviceUuid, UUID charUuid, BluetoothGattDescriptor bluDes) {
        Ble.getInstance().writeDesByUuid(bleDevice, data, serviceUuid, charUuid, bluDes.getUuid(),
                new BleWriteDescCallback<BleDevice>() {
                    @Override
                    public void onDescWriteSuccess(BleDevice device, BluetoothGattDescriptor descriptor) {
                        super.onDescWriteSuccess(device, descriptor);
                    }

                    @Override
                    public void onDescWriteFailed(BleDevice device, int failType) {
                        super.onDescWriteFailed(device, failType);
                        Toaster.showShort("设备连接失败" + failType);
                    }
                });
    }


    /**
     * Compresses the photos into mActivity.getPath() and routes each output file back into
     * dealPhotoPathCallBack. ignoreBy(100) makes Luban skip compression for files at or under 100
     * KB, and setFocusAlpha(false) drops alpha-channel handling.
     */
    private void lubanCompress(List<String> resultList, WaitDialog dialog) {
        Luban.with(mActivity)
                .load(resultList)
                .ignoreBy(100)
                .setTargetDir(mActivity.getPath())
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Paths that are empty or end in ".gif" in any letter case are left
                        // uncompressed. For example, "a/b.GIF" lowercases to "a/b.gif" and is
                        // filtered out.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        dialog.showDialog();
                    }

                    @Override
                    public void onSuccess(File file) {
                        dialog.dismiss();
                        // Passing the compressed path re-enters the same permission-then-dispatch
                        // step used for camera results. A retake from the preview loops back
                        // through takePicture.
                        dealPhotoPathCallBack(file.getAbsolutePath());
                        LogUtils.d("SmartSealsActivity", "onSuccess=" + file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        LogUtils.e("SmartSealsActivity", "onError=" + e);
                        // On failure the path is never dispatched, so the user must take the photo
                        // again.
                        Toaster.showShort("图片压缩失败,请重新拍照");
                    }
                }).launch();
    }

}
