/*
 * Handles refresh, load-more and member taps for the group member list in
 * GroupMembersListActivity. Refresh empties the rows and reloads through the view model, and
 * load-more asks for the page after those held. A tap first checks whether the member is the
 * logged-in user; if so it shows a toast and stops. Any other member goes to the view model's
 * clickSelected with its position.
 */
package com.sellevo.signedblock.event_processor.business_negotiation;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.lanbenia.im.entity.GroupMemberEntity;
import com.sellevo.signedblock.activity.business_negotiation.GroupMembersListActivity;
import com.sellevo.signedblock.adapter.business_negotiation.GroupMembersListAdapter;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.business_negotiation.GroupMembersListViewData;

public class GroupMembersListEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    private GroupMembersListActivity mActivity;

    public GroupMembersListEventProcessor(GroupMembersListActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onRefresh() {
        // The rows are cleared and the empty view hidden before refresh, so the old list and the
        // placeholder do not stay on screen.
        GroupMembersListAdapter adapter = mActivity.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();


        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }



    @Override
    public void onLoadMoreRequested() {
        GroupMembersListViewData viewData = mActivity.getViewData();
        // The next page is worked out by integer division: 10 members at page size 10 give 10/10+1
        // = 2.
        int pageNo = viewData.mDatas.size() / viewData.mPageSize + 1;
        mActivity.getViewModel().getList(0, pageNo);
    }




    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GroupMemberEntity groupMemberBean = mActivity.getAdapter().getItem(position);
        String easemob_username = groupMemberBean.getEasemob_username();

        // 用户名前11位为手机号，与当前登录用户相同则不可选
        if (!CommonUtils.isEmpty(easemob_username)&&easemob_username.length() >= 11) {
            String userMobile = easemob_username.substring(0, 11);
            if (UserManager.getInstance().getUser().getUserMobile().equals(userMobile)) {
                Toaster.showShort("不可选择自己");
                return;
            }
        }

        // The item is read again, this time from the adapter argument, for the view model call.
        GroupMemberEntity bean = (GroupMemberEntity) adapter.getItem(position);
        mActivity.getViewModel().clickSelected(bean, position);
    }
}
