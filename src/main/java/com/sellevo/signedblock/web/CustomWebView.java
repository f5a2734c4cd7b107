/*
 * Configures a web view for scripted pages, keeps each followed link inside the view and hands
 * page titles to a listener through its own chrome client.
 */
package com.sellevo.signedblock.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import im.delight.android.webview.AdvancedWebView;

/**
 * 通用 WebView：打开 js、本地存储，链接在本页打开，网页标题通过 CustomChromeClient 回调
 */
public class CustomWebView extends AdvancedWebView {

    /**
     * Created with the view and installed in init, so setWebTitleCallback works before or after
     * loading starts.
     */
    private final CustomChromeClient mChromeClient = new CustomChromeClient();

    public CustomWebView(Context context) {
        super(context);
        init();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true after loadUrl marks the navigation as handled here, so links stay
                // in this view.
                return true;
            }
        });
        setWebChromeClient(mChromeClient);
    }

    /**
     * 网页标题回调
     */
    public void setWebTitleCallback(CustomChromeClient.WebTitleCallBack callBack) {
        mChromeClient.setWebTitleCallBack(callBack);
    }
}
