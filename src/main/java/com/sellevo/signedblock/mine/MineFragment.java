/*
 * Shows the user's profile page. onAttach creates a view model and an event processor bound to
 * this fragment, and both must exist before fetchData or onResume run. fetchData initialises the
 * view model and registers the processor with EventBus, and onDestroy unregisters it. On every
 * resume the page chooses one of two header layouts from a stored "government_status" flag and
 * then hands control to the view model. refreshAllView copies the current contents of the shared
 * MineViewData into the bound views, and every click listed on onClick is passed to the processor.
 */
package com.sellevo.signedblock.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.event_processor.MineEventProcessor;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlImageUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.ButtonView;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.MineViewData;
import com.sellevo.signedblock.view_model.MineViewModel;

import org.greenrobot.eventbus.EventBus;

public class MineFragment extends LazyFragment {
    @BindView(R.id.mine_iv_head)
    ImageView mineIvHead;
    @BindView(R.id.mine_iv_head0)
    ImageView mineIvHead0;
    @BindView(R.id.mine_tv_name)
    TextView mTvName;
    @BindView(R.id.mine_tv_name0)
    TextView mTvName0;
    @BindView(R.id.min_tv_account)
    TextView mTvAccount;
    @BindView(R.id.min_tv_account0)
    TextView mTvAccount0;
    @BindView(R.id.mine_tv_person_balance)
    TextView mTvPersonBalance;
    @BindView(R.id.mine_tv_company_balance)
    TextView mTvCompanyBalance;

    @BindView(R.id.mine_view_not_vip)
    View mViewNotVip;
    @BindView(R.id.mine_permanent_partner)
    ButtonView mMinePermanentPartner;
    @BindView(R.id.view_vip_line)
    View mViewVipLine;
    @BindView(R.id.cl_mine_view_vip)
    ConstraintLayout mClMineViewVip;
    @BindView(R.id.mine_iv_vip_flag)
    ImageView mIvVipFlag;
    @BindView(R.id.mine_tv_person_auth_name)
    TextView mTvPersonAuthName;
    @BindView(R.id.mine_tv_person_auth_flag)
    TextView mTvPersonAuthFlag;
    @BindView(R.id.mine_tv_enterprise_auth_flag)
    TextView mTvEnterpriseAuthFlag;
    @BindView(R.id.tv_my_agency_red_dot)
    TextView tvMyAgencyRedDot;
    @BindView(R.id.tv_mine_bv_my_agency)
    TextView tvMineBvMyAgency;
    @BindView(R.id.mine_bv_my_agency)
    RelativeLayout mButtonViewMyAgency;
    @BindView(R.id.mine_bv_version_upgrade)
    ButtonView mButtonViewUpgrade;
    @BindView(R.id.mine_switch_the_environment)
    ButtonView mMineSwitchTheEnvironment;

    @BindView(R.id.mine_set_sign_way)
    ButtonView mMineSetSignWay;

    /**
     * One instance per fragment, also returned by getViewData; refreshAllView only reads it, so
     * the views show whatever was last stored in it.
     */
    private MineViewData mViewData = new MineViewData();

    private MineViewModel mViewModel;
    private MineEventProcessor mProcessor;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both helpers receive the fragment itself and are built here, before fetchData and
        // onResume, which dereference them.
        mViewModel = new MineViewModel(this);
        mProcessor = new MineEventProcessor(this);
    }

    public static MineFragment getInstance() {
        return new MineFragment();
    }

    /**
     * The arguments are stored under the keys "certificateBean" and "takeFileType"; getInstance
     * creates the fragment with no arguments at all.
     */
    public static MineFragment newInstance(CertificateBean certificateBean, int takeFileType) {
        MineFragment mineFragment = new MineFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("certificateBean", certificateBean);
        bundle.putInt("takeFileType", takeFileType);

        mineFragment.setArguments(bundle);
        return mineFragment;
    }

    int government = 0;

    @Override
    public void onResume() {
        super.onResume();

        // Read again on each resume, so a changed flag takes effect the next time the page is
        // shown; only the value 1 selects mine_cl_top0, and any other value selects mine_cl_top.
        government = SPUtils.getInstance().getInt("government_status");
        if (government == 1) //政务版本
        {
            // The visible header is the one given to ImmersionBar as its title bar, so that header
            // is the one laid out under the status bar.
            ImmersionBar.with(this).titleBar(rootView.findViewById(R.id.mine_cl_top0)).init();
            rootView.findViewById(R.id.mine_cl_top0).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.mine_cl_top).setVisibility(View.GONE);
        } else {
            ImmersionBar.with(this).titleBar(rootView.findViewById(R.id.mine_cl_top)).init();
            rootView.findViewById(R.id.mine_cl_top0).setVisibility(View.GONE);
            rootView.findViewById(R.id.mine_cl_top).setVisibility(View.VISIBLE);
        }

        // Runs after the header is chosen, so view model work during resume already sees the right
        // header visible.
        mViewModel.onResume();

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void fetchData() {
        mViewModel.init();
        // This registration pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(mProcessor);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(mProcessor);
    }

    public MineViewModel getViewModel() {
        return mViewModel;
    }

    public MineEventProcessor getProcessor() {
        return mProcessor;
    }

    public void refreshAllView() {
        ViewUtils.setText(mTvName, mViewData.getUserName());

        ViewUtils.setText(mTvName0, mViewData.getUserName());

        String account = mViewData.getAccount();
        // Mask the middle digits of a phone-number account
        if (account.length() >= 11) {
            account = account.substring(0, 3) + "****" + account.substring(7, account.length());
        }
        ViewUtils.setText(mTvAccount, account);
        ViewUtils.setText(mTvAccount0, account);

        setBalanceCount(mTvPersonBalance, R.string.person_balance_format, mViewData.getPersonBalance());
        setBalanceCount(mTvCompanyBalance, R.string.company_balance_format, mViewData.getEnterpriseBalance());

        int isOpen = mViewData.getIsOpen();
        if (isOpen == 1) {
            mClMineViewVip.setVisibility(View.GONE);
            mViewNotVip.setVisibility(View.GONE);
            mViewVipLine.setVisibility(View.VISIBLE);
            mMinePermanentPartner.setVisibility(View.GONE);

        } else {
            mClMineViewVip.setVisibility(View.GONE);
            mViewNotVip.setVisibility(View.GONE);
            mViewVipLine.setVisibility(View.VISIBLE);
            mMinePermanentPartner.setVisibility(View.GONE);
        }

        loadVipFlag();

        ViewUtils.setText(mTvPersonAuthName, mViewData.getPersonManagerStr());
        mTvPersonAuthFlag.setVisibility(mViewData.isShowPersonCertified() ? View.VISIBLE : View.GONE);
        mTvEnterpriseAuthFlag.setVisibility(mViewData.isShowEnterpriseCertified() ? View.VISIBLE : View.GONE);

        refreshVersionStatus();

        // The red dot is hidden only when getClickRedDot returns 1; every other value shows it.
        tvMyAgencyRedDot.setVisibility(mViewData.getClickRedDot() == 1 ? View.GONE : View.VISIBLE);

        // Both avatars load the same resolved URL, with default_head as the fallback image.
        ImageLoader.loadImage(mineIvHead, YqlUtils.getRealUrl(mViewData.getHeadPortrait()), R.mipmap.default_head);
        ImageLoader.loadImage(mineIvHead0, YqlUtils.getRealUrl(mViewData.getHeadPortrait()), R.mipmap.default_head);

    }

    private void setBalanceCount(TextView textView, int resId, int count) {
        // Only a negative count hides the line; a count of 0 is still shown, formatted like any
        // other value.
        if (count < 0) {
            textView.setVisibility(View.GONE);
            return;
        }
        //刷新余额
        LogUtils.d("setBalanceCount government=" + SPUtils.getInstance().getInt("government_status"));

        textView.setVisibility(View.VISIBLE);
        // The count fills the placeholder in the format string named by resId.
        textView.setText(getString(resId, count));
    }

    private void loadVipFlag() {
        // Width is a fixed 300 dp in pixels. Height is the layout height minus vertical padding,
        // so it needs an explicit layout height; for example a 120 px height with 10 px top and
        // bottom padding gives 100, with paddingHeight 20.
        int width = DensityUtils.dip2px(300.0F);
        int height = mIvVipFlag.getLayoutParams().height - mIvVipFlag.getPaddingTop() - mIvVipFlag.getPaddingBottom();

        int paddingWidth = 0;
        int paddingHeight = mIvVipFlag.getPaddingTop() + mIvVipFlag.getPaddingBottom();

        YqlImageUtils.matchLoadImage(getContext(), mIvVipFlag,
                mViewData.getVipFlagUrl(), width, height, paddingWidth, paddingHeight, true);
    }

    public void refreshVersionStatus() {
        // Decides only whether the upgrade button shows its new-version marker; the flag itself
        // comes from mViewData.
        if (mViewData.isShowNewVersion()) {
            mButtonViewUpgrade.showNewVersion();
        } else {
            mButtonViewUpgrade.hideNewVersion();
        }
    }

    public MineViewData getViewData() {
        return mViewData;
    }

    /**
     * Every listed id goes to the same processor method, which receives the clicked view; the
     * fragment has no per-id handling of its own.
     */
    @Override
    @OnClick({2131364247, 2131364246, 2131364248, 2131364220, 2131364215, 2131364223, 2131364213, 2131364211,
            2131362137, 2131364222, 2131364214, 2131364221, 2131362393, 2131364243, 2131364218, 2131364212, 2131364216,
            2131364245, 2131364244, 2131364250, 2131364249, 2131364219, 2131364228, 2131364241, 2131364242})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }


}
