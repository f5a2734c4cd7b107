/*
 * Shows a searchable staff list for picking an administrator, splitting the work between a view
 * model, an event processor and a view-data holder that each get this activity. initView builds
 * the title bar and the list, initData hands the title view to the view model, and initEvent wires
 * item clicks and the search box. Search input is stored trimmed in the view data before the view
 * model is asked for data. Clicks and activity results go to the processor, and the getters expose
 * the shared adapter, helpers and data to code holding the activity.
 */
package com.sellevo.signedblock.activity.unuse;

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

public class SelectAdminActivity2 extends BaseActivity {


    @BindView(R.id.et_search)
    EditTextRightClear etSearch;
    private SelectStaffAdapter mAdapter;
    /**
     * Both helpers are built in field initializers with this activity, so they exist before
     * initView creates the adapter.
     */
    private SelectAdminViewModel2 mViewModel = new SelectAdminViewModel2(this);
    private SelectAdminEventProcessor2 mProcessor = new SelectAdminEventProcessor2(this);
    private SelectAdminViewData mViewData = new SelectAdminViewData();

    @BindView(R.id.select_staff_btn_affirm)
    Button mBtnAffirm;
    @BindView(R.id.select_staff_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.select_staff_tl)
    Toolbar mToolbar;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        mTvTitle.setText(R.string.enterprise_staff_list);
        // 沉浸式
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .statusBarDarkFont(true)
                .init();

        mAdapter = new SelectStaffAdapter(mViewData.mDatas);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // 空数据视图
        mAdapter.setEmptyView(R.layout.view_empty_staff);

        mBtnAffirm.setEnabled(true);
    }

    @Override
    protected void initData() {
        mViewModel.init(mTvTitle);
    }

    /**
     * Chooses the confirm button text from mViewData.type: 4, 5 and 6 pick the approval, issue and
     * specific-task admin labels, and any other value picks the generic administrator label.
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
        // This uses mAdapter from initView, so initEvent must run after initView or it fails with
        // a NullPointerException.
        mAdapter.setOnItemClickListener(mProcessor);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    YqlUtils.hideInputMethod(mActivity);
                    // The text is trimmed, so "  Li " searches for "Li", and a box holding only
                    // spaces searches with an empty name.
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
                // Each edit, clearing the box included, starts a query, so a later press of the
                // search key repeats the query for the same text.
                mViewData.searchName = s.toString().trim();
                mViewModel.getNetworkData();
            }
        });
    }

    /**
     * The clicked view is passed on unchanged, so the back icon, the add-staff text and the
     * confirm button can be told apart.
     */
    @OnClick({R.id.iv_back, R.id.select_staff_tv_add_staff, R.id.select_staff_btn_affirm})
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is called after super, so base-class result handling runs first.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_staff;
    }

}
