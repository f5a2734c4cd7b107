/*
 * Shows a remote file in an embedded web view by passing its resolved address to the Office online
 * viewer, and offers two follow-ups on the same address. initData reads "url" and "fileName" from
 * the launching intent into fields, and both click handlers set in initEvent use those fields
 * later. The more label opens the resolved address in a separate web page, and the forward button
 * opens an email dialog built from the address and a display name.
 */
package com.sellevo.signedblock.activity.file_send_receive;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.dialog.DumpEmailDialog;
import com.sellevo.signedblock.presenter.WebViewPresenter;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.StringUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.web.WebViewActivity;

import im.delight.android.webview.AdvancedWebView;

public class PreviewFileActivity extends BaseActivity {

    @BindView(R.id.webView)
    AdvancedWebView webView;
    @BindView(R.id.btn_forward)
    Button btnForward;

    private WebViewPresenter mPresenter = new WebViewPresenter(this);

    private String url;
    /**
     * The file address is appended after "src=" in encoded form, so this prefix must stay the last
     * part of the viewer link.
     */
    private String urlPrefix = "https://view.officeapps.live.com/op/view.aspx?src=";

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(mActivity.getString(R.string.file_preview));
        mBaseTvMore.setText("下载文件");
    }

    private String fileName;

    @Override
    protected void initData() {


        url = getIntent().getStringExtra("url");
        fileName = getIntent().getStringExtra("fileName");
        // The client is configured before loadUrl so that the first navigation already goes
        // through it.
        mPresenter.webViewClient(webView,null);
        webView.setMixedContentAllowed(false);
        // Preview the file through the Office online viewer
        webView.loadUrl(urlPrefix + Uri.encode(YqlUtils.getRealUrl(url)));
        // Only the logged address is unencoded; the loaded one passes through Uri.encode.
        Logger.d("PreviewFileActivity","loadUrl=========" +urlPrefix + YqlUtils.getRealUrl(url));
    }

    @Override
    protected void initEvent() {
        mBaseTvMore.setOnClickListener(v -> WebViewActivity.open(mActivity, YqlUtils.getRealUrl(url)));
        btnForward.setOnClickListener(v -> clickDumpEmail());
    }

    /**
     * The suffix is "." plus the extension, unless fileName already contains that extension. With
     * extension "pdf", "report" gets ".pdf" and "report.pdf" gets "". The check is a substring
     * test, so "pdf_notes" also gets no suffix. An empty fileName returns before any dialog is
     * built.
     */
    public void clickDumpEmail() {
        String fileExtensionFromUrl = StringUtils.getFileExtensionFromUrl(url);
        Logger.d("PreviewFileActivity","fileExtensionFromUrl=========" +fileExtensionFromUrl);
        String newFileName = "."+fileExtensionFromUrl;
        if (CommonUtils.isEmpty(fileName)) {
            return;
        }
        if (fileName.contains(fileExtensionFromUrl)) {
            newFileName = "";
        }

        DumpEmailDialog dumpEmailDialog = new DumpEmailDialog(mActivity, DataUtil.getFilePathBeanList(url), DataUtil.getFileNameAndSuffixList(fileName, newFileName));
        dumpEmailDialog.showDialog();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_preview_file;
    }

}
