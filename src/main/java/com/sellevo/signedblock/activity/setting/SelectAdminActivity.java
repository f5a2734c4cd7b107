/*
 * Shows a company's staff in a vertical list, with a search box that filters it, so that one
 * person can be picked as administrator. State lives in SelectAdminViewData: the view model fills
 * it through init() and getNetworkData(), and refreshView() reads it back. Item taps, button
 * clicks and activity results all go to SelectAdminEventProcessor. The getters let the view model
 * and the processor reach the adapter, the data and each other through this activity.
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
import android.widget.RelativeLayout;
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
import com.sellevo.signedblock.event_processor.setting.SelectAdminEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.EditTextRightClear;
import com.sellevo.signedblock.view_data.setting.SelectAdminViewData;
import com.sellevo.signedblock.view_model.setting.SelectAdminViewModel;

/**
 * @ClassName SelectAdminActivity
 * @Description 选择管理员
 */
public class SelectAdminActivity extends BaseActivity {

    @BindView(R.id.rl_add_staff)
    RelativeLayout rlAddStaff;
    @BindView(R.id.select_staff_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.select_staff_tl)
    Toolbar mToolbar;
    @BindView(R.id.select_staff_btn_affirm)
    Button mBtnAffirm;
    @BindView(R.id.et_search)
    EditTextRightClear etSearch;

    private SelectStaffAdapter mAdapter;
    /**
     * The view model and the processor receive this activity during field initialization, which
     * runs in the constructor before onCreate, so no view is bound yet when their constructors
     * run.
     */
    private SelectAdminViewModel mViewModel = new SelectAdminViewModel(this);
    private SelectAdminEventProcessor mProcessor = new SelectAdminEventProcessor(this);
    private SelectAdminViewData mViewData = new SelectAdminViewData();
    @Override
    protected int getLayout() {
        return R.layout.activity_select_staff;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        mTvTitle.setText(R.string.enterprise_staff_list);
        ImmersionBar.with(this).
                titleBar(mToolbar).
                statusBarDarkFont(true)
                .init();
        // The adapter is built over mViewData.mDatas, the list that the view model fills from the
        // network.
        mAdapter = new SelectStaffAdapter(mViewData.mDatas);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.view_empty_staff);
        // The button starts enabled with the set-administrator label, and refreshView() may
        // relabel it later.
        mBtnAffirm.setEnabled(true);
        mBtnAffirm.setText(mActivity.getString(R.string.set_administrator));
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    /**
     * Switches to the legal-person change mode only when mViewData.title is exactly "请选择要变更的法人".
     * In that mode the button reads "设置", the add-staff row is hidden and that title is shown; any
     * other or empty title keeps the staff-list heading. The isEmpty check runs first, so a null
     * title never reaches equals().
     */
    public void refreshView() {
        if(!CommonUtils.isEmpty(mViewData.title) && mViewData.title.equals("请选择要变更的法人")){
            mBtnAffirm.setText("设置");
            rlAddStaff.setVisibility(View.GONE);
            mTvTitle.setText("请选择要变更的法人");
        }else{
            mTvTitle.setText(R.string.enterprise_staff_list);
        }
    }

    @Override
    protected void initEvent() {
        mAdapter.setOnItemClickListener(mProcessor);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key is handled: it hides the keyboard, stores the
                // trimmed query and fetches. Returning false for other actions leaves them to the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    YqlUtils.hideInputMethod(mActivity);
                    mViewData.searchName = etSearch.getText().toString().trim();
                    mViewModel.getNetworkData();
                    return true;
                }
                return false;
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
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
                // Every edit re-fetches with the trimmed text, including clearing the box. Typing
                // "ab" therefore sends one request for "a" and one for "ab", and pressing search
                // afterwards fetches "ab" again.
                mViewData.searchName = s.toString().trim();
                mViewModel.getNetworkData();
            }
        });

    }

    /**
     * The generated binding class wires these three ids to this method through debounced
     * listeners.
     */
    @OnClick({R.id.iv_back, R.id.select_staff_btn_affirm, R.id.select_staff_tv_add_staff
    })
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    public SelectStaffAdapter getAdapter() {
        return mAdapter;
    }

    public SelectAdminViewModel getViewModel() {
        return mViewModel;
    }

    public SelectAdminEventProcessor getProcessor() {
        return mProcessor;
    }

    public SelectAdminViewData getViewData() {
        return mViewData;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Called after super so the processor sees each result with the same request code it was
        // started with.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }
}
