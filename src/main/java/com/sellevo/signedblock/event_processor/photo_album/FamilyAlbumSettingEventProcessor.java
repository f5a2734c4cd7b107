/*
 * Handles the family album settings screen: refresh of the list, taps on the expand-capacity and
 * family-name rows, and an action sheet for creating or joining a family album. The sheet's two
 * titles switch between government and family wording on the view data's government flag. Its
 * first entry opens FamilySpaceManageActivity with no extras, and its second opens an invite-code
 * input whose confirmed code goes to the view model's familyInvitation. Tapping a family-name row
 * opens the same activity with that row's familyId.
 */
package com.sellevo.signedblock.event_processor.photo_album;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.FamilyAlbumSettingActivity;
import com.sellevo.signedblock.activity.photo_album.FamilySpaceManageActivity;
import com.sellevo.signedblock.dialog.ActionSheetDialog;
import com.sellevo.signedblock.dialog.RenameAlbumInputDialog;
import com.sellevo.signedblock.utils.ActivityStartManager;

public class FamilyAlbumSettingEventProcessor implements BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {

    private FamilyAlbumSettingActivity mActivity;

    public FamilyAlbumSettingEventProcessor(FamilyAlbumSettingActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onRefresh() {
        // The adapter is cleared and redrawn and any empty view hidden before the view model
        // reloads, so old rows are gone while the reload runs.
        BaseQuickAdapter adapter = mActivity.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();

        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()) {
            case R.id.btn_expand_capacity:
                //扩容
                Toaster.showShort(mActivity.getString(R.string.to_be_expect));
                break;
            case R.id.rl_family_name:
                //家庭名称设置
                ActivityStartManager.startActivity(mActivity,
                        FamilySpaceManageActivity.class,
                        "familyId", mActivity.getViewData().mDatas.get(position).getFamilyId());
                break;
            default:
                break;
        }
    }

    public void actionDialog() {
        // Both slots start empty and both branches below fill them; any government value other
        // than 1 selects the family wording.
        String[] title = {"", ""};

        if (mActivity.getViewData().government == 1) {
            //文件政务
            title[0] = mActivity.getString(R.string.create_government_album);
            title[1] = mActivity.getString(R.string.enter_government_album_invitation_code);
        } else {
            title[0] = mActivity.getString(R.string.create_family_album);
            title[1] = mActivity.getString(R.string.enter_family_album_invitation_code);
        }


        new ActionSheetDialog(mActivity)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(title[0], ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Opens FamilySpaceManageActivity without a familyId, unlike the
                                // family-name row, which passes one.
                                ActivityStartManager.startActivity(mActivity,
                                        FamilySpaceManageActivity.class);
                            }
                        }).addSheetItem(title[1], ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // title[1] is reused as the input dialog's title, so it matches the sheet
                        // item that was picked.
                        showInputFamilyInviteCodeDialog(title[1]);
                    }
                }).show();
    }

    /**
     * 加入家庭, 展示输入邀请码的输入框
     */
    private void showInputFamilyInviteCodeDialog(String title) {
        // The confirm handler gets the entered code from the clicked view's tag under R.id.obj;
        // any other view id reaching this listener falls to default.
        RenameAlbumInputDialog renameObjDialog = new RenameAlbumInputDialog(mActivity, title,
                3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.input_name_tv_confirm:
                        String code = (String) v.getTag(R.id.obj);

                        mActivity.getViewModel().familyInvitation(code);
                        break;

                    default:
                        break;
                }
            }
        });
        renameObjDialog.showDialog();
    }
}
