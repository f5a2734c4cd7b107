/*
 * Shows a meeting's participants as two vertical lists, unconfirmed and confirmed, each backed by
 * a list held in the shared ConferenceParticipantsViewData. The view model starts loading in
 * initData, and refreshUnReadAllView redraws the two head counts and the mark-all button from that
 * view data. Child clicks in either list go to one event processor. The mark-all button flags
 * every unconfirmed entry, stores the collected user ids in the view data and asks the view model
 * to send them. initEvent reads both adapters, so it relies on initView having created them first.
 */
package com.sellevo.signedblock.activity.meeting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.meeting.ConferenceParticipantsConfirmedListAdapter;
import com.sellevo.signedblock.adapter.meeting.ConferenceParticipantsUnconfirmedListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.meeting.ReadOrUnreadPeopleListResult;
import com.sellevo.signedblock.event_processor.meeting.ConferenceParticipantsEventProcessor;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.view_data.meeting.ConferenceParticipantsViewData;
import com.sellevo.signedblock.view_model.meeting.ConferenceParticipantsViewModel;

import java.util.ArrayList;
import java.util.List;

public class ConfirmAttendanceDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_unconfirmed_number)
    TextView tvUnconfirmedNumber;
    @BindView(R.id.rv_unconfirmed)
    RecyclerView rvUnconfirmed;
    @BindView(R.id.tv_confirmed_number)
    TextView tvConfirmedNumber;
    @BindView(R.id.rv_confirmed)
    RecyclerView rvConfirmed;

    private ConferenceParticipantsConfirmedListAdapter mConfirmedAdapter;
    private ConferenceParticipantsUnconfirmedListAdapter mUnconfirmedAdapter;
    /**
     * The view model and processor are built with this activity at field initialisation, before
     * initView has bound any view.
     */
    private ConferenceParticipantsViewModel mViewModel = new ConferenceParticipantsViewModel(this);
    private ConferenceParticipantsEventProcessor mProcessor = new ConferenceParticipantsEventProcessor(this);
    /**
     * Holds the two participant lists, the isChange flag and the userIds string that the adapters,
     * view model and processor all read or write.
     */
    private ConferenceParticipantsViewData mViewData = new ConferenceParticipantsViewData();

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("会议参与人员");
        mBaseTvMore.setText(getString(R.string.a_key_reading));
        mBaseTvMore.setTextColor(getColor(R.color.theme_color));
        //未确认
        mUnconfirmedAdapter = new ConferenceParticipantsUnconfirmedListAdapter(mViewData.mUnconfirmedDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvUnconfirmed.setLayoutManager(layoutManager);
        // bindToRecyclerView attaches the adapter to rvUnconfirmed instead of calling setAdapter
        // on the RecyclerView directly.
        mUnconfirmedAdapter.bindToRecyclerView(rvUnconfirmed);

        //已确认
        mConfirmedAdapter = new ConferenceParticipantsConfirmedListAdapter(mViewData.mConfirmedDatas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvConfirmed.setLayoutManager(linearLayoutManager);
        mConfirmedAdapter.bindToRecyclerView(rvConfirmed);
    }

    @Override
    protected void initData() {
        mViewModel.init();

    }


    @Override
    protected void initEvent() {
        // Both lists share the one processor, so it tells item clicks apart by the adapter and
        // view it receives.
        mUnconfirmedAdapter.setOnItemChildClickListener(mProcessor);
        mConfirmedAdapter.setOnItemChildClickListener(mProcessor);
        // Mark-all handler: each unconfirmed entry gives its user id and is flagged with
        // isClickMakeRead = 1. The ids are stored in mViewData.userIds before meetingMakeRead is
        // called. With an empty unconfirmed list, an empty id list is still converted and the call
        // is still made.
        mBaseTvMore.setOnClickListener((v) -> {
            List<String> userIds = new ArrayList<>();
            for (ReadOrUnreadPeopleListResult.ReadPeopleBean bean : mViewData.mUnconfirmedDatas) {
                userIds.add(bean.getUserId());
                bean.setIsClickMakeRead(1);
                // Runs inside the loop, so the unconfirmed list is refreshed once for each flagged
                // entry; three entries give three refreshes.
                getUnAdapter().notifyDataSetChanged();
            }
            mViewData.userIds = DataUtil.listToString(userIds);
            getViewModel().meetingMakeRead();
        });

    }

    /**
     * 更新参会人列表
     */
    public void refreshUnReadAllView() {
        // Counts get a trailing "人"; for example, four unconfirmed entries show "4人".
        tvUnconfirmedNumber.setText(mViewData.mUnconfirmedDatas.size() + "人");
        tvConfirmedNumber.setText(mViewData.mConfirmedDatas.size() + "人");
        // The mark-all button is shown only while mViewData.isChange is true; otherwise it is GONE
        // and takes no space.
        mBaseTvMore.setVisibility(mViewData.isChange ? View.VISIBLE : View.GONE);
    }


    public ConferenceParticipantsUnconfirmedListAdapter getUnAdapter() {
        return mUnconfirmedAdapter;
    }

    public ConferenceParticipantsConfirmedListAdapter getAdapter() {
        return mConfirmedAdapter;
    }

    public ConferenceParticipantsViewModel getViewModel() {
        return mViewModel;
    }

    public ConferenceParticipantsEventProcessor getProcessor() {
        return mProcessor;
    }

    public ConferenceParticipantsViewData getViewData() {
        return mViewData;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_conference_participants_list;
    }


}
