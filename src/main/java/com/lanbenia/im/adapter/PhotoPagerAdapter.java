/*
 * Pages full-screen, zoomable photos for preview. Each page is inflated once and cached by
 * position as a soft reference, so a revisited page reuses its view unless memory pressure has
 * cleared it. Glide loads each image into a PhotoViewAttacher through progress targets that drive
 * a spinner. Tapping on or outside the photo finishes the host activity. setPosition keeps the
 * prior position for callers through getPrePosition.
 */
package com.lanbenia.im.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanbenia.im.R;
import com.lanbenia.im.utils.CheckTools;
import com.lanbenia.im.widget.PictureSpinView;
import com.lanbenia.im.widget.tools.MangoBitmapTarget;
import com.lanbenia.im.widget.tools.MangoDrawableTarget;
import com.lanbenia.im.widget.tools.MangoProgressTarget;

import java.lang.ref.SoftReference;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoPagerAdapter extends PagerAdapter {
    private final Context                           mContext;
    private final List<LocalMedia>                        datas;
    /**
     * Sized to the list. Soft references let the collector reclaim page views, and a cleared entry
     * is simply rebuilt.
     */
    private       SparseArray<SoftReference<View>>  cacheView;
    private int position;
    private int prePosition;
    public int getPrePosition() {
        return prePosition;
    }

    public PhotoPagerAdapter(Context mContext, List<LocalMedia> datas) {
        super();
        this.mContext = mContext;
        this.datas = datas;
        this.cacheView = new SparseArray<SoftReference<View>>(datas.size());
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is removed from the pager but stays in cacheView, so instantiateItem can add it
        // back without reloading.
        container.removeView((View) object);
    }

    public void glideLoadImage(PhotoViewAttacher attacher, final PictureSpinView progressView, ImageView imageView, int position, boolean updateUIOnLoad) {
        // The original path is preferred; the compress path is used only when the path is empty.
        String url = TextUtils.isEmpty(datas.get(position).getPath())?datas.get(position).getCompressPath():datas.get(position).getPath();
        MangoProgressTarget<Bitmap> target = new MangoProgressTarget<>(mContext, new MangoBitmapTarget(attacher), progressView);
        target.setModel(url);
        // With a cut path, that image is requested as a thumbnail shown while the full URL loads
        // through a drawable target; otherwise the URL is loaded as a bitmap.
        if (!CheckTools.isEmpty(datas.get(position).getCutPath())) {
            MangoProgressTarget<Drawable> drawableMangoProgressTarget = new MangoProgressTarget<>(mContext, new MangoDrawableTarget(attacher), progressView);
            drawableMangoProgressTarget.setModel(url);
            RequestBuilder<Drawable> thumbnail = Glide.with(mContext).load(datas.get(position).getCutPath());
            Glide.with(mContext)
                    .load(url)
                    .thumbnail(thumbnail).into(drawableMangoProgressTarget);
        } else {
            Glide.with(mContext)
                    .asBitmap()
                    .load(url)
                    .into(target);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A missing entry or a cleared soft reference both yield null, which triggers a fresh
        // inflate and a new image load.
        View view = cacheView.get(position) != null ? cacheView.get(position).get() : null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_previewimg, container, false);
            ViewHolder holder = new ViewHolder();
            holder.image = (ImageView) view.findViewById(R.id.image);
            holder.progressView = (PictureSpinView) view.findViewById(R.id.progress);
            holder.photoViewAttacher = new PhotoViewAttacher(holder.image);
            glideLoadImage(holder.photoViewAttacher, holder.progressView, holder.image, position, false);
            holder.photoViewAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    ((Activity) mContext).finish();
                }

                @Override
                public void onOutsidePhotoTap() {
                    ((Activity) mContext).finish();
                }
            });
            // The holder is stored on the view so updatePhotoView can reach the attacher later.
            view.setTag(holder);
            cacheView.put(position, new SoftReference<View>(view));
        }
        // A cached view is re-added here after destroyItem removed it.
        container.addView(view, 0);
        return view;
    }

    /**
     * Refreshes the zoom state of a cached page; does nothing when the page was never built or has
     * been reclaimed.
     */
    public void updatePhotoView(int position) {
        View view = cacheView.get(position) != null ? cacheView.get(position).get() : null;
        if (view != null) {
            ViewHolder holder = (ViewHolder) view.getTag();
            holder.photoViewAttacher.update();
        }
    }

    /**
     * For example, setPosition(2) then setPosition(5) leaves position 5 and prePosition 2.
     */
    public void setPosition(int position) {
        this.prePosition = this.position;
        this.position = position;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own view, as instantiateItem returns it.
        return view == object;
    }

    private class ViewHolder {
        PhotoViewAttacher photoViewAttacher;
        ImageView         image;
        PictureSpinView progressView;
    }
}
