/*
 * Lays out remote images in rows of three inside a vertical LinearLayout, loads each with Glide
 * and reports taps by index. setList rebuilds every child view from scratch. The click listener
 * may be set before or after setList, since each tap reads the current listener.
 */
package com.sellevo.signedblock.activity.photo_album.comment.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片：每行3张，点击图片回调位置
 */
public class MultiImageView extends LinearLayout {
    private static final int MAX_PER_ROW = 3;
    private final List<String> mImageList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setList(List<String> imageList) {
        // The caller's list is copied, so later changes to it do not touch the grid; null gives an
        // empty grid.
        mImageList.clear();
        if (imageList != null) {
            mImageList.addAll(imageList);
        }
        removeAllViews();
        // Sizes are converted from dp: at density 2.0, space is 8 px and each image is a 192 px
        // square.
        int space = (int) (4 * getResources().getDisplayMetrics().density);
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < mImageList.size(); i++) {
            // A new row starts at indices 0, 3, 6 and so on, so row is never null when used below.
            // Five images give a row of three and a row of two.
            if (i % MAX_PER_ROW == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(0, 0, space, space);
            row.addView(imageView, params);
            Glide.with(getContext()).load(mImageList.get(i)).into(imageView);
            final int position = i;
            imageView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(android.view.View view, int position);
    }
}
