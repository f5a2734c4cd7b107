// Stand-in for BigImageViewPager's ImagePreviewActivity (com.github.SherlockGougou:BigImageViewPager): the preview screen.
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.listener.OnViewActionClickListener;

import java.util.List;

/**
 * Pages through the pictures set on ImagePreview (a video shows its cover picture). With the
 * bottom layout on, share / delete / move buttons report the current picture to the listener.
 */
public class ImagePreviewActivity extends Activity {

    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<ImageInfo> infos = ImagePreview.getInstance().getImageInfoList();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mViewPager = new ViewPager(this);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return infos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a plain ImageView fitted to the screen, so pictures cannot be
                // zoomed here, unlike the library's preview, which shows large images in a view
                // that supports pinch zoom.
                ImageView imageView = new ImageView(ImagePreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageInfo info = infos.get(position);
                String url = info.getFileType() == 1 && info.getCoverPicture() != null
                        ? info.getCoverPicture() : info.getOriginUrl();
                Glide.with(ImagePreviewActivity.this).load(url).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(mViewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (ImagePreview.getInstance().isShowBottomLayout()) {
            LinearLayout bottom = new LinearLayout(this);
            bottom.setOrientation(LinearLayout.HORIZONTAL);
            bottom.addView(button("分享", 0), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            bottom.addView(button("删除", 1), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            bottom.addView(button("移动", 2), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            root.addView(bottom, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        setContentView(root);
        mViewPager.setCurrentItem(ImagePreview.getInstance().getIndex(), false);
    }

    private Button button(String text, final int action) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnViewActionClickListener listener = ImagePreview.getInstance().getOnViewActionClickListener();
                if (listener == null) {
                    return;
                }
                int position = mViewPager.getCurrentItem();
                if (action == 0) {
                    listener.onShare(ImagePreviewActivity.this, v, position);
                } else if (action == 1) {
                    listener.onDelete(ImagePreviewActivity.this, v, position);
                } else {
                    listener.onMove(ImagePreviewActivity.this, v, position);
                }
            }
        });
        return button;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            ImagePreview.getInstance().reset();
        }
    }
}
