/*
 * Shows a PDF in a vertical pager so the user can place signatures, seals and dates on its pages,
 * and uploads a handwritten signature image. open() starts the activity with the file path and ids
 * as extras. initData opens the PDF in PersonListSealViewModel, which owns the renderer and the
 * placing, date and commit actions; this class mostly forwards clicks and restyles the bottom
 * buttons. The public refresh methods read the shared PersonListSealViewData returned by
 * getViewData, so whoever changes that object must call them afterwards. A signature result goes
 * through uploadSign, then addSign, then back to the view model to reload its list, and the
 * renderer is closed in onDestroy.
 */
package com.sellevo.signedblock.activity.signin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.PdfViewPagerAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.body.AddSignBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.PreferenceUtil;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view.yviewpager.YViewPager;
import com.sellevo.signedblock.view_data.signin_and_signup.PersonListSealViewData;
import com.sellevo.signedblock.view_model.signin_and_signup.PersonListSealViewModel;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonListSealActivity extends BaseActivity {

    private static final String TAG = "PersonListSealActivity";
    private static final int IDENTIFY_CODE = 0;

    @BindView(R.id.cl_seal_show)
    ConstraintLayout mShowSealLayout;

    @BindView(R.id.rv_seal_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tl_seal)
    Toolbar toolbar;
    @BindView(R.id.seal_yviewpager)
    YViewPager mYViewPager;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.include_pdf_top_tv_current)
    TextView mCurrentPage;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.include_pdf_top_tv_total)
    TextView mTotalPage;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_pick_sign_or_seal)
    TextView mSignOrSeal;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_select_date)
    TextView mIvDate;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_title)
    TextView mTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_seal_commit)
    TextView mTvCommit;

    private PdfViewPagerAdapter mAdapter;
    /**
     * Built during field initialisation with this activity, before the layout exists, so the bound
     * views are not set yet; they reach the view model later through initSign.
     */
    PersonListSealViewModel mViewModel = new PersonListSealViewModel(this);
    /**
     * Shared button state; getViewData hands out this same instance, and refreshAllView and
     * updateCommitEnalbe render whatever it holds when they are called.
     */
    private PersonListSealViewData mViewData = new PersonListSealViewData();


    /**
     * Each value travels as a string extra; this class reads only filePath, and fileId, fileUrl
     * and companyId are not read here.
     */
    public static void open(Activity activity, String filePath, String fileId, String fileUrl, String companyId) {
        Intent intent = new Intent(activity, PersonListSealActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("fileId", fileId);
        intent.putExtra("fileUrl", fileUrl);
        intent.putExtra("companyId", companyId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_image_seal;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout brings its own toolbar, so the base toolbar is hidden and ImmersionBar pads
        // the layout's toolbar below the status bar.
        mBaseToolbar.setVisibility(View.GONE);

        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();

        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    protected void initData() {
        mTitle.setText(R.string.signin_people_list);

        PreferenceUtil.init(this);
        // Order matters: loadPDF opens the document and sets the adapter before initSign and the
        // page-count check, both of which depend on the opened file.
        loadPDF();

        mViewModel.initSign(mRecyclerView, mYViewPager, mShowSealLayout);

        // A count of 0 after loading is treated as a file that could not be opened: a toast is
        // shown and the activity finishes.
        if (mViewModel.getPageCount() == 0) {
            Toaster.showShort(R.string.cannot_open_pdf_file);
            finish();
        }
    }

    /**
     * 展示pdf
     */
    private void loadPDF() {
        // The filePath extra must be present, since new File(null) throws a NullPointerException.
        String filePath = getIntent().getStringExtra("filePath");
        Logger.d("PersonListSealActivity loadPDF filePath", "filePath:" + filePath);
        mViewModel.open(new File(filePath));
        mAdapter = new PdfViewPagerAdapter(this, mViewModel);
        mYViewPager.setAdapter(mAdapter);
        int pageCount = mViewModel.getPageCount();
        mTotalPage.setText(String.valueOf(pageCount));
        // Labels are 1-based: a 5-page file shows current 1 and total 5, while an empty one shows
        // 0 and 0.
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
                // Pager positions start at 0, so position 2 is shown as page 3.
                mCurrentPage.setText(String.valueOf(position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_seal_commit, R.id.iv_pick_sign_or_seal, R.id.iv_select_date, R.id.iv_back})
    public void click(View view) {
        // The four cases match the ids listed in @OnClick; any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_seal_commit:
                Logger.d("SealActivity", "tv_seal_commit");
                mViewModel.intentCommit();
                break;
            case R.id.iv_pick_sign_or_seal:
                clickSignListButton();
                break;
            case R.id.iv_select_date:
                mViewModel.addDate();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void clickSignListButton() {
        mViewModel.pickSignOrSeal();
    }

    @Override
    public void onTopResumedActivityChanged(boolean isTopResumed) {
        super.onTopResumedActivityChanged(isTopResumed);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The renderer is closed after super.onDestroy, so no page may be rendered once the
        // activity is gone.
        mViewModel.closePdfRenderer();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 is the handwritten signature result, and the returned intent carries the saved
        // image path under "path"; resultCode is not checked, so any non-null data with code 100
        // starts an upload.
        if (data != null && requestCode == 100) {// 点击手写签名回调
            String path = data.getStringExtra("path");
            uploadSign(path);
        }
    }


    /**
     * 上传签名图片
     *
     */
    private void uploadSign(String path) {

        // Encryption and file handling run on the single background pool thread; the request
        // itself is then started on the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> map = new HashMap<>();
            // The plain parameter is the JSON {"saveType":"5"}, which is encrypted below rather
            // than sent as is.
            map.put("saveType", "5");
            String parameter = new Gson().toJson(map);

            // 随机生成16位key
            String key = RandomUtil.getRandom(16);
            // AES加密 value
            String aesEncrypt = null;
            try {
                // Encrypts the parameter JSON with the random key; if this throws, aesEncrypt
                // stays null and is sent that way.
                aesEncrypt = AESOperator.getInstance().encrypt(key,parameter,"1571925183403747");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // SM2加密 key（后台公钥）
            String sm2Encrypt = null;
            try {
                // Encrypts the random key's bytes with the fixed public key so the receiver can
                // recover the AES key; on IOException sm2Encrypt stays null.
                sm2Encrypt = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"), key.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The server needs both parts: "key" to recover the AES key and "value" to read the
            // parameters.
            Map<String, String> mapParam = new HashMap<>();
            mapParam.put("key", sm2Encrypt);
            mapParam.put("value", aesEncrypt);

            File file = new File(path);
            // The whole image file becomes one multipart part named "file" that keeps its own file
            // name.
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), imageBody);

            Utils.runOnUiThread(() -> {
                // The activity may be destroyed while the background work runs, and a request tied
                // to a destroyed activity is then dropped.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().uploadSingleFileOld(mapParam, body)
                        .compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<UploadFileBean>(this) {

                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(UploadFileBean data, String msg) {
                                // The id the server assigns to the uploaded image is what addSign
                                // registers as the signature.
                                String fileId = data.getId();
                                addSign(fileId, path);
                            }
                        });
            });
        });
    }

    /**
     * Registers an uploaded signature image by its file id, following the same pattern as
     * uploadSign: the body is encrypted on the background thread, and the request runs on the UI
     * thread only if the activity still exists.
     */
    final void addSign(final String fileId, final String chirograph) {

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            // CustomEncryptUtil wraps the AddSignBody into the GlobalBody that the addSign request
            // sends.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new AddSignBody("1.0", fileId));


            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().addSign(globalBody)
                        .compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<Object>(this) {

                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object data, String msg) {
                                // On success the view model rebuilds its signature and seal list
                                // so the new signature can be picked.
                                mViewModel.firstSetSignOrSealList();
                            }
                        });
            });
        });

    }

    public PersonListSealViewData getViewData() {
        return mViewData;
    }

    /**
     * The enabled flag chooses both the icon and the text colour, and then whether the button
     * accepts clicks.
     */
    public void updateCommitEnalbe() {
        if (mViewData.mCommitEnalbe) {
            setViewColorOrDrawable(R.mipmap.commit, R.color.theme_color);
        } else {
            setViewColorOrDrawable(R.mipmap.disable_commit, R.color.gray);
        }
        mTvCommit.setEnabled(mViewData.mCommitEnalbe);
    }

    private void setViewColorOrDrawable(int mipmap, int colorId) {
        Drawable drawable = getResources().getDrawable(mipmap);
        // The icon goes on the left of the text, at its own size.
        mTvCommit.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        mTvCommit.setTextColor(getResources().getColor(colorId));

    }

    /**
     * Order matters: updateCommitParame sets the icon by style type, then updateCommitEnalbe sets
     * icon and colour again by enabled state, so a disabled button always ends up gray with the
     * disabled icon.
     */
    public void refreshAllView() {
        updateCommitParame();
        updateSealEnalbe();
        updateCommitEnalbe();

        updateSealIcon();
    }

    private void updateSealIcon() {
        // mType 1 shows the sign icon above the text; any other value shows the seal icon.
        if (mViewData.mType == 1) {
            mSignOrSeal.setCompoundDrawablesWithIntrinsicBounds(0,         R.mipmap.sign, 0, 0);
        } else {
            mSignOrSeal.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.seal, 0, 0);
        }
    }

    /**
     * 更新签章和日期按钮的显示
     */
    private void updateSealEnalbe() {
        // The sign-or-seal picker and the date button are shown or hidden together; GONE also
        // frees their space.
        int visibility = View.GONE;
        if (mViewData.isSealEnable) {
            visibility = View.VISIBLE;
        }
        mSignOrSeal.setVisibility(visibility);
        mIvDate.setVisibility(visibility);
    }


    /**
     * 根据按钮样式动态调整确认底部按钮样式
     */
    public void updateCommitParame() {
        // Style 0 gives an 84×44 dp button, style 1 a 110×44 dp button with the approval icon; any
        // other value leaves the button unchanged.
        switch (mViewData.mCommitStyleType) {
            case 0:
                setViewColorOrDrawable(R.mipmap.commit, R.color.theme_color);
                ViewGroup.LayoutParams layoutParams = mTvCommit.getLayoutParams();
                // Sizes are given in dp and converted to pixels for the current screen density.
                layoutParams.width = DensityUtils.dip2px(84);
                layoutParams.height = DensityUtils.dip2px(44);
                mTvCommit.setLayoutParams(layoutParams);
                break;
            case 1:
                setViewColorOrDrawable(R.mipmap.commit_approval_disable, R.color.theme_color);
                layoutParams = mTvCommit.getLayoutParams();
                layoutParams.width = DensityUtils.dip2px(110);
                layoutParams.height = DensityUtils.dip2px(44);
                mTvCommit.setLayoutParams(layoutParams);
                break;
        }
    }
}
