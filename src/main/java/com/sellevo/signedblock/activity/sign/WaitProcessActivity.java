/*
 * Shows a contract PDF for signing or sealing and collects the chosen seal. open() starts the
 * screen with a save path, a contract bean and a check-sign bean as extras. initData then has the
 * view model set parameters, opens the file and pages it through PdfViewPagerAdapter in a
 * YViewPager, and hands the seal views to the view model; if the document has no pages, the screen
 * closes. Clicks are dispatched by view id, mostly to WaitProcessViewModel. A seal picked on
 * another screen returns through onActivityResult, is stored in mViewData and placed on the PDF.
 */
package com.sellevo.signedblock.activity.sign;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.PdfViewPagerAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.CheckSignBean;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.bean.common.SignProcessBean;
import com.sellevo.signedblock.dialog.CheckSignDialog;
import com.sellevo.signedblock.pop.ContractOptionPop;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.PreferenceUtil;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view.BaseSignRelativeLayout;
import com.sellevo.signedblock.view.yviewpager.YViewPager;
import com.sellevo.signedblock.view_data.sign.WaitProcessViewData;
import com.sellevo.signedblock.view_model.sign.WaitProcessViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WaitProcessActivity extends BaseActivity {

    /**
     * 跳转当前Activity
     *
     * @param activity
     */
    public static void open(Activity activity, String savePath, ContractListBean bean, CheckSignBean checkSignBean) {
        // The three extras go under the keys savePath, ContractListBean and CheckSignBean, which
        // any reader of this Intent must use.
        Intent intent = new Intent(activity, WaitProcessActivity.class);
        intent.putExtra("savePath", savePath);
        intent.putExtra("ContractListBean", bean);
        intent.putExtra("CheckSignBean", checkSignBean);
        activity.startActivity(intent);
    }

    @BindView(R.id.tl_wait_me_sign)
    Toolbar toolbar;
    @BindView(R.id.wait_me_seal_yviewpager)
    YViewPager mYViewPager;//pdf
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.include_pdf_top_tv_total)
    TextView mTotalPage;
    @BindView(R.id.include_pdf_top_tv_name)
    TextView mTvFileName;
    @BindView(R.id.include_pdf_top_tv_current)
    TextView mCurrentPage;
    @BindView(R.id.rv_seal_list_wait_me_sign)
    RecyclerView mRecyclerView;
    @BindView(R.id.seal_iv_ride_seal)
    ImageView mIvRideSeal;
    @BindView(R.id.iv_pick_sign_or_seal_wait_me_sign)
    TextView mSignOrSeal;
    @BindView(R.id.seal_rl_ride_seal_root)
    RelativeLayout mRlRideSealRoot;
    @BindView(R.id.seal_rl_ride_seal_container)
    BaseSignRelativeLayout mRlRideSealContainer;
    @BindView(R.id.seal_view_mask)
    View mViewMask;
    @BindView(R.id.seal_cl_ride_seal)
    View mCLRideSeal;
    @BindView(R.id.cl_pdf)
    ConstraintLayout mPdfLayout;
    @BindView(R.id.cl_seal_bottom)
    ConstraintLayout clSealBottom;
    @BindView(R.id.cl_seal_show_wait_me_sign)
    ConstraintLayout mShowSealLayout;
    @BindView(R.id.tv_seal_commit_wait_me_sign)
    TextView mTvCommit;

    private PdfViewPagerAdapter mAdapter;
    private WaitProcessViewModel mViewModel = new WaitProcessViewModel(this);
    private WaitProcessViewData mViewData = new WaitProcessViewData();
    private SignProcessBean signProcessBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The more icon is revealed here; its click opens the contract options pop-up.
        View ivMore = findViewById(R.id.iv_more);
        ivMore.setVisibility(View.VISIBLE);
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        // initParame runs before loadPDF, which opens the file named by mViewData.mSavePath, and
        // initSign comes after the pager has its adapter.
        mViewModel.initParame();
        mBaseTvTitle.setSelected(true);
        PreferenceUtil.init(this);
        loadPDF();
        mViewModel.initSign(mRecyclerView, mYViewPager, mRlRideSealRoot, mRlRideSealContainer,
                mIvRideSeal, mShowSealLayout);
        // Checked after the PDF is loaded and the seal tools are set up; a document with zero
        // pages shows a toast and closes the screen.
        if (mViewModel.getPageCount() == 0) {
            Toaster.showShort(R.string.cannot_open_pdf_file);
            finish();
        }
    }

    /**
     * Redraws the title, file name and tool visibility from mViewData; the file name gets a .pdf
     * suffix while the title shows the bare contract name.
     */
    public void refreshAllView() {
        ViewUtils.setText(mTvFileName, mViewData.mContractListBean.getContractName());
        ViewUtils.setText(mTitle, mViewData.mContractListBean.getContractName());
        mTvFileName.setText(mViewData.mContractListBean.getContractName() + ".pdf");
        mTitle.setText(mViewData.mContractListBean.getContractName());
        mSignOrSeal.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.seal, 0, 0);
        // With sealing disabled, the ride seal control, the seal picker and the date button are
        // all hidden; with it enabled, type 2 and 3 pages show the ride seal control, while type 2
        // and 1 page hide it.
        if (mViewData.isSealEnable) {
            /**
             * 类型为2且多于一页时显示骑缝章
             */
            mCLRideSeal.setVisibility((mViewData.mType == 2 && mViewModel.getPageCount() > 1)
                    ? View.VISIBLE : View.GONE);
        } else {
            mCLRideSeal.setVisibility(View.GONE);
            mSignOrSeal.setVisibility(View.GONE);
            findViewById(R.id.iv_select_date_wait_me_sign).setVisibility(View.GONE);
        }
        updateCommitEnable();
        Logger.d(TAG, "issueStaus ===========" + mViewData.issueStaus);
        // The bottom bar is only ever made visible here, for issueStaus 1 or 2; other values leave
        // it as the layout set it.
        if (mViewData.issueStaus == 1 || mViewData.issueStaus == 2) {
            clSealBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For issueStaus 2 the commit view is always enabled and its icon and colour are left
     * untouched; otherwise icon, colour and enabled state follow commitEnable, so false gives the
     * disabled icon, grey text and a disabled view.
     */
    public void updateCommitEnable() {
        if (mViewData.issueStaus == 2) {
            mTvCommit.setEnabled(true);
        } else {
            if (mViewData.commitEnable) {
                setViewColorOrDrawable(R.mipmap.commit, R.color.theme_color);
            } else {
                setViewColorOrDrawable(R.mipmap.disable_commit, R.color.gray);
            }
            mTvCommit.setEnabled(mViewData.commitEnable);
        }
    }

    /**
     * Replaces the commit view's left drawable with the given mipmap and sets its text colour from
     * the given colour resource.
     */
    private void setViewColorOrDrawable(int mipMap, int resId) {
        Drawable drawable = (getResources().getDrawable(mipMap));
        mTvCommit.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        mTvCommit.setTextColor(getResources().getColor(resId));
    }

    /**
     * 加载pdf
     */
    private void loadPDF() {
        // The file is opened before the adapter is attached and the page count is read, so both
        // see the opened document.
        mViewModel.open(new File(mViewData.mSavePath));
        mAdapter = new PdfViewPagerAdapter(this, mViewModel);
        mYViewPager.setAdapter(mAdapter);
        // A 5-page file shows 5 as the total and 1 as the current page; an empty one shows 0 for
        // both.
        int pageCounts = mViewModel.getPageCount();
        /**
         * 显示页数
         */
        mTotalPage.setText(String.valueOf(pageCounts));
        /**
         * 初始显示第一页
         */
        mCurrentPage.setText(String.valueOf(pageCounts > 0 ? 1 : 0));
    }

    @Override
    protected void initEvent() {
        // Page positions start at 0, so selecting position 0 shows 1 and the last of 5 pages shows
        // 5.
        mYViewPager.addOnPageChangeListener(new YViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                /**
                 * 页数+1和pagecount保持一致
                 */
                mCurrentPage.setText(String.valueOf(position + 1));
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wait_process;
    }

    @OnClick({R.id.iv_back, R.id.iv_more, R.id.iv_select_date_wait_me_sign,
            R.id.iv_pick_sign_or_seal_wait_me_sign, R.id.seal_view_mask,
            R.id.seal_iv_ride_seal, R.id.tv_seal_commit_wait_me_sign
    })
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                operateContract(view);
                break;
            case R.id.iv_select_date_wait_me_sign:
                mViewModel.addDate();
                break;
            case R.id.iv_pick_sign_or_seal_wait_me_sign:
                clickSignListButton();
                break;
            case R.id.seal_view_mask:
                // The visibility is chosen from the ride seal mode as it stands before the view
                // model's handler runs: hidden while the mode is on, shown otherwise.
                mShowSealLayout.setVisibility(mViewModel.isRideSealMode() ? View.GONE : View.VISIBLE);
                mViewModel.clickRideSealMask((ImageView) findViewById(R.id.seal_iv_ride_seal), view);
                break;
            case R.id.seal_iv_ride_seal:
                mShowSealLayout.setVisibility(mViewModel.isRideSealMode() ? View.GONE : View.VISIBLE);
                mViewModel.clickRideSealButton((ImageView) view, mViewMask);
                break;
            case R.id.tv_seal_commit_wait_me_sign:
                mViewModel.intentCommit();
                break;
            default:
                break;
        }
    }

    /**
     * 点击管理合同按钮
     *
     * @param view
     */
    private void operateContract(View view) {
        // The value 4 is passed to the pop-up as given; of its options, only the verify-signature
        // item is handled in this callback.
        new ContractOptionPop(mContext, 4, view, v -> {
            if (v.getId() == R.id.tv_verify_sign) {
                checkSign();
            }
        });
    }

    /**
     * 选择公司印章/用户签名
     */
    private void clickSignListButton() {
        mViewModel.pickSignOrSeal();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the open call made in loadPDF.
        mViewModel.closePdfRenderer();
    }

    /**
     * 验签
     */
    private void checkSign() {
        // The dialog shows the check-sign data carried in mViewData.
        new CheckSignDialog(mContext, mViewData.mCheckSignBean).showDialog();
    }

    public WaitProcessViewData getViewData() {
        return mViewData;
    }

    public WaitProcessViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Members read mViewModel when they are called, so a replacement takes effect for later clicks
     * and callbacks.
     */
    public void setViewModel(WaitProcessViewModel mViewModel) {
        this.mViewModel = mViewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a returned Intent with request code 74 is handled; each missing int extra falls
        // back to 0, so selPosition defaults to the first seal.
        if (data != null && requestCode == 74) {
            int selSealType = data.getIntExtra("selSealType", 0);
            int inKindType = data.getIntExtra("inKindType", 0);
            int selPosition = data.getIntExtra("selPosition", 0);
            int useSealCount = data.getIntExtra("useSealCount", 0);
            String mac = data.getStringExtra("mac");
            String inKindLisense = data.getStringExtra("inKindLisense");
            String esealId = data.getStringExtra("esealId");
            // The old list is cleared before the returned one is added; the result must carry
            // companySealList with an entry at selPosition, or the addAll or get call throws.
            mViewData.mSignOrSealData.clear();
            List<SignOrSealListBean> signOrSealListBeanList = (ArrayList<SignOrSealListBean>) data.getSerializableExtra("companySealList");

            mViewData.selSealType = selSealType;
            mViewData.inKindType = inKindType;
            mViewData.mSignOrSealData.addAll(signOrSealListBeanList);
            mViewData.mac = mac;
            mViewData.inKindLisense = inKindLisense;
            mViewData.esealId = esealId;
            mViewData.useSealCount = useSealCount;
            // useStatus comes from the selected entry, so selPosition 2 reads the third seal's
            // status.
            mViewData.useStatus = signOrSealListBeanList.get(selPosition).getUseStatus();
            // The pager redraws before addSign places the seal at the same list and index on the
            // PDF.
            mAdapter.notifyDataSetChanged();

            // 将选中的印章添加到pdf上
            getViewModel().addSign(signOrSealListBeanList, selPosition);

            Logger.d("onActivityResult==========", "signOrSealListBeanList=====" +
                    signOrSealListBeanList.size());
        }
    }
}
