/*
 * Shows a vertical list of staff to choose from, with a confirm button whose enabled state follows
 * the view data. The activity only sets up views. AuthStaffViewModel loads the data, and
 * AuthStaffEventProcessor handles item taps and button clicks. Both reach the shared view data and
 * adapter through the getters here. The adapter is built over the view data's own list, so all
 * three work on the same items. The view model's init runs from initData and again on every
 * resume.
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
import com.sellevo.signedblock.adapter.auth.AuthStaffAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.auth.AuthStaffEventProcessor;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.auth.AuthStaffViewData;
import com.sellevo.signedblock.view_model.auth.AuthStaffViewModel;

/**
 * 功能描述：选择员工的界面
 */
public class AuthStaffActivity extends BaseActivity {

    @BindView(R.id.common_toolbar)
    Toolbar                 mToolbar;
    @BindView(R.id.tv_title)
    TextView                mTvTitle;
    @BindView(R.id.auth_staff_rv)
    RecyclerView            mRecyclerView;
    @BindView(R.id.auth_staff_btn_confirm)
    Button                  mBtnConfirm;
    private AuthStaffAdapter     mAdapter;
    /**
     * These three are created during field initialization, before onCreate, so the bound views do
     * not exist yet when their constructors run.
     */
    private AuthStaffViewModel   mViewModel        = new AuthStaffViewModel(this);
    private AuthStaffEventProcessor mEventProcessor = new AuthStaffEventProcessor(this);
    private AuthStaffViewData    mViewData         = new AuthStaffViewData();

    /**
     * Starts this screen and passes partType, companyId and disableUserId as intent extras under
     * these exact keys.
     */
    public static void open(Context context, int partType, String companyId, String disableUserId) {
        Intent intent = new Intent(context, AuthStaffActivity.class);
        intent.putExtra("partType", partType);
        intent.putExtra("companyId", companyId);
        intent.putExtra("disableUserId", disableUserId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_auth_staff;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The shared base toolbar is hidden because this layout has its own toolbar, which
        // ImmersionBar places below the status bar.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(mToolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        mTvTitle.setText(R.string.auth_staff);

        // The adapter wraps the view data's list, not a copy, so later changes to that list are
        // the rows it shows.
        mAdapter = new AuthStaffAdapter(mViewData.getDatas());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter is bound to the RecyclerView after setAdapter, so it knows its host list.
        mAdapter.bindToRecyclerView(mRecyclerView);
        setRvItemAnimator(mRecyclerView);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // Item taps go straight to the event processor, which must be created before this line
        // runs; it is, because it is a field initializer.
        mAdapter.setOnItemClickListener(mEventProcessor);
    }

    @OnClick({R.id.auth_staff_btn_confirm, R.id.iv_back})
    public void onCLick(View view) {
        // Confirm and back clicks both arrive here, and the processor tells them apart by the view
        // it is given.
        mEventProcessor.onClick(view);
    }

    public void initSuccess() {

    }

    public AuthStaffViewModel getViewModel() {
        return mViewModel;
    }

    public AuthStaffViewData getViewData() {
        return mViewData;
    }

    public AuthStaffAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected void onResume() {
        // Runs init on every resume, including the first resume right after initData.
        super.onResume();
        mViewModel.init();
    }

    /**
     * The button state follows mViewData.isConfirmEnable(). Nothing in this class calls this
     * method, so it has to be called after each change to the selection.
     */
    public void refreshBtnStatus() {
        mBtnConfirm.setEnabled(mViewData.isConfirmEnable());
    }
}
