/*
 * Shows a swipeable full-screen set of images from the "photo_list" string extra, loading each
 * entry with Glide. It starts at "position" and titles each page as current/total. A missing or
 * empty list closes the screen at once, and tapping any image closes it too.
 */
package com.sellevo.signedblock.activity.sign;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.view.HackyViewPager;

import java.util.ArrayList;

/**
 * 图片预览：左右滑动查看 "photo_list"（本地路径或网络地址），从 "position" 开始，
 * 标题显示 当前页/总页数，点击图片关闭。
 */
public class PhotoPreviewActivity extends BaseActivity {
    /**
     * Filled once in initData and read directly by the pager adapter for its count and for each
     * page.
     */
    private final ArrayList<String> mPhotoList = new ArrayList<>();
    private HackyViewPager mViewPager;

    @Override
    protected int getLayout() {
        return R.layout.activity_photo_preview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mViewPager = findViewById(R.id.photo_preview_vp);
    }

    @Override
    protected void initData() {
        ArrayList<String> list = getIntent().getStringArrayListExtra("photo_list");
        if (list != null) {
            mPhotoList.addAll(list);
        }
        // finish then return, so no adapter is set for an empty list.
        if (mPhotoList.isEmpty()) {
            finish();
            return;
        }
        int position = getIntent().getIntExtra("position", 0);
        // An out-of-range start falls back to the first page; for example, position 5 with 3
        // photos opens page 0, titled 1/3.
        if (position < 0 || position >= mPhotoList.size()) {
            position = 0;
        }
        mViewPager.setAdapter(new PhotoPagerAdapter());
        // false jumps to the page without a scroll animation.
        mViewPager.setCurrentItem(position, false);
        // The first title is set directly rather than through the page-change listener.
        refreshTitle(position);
    }

    @Override
    protected void initEvent() {
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshTitle(position);
            }
        });
    }

    private void refreshTitle(int position) {
        // Converts the zero-based position to one-based; for example, position 2 of 5 shows 3/5.
        mBaseTvTitle.setText((position + 1) + "/" + mPhotoList.size());
    }

    private class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPhotoList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are keyed by the ImageView itself, which is what instantiateItem returns.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A fresh ImageView is made for each page and removed again in destroyItem.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Each string goes to Glide's load(String), which takes a file path or a URL.
            Glide.with(PhotoPreviewActivity.this).load(mPhotoList.get(position)).into(imageView);
            imageView.setOnClickListener(v -> finish());
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
