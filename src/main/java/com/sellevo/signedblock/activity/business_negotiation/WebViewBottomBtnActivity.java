/*
 * Shows a contract-template page in a WebView with native bottom buttons, and turns the page's
 * template data into a downloaded PDF that is either uploaded for chat or opened in the
 * sign-setting screen. The activity runs in two modes chosen by intentPage: 91 is a read-only
 * template preview with a collect icon, and any other value is an editing mode with two action
 * buttons. Buttons and the back key call page functions through javascript: URLs, and the page
 * answers through the JavaScriptObject bridge registered as pttq. File inputs in the page are
 * served by a native chooser whose pending ValueCallback fields are filled in onActivityResult or
 * cleared on cancel. onDestroy tears the WebView down and wipes its caches, storage and cookies.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.base.BaseResponse;
import com.sellevo.signedblock.bean.ContractTemplateDetailResult;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.business_negotiation.CancleCollectContractBody;
import com.sellevo.signedblock.body.business_negotiation.CollectContractBody;
import com.sellevo.signedblock.body.business_negotiation.ContractTemplateDetailBody;
import com.sellevo.signedblock.dialog.ConvertPdfLoadingDialog;
import com.sellevo.signedblock.manager.DiskCacheManager;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.presenter.WebViewPresenter;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.GlobalLayoutUtil;
import com.sellevo.signedblock.web.CustomChromeClient;
import com.sellevo.signedblock.web.CustomWebView;

import io.reactivex.Observable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewBottomBtnActivity extends BaseActivity implements CustomChromeClient.WebTitleCallBack {

    /**
     * Request code for the camera capture; onActivityResult uses it to answer a pending page
     * callback with cameraUri.
     */
    private static final int REQUEST_CAMERA = 1;

    /**
     * Request code shared by the gallery picker and the Word/PDF document picker; both return
     * their file in the result Intent.
     */
    private static final int REQUEST_CHOOSE = 2;

    @BindView(R.id.cwv_web_view)
    CustomWebView mWebView;

    @BindView(R.id.btn1)
    Button btn1;

    @BindView(R.id.btn2)
    Button btn2;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_collection_text)
    TextView tvCollectionText;

    @BindView(R.id.img_collection_icon)
    ImageView imgCollectionIcon;

    /**
     * Address loaded into the WebView; it is reset from the launch Intent whenever the activity
     * enters preview mode or starts editing.
     */
    private String url = null;

    /**
     * Pending file-input callback from the older openFileChooser overloads; only one may be open
     * at a time, and it is answered once, then set to null.
     */
    ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback from onShowFileChooser; each one must be answered, even with null, before
     * it is replaced or the page gets no reply.
     */
    ValueCallback<Uri[]> mUploadMessagesAboveL;
    /**
     * MediaStore row the camera writes into; it is kept so the result handler can return it to the
     * page.
     */
    private Uri cameraUri;

    /**
     * Holds "send_to_chat" when btn1 asked for the template, and null when btn2 did;
     * getTempCallback picks its branch from it.
     */
    private String btnClickType;

    /**
     * 91 selects template preview mode; any other value selects editing mode. The back handlers
     * switch it to 91 after going back.
     */
    private int intentPage = 0;

    private SignMainBean signMainBean = null;

    /**
     * Mirrors the server's collect flag for this template; the collect icon click reads it to
     * choose between collecting and cancelling.
     */
    boolean collectStatus;

    private WebViewPresenter mPresenter = new WebViewPresenter(this);

    private String contractTemplateId;


    /**
     * Launches the screen; the extra keys here must match the ones initData reads, and
     * signMainBean travels as a Parcelable.
     */
    public static void open(Context context, String url, int intentPage, String contractTemplateId, SignMainBean signMainBean) {
        Intent intent = new Intent(context, WebViewBottomBtnActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("intentPage", intentPage);
        intent.putExtra("contractTemplateId", contractTemplateId);
        intent.putExtra("signMainBean", signMainBean);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden because this layout brings its own title bar, which
        // ImmersionBar pads below the status bar.
        mBaseToolbar.setVisibility(View.GONE);
        new GlobalLayoutUtil(mActivity).init();
        ImmersionBar.with(this).titleBar(findViewById(R.id.rejected_tl)).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();


    }

    @Override
    protected void initEvent() {


        // Back arrow: if the WebView has history it goes back and relabels the UI for preview mode
        // without reloading; otherwise it asks the page to run showSaveTemp(), and the screen
        // stays open until page script calls back through the bridge.
        ivBack.setOnClickListener((view) -> {
            if (mWebView.canGoBack()) {
                mWebView.goBack(); // goBack()表示返回WebView的上一页面
                intentPage = 91;
                loadUrlAndDealView(false);
            } else {
                // loadUrl is posted to the WebView so the call runs on its thread after the click
                // returns.
                mWebView.post(() -> mWebView.loadUrl("javascript:showSaveTemp()"));

            }
        });


        btn1.setOnClickListener((view) -> {

            // The label is the mode flag: "使用该模板" appears only in preview mode, so tapping it
            // switches to editing (intentPage 0) and reloads the launch URL with the editing
            // buttons.
            if (btn1.getText().toString().equals("使用该模板")) {
                intentPage = 0;
                url = getIntent().getStringExtra("url");
                LogUtils.d("使用该模板" + url);
                loadUrlAndDealView(true);

            } else {
                // In editing mode btn1 marks the request as send-to-chat before asking the page
                // for its template; getTempCallback then downloads the PDF and uploads it.
                btnClickType = "send_to_chat";
                mWebView.post(() -> mWebView.loadUrl("javascript:getTemp()"));
            }

        });


        btn2.setOnClickListener((view) -> {
            // btn2 clears the marker so the same getTemp() reply takes the sign-setting path
            // instead.
            btnClickType = null;
            mWebView.post(() -> mWebView.loadUrl("javascript:getTemp()"));
        });


        // The collect icon only gets a click handler when intentPage is already 91 at this point;
        // editing mode hides the icon anyway.
        if (intentPage == 91) {

            imgCollectionIcon.setOnClickListener(v -> {

                if (!collectStatus) {
                    collectContract();
                } else {
                    cancleContract();
                }

            });
        }


        // Routes page title events to setWebTitle, which ignores them so the header keeps the text
        // set by loadUrlAndDealView.
        mWebView.setWebTitleCallback(this);
    }


    /**
     * Collects the template. The work is queued on the single-thread pool and immediately hopped
     * back to the UI thread, where the activity is checked for liveness before the request is
     * built and subscribed.
     */
    public void collectContract() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {

            if (mActivity == null || mActivity.isDestroyed()) return;

            CollectContractBody body = null;
            // Type 1 collects against the current user id; any other type collects against the
            // signMainBean id. signMainBean must be present, since getType() is read directly.
            if (signMainBean.getType() == 1) {
                body = new CollectContractBody(contractTemplateId, UserManager.getInstance().getUserId(), null, null);
            } else {

                body = new CollectContractBody(contractTemplateId, null, signMainBean.getId(), null);
            }


            // Request bodies are passed through CustomEncryptUtil before sending; the same pattern
            // is used for cancel and detail requests.
            GlobalBody body1 = CustomEncryptUtil.customEncrypt(body);

            RxManager.getMethod().collectContractTempalte(body1)
                    .compose(RxUtil.schedulers(mActivity))
                    .subscribe(new CollectContractCallback(this, mActivity));
        }));


    }


    /**
     * Cancels a collect for contractTemplateId, using the same pool-to-UI-thread hop and liveness
     * check as collectContract.
     */
    public void cancleContract() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {

            if (mActivity == null || mActivity.isDestroyed()) return;

            CancleCollectContractBody body = new CancleCollectContractBody(contractTemplateId);


            GlobalBody body1 = CustomEncryptUtil.customEncrypt(body);

            RxManager.getMethod().cancleContractTemplate(body1)
                    .compose(RxUtil.schedulers(mActivity))
                    .subscribe(new CancelCollectContractCallback(this, mActivity));
        }));


    }


    @Override
    protected void initData() {
        // Reads the launch extras before anything uses them; intentPage defaults to 0, which is
        // editing mode.
        intentPage = getIntent().getIntExtra("intentPage", 0);

        signMainBean = getIntent().getParcelableExtra("signMainBean");

        contractTemplateId = getIntent().getStringExtra("contractTemplateId");

        url = getIntent().getStringExtra("url");
        // The bridge is added before the first loadUrl because WebView applies added interfaces
        // only on the next page load; page script reaches it as window.pttq.
        mWebView.addJavascriptInterface(new JavaScriptObject(), "pttq");
        loadUrlAndDealView(true);


        // In preview mode the template detail is fetched only to show the collect state: the icon
        // is set to sure_collection or cancel_collection and collectStatus is kept in step.
        if (intentPage == 91) {
            ContractTemplateDetailBody body = new ContractTemplateDetailBody(contractTemplateId);


            GlobalBody body1 = CustomEncryptUtil.customEncrypt(body);

            RxManager.getMethod().contractTemplateDetail(body1)
                    .compose(RxUtil.schedulers(mActivity))
                    .subscribe(new RxCallback<ContractTemplateDetailResult>(mActivity) {
                        @Override
                        public void onSuccess(ContractTemplateDetailResult templateDetailResult, String count) {

                            if (templateDetailResult.getCollectStatus()) {
                                collectStatus = true;
                                imgCollectionIcon.setImageResource(R.mipmap.sure_collection);
                            } else {
                                imgCollectionIcon.setImageResource(R.mipmap.cancel_collection);
                                collectStatus = false;
                            }


                        }
                    });

        }


    }

    /**
     * Applies the UI for the current intentPage, then (re)installs JavaScript, the WebView client
     * and the chrome client. The page is loaded only when isInitLoadUrl is true; the back handlers
     * pass false because goBack already shows a page.
     */
    private void loadUrlAndDealView(boolean isInitLoadUrl) {
        if (intentPage == 91) {
            // Preview mode always shows the launch URL, so url is reset from the Intent here.
            url = getIntent().getStringExtra("url");
            tvTitle.setText("合同名称");
            btn1.setText("使用该模板");
            btn2.setVisibility(View.GONE);
        } else {
            // Editing mode shows both buttons and hides the collect icon and its text.
            tvTitle.setText("编辑模板");
            btn1.setText("发送至聊天确认");
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.VISIBLE);
            imgCollectionIcon.setVisibility(View.GONE);
            tvCollectionText.setVisibility(View.GONE);

        }


        // JavaScript must be on for the javascript: calls and the pttq bridge to work.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());
        // 加载需要显示的网页
        if (isInitLoadUrl) {
            mWebView.loadUrl(url);

        }
    }


    /**
     * Hardware back mirrors the back arrow: go back in WebView history in preview mode if
     * possible, otherwise hand control to the page's showSaveTemp(). Returning true in both cases
     * keeps the system from finishing the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack(); // goBack()表示返回WebView的上一页面
            intentPage = 91;
            loadUrlAndDealView(false);
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mWebView.post(() -> mWebView.loadUrl("javascript:showSaveTemp()"));
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Bridges page file inputs to native pickers. The three openFileChooser overloads serve older
     * WebView versions, which call them by name, and all funnel into the two-argument form.
     * onShowFileChooser serves current versions.
     */
    private class MyWebChromeClient extends WebChromeClient {

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            Log.d(TAG, "openFileChooser");

            // A second request is ignored while one legacy callback is still pending; the legacy
            // path never sets acceptType, so selectImage uses whatever value is left in that
            // field.
            if (mUploadMessage != null) return;
            mUploadMessage = valueCallback;
            selectImage(false);

        }

        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            openFileChooser(valueCallback, "");
        }


        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            openFileChooser(valueCallback, acceptType);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
            // Any earlier unanswered callback is answered with null first, so that input is
            // released before the new one is stored.
            if (mUploadMessagesAboveL != null) {
                mUploadMessagesAboveL.onReceiveValue(null);
            }
            mUploadMessagesAboveL = callback;
            boolean capture = fileChooserParams.isCaptureEnabled();
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            // Only the first accept type is kept; selectImage checks it for "image" to choose
            // between the photo dialog and the document picker.
            acceptType = acceptTypes[0];
            LogUtils.d("acceptType=====" + acceptType);
            selectImage(capture);
            // Returning true tells WebView the app will answer the callback itself.
            return true;
        }

    }

    @Override
    public void setWebTitle(String title) {

    }


    /**
     * Answers both pending callbacks with null and clears them, so the page's input receives no
     * file and the next chooser can open. It is also called directly with a null dialog on early
     * exits.
     */
    private class ReOnCancelListener implements DialogInterface.OnCancelListener {
        public void onCancel(DialogInterface dialog) {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
            if (mUploadMessagesAboveL != null) {
                mUploadMessagesAboveL.onReceiveValue(null);
                mUploadMessagesAboveL = null;
            }
        }
    }

    /**
     * Picks the picker: no mounted external storage cancels at once; capture goes straight to the
     * camera; an accept type containing "image" offers camera or gallery; anything else, including
     * a null or empty accept type, opens the Word/PDF picker.
     */
    private void selectImage(boolean capture) {
        if (!checkSDcard(this)) {
            new ReOnCancelListener().onCancel(null);
            return;
        }

        if (capture) {
            openCamera();
        } else {


            if (!CommonUtils.isEmpty(acceptType) && acceptType.contains("image")) {


                showDialog(new String[]{"拍照", "图库"});

            } else {
                chosePdforWord();
            }
        }
    }

    /**
     * Items are copied into a CharSequence array for setItems; index 0 opens the camera and 1 the
     * gallery, and dismissing the dialog cancels the pending callbacks.
     */
    private void showDialog(String[] items) {

        CharSequence[] sq = new CharSequence[items.length];
        for (int i = 0; i < items.length; i++) {
            sq[i] = items[i];
        }
        new AlertDialog.Builder(this).setOnCancelListener(new ReOnCancelListener()).setItems(sq, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        openCamera();
                        break;
                    case 1:
                        chosePicture();
                        break;
                    default:
                        break;
                }
            }
        }).show();
    }

    /**
     * First accept type from the latest onShowFileChooser call; null until such a call arrives.
     */
    private String acceptType;

    private void chosePicture() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, null), REQUEST_CHOOSE);
    }

    private void chosePdforWord() {
        chooseFile(this, REQUEST_CHOOSE);
    }

    /**
     * 调用图库选择文件
     */
    public static void openDirChooseFile(Activity context, int requestCode, String[] chooseTypes) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        if (chooseTypes != null) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, chooseTypes);
        }
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 调用图库选择doc/pdf文件
     */
    public static void chooseFile(Activity context, int requestCode) {
        // Limits the picker to .doc, .docx and PDF MIME types; the middle string is joined from
        // two parts.
        openDirChooseFile(context, requestCode, new String[]{
                "application/msword",
                "application/vnd.openxmlformats-officedocument" + ".wordprocessingml.document",
                "application/pdf"});
    }

    /**
     * Legacy-path check of a picked file: it is accepted if the resolver reports image/png or
     * image/jpeg, or the URI path ends in .png, .PNG, .jpg or .JPG. Otherwise a toast is shown and
     * null is returned, so the page receives no file.
     */
    private Uri afterChosePic(Intent data) {
        if (data != null && data.getData() != null) {
            String path = data.getData().getPath();
            String type = getContentResolver().getType(data.getData());
            if ("image/png".equals(type) || "image/jpeg".equals(type) || (path != null && (path.endsWith(".png") || path.endsWith(".PNG") || path.endsWith(".jpg") || path.endsWith((".JPG"))))) {
                return data.getData();
            } else {
                Toaster.showShort("上传的图片仅支持png或jpg格式");
            }
        }
        return null;

    }

    private void openCamera() {
        RxPermissions rxPermissions = new RxPermissions(this);
        String[] permissions = new String[1];
        permissions[0] = Manifest.permission.CAMERA;
        // The permission request is tied to the activity lifecycle through RxUtil.lifeCycle; a
        // denial shows a toast and cancels the pending callbacks so the page is not left waiting.
        rxPermissions.request(permissions).compose(RxUtil.lifeCycle(this)).subscribe(granted -> {
            if (granted) {

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                //指定图片路径
                String timeStamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, timeStamp);
                // A new MediaStore image row, titled with the timestamp, is created and passed as
                // EXTRA_OUTPUT, so the camera app writes the photo there and cameraUri can be
                // returned afterwards.
                cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                // Builds a timestamped .jpg path under a subfolder of the app's external files
                // directory and passes it to YqlUtils.dealWebViewFile.
                File path = getExternalFilesDir(null);
                File file = new File(path, "示例企业");
                YqlUtils.dealWebViewFile(new File(file, System.currentTimeMillis() + ".jpg").getPath());
                startActivityForResult(intent, REQUEST_CAMERA);

            } else {
                Toaster.showShort(R.string.please_open_camera_permissions_tips);
                new ReOnCancelListener().onCancel(null);
            }
        });
    }

    /**
     * Delivers a picker result to whichever callback is pending. The modern callback is served
     * first by onActivityResultAboveL; the legacy one then receives cameraUri for a camera result,
     * the checked picked file for a chooser result, or null when the result was not RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (null != mUploadMessagesAboveL) {
            onActivityResultAboveL(requestCode, resultCode, data);
        }

        if (mUploadMessage == null) {
            return;
        }

        Uri result = null;
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            result = cameraUri;
        }

        if (requestCode == REQUEST_CHOOSE && resultCode == RESULT_OK) {
            result = afterChosePic(data);
        }

        mUploadMessage.onReceiveValue(result);
        mUploadMessage = null;
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the array for the modern callback: the camera gives cameraUri; the chooser gives the
     * returned data string as one URI, or a URI parsed from cameraUri's path when no Intent came
     * back. Any other outcome sends null, which the page reads as cancel.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        Uri[] results = null;

        // Check that the response is a good one
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            results = new Uri[]{cameraUri};
        }

        if (requestCode == REQUEST_CHOOSE && resultCode == RESULT_OK) {
            if (data == null) {
                results = new Uri[]{Uri.parse(cameraUri.getPath())};
            } else {
                String dataString = data.getDataString();
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        mUploadMessagesAboveL.onReceiveValue(results);
        mUploadMessagesAboveL = null;
    }

    private class MyWebViewClient extends WebViewClient {

        public MyWebViewClient() {
        }

        /**
         * Every navigation is loaded in this same WebView instead of leaving for an external
         * browser.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;


        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d(TAG, "URL地址:" + url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.i(TAG, "onPageFinished");
            super.onPageFinished(view, url);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_webview_bottom_btn;
    }

    /**
     * Turns the page's file name into a safe cache file name: only the last path segment is kept,
     * "." and ".." become empty, and ".pdf" is appended. Examples: "a/b/合同.docx" becomes
     * "合同.docx.pdf", "../x" becomes "x.pdf", and null or ".." becomes ".pdf".
     */
    private static String localPdfName(String fileName) {
        String name = new File(fileName == null ? "" : fileName).getName();
        if (name.equals(".") || name.equals("..")) {
            name = "";
        }
        return name + ".pdf";
    }


    public class JavaScriptObject {


        /**
         * Reply to getTemp(): a JSON object with fileId, fileName and completeUrl. A null, empty
         * or "{}"-containing reply closes the screen instead.
         */
        @JavascriptInterface
        public void getTempCallback(String json) {

            Log.d("JavaScriptObject", "callback json" + json);
            if ((json == null || CommonUtils.isEmpty(json)) || json.contains("{}")) {
                Log.d("JavaScriptObject", "saveTempCallback");

                mActivity.finish();
                return;
            }


            try {
                // optString gives "" for any missing key, so later steps receive empty strings
                // rather than null.
                JSONObject jsonObject = new JSONObject(json);
                String fileId = jsonObject.optString("fileId");
                String fileName = jsonObject.optString("fileName");
                String completeUrl = jsonObject.optString("completeUrl");
                Log.d("JavaScriptObject fileId", fileId);
                Log.d("JavaScriptObject pdfUrl", completeUrl);

                // Send-to-chat: completeUrl is downloaded as given into the disk cache, then the
                // file is uploaded with isBatch and isNeedConvert set and jumpPage 0.
                if (!CommonUtils.isEmpty(btnClickType) && btnClickType.equals("send_to_chat")) {


                    String savePdfPath = DiskUtils.getDiskCacheFile(mContext, localPdfName(fileName));
                    // The list holds the single downloaded path; since that name ends in ".pdf",
                    // uploadSingleFileNew sends it through the single-file upload branch.
                    List<String> filePathList = new ArrayList<>();
                    filePathList.add(savePdfPath);


                    FileDownloadUtil.getInstance().startDownLoadFileSingle(completeUrl, savePdfPath, new FileDownloadUtil.SimpleDownloadListener() {
                        @Override
                        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                            super.taskEnd(task, cause, realCause);
                            switch (cause) {
                                case COMPLETED:
                                    uploadSingleFileNew(fileName, null, filePathList, true, 0, true);
                                    break;
                                default:
                                    Toaster.showShort(R.string.download_pdf_file_error);
                                    break;
                            }
                        }
                    });


                } else {

                    // Sign-setting path: the URL goes through YqlUtils.getRealUrl before download,
                    // and on success the local PDF, its name with and without extension, and
                    // fileId are handed to YqlIntentUtils.startSignSetting with code 103.
                    String filePath = DiskUtils.getDiskCacheFile(mActivity, localPdfName(fileName));
                    FileDownloadUtil.getInstance().startDownLoadFileSingle(YqlUtils.getRealUrl(completeUrl), filePath, new FileDownloadUtil.SimpleDownloadListener() {
                        @Override
                        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                            super.taskEnd(task, cause, realCause);
                            switch (cause) {
                                case COMPLETED:
                                    YqlIntentUtils.startSignSetting(mActivity, filePath, fileName,
                                        FileUtils.getFileNameNoExtension(fileName),
                                        fileId, "", 103);

                                    break;
                                default:
                                    Toaster.showShort(R.string.download_pdf_file_error);
                                    break;
                            }
                        }
                    });
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }


        }


        /**
         * The page calls this when it has finished saving on back; it closes the screen.
         */
        @JavascriptInterface
        public void saveTempCallback() {
            Log.d("JavaScriptObject", "saveTempCallback");

            mActivity.finish();
        }
    }


    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before being destroyed, then loading is stopped
        // and its history, cache, databases and web storage are cleared.
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearCache(true);
            Log.d("JavaScriptObject===", "onDestroy");
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
            WebStorage.getInstance().deleteAllData();


            // CookieManager is shared by every WebView in the process, so these calls clear
            // cookies app-wide. API 21 and later persist the change with flush, and older versions
            // use CookieSyncManager.sync.
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //  清空所有Cookie
                cookieManager.removeSessionCookies(null);
                cookieManager.removeAllCookie();
                cookieManager.flush();
            } else {

                cookieManager.removeSessionCookies(null);
                cookieManager.removeAllCookie();
                CookieSyncManager.getInstance().sync();
            }

            mWebView.clearView();
            mWebView.removeAllViews();
            // destroy runs last, after every other call on the WebView, and before
            // super.onDestroy.
            mWebView.destroy();
        }
        super.onDestroy();
    }

    /**
     * True only when external storage reports MEDIA_MOUNTED; otherwise a toast asks for a storage
     * card and false is returned.
     */
    public static boolean checkSDcard(Context context) {
        boolean flag = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (!flag) {
            Toaster.showShort("请插入手机存储卡再使用本功能");
        }

        return flag;
    }

    /**
     * Uploads local files on the single-thread pool and subscribes on the UI thread. filePathList
     * must hold at least one path, since element 0 is logged before anything else. In batch mode
     * the last file's extension picks the endpoint: images go to uploadImgToPdf, .doc or .docx to
     * uploadWordToPdf, and anything else sends only the first file as one part. Without conversion
     * the whole map goes to batchUploadFile, and outside batch mode only the first file is sent.
     */
    public void uploadSingleFileNew(String fileName, ConvertPdfLoadingDialog dialog, List<String> filePathList, boolean isBatch, int jumpPage
        , boolean isNeedConvert) {

        Logger.d("uploadSingleFileNew list aaa", filePathList.get(0));
        Logger.d("uploadSingleFileNew jumpPage", jumpPage + "");
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            Observable<BaseResponse<UploadFileBean>> observable;

            if (isBatch) {

                // LinkedHashMap keeps parts in list order; two files with the same name and type
                // produce the same key, so the later one replaces the earlier.
                Map<String, RequestBody> params = new LinkedHashMap<>();
                String fileNameat = null;
                for (int i = 0; i < filePathList.size(); i++) {
                    File file = new File(filePathList.get(i));
                    fileNameat = file.getName();
                    if (fileNameat.endsWith(".doc") || fileNameat.endsWith(".docx")) {


                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // The key embeds a filename attribute after the field name, so each map
                        // entry carries both the field ("file" for Word, "files" otherwise) and
                        // the file's name.
                        params.put("file\"; filename=\"" + file.getName(), body);
                    } else {
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        params.put("files\"; filename=\"" + file.getName(), body);
                    }
                }
                LogUtils.d("文件单个 fileName" + fileNameat);


                if (isNeedConvert) {
                    if (fileNameat.endsWith(".png") || fileNameat.endsWith(".PNG") || fileNameat.endsWith(".jpg") || fileNameat.endsWith((".JPG"))
                        || fileNameat.endsWith(".jpeg") || fileNameat.endsWith((".JPEG"))) {
                        observable = RxManager.getMethod().uploadImgToPdf(params);
                        LogUtils.d("需要转化 文件单个 上传 uploadImgToPdf ");
                    } else if (fileNameat.endsWith(".doc") || fileNameat.endsWith(".docx")) {
                        observable = RxManager.getMethod().uploadWordToPdf(params);
                        LogUtils.d("需要转化 文件单个 上传 uploadWordToPdf ");
                    } else {
                        File file = new File(filePathList.get(0));
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
                        observable = RxManager.getMethod().uploadSingleFileNew(part);
                        LogUtils.d("文件单个 NeedConvertFile uploadSingleFileNew ");
                    }
                } else {
                    observable = RxManager.getMethod().batchUploadFile(params);
                    LogUtils.d("不需要转化 文件单个 上传 uploadSingleFileNew ");
                }

            } else {
                MultipartBody.Part part;
                File file = new File(filePathList.get(0));
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                part = MultipartBody.Part.createFormData("file", file.getName(), body);
                observable = RxManager.getMethod().uploadSingleFileNew(part);

                LogUtils.d("文件单个 上传 file.getName() " + file.getName());
            }


            // The Observable is built off the UI thread, but subscription happens on the UI
            // thread, and only while the activity is alive. ConvertPdfUploadCallback receives
            // jumpPage and the optional loading dialog.
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) return;
                observable.compose(RxUtil.schedulers(mActivity))
                    .subscribe(new ConvertPdfUploadCallback(this, mActivity, jumpPage, dialog));
            });
        });
    }


    /**
     * Fetches a converted PDF: the real URL is resolved, DiskCacheManager supplies a save path for
     * that URL, and on completion MyGroupListActivity opens with the file's name, URL and id. The
     * download is then registered in the disk cache through flushFile. On any other end cause a
     * toast is shown, and the loading dialog, if any, is dismissed in both cases.
     */
    final void downloadConvertPdf(UploadFileBean bean, ConvertPdfLoadingDialog loadingDialog) {
        Logger.d(TAG, "downloadConvertPdf getUrl" + bean.getFileUrl());
        Logger.d(TAG, "downloadConvertPdf downloadUrl" + YqlUtils.getRealUrl(bean.getFileUrl()));
        final String downloadUrl = YqlUtils.getRealUrl(bean.getFileUrl());
        final String savePdfPath = DiskCacheManager.getInstance().getSavePdfPath(downloadUrl);
        Logger.d(TAG, "downloadConvertPdf savePdfPath" + savePdfPath);
        FileDownloadUtil.getInstance().startDownLoadFileSingle(downloadUrl, savePdfPath, new FileDownloadUtil.SimpleDownloadListener() {

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                super.taskEnd(task, cause, realCause);
                switch (cause) {
                    case COMPLETED:
                        MyGroupListActivity.open(mActivity, bean.getFileName(), downloadUrl, bean.getId());
                        //缓存
                        DiskCacheManager.getInstance().flushFile(downloadUrl, savePdfPath, bean.getFileName());
                        break;
                    default:
                        Toaster.showShort(R.string.download_pdf_file_error);
                        break;
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }
}
