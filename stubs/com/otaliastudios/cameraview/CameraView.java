// Stand-in for CameraView (com.otaliastudios:cameraview 2.x): only the members this app calls.
package com.otaliastudios.cameraview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A camera preview. No camera device is driven here, so the camera never opens and a snapshot
 * request delivers no picture (as the library does while its camera is closed).
 */
public class CameraView extends FrameLayout {

    private final List<CameraListener> mListeners = new ArrayList<>();

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The camera would open and close with this owner; there is no camera to drive. */
    public void setLifecycleOwner(Activity owner) {
    }

    public void addCameraListener(CameraListener listener) {
        mListeners.add(listener);
    }

    /** Ignored while the camera is closed, which it always is here. */
    public void takePictureSnapshot() {
    }
}
