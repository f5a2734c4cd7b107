/*
 * Drives the specific-task home list: a company's task list, its progress summary, and opening a
 * task's detail screen. init copies the intent extras into the activity's view data, refreshes the
 * views and loads page 1. refresh and loadMore also ask the activity for the message count and
 * reload progress before the list. Each request is handed to the single-thread pool, which posts
 * straight back to the UI thread, where the activity is checked and an encrypted body is built and
 * sent. The server time caught in getTimeStamp is stored in the view data and stamped onto each
 * task, and intentDetailPage passes it on.
 */
package com.sellevo.signedblock.view_model.specific_task;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.specific_task.HomeSpecificTaskMainListActivity;
import com.sellevo.signedblock.activity.specific_task.SpecificTaskListDetailActivity;
import com.sellevo.signedblock.adapter.specific_task.HomeSpecificTaskMainListAdapter;
import com.sellevo.signedblock.bean.specific_task.HomeSpecificTaskBean;
import com.sellevo.signedblock.bean.specific_task.HomeSpecificTaskProcessBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.specific_task.HomeSpecificTaskMainListBody;
import com.sellevo.signedblock.body.specific_task.HomeSpecificTaskProcessBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.specific_task.HomeSpecificTaskMainListViewData;

import java.util.List;

public class HomeSpecificTaskMainListViewModel {
    private static final String TAG = "HomeSpecificTaskMainListViewModel";

    HomeSpecificTaskMainListActivity mActivity;

    public HomeSpecificTaskMainListViewModel(
            HomeSpecificTaskMainListActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void init() {
        HomeSpecificTaskMainListViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        String companyId = intent.getStringExtra("companyId");
        String companyName = intent.getStringExtra("companyName");
        // Missing extras default to 0; only the value 1 is treated as a leader company below.
        int adviceManage = intent.getIntExtra("adviceManage", 0);
        int leaderManage = intent.getIntExtra("leaderManage", 0);
        viewData.adviceManage = adviceManage;
        viewData.leaderManage = leaderManage;
        viewData.companyId = companyId;
        viewData.companyName = companyName;
        // Set before refreshAllView and getList, so the screen shows employee grouping and the
        // first request already queries all users.
        if (viewData.leaderManage == 1) {
            //若为领导公司,默认选中按员工筛选
            viewData.sortType = 1;
        }
        mActivity.refreshAllView();
        // Type 0 means no pull-to-refresh spinner has to be stopped when the request finishes.
        getList(0, 1);
    }

    public void getTaskProcess() {
        // The pool task only posts back to the UI thread, so the request is built and subscribed
        // on the UI thread, just after the current call returns.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() ->
                Utils.runOnUiThread(() -> {
                    // The activity may have been closed between posting and running, so the
                    // request is dropped in that case.
                    if (mActivity == null || mActivity.isDestroyed()) {
                        return;
                    }
                    HomeSpecificTaskMainListViewData viewData = mActivity.getViewData();
                    HomeSpecificTaskMainListAdapter adapter = mActivity.getAdapter();

                    //拼接参数
                    GlobalBody body = CustomEncryptUtil.customEncrypt(new HomeSpecificTaskProcessBody(viewData.companyId, UserManager.getInstance().getUserId()));
                    RxManager.getMethod()
                            .getTaskFeedProcess(body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<HomeSpecificTaskProcessBean>(mActivity) {
                                @Override
                                public void onSuccess(HomeSpecificTaskProcessBean result, String msg) {
                                    // A null progress result leaves the previously shown progress
                                    // unchanged.
                                    if (result == null) {
                                        return;
                                    }
                                    mActivity.refreshProcessView(result);
                                }
                            });
                }));
    }

    public void getList(int type, int pageNo) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            HomeSpecificTaskMainListViewData viewData = mActivity.getViewData();
            HomeSpecificTaskMainListAdapter adapter = mActivity.getAdapter();

            // Example: leaderManage 1 and sortType 1 gives a null userId (all tasks); leaderManage
            // 1 with sortType 0, or any non-leader company, uses the signed-in user's id.
            if (viewData.leaderManage == 1) {
                if (viewData.sortType == 1) {
                    //若是领导公司且为按员工分组,则是查询全部
                    viewData.userId = null;
                } else {
                    viewData.userId = UserManager.getInstance().getUserId();
                }
            } else {
                //不是领导公司,则是查他自己的任务
                viewData.userId = UserManager.getInstance().getUserId();
            }

            //拼接参数
            GlobalBody body = CustomEncryptUtil.customEncrypt(new HomeSpecificTaskMainListBody(viewData.companyId, viewData.userId, "2", viewData.mSearchText, viewData.selectType, pageNo, viewData.mPageSize));
            // The body carries companyId, the chosen userId, the search text, selectType, the
            // requested pageNo and mPageSize.
            RxManager.getMethod()
                    .getSpecificTaskList(body)
                    .compose(RxUtil.schedulers(mActivity))
                    .subscribe(new RxCallback<List<HomeSpecificTaskBean>>(mActivity) {
                        @Override
                        public void onSuccess(List<HomeSpecificTaskBean> result, String msg) {

                            // Each task keeps the server time last stored by getTimeStamp and the
                            // sortType current at the time the response arrives; the detail page
                            // later reads the time from the task.
                            for (HomeSpecificTaskBean bean : result) {
                                bean.setTimeStamp(mActivity.getViewData().timeStamp);
                                bean.setSortType(mActivity.getViewData().sortType);
                            }

                            // Both helpers receive pageNo, so a first page and a later load-more
                            // page are handled by the same code path.
                            AdapterUtils.setEmptyView(mActivity, adapter, pageNo, R.layout.empty_clock_record_list);
                            AdapterUtils.refreshData(adapter, result, viewData.mPageSize, pageNo);
                        }

                        @Override
                        public void onFinish(boolean isError) {
                            super.onFinish(isError);
                            // Type 1 comes from refresh(), so the spinner is stopped on success
                            // and on error alike.
                            if (type == 1) {
                                mActivity.setRefreshing(false);
                            }
                            // Only a failed later page marks load-more as failed; a failed first
                            // page leaves the load-more state alone.
                            if (pageNo > 1 && isError) {
                                if (adapter != null) {
                                    adapter.loadMoreFail();
                                }
                            }
                        }

                        @Override
                        public long getTimeStamp(long time) {
                            // Records the server time in the view data before the default
                            // handling, so the tasks stamped in onSuccess can use it.
                            mActivity.getViewData().timeStamp = time;
                            return super.getTimeStamp(time);
                        }
                    });
        }));
    }

    /**
     * A pull-to-refresh reloads three things in order: the message count, the progress summary,
     * and list page 1 with type 1 so the spinner is stopped.
     */
    public void refresh() {
        //获取消息数量
        mActivity.getMessageCount();
        getTaskProcess();
        getList(1, 1);
    }

    /**
     * Every page load also refetches the message count and progress, not only the list page.
     */
    public void loadMore(int pageNo) {
        //获取消息数量
        mActivity.getMessageCount();
        getTaskProcess();
        getList(0, pageNo);
    }

    /**
     * The task id, timestamp, companyId and commitStatus come from the tapped task; leaderManage
     * and sortType come from the current view data, which can differ from the sortType stamped on
     * the task if the user changed it after loading.
     */
    public void intentDetailPage(Activity activity, HomeSpecificTaskBean data) {
        Intent intent = new Intent(activity, SpecificTaskListDetailActivity.class);
        String taskId = data.getId();
        intent.putExtra("taskId", taskId);
        intent.putExtra("timeStamp", data.getTimeStamp());
        intent.putExtra("leaderManage", mActivity.getViewData().leaderManage);
        intent.putExtra("companyId", data.getCompanyId());
        intent.putExtra("sortType", mActivity.getViewData().sortType);
        intent.putExtra("commitStatus", data.getCommitStatus());
        activity.startActivity(intent);
    }
}
