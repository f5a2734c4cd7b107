/*
 * Shows three task-state rows and puts a check mark only on the row that matches
 * mViewData.mTaskExeStatus, drawn once when the data is initialised. The view model and event
 * processor are built with this activity, and the getters let them reach each other and the shared
 * view data. Taps on the three rows go to the processor, as do activity results. The title-bar
 * "完成" button only shows a toast with the current status value.
 */
package com.sellevo.signedblock.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.task.SelectionStateEventProcessor;
import com.sellevo.signedblock.view_data.task.SelectionStateViewData;
import com.sellevo.signedblock.view_model.task.SelectionStateViewModel;

public class SelectionStateActivity extends BaseActivity {

    /**
     * Built during field initialisation, before onCreate runs; the view model and processor get
     * this activity, while the view data object starts empty and is shared with both through the
     * getters.
     */
    private SelectionStateViewModel mViewModel = new SelectionStateViewModel(this);
    private SelectionStateEventProcessor mProcessor = new SelectionStateEventProcessor(this);
    private SelectionStateViewData mViewData = new SelectionStateViewData();

    @BindView(R.id.iv_task_state_not_started_selected)
    ImageView ivTaskStateNotStartedSelected;
    @BindView(R.id.iv_task_state_underway_selected)
    ImageView ivTaskStateUnderwaySelected;
    @BindView(R.id.iv_task_state_finished_selected)
    ImageView ivTaskStateFinishedSelected;

    @Override
    protected int getLayout() {
        return R.layout.activity_selection_state;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("选择状态");
        mBaseTvMore.setText("完成");
        mBaseTvMore.setTextColor(getColor(R.color.c_B5C0D9));
    }

    @Override
    protected void initData() {
        mViewModel.init();
        // Runs after the view model's init so the check marks reflect whatever status mViewData
        // holds at that point.
        viewTaskStateFinish();
    }

    @Override
    protected void initEvent() {
        mBaseTvMore.setOnClickListener(view -> {
            Toaster.showLong("完成" + mViewData.mTaskExeStatus);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three @BindView image fields and attaches the row click handlers; these
        // lookups need the layout's views to exist already.
        ButterKnife.bind(this);
    }

    /**
     * Clears all three marks first, then shows only the one for the current status. For example,
     * status 2 leaves only the underway mark visible; any value other than 1, 2 or 3 leaves all
     * three hidden.
     */
    public void viewTaskStateFinish() {
        ivTaskStateNotStartedSelected.setVisibility(View.GONE);
        ivTaskStateUnderwaySelected.setVisibility(View.GONE);
        ivTaskStateFinishedSelected.setVisibility(View.GONE);
        switch (mViewData.mTaskExeStatus) {
            case 1:
                ivTaskStateNotStartedSelected.setVisibility(View.VISIBLE);
                break;
            case 2:
                ivTaskStateUnderwaySelected.setVisibility(View.VISIBLE);
                break;
            case 3:
                ivTaskStateFinishedSelected.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Each of the three state rows lands here, and the processor receives the tapped view so it
     * can tell the rows apart.
     */
    @OnClick({R.id.cl_sel_task_state_not_started,
            R.id.cl_sel_task_state_underway,
            R.id.cl_sel_task_state_finished})
    public void click(View v) {
        mProcessor.onClick(v);
    }

    public SelectionStateViewModel getViewModel() {
        return mViewModel;
    }

    public SelectionStateEventProcessor getProcessor() {
        return mProcessor;
    }

    public SelectionStateViewData getViewData() {
        return mViewData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Base handling runs first, then the processor gets the same request code, result code and
        // intent.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }
}
