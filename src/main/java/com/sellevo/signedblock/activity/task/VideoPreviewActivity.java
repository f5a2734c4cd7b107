/*
 * Plays a video in a JzvdStd player with a poster image; the video comes from the launching
 * intent's "VideoUrl" extra and the poster from its "PictureUrl" extra. Back, pause, resume and
 * destroy are passed on to the player's static controls, so playback follows the screen's
 * lifecycle.
 */
package com.sellevo.signedblock.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;

public class VideoPreviewActivity extends BaseActivity {

    @BindView(R.id.videoView)
    JzvdStd jzvdStd;

    /**
     * 布局id
     *
     * @return 布局id
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_play_video2;
    }

    /**
     * 完成view的初始化
     *
     * @param savedInstanceState
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("查看视频");
        jzvdStd.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        String videoUrl = intent.getStringExtra("VideoUrl");
        String pictureUrl = intent.getStringExtra("PictureUrl");
        // The empty string is the title passed to the player; if the extra is missing, videoUrl is
        // null.
        jzvdStd.setUp(videoUrl, "");
        // The poster loads into the player's own poster image view, so it shows until playback
        // starts.
        Glide.with(this).load(pictureUrl).into(jzvdStd.posterImageView);
    }

    /**
     * 给View设置事件
     */
    @Override
    protected void initEvent() {

    }
    @Override
    public void onBackPressed() {
        // When the player handles back itself, for example by leaving full screen, the activity
        // stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
        this.finish();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback while the activity is in the background.
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player's static state so that playback does not outlive this screen.
        JzvdStd.releaseAllVideos();
        jzvdStd = null;
        this.finish();
    }

}
