/*
 * Routes the family comment feed fragment's events to its view model: pull-to-refresh restarts at
 * page 1, and load-more derives the next page from the rows held. Header clicks join a family by
 * invite code, create a family space or open the family picker. The fragment comes from the
 * constructor argument. Its host activity is used both to find the invite-code field and as the
 * context for creating a family space.
 */
package com.sellevo.signedblock.event_processor.photo_album;

import android.view.View;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.FamilySpaceManageActivity;
import com.sellevo.signedblock.activity.photo_album.SelectFamilyActivity;
import com.sellevo.signedblock.activity.photo_album.comment.FriendCircleMainFragment;
import com.sellevo.signedblock.activity.photo_album.comment.adapter.CircleAdapter;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.view_data.photo_album.FamilyCommentCircleViewData;

/**
 * description：家庭评论事件处理器
 */
public class FamilyCommentEventProcessor implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    private FriendCircleMainFragment mFragment;

    public FamilyCommentEventProcessor(FriendCircleMainFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Old rows are dropped and redrawn, and any empty view hidden, before page 1 is requested.
        CircleAdapter adapter = mFragment.getAdapter();

        adapter.getData().clear();
        adapter.notifyDataSetChanged();

        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mFragment.getViewModel().refreshData(1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onLoadMoreRequested() {
        FamilyCommentCircleViewData viewData = mFragment.getViewData();
        // For example, 12 rows at 6 per page give page 3; a page size of 0 throws
        // ArithmeticException.
        int nextPage = viewData.mDatas.size() / viewData.mPageSize + 1;

        mFragment.getViewModel().getList(0, nextPage);
    }

    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_invitation_code_arrow: //通过邀请码加入家庭空间
                // The code field is looked up in the host activity's view tree, not the
                // fragment's; getActivity() returns null once the fragment is detached, and this
                // call would then throw.
                EditText editText = mFragment.getActivity().findViewById(R.id.et_input_invitation_code);

                // The trimmed text is passed on as is; an empty string is not filtered here.
                String inviteCode = editText.getText().toString().trim();
                mFragment.getViewModel().familyInvitation(inviteCode);
                break;
            case R.id.btn_to_create_family_album: //创建一个家庭相册（新建家庭空间）
                ActivityStartManager.startActivity(mFragment.getActivity(), FamilySpaceManageActivity.class);
                break;
            case R.id.cl_choose_your_family_layout: //选择家庭空间
                // Both choose-family layouts start SelectFamilyActivity through the fragment with
                // request code 11 and the view data's government flag as the "government" extra.
                ActivityStartManager.startActivity(11,mFragment, SelectFamilyActivity.class,
                        "government", mFragment.getViewData().government);
                break;
            case R.id.cl_choose_your_family_layout2:
                ActivityStartManager.startActivity(11,mFragment, SelectFamilyActivity.class,
                        "government", mFragment.getViewData().government);
                break;
            default:
                break;
        }
    }
}
