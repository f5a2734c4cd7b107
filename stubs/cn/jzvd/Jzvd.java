// Stand-in for JiaoZiVideoPlayer's Jzvd (cn.jzvd:jiaozivideoplayer 7.x): only the members this app calls.
package cn.jzvd;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * A video player view: a poster until started, then a VideoView playing the URL.
 * One player plays at a time.
 */
public class Jzvd extends FrameLayout {

    public static final int SCREEN_NORMAL = 0;
    public static final int VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER = 0;

    static Jzvd sCurrent;

    protected VideoView mVideoView;
    protected String mUrl;
    protected String mTitle;
    private boolean mPausedByLifecycle;

    public Jzvd(Context context) {
        this(context, null);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        mVideoView.setVisibility(GONE);
        addView(mVideoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
    }

    public void setUp(String url, String title) {
        setUp(url, title, SCREEN_NORMAL);
    }

    public void setUp(String url, String title, int screen) {
        mUrl = url;
        mTitle = title;
    }

    public void startVideo() {
        if (mUrl == null) {
            return;
        }
        if (sCurrent != null && sCurrent != this) {
            sCurrent.reset();
        }
        sCurrent = this;
        mVideoView.setVisibility(VISIBLE);
        mVideoView.setVideoURI(Uri.parse(mUrl));
        mVideoView.start();
        onStatePlaying();
    }

    /** Called when playback starts. */
    protected void onStatePlaying() {
    }

    /** Called when playback stops and the poster comes back. */
    protected void onStateNormal() {
    }

    protected void reset() {
        mVideoView.stopPlayback();
        mVideoView.setVisibility(GONE);
        onStateNormal();
    }

    public static void releaseAllVideos() {
        if (sCurrent != null) {
            sCurrent.reset();
            sCurrent = null;
        }
    }

    /** There is no full-screen mode, so Back is never taken by the player. */
    public static boolean backPress() {
        return false;
    }

    public static void goOnPlayOnPause() {
        if (sCurrent != null && sCurrent.mVideoView.isPlaying()) {
            sCurrent.mVideoView.pause();
            sCurrent.mPausedByLifecycle = true;
        }
    }

    public static void goOnPlayOnResume() {
        if (sCurrent != null && sCurrent.mPausedByLifecycle) {
            sCurrent.mPausedByLifecycle = false;
            sCurrent.mVideoView.start();
        }
    }

    /** The poster is scaled by its ImageView's scale type. */
    public static void setVideoImageDisplayType(int type) {
    }
}
