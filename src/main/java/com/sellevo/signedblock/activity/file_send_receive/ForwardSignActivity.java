/*
 * Shows a PDF passed in through the intent, lets the user place signatures, dated stamps and
 * remarks on it through ForwardSignPresenter, and submits the signed result. The activity owns the
 * views, pickers and dialogs, while the presenter owns the open PDF, the sign list and the final
 * commit; the PDF is opened in initData and closed again in onDestroy. Handwritten signatures and
 * face-recognition images return through onActivityResult and are uploaded from a pool thread with
 * an AES-encrypted parameter block and an SM2-encrypted random value. Each upload then sends a
 * second encrypted request: a signature refreshes the presenter's sign list, and a
 * face-recognition result commits the sign.
 */
package com.sellevo.signedblock.activity.file_send_receive;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.widget.OnPasswordInputFinishText;
import com.sellevo.signedblock.activity.widget.PopEnterPassword;
import com.sellevo.signedblock.adapter.PdfViewPagerAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.body.AddSignBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.sign.SignFaceResultBody;
import com.sellevo.signedblock.dialog.AddTaskInstructionCommentsDialog;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.presenter.ForwardSignPresenter;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.PreferenceUtil;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.StatusBarUtil;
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

public class ForwardSignActivity extends BaseActivity {
    /**
     * Request code for the face-recognition screen; its result is read from a fixed path given by
     * DataUtil, not from the returned intent.
     */
    private static final int IDENTIFY_CODE = 0;//人脸识别
    /**
     * Third argument to AESOperator.encrypt in both upload methods, used together with the
     * per-request random value.
     */
    private static final String AES_PKEY = "AES_KEY_PLACEHOLDER";
    /**
     * Hex-encoded SM2 public key; Util.hexToByte turns it into bytes before SM2Utils.encrypt wraps
     * the random value sent as "key".
     */
    private static final String SM2_PUBLIC_KEY = "0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5";
    private String postId;
    /**
     * Last text typed into the remark dialog; it decides whether submitting asks for confirmation
     * first and is exposed through getRemark.
     */
    private String remark;
    private String loadPdfPath;
    private String fileName;
    private String TAG = "ForwardSignActivity";
    private PdfViewPagerAdapter mAdapter;
    @BindView(R.id.include_pdf_top_tv_total)
    TextView mTotalPage;
    @BindView(R.id.include_pdf_top_tv_current)
    TextView mCurrentPage;
    @BindView(R.id.rv_seal_list_wait_me_sign)
    RecyclerView mRecyclerView;
    @BindView(R.id.wait_me_seal_yviewpager)
    YViewPager mYViewPager;
    @BindView(R.id.cl_seal_show_wait_me_sign)
    ConstraintLayout mShowSealLayout;
    @BindView(R.id.btn_seal_commit)
    Button mBtnCommit;
    @BindView(R.id.include_pdf_top_tv_name)
    TextView mTvFileName;
    @BindView(R.id.tv_pick_sign_action)
    TextView mSignOrSeal;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.cl_pdf)
    ConstraintLayout mPdfLayout;
    /**
     * Created in the constructor, so it already exists before onCreate and every lifecycle
     * callback below can use it.
     */
    ForwardSignPresenter mPresenter;
    @BindView(R.id.btn_reject)
    Button btnReject;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.cl_bottom_layout)
    ConstraintLayout clBottomLayout;
    @BindView(R.id.cl_approval_seal_layout)
    ConstraintLayout clApprovalSealLayout;
    @BindView(R.id.tv_approval_status_tips)
    TextView tvApprovalStatusTips;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    public ForwardSignActivity() {
        mPresenter = new ForwardSignPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_task_approver_sign;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Shows the "more" icon and hides the base class toolbar; this layout's own toolbar is
        // padded under the status bar by ImmersionBar instead.
        findViewById(R.id.iv_more).setVisibility(View.VISIBLE);
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(ForwardSignActivity.this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        mTitle.setSelected(true);
        // All three extras are read without a null check; loadPdfPath goes straight into new File
        // in loadPDF.
        postId = getIntent().getStringExtra("postId");
        loadPdfPath = getIntent().getStringExtra("url");
        fileName = getIntent().getStringExtra("fileName");
        mTitle.setText(fileName);
        // The file name extra carries no extension, so ".pdf" is appended for the header but not
        // for the title.
        mTvFileName.setText(fileName + ".pdf");
        tvRemark.setVisibility(View.VISIBLE);
        // Rejecting is hidden on this screen while the remark entry stays visible.
        btnReject.setVisibility(View.GONE);

        PreferenceUtil.init(this);


        mSignOrSeal.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.sign, 0, 0);
        mSignOrSeal.setText(R.string.signature);
        // The PDF must be opened before initSign, because initSign and the page-count check below
        // both read the presenter's open document.
        loadPDF();

        // The constant 1 picks the presenter's signing mode; the pager, list, seal layout and
        // commit button are handed over so the presenter drives them.
        mPresenter.initSign(mRecyclerView, mYViewPager, 1, mShowSealLayout, mBtnCommit);

        // A zero page count means the file could not be rendered, so the screen closes right after
        // showing the toast.
        if (mPresenter.getPageCount() == 0) {
            Toaster.showShort(R.string.cannot_open_pdf_file);
            finish();
        }
    }

    /**
     * Opens the file in the presenter, which the adapter then reads pages from; with 12 pages the
     * header shows 12 total and 1 current, and with 0 pages both show 0.
     */
    private void loadPDF() {
        mPresenter.open(new File(loadPdfPath));

        mAdapter = new PdfViewPagerAdapter(this, mPresenter);
        mYViewPager.setAdapter(mAdapter);
        int pageCount = mPresenter.getPageCount();
        mTotalPage.setText(String.valueOf(pageCount));
        mCurrentPage.setText(String.valueOf(pageCount > 0 ? 1 : 0));
    }

    @Override
    protected void initEvent() {
        mYViewPager.addOnPageChangeListener(new YViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions are zero-based, so position 0 displays as page 1.
                mCurrentPage.setText(String.valueOf(position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_seal_commit, R.id.tv_pick_sign_action, R.id.tv_pick_date_action, R.id.tv_remark, R.id.btn_reject})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            // With no remark entered, the user must confirm through the dialog before
            // commitPostSign runs; pressing back in the dialog does nothing and leaves the screen
            // as it is.
            case R.id.btn_seal_commit:
                if (CommonUtils.isEmpty(remark)) {

                    new IosStyleDialog(mActivity).builder()
                            .setTitle("")
                            .setMsg(mActivity.getString(R.string.sure_not_add_remark))
                            .setPositiveButton(mActivity.getString(R.string.affirm_to_submit), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPresenter.commitPostSign();
                                }
                            })
                            .setNegativeButton(mActivity.getString(R.string.common_txt_back), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
                } else {
                    mPresenter.commitPostSign();
                }
                break;
            // Picks a font size first; the chosen size string, such as "15", is passed to addDate.
            case R.id.tv_pick_date_action:
                SinglePicker<String> picker2 = getStringSinglePicker("请先设置字体大小然后再添加日期");
                picker2.setOnItemPickListener(new OnItemPickListener<String>() {
                    @Override
                    public void onItemPicked(int index, String item) {
                        mPresenter.addDate(item);
                    }
                });

                picker2.show();
                break;
            // Picks a font size, then opens the comment dialog; the size is captured by the inner
            // lambda and used only once text is entered.
            case R.id.tv_remark:

                SinglePicker<String> picker = getStringSinglePicker("请先设置字体大小然后再添加批注");
                picker.setOnItemPickListener(new OnItemPickListener<String>() {
                    @Override
                    public void onItemPicked(int index, String item) {
                        AddTaskInstructionCommentsDialog dialog = new AddTaskInstructionCommentsDialog(mActivity, "添加指示/批注", message -> {
                            // The remark is stored even when empty, so clearing it brings back the
                            // confirmation on submit, but an empty text adds nothing to the PDF.
                            remark = message;
                            if (CommonUtils.isEmpty(message)) {
                                return;
                            }
                            mPresenter.addRemark(remark, item);
                        });
                        dialog.showDialog();
                    }
                });
                picker.show();
                break;
            case R.id.tv_pick_sign_action:

                clickSignListButton();
                break;
        }
    }

    /**
     * Builds a non-looping size wheel with 21 entries, "10" to "30", shared by the date and remark
     * flows; only the title differs.
     */
    private SinglePicker<String> getStringSinglePicker(String title) {
        SinglePicker<String> picker = new SinglePicker<>(this, new String[]{
                "10", "11", "12", "13", "14", "15", "16",
                "17", "18", "19", "20", "21", "22", "23",
                "24", "25", "26", "27", "28", "29", "30"});
        picker.setCanLoop(false);//禁用循环
        picker.setTopBackgroundColor(0xFFEEEEEE);
        picker.setTopHeight(50);
        picker.setTopLineColor(0xFF33B5E5);
        picker.setTopLineHeight(1);
        picker.setTitleText(title);
        picker.setTitleTextColor(0xFF333333);
        picker.setTitleTextSize(16);
        picker.setCancelTextColor(0xFF33B5E5);
        picker.setCancelTextSize(16);
        picker.setSubmitTextColor(0xFF33B5E5);
        picker.setSubmitTextSize(16);
        picker.setSelectedTextColor(0xFFEE0000);
        picker.setUnSelectedTextColor(0xFF999999);
        LineConfig config = new LineConfig();
        config.setColor(Color.BLUE);//线颜色
        config.setAlpha(120);//线透明度
        picker.setLineConfig(config);
        picker.setItemWidth(200);
        picker.setBackgroundColor(0xFFE1E1E1);
        // Both calls select the same entry: index 5 counts from "10" (index 0) to "15", so the
        // wheel opens on size 15.
        picker.setSelectedItem("15");
        picker.setSelectedIndex(5);
        return picker;
    }

    /**
     * Lets the presenter or other callers read the remark currently set on this screen.
     */
    public String getRemark() {
        return remark;
    }

    /**
     * 输入签章密码
     */
    public void showSignPwdBoard() {
        // The popup is created immediately but shown through post, which defers it until the
        // pager's message queue runs, so the anchor view is attached to a window when
        // showAtLocation is called.
        final PopEnterPassword popPwd = new PopEnterPassword(mActivity);
        mYViewPager.post(new Runnable() {
            @Override
            public void run() {
                popPwd.showAtLocation(mYViewPager, Gravity.CENTER, 0, 0);
            }
        });

        // Once the full password is typed, it goes to the presenter for checking; what happens
        // next is decided there.
        popPwd.initPasswordInput(mActivity, new OnPasswordInputFinishText() {
            @Override
            public void inputFinishText(String content) {
                mPresenter.checkOutSignPwd(content);
            }
        });
    }


    //点击签名/签章
    private void clickSignListButton() {
        // The presenter decides whether to show the signature or seal list and how the user adds
        // one.
        mPresenter.pickSignOrSeal();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result with non-null data is handled; resultCode is not checked, and a null intent
        // skips both cases, the face-recognition one included.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case IDENTIFY_CODE://人脸识别
                upLoadResult(DataUtil.getFaceRecognitionPath(mActivity));
                break;
            // Request code 100 returns a handwritten signature image whose saved path comes in the
            // "path" extra.
            case 100://手写签章
                String path = data.getStringExtra("path");
                Logger.d(TAG, " 1704  onActivityResult: 手写结果保存路径  " + path);
                uploadSign(path);
                break;

        }
    }

    /**
     * Shows a wait dialog, then builds the encrypted upload on a single pool thread so that
     * encryption and file setup run off the main thread; the network call itself is started back
     * on the UI thread.
     */
    private void uploadSign(final String path) {
        WaitDialog dialog = new WaitDialog((Activity) mContext, getString(R.string.loading));
        dialog.showDialog();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> srcParamMap = new HashMap<>();//业务参数
            // saveType "5" marks this upload as a handwritten signature; the face-recognition
            // upload sends "3" instead.
            srcParamMap.put("saveType", "5");
            String srcParamJsonStr = new Gson().toJson(srcParamMap);

            // A fresh 16-character random value per request is used to AES-encrypt the JSON and is
            // then SM2-encrypted into "key", so the server receives both halves together.
            String random = RandomUtil.getRandom(16);
            String encryDataJson = null;
            try {
                // If encryption throws, the stack trace is printed and the value stays null; the
                // request is still built and sent with that null.
                encryDataJson = AESOperator.getInstance().encrypt(random, srcParamJsonStr, AES_PKEY);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String key = null;
            try {
                key = SM2Utils.encrypt(Util.hexToByte(SM2_PUBLIC_KEY), random.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> paramsMap = new HashMap<>();//整体参数
            paramsMap.put("key", key);
            paramsMap.put("value", encryDataJson);
            final File file = new File(path);

            // The whole file is streamed as the "file" part under its own name, next to the key
            // and value fields.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // MultipartBody.Part is used to send also the actual file name
            final MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);


            Utils.runOnUiThread(() -> {
                // The activity may have been destroyed while the pool thread was working, so the
                // request is only started while it is still alive.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().uploadSingleFileOld(paramsMap, body)
                            .compose(RxUtil.schedulers(this))
                            .subscribe(new RxCallback<UploadFileBean>(this) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(UploadFileBean result, String showMsg) {
                                    String id = result.getId();
                                    // The server id of the uploaded image is registered as a
                                    // signature in a second request.
                                    addSign(id, path);
                                }

                                @Override
                                public void onFinish(boolean isError) {
                                    super.onFinish(isError);
                                    // The wait dialog is dismissed here whether the upload
                                    // succeeded or failed.
                                    dialog.dismiss();
                                }
                            });
                }
            });
        });
    }

    /**
     * Encrypts an AddSignBody with version "1.0" and the uploaded file id on the pool thread, then
     * posts it from the UI thread if the activity is still alive.
     */
    final void addSign(String id, String path) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            AddSignBody addSignBody = new AddSignBody("1.0", id);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(addSignBody);
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().addSign(globalBody)
                            .compose(RxUtil.schedulers(this))
                            .subscribe(new RxCallback<Object>(this) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(Object taskListBodys, String showMsg) {
                                    // Reloads the presenter's signature/seal list so the new
                                    // signature shows up.
                                    mPresenter.firstSetSignOrSealList();
                                }

                            });
                }
            });
        });


    }


    /**
     * Same encrypted multipart upload as uploadSign, but with saveType "3" and no wait dialog; on
     * success the returned id goes to commitId.
     */
    private void upLoadResult(String path) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> srcParamMap = new HashMap<>();//业务参数
            srcParamMap.put("saveType", "3");
            String srcParamJsonStr = new Gson().toJson(srcParamMap);

            String random = RandomUtil.getRandom(16);
            String encryDataJson = null;
            try {
                encryDataJson = AESOperator.getInstance().encrypt(random, srcParamJsonStr, AES_PKEY);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String key = null;
            try {
                key = SM2Utils.encrypt(Util.hexToByte(SM2_PUBLIC_KEY), random.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> paramsMap = new HashMap<>();//整体参数
            paramsMap.put("key", key);
            paramsMap.put("value", encryDataJson);
            final File file = new File(path);

            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // MultipartBody.Part is used to send also the actual file name
            final MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);


            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().uploadSingleFileOld(paramsMap, body)
                            .compose(RxUtil.schedulers(this))
                            .subscribe(new RxCallback<UploadFileBean>(this) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(UploadFileBean result, String showMsg) {
                                    String id = result.getId();
                                    commitId(id);
                                }
                            });
                }
            });
        });


    }

    /**
     * Reports the face-recognition file id in an encrypted SignFaceResultBody; only once the
     * server accepts it does the sign get committed.
     */
    final void commitId(String id) {

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SignFaceResultBody signFaceResultBody = new SignFaceResultBody(id);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(signFaceResultBody);

            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().signFaceResult(globalBody)
                            .compose(RxUtil.schedulers(this))
                            .subscribe(new RxCallback<Object>(this) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(Object taskListBodys, String showMsg) {
                                    // A successful face check leads straight into the presenter's
                                    // commit, the same call the submit button makes.
                                    mPresenter.commitPostSign();
                                }

                            });
                }
            });
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the presenter's PDF renderer opened in loadPDF, after the base class has done its
        // own teardown.
        mPresenter.closePdfRenderer();
    }
}
