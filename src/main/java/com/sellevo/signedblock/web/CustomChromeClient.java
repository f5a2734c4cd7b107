/*
 * Forwards each page title the WebView reports to a single listener, if one is set, after the
 * default handling.
 */
package com.sellevo.signedblock.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 网页标题回调
 */
public class CustomChromeClient extends WebChromeClient {

    /**
     * 网页标题变化时回调
     */
    public interface WebTitleCallBack {
        void setWebTitle(String title);
    }

    private WebTitleCallBack mWebTitleCallBack;

    public void setWebTitleCallBack(WebTitleCallBack callBack) {
        mWebTitleCallBack = callBack;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Titles that arrive before a listener is set are not kept or replayed.
        if (mWebTitleCallBack != null) {
            mWebTitleCallBack.setWebTitle(title);
        }
    }
}
