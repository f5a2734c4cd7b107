/*
 * Drives the sign-in participants list in its fragment. Refresh empties the adapter and reloads,
 * load-more requests the next page, and onClick handles back and the seal-and-export button.
 * onClick belongs to no interface implemented here, so it runs only when called directly.
 */
package com.sellevo.signedblock.event_processor.signin_and_signup;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.signin.fragment.SignInParticipantsFragment;
import com.sellevo.signedblock.adapter.signin_and_signup.SignInParticipantsAdapter;
import com.sellevo.signedblock.view_data.signin_and_signup.ListParticipantsViewData;

public class SignInParticipantsListEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private SignInParticipantsFragment mFragment;

    public SignInParticipantsListEventProcessor(SignInParticipantsFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onRefresh() {
        SignInParticipantsAdapter adapter = mFragment.getAdapter();
        // The adapter is emptied first, so the list shows nothing rather than old rows until the
        // reload fills it.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mFragment.getViewModel().refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        ListParticipantsViewData viewData = mFragment.getViewData();
        // The page number is 1-based. For example, 15 rows with mPageSize 10 gives 15/10+1 = 2, so
        // a partly filled last page is requested again.
        int page = viewData.participantsSignInList.size() / viewData.mPageSize + 1;
        mFragment.getViewModel().getList(0, page);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // getActivity returns null once the fragment is detached, so this line assumes the
                // fragment is still attached.
                mFragment.getActivity().finish();
                break;
            case R.id.btn_seal_and_export_to_email:
                // The stored participantsSignInListSize decides this, not the list itself. Only a
                // value of 0 refuses the export with a toast.
                if (mFragment.getViewData().participantsSignInListSize == 0) {
                    Toaster.showShort(mFragment.getString(R.string.no_signin_person_email_no_exported));
                } else {
                    mFragment.getViewModel().sealAndExportSignInEemail();
                }
                break;
            default:
                break;
        }
    }
}
