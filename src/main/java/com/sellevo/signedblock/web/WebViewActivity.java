/*
 * Shows a URL passed in the starting intent in a full web view and uses each page's title as the
 * screen title. Back steps through the page history before leaving the screen, and the view is
 * stopped and destroyed when the screen goes.
 */
package com.sellevo.signedblock.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;

/**
 * 网页页面：标题取网页标题
 */
public class WebViewActivity extends BaseActivity implements CustomChromeClient.WebTitleCallBack {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_WEB_TYPE = "webType";

    private CustomWebView mWebView;

    public static void open(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * @param webType 页面类型，随 Intent 传入
     */
    public static void open(Context context, String url, int webType) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_WEB_TYPE, webType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mWebView = findViewById(R.id.web_view);
        mWebView.setWebTitleCallback(this);
    }

    @Override
    protected void initData() {
        // Relies on initView having run first, as mWebView is set there.
        mWebView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void setWebTitle(String title) {
        mBaseTvTitle.setText(title);
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen only when the page history is empty.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Stops loading before destroying the view, and both run before the base class's own
        // teardown.
        mWebView.stopLoading();
        mWebView.destroy();
        super.onDestroy();
    }
}
