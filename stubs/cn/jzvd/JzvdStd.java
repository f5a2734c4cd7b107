// Stand-in for JiaoZiVideoPlayer's JzvdStd (cn.jzvd:jiaozivideoplayer 7.x): only the members this app calls.
package cn.jzvd;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The standard player: a poster image and a play button over the video; tapping play starts it.
 */
public class JzvdStd extends Jzvd {

    public ImageView posterImageView;
    public ImageView thumbImageView;
    private final ImageView mStartButton;

    public JzvdStd(Context context) {
        this(context, null);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        posterImageView = new ImageView(context);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        thumbImageView = posterImageView;
        addView(posterImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping play here starts the video at once, with none of the mobile-data prompt
                // the library's player can show first.
                startVideo();
            }
        });
        addView(mStartButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    @Override
    protected void onStatePlaying() {
        posterImageView.setVisibility(GONE);
        mStartButton.setVisibility(GONE);
    }

    @Override
    protected void onStateNormal() {
        posterImageView.setVisibility(VISIBLE);
        mStartButton.setVisibility(VISIBLE);
    }
}
