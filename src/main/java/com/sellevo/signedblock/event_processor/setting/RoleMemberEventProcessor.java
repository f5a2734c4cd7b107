/*
 * Handles the role member page: back, add member, pull-to-refresh, and deleting a member. A delete
 * asks for confirmation first. Activity results are passed to the view model along with their
 * request and result codes.
 */
package com.sellevo.signedblock.event_processor.setting;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.RoleMemberActivity;
import com.sellevo.signedblock.bean.setting.RoleMemberBean;
import com.sellevo.signedblock.dialog.IosStyleDialog;

/**
 * 角色成员页面的事件处理：返回、添加成员、删除成员、下拉刷新
 */
public class RoleMemberEventProcessor implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    private RoleMemberActivity mActivity;

    public RoleMemberEventProcessor(RoleMemberActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.role_member_tv_add_member://添加成员
                mActivity.getViewModel().enterAddMember();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the delete child view of a row reacts; the bean is captured so the confirm button
        // deletes that same member.
        if (view.getId() == R.id.item_role_member_tv_delete) {
            RoleMemberBean bean = (RoleMemberBean) adapter.getItem(position);
            // The empty title keeps the title view hidden. Confirm deletes and then dismisses,
            // while cancel only dismisses, because its listener is null.
            new IosStyleDialog(mActivity).builder()
                    .setTitle("")
                    .setMsg(mActivity.getString(R.string.sure_delete_member))
                    .setPositiveButton(mActivity.getString(R.string.affirm), v -> mActivity.getViewModel().deleteMember(bean))
                    .setNegativeButton(mActivity.getString(R.string.cancel), null)
                    .show();
        }
    }

    @Override
    public void onRefresh() {
        // A refresh reloads the member list from the network.
        mActivity.getViewModel().getNetworkData();
    }

    /**
     * The result Intent is not passed on; only the two codes reach the view model.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mActivity.getViewModel().onActivityResult(requestCode, resultCode);
    }
}
