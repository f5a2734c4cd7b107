/*
 * Shows a meeting's participants in a pull-to-refresh RecyclerView and hands user ids back to the
 * screen that opened it as an OK result. initData calls the view model's init, and refreshes, item
 * child clicks and bound clicks all go to the event processor. The public getters, refreshAllView
 * and setRefreshing let that code read the shared view data (mDatas, companyId, companyName,
 * meetingId, isChange) and update the screen. The add button opens the admin picker with request
 * code 18, and a result for code 18 or 20 is passed straight back. The back key or toolbar back
 * returns the ids of the current list.
 */
package com.sellevo.signedblock.activity.meeting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.SelectOrgAdminActivity;
import com.sellevo.signedblock.adapter.meeting.MeetingPeopleListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.bean.result.MeetingPeopleList;
import com.sellevo.signedblock.event_processor.meeting.MeetingPeopleListEventProcessor;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.contract.MeetingPeopleListViewData;
import com.sellevo.signedblock.view_model.meeting.MeetingPeopleListViewModel;

import java.util.ArrayList;
import java.util.List;

public class MeetingPeopleListActivity extends BaseActivity {

    @BindView(R.id.enterprise_manager_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    private MeetingPeopleListAdapter mAdapter;
    /**
     * These three are built during construction with this activity, so they already exist when the
     * base class later calls initView, initData and initEvent.
     */
    private MeetingPeopleListViewModel mViewModel = new MeetingPeopleListViewModel(this);
    private MeetingPeopleListEventProcessor mProcessor = new MeetingPeopleListEventProcessor(this);
    private MeetingPeopleListViewData mViewData = new MeetingPeopleListViewData();

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The adapter is built over mViewData.mDatas, the same list that refreshAllView counts and
        // setResultfinish reads.
        mAdapter = new MeetingPeopleListAdapter(mViewData.mDatas, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mBaseIvMore.setImageDrawable(getDrawable(R.mipmap.add_people));
        // Opens SelectOrgAdminActivity for a result under request code 18, passing the company id
        // and name in a CertificateBean, plus the meeting id and Constant.PAGE_MEETING_PEOPLE_LIST
        // as the type.
        mBaseIvMore.setOnClickListener(view -> {
            CertificateBean certificateBean = new CertificateBean();
            certificateBean.setCompanyId(mViewData.companyId);
            certificateBean.setCompanyName(mViewData.companyName);
            //选择管理员
            ActivityStartManager.startActivity(18, mActivity, SelectOrgAdminActivity.class,"CertificateBean", certificateBean,"meetingId",mViewData.meetingId,"type",Constant.PAGE_MEETING_PEOPLE_LIST);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent is ignored, so the screen stays open and the caller gets nothing
        // yet.
        if (data == null)
            return;
        // Codes 18 and 20 share one path. The picker's "userIds" string is forwarded unchanged as
        // this screen's OK result and the screen closes, so the caller receives the picker's ids
        // rather than the list shown here.
        switch (requestCode) {
            case 18:
            case 20:
                Intent intent = new Intent();
                intent.putExtra("userIds", data.getStringExtra("userIds"));
                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
                Logger.d("userIds", "userIds" + data.getStringExtra("userIds"));
                break;
            default:
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_meeting_people_list;
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // mProcessor is registered both as the refresh listener and as the item-child click
        // listener, so it must implement both interfaces.
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnItemChildClickListener(mProcessor);
        // Toolbar back first stores the current ids as the result, so leaving this way still
        // reports the list to the caller.
        mBaseIvBack.setOnClickListener(view -> {
            setResultfinish();
            mActivity.finish();
        });
    }

    /**
     * Collects getUserId of every entry in list order, joins them with DataUtil.listToString,
     * stores the joined string as "userIds" in an OK result and closes. For an empty list, an
     * empty list is still passed to listToString and an OK result is still set.
     */
    private void setResultfinish() {
        Intent intent = new Intent();
        List<String> stringList = new ArrayList<>();
        for (MeetingPeopleList dataBean : mViewData.mDatas) {
            stringList.add(dataBean.getUserId());
        }
        intent.putExtra("userIds", DataUtil.listToString(stringList));
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

    public MeetingPeopleListAdapter getAdapter() {
        return mAdapter;
    }

    public MeetingPeopleListViewModel getViewModel() {
        return mViewModel;
    }

    public MeetingPeopleListEventProcessor getProcessor() {
        return mProcessor;
    }

    public MeetingPeopleListViewData getViewData() {
        return mViewData;
    }

    /**
     * The annotation names no ids, so the binding attaches this handler to the root view it binds
     * against. Each click there goes to the processor.
     */
    @OnClick
    public void onClick(View view)
    {
        mProcessor.onClick(view);
    }

    /**
     * The add button is shown only while isChange is true. The title is the participants label
     * with the entry count in parentheses, so three entries give the label followed by "(3)".
     */
    public void refreshAllView() {
        if (getViewData().isChange) {
            mBaseIvMore.setVisibility(View.VISIBLE);
        } else {
            mBaseIvMore.setVisibility(View.GONE);
        }
        mBaseTvTitle.setText(getString(R.string.participants_people) + "(" + mViewData.mDatas.size() + ")");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event (repeat count 0) is handled: it returns the ids, closes
        // and consumes the key. Repeats from a held key and every other key go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            setResultfinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts or stops the swipe spinner on the refresh layout.
     */
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }
}
