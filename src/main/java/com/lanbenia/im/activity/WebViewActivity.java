/*
 * In-app browser that loads a URL handed over by startWebViewActivity and shows the title passed
 * with it. onCreate sets up the status bar spacing, configures the WebView and its clients, then
 * loads the URL with a loading indicator that onPageFinished dismisses. Back steps through the
 * page history before closing the screen, and the WebView is destroyed together with the activity.
 */
package com.lanbenia.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.R;
import com.lanbenia.im.utils.CheckTools;
import com.lanbenia.im.widget.LollipopFixedWebView;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.v_status_bar)
    View vStatusBar;

    @BindView(R.id.webview)
    LollipopFixedWebView mWebView;

    private static final String EXTRA_WEBVIEW_URL = "EXTRA_WEBVIEW_URL";
    private static final String EXTRA_WEBVIEW_TITLE = "EXTRA_WEBVIEW_TITLE";

    /**
     * Puts the title and URL under the two extra keys this screen reads back; a null or empty URL
     * leaves the page blank.
     */
    public static void startWebViewActivity(Activity activity, String title, String url) {
        Intent intent = new Intent();
        intent.setClass(activity, WebViewActivity.class);
        intent.putExtra(EXTRA_WEBVIEW_TITLE, title);
        intent.putExtra(EXTRA_WEBVIEW_URL, url);
        activity.startActivity(intent);
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * No presenter: this screen only drives the WebView.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_webview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // titleBar makes the placeholder view take the status bar's height, so the page starts
        // below the system status bar.
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        WebSettings webSettings = mWebView.getSettings();

        // LOAD_NO_CACHE fetches every page from the network instead of the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true); //添加localStorage相关支持
        webSettings.setDatabaseEnabled(true);//H5的缓存打开数据库
        // Wide viewport together with overview mode lets a page open zoomed out to fit the screen
        // width.
        webSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);

        mWebView.setWebChromeClient(new WebViewActivity.CustomChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Hides the indicator shown before the first load; it also runs after later pages
                // finish.
                dismissLoading();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // SSL errors cancel the request
                handler.cancel();
            }
        });
        String url = getIntent().getStringExtra(EXTRA_WEBVIEW_URL);
        // With a missing or empty URL nothing is loaded and no indicator is shown.
        if (!TextUtils.isEmpty(url)) {
            showLoading();
            mWebView.loadUrl(url);
        }
    }


    @Override
    protected String title() {
        String title = getIntent().getStringExtra(EXTRA_WEBVIEW_TITLE);
        // A missing title becomes an empty string, so the bar never shows null.
        return CheckTools.isEmpty(title) ? "" : title;
    }

    /**
     * Only forwards the page title to the default handler, so the bar keeps the title from the
     * intent.
     */
    public class CustomChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onBackPressed() {
        // webView 支持向前按步骤返回
        if (mWebView.canGoBack())
            mWebView.goBack();//返回上一页面
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the WebView after the base onDestroy releases its page and resources.
        if (mWebView != null)
            mWebView.destroy();
    }
}
