/*
 * Lets the user write one or more meeting proposal items in a vertical list and submit them
 * together. The items live in mViewData.mData, which the adapter also renders. The view model
 * creates each new item from its index, and the event processor's isCanAddItem check runs before
 * adding or submitting. initData seeds one item at index 0. initEvent wires up the add, submit and
 * per-row delete actions; each one edits mData and then calls notifyDataSetChanged so that the
 * rows match the list.
 */
package com.sellevo.signedblock.activity.task;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.task.WriteProposalTheMeetingAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.task.TheMeetingToSeeListBean;
import com.sellevo.signedblock.event_processor.task.WriteProposalTheMeetingEventProcessor;
import com.sellevo.signedblock.view_data.task.WriteProposalTheMeetingViewData;
import com.sellevo.signedblock.view_model.task.WriteProposalTheMeetingViewModel;

public class WriteProposalTheMeetingActivity extends BaseActivity {
    private WriteProposalTheMeetingViewModel mViewModel = new WriteProposalTheMeetingViewModel(this);
    private WriteProposalTheMeetingEventProcessor mProcessor = new WriteProposalTheMeetingEventProcessor(this);
    private WriteProposalTheMeetingViewData mViewData = new WriteProposalTheMeetingViewData();
    private WriteProposalTheMeetingAdapter mAdapter;

    private static final String TAG = "WriteProposalTheMeetingActivity";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_new_meeting_proposal)
    Button btn_new_meeting_proposal;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * 布局id
     *
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_write_proposal_the_meeting;
    }

    /**
     * 完成view的初始化
     *
     * @param savedInstanceState
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        //防止软件盘挡住输入界面
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mBaseTvTitle.setText(mActivity.getString(R.string.write_proposal_meeting));
        // Renders mViewData.mData, and every edit below is followed by notifyDataSetChanged to
        // keep the rows in step.
        mAdapter = new WriteProposalTheMeetingAdapter(mViewData.mData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {

        // Seeds the first item at index 0, so the list never opens empty.
        TheMeetingToSeeListBean theMeetingToSeeListBean = mViewModel.addBean(0);
        mViewData.mData.add(theMeetingToSeeListBean);
    }

    /**
     * 给View设置事件
     */
    @Override
    protected void initEvent() {
        btn_new_meeting_proposal.setOnClickListener(v -> {

            // Adding is skipped whenever isCanAddItem returns true.
            if(mProcessor.isCanAddItem()) return;

            // The new item's index is the current size, e.g. 2 after two items, so indices stay
            // consecutive.
            TheMeetingToSeeListBean bean = mViewModel.addBean(mViewData.mData.size());
            mViewData.mData.add(bean);
            mAdapter.notifyDataSetChanged();
        });

        btn_submit.setOnClickListener(v -> {

            // The same isCanAddItem gate applies before the whole list is submitted.
            if(mProcessor.isCanAddItem()) return;

            mViewModel.addConferencesSuggest(mViewData.mData);
        });

        mAdapter.setDeleteDataListener(pos -> {
            //集合删除数据
            mViewData.mData.remove(pos);
            int size = mViewData.mData.size();
            // Titles are renumbered from 1 after a delete: with three items, deleting pos 1 leaves
            // two items titled "议题1" and "议题2".
            for (int i = 0; i < size; i++) {
                TheMeetingToSeeListBean bean = mViewData.mData.get(i);
                bean.setMeetingTitle("议题" + (i+1));
            }
            // A full refresh is used because any of the remaining titles may have changed, not
            // just the removed row.
            mAdapter.notifyDataSetChanged();

        });
    }

    public WriteProposalTheMeetingAdapter getAdapter() {
        return mAdapter;
    }

    public WriteProposalTheMeetingViewModel getViewModel() {
        return mViewModel;
    }

    public WriteProposalTheMeetingEventProcessor getProcessor() {
        return mProcessor;
    }

    public WriteProposalTheMeetingViewData getViewData() {
        return mViewData;
    }
}
