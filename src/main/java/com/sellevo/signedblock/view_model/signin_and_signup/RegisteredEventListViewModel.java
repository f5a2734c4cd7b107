/*
 * Loads the current user's registered events into the activity's adapter one page at a time. init
 * and refresh both request page 1, and type 1 marks a pull-to-refresh whose indicator is stopped
 * when the request ends. getList reads the page size and adapter from the activity, encrypts the
 * request, and passes the results to AdapterUtils for the empty view and paging.
 */
package com.sellevo.signedblock.view_model.signin_and_signup;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.signup.RegisteredEventListActivity;
import com.sellevo.signedblock.adapter.signin_and_signup.RegisteredEventListAdapter;
import com.sellevo.signedblock.bean.result.RegisteredEventListResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.signin_and_signup.RegisteredEventListBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.signin_and_signup.RegisteredEventListViewData;

import java.util.List;

public class RegisteredEventListViewModel {
    RegisteredEventListActivity mActivity;

    public RegisteredEventListViewModel(RegisteredEventListActivity activity){
        mActivity = activity;
    }

    public void init() {
        // Type 0 is a plain first load; type 1 from refresh also stops the refresh indicator in
        // onFinish.
        getList(0, 1);
    }

    public void refresh(){
        getList(1,1);
    }

    public void getList(int type, int page) {
        // The pool task only posts back to the UI thread, so the body is built and encrypted on
        // the UI thread; the destroyed check skips the request once the activity is gone.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) return;
                RegisteredEventListViewData viewData = mActivity.getViewData();
                RegisteredEventListAdapter adapter = mActivity.getAdapter();

                GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new RegisteredEventListBody(UserManager.getInstance().getUserId(),
                        viewData.mPageSize, page));

                RxManager.getMethod().alreadlySignUpList(globalBody).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<RegisteredEventListResult>>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(List<RegisteredEventListResult> data, String msg) {
                                // The empty view is set for the requested page before AdapterUtils
                                // adds or replaces rows using the page size.
                                AdapterUtils.setEmptyView(mActivity, adapter, page,R.layout.empty_clock_record_list);

                                AdapterUtils.refreshData(adapter, data, viewData.mPageSize, page);
                            }

                            @Override
                            public void onFinish(boolean isFail) {
                                super.onFinish(isFail);
                                if (type == 1) {
                                    mActivity.setRefreshing(false);
                                }
                                // A failure on page 2 or later marks load-more as failed on the
                                // adapter; a first-page failure does not.
                                if (page>1 && isFail){
                                    if (adapter != null) {
                                        adapter.loadMoreFail();
                                    }
                                }
                            }
                        });
            });
        });
    }


}
