/*
 * Shows a carousel of agency tiers and a purchase button that tracks the selected page. The view
 * model is created in the constructor and asked to load in initData. It hands the list back
 * through setAllData, which fills mDataList, shares it with mViewData and refills the banner
 * images from each item's fourth background picture. mPosition is the shared cursor: page
 * selection and banner clicks write it, and setButtonStatus, the confirm click and the top and
 * bottom image loads all read the item at that index. refreshAllView re-evaluates only the button,
 * using the level and upgrade tag held in mViewData.
 */
package com.sellevo.signedblock.activity.agency;

import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.Banner;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.ImageNetAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.result.agency.AgencyGoodsResult;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DoubleUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.StateLayout;
import com.sellevo.signedblock.view_data.agency.BuyAgencyViewData;
import com.sellevo.signedblock.view_model.agency.BuyAgencyViewModel;

import java.util.ArrayList;
import java.util.List;

public class BuyAgencyActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.confirm_tl)
    Toolbar confirmTl;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.view_loading)
    StateLayout viewLoading;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Built over mBannerList in initBanner; setAllData refills that same list in place and then
     * calls notifyDataSetChanged on this adapter.
     */
    private ImageNetAdapter mImageNetAdapter;
    private List<AgencyGoodsResult> mDataList = new ArrayList<>();
    private List<String> mBannerList = new ArrayList<>();
    /**
     * Index into mDataList of the page the user is on; starts at 0.
     */
    private int mPosition = 0;
    private BuyAgencyViewModel mViewModel;
    private BuyAgencyViewData mViewData;

    /**
     * Both objects are created here, before the base class runs initView and initData, so initData
     * can call mViewModel.init() directly; the view model is given this activity.
     */
    public BuyAgencyActivity() {
        mViewModel = new BuyAgencyViewModel(this);
        mViewData = new BuyAgencyViewData();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_buy_agency;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden because this layout has its own toolbar, confirmTl, which
        // ImmersionBar places under a status bar with light text.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(confirmTl).
                statusBarDarkFont(false)//状态栏字体使用亮色
                .init();
        ivBack.setImageResource(R.mipmap.white_back);
        ivBack.setBackgroundColor(getColor(R.color.black));
        tvTitle.setText(getString(R.string.buy_agency));
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        tvRight.setVisibility(View.GONE);
        tvRight.setTextColor(getResources().getColor(R.color.white));
        // The banner and its adapter must exist before setAllData runs, since that method notifies
        // mImageNetAdapter and moves the banner.
        initBanner();
    }

    /**
     * 初始化轮播
     */
    private void initBanner() {
        mImageNetAdapter = new ImageNetAdapter(mBannerList);
        //设置圆角角度
        banner.setBannerRound(BannerUtils.dp2px(5));
        //设置指示器
        CircleIndicator circleIndicator = new CircleIndicator(this);
        banner.setIndicator(circleIndicator);
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.setAdapter(mImageNetAdapter);

        // Clipping a view to its outline needs API 21, so older devices keep only the corner
        // rounding from setBannerRound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 为banner设置外层轮廓样式
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // 整个区域为轮廓，圆角半径为dp_7
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                            getResources().getDimensionPixelOffset(R.dimen.dp_7));
                }
            });
            // 设置outline外层轮廓样式效果，必须设置为true，上面的方法才会生效
            banner.setClipToOutline(true);
        }
        banner.isAutoLoop(false);
        banner.setDelayTime(5000);
        //添加画廊效果
        banner.setBannerGalleryEffect(20, 10);
        //设置指示器与图片之间的间隔
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0,
                0, BannerConfig.INDICATOR_MARGIN, (int) BannerUtils.dp2px(18)));
        //添加Alpha切换动画
        banner.addPageTransformer(new AlphaPageTransformer(0.5f));
        banner.start();
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    public void refreshAllView() {
        setButtonStatus();
    }

    @Override
    protected void initEvent() {
        // The lambda parameter shadows the field, hence this.mPosition; a click on a page records
        // it and asks the view model to pay for that item's level, and does nothing while the list
        // is empty.
        banner.setOnBannerListener((o, mPosition) -> {
            this.mPosition = mPosition;
            if (!CommonUtils.isEmpty(mDataList)) {
                getViewModel().affirmPay(mPosition, mDataList.get(this.mPosition).getLevel());
                return;
            }
        });


        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position is stored before the empty check so the cursor stays on the shown
                // page even if data has not arrived yet.
                mPosition = position;
                if (CommonUtils.isEmpty(mDataList)) return;

                // Top and bottom pictures come from the item's third and fifth background fields,
                // passed through YqlUtils.getRealUrl, and the button is then refreshed for the new
                // item.
                Glide.with(mContext).load(YqlUtils.getRealUrl(mDataList.get(position)
                        .getBackPic3())).into(ivTop);
                Glide.with(mContext).load(YqlUtils.getRealUrl(mDataList.get(position)
                        .getBackPic5())).into(ivBottom);

                setButtonStatus();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 设置按钮样式
     */
    private void setButtonStatus() {
        // Three states are checked in order: if mViewData.level parses to the selected item's
        // level, the button reads 已购买 and is disabled; otherwise, if an upgrade tag is present, it
        // offers an upgrade to that item's name; otherwise it shows the price of the item's first
        // agent entry with decimals cleared. Example: level "2" with a level-2 item selected gives
        // the disabled state, while selecting a level-3 item with no tag gives the price text.
        if (!CommonUtils.isEmpty(mViewData.level)
                && mDataList.get(mPosition).getLevel() == Integer.valueOf(mViewData.level)) {
            btnConfirm.setText("已购买");
            btnConfirm.setBackground(getDrawable(R.drawable.shape_666666_5dp));
            btnConfirm.setTextColor(getColor(R.color.white));
            btnConfirm.setEnabled(false);
        } else if (!CommonUtils.isEmpty(mViewData.updateLevelTag)) {
            btnConfirm.setText("升级为" + mDataList.get(mPosition).getName());
            btnConfirm.setBackground(getDrawable(R.drawable.shape_ccdf7c_5dp));
            btnConfirm.setTextColor(getColor(R.color.c_57270f));
            btnConfirm.setEnabled(true);
        } else {
            btnConfirm.setBackground(getDrawable(R.drawable.shape_ccdf7c_5dp));
            btnConfirm.setTextColor(getColor(R.color.c_57270f));
            btnConfirm.setEnabled(true);
            btnConfirm.setText(getResources().getString(R.string.pay) + getResources().getString(R.string.rmb) +
                    DoubleUtils.clearDecimals(mDataList.get(mPosition).getAgentItemList().get(0).getPrice())
                    + "  " + getResources().getString(R.string.open_vip));
        }

    }

    public BuyAgencyViewData getViewData() {
        return mViewData;
    }


    public BuyAgencyViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Only a non-null, non-empty list replaces the held data and banner images; the banner is then
     * moved to item 1 and the top and bottom pictures are loaded for the item at mPosition, read
     * from the list passed in.
     */
    public void setAllData(List<AgencyGoodsResult> list) {
        if (list != null && list.size() > 0) {
            mDataList.clear();
            mDataList.addAll(list);
            // This assigns the same list object, so mViewData sees later changes to mDataList
            // without another assignment.
            mViewData.mDataList = mDataList;
            mBannerList.clear();
            for (int i = 0; i < list.size(); i++) {
                mBannerList.add(list.get(i).getBackPic4());
            }
            mImageNetAdapter.notifyDataSetChanged();
        }

        banner.setCurrentItem(1);

        // Logs the price of the first agent entry of the item at mPosition.
        LogUtils.e("地址：" + DoubleUtils.clearDecimals(list.get(mPosition).getAgentItemList().get(0).getPrice()));

        Glide.with(mContext).load(YqlUtils.getRealUrl(list.get(mPosition)
                .getBackPic3())).into(ivTop);
        Glide.with(mContext).load(YqlUtils.getRealUrl(list.get(mPosition)
                .getBackPic5())).into(ivBottom);


    }

    /**
     * ButterKnife routes four ids here; tv_right has no action and is hidden in initView, iv_top
     * passes the fixed value 32 to YqlIntentUtils.startActivityRules, and the confirm button
     * requests the same payment as a banner click for the item at mPosition.
     */
    @OnClick({R.id.iv_back, R.id.tv_right, R.id.iv_top, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                break;
            case R.id.iv_top:
                YqlIntentUtils.startActivityRules(this, 32);
                break;
            case R.id.btn_confirm:
                if (CommonUtils.isEmpty(mDataList)) return;
                getViewModel().affirmPay(mPosition, mDataList.get(mPosition).getLevel());
                break;
        }

    }
}
