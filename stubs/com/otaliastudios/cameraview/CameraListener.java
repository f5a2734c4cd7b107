// Stand-in for CameraView's CameraListener (com.otaliastudios:cameraview 2.x): the type the app's processor extends.
package com.otaliastudios.cameraview;

/**
 * Told about camera events; every method does nothing unless overridden.
 */
public abstract class CameraListener {

    public void onPictureTaken(PictureResult result) {
    }
}
