/*
 * Shows the replies under one instruction and posts a new reply to it. init reads companyId, the
 * serialized instruction detail and infoId from the intent into the view data, then starts loading
 * the reply list and refreshes the views. getList fetches replies for infoId.
 * instructionLeaveMessage sends viewData.inputContent for the same infoId and, on success, shows a
 * toast and reloads the list through refresh.
 */
package com.sellevo.signedblock.view_model.specific_task;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.specific_task.InstructionApplyForListDetailActivity;
import com.sellevo.signedblock.adapter.specific_task.InstructionReplyContentListAdapter;
import com.sellevo.signedblock.bean.result.InstructionDetailDataResult;
import com.sellevo.signedblock.bean.result.ReplyContentList;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.specific_task.InstructionLeaveMessageBody;
import com.sellevo.signedblock.body.specific_task.ReplyContentListBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.specific_task.InstructionApplyForListDetailViewData;

import java.util.List;

public class InstructionApplyForListDetailViewModel {

    InstructionApplyForListDetailActivity mActivity;

    public InstructionApplyForListDetailViewModel(
            InstructionApplyForListDetailActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void init() {
        InstructionApplyForListDetailViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        String companyId = intent.getStringExtra("companyId");
        InstructionDetailDataResult instructionDetailDataResult = (InstructionDetailDataResult) intent.getSerializableExtra("instructionDetailDataResult");
        String infoId = intent.getStringExtra("infoId");
        viewData.instructionDetailDataResult = instructionDetailDataResult;
        viewData.infoId = infoId;
        viewData.companyId = companyId;
        // getList only posts its work, so refreshAllView below runs first with the intent data,
        // before the reply request is built.
        getList(0, 1);
        mActivity.refreshAllView();
    }

    public void getList(int type, int pageNo) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            InstructionApplyForListDetailViewData viewData = mActivity.getViewData();
            InstructionReplyContentListAdapter adapter = mActivity.getAdapter();

            //拼接参数
            GlobalBody body = CustomEncryptUtil.customEncrypt(new ReplyContentListBody(viewData.infoId));
            RxManager.getMethod()
                    .getReplyContentList(body)
                    .compose(RxUtil.schedulers(mActivity))
                    .subscribe(new RxCallback<List<ReplyContentList>>(mActivity) {
                        @Override
                        public void onSuccess(List<ReplyContentList> result, String msg) {

                            // The empty view is set up with a fixed page of 1 rather than pageNo,
                            // showing the no-message text and image when there are no replies.
                            AdapterUtils.setEmptyViewListLayoutNew(mActivity, mActivity.getAdapter(), 1, R.string.no_leave_message, R.mipmap.empty_list);
                            AdapterUtils.refreshData(adapter, result, viewData.mPageSize, pageNo);
                        }

                        @Override
                        public void onFinish(boolean isError) {
                            super.onFinish(isError);
                            // Type 1 stops the pull-to-refresh spinner; this screen has no
                            // load-more failure branch.
                            if (type == 1) {
                                mActivity.setRefreshing(false);
                            }
                        }
                    });
        }));
    }

    public void instructionLeaveMessage() {
        //采纳指令 (留言)提交
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            InstructionApplyForListDetailViewData viewData = mActivity.getViewData();
            //拼接参数
            GlobalBody body = CustomEncryptUtil.customEncrypt(new InstructionLeaveMessageBody(viewData.infoId, viewData.inputContent));
            // infoId and inputContent are read when the posted task runs, so the text submitted is
            // whatever the view data holds at that moment.
            RxManager.getMethod()
                    .instructionLeaveMessage(body)
                    .compose(RxUtil.schedulers(mActivity))
                    .subscribe(new RxCallback<Object>(mActivity) {
                        @Override
                        public void onSuccess(Object result, String msg) {
                            // After a successful reply, refresh reloads page 1 as type 1, which
                            // also stops any spinner when that request finishes.
                            Toaster.showShort(mActivity.getString(R.string.reply_success));
                            refresh();
                        }
                    });
        }));
    }

    /**
     * Reloads the first page as a pull-to-refresh, so the spinner is stopped when the request
     * ends.
     */
    public void refresh() {
        getList(1, 1);
    }
}
