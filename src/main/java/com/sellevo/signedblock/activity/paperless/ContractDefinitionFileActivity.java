/*
 * Form screen for a contract file's details: name, type, parties, signing and expiry dates, upload
 * time and place, sign place and keywords. Its state lives in ContractDefinitionFileViewData, and
 * initData calls the view model's init. refreshAllView and updateTime copy that data into the
 * widgets. Bound clicks and the back key go to ContractDefinitionFileProcessor, and the keyword
 * adapter also holds the processor.
 */
package com.sellevo.signedblock.activity.paperless;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.paperless.DefinitionFileKeywordAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.paperless.ContractDefinitionFileProcessor;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.paperless.ContractDefinitionFileViewData;
import com.sellevo.signedblock.view_model.paperless.ContractDefinitionFileViewModel;

public class ContractDefinitionFileActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_contract_name)
    EditText etContractName;
    @BindView(R.id.img_arrow_contract_type)
    ImageView imgArrowContractType;
    @BindView(R.id.tv_arrow_contract_type_text)
    TextView tvArrowContractTypeText;
    @BindView(R.id.et_first_party_name)
    EditText etFirstPartyName;
    @BindView(R.id.et_second_party_name)
    EditText etSecondPartyName;
    @BindView(R.id.tv_date_contract_signing)
    TextView tvDateContractSigning;
    @BindView(R.id.tv_date_expiration_contract)
    TextView tvDateExpirationContract;
    @BindView(R.id.tv_upload_time)
    TextView tvUploadTime;
    @BindView(R.id.tv_upload_place)
    TextView tvUploadPlace;
    @BindView(R.id.et_sign_place)
    EditText etSignPlace;
    @BindView(R.id.rv_add_keywords)
    RecyclerView rvAddKeywords;
    @BindView(R.id.tv_self_fitting_keywords)
    TextView tvSelfFittingKeywords;
    @BindView(R.id.tv_self_fitting_keywords_action)
    TextView tvSelfFittingKeywordsAction;
    /**
     * All three are created during construction with this activity, before any view exists.
     */
    private ContractDefinitionFileViewModel mViewModel = new ContractDefinitionFileViewModel(this);
    private ContractDefinitionFileProcessor mProcessor = new ContractDefinitionFileProcessor(this);
    private ContractDefinitionFileViewData mViewData = new ContractDefinitionFileViewData();
    private DefinitionFileKeywordAdapter mKeywordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden, and the layout's own toolbar is fitted to the status bar
        // instead.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        // The keyword list is built over mViewData.addKeywordsList and handed the processor for
        // row actions.
        mKeywordAdapter = new DefinitionFileKeywordAdapter(this, mViewData.addKeywordsList, mProcessor);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAddKeywords.setLayoutManager(mLayoutManager);
        rvAddKeywords.setAdapter(mKeywordAdapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_contract_definition_file;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    /**
     * iv_back and the eight raw integer ids all reach the processor's onClick with the clicked
     * view unchanged.
     */
    @OnClick({R.id.iv_back, 2131365048, 2131365507, 2131366224, 2131366225, 2131362181, 2131365052, 2131362844, 2131363168})
    public void click(View v) {
        mProcessor.onClick(v);
    }

    public ContractDefinitionFileViewModel getViewModel() {
        return mViewModel;
    }

    public ContractDefinitionFileProcessor getProcessor() {
        return mProcessor;
    }

    public ContractDefinitionFileViewData getViewData() {
        return mViewData;
    }

    public DefinitionFileKeywordAdapter getTagAdapter() {
        return mKeywordAdapter;
    }

    /**
     * A contractType of 0 means none chosen and shows the "please select" text; otherwise
     * contractTypeName is shown. A null uploadFilePlace shows the loading text. The dates are
     * refreshed last through updateTime.
     */
    public void refreshAllView() {
        mTvTitle.setText(R.string.txt_definition_file);
        etContractName.setText(mViewData.contractName);
        tvArrowContractTypeText.setText(mViewData.contractType == 0 ? mContext.getText(R.string.please_sel) : mViewData.contractTypeName);
        tvUploadPlace.setText(mViewData.uploadFilePlace == null ? mContext.getText(R.string.address_loading_on) : mViewData.uploadFilePlace);
        tvUploadTime.setText(mViewData.uploadTime);
        updateTime();
    }

    /**
     * A time of 0 counts as unset and shows the "select date" prompt. Any other value is formatted
     * with the year-month-day pattern string, and the signing and expiry dates are handled
     * independently.
     */
    public void updateTime() {
        if (mViewData.contractSignTime == 0) {
            tvDateContractSigning.setText(R.string.please_select_date);
        } else {
            tvDateContractSigning.setText(DateUtils.format(getString(R.string.format_date_symbol_ymd), mViewData.contractSignTime));
        }
        if (mViewData.contractExpirationTime == 0) {
            tvDateExpirationContract.setText(R.string.please_select_date);
        } else {
            tvDateExpirationContract.setText(DateUtils.format(getString(R.string.format_date_symbol_ymd), mViewData.contractExpirationTime));
        }
    }


    /**
     * super is not called, so the back key closes the screen only if the processor's back does so.
     */
    @Override
    public void onBackPressed() {
        mProcessor.back();
    }

}
