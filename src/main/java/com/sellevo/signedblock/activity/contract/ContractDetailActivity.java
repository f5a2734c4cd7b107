/*
 * Shows a single contract's details: the file and attachment names, initiator, signing order and
 * deadline, plus a signatory list, a signing-process time flow and a list of people copied.
 * initView sets the title and builds the three lists over lists in mViewData. initData defers to
 * the view model, and the two preview buttons go to the event processor. refreshAllView copies
 * detailBean into the text views and stores the contract URL and first attachment's URL and name
 * back into the view data. Unlike the approval detail screen, it has no status grid, approve or
 * refuse buttons, or item clicks.
 */
package com.sellevo.signedblock.activity.contract;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.contract.ContractDetailPeopleWhoCopiedListAdapter;
import com.sellevo.signedblock.adapter.contract.ContractDetailSignatoryListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.contract.ContractDetailEventProcessor;
import com.sellevo.signedblock.adapter.sign.TimeFlowAdapter;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.view_data.contract.ContractDetailViewData;
import com.sellevo.signedblock.view_model.contract.ContractDetailViewModel;

/**
 * @function 合同单个详情界面
 */

public class ContractDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerView_signatory)
    RecyclerView mRecyclerViewSignatory;
    @BindView(R.id.rv_sign_process_time_flow)
    RecyclerView rvTimeFlow;
    @BindView(R.id.recyclerView_people_who_copied)
    RecyclerView mRecyclerViewPeopleWhoCopied;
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
    @BindView(R.id.ll_attach_file_layout)
    LinearLayout llAttachFileLayout;
    @BindView(R.id.tv_no_attach_file_layout)
    TextView tvNoAttachFileLayout;

    /**
     * Created at field initialization with this activity, before any lifecycle callback, so no
     * layout exists yet when its constructor runs.
     */
    private ContractDetailViewModel mViewModel = new ContractDetailViewModel(this);
    private ContractDetailEventProcessor mProcessor = new ContractDetailEventProcessor(this);
    /**
     * Shared data holder: its lists back the three adapters, and refreshAllView both reads and
     * writes it.
     */
    private ContractDetailViewData mViewData = new ContractDetailViewData();
    private ContractDetailSignatoryListAdapter mSignatoryListAdapter;
    private ContractDetailPeopleWhoCopiedListAdapter mPeopleWhoCopiedListAdapter;
    /**
     * The three adapters are created in initView and stay null until then.
     */
    private TimeFlowAdapter mTimeFlowAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_contract_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title is set once here, whereas the approval screen sets its title on each refresh.
        mBaseTvTitle.setText("合同详情");
        // Signatories are shown in a plain vertical list over mViewData.mSignatoryList, attached
        // with bindToRecyclerView.
        mSignatoryListAdapter = new ContractDetailSignatoryListAdapter(mViewData.mSignatoryList);
        LinearLayoutManager llmForSignatory = new LinearLayoutManager(this);
        llmForSignatory.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewSignatory.setLayoutManager(llmForSignatory);
        mSignatoryListAdapter.bindToRecyclerView(mRecyclerViewSignatory);

        // The time flow adapter is built over mViewData.mTimeFlowList and attached with setAdapter
        // directly.
        mTimeFlowAdapter = new TimeFlowAdapter(mViewData.mTimeFlowList);
        LinearLayoutManager llm1 = new LinearLayoutManager(mContext);
        llm1.setOrientation(LinearLayoutManager.VERTICAL);
        rvTimeFlow.setLayoutManager(llm1);
        // setHasFixedSize(true) tells RecyclerView that adapter changes won't change its own size,
        // so it can skip re-laying out itself; turning off nested scrolling stops it from
        // dispatching nested scroll events to a scrolling parent.
        rvTimeFlow.setHasFixedSize(true);
        rvTimeFlow.setNestedScrollingEnabled(false);
        rvTimeFlow.setAdapter(mTimeFlowAdapter);

        // People copied use the same vertical list setup as signatories.
        mPeopleWhoCopiedListAdapter = new ContractDetailPeopleWhoCopiedListAdapter(mViewData.mPeopleWhoCopiedList);
        LinearLayoutManager llmForPeopleWhoCopied = new LinearLayoutManager(this);
        llmForPeopleWhoCopied.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewPeopleWhoCopied.setLayoutManager(llmForPeopleWhoCopied);
        mPeopleWhoCopiedListAdapter.bindToRecyclerView(mRecyclerViewPeopleWhoCopied);
    }

    @Override
    protected void initData() {
        // Further setup is left to the view model, which holds this activity.
        mViewModel.init();
    }

    /**
     * Only the two preview buttons are wired here; the clicked View goes to mProcessor unchanged.
     */
    @OnClick({R.id.tv_contract_file_preview, R.id.tv_attach_file_preview})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public void refreshAllView() {
        // If CommonUtils.isEmpty reports detailBean as empty, every field keeps its previous text
        // and visibility.
        if (!CommonUtils.isEmpty(mViewData.detailBean)) {
            mViewData.contractFileUrl = mViewData.detailBean.getContractUrl();
            // The label is the contract name with ".pdf" appended: a contract named Lease shows as
            // Lease.pdf.
            tvContractFileName.setText(mViewData.detailBean.getContractName() + ".pdf");
            tvContractName.setText("合同名称：" + mViewData.detailBean.getContractName());
            tvInitiatorName.setText("发起方: " + mViewData.detailBean.getSendName());
            tvSignatoryOrder.setText("签署顺序：" + DataUtil.getSignOrdere(mViewData.detailBean.getSignOrder()));
            tvSignDeadline.setText("签署截止日期：" + DataUtil.delEmptyString(mViewData.detailBean.getEndDate()));

            // Only the first enclosure's name and URL are used, even when more exist; the
            // attachment row and the placeholder text are toggled so exactly one is visible.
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
     * These accessors give any holder of this activity, such as the view model and processor
     * constructed with it, access to its adapters, collaborators and view data; the adapter
     * getters return null before initView.
     */
    public ContractDetailSignatoryListAdapter getSignatoryListAdapter() {
        return mSignatoryListAdapter;
    }

    public ContractDetailPeopleWhoCopiedListAdapter getPeopleWhoCopiedListAdapter() {
        return mPeopleWhoCopiedListAdapter;
    }

    public TimeFlowAdapter getTimeFlowAdapter() {
        return mTimeFlowAdapter;
    }

    public ContractDetailViewModel getViewModel() {
        return mViewModel;
    }

    public ContractDetailEventProcessor getProcessor() {
        return mProcessor;
    }

    public ContractDetailViewData getViewData() {
        return mViewData;
    }

    /**
     * This screen registers no item click listeners, so the hook is empty.
     */
    @Override
    protected void initEvent() {

    }
}
