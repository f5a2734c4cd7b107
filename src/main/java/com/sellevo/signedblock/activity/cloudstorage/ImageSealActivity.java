/*
 * Shows the file at the passed path as pages in a YViewPager and lets the user place signatures,
 * seals and dates on it through ImageSealViewModel, while this activity binds the views and
 * buttons to that model. open() puts the path in the Intent, and initData opens the file, attaches
 * the pager adapter and closes the screen when no page can be shown. A picture returned under
 * request code 100 is uploaded with encrypted parameters on a background thread. A second
 * encrypted request then turns the uploaded file id into a signature, and the sign/seal list is
 * reloaded. The model reports its state through the shared ImageSealViewData, and refreshAllView
 * applies that state to the commit, sign/seal and date controls.
 */
package com.sellevo.signedblock.activity.cloudstorage;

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
import com.sellevo.signedblock.view_data.paperless.ImageSealViewData;
import com.sellevo.signedblock.view_data.paperless.ImageSealViewModel;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImageSealActivity extends BaseActivity {

    private static final String TAG = "ImageSealActivity";
    @BindView(R.id.rv_seal_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.cl_seal_show)
    ConstraintLayout mShowSealLayout;

    @BindView(R.id.tl_seal)
    Toolbar toolbar;

    @BindView(R.id.seal_yviewpager)
    YViewPager mYViewPager;

    @BindView(R.id.include_pdf_top_tv_current)
    TextView mCurrentPage;

    @BindView(R.id.include_pdf_top_tv_total)
    TextView mTotalPage;

    @BindView(R.id.iv_pick_sign_or_seal)
    TextView mSignOrSeal;

    @BindView(R.id.iv_select_date)
    TextView mIvDate;

    @BindView(R.id.tv_title)
    TextView mTitle;

    @BindView(R.id.tv_seal_commit)
    TextView mTvCommit;

    /**
     * Built when the activity object is constructed, before any view exists, so it only gets its
     * views later through initSign.
     */
    ImageSealViewModel mViewModel = new ImageSealViewModel(this);
    private PdfViewPagerAdapter mAdapter;

    /**
     * Shared state object read by the update methods below; getViewData hands out this same
     * instance, so changes made through it show on screen only after refreshAllView or an update
     * method runs.
     */
    private ImageSealViewData mViewData = new ImageSealViewData();

    /**
     * The extra keys must match the ones read later; in this class loadPDF reads "filePath".
     */
    public static void open(Activity activity, String path, String fileId, String photoName,String completeUrl) {
        Intent intent = new Intent(activity, ImageSealActivity.class);
        intent.putExtra("filePath", path);
        intent.putExtra("fileId", fileId);
        intent.putExtra("photoName", photoName);
        intent.putExtra("completeUrl", completeUrl);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_image_seal;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        mTitle.setText(R.string.photo_info_title);
        PreferenceUtil.init(this);
        // The file must be opened and the adapter attached before initSign and the page-count
        // check, because both depend on the opened document.
        loadPDF();
        mViewModel.initSign(mRecyclerView, mYViewPager, mShowSealLayout);
        // finish() does not leave this method, so the label below is still set on a screen that is
        // closing.
        if (mViewModel.getPageCount() == 0) {
            Toaster.showShort(R.string.cannot_open_pdf_file);
            finish();
        }
        mSignOrSeal.setText(getString(R.string.signature));
    }

    private void loadPDF() {
        String filePath = getIntent().getStringExtra("filePath");
        mViewModel.open(new File(filePath));
        mAdapter = new PdfViewPagerAdapter(this, mViewModel);
        mYViewPager.setAdapter(mAdapter);
        int pageCount = mViewModel.getPageCount();
        mTotalPage.setText(String.valueOf(pageCount));
        // For a 5-page file this shows "1" of "5"; an empty file shows "0" of "0".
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
                // The pager position is zero-based, so position 0 is shown as page 1.
                mCurrentPage.setText(String.valueOf(position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_pick_sign_or_seal,
            R.id.iv_select_date, R.id.tv_seal_commit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_select_date:
                mViewModel.addDate();
                break;
            case R.id.iv_pick_sign_or_seal:
                clickSignListButton();
                break;
            case R.id.tv_seal_commit:
                Logger.d("SealActivity","tv_seal_commit");
                mViewModel.intentCommit();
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
        // Closes the renderer opened in loadPDF after the base class has finished its own
        // teardown.
        mViewModel.closePdfRenderer();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that comes back without an Intent, such as a cancelled pick, carries no path
        // and is ignored.
        if (null == data) return;
        if (requestCode == 100) {
            String path = data.getStringExtra("path");
            // The "path" extra is a local file that is uploaded and then turned into a signature.
            uploadSign(path);
        }
    }

    private void uploadSign(String path) {
        // The encryption and file-body setup runs on the single background thread, and the network
        // call is started back on the UI thread. Tasks on this pool therefore run one at a time,
        // in the order they were submitted.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> paramsMapx = new HashMap<>();
            paramsMapx.put("saveType", "5");
            String jsonParams = new Gson().toJson(paramsMapx);

            // Sixteen random characters serve as the per-request AES key. The same value is then
            // encrypted on its own so it can be sent alongside the data as "key".
            String random = RandomUtil.getRandom(16);
            //2.对加密数据aes加密
            String aesData = null;
            try {
                // If encryption throws, the trace is printed and aesData stays null, and the null
                // is still put into the request map.
                aesData = AESOperator.getInstance().encrypt(random, jsonParams, "1571925183403747");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String key = null;
            try {
                // The hex constant is turned into bytes and used to encrypt the random key's
                // bytes. On IOException, key stays null in the same way as aesData.
                key = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"), random.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("key", key);
            paramsMap.put("value", aesData);
            File file = new File(path);
            // The whole file is sent as the multipart part named "file", under its own file name.
            RequestBody imageBodyFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), imageBodyFile);

            Utils.runOnUiThread(() -> {
                // The activity may have been closed while the background work ran, so the request
                // is skipped when it is gone.
                if (mActivity == null || mActivity.isDestroyed()) return;
                RxManager.getMethod().uploadSingleFileOld(paramsMap, filePart)
                        .compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<UploadFileBean>(this) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(UploadFileBean bean, String extra) {
                                //图片上传成功后再请求制作签章图片
                                String filePath = bean.getId();
                                // The server id of the uploaded picture goes to addSign, together
                                // with the local path.
                                addSign(filePath,path);
                            }
                        });
            });
        });
    }

    /**
     * Follows the same pattern as uploadSign: the request body is encrypted on the background
     * thread, the call is made on the UI thread, and on success the sign/seal list in the model is
     * reloaded.
     */
    final void addSign(String filePath,String savePath) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // "1.0" and the uploaded file id are wrapped in AddSignBody and passed through
            // customEncrypt to build the request body.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new AddSignBody("1.0",filePath));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) return;
                RxManager.getMethod().addSign(globalBody)
                        .compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<Object>(this) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object object, String extra) {
                                //重新获取图片列表刷新ui
                                mViewModel.firstSetSignOrSealList();
                            }
                        });
            });
        });
    }
    /**
     * Returns the live instance rather than a copy, so callers can change its flags directly.
     */
    public ImageSealViewData getViewData(){
        return mViewData;
    }

    /**
     * true gives the normal icon, theme colour and a clickable button; false gives the disabled
     * icon, grey text and an unclickable button.
     */
    public void updateCommitEnalbe(){

        if (mViewData.mCommitEnalbe){
            setViewColorOrDrawable(R.mipmap.commit,R.color.theme_color);
        }else {
            setViewColorOrDrawable(R.mipmap.disable_commit,R.color.gray);
        }
        mTvCommit.setEnabled(mViewData.mCommitEnalbe);
    }

    private void setViewColorOrDrawable(int drawbleId,int color) {
        // The icon goes in the start (left) compound-drawable slot, and the text colour is set in
        // the same call so the two always change together.
        Drawable drawable = getResources().getDrawable(drawbleId);
        mTvCommit.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        mTvCommit.setTextColor(getResources().getColor(color));
    }

    /**
     * The order matters because updateCommitParame sets the icon and colour first and
     * updateCommitEnalbe then overwrites them. For example, style 1 with mCommitEnalbe false ends
     * with the disabled icon and grey text.
     */
    public void refreshAllView(){
        updateCommitParame();

        updateSealEnalbe();
        updateCommitEnalbe();
        updateSealIcon();
    }

    private void updateSealIcon() {
        // Only mType 1 shows the signature icon; any other value shows the seal icon.
        if (mViewData.mType == 1){
            mSignOrSeal.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.sign,0,0);
        }else {
            mSignOrSeal.setCompoundDrawablesWithIntrinsicBounds(0,R.mipmap.seal,0,0);
        }
    }

    private void updateSealEnalbe() {
        // The sign/seal picker and the date button are always shown or hidden together.
        int visiblity = mViewData.isSealEnable ? View.VISIBLE : View.GONE;
        mSignOrSeal.setVisibility(visiblity);
        mIvDate.setVisibility(visiblity);
    }

    public void updateCommitParame(){
        // Style 0 gives an 84×44 dp button and style 1 a wider 110×44 dp one, each converted to
        // pixels. Any other value leaves the size and icon as they are.
        switch (mViewData.mCommitStyleType){
            case 0:
                setViewColorOrDrawable(R.mipmap.commit,R.color.theme_color);
                ViewGroup.LayoutParams layoutParams = mTvCommit.getLayoutParams();
                layoutParams.width = DensityUtils.dip2px(84f);
                layoutParams.height = DensityUtils.dip2px(44f);
                mTvCommit.setLayoutParams(layoutParams);
                break;
            case 1:
                setViewColorOrDrawable(R.mipmap.commit_approval_disable,R.color.theme_color);
                ViewGroup.LayoutParams layoutParams2 = mTvCommit.getLayoutParams();
                layoutParams2.width = DensityUtils.dip2px(110f);
                layoutParams2.height = DensityUtils.dip2px(44f);
                mTvCommit.setLayoutParams(layoutParams2);
                break;
        }
    }
}
