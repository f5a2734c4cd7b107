/*
 * Turns user actions on a photo album screen into view model calls, preview sessions, dialogs and
 * screen starts: pull-to-refresh, paging, item taps, toolbar and bottom-bar clicks, and photo or
 * video picker results. It keeps no state of its own beyond the hosting activity. It reads and
 * writes shared state through the activity's view data: the loaded list, the selection, the album
 * id, the page size and the chosen media kind. Server work goes to the view model: refresh,
 * paging, delete, rename and upload. onClick and onActivityResult are plain public methods, so
 * they run only when the activity passes its events to them. The media kind written to
 * choosePhotoOrVideo in the add-file sheet is read again when the picker result is uploaded, so it
 * must be set before that result arrives.
 */
package com.sellevo.signedblock.event_processor.photo_album;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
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
import com.sellevo.signedblock.activity.photo_album.PhotoShowListActivity;
import com.sellevo.signedblock.adapter.photo_album.PhotoShowListAdapter;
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
import com.sellevo.signedblock.view_data.photo_album.PhotoShowListViewData;
import com.sellevo.signedblock.view_model.photo_album.PhotoShowListViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the adapter's child-click and load-more listener and as the swipe layout's refresh
 * listener, so one object handles list gestures as well as the screen's other buttons.
 */
public class PhotoShowListEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * The only field; the adapter, view data and view model are all fetched through it on each
     * call, so this class never holds a copy of list or selection state.
     */
    private PhotoShowListActivity mActivity;

    public PhotoShowListEventProcessor(PhotoShowListActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onRefresh() {
        // Clears the adapter's list in place and notifies, so old rows disappear at once instead
        // of mixing with the fresh first page.
        PhotoShowListAdapter adapter = mActivity.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        // The empty view is hidden during the reload so the no-data placeholder does not show
        // while page 1 is still loading.
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refreshData(1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PhotoShowListAdapter mAdapter = mActivity.getAdapter();
        // The tapped row is looked up before the switch; only the selector icon uses it directly,
        // while the row tap uses only its file type.
        PhotoShowListBean photoShowListBean = mAdapter.getItem(position);
        int id = view.getId();
        switch (id) {
            case R.id.img_photo_select:
                mActivity.getViewModel().clickSelected(photoShowListBean, position);
                break;
            case R.id.rl_layout:
                // Stores the tapped item's file type in view data so later code can tell whether a
                // photo or a video was opened.
                mActivity.getViewData().clickItemFileType=photoShowListBean.getFileType();//记录点击的item类型
                List<ImageInfo> imageInfoList = new ArrayList<>();
                // Builds a preview entry for every loaded item, not just the tapped one, so the
                // preview can swipe through the whole list; the tapped position is passed on
                // unchanged as the start index, which relies on adapter rows having the same order
                // as mDatas.
                for (PhotoShowListBean photoShowListBean1 : mActivity.getViewData().mDatas) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setFileType(photoShowListBean1.getFileType());
                        imageInfo.setAlbumId(photoShowListBean1.getAlbumId());
                        imageInfo.setPhotoFileId(photoShowListBean1.getPhotoFileId());
                        imageInfo.setCoverPicture(YqlUtils.getRealUrl(photoShowListBean1.getCoverPicture()));
                        // File type 1 is handled as a video; every other type is treated as an
                        // image, with the full-size URL resolved by getRealPhotoUrl and the
                        // thumbnail by getRealUrl.
                        if (photoShowListBean1.getFileType()==1){
                            //视频：封面作为原图，另设视频地址
                            imageInfo.setOriginUrl(YqlUtils.getRealUrl(photoShowListBean1.getCoverPicture()));
                            imageInfo.setVideoUrl(YqlUtils.getRealUrl(photoShowListBean1.getPhotoUrl()));
                        }else {
                            imageInfo.setOriginUrl(YqlUtils.getRealPhotoUrl(photoShowListBean1.getPhotoUrl()));
                            imageInfo.setThumbnailUrl(YqlUtils.getRealUrl(photoShowListBean1.getThumbUrl()));

                              // Logs the same stored path through both URL resolvers, so the two
                              // results can be compared in the log.
                              Logger.d("图片路径 getRealPhotoUrl", YqlUtils.getRealPhotoUrl( photoShowListBean1.getPhotoUrl()));
                              Logger.d("图片路径 getRealUrl", YqlUtils.getRealUrl( photoShowListBean1.getPhotoUrl()));

                        }
                        imageInfoList.add(imageInfo);
                }
                viewPictureDetails(imageInfoList,position);
                break;
            default:
                break;
        }
    }

    /**
     * 查看大图
     *
     * @param photoList
     * @param position 点击的下标
     */
    private void viewPictureDetails(List<ImageInfo> photoList,int position){
        // Starts the preview at the tapped index with the bottom action bar enabled; the list
        // given here is the same photoList that the action callbacks below index into.
        ImagePreview.getInstance()
                .setContext(mActivity)
                .setIndex(position)//点击的下标
                .setImageInfoList(photoList)
                .setShowBottomLayout(true)// 设置底部是否需要显示操作按钮
                .start();
        // A second chain on the same ImagePreview instance registers the action listener after
        // start() has run; each callback receives the preview's current page and uses it as an
        // index into photoList.
        ImagePreview.getInstance()
                .setContext(mActivity)
                .setOnViewActionClickListener(new OnViewActionClickListener() {
                    @Override
                    public void onShare(Activity activity, View localFilePath, int currentPosition) {
                        // Shares the single ImageInfo shown on the current page; the activity
                        // argument is cast to ImagePreviewActivity, so the dialog is tied to the
                        // preview screen.
                        ShareFamilyAlbumDialog shareFamilyAlbumDialog = new ShareFamilyAlbumDialog((ImagePreviewActivity) activity, photoList.get(currentPosition));
                        shareFamilyAlbumDialog.showDialog();
                    }

                    @Override
                    public void onDelete(Activity activity, View v, int currentPosition) {
                        new IosStyleDialog(activity).builder()
                                .setTitle("")
                                .setMsg(activity.getString(R.string.sure_to_delete_this_photo))
                                .setPositiveButton(activity.getString(R.string.affirm),new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Deletes one file by its id using mode 0, unlike the
                                        // bottom-bar delete, which passes mode 1 and no id.
                                        mActivity.getViewModel().deletePhoto(0, photoList.get(currentPosition).getPhotoFileId());
                                    }
                                })
                                .setNegativeButton(activity.getString(R.string.cancel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onMove(Activity activity, View v, int currentPosition) {
                        // A single id is wrapped in a list so the move screen gets the same
                        // imgIdList extra as a batch move; the album id comes from the previewed
                        // item rather than from view data.
                        List<String> imgId = new ArrayList<>();
                        imgId.add(photoList.get(currentPosition).getPhotoFileId());
                        Intent intent = new Intent(mActivity, AddToPersonalAlbumListActivity.class);
                        intent.putExtra("albumId",photoList.get(currentPosition).getAlbumId());
                        // The cast succeeds because imgId was created as an ArrayList just above.
                        intent.putStringArrayListExtra("imgIdList", (ArrayList<String>) imgId);
                        mActivity.startActivity(intent);
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Derives the next page number from how many items are loaded; mPageSize must be non-zero
        // or the integer division throws.
        PhotoShowListViewData data = mActivity.getViewData();
        int size = data.mDatas.size();
        // Example with a page size of 20: 40 loaded items give 40 / 20 + 1 = 3, while 45 loaded
        // items also give 45 / 20 + 1 = 3 because integer division drops the remainder.
        int page = size / data.mPageSize+1;
        mActivity.getViewModel().getList(0, page);
    }

    /**
     * Dispatches clicks from the toolbar and bottom bar by view id; ids not listed are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                //返回键
                mActivity.finish();
                break;
            case R.id.img_more_action:
                //更多
                moreAction();
                break;
            case R.id.img_add_local_photo:
                //添加本地图片
                addLocalFileDialog();
                break;
            case R.id.img_photo_delete:
                //删除照片弹窗
                bottomLayoutDeletePhotomDialog();
                break;
            case R.id.ll_select_all:
                //全选。
                mActivity.getViewModel().clickCheckAll();
                break;
            case R.id.tv_move:
                //移动到。
                List<String> imgId = new ArrayList<>();
                // Collects the file ids of the current selection; when check-all is on, this list
                // is still sent even if it is empty.
                for (PhotoShowListBean photo : mActivity.getViewData().photoSelectedList) {
                    imgId.add(photo.getPhotoFileId());
                }
                // Check-all takes priority over the empty-selection check, so a move starts with
                // isCheckAll set to 1 and the album id even when nothing is individually selected;
                // otherwise the flag is 0 and at least one selected item is needed.
                if (mActivity.isCheckAll()) {
                    Intent intent = new Intent(mActivity, AddToPersonalAlbumListActivity.class);
                    intent.putStringArrayListExtra("imgIdList", (ArrayList<String>) imgId);
                    intent.putExtra("isCheckAll", 1);
                    intent.putExtra("albumId", mActivity.getViewData().albumId);
                    mActivity.startActivity(intent);
                } else if (CommonUtils.isEmpty(mActivity.getViewData().photoSelectedList)) {
                    Toaster.showShort(mActivity.getString(R.string.please_select_file_move_first));
                } else {
                    Intent intent = new Intent(mActivity, AddToPersonalAlbumListActivity.class);
                    intent.putStringArrayListExtra("imgIdList", (ArrayList<String>) imgId);
                    intent.putExtra("isCheckAll", 0);
                    intent.putExtra("albumId", mActivity.getViewData().albumId);
                    mActivity.startActivity(intent);
                }
                break;
            case R.id.tv_share_to_family:
                //分享到家庭相册
                shareToFamily();
                break;
            case R.id.tv_show_hide_bottom_layout:
                // Passes straight to the activity, which redraws its views.
                mActivity.refreshAllView();
                break;
            default:
                break;
        }

    }
    /**
     * 添加本地图片
     */
    public void addLocalFileDialog() {
        // Action sheet offering image or video upload; each item records the media kind in view
        // data before opening its picker.
        new ActionSheetDialog(this.mActivity).builder().setCancelable(false).setCanceledOnTouchOutside(true)
                .addSheetItem(mActivity.getString(R.string.choose_album), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        //选择相册
                        mActivity.getViewData().choosePhotoOrVideo = 0;//上传的是图片
                        // Uses request code 188, which onActivityResult handles by checking,
                        // logging, recording and uploading the chosen paths; the maximum count
                        // comes from an integer resource.
                        YqlIntentUtils.startPhotoSelector(mActivity, mActivity.getResources().getInteger(R.integer.select_photo_album_max_count), 188);
                    }
                }).addSheetItem(mActivity.getString(R.string.choose_video), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                //选择视频
                mActivity.getViewData().choosePhotoOrVideo = 1;//上传的是视频
                YqlIntentUtils.startVideoSelector(mActivity, mActivity.getResources().getInteger(R.integer.select_album_max_video_count), 50000);
            }
        }).show();

    }

    /**
     * 分享到家庭相册
     */
    private void shareToFamily() {
        // In check-all mode the whole loaded list becomes the photoList extra, and every item is
        // checked. A video passes only if both the selected count and the loaded count are at most
        // 1. An image passes only if both counts are at most 15. The first item that fails shows a
        // toast and returns without starting the screen. Example: one image plus one video loaded
        // gives a loaded count of 2, so the video item fails its check.
        if (mActivity.isCheckAll()) {
            Intent intent = new Intent(mActivity, ForwardToTheFamilyAlbumActivity.class);
            // The cast to an ArrayList of Parcelable relies on mDatas being an ArrayList whose
            // beans are Parcelable; the put happens before the checks, and the intent is simply
            // dropped if a check fails.
            intent.putParcelableArrayListExtra("photoList", (ArrayList<? extends Parcelable>) mActivity.getViewData().mDatas);
            for (PhotoShowListBean photoShowListBean : mActivity.getViewData().mDatas) {
                //视频只能单独分享1个，图片最多分享15张
                if (photoShowListBean.getFileType() == 1) {
                    if (mActivity.getViewData().photoSelectedList.size() <= 1 && mActivity.getViewData().mDatas.size() <= 1) {
                        //视频
                        Logger.d("tv_share_to_family 全选状态", "b");
                        // The fileType extra is rewritten on each pass, so the last item in the
                        // list decides its final value; if the loaded list is empty, the loop adds
                        // no fileType and the screen still starts.
                        intent.putExtra("fileType", 1);
                    } else {
                        Logger.d("tv_share_to_family 全选状态", "a");
                        Toaster.showShort(mActivity.getString(R.string.only_pictures_or_videos_can_be_selected));
                        return;
                    }
                } else {
                    if (mActivity.getViewData().photoSelectedList.size() <= 15 && mActivity.getViewData().mDatas.size() <= 15) {
                        //图片
                        Logger.d("tv_share_to_family 全选状态 ", "c");
                        intent.putExtra("fileType", 0);
                    } else {
                        Toaster.showShort(mActivity.getString(R.string.only_pictures_or_videos_can_be_selected));
                        return;
                    }
                }
            }
            mActivity.startActivity(intent);
        } else if (CommonUtils.isEmpty(mActivity.getViewData().photoSelectedList)) {
            Toaster.showShort(mActivity.getString(R.string.please_select_album_to_forward_first));
        } else if (mActivity.getViewData().photoSelectedList.size() > 15) {
            Toaster.showShort(mActivity.getString(R.string.up_to_15_government_pictures_can_be_forwarded_at_a_time));
        } else {
            Intent intent = new Intent(mActivity, ForwardToTheFamilyAlbumActivity.class);
            // Any video in a selection of more than one item stops the share with a toast.
            // Otherwise fileType is taken from the last item visited. Examples: one video gives 1,
            // three images give 0, and an image plus a video is rejected when the video is
            // reached.
            for (PhotoShowListBean photoShowListBean : mActivity.getViewData().photoSelectedList) {
                //视频只能单独分享1个
                if (photoShowListBean.getFileType() == 1) {
                    Logger.d("tv_share_to_family", "d");
                    if (mActivity.getViewData().photoSelectedList.size() > 1) {
                        Toaster.showShort(mActivity.getString(R.string.only_pictures_or_videos_can_be_selected));
                        return;
                    } else {
                        Logger.d("tv_share_to_family", "e");
                        //如果1个视频
                        intent.putExtra("fileType", 1);
                    }
                } else {
                    //图片
                    Logger.d("tv_share_to_family", "f");
                    intent.putExtra("fileType", 0);
                }
            }
            // Only the selected items are sent here, unlike the check-all branch, which sends
            // every loaded item.
            intent.putParcelableArrayListExtra("photoList", (ArrayList<? extends Parcelable>) mActivity.getViewData().photoSelectedList);
            mActivity.startActivity(intent);
        }
    }

    /**
     * 更多操作弹窗
     */
    private void moreAction() {
        // Three-item sheet for album-level actions: rename, change cover and delete album.
        new ActionSheetDialog(mActivity).builder()
                .setCancelable(false).setCanceledOnTouchOutside(true)
                .addSheetItem(mActivity.getString(R.string.rename_album), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        //重命名
                        showRenameAlbumInputDialog();
                    }
                }).addSheetItem(mActivity.getString(R.string.change_album_cover), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                //更改相册封面
                ActivityStartManager.startActivity(mActivity, ChangeAlbumCoverActivity.class, "albumId", mActivity.getViewData().albumId);
            }
        }).addSheetItem(mActivity.getString(R.string.delete_the_photo_album), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                //删除相册
                deletePhotoAlbumDialog();
            }
        }).show();
    }

    /**
     * 删除相册 弹窗
     */
    private void deletePhotoAlbumDialog() {
        new IosStyleDialog(mActivity).builder()
                .setTitle("")
                .setMsg(mActivity.getString(R.string.delete_the_album_and_all_its_contents))
                .setPositiveButton(mActivity.getString(R.string.affirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Asks the view model to delete the whole album with mode 1; this runs
                        // only after the user confirms.
                        mActivity.getViewModel().deletePhotoAlbum(1);
                    }
                })
                .setNegativeButton(mActivity.getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .show();
    }

    /**
     * 底部布局 删除照片 弹窗
     */
    private void bottomLayoutDeletePhotomDialog() {
        // Without check-all and with no selection, nothing is deleted; the toast tells apart an
        // album with nothing loaded from one where the user simply has not selected anything.
        List<PhotoShowListBean> photoSelectedList = mActivity.getViewData().photoSelectedList;
        //如果不是全选，并且选中的集合为空
        if (!mActivity.isCheckAll() && CommonUtils.isEmpty(photoSelectedList)) {
            if (CommonUtils.isEmpty(mActivity.getViewData().mDatas)) {
                //没有可删除的照片
                Toaster.showShort(mActivity.getString(R.string.no_photo_to_delete));
            } else {
                //请先选择文件
                Toaster.showShort(mActivity.getString(R.string.please_select_file_first));

            }
            return;
        }
        int size;
        // The count shown in the prompt is the number of loaded items under check-all, otherwise
        // the number selected; for example, 12 loaded items with check-all give 12, whatever the
        // selection holds.
        if (mActivity.isCheckAll()) {
            size = mActivity.getViewData().mDatas.size();
        } else {
            size = photoSelectedList.size();
        }

        new IosStyleDialog(mActivity).builder()
                .setTitle("")
                .setMsg(mActivity.getString(R.string.is_sure_delete, size))
                .setPositiveButton(mActivity.getString(R.string.affirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes no id with mode 1, so the view model must work out which items to
                        // delete from its own state.
                        mActivity.getViewModel().deletePhoto(1, null);
                    }
                })
                .setNegativeButton(mActivity.getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).show();
    }

    /**
     * 重命名相册名 弹窗
     */
    private void showRenameAlbumInputDialog() {
        // Rename dialog whose confirm button carries the entered name as its tag under R.id.obj;
        // clicks from any other view id do nothing.
        new RenameAlbumInputDialog(mActivity, mActivity.getString(R.string.rename_album), 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.input_name_tv_confirm:
                        String putInName = (String) view.getTag(R.id.obj);
                        mActivity.getViewModel().modifyPhotoAlbum(putInName);
                        break;
                }
            }
        }).showDialog();
    }

    /**
     * 上传本地图片后 提示弹窗
     */
    public void uploadLocalPhotoSuccessDialog(List<String> pathList) {
        // Offered after a successful upload: accepting deletes each local source path one by one,
        // and results from FileUtils.delete are not checked, so a failed deletion is silent.
        new IosStyleDialog(mActivity).builder()
                .setTitle(mActivity.getString(R.string.upload_file_success))
                .setMsg(mActivity.getString(R.string.delete_local_photo))
                .setPositiveButton(mActivity.getString(R.string.accept_suggestions), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (String path : pathList) {
                            FileUtils.delete(path);
                        }
                    }
                })
                .setNegativeButton(mActivity.getString(R.string.i_want_to_keep), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .show();
    }

    public void getFreeSpaceSize(FreeSpaceSizeResult result) {
    }

    /**
     * 空间不足提示弹窗
     */
    public void uploadLocalPhotoFailDialog() {
        // Told to the user when cloud storage is too full for the upload to finish.
        new IosStyleDialog(mActivity).builder()
                .setTitle("")
                .setMsg(mActivity.getString(R.string.cloud_out_of_memory_upload_failed))
                .setPositiveButton(mActivity.getString(R.string.now_expand_capacity), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .setNegativeButton(mActivity.getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so a cancelled picker is handled only by the null or empty
        // checks on the converted path list.
        switch (requestCode) {
            case 166:
                // Results under 166 are uploaded straight away, without the empty-list check,
                // logging or path recording done for 188.
                ArrayList<String> list = YqlIntentUtils.convertPhotoSelectorResult(data);
                if (list == null) {
                    return;
                }
                mActivity.getViewModel().uploadMultiFile(mActivity, list, true, mActivity.getViewData().type, mActivity.getViewData().albumId, mActivity.getViewData().choosePhotoOrVideo);
                break;

            //从相册选择图片后返回
            case 188:
                ArrayList<String> selectPaths = YqlIntentUtils.convertPhotoSelectorResult(data);
                if (selectPaths == null || selectPaths.size() == 0) {
                    return;
                }
                Logger.d("onActivityResult", "list size" + selectPaths.size());
                // Logs each chosen file's path, its raw byte length and a formatted size; nothing
                // is filtered here, and every path goes on to upload.
                for (String path : selectPaths) {
                    Logger.d("onActivityResult path", "path" + path);
                    File myFile = new File(path);
                    Logger.d("onActivityResult myFile size", "myFile" + myFile.length());
                    String myFileSize = FormatUtils.formatFileSize(myFile.length());
                    Logger.d("onActivityResult myFile 转化后的大小", "myFile" + String.format("%s: %s", mActivity.getString(R.string.file_size), myFileSize));
                }
                //记录本次选择的本地图片路径
                mActivity.getViewData().selLocalPhotoPathList = selectPaths;
                // The paths are recorded in view data before upload, so the selection is kept even
                // after this method returns.
                uploadPhoto(selectPaths);
                break;
            default:
                break;
        }
    }

    /**
     * 获取到图片路径后，去上传图片
     *
     * @param selectPaths
     */
    private void uploadPhoto(ArrayList<String> selectPaths) {
        PhotoShowListViewModel viewModel = mActivity.getViewModel();
        // Uses the album id and type from view data and the media kind set when the sheet item was
        // tapped, the same arguments the 166 branch passes.
        viewModel.uploadMultiFile(mActivity, selectPaths, true, mActivity.getViewData().type, mActivity.getViewData().albumId, mActivity.getViewData().choosePhotoOrVideo);
    }
}
