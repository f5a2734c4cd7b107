// Stand-in for PictureSelector's VideoPlayerEngine (io.github.lucksiege:pictureselector v3): the type setVideoPlayerEngine takes.
package com.luck.picture.lib.engine;

public interface VideoPlayerEngine<T> {
}
