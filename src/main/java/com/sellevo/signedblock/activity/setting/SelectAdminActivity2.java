/*
 * Shows a searchable staff list on which the user picks an administrator, with the confirm
 * button's label chosen by the selection type. The activity owns three helpers: a view model, an
 * event processor and a view-data holder. The processor and view model are built with this
 * activity and reach its views and state through the public getters. Text typed in the search
 * field is stored trimmed in the view data's searchName, and then the view model reloads. List
 * item clicks, button clicks and activity results all go to the processor. initEvent needs the
 * adapter that initView creates, so initView must run first.
 */
package com.sellevo.signedblock.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.setting.SelectStaffAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.approval.SelectAdminEventProcessor2;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.EditTextRightClear;
import com.sellevo.signedblock.view_data.setting.SelectAdminViewData;
import com.sellevo.signedblock.view_model.approval.SelectAdminViewModel2;

/**
 * 选择管理员
 */
public class SelectAdminActivity2 extends BaseActivity {

    @BindView(R.id.select_staff_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.select_staff_tl)
    Toolbar mToolbar;
    @BindView(R.id.select_staff_btn_affirm)
    Button mBtnAffirm;
    @BindView(R.id.et_search)
    EditTextRightClear etSearch;

    /**
     * Built when the activity object is created, before any view is bound, so neither constructor
     * can rely on views yet.
     */
    private SelectAdminViewModel2 mViewModel = new SelectAdminViewModel2(this);
    private SelectAdminEventProcessor2 mProcessor = new SelectAdminEventProcessor2(this);
    /**
     * Holds the list the adapter displays, the current searchName and the type that refreshAllView
     * reads.
     */
    private SelectAdminViewData mViewData = new SelectAdminViewData();
    private SelectStaffAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout has its own toolbar, so the base class's toolbar is hidden to avoid showing
        // two.
        mBaseToolbar.setVisibility(View.GONE);
        mTvTitle.setText(R.string.enterprise_staff_list);
        // titleBar pads mToolbar below the status bar, and statusBarDarkFont(true) draws dark
        // status-bar icons.
        ImmersionBar.with(this).titleBar(mToolbar).statusBarDarkFont(true).init();

        mAdapter = new SelectStaffAdapter(mViewData.mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is bound first, because setEmptyView with a layout id inflates it against
        // the bound RecyclerView.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.view_empty_staff);
        mBtnAffirm.setEnabled(true);
    }

    @Override
    protected void initData() {
        mViewModel.init(mTvTitle);
    }

    /**
     * Sets the confirm button label from mViewData.type. Type 4 gives setting_approval_admin, 5
     * gives setting_issue_admin and 6 gives setting_specific_task_admin. Any other value,
     * including the default, falls back to set_administrator.
     */
    public void refreshAllView() {
        if (mViewData.type == 4) {
            mBtnAffirm.setText(mActivity.getString(R.string.setting_approval_admin));
        } else if (mViewData.type == 5) {
            mBtnAffirm.setText(mActivity.getString(R.string.setting_issue_admin));
        } else if (mViewData.type == 6) {
            mBtnAffirm.setText(mActivity.getString(R.string.setting_specific_task_admin));
        } else {
            mBtnAffirm.setText(mActivity.getString(R.string.set_administrator));
        }
    }

    @Override
    protected void initEvent() {
        mAdapter.setOnItemClickListener(mProcessor);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed: it hides the keyboard, stores the
                // trimmed query and reloads. Any other action returns false so the default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    YqlUtils.hideInputMethod(mActivity);
                    mViewData.searchName = etSearch.getText().toString().trim();
                    mViewModel.getNetworkData();
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each keystroke or a cleared field (an empty searchName)
                // triggers a reload. Pressing search afterwards repeats the request for the same
                // text.
                mViewData.searchName = s.toString().trim();
                mViewModel.getNetworkData();
            }
        });
    }


    /**
     * All three ids go to the processor, which tells them apart by the view passed in.
     */
    @OnClick({R.id.select_staff_btn_affirm,
            R.id.iv_back,
            R.id.select_staff_tv_add_staff})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    public SelectStaffAdapter getAdapter() {
        return mAdapter;
    }

    public SelectAdminViewModel2 getViewModel() {
        return mViewModel;
    }

    public SelectAdminEventProcessor2 getProcessor() {
        return mProcessor;
    }

    public SelectAdminViewData getViewData() {
        return mViewData;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_staff;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then the processor handles the result.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

}
