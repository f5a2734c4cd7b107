/*
 * Shows a contract PDF in a vertical pager so the user can place signatures, seals, a date and a
 * ride seal, and then submit. Rendering and placement are handed to SealViewModel, while the
 * selection and button state live in SealViewData. initData gives the bound views to the view
 * model, and refreshAllView, when invoked, loads the PDF and then refreshes the commit button and
 * seal controls from that state. Results from other screens arrive in onActivityResult: code 74
 * stores the chosen seals and places one, code 0 passes a face result file on, and code 100
 * uploads a picked image. The upload encrypts on a single background thread, moves to the UI
 * thread for the Rx request and, on success, chains into addSign.
 */
package com.sellevo.signedblock.activity.sign;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.sellevo.signedblock.bean.SignSettingDataBean;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.body.AddSignBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.network.BaseObserver;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.SimpleObserver;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.GpsUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.PreferenceUtil;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view.BaseSignRelativeLayout;
import com.sellevo.signedblock.view.yviewpager.YViewPager;
import com.sellevo.signedblock.view_data.sign.SealViewData;
import com.sellevo.signedblock.view_model.sign.SealViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Fields marked with BindView are filled by SealActivity_ViewBinding, which also sends the six ids
 * listed on click to that method.
 */
public class SealActivity extends BaseActivity {
    /**
     * Request code 0 marks the face recognition step, whose result goes to mViewModel.faceResult.
     */
    private static final int IDENTIFY_CODE = 0;
    private static final String TAG = "SealActivity";
    /**
     * Built when the field is initialised, with this activity passed in, so it exists before
     * initView and initData run; setmViewModel can replace it later.
     */
    SealViewModel mViewModel = new SealViewModel(this);
    @BindView(R.id.rv_seal_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tl_seal)
    Toolbar toolbar;
    @BindView(R.id.seal_yviewpager)
    YViewPager mYViewPager;
    @BindView(R.id.include_pdf_top_tv_current)
    TextView mCurrentPage;
    @BindView(R.id.include_pdf_top_tv_total)
    TextView mTotalPage;
    @BindView(R.id.include_pdf_top_tv_name)
    TextView mTvFileName;
    @BindView(R.id.iv_pick_sign_or_seal)
    TextView mSignOrSeal;
    @BindView(R.id.iv_select_date)
    TextView mIvDate;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.cl_seal_show)
    ConstraintLayout mShowSealLayout;
    @BindView(R.id.seal_cl_ride_seal)
    View mCLRideSeal;
    @BindView(R.id.seal_rl_ride_seal_root)
    RelativeLayout mRlRideSealRoot;
    @BindView(R.id.seal_rl_ride_seal_container)
    BaseSignRelativeLayout mRlRideSealContainer;
    @BindView(R.id.seal_view_mask)
    View mViewMask;
    @BindView(R.id.seal_iv_ride_seal)
    ImageView mIvRideSeal;
    @BindView(R.id.tv_seal_commit)
    TextView mTvCommit;
    /**
     * Screen state that the update methods read and onActivityResult writes; until it is filled,
     * its fields keep their defaults.
     */
    private SealViewData mViewData = new SealViewData();


    /**
     * Passes the settings bean under the extra key "signSettingDataBean"; the screen is started
     * from whatever context the caller gives.
     */
    public static void open(Context context, SignSettingDataBean signSettingDataBean) {
        Intent intent = new Intent(context, SealActivity.class);
        intent.putExtra("signSettingDataBean", signSettingDataBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_seal2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Hides the base class toolbar so this layout's own toolbar is used; ImmersionBar pads
        // that toolbar below the status bar, and the light status bar flag makes the status icons
        // dark.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        //初始化签名基础数据
        mViewModel.initSign(mRecyclerView, mYViewPager, mRlRideSealRoot, mRlRideSealContainer, mIvRideSeal,mShowSealLayout);
        // Reads serverPdfFileId as it stands at this point, after initSign has received the views.
        mViewModel.setServerPdfFileId(mViewData.serverPdfFileId);
    }

    /**
     * Opens the file in the view model, builds the pager adapter over it and shows the page
     * counts. An empty path stops with a toast before anything opens. For a 5-page file the total
     * reads "5" and the current page reads "1".
     */
    private void loadPDF() {
        Logger.d(TAG, "loadPDF contractPath" + mViewData.contractPath);
        if (CommonUtils.isEmpty(mViewData.contractPath)) {
            toast("合同路径为空,加载签名页面失败");
            return;
        }
        mViewModel.open(new File(mViewData.contractPath));
        mAdapter = new PdfViewPagerAdapter(this, mViewModel);
        mYViewPager.setAdapter(mAdapter);
        int pageCount = mViewModel.getPageCount();
        mTotalPage.setText(String.valueOf(pageCount));
        // With zero pages the current page shows "0" instead of "1", and the check below then
        // shows an error and closes the screen.
        mCurrentPage.setText(String.valueOf(pageCount > 0 ? 1 : 0));
        if (mViewModel.getPageCount() == 0) {
            Toaster.showShort(R.string.cannot_open_pdf_file);
            finish();
        }
    }

    /**
     * Stays null until loadPDF builds it, which is why onActivityResult checks it before
     * refreshing.
     */
    private PdfViewPagerAdapter mAdapter;

    @Override
    protected void initEvent() {
        mYViewPager.addOnPageChangeListener(new YViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions start at 0, so position 2 is shown as page "3".
                mCurrentPage.setText(String.valueOf(position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.iv_pick_sign_or_seal, R.id.iv_select_date, R.id.seal_iv_ride_seal, R.id.seal_view_mask, R.id.tv_seal_commit, R.id.iv_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_pick_sign_or_seal:
                clickSignListButton();
                break;
            case R.id.iv_select_date:
                //生成日期图片
                mViewModel.addDate();
                break;
            case R.id.seal_iv_ride_seal:
                // isRideSealMode is read before clickRideSealButton runs, so the layout's
                // visibility follows the mode that was active before this click.
                mShowSealLayout.setVisibility(mViewModel.isRideSealMode() ? View.GONE : View.VISIBLE);
                mViewModel.clickRideSealButton((ImageView) view, mViewMask);
                break;
            case R.id.seal_view_mask:
                mShowSealLayout.setVisibility(mViewModel.isRideSealMode() ? View.GONE : View.VISIBLE);
                // The clicked view here is the mask, so the ride seal ImageView is looked up by id
                // and passed in as well.
                mViewModel.clickRideSealMask((ImageView) findViewById(R.id.seal_iv_ride_seal), view);
                break;
            case R.id.tv_seal_commit:
                // Submitting requires GPS to be on; otherwise the click only logs and returns,
                // with no message to the user.
                if(!GpsUtil.isOpen(mActivity)){
                    Logger.d(TAG,"tv_seal_commit");
                    return;
                }
                //校验必填项是否都填了
                if (CommonUtils.isEmpty(mViewData.mSignOrSealData)) {
                    toast("请先选择印章");
                } else {
                    // intentCommit runs only when at least one seal entry has been stored by the
                    // code 74 result.
                    mViewModel.intentCommit();
                }
                Logger.d(TAG,"tv_seal_commit2");
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void clickSignListButton() {
        //显示签名列表
        mViewModel.pickSignOrSeal();
    }

    @Override
    public void onTopResumedActivityChanged(boolean isTopResumed) {
        super.onTopResumedActivityChanged(isTopResumed);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The PDF renderer is closed and the timer cancelled after super.onDestroy, once per
        // destruction.
        mViewModel.closePdfRenderer();
        mViewModel.onDestroyCancleTimer();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null result Intent drops every request code, including IDENTIFY_CODE, even though that
        // branch reads a file path rather than the Intent.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case 100:
                // The picked image path arrives in the "path" extra and goes straight to
                // uploadSign.
                String imgPath = data.getStringExtra("path");
                uploadSign(imgPath);
                break;
            case IDENTIFY_CODE:
                //不传识别结果图片,传递识别结果文件
                Logger.d(TAG, "不传识别结果图片,传递识别结果文件");
                // The face result comes from the path DataUtil gives, not from the Intent extras.
                String facePicPath = DataUtil.getFaceRecognitionPath(mActivity);
                mViewModel.faceResult(facePicPath);
                break;
            case 74:
                // A missing int extra reads as 0, so without "selPosition" the first seal in
                // companySealList is used.
                int selSealType = data.getIntExtra("selSealType", 0);
                int selPosition = data.getIntExtra("selPosition", 0);
                int inKindType = data.getIntExtra("inKindType", 0);
                int useSealCount = data.getIntExtra("useSealCount", 0);
                String mac = data.getStringExtra("mac");
                String inKindLisense = data.getStringExtra("inKindLisense");
                List<SignOrSealListBean> companySealList = (ArrayList<SignOrSealListBean>) data.getSerializableExtra("companySealList");

                //保存最新的印章数据
                mViewData.selSealType = selSealType;
                mViewData.inKindType = inKindType;
                mViewData.mSignOrSealData = companySealList;
                mViewData.mac = mac;
                mViewData.inKindLisense = inKindLisense;
                mViewData.useSealCount = useSealCount;
                // The code, id and use status of the selected seal are copied from companySealList
                // at selPosition into the view data that the commit flow reads.
                mViewData.sealCode = companySealList.get(selPosition).getEsealCode();
                mViewData.esealId = companySealList.get(selPosition).getEsealId();
                mViewData.useStatus = companySealList.get(selPosition).getUseStatus();

                // The adapter is refreshed with the new seal data before addSign places the seal
                // on the page.
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                getmViewModel().addSign(selPosition);

                break;

        }
    }

    private void uploadSign(String imgPath) {

        // Runs on the shared single-thread pool, so uploads are handled one after another, and the
        // UI work goes back through Utils.runOnUiThread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> params = new HashMap<>();
            params.put("saveType", "5");
            String aesKey;
            String paramsJson = new Gson().toJson(params);
            // A new random 16-character AES key is made for each upload; it encrypts the params
            // JSON and is itself sent encrypted under SM2.
            aesKey = RandomUtil.getRandom(16);
            final String seckey = "YOUR_AES_KEY_16B";
            String imgParamsNew1 = null;
            try {
                AESOperator.getInstance();
                // If encryption throws, imgParamsNew1 stays null and the request still goes out
                // with a null "value".
                imgParamsNew1 = AESOperator.encrypt(aesKey, paramsJson, seckey);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String resultString = null;
            try {
                final String hexPublicKey = "0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5";
                // The hex public key is turned into bytes and used to SM2-encrypt the AES key; on
                // IOException, resultString stays null.
                byte[] publicKey = Util.hexToByte(hexPublicKey);
                resultString = SM2Utils.encrypt(publicKey, aesKey.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The server receives the encrypted AES key as "key" and the encrypted params as
            // "value", together with the file part.
            Map<String, String> keys = new HashMap<>();
            keys.put("key", resultString);
            keys.put("value", imgParamsNew1);
            File outputImage = new File(imgPath);
            //上传单个文件接口：
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), outputImage);
            // The image goes in a form part named "file", with the file name taken from the image
            // path.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", outputImage.getName(), requestFile);
            Utils.runOnUiThread(() -> {
                // The screen may have closed while the background work ran, so the request is
                // skipped once the activity is gone or destroyed.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }

                RxManager.getMethod().uploadSingleFileOld(keys, body)
                        .compose(RxUtil.schedulers(this))
                        .subscribe(new BaseObserver<String>(this) {
                            @Override
                            public void onSuccess(String response) {
                                toast(response);
                                // The response string is shown in a toast and then passed to
                                // addSign as hid.
                                addSign(response, imgPath);
                            }

                            @Override
                            public void onFailure(Throwable throwable) {

                                toast("上传失败照片失败");
                            }
                        });
            });
        });

    }

    /**
     * 上传签名图片 接口
     */
    final void addSign(String hid, String slId) {
        // Builds an AddSignBody with version "1.0" and the given hid, encrypts it with
        // CustomEncryptUtil off the UI thread, then sends it from the UI thread if the activity is
        // still alive.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            AddSignBody addSignBody = new AddSignBody("1.0", hid);

            GlobalBody body = CustomEncryptUtil.customEncrypt(addSignBody);

            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }

                RxManager.getMethod().addSign(body)
                        .compose(RxUtil.schedulers(this))
                        .subscribe(new SimpleObserver<Boolean>(this) {
                            @Override
                            public void onSuccess(Boolean response) {
                                toast("成功啦");
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                super.onFailure(throwable);
                            }
                        });
            });
        });
    }

    public SealViewData getViewData() {
        // Returns the live instance rather than a copy, so callers that change it change this
        // screen's state.
        return mViewData;
    }

    public SealViewModel getmViewModel() {
        return mViewModel;
    }

    public void setmViewModel(SealViewModel mViewModel) {
        this.mViewModel = mViewModel;
    }

    //更新提交按钮
    public void updateCommitEnalbe() {
        //校验按钮是否可点击
        if (mViewData.mCommitEnalbe) {
            setViewColorOrDrawable(R.mipmap.commit, R.color.theme_color);
        } else {
            setViewColorOrDrawable(R.mipmap.disable_commit, R.color.gray);
        }

        if (CommonUtils.isEmpty(mViewData.mSignOrSealData)) {
            mTvCommit.setEnabled(false);
            setViewColorOrDrawable(R.mipmap.disable_commit, R.color.gray);
        } else {
            mTvCommit.setEnabled(mViewData.mCommitEnalbe);
        }
    }

    private void setViewColorOrDrawable(int icon, int color) {
        // Puts the icon on the left of the commit text and sets the text color from the given
        // resource ids.
        Drawable drawable = getResources().getDrawable(icon);
        mTvCommit.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        mTvCommit.setTextColor(getResources().getColor(color));
    }

    public void refreshAllView() {
        if (!CommonUtils.isEmpty(mViewData.mSignSettingDataBean)) {
            mTvFileName.setText(mViewData.contractFileName);
        }
        // PreferenceUtil is initialised here, before loadPDF and the update methods run.
        PreferenceUtil.init(this);


        // loadPDF must come before updateSealEnalbe, because that method reads the page count of
        // the opened file.
        loadPDF();
        updateCommitParame();
        updateSealEnalbe();
        //更新提交按钮
        updateCommitEnalbe();
        updateSealIcon();
    }

    private void updateSealIcon() {
        // When mType is 1, the signature icon and text are shown; any other value shows the seal
        // icon and leaves the text as it is.
        if (mViewData.mType == 1) {
            mSignOrSeal.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.sign, 0, 0);
            mSignOrSeal.setText(getString(R.string.add_the_signature));
        } else {
            mSignOrSeal.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.sel_seal, 0, 0);

        }
    }

    private void updateSealEnalbe() {
        //控制骑缝章是否显示
        mCLRideSeal.setVisibility(mViewData.isSealEnable && mViewModel.getPageCount() > 1 && mViewData.mType == 2 ? View.VISIBLE : View.GONE);
    }


    public void updateCommitParame() {
        // Style 0 gives an 84x44 dp button with the commit icon, and style 1 gives a 110x44 dp
        // button with the approval icon; any other value leaves the button unchanged.
        switch (mViewData.mCommitStyleType) {
            case 0:
                setViewColorOrDrawable(R.mipmap.commit, R.color.theme_color);
                ViewGroup.LayoutParams lp = mTvCommit.getLayoutParams();
                lp.width = DensityUtils.dip2px(84);
                lp.height = DensityUtils.dip2px(44);
                mTvCommit.setLayoutParams(lp);
                break;
            case 1:
                setViewColorOrDrawable(R.mipmap.commit_approval_disable, R.color.theme_color);
                ViewGroup.LayoutParams lp2 = mTvCommit.getLayoutParams();
                lp2.width = DensityUtils.dip2px(110);
                lp2.height = DensityUtils.dip2px(44);
                mTvCommit.setLayoutParams(lp2);
                break;
        }
    }
}
