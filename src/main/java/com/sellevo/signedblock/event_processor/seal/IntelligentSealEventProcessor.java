/*
 * Handles the bind-seal screen. Submit checks the license field when required, stores the trimmed
 * text in the view data, and starts a QR scan after camera permission is granted. The scan result
 * returns through onActivityResult with Constant.REQ_QR_CODE, which the activity must forward
 * here. The scanned text becomes the device mac, normalised by DataUtil.judgeMacAddress when
 * inKindType is 1. A non-empty mac leads to bindInKind on the view model; an empty one shows an
 * invalid-code toast.
 */
package com.sellevo.signedblock.event_processor.seal;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.CaptureActivity;
import com.sellevo.signedblock.activity.seal.IntelligentSealActivity;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;

import java.util.List;

public class IntelligentSealEventProcessor {

    private IntelligentSealActivity mActivity;

    public IntelligentSealEventProcessor(IntelligentSealActivity activity) {
        mActivity = activity;
    }

    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.btn_seal_submit:
                EditText et_inkind_id = mActivity.findViewById(R.id.et_lisense);
                // A license is required only when inKindType is 0. Other types may continue with
                // an empty field, and the empty string is then stored.
                if (mActivity.getViewData().inKindType == 0 && CommonUtils.isEmpty(et_inkind_id.getText().toString().trim())) {
                    Toaster.showShort(mActivity.getString(R.string.please_input_lisense));
                    return;
                }
                // The license is stored before scanning so that it is already in the view data
                // when the scan result triggers bindInKind.
                mActivity.getViewData().lisense = et_inkind_id.getText().toString().trim();
                // 开始扫码
                startQrCode();
                break;
        }
    }

    /**
     * 开始扫码
     */
    public void startQrCode() {
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                Intent intent = new Intent(mActivity, CaptureActivity.class);
                // The mClassType extra with value Seal tells CaptureActivity what the scan is for.
                // The result comes back under Constant.REQ_QR_CODE.
                intent.putExtra("mClassType", "Seal");
                mActivity.startActivityForResult(intent, Constant.REQ_QR_CODE);
            }
        }, Manifest.permission.CAMERA);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case Constant.REQ_QR_CODE:
                // 扫码被取消时没有返回数据
                if (data == null || data.getExtras() == null) {
                    break;
                }
                // The scanned text is read from the extras under CaptureActivity.RESULT_STRING.
                String mac = data.getExtras().getString(CaptureActivity.RESULT_STRING);
                mActivity.getViewData().mac = mac;
                // Type 1 replaces the raw text with the output of judgeMacAddress, so a code it
                // rejects becomes empty and fails the check below. Other types keep the scanned
                // text unchanged.
                if (mActivity.getViewData().inKindType == 1) {
                    mActivity.getViewData().mac = DataUtil.judgeMacAddress(mac); // 处理下Mac
                } else {
                    mActivity.getViewData().mac = mac;
                }
                // An empty mac ends the flow with a toast whose wording depends on inKindType, and
                // bindInKind is not called.
                if (CommonUtils.isEmpty(mActivity.getViewData().mac)) {
                    // 二维码无效
                    if (mActivity.getViewData().inKindType == 1) {
                        Toaster.showShort("您扫描的二维码不正确,请扫描普天御玺上的设备二维码");
                    } else {
                        Toaster.showShort("您扫描的二维码不正确,请扫描对应设备上的二维码");
                    }
                } else {
                    Logger.d("onActivityResult", "mac =========" + mActivity.getViewData().mac);

                    // The binding runs only once both lisense and mac have been written to the
                    // view data.
                    mActivity.getViewModel().bindInKind();
                }

                break;
        }
    }

}
