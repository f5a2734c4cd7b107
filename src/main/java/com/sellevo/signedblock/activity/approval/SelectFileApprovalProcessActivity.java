/*
 * Lets the user choose an enterprise and an approval process for a file approval, and optionally
 * mark the request as a payment request. Widgets live here, state lives in the view data object,
 * and loading goes through the view model. Button clicks, list-item child clicks and the back key
 * go to the event processor. The adapter is built over the view data's mDatas list, so whatever
 * the view model puts there is what the list shows. Choosing a company, either the first owned one
 * in setCompany or a given one in setEnterprise, stores its id and name and then reloads the
 * process list.
 */
package com.sellevo.signedblock.activity.approval;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.approval.SelectFileApprovalProcessAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.event_processor.approval.SelectFileApprovalProcessEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.approval.SelectFileApprovalProcessViewData;
import com.sellevo.signedblock.view_model.approval.SelectFileApprovalProcessViewModel;

public class SelectFileApprovalProcessActivity extends BaseActivity {

    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;

    @BindView(R.id.btn_apply_for)
    Button btnApplyFor;
    private String TAG = SelectFileApprovalProcessActivity.class.getSimpleName();

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private SelectFileApprovalProcessAdapter selectFileApprovalProcessAdapter;
    @BindView(R.id.cb_payment_request)
    CheckBox cbPaymentRequest;
    private boolean isPaymentRequest = false; // 是否为付款申请
    /**
     * The view model and processor are created with this activity as soon as the instance exists,
     * before onCreate has bound any view.
     */
    private SelectFileApprovalProcessViewModel mViewModel = new SelectFileApprovalProcessViewModel(this);
    private SelectFileApprovalProcessEventProcessor mProcessor = new SelectFileApprovalProcessEventProcessor(this);
    private SelectFileApprovalProcessViewData mViewData = new SelectFileApprovalProcessViewData();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter is given mViewData.mDatas, the same list the view data exposes to the rest
        // of the screen.
        selectFileApprovalProcessAdapter = new SelectFileApprovalProcessAdapter(mViewData.mDatas);
        selectFileApprovalProcessAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(selectFileApprovalProcessAdapter);
        recyclerview.setHasFixedSize(true);
        setRvItemAnimator(recyclerview);
        
        // 初始化付款申请选项
        initPaymentRequestCheckBox();
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        selectFileApprovalProcessAdapter.setOnItemChildClickListener(mProcessor);
    }
    
    /**
     * 初始化付款申请复选框
     */
    private void initPaymentRequestCheckBox() {
        cbPaymentRequest.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only mViewData.isPaymentRequest is updated here; the activity's own isPaymentRequest
            // field is not written.
            mViewData.isPaymentRequest = isChecked;
            Logger.d(TAG, "付款申请选项: " + (isChecked ? "已选中" : "未选中"));
        });
    }

    /**
     * 公共点击监听, 如非必要，请使用独立监听方法，当前项目，绝大多数点击，都调用当前
     *
     * @param v
     */
    @OnClick({R.id.btn_apply_for, R.id.tv_enterprise_name, R.id.img_select_enterprise})
    public void click(View v) {
        mProcessor.onClick(v);
    }

    public SelectFileApprovalProcessViewModel getViewModel() {
        return mViewModel;
    }

    public SelectFileApprovalProcessEventProcessor getProcessor() {
        return mProcessor;
    }

    public SelectFileApprovalProcessViewData getViewData() {
        return mViewData;
    }

    public void refreshAllView() {
        // Falls back to the fixed title when approvalType is empty.
        mBaseTvTitle.setText(CommonUtils.isEmpty(mViewData.approvalType) ? "审批申请" : mViewData.approvalType);
    }

    public void setCompany() {
        // With no owned enterprise, a notice replaces the name and companyId keeps its previous
        // value, yet the process list is still requested below.
        if (CommonUtils.isEmpty(mViewData.mSignMainList)) {
            tvEnterpriseName.setText(getString(R.string.you_do_not_own_enterprise_and_cannot_do));

        } else {
            // The first entry in the list becomes the default company.
            mViewData.companyId = mViewData.mSignMainList.get(0).getId();
            mViewData.companyName = mViewData.mSignMainList.get(0).getName();
            tvEnterpriseName.setText(mViewData.companyName);
         }
        getViewModel().getApprovalProcessList();
    }

    public SelectFileApprovalProcessAdapter getAdapter() {
        return selectFileApprovalProcessAdapter;
    }


    public void setEnterprise(SignMainBean signMainBean) {
        tvEnterpriseName.setText(signMainBean.getName());
        mViewData.companyId = signMainBean.getId();
        mViewData.companyName = signMainBean.getName();

        mViewModel.getApprovalProcessList();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen depends on what the processor
        // does.
        mProcessor.back();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_file_approval_process;
    }
}
