/*
 * Handles the family album list fragment: pull-to-refresh, load-more paging, header clicks and
 * taps on the like, comment and video parts of each feed item. The invite-code arrow reads no
 * code. It shows a members-full dialog whose confirm opens FamilySpaceManageActivity, the same
 * screen the create button opens. Item taps show short toasts. The comment icon also opens the
 * fragment's comment dialog, and the video row shows the item's file URL.
 */
package com.sellevo.signedblock.event_processor.photo_album;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.FamilyAlbumListFragment;
import com.sellevo.signedblock.activity.photo_album.FamilySpaceManageActivity;
import com.sellevo.signedblock.activity.photo_album.SelectFamilyActivity;
import com.sellevo.signedblock.adapter.photo_album.FamilyPhotoAlbumListAdapter;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.view_data.photo_album.FamilyPhotoAlbumListViewData;

/**
 * description：家庭相册列表页的事件处理器
 */
public class FamilyPhotoAlbumListEventProcessor implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    private FamilyAlbumListFragment mFragment;

    public FamilyPhotoAlbumListEventProcessor(FamilyAlbumListFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The cleared list is redrawn and any empty view hidden before the view model refreshes,
        // so stale albums are not shown during the reload.
        FamilyPhotoAlbumListAdapter adapter = mFragment.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();

        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mFragment.getViewModel().refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        FamilyPhotoAlbumListViewData viewData = mFragment.getViewData();
        // For example, 40 rows at a page size of 20 give page 3; a page size of 0 throws
        // ArithmeticException.
        int nextPage = viewData.mDatas.size() / viewData.mPageSize + 1;

        mFragment.getViewModel().getList(0, nextPage);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_invitation_code_arrow: //通过邀请码加入家庭相册
                familyMembersArefullDialog();
                break;
            case R.id.btn_to_create_family_album: //创建一个家庭相册
                ActivityStartManager.startActivity(mFragment.getContext(), FamilySpaceManageActivity.class);
                break;
            case R.id.cl_choose_your_family_layout: //选择家庭相册
                // Unlike the comment feed, no government extra is sent to SelectFamilyActivity
                // here; 11 is the request code.
                ActivityStartManager.startActivity(11,mFragment, SelectFamilyActivity.class);
                break;

            default:
                break;
        }
    }

    /**
     * 家庭成员已满弹窗提示
     */
    private void familyMembersArefullDialog() {
        // The title is an empty string and the message comes from the family_members_are_full
        // resource; every string is read through the fragment's context, which is null once the
        // fragment is detached.
        new IosStyleDialog(mFragment.getContext())
                .builder()
                .setTitle("")
                .setMsg(mFragment.getContext().getString(R.string.family_members_are_full))
                .setPositiveButton(mFragment.getContext().getString(R.string.affirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityStartManager.startActivity(mFragment.getContext(), FamilySpaceManageActivity.class);
                    }
                })
                .setNegativeButton(mFragment.getContext().getString(R.string.cancel), new View.OnClickListener() {
                    // The cancel listener has an empty body, so any effect of pressing cancel
                    // comes from IosStyleDialog itself.
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.img_like:
                Toaster.showShort("点赞");

                break;
            case R.id.img_comment:
                Toaster.showShort("评论");
                mFragment.showCommentDialog();

                break;
            case R.id.rl_video:
                // The clicked item's fileUrl is read from the fragment's adapter by position and
                // shown in the toast.
                String url = mFragment.getAdapter().getItem(position).getFileUrl();
                Toaster.showShort("视频播放" + url);

                break;

            default:
                break;
        }
    }
}
