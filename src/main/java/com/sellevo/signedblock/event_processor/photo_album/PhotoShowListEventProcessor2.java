/*
 * Routes user actions on an album's photo grid to its activity and view model: pull-to-refresh,
 * load-more paging, item taps, toolbar and bottom-bar buttons, and picker results. It holds no
 * state of its own. The list, the selection, the album id, the check-all flag and the chosen media
 * kind are read from or written to the activity's view data, and server work goes through the
 * activity's view model. Action sheets and confirmation dialogs stand in front of destructive or
 * multi-step actions. The import flow runs in order: addLocalFileDialog records photo or video in
 * choosePhotoOrVideo, the selector returns through onActivityResult, and the upload then passes
 * that same flag on.
 */
package com.sellevo.signedblock.event_processor.photo_album;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewActivity;
import cc.shinichi.library.view.listener.OnViewActionClickListener;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.telmevik.filesearcher.util.FormatUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.AddToPersonalAlbumListActivity;
import com.sellevo.signedblock.activity.photo_album.ChangeAlbumCoverActivity;
import com.sellevo.signedblock.activity.photo_album.ForwardToTheFamilyAlbumActivity;
import com.sellevo.signedblock.activity.photo_album.PhotoShowListActivity2;
import com.sellevo.signedblock.adapter.photo_album.PhotoShowListAdapter2;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.bean.photo_album.FreeSpaceSizeResult;
import com.sellevo.signedblock.dialog.ActionSheetDialog;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.dialog.RenameAlbumInputDialog;
import com.sellevo.signedblock.dialog.ShareFamilyAlbumDialog;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.photo_album.PhotoShowListViewData2;
import com.sellevo.signedblock.view_model.photo_album.PhotoShowListViewModel2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * describe：图片展示列事件处理器
 */
public class PhotoShowListEventProcessor2 implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Owning screen, set once in the constructor; every handler reaches the adapter, view model
     * and view data through it.
     */
    private PhotoShowListActivity2 mActivity;

    public PhotoShowListEventProcessor2(PhotoShowListActivity2 mActivity) {
        this.mActivity = mActivity;
    }


    @Override
    public void onRefresh() {
        // Empties the adapter and redraws before asking the view model to reload, so stale rows
        // are gone while the reload runs. The empty view is hidden so it does not show during the
        // wait.
        PhotoShowListAdapter2 adapter = mActivity.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refreshData(1);
    }


    /**
     * Item 点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Looked up before the switch; the selection branch passes it on, and the preview branch
        // records its file type.
        PhotoShowListBean item = mActivity.getAdapter().getItem(position);
        switch (view.getId()) {
            //点击查看大图
            case R.id.rl_layout:
                // Builds a preview entry for every item in mDatas, in list order, so the tapped
                // adapter position can serve as the starting index into photoList.
                List<ImageInfo> photoList = new ArrayList<>();
                // Remembers the tapped item's file type on the shared view data.
                mActivity.getViewData().clickItemFileType = item.getFileType();
                for (PhotoShowListBean photoShowListBean : mActivity.getViewData().mDatas) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setFileType(photoShowListBean.getFileType());
                    imageInfo.setAlbumId(photoShowListBean.getAlbumId());
                    imageInfo.setPhotoFileId(photoShowListBean.getPhotoFileId());
                    String coverPicture = YqlUtils.getRealUrl(photoShowListBean.getCoverPicture());
                    imageInfo.setCoverPicture(coverPicture);
                    // Entries of file type 1 get the cover as their origin image plus a separate
                    // video URL. Every other type is handled as a photo, with a full-size origin
                    // from getRealPhotoUrl and a thumbnail from thumbUrl.
                    if (photoShowListBean.getFileType() == 1) {
                        String coverUrl = YqlUtils.getRealUrl(photoShowListBean.getCoverPicture());
                        imageInfo.setOriginUrl(coverUrl);
                        String videoUrl = YqlUtils.getRealUrl(photoShowListBean.getPhotoUrl());
                        imageInfo.setVideoUrl(videoUrl);
                    }else {
                        imageInfo.setOriginUrl(YqlUtils.getRealPhotoUrl(photoShowListBean.getPhotoUrl()));
                        imageInfo.setThumbnailUrl(YqlUtils.getRealUrl(photoShowListBean.getThumbUrl()));
                        Logger.d("图片路径 getRealPhotoUrl", YqlUtils.getRealPhotoUrl(photoShowListBean.getPhotoUrl()));
                        Logger.d("图片路径 getRealUrl", YqlUtils.getRealUrl(photoShowListBean.getPhotoUrl()));
                    }
                    photoList.add(imageInfo);
                }
                viewPictureDetails(photoList, position);
                break;
            case R.id.img_photo_select:
                //切换  照片选中、未选中 状态
                mActivity.getViewModel().clickSelected(item, position);
                break;
        }
    }

    /**
     * 查看大图
     *
     * @param position
     */
    private void viewPictureDetails(List<ImageInfo> photoList, int position) {
        // Configures the shared ImagePreview singleton and opens the viewer at the tapped index.
        // For example, tapping the third cell passes position 2, so the viewer starts on
        // photoList.get(2).
        ImagePreview.getInstance()
                // 上下文，必须是activity
                .setContext(mActivity)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(position)
                .setImageInfoList(photoList)
                .setShowBottomLayout(true)
                // 开启预览
                .start();

        // The action listener is attached to the same singleton. Each callback indexes photoList
        // with the viewer's currentPosition, so it acts on the photo now on screen, not the one
        // first tapped.
        ImagePreview.getInstance().setContext(mActivity).setOnViewActionClickListener(new OnViewActionClickListener() {
            @Override
            public void onShare(Activity activity, View view, int currentPosition) {
                // The share dialog is built on the preview activity, hence the cast of the
                // callback's activity.
                ShareFamilyAlbumDialog shareFamilyAlbumDialog = new ShareFamilyAlbumDialog((ImagePreviewActivity) activity, photoList.get(currentPosition));
                shareFamilyAlbumDialog.showDialog();
            }

            @Override
            public void onDelete(Activity activity, View view, int currentPosition) {
                // The confirmation appears over the preview. Only the positive button deletes,
                // passing 0 and that one file id; the bottom-bar delete passes 1 and no id
                // instead.
                new IosStyleDialog(activity).builder().setTitle("")
                        .setMsg(activity.getString(R.string.sure_to_delete_this_photo))
                        .setPositiveButton(activity.getString(R.string.affirm), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //删除单张图片
                                mActivity.getViewModel().deletePhoto(0,photoList.get(currentPosition).getPhotoFileId());
                            }
                        }).setNegativeButton(activity.getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }

            @Override
            public void onMove(Activity activity, View view, int currentPosition) {
                // Moves just the photo on screen: a one-element id list plus its album id go to
                // the album picker, which is launched from this screen's activity rather than from
                // the preview.
                List<String> imgIdList = new ArrayList<>();
                imgIdList.add(photoList.get(currentPosition).getPhotoFileId());
                Intent intent = new Intent(mActivity, AddToPersonalAlbumListActivity.class);
                intent.putExtra("albumId", photoList.get(currentPosition).getAlbumId());
                intent.putStringArrayListExtra("imgIdList", (ArrayList<String>) imgIdList);
                mActivity.startActivity(intent);
            }
        });
    }



    /**
     * 上滑加载
     */
    @Override
    public void onLoadMoreRequested() {
        // The next page is derived from how many rows are loaded. With mPageSize 20 and 40 rows,
        // 40 / 20 + 1 = 3; integer division means 45 rows also gives 3.
        PhotoShowListViewData2 viewData = mActivity.getViewData();
        int pageIndex = (viewData.mDatas.size() / viewData.mPageSize + 1);
        mActivity.getViewModel().getList(0, pageIndex);
    }

    /**
     * 点击事件统一处理
     *
     * @param view
     */

    public void onClick(View view) {
        // Single entry point for the screen's button clicks, dispatched by view id; any other id
        // reaches default and does nothing.
        switch (view.getId()) {
            //返回上一页
            case R.id.img_back:
                mActivity.finish();
                break;
            //更多操作
            case R.id.img_more_action:
                moreAction();
                break;
            //添加本地文件
            case R.id.img_add_local_photo:
                addLocalFileDialog();
                break;
            //照片添加到个人相册
            case R.id.tv_move:
                // Ids are collected from the selection in both branches. With check-all on, the
                // empty-selection check is skipped and isCheckAll 1 is sent along with the album
                // id.
                List<String> imgIdList = new ArrayList<>();
                for (PhotoShowListBean photoShowListBean : mActivity.getViewData().photoSelectedList) {
                    imgIdList.add(photoShowListBean.getPhotoFileId());

                }
                if (mActivity.isCheckAll()) {
                    Intent intent = new Intent(mActivity, AddToPersonalAlbumListActivity.class);
                    intent.putStringArrayListExtra("imgIdList", (ArrayList<String>) imgIdList);
                    intent.putExtra("isCheckAll", 1);
                    intent.putExtra("albumId", mActivity.getViewData().albumId);
                    mActivity.startActivity(intent);
                } else {
                    // Without check-all, an empty selection stops here with a hint, so the picker
                    // only opens with at least one id.
                    if (CommonUtils.isEmpty(mActivity.getViewData().photoSelectedList)) {
                        Toaster.showShort(mActivity.getString(R.string.please_select_file_move_first));
                        return;
                    }
                    Intent intent = new Intent(mActivity, AddToPersonalAlbumListActivity.class);
                    intent.putStringArrayListExtra("imgIdList", (ArrayList<String>) imgIdList);
                    intent.putExtra("isCheckAll", 0);
                    intent.putExtra("albumId", mActivity.getViewData().albumId);
                    mActivity.startActivity(intent);
                }
                break;
            //分享至家庭相册
            case R.id.tv_share_to_family:
                shareToFamily();
                break;
            case R.id.tv_show_hide_bottom_layout:
                mActivity.refreshAllView();
                break;
            case R.id.ll_select_all: //全选
                mActivity.getViewModel().clickCheckAll();
                break;
            case R.id.img_photo_delete: //   删除照片
                bottomLayoutDeletePhotomDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Offers photo or video import. Each choice first writes choosePhotoOrVideo (0 for photo, 1
     * for video), because onActivityResult later passes that flag to uploadMultiFile.
     */
    public void addLocalFileDialog() {
        new ActionSheetDialog(mActivity).builder().setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(mActivity.getString(R.string.choose_album), ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mActivity.getViewData().choosePhotoOrVideo = 0;
                                // The 188 passed here is the same value that onActivityResult
                                // handles in its second case; the maximum count comes from an
                                // integer resource.
                                YqlIntentUtils.startPhotoSelector(mActivity, mActivity.getResources().getInteger(R.integer.select_photo_album_max_count), 188);
                            }
                        }
                ).addSheetItem(mActivity.getString(R.string.choose_video), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mActivity.getViewData().choosePhotoOrVideo = 1;
                        // The video maximum likewise comes from an integer resource.
                        YqlIntentUtils.startVideoSelector(mActivity, mActivity.getResources().getInteger(R.integer.select_album_max_video_count), 50000);
                    }
                }).show();
    }

    /**
     * 分享至家庭相册
     */
    private void shareToFamily() {
        // Check-all forwards the whole loaded list. Each item is checked in turn, and the first
        // failing item shows a toast and returns before the activity starts.
        if (mActivity.isCheckAll()) {
            //选择家庭
            Intent intent = new Intent(mActivity, ForwardToTheFamilyAlbumActivity.class);
            intent.putParcelableArrayListExtra("photoList", (ArrayList) mActivity.getViewData().mDatas);

            for (PhotoShowListBean photoShowListBean : mActivity.getViewData().mDatas) {
                // A type-1 item passes only while both the selection and the loaded list hold at
                // most one entry. Other items pass while both hold at most 15, so 16 loaded photos
                // are refused. fileType is rewritten on each pass, so the intent keeps the last
                // item's type.
                if (photoShowListBean.getFileType() == 1) {
                    if (mActivity.getViewData().photoSelectedList.size() <= 1 && mActivity.getViewData().mDatas.size() <= 1) {
                        Logger.d("tv_share_to_family 全选状态", "b");
                        intent.putExtra("fileType", 1);
                    } else {
                        Logger.d("tv_share_to_family 全选状态", "a");
                        Toaster.showShort(mActivity.getString(R.string.only_pictures_or_videos_can_be_selected));
                        return;
                    }
                } else {
                    if (mActivity.getViewData().photoSelectedList.size() <= 15 && mActivity.getViewData().mDatas.size() <= 15) {
                        Logger.d("tv_share_to_family 全选状态 ", "c");
                        intent.putExtra("fileType", 0);
                    } else {
                        Toaster.showShort(mActivity.getString(R.string.only_pictures_or_videos_can_be_selected));
                        return;
                    }
                }
            }
            mActivity.startActivity(intent);
        } else {
            // Without check-all, the selection must be non-empty and hold at most 15 items; 16
            // selected photos, for example, stop at the second check.
            if (CommonUtils.isEmpty(mActivity.getViewData().photoSelectedList)) {
                Toaster.showShort(mActivity.getString(R.string.please_select_album_to_forward_first));
                return;
            }
            if (mActivity.getViewData().photoSelectedList.size() > 15) {
                Toaster.showShort(mActivity.getString(R.string.up_to_15_government_pictures_can_be_forwarded_at_a_time));
                return;
            }
            Intent intent = new Intent(mActivity, ForwardToTheFamilyAlbumActivity.class);
            for (PhotoShowListBean photoShowListBean : mActivity.getViewData().photoSelectedList) {
                // A type-1 item is allowed only as the sole selection. As in the check-all branch,
                // fileType ends up as the type of the last item in the loop.
                if (photoShowListBean.getFileType() == 1) {
                    Logger.d("tv_share_to_family", "d");

                    if (mActivity.getViewData().photoSelectedList.size() > 1) {
                        Toaster.showShort(mActivity.getString(R.string.only_pictures_or_videos_can_be_selected));
                        return;
                    } else {
                        Logger.d("tv_share_to_family", "e");
                        intent.putExtra("fileType", 1);
                    }
                } else {
                    Logger.d("tv_share_to_family", "f");
                    intent.putExtra("fileType", 0);
                }
            }
            // Only the selected items are forwarded here, while the check-all branch forwards all
            // of mDatas.
            intent.putParcelableArrayListExtra("photoList", (ArrayList) mActivity.getViewData().photoSelectedList);
            mActivity.startActivity(intent);
        }
    }


    /**
     * 修改更多
     */
    private void moreAction() {
        // Album menu: rename opens an input dialog, change cover opens a screen keyed by albumId,
        // and delete asks for confirmation first.
        new ActionSheetDialog(mActivity).builder().setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(mActivity.getString(R.string.rename_album), ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                showRenameAlbumInputDialog();
                            }
                        }
                ).addSheetItem(mActivity.getString(R.string.change_album_cover), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        ActivityStartManager.startActivity(mActivity, ChangeAlbumCoverActivity.class, "albumId", mActivity.getViewData().albumId);
                    }
                }).addSheetItem(mActivity.getString(R.string.delete_the_photo_album), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        deletePhotoAlbumDialog();
                    }
                }).show();
    }

    /**
     * 删除家庭相册
     */
    private void deletePhotoAlbumDialog() {
        // Only the affirm button calls deletePhotoAlbum; cancel takes no action.
        new IosStyleDialog(mActivity).builder().setTitle("")
                .setMsg(mActivity.getString(R.string.delete_the_album_and_all_its_contents))
                .setPositiveButton(mActivity.getString(R.string.affirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.getViewModel().deletePhotoAlbum(1);
                    }
                }).setNegativeButton(mActivity.getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    /**
     * 底部layout删除照片
     */
    private void bottomLayoutDeletePhotomDialog() {
        // The request is rejected when check-all is off and nothing is selected. The hint differs
        // between an album with no loaded photos and one where the user has simply selected
        // nothing.
        List<PhotoShowListBean> photoSelectedList = mActivity.getViewData().photoSelectedList;

        if (!mActivity.isCheckAll() && CommonUtils.isEmpty(photoSelectedList)) {
            if (CommonUtils.isEmpty(mActivity.getViewData().mDatas)) {
                Toaster.showShort(mActivity.getString(R.string.no_photo_to_delete));
            } else {
                Toaster.showShort(mActivity.getString(R.string.please_select_file_first));
            }
            return;
        }

        //是否全选
        int deletePhotoSize = mActivity.isCheckAll() ? mActivity.getViewData().mDatas.size() : photoSelectedList.size();

        // The message shows the count to delete. With check-all on it is the loaded list size, so
        // 30 loaded rows shows 30 whatever is selected; otherwise it is the selection size.
        // Confirming passes 1 and no id, unlike the single-photo delete in the preview.
        new IosStyleDialog(mActivity).builder().setTitle("")
                .setMsg(mActivity.getString(R.string.is_sure_delete, deletePhotoSize))
                .setPositiveButton(mActivity.getString(R.string.affirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除多张图片
                        mActivity.getViewModel().deletePhoto(1,null);
                    }
                }).setNegativeButton(mActivity.getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    /**
     * 显示修改相册名 输入框
     */
    private void showRenameAlbumInputDialog() {
        // The dialog hands back the typed name as the confirm button's tag under R.id.obj. Only
        // that button's click renames the album; clicks from other ids are ignored.
        RenameAlbumInputDialog dialog = new RenameAlbumInputDialog(mActivity, mActivity.getString(R.string.rename_album), 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.input_name_tv_confirm://确认修改
                        String albumName = (String) v.getTag(R.id.obj);
                        mActivity.getViewModel().modifyPhotoAlbum(albumName);
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.showDialog();
    }

    public void getFreeSpaceSize(FreeSpaceSizeResult freeSpaceSize) {
    }

    /**
     * 上传本地照片成功后 弹窗提示是否删除本地照片
     *
     * @param selLocalPhotoPathList //选中的图片地址。用于删除本地照片
     */
    public void uploadLocalPhotoSuccessDialog(List<String> selLocalPhotoPathList) {
        // Shown after a successful upload. Accepting deletes each local file in the given list one
        // by one; keeping does nothing.
        new IosStyleDialog(mActivity).builder().setTitle(mActivity.getString(R.string.upload_file_success))
                .setMsg(mActivity.getString(R.string.delete_local_photo))
                .setPositiveButton(mActivity.getString(R.string.accept_suggestions), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (String selLocalPhotoPath : selLocalPhotoPathList) {

                            FileUtils.delete(selLocalPhotoPath);
                        }
                    }
                }).setNegativeButton(mActivity.getString(R.string.i_want_to_keep), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    /**
     * 网盘空间不足弹窗
     */
    public void uploadLocalPhotoFailDialog() {
        // Shown when cloud storage is full; neither button triggers any further action here.
        new IosStyleDialog(mActivity).builder().setTitle("")
                .setMsg(mActivity.getString(R.string.cloud_out_of_memory_upload_failed))
                .setPositiveButton(mActivity.getString(R.string.now_expand_capacity), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setNegativeButton(mActivity.getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    /**
     * Branches on requestCode alone. 166 uploads the returned paths unless the list is null. 188,
     * the value addLocalFileDialog passes for photos, also returns on an empty list, logs each
     * file's size, and stores the paths in selLocalPhotoPathList before uploading.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 166:
                ArrayList<String> selLocalPhotoPathList = YqlIntentUtils.convertPhotoSelectorResult(data);
                if (selLocalPhotoPathList == null) {
                    return;
                }
                mActivity.getViewModel().uploadMultiFile(mActivity, selLocalPhotoPathList, true, mActivity.getViewData().type, mActivity.getViewData().albumId, mActivity.getViewData().choosePhotoOrVideo);
                break;
            case 188:
                ArrayList<String> list = YqlIntentUtils.convertPhotoSelectorResult(data);
                if (list == null || list.size() == 0) {
                    return;
                }
                Logger.d("onActivityResult", "list size" + list.size());
                for (String path : list) {
                    Logger.d("onActivityResult path", "path" + path);
                    File myFile = new File(path);
                    Logger.d("onActivityResult myFile size", "myFile" + myFile.length());
                    String myFilesize = FormatUtils.formatFileSize(myFile.length());

                    Logger.d("onActivityResult myFile 转化后的大小", "myFile" + String.format("%s: %s", mActivity.getString(R.string.file_size), myFilesize));
                }
                // Saved on the shared view data before the upload starts.
                mActivity.getViewData().selLocalPhotoPathList = list;
                uploadPhoto(list);
                break;
        }
    }

    /**
     * Same upload call as the 166 branch, using the type, album id and photo-or-video flag held in
     * view data.
     */
    private void uploadPhoto(ArrayList<String> list) {
        mActivity.getViewModel().uploadMultiFile(mActivity, list, true, mActivity.getViewData().type, mActivity.getViewData().albumId, mActivity.getViewData().choosePhotoOrVideo);
    }

}
