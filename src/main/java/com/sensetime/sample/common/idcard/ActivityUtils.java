package com.sensetime.sample.common.idcard;

import android.app.Activity;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

/**
 * Helpers shared by the scan screens.
 */
final class ActivityUtils {

    private ActivityUtils() {
    }

    /** Each error code gets its own activity result code, starting at RESULT_FIRST_USER. */
    static int convertResultCode(ResultCode code) {
        return Activity.RESULT_FIRST_USER + code.ordinal();
    }
}
