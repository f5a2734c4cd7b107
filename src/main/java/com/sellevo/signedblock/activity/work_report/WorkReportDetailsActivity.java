/*
 * Shows one work report: header text, three body sections, a five-column photo grid and a vertical
 * attachment list. The constructor creates the view model, event processor and view data. initView
 * builds both adapters over the view data's lists, initData asks the view model to load, and
 * initEvent wires taps. refreshAllView takes a loaded bean, refills the lists, builds the photo
 * preview list, sets the labels and redraws both lists. Tapping a photo opens a full-screen
 * preview; tapping an attachment opens a video player or a web page.
 */
package com.sellevo.signedblock.activity.work_report;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.task.VideoPreviewActivity;
import com.sellevo.signedblock.adapter.work_report.WorkReportDetailsFileAdapter;
import com.sellevo.signedblock.adapter.work_report.WorkReportDetailsPhotoAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.work_report.WorkReportDetailsBean;
import com.sellevo.signedblock.event_processor.work_report.WorkReportDetailsEventProcessor;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.work_report.WorkReportDetailsViewData;
import com.sellevo.signedblock.view_model.work_report.WorkReportDetailsViewModel;
import com.sellevo.signedblock.web.WebViewActivity;

public class WorkReportDetailsActivity extends BaseActivity {
    /**
     * These view fields are assigned from the layout by WorkReportDetailsActivity_ViewBinding and
     * set back to null by its unbind, so they hold views only between those two calls.
     */
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_name_title_time)
    TextView tvNameTitleTime;
    @BindView(R.id.ll_name_title)
    LinearLayout llNameTitle;
    @BindView(R.id.tv_finish_work_today_title)
    TextView tvFinishWorkTodayTitle;
    @BindView(R.id.tv_finish_work_today)
    TextView tvFinishWorkToday;
    @BindView(R.id.ll_finish_work_today)
    LinearLayout llFinishWorkToday;
    @BindView(R.id.tv_unfinished_work_title)
    TextView tvUnfinishedWorkTitle;
    @BindView(R.id.tv_unfinished_work)
    TextView tvUnfinishedWork;
    @BindView(R.id.ll_unfinished_work)
    LinearLayout llUnfinishedWork;
    @BindView(R.id.tv_work_plan_tomorrow_title)
    TextView tvWorkPlanTomorrowTitle;
    @BindView(R.id.tv_work_plan_tomorrow)
    TextView tvWorkPlanTomorrow;
    @BindView(R.id.ll_work_plan_tomorrow)
    LinearLayout llWorkPlanTomorrow;

    @BindView(R.id.mRecyclerViewPhoto)
    RecyclerView mRecyclerViewPhoto;
    @BindView(R.id.ll_upload_photo)
    LinearLayout llUploadPhoto;
    @BindView(R.id.mRecyclerViewFile)
    RecyclerView mRecyclerViewFile;
    @BindView(R.id.ll_upload_file)
    LinearLayout llUploadFile;

    private WorkReportDetailsViewModel mViewModel;
    private WorkReportDetailsPhotoAdapter mPhotoAdapter;
    private WorkReportDetailsFileAdapter mFileAdapter;
    private WorkReportDetailsEventProcessor mProcessor;
    /**
     * Holds the lists the adapters are built on plus the photo preview list; refreshAllView
     * changes these lists in place rather than replacing them.
     */
    private WorkReportDetailsViewData mViewData;

    /**
     * The collaborators are created before onCreate, each given this activity, so they exist by
     * the time initView, initData and initEvent use them.
     */
    public WorkReportDetailsActivity() {
        mViewModel = new WorkReportDetailsViewModel(this);
        mProcessor = new WorkReportDetailsEventProcessor(this);
        mViewData = new WorkReportDetailsViewData();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_work_report_details;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("工作汇报详情");

        // The adapters must exist before initEvent attaches click listeners to them and before
        // refreshAllView notifies them; either would otherwise hit a null field.
        initPhotoRecyclerView();
        initFileRecyclerView();

    }

    /**
     * Picks the section labels from mViewData.mType: 0 gives the today and tomorrow labels, 1 this
     * month and next month, 2 this week and next week. Any other value leaves both labels as they
     * were, and the unfinished-work label is never touched here.
     */
    public void setTitleDayWeekMonth() {
        switch (getViewData().mType) {
            case 0:
                tvFinishWorkTodayTitle.setText("今日完成工作");
                tvWorkPlanTomorrowTitle.setText("明日工作计划");
                break;
            case 1:
                tvFinishWorkTodayTitle.setText("本月完成工作");
                tvWorkPlanTomorrowTitle.setText("下月工作计划");
                break;
            case 2:
                tvFinishWorkTodayTitle.setText("本周完成工作");
                tvWorkPlanTomorrowTitle.setText("下周工作计划");
                break;

        }
    }

    /**
     * A five-column grid; setHasFixedSize tells the RecyclerView that item changes do not alter
     * its own size.
     */
    private void initPhotoRecyclerView() {
        mPhotoAdapter = new WorkReportDetailsPhotoAdapter(getViewData().mImgFiles);
        mPhotoAdapter.setLoadMoreView(new CustomLoadmoreView());
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        mRecyclerViewPhoto.setLayoutManager(layoutManager);
        setHorizontalDivider(mRecyclerViewPhoto, R.color.color_F7F8FA, R.dimen.dp_10);
        mRecyclerViewPhoto.setAdapter(mPhotoAdapter);
        mRecyclerViewPhoto.setHasFixedSize(true);
    }

    /**
     * Attachments use a vertical list built over mAnnexFiles, set up the same way as the photo
     * grid.
     */
    private void initFileRecyclerView() {
        mFileAdapter = new WorkReportDetailsFileAdapter(getViewData().mAnnexFiles);
        mFileAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerViewFile.setLayoutManager(layoutManager);
        mRecyclerViewFile.setAdapter(mFileAdapter);
        mRecyclerViewFile.setHasFixedSize(true);
    }


    @Override
    protected void initData() {
        // Starts the load; nothing is shown until refreshAllView receives a report.
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // The tapped adapter position is used as the index into mPhotoInfoList, so that list must
        // hold its entries in the same order as mImgFiles, which is how refreshAllView builds it.
        mPhotoAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImagePreview.getInstance()
                    .setContext(mActivity)
                    // 设置从第几张开始看（索引从0开始）
                    .setIndex(position)
                    // 设置需要展示的图片
                    .setImageInfoList(mViewData.mPhotoInfoList)
                    .setShowBottomLayout(false)
                    // 开启预览
                    .start();
        });
        mFileAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores taps while no attachments are loaded; get(position) below would otherwise
            // throw.
            if (getViewData().mAnnexFiles == null || getViewData().mAnnexFiles.size() == 0) {
                return;
            }
            WorkReportDetailsBean.WorkReporyAnnexFiles item = mViewData.mAnnexFiles.get(position);
            // Type 0 is treated as a video: the player gets the file URL resolved by getRealUrl
            // under "VideoUrl" and the cover URL as stored under "PictureUrl". Every other type
            // opens the resolved URL in WebViewActivity.
            if (item.getType() == 0) {
                ActivityStartManager.startActivity(mActivity, VideoPreviewActivity.class,
                        "VideoUrl", YqlUtils.getRealUrl(item.getFileUrl()), "PictureUrl", item.getCoverUrl());

            } else {
                WebViewActivity.open(mActivity,YqlUtils.getRealUrl(item.getFileUrl()));
            }
        });
    }

    public WorkReportDetailsPhotoAdapter getPhotoAdapter() {
        return mPhotoAdapter;
    }

    public WorkReportDetailsFileAdapter getFileAdapter() {
        return mFileAdapter;
    }

    public WorkReportDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public WorkReportDetailsEventProcessor getProcessor() {
        return mProcessor;
    }

    public WorkReportDetailsViewData getViewData() {
        return mViewData;
    }


    /**
     * 初始化头部数据
     * @param item
     */
    public void refreshAllView(WorkReportDetailsBean item) {

        // Reads mViewData.mType, so the type must already be in the view data before this call.
        setTitleDayWeekMonth();

        // Lists are cleared and refilled rather than replaced, so the same list objects stay in
        // place. getImgFiles() and getAnnexFiles() must not return null, or addAll throws.
        mViewData.mImgFiles.clear();
        mViewData.mImgFiles.addAll(item.getImgFiles());
        mViewData.mAnnexFiles.clear();
        mViewData.mAnnexFiles.addAll(item.getAnnexFiles());
        // 相册图片
        for (WorkReportDetailsBean.WorkReporyImgFiles photoFile:mViewData.mImgFiles) {
            // Each image becomes one preview entry. The original URL comes from getRealPhotoUrl,
            // and the cover and thumbnail both come from getRealUrl, all of the same file URL.
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setFileType(0);
            imageInfo.setFileOriginType(0);
            imageInfo.setPhotoFileId(photoFile.getFileId());
            imageInfo.setCoverPicture(YqlUtils.getRealUrl(photoFile.getFileUrl()));

            imageInfo.setOriginUrl(YqlUtils.getRealPhotoUrl(photoFile.getFileUrl()));
            // 缩略图
            imageInfo.setThumbnailUrl(YqlUtils.getRealUrl(photoFile.getFileUrl()));
            mViewData.mPhotoInfoList.add(imageInfo);
        }




        // 更新UI 上方文字显示
        tvNameTitle.setText(item.getName()+"的"+item.getTypeText());
        tvNameTitleTime.setText(item.getCreateTime());
        tvFinishWorkToday.setText(item.getThisWork());
        tvUnfinishedWork.setText(item.getNotWork());
        tvWorkPlanTomorrow.setText(item.getNextWork());
        // Both adapters get an empty view with the no-data text and image, for when their list has
        // no items.
        AdapterUtils.setEmptyViewListLayoutNew(this, getPhotoAdapter(), 1, R.string.no_data,R.mipmap.task_empty);
        AdapterUtils.setEmptyViewListLayoutNew(this, getFileAdapter(), 1, R.string.no_data,R.mipmap.task_empty);

        // Redraws both lists after their contents were changed in place.
        getPhotoAdapter().notifyDataSetChanged();
        getFileAdapter().notifyDataSetChanged();

    }



}
