/*
 * Shows the participants who signed in to one enterprise activity, with pull-to-refresh, load-more
 * and a seal-and-export button. newInstance stores the activity result and status in the
 * arguments, and onCreate copies them into a ListParticipantsViewData. initView builds the adapter
 * on the view data's participantsSignInList and routes refresh and load-more to the event
 * processor. Taps on the button are forwarded to the processor as well. The view model and
 * processor hold this fragment and reach its adapter, view data and refresh spinner through the
 * public methods.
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
import com.sellevo.signedblock.adapter.signin_and_signup.SignInParticipantsAdapter;
import com.sellevo.signedblock.bean.result.EnterpriseActivitysListResult;
import com.sellevo.signedblock.event_processor.signin_and_signup.SignInParticipantsListEventProcessor;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.signin_and_signup.ListParticipantsViewData;
import com.sellevo.signedblock.view_model.signin_and_signup.SignInParticipantsListViewModel;

public class SignInParticipantsFragment extends LazyFragment {

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerViewList;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.btn_seal_and_export_to_email)
    Button btnSealAndExportToEmail;
    /**
     * These are created during field initialization, before onCreate fills the view data from the
     * arguments.
     */
    private SignInParticipantsListViewModel mViewModel = new SignInParticipantsListViewModel(this);
    private SignInParticipantsListEventProcessor mProcessor = new SignInParticipantsListEventProcessor(this);
    private ListParticipantsViewData mViewData = new ListParticipantsViewData();

    private SignInParticipantsAdapter mAdapter;

    /**
     * The "enterpriseActivitysListBean" and "activityStatus" keys must match what onCreate reads
     * back.
     */
    public static SignInParticipantsFragment newInstance(EnterpriseActivitysListResult
                                                                 enterpriseActivitysListResult,
                                                         int activityStatus) {
        SignInParticipantsFragment signInParticipantsFragment =
                new SignInParticipantsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("enterpriseActivitysListBean", enterpriseActivitysListResult);
        bundle.putInt("activityStatus", activityStatus);
        signInParticipantsFragment.setArguments(bundle);
        return signInParticipantsFragment;
    }

    @Override
    protected int getLayout() {
        // The sign-up participants fragment uses this same layout.
        return R.layout.activity_list_participants;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments set by newInstance, getArguments() is null and this line throws a
        // NullPointerException.
        mViewData.mEnterpriseActivitysListResult = getArguments().getParcelable("enterpriseActivitysListBean");
        mViewData.activityStatus = getArguments().getInt("activityStatus");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The adapter is given the view data's participantsSignInList, so it shows that list
        // object.
        mAdapter = new SignInParticipantsAdapter(mViewData.participantsSignInList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViewList.setLayoutManager(linearLayoutManager);
        mRecyclerViewList.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerViewList);

        swipeRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);

        // Load-more needs the RecyclerView to watch scrolling; the processor also handles
        // pull-to-refresh.
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerViewList);
        swipeRefreshLayout.setOnRefreshListener(mProcessor);
    }

    public void refreshAllView() {
        // Sets the button label to the seal-and-export text.
        btnSealAndExportToEmail.setText(getString(R.string.seal_and_export_to_email));
    }

    @Override
    public void fetchData() {
        // Loading starts in the view model, not in initView.
        mViewModel.init();
    }

    public SignInParticipantsAdapter getAdapter() {
        return mAdapter;
    }

    public SignInParticipantsListViewModel getViewModel() {
        return mViewModel;
    }

    public SignInParticipantsListEventProcessor getProcessor() {
        return mProcessor;
    }

    public ListParticipantsViewData getViewData() {
        return mViewData;
    }

    @OnClick({R.id.btn_seal_and_export_to_email})
    @Override
    public void onClick(View v) {
        // The processor decides what the tap does.
        mProcessor.onClick(v);
    }

    public void setRefreshing(boolean b) {
        // There is no null check here, so this may be called only while the views are bound.
        swipeRefreshLayout.setRefreshing(b);
    }
}
