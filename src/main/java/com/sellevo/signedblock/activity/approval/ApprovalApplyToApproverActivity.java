/*
 * Builds an approval request: the user picks an enterprise, approvers and people to copy, and the
 * choices are kept in mViewData. mViewModel.init loads the starting data, and refreshAllView shows
 * the name, type and enterprise. mProcessor handles the enterprise, submit and back actions and
 * opens the dialog for adding approvers. The two avatar grids use mViewData's lists directly, so
 * each add or remove edits the list and then calls notifyDataSetChanged. Results arriving under
 * REQUEST_CODE_APPROVER add approvers, and results under REQUEST_CODE_PEOPLE_WHO_COPIED add copy
 * recipients. mViewData.ccIds is rebuilt after every change to the copy list so the two stay in
 * step.
 */
package com.sellevo.signedblock.activity.approval;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.SelectTheEmployeeListActivity;
import com.sellevo.signedblock.adapter.attendance.SelectTheApproverListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.contract.SelectPeopleBean;
import com.sellevo.signedblock.event_processor.approval.ApprovalApplyToApproverEventProcessor;
import com.sellevo.signedblock.view.RecyclerItemDecoration;
import com.sellevo.signedblock.view_data.approval.ApprovalApplyToApproverViewData;
import com.sellevo.signedblock.view_model.approval.ApprovalApplyToApproverViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 发起审批：选择所属企业、审批人和抄送人后提交
 */
public class ApprovalApplyToApproverActivity extends BaseActivity {
    /** 选择审批人的请求码 */
    private static final int REQUEST_CODE_APPROVER = 29;
    /** 选择抄送人的请求码 */
    private static final int REQUEST_CODE_PEOPLE_WHO_COPIED = 30;
    private TextView mTvEnterpriseName;
    private SelectTheApproverListAdapter mApproverAdapter;
    private SelectTheApproverListAdapter mPeopleWhoCopiedAdapter;
    /**
     * Form state shared with the view model and processor through getViewData; its two lists are
     * also the data the adapters show.
     */
    private final ApprovalApplyToApproverViewData mViewData = new ApprovalApplyToApproverViewData();
    /**
     * The view model and processor are built when the field is initialised, before onCreate, and
     * both receive this activity.
     */
    private final ApprovalApplyToApproverViewModel mViewModel = new ApprovalApplyToApproverViewModel(this);
    private final ApprovalApplyToApproverEventProcessor mProcessor = new ApprovalApplyToApproverEventProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_approval_apply_to_approver;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.apply_approval);
        mTvEnterpriseName = findViewById(R.id.tv_enterprise_name);
        RecyclerView rvApprover = findViewById(R.id.rv_select_the_approver);
        // Six avatars per row; the copy grid below uses the same layout and spacing.
        rvApprover.setLayoutManager(new GridLayoutManager(this, 6));
        rvApprover.addItemDecoration(new RecyclerItemDecoration(10, 1));
        // The adapter holds mViewData's list itself, so changes to that list appear after
        // notifyDataSetChanged.
        mApproverAdapter = new SelectTheApproverListAdapter(mViewData.selectTheApproverList, 1);
        rvApprover.setAdapter(mApproverAdapter);
        // The add cell opens the processor's dialog rather than opening a picker directly.
        mApproverAdapter.setAddDataListener(position -> mProcessor.showMeetingWayDialog());
        mApproverAdapter.setOnClickListenerRemove(v -> {
            // The int cast selects List.remove(int index) rather than remove(Object); the tag
            // holds the tapped item's position.
            mViewData.selectTheApproverList.remove((int) v.getTag(R.id.position));
            mApproverAdapter.notifyDataSetChanged();
        });
        RecyclerView rvCopied = findViewById(R.id.rv_people_who_copied);
        rvCopied.setLayoutManager(new GridLayoutManager(this, 6));
        rvCopied.addItemDecoration(new RecyclerItemDecoration(10, 1));
        mPeopleWhoCopiedAdapter = new SelectTheApproverListAdapter(mViewData.selectPeopleWhoCopiedList, 2);
        rvCopied.setAdapter(mPeopleWhoCopiedAdapter);
        mPeopleWhoCopiedAdapter.setAddDataListener(position -> {
            Intent intent = new Intent(this, SelectTheEmployeeListActivity.class);
            // The employee picker receives the currently selected companyId.
            intent.putExtra("companyId", mViewData.companyId);
            startActivityForResult(intent, REQUEST_CODE_PEOPLE_WHO_COPIED);
        });
        mPeopleWhoCopiedAdapter.setOnClickListenerRemove(v -> {
            mViewData.selectPeopleWhoCopiedList.remove((int) v.getTag(R.id.position));
            // ccIds is rebuilt before the grid refreshes, so it never lists a person who was
            // removed.
            refreshCcIds();
            mPeopleWhoCopiedAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        int[] ids = {R.id.img_select_enterprise, R.id.tv_enterprise_name, R.id.btn_apply_for};
        for (int id : ids) {
            // All three views share mProcessor as their click listener.
            findViewById(id).setOnClickListener(mProcessor);
        }
    }

    /**
     * 审批名称、类型和企业名称
     */
    public void refreshAllView() {
        ((TextView) findViewById(R.id.tv_approval_name)).setText(mViewData.approvalName);
        ((TextView) findViewById(R.id.tv_approval_type)).setText(mViewData.approvalType);
        // Shows whatever is in mViewData, so those fields must be filled before this is called.
        mTvEnterpriseName.setText(mViewData.companyName);
    }

    public void updateTheirEnterprise(SignMainBean bean) {
        // Name and id change together; companyId is the value the copy picker receives.
        mViewData.companyName = bean.getName();
        mViewData.companyId = bean.getId();
        mTvEnterpriseName.setText(bean.getName());
    }

    /**
     * Rebuilds ccIds from scratch in list order. For example, copy recipients with ids u1 and u2
     * give [u1, u2], an empty list gives an empty array, and duplicates are kept.
     */
    private void refreshCcIds() {
        List<String> ids = new ArrayList<>();
        for (SelectPeopleBean bean : mViewData.selectPeopleWhoCopiedList) {
            ids.add(bean.getUserId());
        }
        mViewData.ccIds = ids.toArray(new String[0]);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any result that carries data is read as a selection.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_APPROVER) {
            // 指定人返回 selectedStaffsList，角色中多选返回 check_list，单选返回 name、userId、userPic
            List<SelectPeopleBean> list = (List<SelectPeopleBean>) data.getSerializableExtra("selectedStaffsList");
            // Keys are tried in order: selectedStaffsList, then check_list, then a single person
            // built from name, userId and userPic.
            if (list == null) {
                list = (List<SelectPeopleBean>) data.getSerializableExtra("check_list");
            }
            // A single pick counts only when userId is present.
            if (list == null && data.getStringExtra("userId") != null) {
                SelectPeopleBean bean = new SelectPeopleBean();
                bean.setName(data.getStringExtra("name"));
                bean.setUserId(data.getStringExtra("userId"));
                bean.setUserPic(data.getStringExtra("userPic"));
                list = new ArrayList<>();
                list.add(bean);
            }
            if (list != null) {
                // New approvers are appended to those already chosen, and duplicates are not
                // filtered.
                mViewData.selectTheApproverList.addAll(list);
                mApproverAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == REQUEST_CODE_PEOPLE_WHO_COPIED) {
            // Each copy pick adds exactly one person, built from the extras even when those extras
            // are absent.
            SelectPeopleBean bean = new SelectPeopleBean();
            bean.setName(data.getStringExtra("name"));
            bean.setUserId(data.getStringExtra("userId"));
            bean.setUserPic(data.getStringExtra("userPic"));
            mViewData.selectPeopleWhoCopiedList.add(bean);
            refreshCcIds();
            mPeopleWhoCopiedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handed to the processor, which decides whether and how to leave.
        mProcessor.back();
    }

    public ApprovalApplyToApproverViewModel getViewModel() {
        return mViewModel;
    }

    public ApprovalApplyToApproverViewData getViewData() {
        return mViewData;
    }
}
