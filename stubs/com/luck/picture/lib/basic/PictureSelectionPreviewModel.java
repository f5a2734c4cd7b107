// Stand-in for PictureSelector's PictureSelectionPreviewModel (io.github.lucksiege:pictureselector v3): only the members this app calls.
package com.luck.picture.lib.basic;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows one of the media full screen with the system viewer.
 */
public class PictureSelectionPreviewModel {

    private final PictureSelector selector;

    PictureSelectionPreviewModel(PictureSelector selector) {
        this.selector = selector;
    }

    public PictureSelectionPreviewModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionPreviewModel setVideoPlayerEngine(VideoPlayerEngine engine) {
        return this;
    }

    public PictureSelectionPreviewModel isAutoVideoPlay(boolean autoVideoPlay) {
        return this;
    }

    public PictureSelectionPreviewModel isLoopAutoVideoPlay(boolean loopAutoPlay) {
        return this;
    }

    public PictureSelectionPreviewModel isPreviewFullScreenMode(boolean fullScreen) {
        return this;
    }

    public PictureSelectionPreviewModel isVideoPauseResumePlay(boolean pauseResumePlay) {
        return this;
    }

    public PictureSelectionPreviewModel isUseSystemVideoPlayer(boolean useSystemPlayer) {
        return this;
    }

    public PictureSelectionPreviewModel setAttachViewLifecycle(IBridgeViewLifecycle lifecycle) {
        return this;
    }

    /**
     * Unlike the library's swipeable preview of the whole list with an optional delete button,
     * this opens only the item at currentPosition in an outside viewer, ignoring isDisplayDelete.
     */
    public void startActivityPreview(int currentPosition, boolean isDisplayDelete, ArrayList<LocalMedia> list) {
        if (list == null || currentPosition < 0 || currentPosition >= list.size()) {
            return;
        }
        LocalMedia media = list.get(currentPosition);
        String path = media.getPath();
        if (path == null) {
            return;
        }
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, media.getMimeType() == null ? "image/*" : media.getMimeType());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            selector.context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
