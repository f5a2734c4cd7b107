/*
 * Lists entries from its view data in a vertical RecyclerView and enables a confirm button from
 * that same data, handing clicks, item clicks and activity results to an event processor and
 * loading to a view model. The view model, event processor and view data are all created with the
 * activity, and the helpers reach the shared list, adapter and button refresh through the public
 * getters and refreshBtnStatus. The adapter is built on mViewData.getDatas(), so the view data,
 * the adapter and both helpers work on one list. initEvent needs the adapter that initView
 * creates.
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
import com.sellevo.signedblock.adapter.auth.AuthOtherAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.auth.AuthOtherEventProcessor;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.auth.AuthOtherViewData;
import com.sellevo.signedblock.view_model.auth.AuthOtherViewModel;

public class AuthOtherActivity extends BaseActivity {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.auth_other_rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.auth_other_btn_confirm)
    Button mBtnConfirm;

    /**
     * Both helpers get this activity during field initialisation, before onCreate, so their
     * constructors must not touch bound views or the adapter.
     */
    private AuthOtherViewModel mViewModel = new AuthOtherViewModel(this);
    private AuthOtherEventProcessor mEventProcessor = new AuthOtherEventProcessor(this);

    private AuthOtherViewData mViewData = new AuthOtherViewData();
    private AuthOtherAdapter mAdapter;

    /**
     * Starts this screen with three named extras; code reading them back must use the same keys
     * "partType", "companyId" and "disableUserId".
     */
    public static void open(Context context,
                            int partType,
                            String companyId,
                            String disableUserId) {
        Intent intent = new Intent(context, AuthOtherActivity.class);
        intent.putExtra("partType", partType);
        intent.putExtra("companyId", companyId);
        intent.putExtra("disableUserId", disableUserId);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base class's toolbar is hidden in favour of the layout's own toolbar, which
        // ImmersionBar places under the status bar before StatusBarUtil applies the light
        // status-bar setting.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        mTvTitle.setText(R.string.auth_other);

        // The adapter is built on the view data's list, and the helpers reach both that list and
        // this adapter through the getters below.
        mAdapter = new AuthOtherAdapter(mViewData.getDatas());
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
        // The event processor acts as the item-click listener, so mAdapter must already exist from
        // initView.
        mAdapter.setOnItemClickListener(mEventProcessor);
    }

    /**
     * The add row, the confirm button and the back icon share this handler, and the processor
     * receives the clicked view to tell them apart.
     */
    @OnClick({R.id.auth_other_ll_add, R.id.auth_other_btn_confirm, R.id.iv_back})
    public void onCLick(View view) {
        mEventProcessor.onClick(view);
    }

    public AuthOtherViewModel getViewModel() {
        return mViewModel;
    }

    public AuthOtherViewData getViewData() {
        return mViewData;
    }

    public AuthOtherAdapter getAdapter() {
        return mAdapter;
    }

    public void initSuccess() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to the event processor after the base class has handled them.
        mEventProcessor.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The enabled state is recomputed from isConfirmEnable() on every call, so it must be called
     * again after the view data changes.
     */
    public void refreshBtnStatus() {
        mBtnConfirm.setEnabled(mViewData.isConfirmEnable());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_auth_other;
    }
}
