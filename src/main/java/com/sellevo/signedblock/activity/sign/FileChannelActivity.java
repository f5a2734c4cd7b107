/*
 * Lets the user choose how a file enters a signing or approval flow, adjusting the screen to the
 * flow type and the signing party. The view model is initialised in initData, and clicks and
 * activity results are forwarded to the event processor. The processor is built with both this
 * activity and the view model. Shared state lives in the view data object: signingOrder and
 * jumpPage choose the layout variant, while the signing-party bean, the party list and saved
 * preferences decide the party name, type and auth status shown by refreshPart.
 */
package com.sellevo.signedblock.activity.sign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lihang.ShadowLayout;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.event_processor.sign.FileChannelEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view_data.FileChannelViewData;
import com.sellevo.signedblock.view_model.sign.FileChannelViewModel;

public class FileChannelActivity extends BaseActivity {

    @BindView(R.id.file_channel_cl_part)
    ConstraintLayout      mFileChannelPart;
    @BindView(R.id.file_channel_tv_part_name)
    TextView              mTvPartName;
    @BindView(R.id.file_channel_iv_arrow)
    ImageView             mIvArrow;
    @BindView(R.id.file_channel_tv_flag)
    TextView              mTvFlag;
    @BindView(R.id.img_approval_template)
    ImageView             imgApprovalTemplate;
    @BindView(R.id.tv_approval_template_title)
    TextView tvApprovalTemplateTitle;
    @BindView(R.id.tv_approval_template_content)
    TextView tvApprovalTemplateContent;
    @BindView(R.id.file_channel_approval_template)
    ShadowLayout fileChannelApprovalTemplate;
    @BindView(R.id.tv_circle_1)
    TextView tvCircle1;
    @BindView(R.id.view_circle_line1)
    View     viewCircleLine1;
    @BindView(R.id.tv_circle_bottom_text1)
    TextView tvCircleBottomText1;
    @BindView(R.id.tv_flow_count)
    TextView           tvFlowCount;
    @BindView(R.id.tv_flow_tips)
    TextView           tvFlowTips;
    @BindView(R.id.ll_flow_layout)
    LinearLayout       llFlowLayout;
    private static final String TAG          = "FileChannelActivity";
    private FileChannelViewModel    mViewModel   = new FileChannelViewModel(FileChannelActivity.this);
    private FileChannelEventProcessor
                                    mProcessor   = new FileChannelEventProcessor(FileChannelActivity.this,mViewModel);
    private FileChannelViewData     mViewData    = new FileChannelViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_file_channel;
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        mViewModel.initData();
    }

    /**
     * These literal ints must equal the resource ids of the intended views; the processor tells
     * the six targets apart by view id.
     */
    @OnClick(
            {2131362951, 2131362962, 2131362961, 2131362963, 2131362953, 2131362970})
    public void onClick(final View view) {
        mProcessor.onClick(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    public FileChannelViewData getViewData() {
        return mViewData;
    }



    /**
     * Sets the title and the visible sections from signingOrder, then applies overrides. Orders 0
     * to 2 share one branch, which shows the flow strip with step 2 and an upload prompt. Order 3
     * hides the part row, the template card and the strip. Orders 4 and 5 adjust the title and the
     * template card. Any other value changes only what the later checks touch.
     */
    public void refreshSignOrder() {
        switch (mViewData.signingOrder){
            case 0:
            case 1:
            case 2:
                mBaseTvTitle.setText(R.string.contract_sign);
                mFileChannelPart.setVisibility(View.GONE);
                mTvPartName.setVisibility(View.GONE);
                llFlowLayout.setVisibility(View.VISIBLE);
                tvCircle1.setBackground(getDrawable(R.drawable.selector_flow_path));
                viewCircleLine1.setBackgroundColor(getColor(R.color.theme_color));
                tvCircleBottomText1.setTextColor(getColor(R.color.c_333333));
                tvFlowCount.setText("2");
                tvFlowTips.setText("请选择签署文件上传方式");
                break;
            case 3:
                mBaseTvTitle.setText(R.string.file_sign_issue);
                mFileChannelPart.setVisibility(View.GONE);
                mTvPartName.setVisibility(View.GONE);
                fileChannelApprovalTemplate.setVisibility(View.GONE);
                llFlowLayout.setVisibility(View.GONE);
                break;
            case 4:
                mBaseTvTitle.setText(R.string.file_approval);
                mFileChannelPart.setVisibility(View.GONE);
                mTvPartName.setVisibility(View.GONE);
                break;
            case 5:
                fileChannelApprovalTemplate.setVisibility(View.VISIBLE);
                mBaseTvTitle.setText("选择文件");
                tvApprovalTemplateTitle.setText("在线起草");
                tvApprovalTemplateContent.setText("参考合同模板在线编辑");
                imgApprovalTemplate.setImageResource(R.mipmap.online_to_draft);
                break;
                default:
                    break;
        }
        // For order 4 the arrow is hidden and the template card is forced visible after the
        // switch, whatever that branch did.
        mIvArrow.setVisibility(mViewData.signingOrder == 4?View.GONE:View.VISIBLE);
        if(mViewData.signingOrder == 4){
            fileChannelApprovalTemplate.setVisibility(View.VISIBLE);
        }
        // A jumpPage of 123 or 50 overrides every signingOrder choice because it runs last. With
        // signingOrder 5 and jumpPage 50, the template card shown in case 5 is hidden again and
        // that case's title is replaced.
        if(mViewData.jumpPage == 123 || mViewData.jumpPage == 50){
            mFileChannelPart.setVisibility(View.GONE);
            mTvPartName.setVisibility(View.GONE);
            fileChannelApprovalTemplate.setVisibility(View.GONE);
            llFlowLayout.setVisibility(View.GONE);
            mBaseTvTitle.setText("选择上传方式");
        }
        Logger.d(TAG,"refreshData pager" +  mViewData.jumpPage);
    }


    /**
     * Fills the signing-party row and settles mAuthStatus, then always passes that status to
     * showAuthStatusDialog, including 0 when no party bean is set.
     */
    public void refreshPart() {
        SignMainBean mSignMainBean = mViewData.mSignMainBean;
        if (mSignMainBean == null) {
            mTvPartName.setText("");
            mTvFlag.setVisibility(View.GONE);
            mViewData.setAuthStatus(0);
        }else{
            // A saved company name in SharedPreferences wins. If none is saved, the first entry of
            // mSignMainList is used, so that list must be non-empty whenever the bean is set.
            // Name, id and type always come from the same source.
            if(CommonUtils.isEmpty(SPUtils.getInstance().getString("online_to_draft_company_name"))) {
                mViewData.companyName  = mViewData.mSignMainList.get(0).getName();
                mViewData.companyId = mViewData.mSignMainList.get(0).getId();
                mViewData.type = mViewData.mSignMainList.get(0).getType();
            }else{
                mViewData.companyName = SPUtils.getInstance().getString("online_to_draft_company_name");
                mViewData.companyId = SPUtils.getInstance().getString("online_to_draft_company_id");
                mViewData.type = SPUtils.getInstance().getInt("online_to_draft_main_type");
            }

            LogUtils.d(TAG,"authStatus ===" + mViewData.mAuthStatus);
            // The flag text follows the resolved type, which may come from preferences, while the
            // lines below show, hide and colour the flag by the bean's own type, and the two can
            // differ.
            if (mViewData.type == 1) {
                ViewUtils.setText(mTvFlag,R.string.personage);
            }else if (mViewData.type == 2) {
                setEnterprise(mSignMainBean);
            }
            ViewUtils.setText(mTvPartName, mViewData.companyName);
            // Bean type 1 forces a visible flag and status 1. Any type other than 1 or 2 hides the
            // flag and resets status to 0. Type 2 changes nothing here.
            if (mSignMainBean.getType() == 1) {
                mTvFlag.setVisibility(View.VISIBLE);
                mTvFlag.setTextColor(mContext.getResources()
                        .getColor(R.color.white));
                mTvFlag.setBackgroundResource(R.drawable.shape_solid_radius_199efe);
                mViewData.setAuthStatus(1);
                LogUtils.d(TAG,"authStatus a");
            } else if (mSignMainBean.getType() != 2) {
                mTvFlag.setVisibility(View.GONE);
                mViewData.mAuthStatus = 0;
                LogUtils.d(TAG,"authStatus d");
            }
        }
        getViewModel().showAuthStatusDialog(mViewData.mAuthStatus);
    }

    /**
     * Marks the data as enterprise and shows the flag, styled by the bean's authStatus: 0 gives
     * the unverified label and brown text, and 1 gives the enterprise label in white. Any other
     * value keeps the flag's previous text and colours.
     */
    private void setEnterprise(final SignMainBean mSignMainBean) {
        mViewData.type = 2;
        mViewData.setAuthStatus(1);
        mTvFlag.setVisibility(View.VISIBLE);
        if (mSignMainBean.getAuthStatus() == 0) {
            ViewUtils.setText(mTvFlag,"未认证");
            mTvFlag.setTextColor(mContext.getResources()
                    .getColor(R.color.c_763700));
            mTvFlag.setBackgroundResource(R.drawable.date_shape);
            LogUtils.d(TAG,"authStatus b");
        } else if (mSignMainBean.getAuthStatus() == 1) {
            ViewUtils.setText(mTvFlag,R.string.enterprise);
            mTvFlag.setTextColor(mContext.getResources()
                    .getColor(R.color.white));
            mTvFlag.setBackgroundResource(R.drawable.shape_solid_radius_7c7ffe);
            LogUtils.d(TAG,"authStatus c");
        }
        // mAuthStatus ends as the bean's own value and replaces the 1 passed to setAuthStatus
        // above; for an unverified company it becomes 0.
        mViewData.mAuthStatus = mSignMainBean.getAuthStatus();
    }

    public FileChannelViewModel getViewModel() {
        return mViewModel;
    }

    public FileChannelEventProcessor getProcessor() {
        return mProcessor;
    }
}
