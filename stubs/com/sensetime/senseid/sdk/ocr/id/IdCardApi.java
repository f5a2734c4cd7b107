// Stand-in for SenseID OCR's IdCardApi (SenseTime ID-card OCR SDK, vendor AAR): only the members this app calls.
package com.sensetime.senseid.sdk.ocr.id;

import android.content.Context;
import android.graphics.Rect;
import android.util.Size;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

/**
 * The ID-card OCR engine. Its licence check always refuses: init reports STID_E_LICENSE_INVALID to
 * the listener, and the engine reads no image.
 */
public final class IdCardApi {

    private IdCardApi() {
    }

    public static void init(String licensePath, String modelPath, String apiKey, String apiSecret,
                            OnIdCardScanListener listener) {
        if (listener != null) {
            listener.onError(null, ResultCode.STID_E_LICENSE_INVALID);
        }
    }

    public static void setScanOptions(int scanMode, int scanSide, int keyRequires) {
    }

    public static void inputScanImage(Context context, byte[] image, Size previewSize, Rect scanRect, int rotation) {
    }
}
