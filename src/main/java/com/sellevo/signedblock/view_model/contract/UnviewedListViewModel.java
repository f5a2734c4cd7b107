/*
 * Shows who has or has not read a document and sends reading reminders. init copies the id, type
 * and read count from the Intent, sets the title, then loads the list. mType picks one of two
 * endpoints, and each one fills its own list in the view data, notifies its own adapter and
 * refreshes its own summary view. makeRead reminds the ids held in viewData.userIds, choosing a
 * body constructor by mType. On success it only notifies the adapter for the current mode, so the
 * rows redraw from their current data without a reload. Every request encrypts its body on the
 * single-thread pool, checks that the activity is still alive, then subscribes on the UI thread.
 */
package com.sellevo.signedblock.view_model.contract;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.contract.UnviewedListActivity;
import com.sellevo.signedblock.bean.file_send_receive.ReadPeopleListResult;
import com.sellevo.signedblock.bean.result.UnviewedListResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.auth.MakeReadBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.contract.UnviewedListViewData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 阅览名单：mType 0 为合同未阅览人员（readList），其它为收发文的阅览人员（listPostUser）。
 * "一键提醒"和单人提醒都走 makeRead，提醒对象是 viewData.userIds。
 * Intent 参数："contractId"（收发文时为 postId）、"type"、"readCount"。
 */
public class UnviewedListViewModel {
    private final UnviewedListActivity mActivity;

    public UnviewedListViewModel(UnviewedListActivity activity) {
        mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        UnviewedListViewData viewData = mActivity.getViewData();
        // A missing extra leaves the id null, and it is sent as null in every request.
        viewData.contractId = intent.getStringExtra("contractId");
        // When the extra is missing, type defaults to 0, so the contract list is shown.
        viewData.mType = intent.getIntExtra("type", 0);
        viewData.mReadCount = intent.getIntExtra("readCount", 0);
        // The title is set only after the view data holds the Intent values, and then the first
        // load starts without a spinner.
        mActivity.setTitle();
        getList(false);
    }

    /**
     * Refresh reloads the whole list, because neither endpoint is paged.
     */
    public void refresh() {
        getList(true);
    }

    private void getList(boolean isRefresh) {
        UnviewedListViewData viewData = mActivity.getViewData();
        // Only mType decides the endpoint, the list that is filled and the adapter that is
        // notified.
        if (viewData.mType == 0) {
            getUnviewedList(isRefresh);
        } else {
            getReadList(isRefresh);
        }
    }

    private void getUnviewedList(boolean isRefresh) {
        UnviewedListViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The unread list takes a plain map holding only the contractId key, while the read
            // list uses MakeReadBody.
            Map<String, Object> map = new HashMap<>();
            map.put("contractId", viewData.contractId);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(map);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getUnviewedList(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<UnviewedListResult>>(mActivity) {
                            @Override
                            public void onSuccess(List<UnviewedListResult> list, String msg) {
                                // The list is cleared and refilled in place, so a null response
                                // leaves it empty instead of keeping stale rows.
                                viewData.mDatas.clear();
                                if (list != null) {
                                    viewData.mDatas.addAll(list);
                                }
                                mActivity.getUnAdapter().notifyDataSetChanged();
                                // The summary view is refreshed after the adapter, once mDatas
                                // holds the new rows.
                                mActivity.refreshUnReadAllView();
                            }

                            @Override
                            public void onFinish(boolean isFail) {
                                super.onFinish(isFail);
                                // Only a refresh call stops the spinner, and it does so whether
                                // the request succeeded or failed.
                                if (isRefresh) {
                                    mActivity.setRefreshing(false);
                                }
                            }
                        });
            });
        });
    }

    private void getReadList(boolean isRefresh) {
        UnviewedListViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The read list reuses MakeReadBody, built from the id alone.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new MakeReadBody(viewData.contractId));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().listPostUser(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<ReadPeopleListResult>>(mActivity) {
                            @Override
                            public void onSuccess(List<ReadPeopleListResult> list, String msg) {
                                // mReadDatas is cleared and refilled in place, and a null response
                                // leaves it empty.
                                viewData.mReadDatas.clear();
                                if (list != null) {
                                    viewData.mReadDatas.addAll(list);
                                }
                                mActivity.getAdapter().notifyDataSetChanged();
                                mActivity.refreshReadAllView();
                            }

                            @Override
                            public void onFinish(boolean isFail) {
                                super.onFinish(isFail);
                                // The spinner stops only for a refresh call, after success or
                                // failure alike.
                                if (isRefresh) {
                                    mActivity.setRefreshing(false);
                                }
                            }
                        });
            });
        });
    }

    /**
     * 提醒 viewData.userIds 中的人员阅览；成功后刷新列表里"已提醒"的状态
     */
    public void makeRead() {
        UnviewedListViewData viewData = mActivity.getViewData();
        // With no ids to remind, nothing is sent and no toast is shown.
        if (viewData.userIds == null || viewData.userIds.length == 0) {
            return;
        }
        // The array reference is captured now, so a later reassignment of viewData.userIds does
        // not change this request.
        String[] userIds = viewData.userIds;
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The two constructors take their arguments in opposite order, ids then id for the
            // contract list and id then ids for the other list. Java picks the overload by these
            // argument types.
            MakeReadBody body = viewData.mType == 0
                    ? new MakeReadBody(userIds, viewData.contractId)
                    : new MakeReadBody(viewData.contractId, userIds);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().makeRead(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object o, String msg) {
                                // Success only shows a toast and redraws the current adapter. No
                                // list is fetched again, so the rows show whatever state they
                                // already hold.
                                Toaster.showShort(R.string.reminder_success);
                                if (viewData.mType == 0) {
                                    mActivity.getUnAdapter().notifyDataSetChanged();
                                } else {
                                    mActivity.getAdapter().notifyDataSetChanged();
                                }
                            }
                        });
            });
        });
    }
}
