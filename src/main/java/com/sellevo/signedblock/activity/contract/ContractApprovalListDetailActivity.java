/*
 * Shows one contract's approval details: the contract and attachment file names, initiator,
 * signing order and deadline, plus three lists for approval statuses, signatories and people
 * copied. initView builds the three lists over lists held in mViewData. initData hands off to the
 * view model, and initEvent wires item clicks on the status grid. Button clicks go straight to the
 * event processor. refreshAllView copies detailBean from the view data into the text views and
 * writes the contract URL and first attachment's URL and name back into the view data.
 */
package com.sellevo.signedblock.activity.contract;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.contract.ContractDetailApprovalStatusListAdapter;
import com.sellevo.signedblock.adapter.contract.ContractDetailPeopleWhoCopiedListAdapter;
import com.sellevo.signedblock.adapter.contract.ContractDetailSignatoryListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.contract.ContractApprovalListDetailEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.view_data.contract.ContractApprovalListDetailViewData;
import com.sellevo.signedblock.view_model.contract.ContractApprovalListDetailViewModel;

/**
 * @function ContractApprovalListDetailActivity 合同审批/抄送-单个合同详情界面
 */

public class ContractApprovalListDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerView_signatory)
    RecyclerView mRecyclerViewSignatory;
    @BindView(R.id.recyclerView_people_who_copied)
    RecyclerView mRecyclerViewPeopleWhoCopied;
    @BindView(R.id.tv_approval_status)
    TextView tvApprovalStatus;
    @BindView(R.id.tv_contract_file_name)
    TextView tvContractFileName;
    @BindView(R.id.tv_contract_name)
    TextView tvContractName;
    @BindView(R.id.tv_initiator_name)
    TextView tvInitiatorName;
    @BindView(R.id.tv_signatory_order)
    TextView tvSignatoryOrder;
    @BindView(R.id.tv_sign_deadline)
    TextView tvSignDeadline;
    @BindView(R.id.tv_attach_file_name)
    TextView tvAttachFileName;
    @BindView(R.id.ll_bottom_two_button)
    LinearLayout llBottomTwoButton;
    @BindView(R.id.ll_attach_file_layout)
    LinearLayout llAttachFileLayout;
    @BindView(R.id.tv_no_attach_file_layout)
    TextView tvNoAttachFileLayout;

    /**
     * Created during field initialization with this activity, before any lifecycle callback runs,
     * so no layout or bound view exists yet when its constructor executes.
     */
    private ContractApprovalListDetailViewModel mViewModel = new ContractApprovalListDetailViewModel(this);
    private ContractApprovalListDetailEventProcessor mProcessor = new ContractApprovalListDetailEventProcessor(this);
    /**
     * Shared data holder: the adapters below are constructed with its lists, and refreshAllView
     * reads detailBean from it and writes file URLs and the attachment name back.
     */
    private ContractApprovalListDetailViewData mViewData = new ContractApprovalListDetailViewData();
    /**
     * The adapters are created in initView, so they are null until then; initEvent and the adapter
     * getters depend on that order.
     */
    private ContractDetailApprovalStatusListAdapter mAdapter;
    private ContractDetailSignatoryListAdapter mSignatoryListAdapter;
    private ContractDetailPeopleWhoCopiedListAdapter mPeopleWhoCopiedListAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_contract_approval_list_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The approval status adapter is built over mViewData.mDatas, the list object held by the
        // view data.
        mAdapter = new ContractDetailApprovalStatusListAdapter(mViewData.mDatas);
        // Five columns in a vertical grid: seven status entries, for example, fill one row of five
        // and a second row of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Signatories and, below, people copied use plain vertical lists, each adapter built over
        // its own list in mViewData and attached with bindToRecyclerView.
        mSignatoryListAdapter = new ContractDetailSignatoryListAdapter(mViewData.mSignatoryList);
        LinearLayoutManager llmForSignatory = new LinearLayoutManager(this);
        llmForSignatory.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewSignatory.setLayoutManager(llmForSignatory);
        mSignatoryListAdapter.bindToRecyclerView(mRecyclerViewSignatory);

        mPeopleWhoCopiedListAdapter = new ContractDetailPeopleWhoCopiedListAdapter(mViewData.mPeopleWhoCopiedList);
        LinearLayoutManager llmForPeopleWhoCopied = new LinearLayoutManager(this);
        llmForPeopleWhoCopied.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewPeopleWhoCopied.setLayoutManager(llmForPeopleWhoCopied);
        mPeopleWhoCopiedListAdapter.bindToRecyclerView(mRecyclerViewPeopleWhoCopied);
    }

    @Override
    protected void initData() {
        // Further setup is left to the view model, which already holds this activity.
        mViewModel.init();
    }

    /**
     * All four buttons share this handler; the clicked View is passed to mProcessor unchanged, so
     * it can act on which of the four was tapped.
     */
    @OnClick({R.id.tv_refuse_this_approval, R.id.tv_approval_pass, R.id.tv_contract_file_preview, R.id.tv_attach_file_preview})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    @Override
    protected void initEvent() {
        // Uses mAdapter from initView, so initView must have run first or this throws
        // NullPointerException; mProcessor doubles as the status grid's item click listener.
        mAdapter.setOnItemClickListener(mProcessor);
    }

    public void refreshAllView() {
        // The title is reset on every refresh, even when there is no detail to show.
        mBaseTvTitle.setText("合同审批");

        // When CommonUtils.isEmpty reports detailBean as empty, every field keeps its previous
        // text and visibility.
        if (!CommonUtils.isEmpty(mViewData.detailBean)) {
            // The contract URL is kept in mViewData rather than in a view, so later code reading
            // the view data can use it.
            mViewData.contractFileUrl = mViewData.detailBean.getContractUrl();
            // The file label is the contract name plus ".pdf": a contract named Lease is shown as
            // Lease.pdf.
            tvContractFileName.setText(mViewData.detailBean.getContractName() + ".pdf");
            tvContractName.setText("合同名称：" + mViewData.detailBean.getContractName());
            tvInitiatorName.setText("发起方: " + mViewData.detailBean.getSendName());
            // The raw sign order value is converted to display text by DataUtil.getSignOrdere
            // before the label prefix is added.
            tvSignatoryOrder.setText("签署顺序：" + DataUtil.getSignOrdere(mViewData.detailBean.getSignOrder()));
            tvSignDeadline.setText("签署截止日期：" + DataUtil.delEmptyString(mViewData.detailBean.getEndDate()));

            // Only the first enclosure is shown and remembered: with three attachments, only the
            // first one's name and URL are used. The attachment row and the placeholder text are
            // toggled so exactly one of them is visible.
            if (!CommonUtils.isEmpty(mViewData.detailBean.getEnclosureList())) {
                llAttachFileLayout.setVisibility(View.VISIBLE);
                tvNoAttachFileLayout.setVisibility(View.GONE);
                tvAttachFileName.setText(mViewData.detailBean.getEnclosureList().get(0).getFileName());
                mViewData.attachFileUrl = mViewData.detailBean.getEnclosureList().get(0).getFileUrl();
                mViewData.attachFileName = mViewData.detailBean.getEnclosureList().get(0).getFileName();
            } else {
                tvNoAttachFileLayout.setVisibility(View.VISIBLE);
                llAttachFileLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * These accessors expose the adapters, collaborators and shared view data to any holder of
     * this activity, such as the view model and processor constructed with it; the adapter getters
     * return null before initView.
     */
    public ContractDetailApprovalStatusListAdapter getAdapter() {
        return mAdapter;
    }

    public ContractDetailSignatoryListAdapter getSignatoryListAdapter() {
        return mSignatoryListAdapter;
    }

    public ContractDetailPeopleWhoCopiedListAdapter getPeopleWhoCopiedListAdapter() {
        return mPeopleWhoCopiedListAdapter;
    }

    public ContractApprovalListDetailViewModel getViewModel() {
        return mViewModel;
    }

    public ContractApprovalListDetailEventProcessor getProcessor() {
        return mProcessor;
    }

    public ContractApprovalListDetailViewData getViewData() {
        return mViewData;
    }
}
