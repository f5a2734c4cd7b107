// Stand-in for SenseID OCR's OnIdCardScanListener (SenseTime ID-card OCR SDK, vendor AAR): only the members this app calls.
package com.sensetime.senseid.sdk.ocr.id;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

/**
 * Told how an ID-card scan went.
 */
public interface OnIdCardScanListener {

    void onSuccess(String traceId, IdCardInfo cardInfo);

    void onError(String traceId, ResultCode code);

    void onOnlineCheckBegin();

    void onOneSideSuccess(IdCardInfo cardInfo);
}
