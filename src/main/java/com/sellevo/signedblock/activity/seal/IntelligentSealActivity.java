/*
 * Screen for installing a smart seal. It shows the seal custodian's avatar and name and the seal
 * type from the view data, and hides the license input for one kind type. Clicks and activity
 * results go to the event processor, and initData starts the view model. Both reach mViewData
 * through getViewData.
 */
package com.sellevo.signedblock.activity.seal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.seal.IntelligentSealEventProcessor;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.RoundRecImageView;
import com.sellevo.signedblock.view_data.seal.IntelligentSealViewData;
import com.sellevo.signedblock.view_model.seal.IntelligentSealViewModel;

public class IntelligentSealActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_demo)
    ImageView ivDemo;
    @BindView(R.id.tv_demo)
    TextView tvDemo;
    @BindView(R.id.tv_hint_intelligent_seal)
    TextView tvHintIntelligentSeal;
    @BindView(R.id.btn_seal_submit)
    Button btnSealSubmit;
    @BindView(R.id.rl_lisense)
    RelativeLayout rlLisense;
    @BindView(R.id.et_lisense)
    EditText etLisense;
    @BindView(R.id.mRoundHeader)
    RoundRecImageView mRoundHeader;
    @BindView(R.id.tv_seal_custodian)
    TextView tvSealCustodian;
    /**
     * These are created at field initialisation, before onCreate, and hold this activity.
     */
    private IntelligentSealViewModel mViewModel = new IntelligentSealViewModel(this);
    private IntelligentSealEventProcessor mProcessor = new IntelligentSealEventProcessor(this);
    private IntelligentSealViewData mViewData = new IntelligentSealViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_intelligent_seal;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden so the layout's own toolbar serves as the title bar under the
        // immersive status bar.
        mBaseToolbar.setVisibility(View.GONE);
        mTvTitle.setText(R.string.installing_smart_seal);
        ImmersionBar.with(this).titleBar(mToolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    public IntelligentSealViewModel getViewModel() {
        return mViewModel;
    }

    public void setClassType() {

    }

    public IntelligentSealEventProcessor getProcessor() {
        return mProcessor;
    }

    public IntelligentSealViewData getViewData() {
        return mViewData;
    }

    @OnClick({R.id.iv_back, R.id.btn_seal_submit})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public void updateView() {
        // When inKindType is 1 the license row is hidden. Other values leave its visibility as the
        // layout set it, and nothing here shows it again.
        if (mViewData.inKindType == 1) {
            rlLisense.setVisibility(View.GONE);
        }

        // The header URL goes through YqlUtils.getRealUrl before loading, with default_head passed
        // as the default image.
        ImageLoader.loadImage(mRoundHeader, YqlUtils.getRealUrl(mViewData.mRealHeader), R.mipmap.default_head);
        tvSealCustodian.setText(mViewData.mRealName);
        tvDemo.setText(mViewData.mSealType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, then the processor receives the result for every request code.
        super.onActivityResult(requestCode, resultCode, data);
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and wires the click method to the back icon
        // and the submit button.
        ButterKnife.bind(this);
    }




}
