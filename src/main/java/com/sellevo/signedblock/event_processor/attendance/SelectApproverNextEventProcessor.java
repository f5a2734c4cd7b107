/*
 * Drives an approver-picking screen that returns its choice to the caller with result code 29. In
 * selectMode 1 the whole mSelectedList goes back under check_list. In any other mode one approver
 * is returned as name, userId and userPic, after checking that one is chosen and is not the
 * signed-in user. Row taps go to the view model's clickSelected, pull-to-refresh clears and
 * reloads, and a matching returned result reloads the list.
 */
package com.sellevo.signedblock.event_processor.attendance;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.SelectApproverActivity;
import com.sellevo.signedblock.activity.attendance.SelectApproverNextActivity;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.bean.setting.RoleMemberBean;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;

import java.io.Serializable;

public class SelectApproverNextEventProcessor implements
        BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "SelectApproverNextEventProcessor";
    private SelectApproverNextActivity mActivity;

    public SelectApproverNextEventProcessor(SelectApproverNextActivity activity) {
        this.mActivity = activity;
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.btn_sure:
                if (mActivity.getViewData().selectMode == 1){
                    Intent intent = new Intent(mActivity, SelectApproverActivity.class);
                    // The list is cast to Serializable for the extra, so its runtime type has to
                    // implement Serializable or this cast throws.
                    intent.putExtra("check_list", (Serializable) mActivity.getViewData().mSelectedList);
                    mActivity.setResult(29, intent);
                    mActivity.finish();
                }else {
                    // Each failed check shows a toast and returns, leaving the activity open so
                    // the user can pick again.
                    if (CommonUtils.isEmpty(mActivity.getViewData().userId)) {
                        Toaster.showShort("请先选择审批人");
                        return;
                    }
                    // Compares the signed-in user's id with the chosen id, so choosing oneself is
                    // refused.
                    if (UserManager.getInstance().getUserId().equals(mActivity.getViewData().userId)) {
                        Toaster.showShort("审批人不能是自己");
                        return;
                    }
                    Intent intent = new Intent(mActivity, SelectApproverActivity.class);
                    intent.putExtra("name", mActivity.getViewData().realName);
                    intent.putExtra("userId", mActivity.getViewData().userId);
                    intent.putExtra("userPic", mActivity.getViewData().userPic);
                    mActivity.setResult(29, intent);
                    mActivity.finish();
                    break;
                }
        }

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is tested. A return with RESULT_CODE_REFRESH reloads through getList(0)
        // whatever the request code was, and any other result is ignored.
        if (resultCode == Constant.RESULT_CODE_REFRESH) {
            mActivity.getViewModel().getList(0);
        }
    }

    @Override
    public void onRefresh() {
        BaseQuickAdapter adapter = mActivity.getAdapter();
        // The same reset as the other lists: clear the rows, notify, hide the empty view, then
        // refresh.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RoleMemberBean item = mActivity.getAdapter().getItem(position);
        switch (view.getId()) {
            case R.id.ll_layout:
                mActivity.getViewModel().clickSelected(item, position);
                break;

        }
    }
}
