/*
 * Form for adding or editing a company signer, with handler name, phone, enterprise name and email
 * inputs above a list of entries. newInstance packs action type, item position, jump page and an
 * optional clicked item into arguments. initView builds the list, reads those arguments back into
 * fields and the AddSignerObjectViewData, and prefills the inputs when an item was passed. Clicks
 * on the sure button, the contacts icon and list item children all go to
 * AddCompanySignerEventProcessor, which gets the context in onAttach. A contact returned under
 * request code 14 fills the name and phone inputs.
 */
package com.sellevo.signedblock.activity.sign.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.sign.AddCompanySignerAdapter;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.event_processor.sign.AddCompanySignerEventProcessor;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.sign.AddSignerObjectViewData;
import com.sellevo.signedblock.view_model.sign.AddCompanylSignerViewModel;

import org.apache.commons.lang3.StringUtils;

/***
 *<p>描述:  增加公司  最近联系人的对象 View层</p>
 **/
public class AddCompanySignerFragment extends LazyFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_sure)
    Button btn_sure;
    /**
     * The four inputs are public, so classes holding this fragment can read them directly.
     */
    @BindView(R.id.et_handler_name)
    public EditText etHandlerName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_enterprise_name)
    public EditText etEnterpriseName;
    @BindView(R.id.et_email)
    public EditText etEmail;

    private AddCompanylSignerViewModel mViewModel = new AddCompanylSignerViewModel(this);
    private AddCompanySignerEventProcessor mProcessor = new AddCompanySignerEventProcessor(this);
    private AddSignerObjectViewData mViewData = new AddSignerObjectViewData();
    private AddCompanySignerAdapter mAdapter;
    /**
     * Copied into mViewData.actionType in initView.
     */
    private int actionType;
    private int clickItemPosition;//点击的item 位置
    private MainPartViewBean clickItemData;//点击的item 数据
    @BindView(R.id.viewline_email)
    View viewlineEmail;
    @BindView(R.id.cl_email)
    ConstraintLayout clEmail;
    private int jumpPage;//跳转页面
    private String mMainId;

    public AddCompanySignerFragment() {
    }

    public AddCompanylSignerViewModel getViewModel() {
        return mViewModel;
    }

    public AddCompanySignerEventProcessor getProcessor() {
        return mProcessor;
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // ADJUST_PAN pans the window so the focused input stays above the keyboard instead of
        // resizing the layout; it sets the mode on the whole host activity window, not just this
        // fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mAdapter = new AddCompanySignerAdapter(mViewData.mData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        // initEvent only sets the adapter listener, so it can run before the arguments are read.
        initEvent();
        actionType = getArguments().getInt("actionType");
        jumpPage = getArguments().getInt("jumpPage");
        clickItemPosition = getArguments().getInt("clickItemPosition");
        mViewData.actionType = actionType;
        clickItemData = getArguments().getParcelable("clickItemData");
        // clickItemData may be null; only when present are name, mobile and enterprise name
        // prefilled (email is not), and the view data flagged with isRefreshItemData and the
        // item's position.
        if (clickItemData != null) {
            etHandlerName.setText(clickItemData.getName());
            etPhone.setText(clickItemData.getMobile());
            etEnterpriseName.setText(clickItemData.getEnterpriseName());
            mViewData.isRefreshItemData = true;
            mViewData.clickItemPosition = clickItemPosition;
        }


        // With jumpPage 101 the email row and its divider are hidden; any other value leaves them
        // shown.
        if (jumpPage == 101) {
            clEmail.setVisibility(View.GONE);
            viewlineEmail.setVisibility(View.GONE);
        }
    }

    /**
     * clickItemData may be null; initView then leaves the inputs empty and isRefreshItemData
     * unchanged.
     */
    public static AddCompanySignerFragment newInstance(int actionType, int position, int jumpPage, MainPartViewBean clickItemData) {

        AddCompanySignerFragment fragmentList = new AddCompanySignerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("actionType", actionType);
        bundle.putInt("clickItemPosition", position);
        bundle.putInt("jumpPage", jumpPage);
        bundle.putParcelable("clickItemData", clickItemData);
        fragmentList.setArguments(bundle);

        return fragmentList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //通讯录选择联系人返回
        if (requestCode == 14) {
            // resultCode is not checked here; a result without an Intent leaves the form
            // untouched.
            if (data == null) {
                return;
            }
            // Both extras must be present, since trim() on a missing extra throws
            // NullPointerException.
            String contactNumber = data.getStringExtra("contactNumber").trim();
            String contactName = data.getStringExtra("contactName").trim();
            mViewData.contactName = contactName;
            mViewData.contactNumber = contactNumber;
            etHandlerName.setText(contactName);
            // The view data keeps the trimmed number while the input shows it with all whitespace
            // removed, e.g. " 138 0013 8000 " is stored as "138 0013 8000" and shown as
            // "13800138000".
            etPhone.setText(StringUtils.deleteWhitespace(contactNumber));
        }
    }


    /**
     * Both ids lead to the processor's onClick, which receives the clicked view to tell them
     * apart.
     */
    @OnClick({R.id.btn_sure, R.id.img_contacts})
    public void onCLick(View view) {
        mProcessor.onClick(view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before initView in the fragment lifecycle, so the processor has its
        // context before any view or listener is set up.
        mProcessor.onAttach(context);
    }

    private void initEvent() {
        // Clicks on child views inside list rows go to the processor.
        mAdapter.setOnItemChildClickListener(mProcessor);


    }

    public AddCompanySignerAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void fetchData() {
        // Loading is delegated to the view model.
        mViewModel.init();
    }

    public void refreshAllView() {

    }

    public AddSignerObjectViewData getViewData() {
        return mViewData;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_add_company_signer;
    }


}
