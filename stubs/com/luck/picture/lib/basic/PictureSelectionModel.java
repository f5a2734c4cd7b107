// Stand-in for PictureSelector's PictureSelectionModel (io.github.lucksiege:pictureselector v3): only the members this app calls.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;

/**
 * The options of one gallery or camera pick, and starting it.
 */
public class PictureSelectionModel {

    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;
    private int maxSelectNum = 9;
    private int selectionMode = SelectModeConfig.MULTIPLE;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    /**
     * Ignored; the library loads its album images with this engine.
     */
    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel setMinSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /**
     * Ignored: no size limit reaches the system picker, unlike the library's file size filter.
     */
    public PictureSelectionModel setSelectMaxFileSize(long fileKbSize) {
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int requestedOrientation) {
        return this;
    }

    /** The picked media come to the listener (onCancel when nothing was picked). */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        File output = camera ? outputFile() : null;
        Activity activity = (Activity) selector.context;
        SelectorResultFragment.start(activity, intent(output), output, mimeType(), listener);
    }

    /** The result comes to onActivityResult with this request code; read it with obtainSelectorList. */
    public void forResult(int requestCode) {
        Intent intent = intent(null);
        if (selector.fragment != null) {
            selector.fragment.startActivityForResult(intent, requestCode);
        } else {
            ((Activity) selector.context).startActivityForResult(intent, requestCode);
        }
    }

    private String mimeType() {
        return mimeType == SelectMimeType.TYPE_VIDEO ? "video/*" : "image/*";
    }

    private Intent intent(File output) {
        if (camera) {
            Intent intent = new Intent(mimeType == SelectMimeType.TYPE_VIDEO
                    ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            if (output != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
            }
            return intent;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType());
        // maxSelectNum only turns multiple selection on; the system picker does not stop at that
        // count as the library does.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode != SelectModeConfig.SINGLE && maxSelectNum > 1);
        return intent;
    }

    private File outputFile() {
        File dir = selector.context.getExternalFilesDir(mimeType == SelectMimeType.TYPE_VIDEO
                ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = selector.context.getCacheDir();
        }
        dir.mkdirs();
        String suffix = mimeType == SelectMimeType.TYPE_VIDEO ? ".mp4" : ".jpg";
        return new File(dir, "CAMERA_" + System.currentTimeMillis() + suffix);
    }
}
