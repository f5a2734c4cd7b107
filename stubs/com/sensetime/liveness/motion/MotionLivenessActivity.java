// Stand-in for SenseID's MotionLivenessActivity (SenseTime interactive liveness SDK, vendor AAR): only the members this app calls.
package com.sensetime.liveness.motion;

import android.app.Activity;
import android.os.Bundle;

/**
 * The face liveness screen. No licensed liveness engine is here to check a person, so it closes at
 * once as cancelled, with no result data.
 */
public class MotionLivenessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
