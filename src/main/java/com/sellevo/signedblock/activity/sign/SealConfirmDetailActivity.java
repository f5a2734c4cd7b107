/*
 * Shows a read-only summary of a contract before signing: the file and contract names, the
 * initiator, the signing order, the deadline, any attachment, and two lists of people. The
 * activity creates one view model, one event processor and one view-data holder as fields.
 * initData asks the view model to init. The public refreshAllView copies the filled view data into
 * the text views and both adapters. All four bound clicks go straight to the processor, which can
 * reach back through the three getters. On destroy, the view model is told to remove its location
 * updates.
 */
package com.sellevo.signedblock.activity.sign;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.sign.ConfirmDetailPeopleWhoCopiedAdapter;
import com.sellevo.signedblock.adapter.sign.ConfirmDetailSignatoryListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.SealConfirmDetailEventProcessor;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.SealConfirmDetailViewData;
import com.sellevo.signedblock.view_model.SealConfirmDetailViewModel;

public class SealConfirmDetailActivity extends BaseActivity {
    private static final String TAG = SealConfirmDetailActivity.class.getSimpleName();
    @BindView(R.id.recyclerView_signatory)
    RecyclerView mRecyclerViewSignatory;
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
    private ConfirmDetailSignatoryListAdapter mSignatoryListAdapter;
    private ConfirmDetailPeopleWhoCopiedAdapter mPeopleWhoCopiedListAdapter;

    /**
     * These fields are set while the activity is still being constructed, before any view is
     * bound, so the processor and view model constructors should not touch views.
     */
    private SealConfirmDetailEventProcessor mProcessor = new SealConfirmDetailEventProcessor(this);
    private SealConfirmDetailViewModel mViewModel = new SealConfirmDetailViewModel(this);
    /**
     * This holder supplies the lists given to both adapters in initView and every value read by
     * refreshAllView.
     */
    private SealConfirmDetailViewData mViewData = new SealConfirmDetailViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_seal_confirm_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("区块链电子合同");
        // The adapter starts on whatever list object the view data holds now. refreshAllView later
        // passes the list again through setNewData, so the adapter still follows the data if that
        // field was reassigned.
        mSignatoryListAdapter = new ConfirmDetailSignatoryListAdapter(mViewData.signatoryList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewSignatory.setLayoutManager(linearLayoutManager);
        // bindToRecyclerView attaches the adapter to the list, so no separate setAdapter call is
        // made for either list.
        mSignatoryListAdapter.bindToRecyclerView(mRecyclerViewSignatory);
        mPeopleWhoCopiedListAdapter = new ConfirmDetailPeopleWhoCopiedAdapter(mViewData.peopleWhoCopiedBeanList);
        LinearLayoutManager llManagers = new LinearLayoutManager(this);
        llManagers.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewPeopleWhoCopied.setLayoutManager(llManagers);
        mPeopleWhoCopiedListAdapter.bindToRecyclerView(mRecyclerViewPeopleWhoCopied);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, and then the view model stops its location updates.
        mViewModel.removeLocationUpdates();
    }

    /**
     * mSignMainBean and mSignSettingDataBean are read here with no null checks, so the view data
     * must be filled before this is called.
     */
    public void refreshAllView() {
        tvContractFileName.setText(mViewData.contractFileName);
        tvContractName.setText("合同名称：" + mViewData.contractName);
        // The initiator shown is always the signed-in user, with the stored real name passed
        // through YqlUtils.getRealName first.
        String people = YqlUtils.getRealName(UserManager.getInstance().getUser().getRealName());
        // When the main bean's type is 1, only the user's name is shown. For any other type, the
        // main bean's name is appended after a hyphen, giving the user name, then "-", then that
        // name.
        if (mViewData.mSignMainBean.getType() == 1) {
            tvInitiatorName.setText("发起方: " + people);
        } else {
            tvInitiatorName.setText("发起方: " + people + "-" + mViewData.mSignMainBean.getName());
        }

        // The raw order value becomes display text through DataUtil.getSignOrdere. The deadline
        // passes through DataUtil.delEmptyString before it is added to its label.
        tvSignatoryOrder.setText("签署顺序：" + DataUtil.getSignOrdere(mViewData.order));
        tvSignDeadline.setText("签署截止日期：" + DataUtil.delEmptyString(mViewData.contractExpirationDate));
        // If there is an attachment name, the attachment row is shown with that name. If the name
        // is empty, the row is hidden and the no-attachment text is shown instead.
        if (!CommonUtils.isEmpty(mViewData.mSignSettingDataBean.getFileAttachFileName())) {
            llAttachFileLayout.setVisibility(View.VISIBLE);
            tvAttachFileName.setText(mViewData.mSignSettingDataBean.getFileAttachFileName());
        } else {
            tvNoAttachFileLayout.setVisibility(View.VISIBLE);
            llAttachFileLayout.setVisibility(View.GONE);
        }
        // Both lists are handed to their adapters again and redrawn in full after the text fields
        // are set.
        mSignatoryListAdapter.setNewData(mViewData.signatoryList);
        mSignatoryListAdapter.notifyDataSetChanged();
        mPeopleWhoCopiedListAdapter.setNewData(mViewData.peopleWhoCopiedBeanList);
        mPeopleWhoCopiedListAdapter.notifyDataSetChanged();
    }


    /**
     * All four clickable views share this one handler, and the processor tells them apart by the
     * view passed in.
     */
    @OnClick({R.id.tv_flow_tips3, R.id.tv_submit, R.id.tv_contract_file_preview, R.id.tv_attach_file_preview})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public SealConfirmDetailEventProcessor getProcessor() {
        return mProcessor;
    }

    public SealConfirmDetailViewModel getViewModel() {
        return mViewModel;
    }

    public SealConfirmDetailViewData getViewData() {
        return mViewData;
    }
}
