/*
 * Shows a contract PDF that waits for the current user's signature or seal, and submits the signed
 * result. Placement and submission are handled by WaitSignPresenter. initData reads the contract
 * bean, check data and PDF path from the launch intent, opens the file in the pager and hands the
 * views to the presenter. Handwritten signatures and face-recognition images return through
 * onActivityResult and are uploaded on a single background thread. The upload parameters are
 * AES-encrypted with a random 16-character key, that key is SM2-encrypted, and the returned file
 * id goes to a second encrypted request. Seal choices returned under request code 74 are copied
 * into the WaitMeSignViewData before the presenter adds them.
 */
package com.sellevo.signedblock.activity.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.InputCauseActivity;
import com.sellevo.signedblock.adapter.PdfViewPagerAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.CheckSignBean;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.bean.common.SignProcessBean;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.body.AddSignBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.sign.SignFaceResultBody;
import com.sellevo.signedblock.dialog.CheckSignDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.pop.ContractOptionPop;
import com.sellevo.signedblock.presenter.WaitSignPresenter;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.PreferenceUtil;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view.BaseSignRelativeLayout;
import com.sellevo.signedblock.view.yviewpager.YViewPager;
import com.sellevo.signedblock.view_data.sign.WaitMeSignViewData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WaitMeSignActivity extends BaseActivity {

    /**
     * Built during field initialisation with this activity, so it already exists when initView and
     * initData run; most screen actions below are delegated to it.
     */
    WaitSignPresenter mPresenter = new WaitSignPresenter(this);
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tl_wait_me_sign)
    Toolbar toolbar;
    @BindView(R.id.wait_me_seal_yviewpager)
    YViewPager mYViewPager;
    @BindView(R.id.rv_seal_list_wait_me_sign)
    RecyclerView mRecyclerView;
    private PdfViewPagerAdapter mAdapter;
    @BindView(R.id.include_pdf_top_tv_current)
    TextView mCurrentPage;
    @BindView(R.id.include_pdf_top_tv_total)
    TextView mTotalPage;
    @BindView(R.id.cl_pdf)
    ConstraintLayout mPdfLayout;
    @BindView(R.id.iv_pick_sign_or_seal_wait_me_sign)
    TextView mSignOrSeal;
    @BindView(R.id.tv_seal_commit_wait_me_sign)
    TextView mTvCommit;

    @BindView(R.id.include_pdf_top_tv_name)
    TextView mTvFileName;
    @BindView(R.id.cl_seal_show_wait_me_sign)
    ConstraintLayout mShowSealLayout;
    @BindView(R.id.seal_cl_ride_seal)
    View mCLRideSeal;
    @BindView(R.id.seal_iv_ride_seal)
    ImageView mIvRideSeal;
    private String TAG = "WaitMeSignActivity";
    /**
     * Mutable screen state. initData fills in the contract and type, onActivityResult fills in the
     * seal choice, and getViewData returns this same instance.
     */
    private WaitMeSignViewData mViewData = new WaitMeSignViewData();
    @BindView(R.id.seal_rl_ride_seal_root)
    RelativeLayout mRlRideSealRoot;
    @BindView(R.id.seal_rl_ride_seal_container)
    BaseSignRelativeLayout mRlRideSealContainer;
    @BindView(R.id.seal_view_mask)
    View mViewMask;
    /**
     * Contract type copied from the bean in initData. A value of 1 gives the signature icon and
     * text. A value above 1 on a PDF of two or more pages shows the cross-page seal bar. It must
     * be set before loadPDF reads it.
     */
    private int identityType = 0;
    /**
     * Request code used to start InputCauseActivity; a result carrying it makes onActivityResult
     * upload the face-recognition file.
     */
    private static final int IDENTIFY_CODE = 0;
    /**
     * Static, so every instance of this screen shares one counter; onDestroy puts it back to zero.
     */
    private static int FACE_FAIL_COUNT = 0;
    /**
     * Extra keys must match the reads in initData and loadPDF. "url" is a local file path, and the
     * contract bean goes under "ContractListBean" with a capital C, unlike the lower-case key this
     * class uses when it starts other screens.
     */
    public static void open(Context context, String url, CheckSignBean checkSignBean, ContractListBean contractListBean) {
        Intent intent = new Intent(context, WaitMeSignActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("checkSignBean", checkSignBean);
        intent.putExtra("ContractListBean", contractListBean);
        context.startActivity(intent);
    }

    private ContractListBean contractListBean;

    private SignProcessBean signProcessBean;
    private CheckSignBean mCheckSignBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_wait_me_sign;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The more button drives the contract options popup; the base toolbar is hidden because
        // this layout has its own toolbar, which ImmersionBar pads below the status bar.
        findViewById(R.id.iv_more).setVisibility(View.VISIBLE);
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        mBaseTvTitle.setSelected(true);


        // The bean must be in the intent, because its name is read straight away; if the extra is
        // missing, this throws before any view is set up.
        contractListBean = getIntent().getParcelableExtra("ContractListBean");
        mViewData.contractListBean = contractListBean;
        mTvFileName.setText(contractListBean.getContractName());
        mTitle.setText(contractListBean.getContractName());
        PreferenceUtil.init(this);
        identityType = contractListBean.getType();
        mViewData.mType = identityType;
        Logger.d(TAG, "initData");
        LogUtils.d("ContractListBean==========" + GsonUtils.toJson(contractListBean));

        mPresenter.getSignDateInfo();



        // Type 1 switches the pick button to the signature icon and text; every other type keeps
        // the layout's text and gets the seal icon.
        if (identityType == 1) {
            mSignOrSeal.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.sign, 0, 0);
            mSignOrSeal.setText(R.string.signature);
        } else {
            mSignOrSeal.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.seal, 0, 0);
        }

        // Order matters here: loadPDF needs identityType, while initSign and the page-count check
        // both need the presenter to have the file open already.
        loadPDF();
        mPresenter.initSign(mRecyclerView, mYViewPager, identityType, mRlRideSealRoot, mRlRideSealContainer, mIvRideSeal, mShowSealLayout, mTvCommit);
        // Used only by checkSign to build the verification dialog; it stays null if the launcher
        // passed none.
        mCheckSignBean = getIntent().getParcelableExtra("checkSignBean");

        /*如果PDF包含页面数0，则不接受*/
        if (mPresenter.getPageCount() == 0) {
            Toaster.showShort(R.string.cannot_open_pdf_file);
            // finish does not leave this method early; it works here only because it is the last
            // statement.
            finish();
        }
    }

    private void loadPDF() {
        // A missing extra gives new File(null), which throws NullPointerException, so every
        // launcher must supply the path.
        String url = getIntent().getStringExtra("url");
        mPresenter.open(new File(url));
        mAdapter = new PdfViewPagerAdapter(this, mPresenter);
        mYViewPager.setAdapter(mAdapter);
        final int pageCount = mPresenter.getPageCount();
        mTotalPage.setText(String.valueOf(pageCount));
        // Example: a 12-page file shows total 12 and current 1. An empty file shows 0 and 0, and
        // initData then closes the screen.
        mCurrentPage.setText(String.valueOf(pageCount > 0 ? 1 : 0));
        // 如果页数大于一，并且是公司用户（类型>1）,则显示骑缝章条。
        mCLRideSeal.setVisibility((pageCount > 1 && identityType > 1) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initEvent() {
        mYViewPager.addOnPageChangeListener(new YViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float position_offset_sum, int position_offset_sum_pixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Pager positions count from zero and the label from one, so position 0 shows "1".
                mCurrentPage.setText(String.valueOf(position + 1));
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.iv_select_date_wait_me_sign, R.id.iv_more, R.id.tv_seal_commit_wait_me_sign,
            R.id.iv_pick_sign_or_seal_wait_me_sign, R.id.seal_iv_ride_seal, R.id.seal_view_mask})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_select_date_wait_me_sign:
                mPresenter.addDate();
                break;
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_seal_commit_wait_me_sign:
                mPresenter.showSignDialog();
                Logger.i("aaaaaaaaaaaaa","mPresenter.face()");
                break;

            case R.id.iv_pick_sign_or_seal_wait_me_sign:
                // An auth status of 0 opens the person-authentication dialog instead, and the
                // return skips the picker.
                if (UserSPUtils.getInstance().getAuthStatus().intValue() == 0) {
                    YqlIntentUtils.showPersonAuthDialog(mActivity);
                    return;
                }
                clickSignListButton();
                break;
            case R.id.iv_more:
                operateContract(view);
                break;

            case R.id.seal_iv_ride_seal:
                // The seal panel's visibility is worked out from the ride-seal mode as it stands
                // before the presenter handles this click.
                mShowSealLayout.setVisibility(mPresenter.isRideSealMode() ? View.GONE: View.VISIBLE);
                mPresenter.clickRideSealButton((ImageView)view, mViewMask);
                break;
            case R.id.seal_view_mask:
                mShowSealLayout.setVisibility(mPresenter.isRideSealMode() ? View.GONE: View.VISIBLE);
                // When the mask is tapped, the ride-seal button is looked up by id, because the
                // view passed in here is the mask itself.
                mPresenter.clickRideSealMask((ImageView)findViewById(R.id.seal_iv_ride_seal), view);
                break;
            default:
                break;
        }
    }

    private void clickSignListButton(){
        mPresenter.pickSignOrSeal();
    }

    /**
     * 上传签名或者印章
     */
    private void uploadSign(String savePath) {
        // The dialog is shown on the calling thread before the background work is queued, and it
        // is dismissed only in onFinish of the upload below.
        final WaitDialog dialog = new WaitDialog((Activity) mContext, getString(R.string.loading));
        dialog.showDialog();
        // The single-thread pool runs this encryption in order with the other upload and encrypt
        // tasks in this class, off the main thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, Object> map = new HashMap<>();
            // saveType "5" marks a signature upload here; upLoadResult sends "3" for the
            // face-recognition image.
            map.put("saveType", "5");
            final String content = new Gson().toJson(map);
            // A fresh 16-character key is made for each request; only its SM2-encrypted form
            // leaves the device, under the "key" field.
            String randomKey = RandomUtil.getRandom(16);

            String value = null;
            // If AES fails, the trace is printed and value stays null, and the null is still put
            // into the form fields.
            try {
                value = AESOperator.getInstance().encrypt(randomKey, content, "AES_KEY_PLACEHOLDER");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String key = null;
            try {
                // The fixed hex string is converted to bytes and used as the SM2 key. If an
                // IOException occurs, key stays null in the same way.
                key = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"), randomKey.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }

            final Map<String, String> fileParams = new HashMap<>();
            fileParams.put("key", key);
            fileParams.put("value", value);

            File file = new File(savePath);
            // The whole file is sent as the multipart part named "file", with the file's own name;
            // a missing file at savePath is not checked here.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);

            // The request is subscribed on the UI thread, and only if the activity is still alive,
            // because the callback touches views and the progress state.
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().uploadSingleFileOld(fileParams, part).
                            compose(RxUtil.schedulers(this)).
                            subscribe(new RxCallback<UploadFileBean>(this) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(UploadFileBean uploadFileBean, String msg) {
                                    String id = uploadFileBean.getId();
                                    // Success chains straight into registering the uploaded file
                                    // id as a new signature; savePath is passed along with it.
                                    addSign(id,savePath);
                                }

                                @Override
                                public void onFinish(boolean isError) {
                                    super.onFinish(isError);
                                    // onFinish receives isError, so dismissing here closes the
                                    // wait dialog after both success and failure.
                                    dialog.dismiss();
                                }
                            });
                }
            });

        });
    }
    /**
     * 新增签名或者印章
     */
    final void addSign(String id,String savePath) {
        // The body is encrypted on the background thread, then the request is started back on the
        // UI thread behind the same liveness check as the upload.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            /*加密*/
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new AddSignBody("1.0",id));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().addSign(globalBody).compose(RxUtil.schedulers(this)).
                            subscribe(new RxCallback<Object>(this) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(Object result, String msg) {
                                    //刷新列表
                                    mPresenter.firstSetSignOrSealList();
                                }
                            });
                }
            });

        });
    }

    /**
     * Performs the same encrypted multipart upload as uploadSign, but with saveType "3" and no
     * wait dialog. It is called from onActivityResult with the face-recognition path, and on
     * success it passes the file id to commitId.
     */
    private  void upLoadResult(String savePath) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, Object> map = new HashMap<>();
            map.put("saveType", "3");
            final String content = new Gson().toJson(map);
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

            final Map<String, String> fileParams = new HashMap<>();
            fileParams.put("key", key);
            fileParams.put("value", value);

            File file = new File(savePath);
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);

            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().uploadSingleFileOld(fileParams, part).
                            compose(RxUtil.schedulers(this)).
                            subscribe(new RxCallback<UploadFileBean>(this) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(UploadFileBean uploadFileBean, String msg) {
                                    String id = uploadFileBean.getId();
                                    // The file id from the server becomes the face result sent by
                                    // commitId; nothing happens here if the upload fails.
                                    commitId(id);
                                }
                            });
                }
            });

        });
    }
    /**
     * 刷脸返回id提交给为我签名使用
     */
    final void commitId(String id) {
        // Sends the uploaded face image id as an encrypted SignFaceResultBody. Signing is
        // submitted only after this call succeeds.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            /*加密*/
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new SignFaceResultBody(id));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().signFaceResult(globalBody).compose(RxUtil.schedulers(this)).
                            subscribe(new RxCallback<Object>(this) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(Object result, String msg) {
                                    // The presenter submits the pending signature only once the
                                    // server has accepted the face result.
                                    mPresenter.commitWaitMeSign();
                                }

                                @Override
                                public void onFailure(String msg) {
                                    // Failure is left entirely to the base callback; no retry or
                                    // count is kept here.
                                    super.onFailure(msg);
                                }
                            });
                }
            });

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the PDF renderer that loadPDF opened through the presenter, resets the shared
        // counter, and then stops the presenter's timer.
        mPresenter.closePdfRenderer();
        FACE_FAIL_COUNT = 0;
        mPresenter.onDestroyCancleTimer();
    }


    private void operateContract(View view) {
        // 合同操作弹窗
        new ContractOptionPop(mContext, 3, view, v -> {

            switch (v.getId()) {
                case R.id.tv_sign_process:
                    // Opens the signing-process details for this contract, passing both the id and
                    // the full bean.
                    ActivityStartManager.startActivity(mActivity, ContractDetailActivity.class, "contractId", contractListBean.getContractId(), "contractListBean", contractListBean);
                    break;

                case R.id.tv_refuse:
                    writeRefuseCause();
                    break;

                case R.id.tv_verify_sign:
                    checkSign();
                    break;
            }
        });
    }

    private void writeRefuseCause() {
        // Passes the contract's identifiers and state plus rejectType 2 to the reason screen; its
        // result comes back under IDENTIFY_CODE.
        Intent intent = new Intent(WaitMeSignActivity.this, InputCauseActivity.class);
        intent.putExtra("contractId", contractListBean.getContractId());
        intent.putExtra("mainId", contractListBean.getMainId());
        intent.putExtra("type", contractListBean.getType());
        intent.putExtra("status", contractListBean.getStatus());
        intent.putExtra("queryType", contractListBean.getQueryType());
        intent.putExtra("rejectType", 2);
        intent.putExtra("contractListBean", contractListBean);
        startActivityForResult(intent, IDENTIFY_CODE);

    }

    private void checkSign() {
        // Shows the signature-check data that was received at launch; this screen makes no request
        // for it.
        final CheckSignDialog dialog = new CheckSignDialog(mContext, mCheckSignBean);
        dialog.showDialog();

    }

    public WaitMeSignViewData getViewData() {
        // Returns the live view-data instance, so changes made through it are seen here.
        return mViewData;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent is ignored for every request code, including IDENTIFY_CODE.
        if (data == null) return;

        switch (requestCode) {
            // Seal selection: each missing int extra defaults to 0, so a result without
            // selPosition selects the first seal in the list.
            case 74:
                int selSealType = data.getIntExtra("selSealType", 0);
                int selPosition = data.getIntExtra("selPosition", 0);
                int inKindType = data.getIntExtra("inKindType", 0);
                int useSealCount = data.getIntExtra("useSealCount", 0);

                String mac = data.getStringExtra("mac");
                String inKindLisense = data.getStringExtra("inKindLisense");
                ArrayList<SignOrSealListBean> companySealList = (ArrayList<SignOrSealListBean>) data.getSerializableExtra("companySealList");

                mViewData.selSealType = selSealType;
                mViewData.inKindType = inKindType;
                mViewData.mac = mac;
                mViewData.inKindLisense = inKindLisense;
                mViewData.useSealCount = useSealCount;
                // The seal id and use status are copied only when the list is non-empty;
                // selPosition must be inside the list, or get throws.
                if (!CommonUtils.isEmpty(companySealList)) {
                    mViewData.esealId = companySealList.get(selPosition).getEsealId();
                    mViewData.useStatus = companySealList.get(selPosition).getUseStatus();
                }



                // Redraws the pages so they pick up the seal fields just written into mViewData.
                mAdapter.notifyDataSetChanged();

                // The list is handed on even when it is null or empty; the presenter receives the
                // same position that was used above.
                mPresenter.addSign(companySealList, selPosition);

                break;
            case IDENTIFY_CODE:
                // The face-recognition file is read from the path given by DataUtil, not from the
                // returned intent.
                upLoadResult(DataUtil.getFaceRecognitionPath(mActivity));
                break;

            case 100:
                //手写签名返回
                String path = data.getStringExtra("path");
                Logger.d(TAG," 1704  onActivityResult: 手写结果保存路径  " + path);
                // The returned path of the saved handwriting image is uploaded, then registered as
                // a signature through addSign.
                uploadSign(path);
                break;
        }
    }




}
