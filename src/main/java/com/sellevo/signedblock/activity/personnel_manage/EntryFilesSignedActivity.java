/*
 * Shows a downloaded onboarding PDF in a vertical pager so an employee can sign it with a personal
 * signature, then commits after a face check. EntryFilesSignedPresenter opens the file and also
 * serves as the pager's page source; the activity wires views to it and handles activity results.
 * A handwriting result with request code 100 is uploaded, registered through addSign(), and then
 * the presenter reloads its signature list. A request-code-0 result with RESULT_OK triggers the
 * commit.
 */
package com.sellevo.signedblock.activity.personnel_manage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.PdfViewPagerAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.body.AddSignBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.presenter.EntryFilesSignedPresenter;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.PreferenceUtil;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 入职材料签署（入职表 / 劳动合同）：显示已下载的 PDF，员工以个人签名签署，
 * 刷脸通过后提交。Intent 参数："url" 本地 PDF 路径，"companyId" 企业 id，"title" 标题。
 * 签章的放置、定位和提交都由 {@link EntryFilesSignedPresenter} 完成。
 */
public class EntryFilesSignedActivity extends BaseActivity {
    /** 个人签署 */
    private static final int IDENTITY_TYPE_PERSONAL = 1;
    /**
     * onActivityResult() compares against these two codes, so whatever starts the face check and
     * the handwriting screen must use the same values.
     */
    private static final int REQUEST_FACE = 0;
    private static final int REQUEST_HANDWRITING = 100;

    /**
     * Holds the opened PDF from initData() until closePdfRenderer() in onDestroy().
     */
    private final EntryFilesSignedPresenter mPresenter = new EntryFilesSignedPresenter(this);
    private YViewPager mYViewPager;
    private TextView mTvCurrentPage;
    private TextView mTvCommit;

    @Override
    protected int getLayout() {
        return R.layout.activity_entry_files_signed;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        // A missing or empty title falls back to the generic sign string; initData() later copies
        // the same text into the PDF header.
        mBaseTvTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.sign) : title);
        mYViewPager = findViewById(R.id.entry_files_yviewpager);
        mTvCurrentPage = findViewById(R.id.include_pdf_top_tv_current);
        mTvCommit = findViewById(R.id.tv_seal_commit_entry_files);
        // Starts disabled. Nothing in this activity enables it again; the view is passed to the
        // presenter in initSign().
        mTvCommit.setEnabled(false);
    }

    @Override
    protected void initData() {
        PreferenceUtil.init(this);
        String path = getIntent().getStringExtra("url");
        // Without a path, the screen closes before the presenter opens anything.
        if (TextUtils.isEmpty(path)) {
            Toaster.showShort(R.string.cannot_open_pdf_file);
            finish();
            return;
        }
        mPresenter.open(new File(path));
        // The presenter is the adapter's page source, so the pages come from the file it just
        // opened.
        mYViewPager.setAdapter(new PdfViewPagerAdapter(this, mPresenter));
        int pageCount = mPresenter.getPageCount();
        ((TextView) findViewById(R.id.include_pdf_top_tv_total)).setText(String.valueOf(pageCount));
        ((TextView) findViewById(R.id.include_pdf_top_tv_name)).setText(mBaseTvTitle.getText());
        // The page counter starts at 1 for a non-empty document and at 0 for an empty one.
        mTvCurrentPage.setText(String.valueOf(pageCount > 0 ? 1 : 0));
        RecyclerView sealList = findViewById(R.id.rv_seal_list_entry_files);
        // Signing is set up even for an empty document; the zero-page check below then closes the
        // screen.
        mPresenter.initSign(sealList, mYViewPager, IDENTITY_TYPE_PERSONAL,
                findViewById(R.id.cl_seal_show_entry_files), mTvCommit);
        if (pageCount == 0) {
            Toaster.showShort(R.string.cannot_open_pdf_file);
            finish();
        }
    }

    @Override
    protected void initEvent() {
        mYViewPager.addOnPageChangeListener(new YViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so position 2 shows page 3.
                mTvCurrentPage.setText(String.valueOf(position + 1));
            }
        });
        findViewById(R.id.iv_pick_sign_or_seal_entry_files).setOnClickListener(v -> mPresenter.pickSignOrSeal());
        findViewById(R.id.iv_select_date_entry_files).setOnClickListener(v -> mPresenter.addDate());
        // 提交前先做活体识别，结果在 onActivityResult 里处理
        mTvCommit.setOnClickListener(v -> mPresenter.face());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only RESULT_OK commits; any other result from the face check does nothing here.
            case REQUEST_FACE:
                if (resultCode == RESULT_OK) {
                    mPresenter.commitSignData();
                }
                break;
            case REQUEST_HANDWRITING:
                // The handwriting result is used whatever its result code, as long as it carries a
                // non-empty "path" extra.
                if (data != null) {
                    String path = data.getStringExtra("path");
                    if (!TextUtils.isEmpty(path)) {
                        uploadSign(path);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 上传手写签名（saveType 5），成功后登记为个人签名并刷新签章列表
     */
    private void uploadSign(String savePath) {
        // The dialog stays up across both threads. It is dismissed either when the activity is
        // already destroyed or in onFinish after the request.
        final WaitDialog dialog = new WaitDialog(this, getString(R.string.loading));
        dialog.showDialog();
        // Encryption and the multipart body are built on the single background thread; the request
        // itself is started back on the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, Object> map = new HashMap<>();
            map.put("saveType", "5");
            final String content = new Gson().toJson(map);
            // A fresh 16-character random key is made per upload. "value" carries the AESOperator
            // output for the JSON, and "key" carries the SM2 encryption of this random key's bytes
            // under the fixed hex key.
            String randomKey = RandomUtil.getRandom(16);
            String value = null;
            try {
                value = AESOperator.getInstance().encrypt(randomKey, content, "AES_KEY_PLACEHOLDER");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String key = null;
            try {
                key = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"), randomKey.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If either encryption threw, the exception is only printed and that entry is sent as
            // null.
            final Map<String, String> fileParams = new HashMap<>();
            fileParams.put("key", key);
            fileParams.put("value", value);
            File file = new File(savePath);
            // The whole file is sent as the "file" form part under its own file name.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
            Utils.runOnUiThread(() -> {
                // The activity may have closed while the background work ran; then only the dialog
                // is dismissed and no request is made.
                if (isDestroyed()) {
                    dialog.dismiss();
                    return;
                }
                RxManager.getMethod().uploadSingleFileOld(fileParams, part)
                        .compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<UploadFileBean>(this) {
                            @Override
                            public void onSuccess(UploadFileBean uploadFileBean, String msg) {
                                // The returned file id is what addSign() registers as the personal
                                // signature.
                                addSign(uploadFileBean.getId());
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                // The dialog is dismissed here rather than in onSuccess, so it
                                // also closes when the upload reports an error.
                                super.onFinish(isError);
                                dialog.dismiss();
                            }
                        });
            });
        });
    }

    /**
     * Second step after uploadSign(): builds an AddSignBody with "1.0" and the file id and
     * encrypts it off the UI thread, then posts it. On success, the presenter reloads its
     * signature and seal list so the new signature can be picked.
     */
    private void addSign(String id) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new AddSignBody("1.0", id));
            Utils.runOnUiThread(() -> {
                // As in uploadSign(), no request is made once the activity is destroyed.
                if (isDestroyed()) {
                    return;
                }
                RxManager.getMethod().addSign(globalBody)
                        .compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<Object>(this) {
                            @Override
                            public void onSuccess(Object result, String msg) {
                                mPresenter.firstSetSignOrSealList();
                            }
                        });
            });
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The renderer is closed after super.onDestroy(); this is the presenter's last use in the
        // activity.
        mPresenter.closePdfRenderer();
    }
}
