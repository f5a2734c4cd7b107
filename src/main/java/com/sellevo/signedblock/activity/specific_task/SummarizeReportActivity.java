/*
 * Drives a screen for writing or viewing a task's summary report: a handling result, a
 * return-visit status and date, satisfied/solved flags, and grids of photos and videos. The
 * activity, its view model and its event processor share one SummarizeReportViewData, and
 * refreshAllView copies that data into the views. Files already on the task and media picked on
 * the device sit in the same display lists. Server entries are marked with fileOriginType 0, and
 * item clicks send origin type 1 to local preview. Tapping the finish action copies the text
 * fields into the view data and passes only the local file paths to the view model for upload and
 * commit.
 */
package com.sellevo.signedblock.activity.specific_task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.bean.ImageInfo;

import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.suke.widget.SwitchButton;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.task.VideoPreviewActivity;
import com.sellevo.signedblock.adapter.task.DetailedWorkReportPhotoListAdapter;
import com.sellevo.signedblock.adapter.task.DetailedWorkReportVideoListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.bean.result.WorkReportDetailChildFileResult;
import com.sellevo.signedblock.event_processor.specific_task.SummarizeReportEventProcessor;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.PictureVideoUtil;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.specific_task.SummarizeReportViewData;
import com.sellevo.signedblock.view_model.specific_task.SummarizeReportViewModel;

import java.util.ArrayList;
import java.util.List;

public class SummarizeReportActivity extends BaseActivity {

    @BindView(R.id.et_handling_result)
    EditText etHandlingResult;
    @BindView(R.id.et_visit_state)
    EditText etVisitState;
    @BindView(R.id.tv_visit_time)
    TextView tvVisitTime;
    @BindView(R.id.cl_visit_time)
    ConstraintLayout clVisitTime;
    @BindView(R.id.iv_is_satisfaction_true)
    ImageView ivIsSatisfactionTrue;
    @BindView(R.id.iv_is_satisfaction_false)
    ImageView ivIsSatisfactionFalse;
    @BindView(R.id.tv_is_satisfaction_true)
    TextView tvIsSatisfactionTrue;
    @BindView(R.id.tv_is_satisfaction_false)
    TextView tvIsSatisfactionFalse;
    @BindView(R.id.iv_is_solve_true)
    ImageView ivIsSolveTrue;
    @BindView(R.id.iv_is_solve_false)
    ImageView ivIsSolveFalse;
    @BindView(R.id.tv_is_solve_true)
    TextView tvIsSolveTrue;
    @BindView(R.id.tv_is_solve_false)
    TextView tvIsSolveFalse;
    @BindView(R.id.mRecyclerViewPhoto)
    RecyclerView mRecyclerViewPhoto;
    @BindView(R.id.mRecyclerViewVideo)
    RecyclerView mRecyclerViewVideo;
    @BindView(R.id.switch_button_is_solve)
    SwitchButton switchButtonIsSolve;
    @BindView(R.id.switch_button_is_satisfaction)
    SwitchButton switchButtonIsSatisfaction;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;

    /**
     * These three are field initializers, so they are created during construction with this
     * activity, before initView, initData or initEvent run.
     */
    private SummarizeReportViewModel mViewModel = new SummarizeReportViewModel(this);
    private SummarizeReportEventProcessor mProcessor = new SummarizeReportEventProcessor(this);
    private SummarizeReportViewData mViewData = new SummarizeReportViewData();

    private DetailedWorkReportPhotoListAdapter mPhotoAdapter;
    /**
     * Display list for the photo grid. It holds server photos built in getUserTaskFilesList and
     * also beans picked on the device.
     */
    private List<PhotoShowListBean> mPhotoList = new ArrayList<>();
    /**
     * Local paths of picked photos. This is the only photo input handed to the upload call in the
     * finish handler.
     */
    private List<String> selLocalPathPhotoList = new ArrayList<>();

    private DetailedWorkReportVideoListAdapter mVideoAdapter;
    private List<PhotoShowListBean> mVideoList = new ArrayList<>();
    private List<String> selLocalPathVideoList = new ArrayList<>();
    private String taskDesc = null;
    /**
     * LocalMedia entries for picked photos and videos, passed to PictureVideoUtil when a local
     * item is tapped.
     */
    private ArrayList<LocalMedia> photoLocalMediaList = new ArrayList<>();
    private ArrayList<LocalMedia> videoLocalMediaList = new ArrayList<>();
    /**
     * Viewer entries built only from server photos and passed to the processor's picture viewer.
     */
    private List<ImageInfo> mPhotoInfoList = new ArrayList<>();
    private List<ImageInfo> mVideoInfoList = new ArrayList<>();
    private String TAG = "SummarizeReportActivity";

    @Override
    protected int getLayout() {
        return R.layout.activity_summarize_report;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("总结汇报");
        mBaseTvMore.setText(mActivity.getString(R.string.channelEditFinish));
        mBaseTvMore.setTextSize(15);
        mBaseTvMore.setTextColor(getColor(R.color.c_0B3082));

        issueThePhotoListAdapter();
        issueTheVideoListAdapter();

    }


    private void issueThePhotoListAdapter() {
        // Four-column vertical grid. The video grid below uses the same layout.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(SummarizeReportActivity.this, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        this.mRecyclerViewPhoto.setLayoutManager(gridLayoutManager);
        mPhotoAdapter = new DetailedWorkReportPhotoListAdapter(SummarizeReportActivity.this, mPhotoList);
        mRecyclerViewPhoto.setAdapter(mPhotoAdapter);

        mPhotoAdapter.setAddDataListener(v -> {
            // When the view data marks the report as not revisable, the add tile only shows a
            // toast.
            if(mViewData.isRevisability){
                // Request code 188 is the photo case handled in onActivityResult. The maximum
                // selection count comes from an integer resource.
                YqlIntentUtils.startPhotoSelector(mActivity, mActivity.getResources().getInteger(R.integer.select_photo_album_max_count), 188);
            }else{
                toast("查看汇报状态下不能添加图片或视频");
            }
        });

        mPhotoAdapter.setOnClickListenerRemove(v -> {
            // The adapter position is read from the view's tag. Removing item 2, for example,
            // drops index 2 from the display list, the LocalMedia list and the upload path list in
            // one step.
            int index = (int) v.getTag(R.id.position);
            mPhotoList.remove(index);
            photoLocalMediaList.remove(index);
            selLocalPathPhotoList.remove(index);
            mPhotoAdapter.notifyDataSetChanged();
        });

        mPhotoAdapter.setOnItemClickListener(v -> {
            int photoIndex = (int) v.getTag(R.id.position);
            // Origin 0 opens the server-photo viewer and origin 1 opens local preview. Any other
            // value does nothing.
            switch (mPhotoList.get(photoIndex).getFileOriginType()){
                case 0:
                    // The tapped grid index is reused as the start index into the viewer list.
                    mProcessor.viewPictureDetails(mPhotoInfoList, photoIndex);
                    break;
                case 1:
                    PictureVideoUtil.externalPictureVideo(mActivity,photoIndex,photoLocalMediaList);
                    break;
            }
        });
    }

    private void issueTheVideoListAdapter() {
        GridLayoutManager g2 = new GridLayoutManager(SummarizeReportActivity.this, 4);
        g2.setOrientation(GridLayoutManager.VERTICAL);
        this.mRecyclerViewVideo.setLayoutManager(g2);
        mVideoAdapter = new DetailedWorkReportVideoListAdapter(SummarizeReportActivity.this, mVideoList);
        mRecyclerViewVideo.setAdapter(mVideoAdapter);

        // Same gating as the photo grid: adding videos is allowed only while the report is
        // revisable.
        mVideoAdapter.setAddDataListener(v -> {
            if(mViewData.isRevisability){
                YqlIntentUtils.startVideoSelector(mActivity, mActivity.getResources().getInteger(R.integer.select_photo_max_count), 1000000);
            }else{
                toast("查看汇报状态下不能添加图片或视频");
            }

        });

        // Removes the same index from all three video lists, mirroring the photo remove handler.
        mVideoAdapter.setOnClickListenerRemove(v -> {
            int index = (int) v.getTag(R.id.position);
            mVideoList.remove(index);
            videoLocalMediaList.remove(index);
            selLocalPathVideoList.remove(index);
            mVideoAdapter.notifyDataSetChanged();
        });

        mVideoAdapter.setOnItemClickListener(v -> {
            int videoIndex = (int) v.getTag(R.id.position);
            switch (mVideoList.get(videoIndex).getFileOriginType()){
                case 0:
                    // A server video opens VideoPreviewActivity, with its URL and cover passed as
                    // the "VideoUrl" and "PictureUrl" extras.
                    ActivityStartManager.startActivity(mActivity, VideoPreviewActivity.class, "VideoUrl", mVideoList.get(videoIndex).getPhotoUrl(), "PictureUrl", mVideoList.get(videoIndex).getCoverPicture());
                    break;
                case 1:
                    PictureVideoUtil.externalPictureVideo(mActivity,videoIndex,videoLocalMediaList);
                    break;
            }
        });
    }

    /**
     * These getters trim their text, so "  done " is read as "done", and input made only of spaces
     * fails the empty check in the finish handler.
     */
    public String getHandlingResultContent(){
        return etHandlingResult.getText().toString().trim();
    }

    public String getVisitStateContent(){
        return etVisitState.getText().toString().trim();
    }
    public String getVisitTimeContent(){
        return tvVisitTime.getText().toString().trim();
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {

        // The typed values are stored in the view data before validation, so the view data holds
        // them even when submission stops at the check below.
        mBaseTvMore.setOnClickListener(v -> {
            mViewData.mTaskOverDesc = getHandlingResultContent();
            mViewData.mReturnVisitStatus = getVisitStateContent();
            mViewData.mReturnVisitTime = getVisitTimeContent();

            // Only the handling result is required. Visit status and visit time may be blank.
            if(CommonUtils.isEmpty(mViewData.mTaskOverDesc)){
                Toaster.showLong("请输入处理结果！");
                return;
            }

            // Only newly picked local files are uploaded. Files already on the task are not in
            // these path lists.
            mViewModel.uploadMultiFileSpecificTaskCommit(this, true, selLocalPathPhotoList, selLocalPathVideoList);
        });

        // Each switch maps its checked state to 1 or 0 in the view data. The values the switches
        // send are the only way these flags change in this activity.
        switchButtonIsSatisfaction.setOnCheckedChangeListener((view, isChecked) -> {
            if(isChecked){
                mViewData.isSatisfaction = 1;
            }else {
                mViewData.isSatisfaction = 0;
            }
        });

        switchButtonIsSolve.setOnCheckedChangeListener((view, isChecked) -> {
            if(isChecked){
                mViewData.isSolve = 1;
            }else {
                mViewData.isSolve = 0;
            }
        });
    }

    public void refreshAllView(){
        // In edit mode the finish action is shown only when showBottomLayout is false. For
        // example, isRevisability true with showBottomLayout true hides it, and read-only mode
        // always hides it.
        if(mViewData.isRevisability){
            mBaseTvMore.setVisibility(mViewData.showBottomLayout?View.GONE:View.VISIBLE);
        }else {
            mBaseTvMore.setVisibility(View.GONE);
        }
        etVisitState.setText(mViewData.mReturnVisitStatus);
        tvVisitTime.setText(mViewData.mReturnVisitTime);

        // In read-only mode the text fields are disabled and the listed views stop taking clicks.
        if(!mViewData.isRevisability){
            etHandlingResult.setEnabled(false);
            etVisitState.setEnabled(false);
            clVisitTime.setClickable(false);
            ivIsSatisfactionTrue.setClickable(false);
            ivIsSolveFalse.setClickable(false);

        }

        // Flags are three-state: 1 checks the "true" icon, 0 checks the "false" icon, and any
        // other value, such as -1, leaves both unchecked.
        if (mViewData.isSatisfaction == 1){
            ivIsSatisfactionTrue.setImageResource(R.mipmap.icon_check);
            ivIsSatisfactionFalse.setImageResource(R.mipmap.icon_uncheck);
        }else if (mViewData.isSatisfaction == 0){
            ivIsSatisfactionTrue.setImageResource(R.mipmap.icon_uncheck);
            ivIsSatisfactionFalse.setImageResource(R.mipmap.icon_check);
        }else {
            ivIsSatisfactionTrue.setImageResource(R.mipmap.icon_uncheck);
            ivIsSatisfactionFalse.setImageResource(R.mipmap.icon_uncheck);
        }

        if (mViewData.isSolve == 1){
            ivIsSolveTrue.setImageResource(R.mipmap.icon_check);
            ivIsSolveFalse.setImageResource(R.mipmap.icon_uncheck);
        }else if (mViewData.isSolve == 0){
            ivIsSolveTrue.setImageResource(R.mipmap.icon_uncheck);
            ivIsSolveFalse.setImageResource(R.mipmap.icon_check);
        }else {
            ivIsSolveTrue.setImageResource(R.mipmap.icon_uncheck);
            ivIsSolveFalse.setImageResource(R.mipmap.icon_uncheck);
        }

        // Rebuilds the photo and video display lists from the view data before the adapters are
        // notified below.
        getUserTaskFilesList();

        // The handling-result field is filled from the view data's taskDesc, not from this
        // activity's own taskDesc field.
        etHandlingResult.setText(mViewData.taskDesc);

        // Both adapters are notified only when CommonUtils.isEmpty does not report the list size
        // as empty.
        if(!CommonUtils.isEmpty(mPhotoList.size()))
            mPhotoAdapter.notifyDataSetChanged();
        if(!CommonUtils.isEmpty(mVideoList.size()))
            mVideoAdapter.notifyDataSetChanged();
    }

    // Splits the task's files into photo (type 1) and video (type 3) lists
    private void getUserTaskFilesList() {
        List<WorkReportDetailChildFileResult> list = mViewData.mUserIds;
        // When the file list is reported empty, the method returns before clearing, so the current
        // grids keep their contents.
        if (CommonUtils.isEmpty(list)) return;

        // The display lists are cleared so that calling refreshAllView again rebuilds them instead
        // of appending duplicates.
        mPhotoList.clear();
        mVideoList.clear();

        for (int j = 0; j < list.size(); j++) {
            switch (list.get(j).getFileType()){
                // File type 0 produces no grid entry. It is only logged.
                case 0:
                    Logger.d("taskDesc","taskDesc ===============" + taskDesc);
                    break;
                case 1:
                    PhotoShowListBean bean = new PhotoShowListBean();
                    // Display URLs pass through getRealUrl, and the cover comes from the face
                    // image.
                    bean.setPhotoUrl(YqlUtils.getRealUrl(list.get(j).getFileUrl()));
                    bean.setCoverPicture(YqlUtils.getRealUrl(list.get(j).getFaceImg()));
                    bean.setPhotoFileId(list.get(j).getFileId());
                    // Origin 0 marks a server file, so tapping it opens the server viewer rather
                    // than local preview.
                    bean.setFileOriginType(0);
                    mPhotoList.add(bean);

                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setFileType(0);
                    imageInfo.setFileOriginType(0);
                    imageInfo.setPhotoFileId(list.get(j).getFileId());
                    imageInfo.setCoverPicture(YqlUtils.getRealUrl(list.get(j).getFileUrl()));
                    // The viewer's original image uses getRealPhotoUrl, while its cover and
                    // thumbnail use getRealUrl on the same file URL.
                    imageInfo.setOriginUrl(YqlUtils.getRealPhotoUrl(list.get(j).getFileUrl()));
                    imageInfo.setThumbnailUrl(YqlUtils.getRealUrl(list.get(j).getFileUrl()));

                    mPhotoInfoList.add(imageInfo);
                    break;
                case 3:
                    PhotoShowListBean bean1 = new PhotoShowListBean();
                    bean1.setPhotoUrl(YqlUtils.getRealUrl(list.get(j).getFileUrl()));
                    bean1.setCoverPicture(YqlUtils.getRealUrl(list.get(j).getFaceImg()));
                    bean1.setPhotoFileId(list.get(j).getFileId());
                    bean1.setFileOriginType(0);
                    mVideoList.add(bean1);

                    ImageInfo imageInfo1 = new ImageInfo();
                    // Video entries get fileType 1, use the face image as cover and original, and
                    // carry the file URL as the video URL.
                    imageInfo1.setFileType(1);
                    imageInfo1.setFileOriginType(0);
                    imageInfo1.setPhotoFileId(list.get(j).getFileId());
                    imageInfo1.setCoverPicture(YqlUtils.getRealUrl(list.get(j).getFaceImg()));
                    imageInfo1.setOriginUrl(YqlUtils.getRealUrl(list.get(j).getFaceImg()));
                    imageInfo1.setVideoUrl(YqlUtils.getRealUrl(list.get(j).getFileUrl()));
                    mVideoInfoList.add(imageInfo1);

                    break;
            }
        }
    }

    public DetailedWorkReportPhotoListAdapter getPhotoAdapter() {
        return mPhotoAdapter;
    }
    public DetailedWorkReportVideoListAdapter getVideoAdapter() {
        return mVideoAdapter;
    }

    public SummarizeReportViewModel getViewModel() {
        return mViewModel;
    }

    public SummarizeReportEventProcessor getProcessor() {
        return mProcessor;
    }

    public SummarizeReportViewData getViewData() {
        return mViewData;
    }

    /**
     * Clicks on the satisfaction, solve and visit-time views, plus two views given by raw numeric
     * ids, are all passed to the processor, which handles them by view.
     */
    @OnClick({R.id.iv_is_satisfaction_true,R.id.tv_is_satisfaction_true, R.id.iv_is_satisfaction_false,R.id.tv_is_satisfaction_false, R.id.iv_is_solve_true,R.id.tv_is_solve_true, R.id.iv_is_solve_false,R.id.tv_is_solve_false, R.id.cl_visit_time,
    2131362161, 2131362084})
    public void onClick(View v){
        mProcessor.onClick(v);
    }

    public ImageView getIvIsSatisfactionTrue() {
        return ivIsSatisfactionTrue;
    }

    public ImageView getIvIsSatisfactionFalse() {
        return ivIsSatisfactionFalse;
    }

    public ImageView getIvIsSolveTrue() {
        return ivIsSolveTrue;
    }

    public ImageView getIvIsSolveFalse() {
        return ivIsSolveFalse;
    }

    public void selectDate() {
        // The picked date is formatted with the resource date pattern and written to both the view
        // data and the label, so getVisitTimeContent later reads the same value.
        ViewUtils.showDateYMdPickerView(mActivity, (date, v) -> {
            getViewData().mReturnVisitTime = DateUtils.format(getString(R.string.format_date_symbol_ymd), date.getTime());
            tvVisitTime.setText(getViewData().mReturnVisitTime);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 166 (videos) and 188 (photos) are handled. Any other code is ignored.
        switch (requestCode) {
            //报告视频
            case 166:
                {
                    // A null or empty conversion, such as a cancelled picker, returns before any
                    // list is touched.
                    ArrayList<PhotoShowListBean> selectPhotoResultList = YqlIntentUtils.convertPhotoSelectorPhotoShowListResult(data);
                    if(selectPhotoResultList == null || selectPhotoResultList.size() == 0){
                        return;
                    }
                    for (PhotoShowListBean bean : selectPhotoResultList) {
                        // Each picked bean's local path is added to the upload list, in the same
                        // order the beans are appended to the display list.
                        selLocalPathVideoList.add(bean.getLocalPath());
                    }
                    mVideoList.addAll(selectPhotoResultList);
                    // The picker's LocalMedia results are also kept, for local preview on tap.
                    ArrayList<LocalMedia> localMediaList = PictureSelector.obtainSelectorList(data);
                    videoLocalMediaList.addAll(localMediaList);
                    mVideoAdapter.notifyDataSetChanged();
                }
                break;
            //报告图片
            case 188:
                {
                    ArrayList<PhotoShowListBean> selectPhotoResultList = YqlIntentUtils.convertPhotoSelectorPhotoShowListResult(data);
                    if(selectPhotoResultList == null || selectPhotoResultList.size() == 0){
                        return;
                    }
                    // The photo case works like the video case. The one difference is that the
                    // adapter is refreshed before the LocalMedia list is read.
                    for (PhotoShowListBean bean : selectPhotoResultList) {
                        selLocalPathPhotoList.add(bean.getLocalPath());
                    }
                    mPhotoList.addAll(selectPhotoResultList);
                    mPhotoAdapter.notifyDataSetChanged();

                    List<LocalMedia> localMediaList = PictureSelector.obtainSelectorList(data);
                    // If no LocalMedia comes back, the method returns here, after the display and
                    // path lists have already been extended.
                    if(localMediaList == null || localMediaList.size() == 0){
                        return;
                    }
                    photoLocalMediaList.addAll(localMediaList);
                    mPhotoAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }
}
