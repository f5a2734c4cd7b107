/*
 * Entry screen for either signing or issuing contracts, chosen by mViewData.signingOrder. initData
 * starts the view model. Clicks on the approval, search and send items go to the event processor.
 * refreshView sets the title and, for issuing, rewrites both item titles, their descriptions and
 * the banner image. The view model and processor get this activity when the fields are
 * initialized. initView and initEvent are empty because views and clicks are bound by the
 * annotations.
 */
package com.sellevo.signedblock.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.ContractSignOrIssuingEntranceEventProcessor;
import com.sellevo.signedblock.view_data.ContractSignOrIssuingEntranceViewData;
import com.sellevo.signedblock.view_model.ContractSignOrIssuingEntranceViewModel;

/**********************************************************
 * @description: 签署合同入口界面 、 发布合同入口界面
 **********************************************************/
public class ContractSignOrIssuingEntranceActivity extends BaseActivity {
    @BindView(R.id.tv_contract_approval_title)
    TextView tvContractApprovalTitle;
    @BindView(R.id.tv_contract_approval_content)
    TextView tvContractApprovalContent;
    @BindView(R.id.tv_send_contract_sign_title)
    TextView tvSendContractSignTitle;
    @BindView(R.id.tv_send_contract_sign_content)
    TextView tvSendContractSignContent;
    @BindView(R.id.img_contract_sign_banner)
    ImageView imgContractSignBanner;

    /**
     * Built at field initialization, before onCreate, so it must not touch views in its
     * constructor.
     */
    private ContractSignOrIssuingEntranceViewModel mViewModel = new ContractSignOrIssuingEntranceViewModel(this);
    private ContractSignOrIssuingEntranceEventProcessor mProcessor = new ContractSignOrIssuingEntranceEventProcessor(this);
    /**
     * Holds signingOrder, which refreshView reads to pick the screen's text.
     */
    private ContractSignOrIssuingEntranceViewData mViewData = new ContractSignOrIssuingEntranceViewData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
        // Loading starts here. The view model is the part that fills the view data refreshView
        // depends on.
        mViewModel.init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_contract_sign_or_issuing_entrance;
    }

    public ContractSignOrIssuingEntranceViewModel getViewModel() {
        return mViewModel;
    }

    public ContractSignOrIssuingEntranceEventProcessor getProcessor() {
        return mProcessor;
    }

    public ContractSignOrIssuingEntranceViewData getViewData() {
        return mViewData;
    }


    /**
     * All three items go to one processor method, which gets the clicked view to tell them apart.
     */
    @OnClick({R.id.item_contract_approval, R.id.item_contract_search, R.id.item_send_contract_sign})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    /**
     * 刷新界面 ,如果是 发布合同 则需更改 界面内容
     */
    public void refreshView() {
        // Only 0 and 3 change anything, and any other value leaves the layout's text as it is.
        // With 0 only the title changes. With 3 the title, four texts and the banner all change.
        // mBaseTvTitle comes from BaseActivity.
        if (mViewData.signingOrder == 0) {//签署电子合同
            mBaseTvTitle.setText("电子合同");
        } else if (mViewData.signingOrder == 3) {//签发电子合同
            mBaseTvTitle.setText("电子签发");
            tvContractApprovalTitle.setText("签发审批");
            tvContractApprovalContent.setText("签发机构签发");
            tvSendContractSignTitle.setText("发起签发");
            tvSendContractSignContent.setText("以甲方身份发起签发");
            imgContractSignBanner.setImageResource(R.mipmap.contract_issue_banner);
        }
    }
}
