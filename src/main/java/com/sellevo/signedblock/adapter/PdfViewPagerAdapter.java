/*
 * Supplies PDF pages to a ViewPager from one of two sources picked by the constructor, a
 * YQLPdfRenderer or a PdfDataCallback. The page count and each page view come from that source,
 * and the view itself serves as the page key.
 */
package com.sellevo.signedblock.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.callback.PdfDataCallback;
import com.sellevo.signedblock.utils.YQLPdfRenderer;

/**
 * PDF预览的ViewPager适配器，每一页的视图由 YQLPdfRenderer 或 PdfDataCallback 提供
 */
public class PdfViewPagerAdapter extends PagerAdapter {
    private Context mContext;
    private YQLPdfRenderer mPdfRenderer;
    private PdfDataCallback mCallback;

    public PdfViewPagerAdapter(Context context, YQLPdfRenderer pdfRenderer) {
        this.mContext = context;
        this.mPdfRenderer = pdfRenderer;
    }

    public PdfViewPagerAdapter(Context context, PdfDataCallback callback) {
        this.mContext = context;
        this.mCallback = callback;
    }

    @Override
    public int getCount() {
        // The renderer wins when it is set; with neither source the count is 0, so the pager never
        // asks for a page.
        if (mPdfRenderer != null) {
            return mPdfRenderer.getPageCount();
        }
        return mCallback != null ? mCallback.getPageCount() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View pageView = mPdfRenderer != null ? mPdfRenderer.getPageView(position) : mCallback.getPageView(position);
        // 记录页码，签章时通过 tag 找到对应页
        pageView.setTag(R.id.position, position);
        // Attaching the page here is required, because ViewPager expects instantiateItem to add
        // the view itself before returning it.
        container.addView(pageView);
        return pageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added; the object is that view because
        // instantiateItem returns it.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // 刷新时重新创建每一页
        return POSITION_NONE;
    }
}
