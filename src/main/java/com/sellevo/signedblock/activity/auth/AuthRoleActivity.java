/*
 * Lists entries from its view data in a vertical RecyclerView and enables a confirm button from
 * that data. Loading goes to a view model, and clicks and item clicks go to an event processor.
 * Both helpers are built with the activity and reach the adapter, the view data and
 * refreshBtnStatus through the public methods, so they share one data list. The screen takes only
 * the partType and companyId extras and does not override onActivityResult.
 */
package com.sellevo.signedblock.activity.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.auth.AuthRoleAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.auth.AuthRoleEventProcessor;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.auth.AuthRoleViewData;
import com.sellevo.signedblock.view_model.auth.AuthRoleViewModel;

public class AuthRoleActivity extends BaseActivity {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.auth_role_rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.auth_role_btn_confirm)
    Button mBtnConfirm;

    /**
     * Both helpers are given this activity during field initialisation, before any view is bound,
     * so they must not use views from their constructors.
     */
    private AuthRoleViewModel mViewModel = new AuthRoleViewModel(this);
    private AuthRoleEventProcessor mEventProcessor = new AuthRoleEventProcessor(this);

    private AuthRoleViewData mViewData = new AuthRoleViewData();
    private AuthRoleAdapter mAdapter;

    /**
     * The extras use the keys "partType" and "companyId", and code reading them must use the same
     * keys.
     */
    public static void open(Context context,
                            int partType,
                            String companyId) {
        Intent intent = new Intent(context, AuthRoleActivity.class);
        intent.putExtra("partType", partType);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base class's toolbar is hidden, the layout's own toolbar is fitted under the status
        // bar, and then the light status-bar setting is applied.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        mTvTitle.setText(R.string.auth_role);

        // The adapter works on the view data's list, so whatever fills that list through
        // getViewData() changes what the adapter displays.
        mAdapter = new AuthRoleAdapter(mViewData.getDatas());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        setRvItemAnimator(mRecyclerView);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // This needs the adapter from initView to exist; the event processor receives the item
        // clicks.
        mAdapter.setOnItemClickListener(mEventProcessor);
    }

    /**
     * Only the confirm button and the back icon are routed here, and the processor receives the
     * clicked view.
     */
    @OnClick({R.id.auth_role_btn_confirm, R.id.iv_back})
    public void onCLick(View view) {
        mEventProcessor.onClick(view);
    }

    public AuthRoleViewModel getViewModel() {
        return mViewModel;
    }

    public AuthRoleViewData getViewData() {
        return mViewData;
    }

    public AuthRoleAdapter getAdapter() {
        return mAdapter;
    }

    public void initSuccess() {

    }

    /**
     * Recomputed from isConfirmEnable() on every call, so it must be called after any change to
     * the view data.
     */
    public void refreshBtnStatus() {
        mBtnConfirm.setEnabled(mViewData.isConfirmEnable());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_auth_role;
    }
}
