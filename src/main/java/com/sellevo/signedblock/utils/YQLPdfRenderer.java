/*
 * Turns a PDF file into one Android View per page. open must be called first: it keeps a read-only
 * file descriptor and a PdfRenderer, which getPageCount and getPageView share until closeRenderer
 * releases both. getPageView inflates the item layout and renders the page into a screen-width
 * bitmap through renderPage. It then inserts that image as the bottom child of the item_pdf_signrl
 * container.
 */
package com.sellevo.signedblock.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.callback.PdfDataCallback;

import java.io.File;
import java.io.IOException;

/**
 * PDF 渲染：每页生成一个 View（页面图片放在 item_pdf_signrl 中，签名控件叠在上面）
 */
public class YQLPdfRenderer implements PdfDataCallback {

    private static final String TAG = "YQLPdfRenderer";

    private final Context mContext;
    private int mItemResId = R.layout.item_pdf;
    private ParcelFileDescriptor mFileDescriptor;
    private PdfRenderer mPdfRenderer;

    public YQLPdfRenderer(Context context) {
        mContext = context;
    }

    /**
     * 每页使用的布局，需含 id 为 item_pdf_signrl 的布局
     */
    public void setItemResId(int itemResId) {
        mItemResId = itemResId;
    }

    /**
     * If opening fails, the error is only logged and the renderer stays null, so getPageCount then
     * reports 0 and renderPage yields a null bitmap.
     */
    public void open(File file) {
        try {
            mFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            mPdfRenderer = new PdfRenderer(mFileDescriptor);
        } catch (IOException e) {
            Logger.e(TAG, "open pdf failed", e);
        }
    }

    @Override
    public int getPageCount() {
        return mPdfRenderer == null ? 0 : mPdfRenderer.getPageCount();
    }

    /**
     * 第 position 页的 View
     */
    @Override
    public View getPageView(int position) {
        // Inflated with a null parent, so the caller attaches the returned view and supplies its
        // layout params.
        View pageView = LayoutInflater.from(mContext).inflate(mItemResId, null);
        ViewGroup container = pageView.findViewById(R.id.item_pdf_signrl);
        ImageView imageView = new ImageView(mContext);
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(renderPage(position));
        // Index 0 puts the page image below any children already in the container, so they draw on
        // top of it; width fills the container and height follows the bitmap's aspect ratio
        // through adjustViewBounds.
        container.addView(imageView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return pageView;
    }

    private Bitmap renderPage(int position) {
        if (mPdfRenderer == null) {
            return null;
        }
        // PdfRenderer allows only one open page at a time, so the page is closed before returning;
        // position must be between 0 and getPageCount() - 1.
        PdfRenderer.Page page = mPdfRenderer.openPage(position);
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        // Keeps the page's aspect ratio at screen width, e.g. a 612 x 792 page on a
        // 1080-pixel-wide screen gives 1080 / 612 * 792 = 1397.6, truncated to 1397.
        int height = (int) ((float) width / page.getWidth() * page.getHeight());
        // Math.max keeps the height at least 1, because createBitmap rejects a zero height.
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.ARGB_8888);
        // The page is drawn onto a white fill, since rendering into a fresh ARGB bitmap leaves
        // unpainted areas transparent.
        bitmap.eraseColor(Color.WHITE);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        page.close();
        return bitmap;
    }

    public void closeRenderer() {
        try {
            // The renderer is closed before the descriptor it reads from; nulling both lets a
            // repeated call do nothing.
            if (mPdfRenderer != null) {
                mPdfRenderer.close();
                mPdfRenderer = null;
            }
            if (mFileDescriptor != null) {
                mFileDescriptor.close();
                mFileDescriptor = null;
            }
        } catch (IOException e) {
            Logger.e(TAG, "close pdf failed", e);
        }
    }
}
