/*
 * Hosts a web page in a WebView and lets the page's file inputs use the system camera or picker.
 * initView sets up the WebView and a WebChromeClient that drives the progress bar, fills in the
 * title when no fixed title was passed, and starts the chooser activity for file inputs. initData
 * then loads the url. The chooser's callback waits in mFilePathCallback until onActivityResult
 * hands the picked files, or null, back to the page. Back presses walk through the page history
 * before the screen closes.
 */
package com.sellevo.signedblock.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;

/**
 * 带拍照/选图上传能力的网页页（如"极速签约"）：
 * 网页里的 &lt;input type="file"&gt; 会打开系统的拍照或选图界面，结果回传给网页。
 * Intent 参数："url" 要打开的地址，"title" 标题（为空时用网页标题）。
 */
public class TakePictureWebViewActivity extends BaseActivity {
    /**
     * Request code that lets onActivityResult recognise the file chooser's answer.
     */
    private static final int REQUEST_FILE_CHOOSER = 10001;

    private WebView mWebView;
    private ProgressBar mProgressBar;
    /**
     * Callback of the file request the page is waiting on, or null when none is pending; each
     * stored callback is answered once, with files or with null.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Title from the intent; when it is non-empty it is kept and page titles are ignored.
     */
    private String mFixedTitle;

    @Override
    protected int getLayout() {
        return R.layout.activity_take_picture_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView(Bundle savedInstanceState) {
        mFixedTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(mFixedTitle)) {
            mBaseTvTitle.setText(mFixedTitle);
        }
        mWebView = findViewById(R.id.take_picture_web_view);
        mProgressBar = findViewById(R.id.take_picture_web_progress);
        WebSettings settings = mWebView.getSettings();
        // Scripts and DOM storage are enabled for the page's own logic, and file access lets it
        // read local files.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // A wide viewport with overview mode scales the page to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar hides once loading reaches 100 and reappears when a new load starts.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // An empty page title never replaces the current title.
                if (TextUtils.isEmpty(mFixedTitle) && !TextUtils.isEmpty(title)) {
                    mBaseTvTitle.setText(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // only one chooser at a time; an unanswered one is cancelled
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                }
                mFilePathCallback = filePathCallback;
                try {
                    // createIntent builds the chooser intent from the page's input element, such
                    // as its accepted file types.
                    startActivityForResult(fileChooserParams.createIntent(), REQUEST_FILE_CHOOSER);
                } catch (Exception e) {
                    // If no activity can handle the intent, the pending callback is dropped, and
                    // returning false tells the WebView that no chooser was shown.
                    mFilePathCallback = null;
                    return false;
                }
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or results with no pending callback, are left alone.
        if (requestCode == REQUEST_FILE_CHOOSER && mFilePathCallback != null) {
            // parseResult gives null for a cancelled pick, which tells the page no file was
            // chosen; the callback is then cleared for the next request.
            mFilePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            mFilePathCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page's history and closes the screen only when there is no
        // page left to go back to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // Loading is stopped and the WebView destroyed, since it is not used after the
            // activity ends.
            mWebView.stopLoading();
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
