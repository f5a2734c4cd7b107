/*
 * Loads a paged, optionally filtered list of sign-up activities into the screen's adapter, with
 * support for pull-to-refresh and load-more. init reads the company id from the intent and fetches
 * page 1 with the current search text. Each page request encrypts the page size, page number and
 * filter, then subscribes through RxManager on the UI thread while the activity is alive. The
 * activity's view data and adapter are the shared state: mPageSize, searchAction and searchtext
 * steer each request.
 */
package com.sellevo.signedblock.view_model.signin_and_signup;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.signup.SignUpAndSignInActivity;
import com.sellevo.signedblock.adapter.signin_and_signup.TheActivitysSignUpListAdapter;
import com.sellevo.signedblock.bean.result.SignUpListResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.signin_and_signup.TheActivitysSignUpListBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.signin_and_signup.TheActivitysSignUpListViewData;

import java.util.List;

public class TheActivitysSignUpListViewModel {
    /**
     * Owning screen, read for the intent, view data, adapter and refresh control.
     */
    SignUpAndSignInActivity mActivity;

    public TheActivitysSignUpListViewModel(SignUpAndSignInActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        TheActivitysSignUpListViewData viewData = mActivity.getViewData();
        // companyId is stored in the view data, but the list request body sent here does not
        // include it.
        viewData.companyId = mActivity.getIntent().getStringExtra("companyId");
        getList(0, 1, viewData.searchtext);
    }

    /**
     * fisrst is 1 only for a refresh, pageNo starts at 1, and filterData is the search text sent
     * to the server.
     */
    public void getList(int fisrst, int pageNo, String filterData) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The worker thread only posts back to the UI thread, so the body is built and
            // encrypted on the UI thread.
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    TheActivitysSignUpListViewData viewData = mActivity.getViewData();
                    TheActivitysSignUpListAdapter adapter = mActivity.getAdapter();
                    // The adapter and view data are captured once and reused by every callback for
                    // this request.
                    GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new TheActivitysSignUpListBody(viewData.mPageSize, pageNo, filterData));
                    RxManager.getMethod().signUpList(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<SignUpListResult>>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    // While a search is in progress (searchAction), the progress
                                    // dialog stays hidden so it does not interrupt typing.
                                    if (!viewData.searchAction) {
                                        setShowProgress(true);
                                    }
                                }

                                @Override
                                public void onSuccess(List<SignUpListResult> resultList, String msg) {
                                    AdapterUtils.setEmptyView(mActivity, adapter, pageNo, R.layout.empty_clock_record_list);
                                    // With mPageSize 10, a page of 10 rows counts as full and a
                                    // page of 4 as the last. Page 1 replaces the rows, and later
                                    // pages add to them.
                                    AdapterUtils.refreshData(adapter, resultList, viewData.mPageSize, pageNo);
                                }

                                @Override
                                public void onFinish(boolean isError) {
                                    super.onFinish(isError);
                                    if (fisrst == 1) {
                                        mActivity.setRefreshing(false);
                                    }
                                    // Only a failed load-more page (pageNo above 1) reports
                                    // loadMoreFail. The adapter null check guards a screen that
                                    // has no adapter set.
                                    if (pageNo > 1) {
                                        if (isError) {
                                            if (adapter != null) {
                                                adapter.loadMoreFail();
                                            }
                                        }
                                    }
                                }

                            });
                }
            });
        });
    }

    /**
     * Restarts paging at page 1 with the given filter and stops the refresh indicator once the
     * request finishes.
     */
    public void refresh(String filterData) {
        getList(1, 1, filterData);
    }
}
