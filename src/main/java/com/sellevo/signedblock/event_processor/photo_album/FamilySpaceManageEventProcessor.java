/*
 * Handles input on the family group management screen: pull-to-refresh, paging, the remove and
 * make-manager buttons on each member, the copy, invite, add-member and create-or-leave buttons,
 * and the member picked on the person search screen. Each handler reads and writes the activity's
 * view data and passes server work to its view model. Whether familyId is empty sets the mode.
 * With no familyId, picked members are kept only in the local mDatas list and the view is redrawn.
 * With a familyId, the same actions go through confirmation dialogs and view-model calls.
 */
package com.sellevo.signedblock.event_processor.photo_album;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.contract.SearchPersonActivity;
import com.sellevo.signedblock.activity.photo_album.FamilySpaceManageActivity;
import com.sellevo.signedblock.adapter.photo_album.FamilySpaceManageAdapter;
import com.sellevo.signedblock.bean.photo_album.AddMemberListBean;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view_data.photo_album.FamilySpaceManageViewData;

public class FamilySpaceManageEventProcessor
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    private FamilySpaceManageActivity mActivity;

    public FamilySpaceManageEventProcessor(FamilySpaceManageActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onRefresh() {
        // The old rows are cleared and the empty view is hidden before reloading, so neither the
        // stale list nor the empty placeholder shows meanwhile. With no familyId the list is only
        // cleared and nothing is requested.
        FamilySpaceManageAdapter mAdapter = mActivity.getAdapter();
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        if (mAdapter.getEmptyView() != null) {
            mAdapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        if (!CommonUtils.isEmpty(mActivity.getViewData().familyId)) {
            mActivity.getViewModel().refresh();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        FamilySpaceManageViewData viewData = mActivity.getViewData();
        // The next page comes from how many rows are already loaded, using integer division. For
        // example, 20 rows with a page size of 10 gives 20/10+1 = 3, and 25 rows also gives 3. A
        // page size of 0 would throw ArithmeticException.
        int mNextRequestPage = viewData.mDatas.size() / viewData.mPageSize + 1;
        mActivity.getViewModel().getList(0, mNextRequestPage);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FamilySpaceManageViewData viewData = mActivity.getViewData();
        switch (view.getId()) {
            case R.id.item_member_delete://移除成员
                // With no familyId the member exists only in the local list, so removal just drops
                // the row and redraws, with no dialog and no request.
                if (CommonUtils.isEmpty(mActivity.getViewData().familyId)) {
                    mActivity.getViewData().mDatas.remove(position);
                    mActivity.refreshAllView();
                } else {
                    // With a family, removal is confirmed first. Code 1 makes the positive button
                    // call deleteFamilyUser with this row's userId.
                    setFamilyDialog("把" + viewData.mDatas.get(position).getRealName() + "移出" + viewData.familName + "家族群", 1,
                            viewData.mDatas.get(position).getUserId());
                }
                break;
            // Code 0 makes the confirm button call setFamilyManager. This branch does not check
            // familyId.
            case R.id.item_setting_member_dimission://设置为管理员
                setFamilyDialog("把" + viewData.mDatas.get(position).getRealName() + "设置为管理者", 0,
                        viewData.mDatas.get(position).getUserId());
                break;
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                //复制口令
                if (!CommonUtils.isEmpty(mActivity.getViewData().familyListDetailResult)) {
                    ViewUtils.copy(mActivity, mActivity.getViewData().familyListDetailResult.getInvitationCode());
                }

                break;
            case R.id.tv_goto_invite:
                mActivity.getViewModel().initInviteShareData(mActivity.getViewData().familyId);
                break;
            case R.id.tv_add_new_family:
                //搜索并添加新成员，结果在onActivityResult中处理
                SearchPersonActivity.open(mActivity, "添加新成员", 7, false, UserManager.getInstance().getUserId());
                break;
            case R.id.tv_create_or_out_of_the_family:
                EditText etFamilyName = (EditText) mActivity.findViewById(R.id.et_family_name);
                // A name that is blank after trimming stops both creating and leaving, and shows a
                // toast instead.
                if (CommonUtils.isEmpty(etFamilyName.getText().toString().trim())) {
                    Toaster.showShort("请先输入名称");
                    return;
                }
                // The trimmed name is stored before branching, so the leave message below is built
                // from the name as typed.
                mActivity.getViewData().familName=etFamilyName.getText().toString().trim();
                // One button does both jobs: with a familyId it asks to leave (code 3, no user
                // id); without one it creates the family.
                if (!CommonUtils.isEmpty(mActivity.getViewData().familyId)) {
                    setFamilyDialog("退出" + mActivity.getViewData().familName,  3, "");

                } else {
                    mActivity.getViewModel().addFamily();

                }


                break;
        }
    }

    /**
     * isdelete selects the action run on confirm: 0 sets userid as manager, 1 removes userid, and
     * any other value leaves the family without using userid. The cancel button runs nothing.
     */
    private void setFamilyDialog(String msg, int isdelete, String userid) {
        new IosStyleDialog(mActivity).builder().setTitle("").setMsg(msg)
                .setPositiveButton(mActivity.getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isdelete == 0) {
                            mActivity.getViewModel().setFamilyManager(userid);
                        } else if (isdelete == 1) {
                            mActivity.getViewModel().deleteFamilyUser(userid);
                        } else {
                            mActivity.getViewModel().dropOutFamily();
                        }
                    }
                })
                .setNegativeButton(mActivity.getString(R.string.cancel),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                .show();

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.d("onActivityResult aaa", "aaaa" + requestCode);
        // Only RESULT_OK results are handled, and data is then read without a null check.
        if (resultCode == Activity.RESULT_OK) {
            if (!CommonUtils.isEmpty(mActivity.getViewData().familyId)) {
                switch (requestCode) {
                    // With an existing family, only request code 43 is acted on, adding the
                    // returned userId through the view model. Other codes are ignored.
                    case 43:
                        mActivity.getViewModel().addFamilyUser(data.getStringExtra("userId"));
                        break;
                }

            } else {
                // With no family yet, a local member row is built from the returned userId,
                // userName and userMobile extras with type 0 and actionType 1. It is appended and
                // the view is redrawn, and then the activity's setEnabled(false) is called.
                AddMemberListBean fsm = new AddMemberListBean();
                fsm.setUserId(data.getStringExtra("userId"));
                fsm.setRealName(data.getStringExtra("userName"));
                fsm.setUserMobile(data.getStringExtra("userMobile"));
                fsm.setType(0);
                fsm.setActionType(1);
                mActivity.getViewData().mDatas.add(fsm);
                mActivity.refreshAllView();
                mActivity.setEnabled(false);
            }

        }

    }
}
