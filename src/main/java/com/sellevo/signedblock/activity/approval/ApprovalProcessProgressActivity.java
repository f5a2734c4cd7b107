/*
 * Shows an approval's process progress as a five-column grid with pull-to-refresh. When the
 * launching Intent carries a payment status, it also adds a footer for confirming payment. The
 * list model loads the steps into the view data's list, which the adapter is built on, and the
 * event processor handles refresh. Both receive this activity and reach its views and state
 * through the getters. The footer's state depends on the payment status text and on whether the
 * current user is the one named to confirm payment.
 */
package com.sellevo.signedblock.activity.approval;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.approval.ApprovalProcessProgressAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.approval.ApprovalProcessProgressListEventProcessor;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.approval.ApprovalProcessProgressViewData;
import com.sellevo.signedblock.view_model.approval.ApprovalProcessProgressListViewModel;

public class ApprovalProcessProgressActivity extends BaseActivity {
    private static final String TAG = "ApprovalProcessProgressActivity";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    private ApprovalProcessProgressAdapter mAdapter;
    /**
     * These three are built with the activity as owner when the activity is constructed, so they
     * exist before initView runs.
     */
    private ApprovalProcessProgressListViewModel mViewModel = new ApprovalProcessProgressListViewModel(this);
    private ApprovalProcessProgressListEventProcessor mProcessor = new ApprovalProcessProgressListEventProcessor(this);
    private ApprovalProcessProgressViewData mViewData = new ApprovalProcessProgressViewData();
    
    private String paymentStatus;
    private String paymentUserId;

    private TextView tv_sure_pay_tips;
    private Button btn_sure_pay;
    private TextView tv_payment_completed;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("审批流程进度");
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mAdapter = new ApprovalProcessProgressAdapter(mViewData.mDatas);
        // Five items per row, laid out top to bottom.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // bindToRecyclerView also sets this adapter on the RecyclerView, so no separate setAdapter
        // call is needed.
        mAdapter.bindToRecyclerView(mRecyclerView);

        paymentStatus = mActivity.getIntent().getStringExtra("paymentStatus");
        paymentUserId = mActivity.getIntent().getStringExtra("paymentUserId");
        // With no payment status the footer is never added. Otherwise the footer is inflated with
        // the list as parent but not attached, then handed to the adapter.
        if (!CommonUtils.isEmpty(paymentStatus)) {
            View view = mActivity.getLayoutInflater().inflate(R.layout.footer_approval_process_progress_list, mRecyclerView, false);
            mAdapter.addFooterView(view);
            tv_sure_pay_tips = view.findViewById(R.id.tv_sure_pay_tips);
            btn_sure_pay = view.findViewById(R.id.btn_sure_pay);
            tv_payment_completed = view.findViewById(R.id.tv_payment_completed);
            // The button starts payment confirmation through the model; it can only be tapped when
            // it is enabled below.
            btn_sure_pay.setOnClickListener(view1 -> {
                mViewModel.sureApprovalPayment();
            });

            // Matching is on exact text. "paid" shows only the completed note, "pending" shows the
            // tips and the button, and any other non-empty value removes the footer just added.
            if (paymentStatus.equals("paid")) {
                tv_payment_completed.setVisibility(View.VISIBLE);
                LogUtils.d(TAG, "a");
            } else if (paymentStatus.equals("pending")) {
                tv_sure_pay_tips.setVisibility(View.VISIBLE);
                btn_sure_pay.setVisibility(View.VISIBLE);
                LogUtils.d(TAG, "b");
    
                // Only the user whose id equals paymentUserId gets an enabled button; an empty id
                // or any other user gets a disabled button with a fixed waiting label. For
                // example, paymentUserId "u1" with current user "u2" leaves the button disabled.
                if (!CommonUtils.isEmpty(paymentUserId) && paymentUserId.equals(UserManager.getInstance().getUserId())) {
                    btn_sure_pay.setEnabled(true);
                } else {
                    btn_sure_pay.setEnabled(false);
                    btn_sure_pay.setText("待执行人确认");
                }
            } else {
                LogUtils.d(TAG, "c");
                mAdapter.removeAllFooterView();
            }
        }
    }

    @Override
    protected void initData() {
        // Starts the first load of the progress steps through the model.
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_approval_process_progress_list;
    }

    public ApprovalProcessProgressAdapter getAdapter() {
        return mAdapter;
    }

    public ApprovalProcessProgressListViewModel getViewModel() {
        return mViewModel;
    }

    public ApprovalProcessProgressListEventProcessor getProcessor() {
        return mProcessor;
    }

    public ApprovalProcessProgressViewData getViewData() {
        return mViewData;
    }

    public void setRefreshing(boolean isRefresh) {
        mRefreshLayout.setRefreshing(isRefresh);
    }
}
