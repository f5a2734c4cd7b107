/*
 * ViewPager adapter for full-screen photo preview. Each page is a new SubsamplingScaleImageView
 * for the path at that position, oriented by the image's EXIF data, added to the container on
 * instantiate and removed on destroy. Data arrives only through notifyDataSetChanged(List); until
 * then the count is 0.
 */
package com.sellevo.signedblock.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.List;

public class PhotoPreviewPagerAdapter extends PagerAdapter {
    private static final String TAG = "PhotoPreviewPagerAdapter";
    private List<String> mDatas;
    private Context mContext;

    public PhotoPreviewPagerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        if (mDatas == null) {
            return 0;
        }
        return mDatas.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String path = mDatas.get(position);
        SubsamplingScaleImageView photoView = new SubsamplingScaleImageView(mContext);
        photoView.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);
        // Each string is handed to ImageSource.uri as the image location.
        photoView.setImage(ImageSource.uri(path));
        container.addView(photoView);
        return photoView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void notifyDataSetChanged(List<String> pictures) {
        // The list is stored by reference before the pager is told to refresh.
        mDatas = pictures;
        super.notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so identity comparison is
        // enough.
        return view == object;
    }
}
