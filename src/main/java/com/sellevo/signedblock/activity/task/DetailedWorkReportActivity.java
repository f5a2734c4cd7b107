/*
 * Shows and edits a work report made of a text description plus photo and video attachments, using
 * the view model, event processor and view data created with the activity. Each of the two
 * four-column grids has a display list paired with a local-path list and a LocalMedia list. These
 * are appended on picker results, removed by the same index, and read by position on tap.
 * viewTaskDetails loads the text and files from the first entry of mViewData.mUserIds. When
 * mViewData.isRevisability is set, the finish button validates the text and starts the upload
 * chosen by mViewData.mClassType.
 */
package com.sellevo.signedblock.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.bean.ImageInfo;

import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.task.DetailedWorkReportPhotoListAdapter;
import com.sellevo.signedblock.adapter.task.DetailedWorkReportVideoListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.bean.task.TaskDetailsBean;
import com.sellevo.signedblock.event_processor.task.DetailedWorkReportEventProcessor;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.PictureVideoUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.task.DetailedWorkReportViewData;
import com.sellevo.signedblock.view_model.task.DetailedWorkReportViewModel;

import java.util.ArrayList;
import java.util.List;

public class DetailedWorkReportActivity extends BaseActivity {

    /**
     * Created as field initialisers with the activity itself, so the view model, processor and
     * view data exist before any lifecycle callback; the getters below expose them.
     */
    private DetailedWorkReportViewModel mViewModel = new DetailedWorkReportViewModel(this);
    private DetailedWorkReportEventProcessor mProcessor = new DetailedWorkReportEventProcessor(this);
    private DetailedWorkReportViewData mViewData = new DetailedWorkReportViewData();

    //图片展示适配器类
    private DetailedWorkReportPhotoListAdapter mPhotoAdapter;
    //图片展示集合
    private List<PhotoShowListBean> mPhotoList = new ArrayList<>();
    //本地图片路径集合
    private List<String> selLocalPathPhotoList = new ArrayList<>();
    //视频展示适配器类
    private DetailedWorkReportVideoListAdapter mVideoAdapter;
    //视频展示集合
    private List<PhotoShowListBean> mVideoList = new ArrayList<>();
    //本地视频路径集合
    private List<String> selLocalPathVideoList = new ArrayList<>();

    @BindView(R.id.et_describe_work_achievements)
    EditText etDescribeWorkAchievements;
    @BindView(R.id.mRecyclerViewPhoto)
    RecyclerView mRecyclerViewPhoto;
    @BindView(R.id.mRecyclerViewVideo)
    RecyclerView mRecyclerViewVideo;

    //工作报告内容
    private String taskDesc = null;

    //图片集合
    private ArrayList<LocalMedia> photoLocalMediaList = new ArrayList<>();
    //视频集合
    private ArrayList<LocalMedia> videoLocalMediaList = new ArrayList<>();
    //查看大图的集合
    private List<ImageInfo> mPhotoInfoList = new ArrayList<>();
    //查看视频的集合
    private List<ImageInfo> mVideoInfoList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_detailed_work_report;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(mActivity.getString(R.string.detailed_work_report));
        mBaseTvMore.setText(mActivity.getString(R.string.channelEditFinish));
        mBaseTvMore.setTextSize(15);
        mBaseTvMore.setTextColor(getColor(R.color.c_0B3082));

        //添加图片适配器
        issueThePhotoListAdapter();

        //添加视频适配器
        issueTheVideoListAdapter();
    }

    /**
     *  添加图片适配器和一些点击事件
     */
    private void issueThePhotoListAdapter() {
        //添加图片适配器
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViewPhoto.setLayoutManager(manager);
        mPhotoAdapter = new DetailedWorkReportPhotoListAdapter(this, mPhotoList);
        mRecyclerViewPhoto.setAdapter(mPhotoAdapter);

        //添加事件
        mPhotoAdapter.setAddDataListener(position -> {
            if(mViewData.isRevisability){
                //启动照片选择器
                YqlIntentUtils.startPhotoSelector(mActivity, mActivity.getResources().getInteger(R.integer.select_photo_album_max_count),188);
            }
        });
        //点击删除图片
        mPhotoAdapter.setOnClickListenerRemove(view -> {
            // The adapter stores each item's position as a view tag under R.id.position; the cast
            // to int assumes that tag was set when the row was bound.
            int position = (int) view.getTag(R.id.position);
            mPhotoList.remove(position);
            photoLocalMediaList.remove(position);
            selLocalPathPhotoList.remove(position);
            // A full refresh is used because removing one item shifts every later position, and
            // the position tags must be rebound.
            mPhotoAdapter.notifyDataSetChanged();
        });

        //点击查看图片
        mPhotoAdapter.setOnItemClickListener(view -> {
            int position = (int) view.getTag(R.id.position);
            // Origin type 0 is set in viewTaskDetails for files loaded from the server; type 1
            // opens photoLocalMediaList at the same position; any other value does nothing.
            switch (mPhotoList.get(position).getFileOriginType()){
                case 0:
                    mProcessor.viewPictureDetails(mPhotoInfoList, position);
                    break;
                case 1:
                    PictureVideoUtil.externalPictureVideo(mActivity, position, photoLocalMediaList);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     *  添加视频适配器和事件
     */
    private void issueTheVideoListAdapter() {
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViewVideo.setLayoutManager(manager);
        mVideoAdapter = new DetailedWorkReportVideoListAdapter(this, mVideoList);
        mRecyclerViewVideo.setAdapter(mVideoAdapter);
        //添加事件
        mVideoAdapter.setAddDataListener(position -> {
            // Video picking follows the same editing rule; video picker results are handled under
            // request code 166 in onActivityResult.
            if(mViewData.isRevisability){
                //启动视频选择器
                YqlIntentUtils.startVideoSelector(mActivity, mActivity.getResources().getInteger(R.integer.select_photo_max_count),1000000);
            }
        });
        //点击删除视频
        mVideoAdapter.setOnClickListenerRemove(view -> {
            // The same index is removed from all three video lists, which keeps them aligned in
            // the way the photo lists are.
            int position = (int) view.getTag(R.id.position);
            mVideoList.remove(position);
            videoLocalMediaList.remove(position);
            selLocalPathVideoList.remove(position);
            mVideoAdapter.notifyDataSetChanged();
        });
        //点击查看视频
        mVideoAdapter.setOnItemClickListener(view -> {
            int position = (int) view.getTag(R.id.position);
            switch (mVideoList.get(position).getFileOriginType()){
                // Server videos open VideoPreviewActivity with the video URL under the key
                // VideoUrl and the cover picture under PictureUrl.
                case 0:
                    //这里是联网视频
                    ActivityStartManager.startActivity(mActivity, VideoPreviewActivity.class, "VideoUrl", mVideoList.get(position).getPhotoUrl(),"PictureUrl",mVideoList.get(position).getCoverPicture());
                    break;
                case 1:
                    PictureVideoUtil.externalPictureVideo(mActivity, position, videoLocalMediaList);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 工作成果描述
     */
    public String getInputContent(){
        // The text is trimmed, so input made only of spaces yields an empty string.
        return etDescribeWorkAchievements.getText().toString().trim();
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // Edit mode is decided from isRevisability as it stands when initEvent runs; this method
        // does not update the field or the finish button if the flag changes later.
        if (mViewData.isRevisability){
            etDescribeWorkAchievements.setEnabled(true);
            mBaseTvMore.setVisibility(View.VISIBLE);
        }else {
            etDescribeWorkAchievements.setEnabled(false);
            mBaseTvMore.setVisibility(View.GONE);
        }

        // Finish trims the description into mAppraiseRemark, stops with a toast while it is empty,
        // and otherwise uploads the local photo and video paths together with it.
        mBaseTvMore.setOnClickListener(v->{
            //获取输入内容
            mViewData.mAppraiseRemark = etDescribeWorkAchievements.getText().toString().trim();
            if (CommonUtils.isEmpty(mViewData.mAppraiseRemark)){
                Toaster.showLong("请输入描述工作成果！");
                return;
            }

            // The name of the calling screen picks the upload call; any other mClassType value
            // leaves the click without an upload.
            switch (getViewData().mClassType){
                case "SpecificTaskListDetailActivity":
                    //传多张附件和文本描述
                    mViewModel.uploadMultiFileSpecificTaskCommit(this,true,selLocalPathPhotoList,selLocalPathVideoList);
                    break;
                case "TaskDetailsActivity":
                    //传多张附件和文本描述
                    mViewModel.uploadMultiFile(this,true,selLocalPathPhotoList,selLocalPathVideoList);
                    break;
            }
        });
    }

    /**
     * 查看工作成果返回给信息
     */
    public void viewTaskDetails() {
        // An empty user list only logs and returns; otherwise only the first entry's files are
        // shown.
        if (CommonUtils.isEmpty(mViewData.mUserIds)){
            Logger.d(TAG, "viewTaskDetails");
            return;
        }
        //查看工作成果返回给信息
        List<TaskDetailsBean.UserTaskFiles> userTaskFiles = mViewData.mUserIds.get(0).getUserTaskFiles();
        // The grid and LocalMedia lists are cleared before refilling, so calling this again does
        // not duplicate the grid items.
        mPhotoList.clear();
        mVideoList.clear();
        photoLocalMediaList.clear();
        videoLocalMediaList.clear();
        for (int i = 0; i < userTaskFiles.size(); i++) {
            // File type 0 carries the description text in its URL field, 1 is a photo and 3 is a
            // video; other types are skipped. If there are several type-0 entries, the last one
            // wins.
            switch (userTaskFiles.get(i).getFileType()){
                case 0:
                    //0、文本内容
                    taskDesc = userTaskFiles.get(i).getFileUrl();
                    break;
                case 1:
                    //1、图片
                    PhotoShowListBean photoShowListBean = new PhotoShowListBean();
                    photoShowListBean.setPhotoUrl(YqlUtils.getRealUrl(userTaskFiles.get(i).getFileUrl()));
                    photoShowListBean.setCoverPicture(YqlUtils.getRealUrl(userTaskFiles.get(i).getFaceImg()));
                    photoShowListBean.setPhotoFileId(userTaskFiles.get(i).getFileId());
                    photoShowListBean.setFileOriginType(0);
                    mPhotoList.add(photoShowListBean);

                    // 图片查看图片所用
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setFileType(0);
                    imageInfo.setFileOriginType(0);
                    imageInfo.setPhotoFileId(userTaskFiles.get(i).getFileId());
                    imageInfo.setCoverPicture(YqlUtils.getRealUrl(userTaskFiles.get(i).getFaceImg()));
                    // The viewer's original image goes through getRealPhotoUrl, while the grid
                    // item built above uses getRealUrl for the same file URL.
                    imageInfo.setOriginUrl(YqlUtils.getRealPhotoUrl(userTaskFiles.get(i).getFileUrl()));
                    imageInfo.setThumbnailUrl(YqlUtils.getRealUrl(userTaskFiles.get(i).getFaceImg()));
                    //大图查看添加集合
                    mPhotoInfoList.add(imageInfo);
                    break;
                case 3:
                    //3、视频
                    photoShowListBean = new PhotoShowListBean();
                    photoShowListBean.setPhotoUrl(YqlUtils.getRealUrl(userTaskFiles.get(i).getFileUrl()));
                    photoShowListBean.setCoverPicture(YqlUtils.getRealUrl(userTaskFiles.get(i).getFaceImg()));
                    photoShowListBean.setPhotoFileId(userTaskFiles.get(i).getFileId());
                    photoShowListBean.setFileOriginType(0);
                    mVideoList.add(photoShowListBean);

                    // 视频查看图片所用
                    imageInfo = new ImageInfo();
                    imageInfo.setFileType(1);
                    imageInfo.setFileOriginType(0);
                    imageInfo.setPhotoFileId(userTaskFiles.get(i).getFileId());
                    imageInfo.setCoverPicture(YqlUtils.getRealUrl(userTaskFiles.get(i).getFaceImg()));
                    // For a video, the viewer's original image is the cover picture, and the
                    // playable address goes into videoUrl.
                    imageInfo.setOriginUrl(YqlUtils.getRealUrl(userTaskFiles.get(i).getFaceImg()));
                    imageInfo.setVideoUrl(YqlUtils.getRealUrl(userTaskFiles.get(i).getFileUrl()));
                    mVideoInfoList.add(imageInfo);
                    break;
                default:
                    break;
            }

        }

        etDescribeWorkAchievements.setText(taskDesc);

        //判断集合长度
        if (!CommonUtils.isEmpty(mPhotoList.size())) {
            mPhotoAdapter.notifyDataSetChanged();
        }

        //判断集合长度
        if (!CommonUtils.isEmpty(mVideoList.size())){
            mVideoAdapter.notifyDataSetChanged();
        }
    }

    public DetailedWorkReportPhotoListAdapter getPhotoAdapter() {
        return mPhotoAdapter;
    }

    public DetailedWorkReportVideoListAdapter getVideoAdapter() {
        return mVideoAdapter;
    }

    public DetailedWorkReportViewModel getViewModel() {
        return mViewModel;
    }

    public DetailedWorkReportEventProcessor getProcessor() {
        return mProcessor;
    }

    //获取业务参数类对象
    public DetailedWorkReportViewData getViewData() {
        return mViewData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, so BaseActivity's own result handling still takes place.
        super.onActivityResult(requestCode, resultCode, data);

        // Results are matched by request code alone, and resultCode is not checked; a pick that
        // returns nothing relies on the empty-list checks below to return early.
        switch (requestCode) {
            //视频选择器
            case 166:
                ArrayList<PhotoShowListBean> videoListBeans = YqlIntentUtils.convertPhotoSelectorPhotoShowListResult(data);

                // A null or empty result returns before any list is touched, so the parallel video
                // lists keep the same length.
                if (videoListBeans == null || videoListBeans.size() == 0) {
                    return;
                }

                // Paths are appended in the same order as the display items, so index i refers to
                // the same video in each list.
                for (PhotoShowListBean videoListBean : videoListBeans) {
                    //获取本地路径
                    selLocalPathVideoList.add(videoListBean.getLocalPath());
                }

                //将选择的视频展示的集合添加到总展示的集合中
                mVideoList.addAll(videoListBeans);

                //视频集合
                videoLocalMediaList.addAll(PictureSelector.obtainSelectorList(data));

                //拿去刷新
                mVideoAdapter.notifyDataSetChanged();
                break;

            //照片选择器
            case 188:
                //将选择的图片展示的集合
                ArrayList<PhotoShowListBean> photoListBeans = YqlIntentUtils.convertPhotoSelectorPhotoShowListResult(data);

                // A null or empty photo result returns before any photo list grows.
                if (photoListBeans == null || photoListBeans.size() == 0) {
                    return;
                }

                for (PhotoShowListBean photoListBean : photoListBeans) {
                    selLocalPathPhotoList.add(photoListBean.getLocalPath());
                }

                //将选择的图片展示的集合添加到总展示的集合中
                mPhotoList.addAll(photoListBeans);

                //拿去刷新
                mPhotoAdapter.notifyDataSetChanged();


                //当图片集合发生改变时，需要重新保存图片集合
                List<LocalMedia> selectorList = PictureSelector.obtainSelectorList(data);

                // Unlike the video branch, the photo branch checks the LocalMedia list on its own;
                // if it is empty, the method returns after the display and path lists have already
                // grown.
                if (selectorList == null || selectorList.size() == 0) {
                    return;
                }

                // Appended last, and then the grid is refreshed again, so the tap handler can open
                // newly picked photos by position.
                photoLocalMediaList.addAll(selectorList);
                //拿去刷新
                mPhotoAdapter.notifyDataSetChanged();
                break;
        }
    }
}
