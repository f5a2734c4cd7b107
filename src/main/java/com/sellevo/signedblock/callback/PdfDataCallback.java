/*
 * Supplies a page count and one View for each position.
 */
package com.sellevo.signedblock.callback;

import android.view.View;

/**
 * PDF 翻页数据：页数和每页的 View
 */
public interface PdfDataCallback {
    int getPageCount();

    View getPageView(int position);
}
