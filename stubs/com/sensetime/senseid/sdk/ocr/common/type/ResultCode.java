// Stand-in for SenseID OCR's ResultCode (SenseTime ID-card OCR SDK, vendor AAR): only the members this app calls.
package com.sensetime.senseid.sdk.ocr.common.type;

/**
 * Why a scan ended without a result.
 */
public enum ResultCode {
    /** The licence check refused the licence. */
    STID_E_LICENSE_INVALID
}
