/*
 * Runs the screen where a user sets up a new signing, issuing or approval request before it is
 * sent. The activity only binds views and renders state: clicks, text changes, list-item clicks,
 * activity results, back presses and sticky `MsgEventBean` events all go to
 * `SignSettingEventProcessor`, and `SignSettingViewModel.init()` starts the data loading. All
 * three objects share one `SignSettingViewData`, which the processor and view model fill and the
 * `refresh`/`update` methods copy into the views. The `order` field picks the mode: 0 to 2 are
 * signing variants, 3 is issuing and 4 is approval.
 */
package com.sellevo.signedblock.sign;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.contract.ContractSubjectTermAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.event_processor.signin_and_signup.SignSettingEventProcessor;
import com.sellevo.signedblock.filter.EmojiExcludeFilter;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view_data.SignSettingViewData;
import com.sellevo.signedblock.view_model.sign.SignSettingViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述:合同签署-发起签署-发起设置界面
 */
public class SignSettingActivity extends BaseActivity {
    @BindView(R.id.rv_sign_setting_signatory)
    RecyclerView mRecyclerView;
    @BindView(R.id.sign_setting_tv_add_person)
    TextView mTvAddPerson;
    @BindView(R.id.sign_setting_tv_add_company)
    TextView mTvAddCompany;
    @BindView(R.id.sign_setting_tv_add_title)
    TextView mTvAddTitle;
    @BindView(R.id.sign_setting_tv_name)
    TextView mTvContractName;
    @BindView(R.id.tv_current_count)
    TextView mCurrentCount;
    @BindView(R.id.sign_setting_et_subject)
    EditText mETSubject;
    @BindView(R.id.sign_setting_tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_sign_setting_date)
    TextView mTvDate;
    @BindView(R.id.tv_sign_setting_contract_name)
    TextView mTvDocName;
    @BindView(R.id.et_sign_setting_note)
    EditText mEtRemark;
    @BindView(R.id.sign_setting_iv_subject_add)
    ImageView mIvSubjectAdd;
    @BindView(R.id.img_delete)
    public ImageView imgDelete;
    @BindView(R.id.cl_sign_order)
    View mViewSignOrder;
    @BindView(R.id.cl_sign_setting_signatory)
    View mViewSignatory;
    @BindView(R.id.sign_setting_tfl_subject)
    TagFlowLayout mTagFlowLayout ;
    @BindView(R.id.sign_setting_tv_overdue_date)
    TextView mTvOverDueDate;
    @BindView(R.id.sign_setting_tv_subject_name)
    TextView mTvSubjectName;
    @BindView(R.id.sign_setting_cl_note)
    ConstraintLayout mCLNote;
    @BindView(R.id.sign_setting_cl_expiration_date)
    ConstraintLayout mCLExpiration;
    @BindView(R.id.sign_setting_cl_overdue_date)
    ConstraintLayout mCLOverdue;
    @BindView(R.id.sign_setting_cl_their_enterprise)
    View mViewTheirEnterprise;
    @BindView(R.id.sign_setting_tv_their_enterprise)
    TextView mTvTheirEnterprise;
    @BindView(R.id.tv_title)
    TextView mTvTitle ;
    @BindView(R.id.tv_sign_setting_edit_contract)
    EditText mEtContractName;
    @BindView(R.id.tv_contract_send_object)
    TextView tvContractSendObject;
    @BindView(R.id.cb_is_set_usual_signatory)
    AppCompatCheckBox cbIsSetUsualSignatory;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ll_flow_layout)
    LinearLayout llFlowLayout;
    @BindView(R.id.tv_flow_tips)
    TextView tvFlowTips;
    @BindView(R.id.view_circle_line1)
    View viewCircleLine1;
    @BindView(R.id.tv_circle_1)
    TextView tvCircle1;
    @BindView(R.id.tv_circle_bottom_text1)
    TextView tvCircleBottomText1;
    @BindView(R.id.tv_flow_count)
    TextView tvFlowCount;
    @BindView(R.id.view_circle_line2)
    View viewCircleLine2;
    @BindView(R.id.tv_circle_2)
    TextView tvCircle2;
    @BindView(R.id.tv_circle_bottom_text2)
    TextView tvCircleBottomText2;

    /**
     * Built during field initialisation with the activity itself, so the view model and processor
     * reach the shared view data and views through the getters below rather than holding copies.
     */
    private SignSettingViewModel mViewModel = new SignSettingViewModel(this);
    private SignSettingEventProcessor mProcessor = new SignSettingEventProcessor(this);
    private SignSettingViewData mViewData = new SignSettingViewData();

    private SignSettingSignatoryAdapter mAdapter;

    private ContractSubjectTermAdapter mTagAdapter;//签署主体tag  adapter

    @Override
    protected int getLayout() {
        return R.layout.activity_sign_setting;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering is what makes sticky delivery happen: EventBus hands over the last posted
        // sticky `MsgEventBean` right away, so the processor may get an event as soon as this line
        // runs.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after `super.onDestroy()` stops further events reaching a processor whose
        // views are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky and on the main thread, so the processor may touch views directly and still sees an
     * event posted before this screen existed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MsgEventBean msg) {
        mProcessor.onMessageEvent(msg);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(SignSettingActivity.this, true);

        // The adapter starts with the same list object held by the view data.
        // `updateSignatoryData` later hands it that list again through `setNewData` so it redraws.
        mAdapter = new SignSettingSignatoryAdapter(R.layout.item_sign_setting_signatory, mViewData.signatoryList ,0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Child-view clicks inside signatory rows go to the processor.
        mAdapter.setOnItemChildClickListener(mProcessor);

        // The tag layout reads `subjectTermList` through this adapter, so after that list changes
        // `refreshAllView` must call `notifyDataChanged` to redraw the tags.
        mTagAdapter = new ContractSubjectTermAdapter(SignSettingActivity.this,mViewData.subjectTermList,mProcessor);
        mTagFlowLayout.setAdapter(mTagAdapter);

    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // The processor's watchers keep the remark, subject and contract name in the view data in
        // step with typing. They also fire when the update methods below call `setText`.
        mEtRemark.addTextChangedListener(mProcessor.getRenamrkListener());
        mETSubject.addTextChangedListener(mProcessor.getETSubjectListener());
        mEtContractName.addTextChangedListener(mProcessor.getContractNameListener());
        //过滤emoji表情
        InputFilter[] filters = {new EmojiExcludeFilter()};
        // `setFilters` replaces the whole filter array of each field. The one emoji filter
        // instance is shared by all three fields.
        mETSubject.setFilters(filters);
        mEtRemark.setFilters(filters);
        mEtContractName.setFilters(filters);

        // Ticking the box writes the flag into the view data and into every signatory already in
        // the list. Entries added later get no value from this listener.
        cbIsSetUsualSignatory.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mViewData.isSetUsualSignatory = isChecked;
            for (MainPartViewBean signBean : mViewData.signatoryList) {
                signBean.setSetUsualSignatory(isChecked);
            }
            LogUtils.d("onCheckedChanged signatoryList" + GsonUtils.toJson(mViewData.signatoryList));
        });
    }

    /**
     * All these view ids share one handler and are told apart inside the processor by the clicked
     * view.
     */
    @OnClick({2131363494, 2131364936, 2131364935, 2131364914, 2131362153, 2131366116, 2131364947, 2131364932,
            2131364945, 2131364931, 2131364918, 2131364933, 2131364951, 2131364934, 2131364913})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens started by the processor, such as pickers, go back to it to be
        // handled.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    public SignSettingViewModel getViewModel() {
        return this.mViewModel;
    }

    public SignSettingEventProcessor getProcessor() {
        return mProcessor;
    }

    public SignSettingViewData getViewData() {
        return this.mViewData;
    }


    /**
     * Full redraw from the view data, called by the processor or view model after a load or a
     * larger change. `setSignTitle` runs before the rest because it also sets `folderType`. The
     * mode branches in `refreshOrderView` then settle which sections show.
     */
    public void refreshAllView(){
        mTvDocName.setText(mViewData.fileName);
        mEtContractName.setText(mViewData.inputContractName);
        setSignTitle();
        //更新签署顺序
        refreshOrderView();
        updateTheirEnterprise();
        updateSignatoryData();
        updateTime();
        updateRenamk();
        updateRemarkCount();
        mTagAdapter.notifyDataChanged();

        // Assumes `mSignMainBean` is already set; a null bean would throw here.
        tvContractSendObject.setText(mViewData.mSignMainBean.getName());
        // The checkbox shows only for the signing modes. For example, order 3 (issuing) hides it.
        cbIsSetUsualSignatory.setVisibility(mViewData.order<=2?View.VISIBLE:View.GONE);
        imgDelete.setVisibility(CommonUtils.isEmpty(mViewData.inputContractName)?View.GONE:View.VISIBLE);
        // The listener is set again on every refresh. Clearing the name also fires the name
        // watcher, which updates the view data, and then hides the clear button.
        imgDelete.setOnClickListener(v -> {
            mEtContractName.setText("");
            imgDelete.setVisibility(View.GONE);
        });

    }

    /**
     * Shows the first signatory's name as the other party's enterprise. With a null or empty list
     * it passes null to `ViewUtils.setText`.
     */
    public void updateTheirEnterprise(){
        String theirEnterprise = null;
        if(mViewData.signatoryList != null && mViewData.signatoryList.size()>0){
            theirEnterprise =mViewData.signatoryList.get(0).getName();
        }

        ViewUtils.setText(mTvTheirEnterprise,theirEnterprise);

    }

    //根据签署类型显示标题
    private void setSignTitle() {
        // Orders 0 to 2 set `folderType` to 0 and order 3 sets it to 1. Order 4 changes only the
        // title and leaves `folderType` as it was, and any other order changes nothing.
        switch (mViewData.order) {
            case 0:
            case 1:
            case 2:
                mTvTitle.setText(R.string.sign_setting);
                getViewData().folderType = 0;
                break;
            case 3:
                mTvTitle.setText(R.string.issue_setting);
                getViewData().folderType = 1;
                break;
            case 4:
                mTvTitle.setText(R.string.approval_setting);
                break;
            default:
                break;
        }
    }

    public void refreshOrderView() {
        // Order 4 has no label case, so `mTvOrder` keeps its previous text in approval mode.
        switch (mViewData.order) {
            case 0://无序
                mTvOrder.setText(R.string.unordered_sign_group);
                break;
            case 1://顺序
                mTvOrder.setText(R.string.order_sign_group);
                break;
            case 2:
                mTvOrder.setText(R.string.alone_sign_group);
                break;
            case 3:
                mTvOrder.setText(R.string.file_sign_issue);
                break;
            default:
                break;
        }

        // In issuing mode, the date rows, sign-order row and enterprise row are hidden. Labels
        // switch to file wording and the recipient list stays visible. `mCLNote` is not touched
        // here.
        if (mViewData.order == 3) {
            mCLExpiration.setVisibility(View.GONE);
            mCLOverdue.setVisibility(View.GONE);
            mTvAddTitle.setText(R.string.to_sign_for_the);
            mTvAddPerson.setText(R.string.add_sign_for_person);
            mTvAddCompany.setText(R.string.add_sign_for_company);
            mViewSignOrder.setVisibility(View.GONE);
            mTvContractName.setText(R.string.file_name);
            mEtContractName.setHint(R.string.please_edit_file_name);
            mTvSubjectName.setText(R.string.file_subject_term);
            mViewTheirEnterprise.setVisibility(View.GONE);
            mViewSignatory.setVisibility(View.VISIBLE);
        } else if (mViewData.order == 4) {
            mCLExpiration.setVisibility(View.GONE);
            mCLOverdue.setVisibility(View.GONE);
            mViewSignOrder.setVisibility(View.GONE);
            mCLNote.setVisibility(View.VISIBLE);
            mTvContractName.setText(R.string.file_name);
            mEtContractName.setHint(R.string.please_edit_file_name);
            mTvSubjectName.setText(R.string.file_subject_term);
            mViewTheirEnterprise.setVisibility(View.VISIBLE);
            mViewSignatory.setVisibility(View.GONE);
        } else {
            mCLExpiration.setVisibility(View.VISIBLE);
            mCLNote.setVisibility(View.VISIBLE);
            mTvAddTitle.setText(R.string.accept_signers);
            mTvAddPerson.setText(R.string.add_sign_person);
            mTvAddCompany.setText(R.string.add_sign_company);
            mViewSignOrder.setVisibility(View.VISIBLE);
            mTvContractName.setText(R.string.contract_name);
            mEtContractName.setHint(R.string.please_edit_contract_name);
            mTvSubjectName.setText(R.string.contract_subject_term);
            mViewSignatory.setVisibility(View.VISIBLE);
            mViewTheirEnterprise.setVisibility(View.GONE);

            // Only the signing modes show the step indicator, with both circles and connecting
            // lines drawn active and the step count set to 3.
            llFlowLayout.setVisibility(View.VISIBLE);
            tvCircle1.setBackground(getDrawable(R.drawable.selector_flow_path));
            viewCircleLine1.setBackgroundColor(getColor(R.color.theme_color));
            tvCircleBottomText1.setTextColor(getColor(R.color.c_333333));
            tvCircle2.setBackground(getDrawable(R.drawable.selector_flow_path));
            viewCircleLine2.setBackgroundColor(getColor(R.color.theme_color));
            tvCircleBottomText2.setTextColor(getColor(R.color.c_333333));
            tvFlowCount.setText("3");
            tvFlowTips.setText("签约设置");
        }
    }

    public void updateAddSubjectTermVisibility(){

    }

    /**
     * A null subject is shown as empty with the cursor at 0. Otherwise the cursor goes to the end,
     * for example "abc" gives selection 3. The `setText` call also triggers the subject watcher.
     */
    public void updateInputSubjectTerm(){
        mETSubject.setText(mViewData.inputSubjectTerm == null?"":mViewData.inputSubjectTerm);
        mETSubject.setSelection(mViewData.inputSubjectTerm == null?0:mViewData.inputSubjectTerm.length());

    }

    /**
     * Same pattern for the contract or file name. The name watcher sees the new text.
     */
    public void updateInputFileName(){
        mEtContractName.setText(mViewData.inputContractName == null?"":mViewData.inputContractName);
        mEtContractName.setSelection(mViewData.inputContractName == null?0:mViewData.inputContractName.length());
    }


    /**
     * `setNewData` gives the adapter the current list. In the signing modes, 5 or more signatories
     * bring up the tip dialog on each call. For example, order 1 with 5 signatories shows it,
     * while order 3 never does.
     */
    public void updateSignatoryData() {
        mAdapter.setNewData(mViewData.signatoryList);
        //签署人较多时弹出提示
        if (mViewData.order <= 2
                && mViewData.signatoryList.size() >= 5) {
            mProcessor.showDialogTips();
        }
    }

    public void updateTime(){
        // A stop time of 0 means no date chosen and shows the placeholder. Any other value is
        // formatted with the year-month-day pattern and the text turns dark. Going back to 0
        // restores the placeholder text but not the colour.
        if (mViewData.contractStopTime == 0L) {
            mTvDate.setText(R.string.please_select_date);
        } else {
            mTvDate.setText(DateUtils.format(this.getString(R.string.format_date_symbol_ymd), mViewData.contractStopTime));
            mTvDate.setTextColor(this.getColor(R.color.c_333333));
        }
        // The overdue date follows the same 0-means-unset rule on its own row.
        if(mViewData.contractOverdueTime == 0L){
            mTvOverDueDate.setText(R.string.please_select_date);
        }else {
            mTvOverDueDate.setText(DateUtils.format(this.getString(R.string.format_date_symbol_ymd), mViewData.contractOverdueTime));
            mTvOverDueDate.setTextColor(this.getColor(R.color.c_333333));
        }

    }

   public void updateRenamk(){
       // Pushes the stored remark into the field, which also fires the remark watcher. The counter
       // is then refreshed from `remarkCount` rather than from the text length.
       ViewUtils.setText(mEtRemark,mViewData.remark);
       updateRemarkCount();
   }
    public void updateRemarkCount(){
        // Concatenating with the empty string turns the int count into text, so the counter shows
        // 12 for a count of 12.
        mCurrentCount.setText("" + mViewData.remarkCount);
    }

    @Override
    public void onBackPressed() {
        // `super.onBackPressed()` is not called, so whether and how the screen closes is left to
        // the processor.
        mProcessor.back();
    }

    public ContractSubjectTermAdapter getTagAdapter() {
        return mTagAdapter;
    }

    /**
     * Returns the label as currently shown, which `refreshOrderView` switches between signing and
     * issuing wording depending on `order`.
     */
    public String getAddPersonText(){
        return mTvAddPerson.getText().toString();
    }

    /**
     * Same as the person label, for the company button text.
     */
    public String getAddCompanyText(){
        return mTvAddCompany.getText().toString();
    }

}
