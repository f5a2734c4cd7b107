/*
 * Shows one instruction's detail (caller phone and time, title, content, three level labels and
 * area) above a list of replies, with a button to leave a message. Loading starts through
 * mViewModel.init, both in initData and on every resume. A five-second poll also calls
 * mViewModel.getList, so new replies appear without any user action. refreshAllView copies
 * mViewData.instructionDetailDataResult into the views and does nothing while that result is
 * empty. Pull-to-refresh and the leave-message button are both handled by mProcessor.
 */
package com.sellevo.signedblock.activity.specific_task;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.rxutil2.lifecycle.RxLifecycle;
import com.xuexiang.rxutil2.rxjava.RxJavaUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.specific_task.InstructionReplyContentListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.specific_task.InstructionApplyForListDetailEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.specific_task.InstructionApplyForListDetailViewData;
import com.sellevo.signedblock.view_model.specific_task.InstructionApplyForListDetailViewModel;

import io.reactivex.functions.Consumer;

public class InstructionApplyForListDetailActivity extends BaseActivity {
    private InstructionApplyForListDetailViewModel mViewModel = new InstructionApplyForListDetailViewModel(this);
    private InstructionApplyForListDetailEventProcessor mProcessor = new InstructionApplyForListDetailEventProcessor(this);
    private InstructionApplyForListDetailViewData mViewData = new InstructionApplyForListDetailViewData();
    private InstructionReplyContentListAdapter mAdapter;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_parent_layout)
    LinearLayout ll_parent_layout;
    @BindView(R.id.tv_call_time)
    TextView tvCallTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_area_belongs)
    TextView tvAreaBelongs;
    @BindView(R.id.tv_level1)
    TextView tvLevel1;
    @BindView(R.id.tv_level2)
    TextView tvLevel2;
    @BindView(R.id.tv_level3)
    TextView tvLevel3;
    @Override
    protected int getLayout() {
        return R.layout.activity_instruction_apply_for_list_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The reply adapter is built on the list held in mViewData.
        mAdapter = new InstructionReplyContentListAdapter(mViewData.mDatas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter.bindToRecyclerView(mRecyclerView);
        setViewAnimator(ll_parent_layout);
        // Reload the reply list every 5 seconds while the activity is alive
        RxJavaUtils.polling(5).compose(RxLifecycle.with(this).<Long>bindToLifecycle()).subscribe(
                new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // The subscription is composed with bindToLifecycle, so these ticks stop once this
                // activity's lifecycle ends.
                mViewModel.getList(0, 1);
                Logger.d(TAG, "getList");
            }
        });
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming reloads the detail, so returning from another screen shows current data.
        mViewModel.init();
    }

    public void refreshAllView() {
        // Returns early while CommonUtils.isEmpty reports no detail result, leaving the views at
        // their previous text.
        if (CommonUtils.isEmpty(mViewData.instructionDetailDataResult)) {
            return;
        }
        // The title is a fixed prefix followed by the caller's phone number.
        mBaseTvTitle.setText("热线-" + mViewData.instructionDetailDataResult.getCallerPhoneNumber());
        tvCallTime.setText(mViewData.instructionDetailDataResult.getCallerTime());
        tvTitle.setText(mViewData.instructionDetailDataResult.getTitle());
        // The content goes into an edit text, and each call overwrites anything typed there with
        // the loaded content.
        etContent.setText(mViewData.instructionDetailDataResult.getContent());
        tvLevel1.setText(mViewData.instructionDetailDataResult.getLevel1());
        tvLevel2.setText(mViewData.instructionDetailDataResult.getLevel2());
        tvLevel3.setText(mViewData.instructionDetailDataResult.getLevel3());
        tvAreaBelongs.setText(mViewData.instructionDetailDataResult.getVillageOrCommunity());
    }

    @Override
    protected void initEvent() {
        // Only refresh is wired here. Unlike the list screen, this screen sets no load-more or
        // item-click listener.
        mRefreshLayout.setOnRefreshListener(mProcessor);
    }

    /**
     * The binder attaches this method to btn_leave_message. The processor decides what the click
     * does from the view it is passed.
     */
    @OnClick({R.id.btn_leave_message })
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public InstructionReplyContentListAdapter getAdapter() {
        return mAdapter;
    }

    public InstructionApplyForListDetailViewModel getViewModel() {
        return mViewModel;
    }

    public InstructionApplyForListDetailEventProcessor getProcessor() {
        return mProcessor;
    }

    public InstructionApplyForListDetailViewData getViewData() {
        return mViewData;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }
}
