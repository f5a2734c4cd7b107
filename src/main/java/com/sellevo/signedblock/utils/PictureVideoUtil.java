/*
 * Opens PictureSelector's full-screen preview of a list of local images and videos, starting at a
 * given index, with Glide loading the images. Both methods apply the same preview settings. They
 * differ only in the boolean passed to startActivityPreview and in whether a lifecycle hook is
 * attached.
 */
package com.sellevo.signedblock.utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.sellevo.signedblock.engine.GlideEngine;

import java.util.ArrayList;

/**
 * PicturePreview
 */
public class PictureVideoUtil {
    /**
     * No custom video engine is set (null). Videos start automatically, play once without looping,
     * can be paused and resumed, and play inside the preview instead of the system player.
     * position is an index into selectList.
     */
    public static void externalPictureVideo(Activity activity, int position, ArrayList<LocalMedia> selectList) {
        PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setVideoPlayerEngine(null)
                .isAutoVideoPlay(true)
                .isLoopAutoVideoPlay(false)
                .isPreviewFullScreenMode(true)
                .isVideoPauseResumePlay(true)
                .isUseSystemVideoPlayer(false)
                .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                    @Override
                    public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {

                    }

                    @Override
                    public void onDestroy(Fragment fragment) {

                    }
                })
                .startActivityPreview(position, true, selectList);
    }

    /**
     * Same preview as externalPictureVideo, but it passes false to startActivityPreview and
     * attaches no lifecycle hook.
     */
    public static void externalPicturePreview(Activity activity, int position, ArrayList<LocalMedia> selectList) {
        PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setVideoPlayerEngine(null)
                .isAutoVideoPlay(true)
                .isLoopAutoVideoPlay(false)
                .isPreviewFullScreenMode(true)
                .isVideoPauseResumePlay(true)
                .isUseSystemVideoPlayer(false)
                .startActivityPreview(position, false, selectList);
    }
}
