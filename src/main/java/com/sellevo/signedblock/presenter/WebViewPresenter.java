/*
 * Shared setup for web preview screens. webViewClient installs a client that keeps link navigation
 * inside the given WebView and shows an optional progress bar while each page loads. leave closes
 * the host activity.
 */
package com.sellevo.signedblock.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import im.delight.android.webview.AdvancedWebView;

/**
 * 网页预览页面的公共处理：页面在当前 WebView 中打开，加载时显示进度条
 */
public class WebViewPresenter {
    private final Activity mActivity;

    public WebViewPresenter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * @param webView     显示网页的 WebView
     * @param progressBar 加载进度条，可为 null
     */
    public void webViewClient(AdvancedWebView webView, ProgressBar progressBar) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 链接在当前页面中打开
                view.loadUrl(url);
                // Returning true after loadUrl tells the WebView that this code has handled the
                // navigation, so the link loads in this same view.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The bar is shown again by the next onPageStarted. A null bar makes both
                // callbacks skip the visibility change.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 离开页面
     */
    public void leave() {
        mActivity.finish();
    }
}
