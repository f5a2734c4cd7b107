/*
 * Loads pages of historical tasks for the activity. init copies the company and user ids from the
 * launch intent into the view data and requests page 1 with type 0, while refresh requests page 1
 * with type 1. Each request body is encrypted on a background single-thread pool and then
 * subscribed on the UI thread. HistoricalTaskListCallback receives the page, type, adapter and
 * view data and applies the result.
 */
package com.sellevo.signedblock.view_model.task;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.task.HistoricalTaskActivity;
import com.sellevo.signedblock.adapter.task.HistoricalTaskParentAdapter;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.task.HistoricalTaskBody;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.task.HistoricalTaskViewData;

public class HistoricalTaskViewModel {
    HistoricalTaskActivity mActivity;
    public HistoricalTaskViewModel(HistoricalTaskActivity activity){
        mActivity =activity;
    }

    public void init(){
        Intent intent = mActivity.getIntent();
        String companyId = intent.getStringExtra("companyId");
        String mUserId = intent.getStringExtra("mUserId");
        mActivity.getViewData().mCompanyId = companyId;
        mActivity.getViewData().mUserId = mUserId;
       // Passes whatever mTaskName holds before getList overwrites it with the search box text.
       getList(0,1, mActivity.getViewData().mTaskName);
    }

    public void refresh(String taskName){
        getList(1, 1, taskName);
    }
    /**
     *历史任务列表
     */
    public void getList(int mType , int mPage, String etContent) {
        // Runs on the caller's thread before the work is queued, copying the search box text into
        // mTaskName. The request itself filters by etContent, which can differ from that text.
        mActivity.getViewData().mTaskName = mActivity.etSearch.getText().toString();
       ThreadPoolManager.getInstance().getSingleThreadPool().execute(()->{
           HistoricalTaskParentAdapter mAdapter = mActivity.getAdapter();
           HistoricalTaskViewData viewData = mActivity.getViewData();
           // The page size comes from the view data; the page, the search text and the two ids
           // vary per call, and the other arguments are fixed literals.
           GlobalBody baseRequest = CustomEncryptUtil.customEncrypt(new HistoricalTaskBody("", mPage,  viewData.pageSize, etContent, 1, "", mActivity.getViewData().mCompanyId, "", mActivity.getViewData().mUserId));
           Utils.runOnUiThread(()->{
               // Drops the call if the screen was destroyed while the body was being encrypted.
               if(mActivity.isDestroyed()){
                   return;
               }
               RxManager.getMethod().getHistoricalTaskList(baseRequest)
                       .compose(RxUtil.schedulers(mActivity))
                       .subscribe(new HistoricalTaskListCallback(this, mActivity, viewData, mPage, mAdapter, mType));
           });
       });
    }



}
