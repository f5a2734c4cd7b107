/*
 * Presents staff grouped in an ExpandableListView, using its own toolbar in place of the base one.
 * The view model is initialised in initData. The public refresh and refreshView methods redraw the
 * list and title from the shared view data object. The adapter and the three annotated click
 * targets both feed user actions to the same event processor, and so do activity results. The
 * adapter is created over the group and child lists held by the view data.
 */
package com.sellevo.signedblock.activity.sign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.sign.EditStaffAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.sign.EditStaffEventProcessor;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view_data.sign.EditStaffViewData;
import com.sellevo.signedblock.view_model.sign.EditStaffViewModel;

public class EditStaffActivity extends BaseActivity {
    @BindView(R.id.edit_staff_expan_lv)    ExpandableListView mExpandableListView;
    @BindView(R.id.tv_title)               TextView           mTvTitle;
    @BindView(R.id.edit_staff_tl)          Toolbar            mToolbar;
    @BindView(R.id.edit_staff_btn_affirm)  Button             mBtnAffirm;
    private EditStaffViewModel             mViewModel       = new EditStaffViewModel(
            EditStaffActivity.this);
    private EditStaffEventProcessor        mProcessor       = new EditStaffEventProcessor(
            EditStaffActivity.this);
    private EditStaffViewData              mViewData        = new EditStaffViewData();
    private EditStaffAdapter               mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_staff;
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {
        // The base toolbar is hidden so that the layout's own Toolbar, registered with
        // ImmersionBar as the title bar, takes its place below the status bar.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(mToolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        // The processor is passed in so that events raised inside the adapter reach the same
        // handler as the activity's button clicks.
        mAdapter = new EditStaffAdapter(mContext, mViewData.mGroupList, mViewData.mChildList,
                mProcessor);
        mExpandableListView.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @OnClick({R.id.iv_back, R.id.edit_staff_btn_affirm, R.id.search_person_cl_search})
    public void onClick(final View view) {
        // All three ids in the annotation arrive here, and telling them apart is left to the
        // processor.
        mProcessor.onClick(view);
    }

    public EditStaffAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is forwarded to the processor after the base
        // class has handled it.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    public EditStaffViewModel getViewModel() {
        return mViewModel;
    }

    public EditStaffEventProcessor getProcessor() {
        return mProcessor;
    }

    public EditStaffViewData getViewData() {
        return mViewData;
    }

    public void refreshView() {
        ViewUtils.setText(mTvTitle, mViewData.mCustomTitle);
    }

    /**
     * Called by the view model after it replaced the grouped staff lists: hands the new lists to
     * the adapter and expands every group.
     */
    public void refresh() {
        mAdapter.setData(mViewData.mGroupedList, mViewData.mChildList);
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mExpandableListView.expandGroup(i);
        }
    }

    /**
     * Expands only the group at the given position and leaves the others as they are, unlike
     * refresh, which expands every group.
     */
    public void expandGroup(final int groupPosition) {
        mExpandableListView.expandGroup(groupPosition);
    }
}
