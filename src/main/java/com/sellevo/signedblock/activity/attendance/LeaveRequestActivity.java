/*
 * Builds the leave request form. It shows the company name and the chosen times, and keeps two
 * avatar grids: one for a single approver and one for up to five copied people. Picks come back
 * through onActivityResult from SelectApproverActivity or SelectTheEmployeeListActivity. Each pick
 * adds a SelectPeopleBean to the matching list in mViewData and copies the ids into approvalUserId
 * or the css array, and removals keep those derived fields in step. Clicks on type, times and
 * submit go to LeaveRequestEventProcessor, and the view model and processor reach the shared state
 * through getViewModel and getViewData.
 */
package com.sellevo.signedblock.activity.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.attendance.SelectTheApproverListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.contract.SelectPeopleBean;
import com.sellevo.signedblock.event_processor.attendance.LeaveRequestEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view.RecyclerItemDecoration;
import com.sellevo.signedblock.view_data.attendance.LeaveRequestViewData;
import com.sellevo.signedblock.view_model.attendance.LeaveRequestViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 请假申请：选择请假类型、开始和结束时间，填写事由，选择审批人和抄送人后提交
 */
public class LeaveRequestActivity extends BaseActivity {
    /** 选择审批人的请求码 */
    private static final int REQUEST_CODE_APPROVER = 29;
    /** 选择抄送人的请求码 */
    private static final int REQUEST_CODE_PEOPLE_WHO_COPIED = 30;
    private TextView mTvStartTime;
    private TextView mTvEndTime;
    private SelectTheApproverListAdapter mApproverAdapter;
    private SelectTheApproverListAdapter mPeopleWhoCopiedAdapter;
    /**
     * Shared form state. Both adapters are built from its selectTheApproverList and
     * selectPeopleWhoCopiedList, and every add or remove below edits those lists and then calls
     * notifyDataSetChanged on the matching adapter.
     */
    private final LeaveRequestViewData mViewData = new LeaveRequestViewData();
    /**
     * The view model and the processor are both handed this activity, so they can call back into
     * refreshAllView, updateTime and the getters.
     */
    private final LeaveRequestViewModel mViewModel = new LeaveRequestViewModel(this);
    private final LeaveRequestEventProcessor mProcessor = new LeaveRequestEventProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_leave_request;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.leave_request);
        mTvStartTime = findViewById(R.id.tv_leave_start_time);
        mTvEndTime = findViewById(R.id.tv_leave_end_time);
        initApproverList();
        initPeopleWhoCopiedList();
    }

    private void initApproverList() {
        RecyclerView recyclerView = findViewById(R.id.rv_select_the_approver);
        // Six avatars per row, stacked vertically as the list grows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        mApproverAdapter = new SelectTheApproverListAdapter(mViewData.selectTheApproverList, 1);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(10, 1));
        recyclerView.setAdapter(mApproverAdapter);
        // The add cell's callback. Once one approver is in the list it only shows a toast.
        // Otherwise it opens SelectApproverActivity with the company id and waits for
        // REQUEST_CODE_APPROVER in onActivityResult.
        mApproverAdapter.setAddDataListener(position -> {
            // 只能选择一个审批人
            if (mViewData.selectTheApproverList.size() == 1) {
                toast(getString(R.string.the_approver_can_only_choose_one));
            } else {
                Intent intent = new Intent(mActivity, SelectApproverActivity.class);
                intent.putExtra("companyId", mViewData.companyId);
                startActivityForResult(intent, REQUEST_CODE_APPROVER);
            }
        });
        mApproverAdapter.setOnClickListenerRemove(v -> {
            // The adapter stores the item index in the remove view's R.id.position tag. Clearing
            // approvalUserId afterwards stops it from naming the person just removed.
            int position = (int) v.getTag(R.id.position);
            mViewData.selectTheApproverList.remove(position);
            mViewData.approvalUserId = null;
            mApproverAdapter.notifyDataSetChanged();
        });
    }

    private void initPeopleWhoCopiedList() {
        RecyclerView recyclerView = findViewById(R.id.rv_people_who_copied);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        mPeopleWhoCopiedAdapter = new SelectTheApproverListAdapter(mViewData.selectPeopleWhoCopiedList, 2);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(10, 1));
        recyclerView.setAdapter(mPeopleWhoCopiedAdapter);
        mPeopleWhoCopiedAdapter.setAddDataListener(position -> {
            // 最多抄送5人
            if (mViewData.selectPeopleWhoCopiedList.size() == 5) {
                toast(getString(R.string.people_who_copied_can_only_choose_five));
            } else {
                Intent intent = new Intent(mActivity, SelectTheEmployeeListActivity.class);
                intent.putExtra("companyId", mViewData.companyId);
                startActivityForResult(intent, REQUEST_CODE_PEOPLE_WHO_COPIED);
            }
        });
        mPeopleWhoCopiedAdapter.setOnClickListenerRemove(v -> {
            int position = (int) v.getTag(R.id.position);
            mViewData.selectPeopleWhoCopiedList.remove(position);
            // css is rebuilt from what remains, so the id array always matches the people shown in
            // the grid.
            refreshCss();
            mPeopleWhoCopiedAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // One listener object receives clicks from all four views.
        int[] ids = {R.id.cl_leave_type, R.id.cl_leave_start_time, R.id.cl_leave_end_time, R.id.btn_apply_for};
        for (int id : ids) {
            findViewById(id).setOnClickListener(mProcessor);
        }
    }

    /**
     * 显示公司名称
     */
    public void refreshAllView() {
        TextView tvCompany = findViewById(R.id.tv_leave_company_name);
        tvCompany.setText(mViewData.companyName);
        // An empty or null company name hides the row instead of leaving a blank line.
        tvCompany.setVisibility(CommonUtils.isEmpty(mViewData.companyName) ? View.GONE : View.VISIBLE);
    }

    /**
     * 显示选择的开始和结束时间
     */
    public void updateTime() {
        mTvStartTime.setText(mViewData.LeaveStartTime);
        mTvEndTime.setText(mViewData.LeaveEndTime);
    }

    /**
     * 抄送人 id 数组
     */
    private void refreshCss() {
        // Copies user ids in list order; for example, two people with ids 7 and 9 give css {7, 9}.
        // An empty list gives a zero-length array, not null.
        List<String> cssList = new ArrayList<>();
        for (SelectPeopleBean bean : mViewData.selectPeopleWhoCopiedList) {
            cssList.add(bean.getUserId());
        }
        mViewData.css = cssList.toArray(new String[0]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without an Intent there is no pick to read, so both lists stay as they are.
        if (data == null) {
            return;
        }
        String name = data.getStringExtra("name");
        String userId = data.getStringExtra("userId");
        String userPic = data.getStringExtra("userPic");
        // Any request code other than REQUEST_CODE_APPROVER is treated as a copied-person pick.
        List<SelectPeopleBean> list = requestCode == REQUEST_CODE_APPROVER
                ? mViewData.selectTheApproverList : mViewData.selectPeopleWhoCopiedList;
        // Duplicate check by user id: a repeat pick shows the matching toast and leaves the list
        // untouched. A null or empty userId never matches, so such an entry is always added.
        for (SelectPeopleBean bean : list) {
            if (!CommonUtils.isEmpty(userId) && userId.equals(bean.getUserId())) {
                toast(getString(requestCode == REQUEST_CODE_APPROVER
                        ? R.string.the_approver_already_exists : R.string.people_who_copied_already_exists));
                return;
            }
        }
        SelectPeopleBean people = new SelectPeopleBean();
        people.setName(name);
        people.setUserId(userId);
        people.setUserPic(userPic);
        list.add(people);
        // An approver pick sets approvalUserId directly, while a copied pick rebuilds css from the
        // whole list.
        if (requestCode == REQUEST_CODE_APPROVER) {
            mViewData.approvalUserId = userId;
            mApproverAdapter.notifyDataSetChanged();
        } else {
            refreshCss();
            mPeopleWhoCopiedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether the page closes on back depends on
        // mProcessor.back.
        mProcessor.back();
    }

    public LeaveRequestViewModel getViewModel() {
        return mViewModel;
    }

    public LeaveRequestViewData getViewData() {
        return mViewData;
    }
}
