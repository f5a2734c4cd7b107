// Stand-in for CameraView's PictureResult (com.otaliastudios:cameraview 2.x): a taken picture's JPEG bytes.
package com.otaliastudios.cameraview;

public class PictureResult {

    private final byte[] data;

    PictureResult(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
