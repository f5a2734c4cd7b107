/*
 * Shows one sent or received file item: its title, sender, time, summary, main file name, a list
 * of attached files and a list of messages. The view model, the event processor and the shared
 * view data are created with this activity, and the model and processor reach its adapters and
 * state through the public getters. initView binds both adapters to lists owned by the view data,
 * starts the view model and re-queries the details at a fixed interval for as long as the activity
 * lives. refreshAllView copies the view data into the widgets and switches the toolbar icons
 * between two modes.
 */
package com.sellevo.signedblock.activity.file_send_receive;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.xuexiang.rxutil2.lifecycle.RxLifecycle;
import com.xuexiang.rxutil2.rxjava.RxJavaUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.file_send_receive.PreviewFileActivity;
import com.sellevo.signedblock.activity.task.VideoPreviewActivity;
import com.sellevo.signedblock.adapter.file_send_receive.AttachedFileListAdapter;
import com.sellevo.signedblock.adapter.file_send_receive.FileSendReceiveMessageListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.file_send_receive.FileSendReceiveDetailResult;
import com.sellevo.signedblock.dialog.AddTaskInstructionCommentsDialog;
import com.sellevo.signedblock.event_processor.file_send_receive.FileSendReceiveDetailsEventProcessor;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.file_send_receive.FileSendReceiveDetailsViewData;
import com.sellevo.signedblock.view_model.file_send_receive.FileSendReceiveDetailsViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class FileSendReceiveDetailsActivity extends BaseActivity {

    private static final String TAG = "FileSendReceiveDetailsActivity";
    @BindView(R.id.ll_parent_layout)
    LinearLayout llParentLayout;
    @BindView(R.id.tv_conference_start_sender)
    TextView tvConferenceStartSender;
    @BindView(R.id.tv_conference_form_time)
    TextView tvConferenceFormTime;
    @BindView(R.id.tv_conference_description)
    TextView tvConferenceDescription;
    @BindView(R.id.tv_the_master_file_name)
    TextView tvTheMasterFileName;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_unviewed_list)
    LinearLayout llUnviewedList;
    @BindView(R.id.recyclerView_attached_file)
    RecyclerView mRcyclerViewAttachedFile;
    @BindView(R.id.ll_conference_start_sender)
    LinearLayout llConferenceStartSender;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.cl_layout)
    ConstraintLayout clLayout;
    private FileSendReceiveMessageListAdapter mMessageAdapter;
    private AttachedFileListAdapter mAttachedFileAdapter;
    /**
     * Built during field initialization, before onCreate, so its constructor gets an activity
     * whose views are not bound yet.
     */
    private FileSendReceiveDetailsViewModel mViewModel = new FileSendReceiveDetailsViewModel(this);
    private FileSendReceiveDetailsEventProcessor mProcessor = new FileSendReceiveDetailsEventProcessor(this);
    /**
     * Single instance shared by the activity, the adapters and refreshAllView; the view model is
     * expected to fill it before a refresh.
     */
    private FileSendReceiveDetailsViewData mViewData = new FileSendReceiveDetailsViewData();


    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(clLayout).statusBarDarkFont(true).init();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The adapter is given the view data's message list itself, so the adapter and the view
        // data work on the same list object.
        mMessageAdapter = new FileSendReceiveMessageListAdapter(mViewData.messageContents);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mMessageAdapter.bindToRecyclerView(mRecyclerView);

        mAttachedFileAdapter = new AttachedFileListAdapter(mViewData.annexFiles);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        mRcyclerViewAttachedFile.setLayoutManager(linearLayoutManager2);
        mAttachedFileAdapter.bindToRecyclerView(mRcyclerViewAttachedFile);
        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager can serve
        // only one RecyclerView.
        setViewAnimator(llParentLayout);
        // Runs only after both adapters exist, because refreshAllView dereferences them and would
        // fail if called before this point.
        mViewModel.init();

        /* 定时轮询刷新详情 */
        RxJavaUtils.polling(5L).compose(RxLifecycle.with(this).bindToLifecycle()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                mViewModel.viewConferences();
                Logger.d(TAG, "viewConferences polling");
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // The handler chooses a viewer by the file name's ending, checked in this order: .pdf,
        // .mp4, then .jpeg/.png/.jpg, and anything else falls through. The checks are
        // case-sensitive, so "A.PDF" goes to the last branch.
        mAttachedFileAdapter.setOnItemClickListener((adapter, view, position) -> {
            FileSendReceiveDetailResult.AnnexFilesBean item = (FileSendReceiveDetailResult.AnnexFilesBean) adapter.getItem(position);

            if (item.getFileName().endsWith(".pdf")) {
                // Every PDF is downloaded to the same cache name, so opening a second attachment
                // overwrites the first one's local copy.
                String diskCacheFile = DiskUtils.getDiskCacheFile(mActivity, "attached_file.pdf");
                FileDownloadUtil.getInstance().startDownLoadFileSingle(YqlUtils.getRealUrl(item.getFileUrl()),
                        diskCacheFile,
                        new FileDownloadUtil.SimpleDownloadListener() {
                            @Override
                            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                                super.taskEnd(task, cause, realCause);
                                // Only COMPLETED opens the viewer. Any other end cause, such as an
                                // error or a cancel, shows the download-failed toast instead.
                                switch (cause) {
                                    case COMPLETED: {
                                        // The viewer gets the local cached path for display, and
                                        // also the remote URL and the file name.
                                        YqlIntentUtils.startBrowsePdfAndDumpEmailActivity(mActivity, diskCacheFile, item.getFileUrl(), item.getFileName(), item.getFileName(),
                                                0x53);
                                    }
                                    break;
                                    default:
                                        Toaster.showShort(R.string.download_pdf_file_error);
                                        break;
                                }
                            }
                        });
            } else if (item.getFileName().endsWith(".mp4")) {
                // The same resolved URL is passed as both the "VideoUrl" and "PictureUrl" extras.
                ActivityStartManager.startActivity(
                        mActivity,
                        VideoPreviewActivity.class, "VideoUrl",
                        YqlUtils.getRealUrl(item.getFileUrl()), "PictureUrl", YqlUtils.getRealUrl(item.getFileUrl()));
            } else if (item.getFileName().endsWith(".jpeg") || item.getFileName().endsWith(".png") || item.getFileName().endsWith(".jpg")) {
                // A one-item list, so the preview starts at index 0 and has nothing to page
                // through.
                List<String> picList = new ArrayList<>();
                picList.add(YqlUtils.getRealUrl(item.getFileUrl()));
                ImagePreview.getInstance()
                        // 上下文
                        .setContext(mActivity)
                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(0)
                        // 图片的路径：网络地址(url)或本地路径(path)
                        .setImageList(picList)
                        .setShowBottomLayout(false)
                        // 开始预览
                        .start();
            } else {
                Logger.d("PreviewFileActivity", "loadUrl=========" + YqlUtils.getRealUrl(item.getFileUrl()));
                // Unlike the other branches, this one passes the URL exactly as stored, while the
                // log line above prints the getRealUrl form.
                ActivityStartManager.startActivity(
                        mActivity,
                        PreviewFileActivity.class, "url",
                        item.getFileUrl(), "fileName", item.getFileName());
            }

        });
    }

    /**
     * All five ids end up in the processor with the clicked View, so it alone tells the buttons
     * apart.
     */
    @OnClick({R.id.img_back, R.id.btn_forward, R.id.tv_the_master_file_name, R.id.btn_leave_the_message, R.id.ll_unviewed_list})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    /**
     * Accessors used by collaborators holding this activity, and also by refreshAllView itself.
     */
    public AttachedFileListAdapter getAAdapter() {
        return mAttachedFileAdapter;
    }

    public FileSendReceiveMessageListAdapter getMAdapter() {
        return mMessageAdapter;
    }

    public FileSendReceiveDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public FileSendReceiveDetailsEventProcessor getProcessor() {
        return mProcessor;
    }

    public FileSendReceiveDetailsViewData getViewData() {
        return mViewData;
    }

    /**
     * Can run many times, since the polling keeps reloading the details. Each call resets the
     * texts, re-chooses the icon mode and replaces the icon click listeners, so the old listeners
     * are dropped and do not add up.
     */
    public void refreshAllView() {
        tvTitle.setText(mViewData.mTitle);
        tvConferenceStartSender.setText(mViewData.sendUser);
        tvConferenceFormTime.setText(mViewData.createTime);
        tvConferenceDescription.setText(mViewData.summary);
        tvTheMasterFileName.setText(mViewData.masterFileName);
        // When isChange is set, the unviewed list is shown, the sender row is hidden and the right
        // icon opens the feedback list for postId. Otherwise, the left icon opens that list and
        // the right icon opens a comment dialog.
        if (mViewData.isChange) {
            llUnviewedList.setVisibility(View.VISIBLE);
            llConferenceStartSender.setVisibility(View.GONE);
            imgRight.setImageDrawable(getDrawable(R.mipmap.look_post_list));
            imgRight.setOnClickListener(v -> {
                ActivityStartManager.startActivity(mActivity,
                        PostFeedbackListActivity.class, "postId", mViewData.postId);
            });
        } else {
            llUnviewedList.setVisibility(View.GONE);
            imgLeft.setVisibility(View.VISIBLE);
            imgLeft.setOnClickListener(v -> {
                ActivityStartManager.startActivity(mActivity,
                        PostFeedbackListActivity.class, "postId", mViewData.postId);
            });

            imgRight.setImageDrawable(getDrawable(R.mipmap.edit_post));
            imgRight.setOnClickListener(v -> {
                new AddTaskInstructionCommentsDialog(mActivity, "提交反馈", s -> {
                    // Blank or empty input is dropped without calling the view model, so no empty
                    // feedback is submitted.
                    if (CommonUtils.isEmpty(s)) {
                        return;
                    }
                    mViewModel.addPostFeedBack(s);
                }).showDialog();
            });
        }

        // Each list gets its own empty-state text and image, then is refilled from the view data
        // using the view data's page size.
        AdapterUtils.setEmptyViewListLayoutNew(this, getAAdapter(), 1, R.string.no_attached_file, R.mipmap.empty_list);
        AdapterUtils.refreshData(getAAdapter(), getViewData().annexFiles, getViewData().mPageSize, 1);

        AdapterUtils.setEmptyViewListLayoutNew(this, getMAdapter(), 1, R.string.no_leave_message, R.mipmap.empty_list);
        AdapterUtils.refreshData(getMAdapter(), getViewData().messageContents, getViewData().mPageSize, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler, once the base class
        // onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_issued_document_details;
    }
}
