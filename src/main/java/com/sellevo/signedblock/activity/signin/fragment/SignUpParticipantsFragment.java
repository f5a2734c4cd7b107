/*
 * Shows the participants who signed up for one enterprise activity, with pull-to-refresh,
 * load-more and an export button. newInstance stores the activity result and status, and onCreate
 * copies them into a ListParticipantsViewData. initView builds the adapter on
 * participantsSignUpList and routes refresh and load-more to the sign-up event processor. Button
 * taps go to the same processor, and the view model and processor reach this fragment's adapter
 * and data through its getters.
 */
package com.sellevo.signedblock.activity.signin.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.signin_and_signup.SignUpParticipantsAdapter;
import com.sellevo.signedblock.bean.result.EnterpriseActivitysListResult;
import com.sellevo.signedblock.event_processor.signin_and_signup.SignUpParticipantsListEventProcessor;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.signin_and_signup.ListParticipantsViewData;
import com.sellevo.signedblock.view_model.signin_and_signup.SignUpParticipantsListViewModel;

public class SignUpParticipantsFragment extends LazyFragment {

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerViewList;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.btn_seal_and_export_to_email)
    Button btnSealAndExportToEmail;
    /**
     * Built during field initialization, before onCreate reads the arguments into the view data.
     */
    private SignUpParticipantsListViewModel mViewModel = new SignUpParticipantsListViewModel(this);
    private SignUpParticipantsListEventProcessor mProcessor = new SignUpParticipantsListEventProcessor(this);
    private ListParticipantsViewData mViewData = new ListParticipantsViewData();

    private SignUpParticipantsAdapter mAdapter;

    /**
     * onCreate reads the same two keys back, and it needs the arguments set here.
     */
    public static SignUpParticipantsFragment newInstance(EnterpriseActivitysListResult
                                                                 enterpriseActivitysListResult,
                                                         int activityStatus) {
        SignUpParticipantsFragment signInParticipantsFragment =
                new SignUpParticipantsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("enterpriseActivitysListBean", enterpriseActivitysListResult);
        bundle.putInt("activityStatus", activityStatus);
        signInParticipantsFragment.setArguments(bundle);
        return signInParticipantsFragment;
    }

    @Override
    protected int getLayout() {
        // Shares its layout with the sign-in participants fragment.
        return R.layout.activity_list_participants;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws a NullPointerException when the fragment was created without arguments.
        mViewData.mEnterpriseActivitysListResult = getArguments().getParcelable("enterpriseActivitysListBean");
        mViewData.activityStatus = getArguments().getInt("activityStatus");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The adapter shows the view data's participantsSignUpList rather than the sign-in list.
        mAdapter = new SignUpParticipantsAdapter(mViewData.participantsSignUpList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViewList.setLayoutManager(linearLayoutManager);
        // No separate setAdapter call is made; the adapter is attached through bindToRecyclerView.
        mAdapter.bindToRecyclerView(mRecyclerViewList);
        swipeRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);

        // Load-more needs the RecyclerView; the processor also handles pull-to-refresh.
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerViewList);
        swipeRefreshLayout.setOnRefreshListener(mProcessor);
    }

    public void refreshAllView() {
        // Here the button reads as a plain export, not seal-and-export.
        btnSealAndExportToEmail.setText(getString(R.string.export_to_email));
    }

    @Override
    public void fetchData() {
        // Loading starts in the view model.
        mViewModel.init();
    }

    public SignUpParticipantsAdapter getAdapter() {
        return mAdapter;
    }

    public SignUpParticipantsListViewModel getViewModel() {
        return mViewModel;
    }

    public SignUpParticipantsListEventProcessor getProcessor() {
        return mProcessor;
    }

    public ListParticipantsViewData getViewData() {
        return mViewData;
    }

    @OnClick({R.id.btn_seal_and_export_to_email})
    @Override
    public void onClick(View v) {
        // The processor decides what a tap on the export button does.
        mProcessor.onClick(v);
    }

    public void setRefreshing(boolean b) {
        // There is no null check, so this may be called only while the views are bound.
        swipeRefreshLayout.setRefreshing(b);
    }
}
