/*
 * Shows one meeting's details in one of three modes, chosen in initUiView from mViewData flags:
 * editing (isChange true), participant (isAgree equal to "1") or read-only viewer. initView builds
 * the reply list and the attachment list, starts the view model and polls it for replies;
 * initUiView sets labels, field editability and button visibility for the mode; initEvent wires
 * the delete dialog and the attachment tap and remove handlers. The view model and event processor
 * are both constructed with this activity, and the public getters and redraw methods give them the
 * adapters and the shared mViewData. All annotated button and row clicks, and every activity
 * result, are forwarded to the event processor.
 */
package com.sellevo.signedblock.activity.meeting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.xuexiang.rxutil2.lifecycle.RxLifecycle;
import com.xuexiang.rxutil2.rxjava.RxJavaUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.file_send_receive.PreviewFileActivity;
import com.sellevo.signedblock.adapter.meeting.MeetingDetailsFileAdapter;
import com.sellevo.signedblock.adapter.meeting.MeetingReplyContentListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.meeting.BlockchainConferenceDetailsBean;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.event_processor.meeting.BlockchainConferenceDetailsEventProcessor;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.FileUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.meeting.BlockchainConferenceDetailsViewData;
import com.sellevo.signedblock.view_model.meeting.BlockchainConferenceDetailsViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class BlockchainConferenceDetailsActivity extends BaseActivity {
    private static final String TAG = "BlockchainConferenceDetailsActivity";

    @BindView(R.id.cl_parent_layout)
    ConstraintLayout cl_parent_layout;

    @BindView(R.id.et_conference_title)
    EditText etConferenceTitle;

    @BindView(R.id.iv_conference_start_time_right)
    ImageView ivConferenceStartTimeRight;

    @BindView(R.id.tv_conference_start_time)
    TextView tvConferenceStartTime;
    @BindView(R.id.iv_conference_form_right)
    ImageView ivConferenceFormRight;
    @BindView(R.id.tv_conference_form)
    TextView tvConferenceForm;
    @BindView(R.id.et_conference_address)
    EditText etConferenceAddress;
    @BindView(R.id.et_conference_description)
    EditText etConferenceDescription;

    @BindView(R.id.iv_conference_participants_number_right)
    ImageView ivConferenceParticipantsNumberRight;
    @BindView(R.id.tv_conference_participants_number)
    TextView tvConferenceParticipantsNumber;

    @BindView(R.id.mRecyclerViewFile)
    RecyclerView mRecyclerViewFile;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.btn_check_meeting_proposals)
    Button btnCheckMeetingProposals;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.img_add_file)
    ImageView imgAddFile;

    @BindView(R.id.img_delete_all)
    ImageView imgDeleteAll;

    /**
     * Attachment adapter over mViewData.mConferencesFileList; it also receives the isChange flag
     * once, when it is created.
     */
    private MeetingDetailsFileAdapter mFileAdapter;
    /**
     * Reply adapter backed by mViewData.mDatas, so changes to that list appear only after the
     * adapter is notified.
     */
    private MeetingReplyContentListAdapter mAdapter;

    /**
     * Created as a field initializer with this activity, so its constructor runs before onCreate
     * and before any view is bound.
     */
    BlockchainConferenceDetailsViewModel mViewModel = new BlockchainConferenceDetailsViewModel(this);
    private BlockchainConferenceDetailsEventProcessor mProcessor = new BlockchainConferenceDetailsEventProcessor(this);
    /**
     * The one state object shared by this activity, the view model and the event processor; the
     * redraw methods below read only from it.
     */
    BlockchainConferenceDetailsViewData mViewData = new BlockchainConferenceDetailsViewData();
    /**
     * Loaded from shared preferences in initView; only the value 1 swaps the title for the fixed
     * "meeting details" text, and any other value uses the blockchain_conference string.
     */
    private int government = 0;

    @SuppressLint("CheckResult")
    @Override
    protected void initView(Bundle savedInstanceState) {
        // With pan mode the window shifts to keep the focused EditText above the keyboard instead
        // of resizing the ConstraintLayout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        government = SPUtils.getInstance().getInt("government_status");
        mAdapter = new MeetingReplyContentListAdapter(mViewData.mDatas);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter.bindToRecyclerView(mRecyclerView);
        setViewAnimator(cl_parent_layout);
        // mFileAdapter is created here, and initEvent dereferences it when registering listeners,
        // so that hook must run after this one.
        initFileRecyclerView();
        mViewModel.init();
        // Refresh the reply list every 5 seconds while the activity is alive
        RxJavaUtils.polling(5)
                .compose(RxLifecycle.with(this).<Long>bindToLifecycle())
                .subscribe(new Consumer<Long>() {
                    // bindToLifecycle ties the five-second polling stream to this activity, so the
                    // ticks stop with the activity's lifecycle without any explicit disposal.
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Every tick repeats the same call with the fixed arguments 0 and 1.
                        mViewModel.getList(0, 1);
                        Logger.d(TAG, "getList");
                    }
                });
    }

    private void initFileRecyclerView() {
        // The adapter receives the value isChange has at this moment, so setting the flag later
        // does not change what the adapter was given.
        mFileAdapter = new MeetingDetailsFileAdapter(getViewData().mConferencesFileList, mViewData.isChange);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerViewFile.setLayoutManager(manager);
        mRecyclerViewFile.setAdapter(mFileAdapter);
        // Declares that item changes never resize the RecyclerView itself, which lets it skip a
        // full layout pass on each change.
        mRecyclerViewFile.setHasFixedSize(true);
        setRvItemAnimator(mRecyclerViewFile);
    }

    @Override
    protected void initData() {
        initUiView();

    }

    /**
     * Runs from initData and again from viewConferences, so the mode is re-derived after meeting
     * data loads. Example: isChange false and isAgree null gives the viewer branch, with a
     * "confirm" button, read-only fields and the proposals button hidden.
     */
    private void initUiView() {
        if (mViewData.isChange) {
            //修改会议
            mBaseTvTitle.setText(mActivity.getString(R.string.change));
            // Reuses the base title bar's right-hand text as a red "delete meeting" action; its
            // confirmation dialog is built in initEvent.
            mBaseTvMore.setText("删除会议");
            mBaseTvMore.setTextSize(15);
            mBaseTvMore.setTextColor(getColor(R.color.c_ff3b30));
            ivConferenceStartTimeRight.setVisibility(View.VISIBLE);
            ivConferenceFormRight.setVisibility(View.VISIBLE);
            etConferenceTitle.setEnabled(true);
            etConferenceAddress.setEnabled(true);
            etConferenceDescription.setEnabled(true);
            btnSubmit.setText("更新");
            btnCheckMeetingProposals.setText("查看会议提议");
            Logger.d(TAG, "111111111");
        } else {

            // The add-file and delete-all icons are hidden in both non-edit branches, so only edit
            // mode can add or clear attachments.
            imgAddFile.setVisibility(View.GONE);
            imgDeleteAll.setVisibility(View.GONE);
            //查看会议
            if (CommonUtils.isEmpty(mViewData.isAgree) || !mViewData.isAgree.equals("1")) {
                btnSubmit.setText("确认");

                mBaseTvTitle.setText(government == 1 ? "会议详情":getString(R.string.blockchain_conference));
                //非参与者
                mBaseTvMore.setVisibility(View.GONE);
                ivConferenceStartTimeRight.setVisibility(View.GONE);
                ivConferenceFormRight.setVisibility(View.GONE);
                etConferenceTitle.setEnabled(false);
                etConferenceAddress.setEnabled(false);
                etConferenceDescription.setEnabled(false);
                btnCheckMeetingProposals.setVisibility(View.GONE);
                Logger.d(TAG, "3333333333");
            } else {
                //参与者
                btnSubmit.setText("留言");
                mBaseTvTitle.setText(government == 1 ? "会议详情":getString(R.string.blockchain_conference));
                mBaseTvMore.setVisibility(View.GONE);
                ivConferenceStartTimeRight.setVisibility(View.GONE);
                ivConferenceFormRight.setVisibility(View.GONE);
                etConferenceTitle.setEnabled(false);
                etConferenceAddress.setEnabled(false);
                etConferenceDescription.setEnabled(false);
                // The participant branch differs from the viewer branch in two ways: the submit
                // button reads "leave a message", and the proposals button stays visible, labelled
                // for writing a proposal.
                btnCheckMeetingProposals.setVisibility(View.VISIBLE);
                btnCheckMeetingProposals.setText("攥写会议提议");
                Logger.d(TAG, "22222222222");
            }
        }

    }

    @Override
    protected void initEvent() {

        // The listener is set in every mode, but both non-edit branches hide mBaseTvMore, so the
        // delete dialog can only be opened while editing.
        mBaseTvMore.setOnClickListener(view -> {
            IosStyleDialog iosStyleDialog = new IosStyleDialog(mActivity);
            iosStyleDialog.builder()
                    .setTitle("")
                    .setMsg(mActivity.getString(R.string.sure_delete_meeting))
                    .setPositiveButton(mActivity.getString(R.string.affirm), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mViewModel.delConferences(mViewData.id);
                            // finish() runs right after delConferences returns, so the screen
                            // closes as soon as the delete request has been issued.
                            finish();

                        }
                    })
                    .setNegativeButton(mActivity.getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    })
                    .show();
        });
        mFileAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Returns early when the list is null or empty, before get(position) is reached.
            if (getViewData().mConferencesFileList == null || getViewData().mConferencesFileList.size() == 0) {
                return;
            }
            BlockchainConferenceDetailsBean.ConferencesFileBean conferencesFileBean = getViewData().mConferencesFileList.get(position);
            // The file type code picks the viewer: "2" opens PreviewFileActivity with url and
            // fileName extras, "0" and "4" open the image previewer, "3" opens a document, and any
            // other code does nothing.
            switch (conferencesFileBean.getFileType()) {
                case "2":
                    ActivityStartManager.startActivity(mActivity, PreviewFileActivity.class, "url", conferencesFileBean.getFileUrl(), "fileName", conferencesFileBean.getFileName());
                    break;
                case "0":
                case "4":
                    List<String> martinList = new ArrayList<>();
                    // The image URL goes through YqlUtils.getRealUrl, while the "2" branch passes
                    // the stored URL unchanged.
                    martinList.add(YqlUtils.getRealUrl(conferencesFileBean.getFileUrl()));
                    ImagePreview.getInstance()
                            .setContext(mActivity)
                            //设置从第几张开始看（索引从0开始）
                            .setIndex(0)
                            .setImageList(martinList)
                            //设置是否显示底部的保存按钮
                            .setShowBottomLayout(false)
                            //开启预览
                            .start();
                    break;
                case "3":
                    // The suffix check is case-sensitive. A URL ending ".pdf" is downloaded to the
                    // fixed cache name meeting_file.pdf, so each PDF download overwrites the
                    // previous one. A URL ending ".PDF" is not matched and is handed straight to
                    // FileUtil.openFile.
                    if (conferencesFileBean.getFileUrl().endsWith(".pdf")) {
                        String diskCacheFile = DiskUtils.getDiskCacheFile(mActivity, "meeting_file.pdf");
                        FileDownloadUtil.getInstance().startDownLoadFileSingle(YqlUtils.getRealUrl(conferencesFileBean.getFileUrl()), diskCacheFile, new FileDownloadUtil.SimpleDownloadListener() {
                            @Override
                            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause,
                                                @Nullable Exception realCause) {
                                super.taskEnd(task, cause, realCause);
                                // Only a COMPLETED end opens the downloaded file; any other end
                                // cause shows the download error toast instead.
                                switch (cause) {
                                    case COMPLETED:
                                        FileUtil.openFile(mActivity, diskCacheFile, conferencesFileBean.getFileName());
                                        break;
                                    default:
                                        Toaster.showShort(R.string.download_pdf_file_error);
                                        break;
                                }
                            }
                        });

                    } else {
                        FileUtil.openFile(mActivity, conferencesFileBean.getFileUrl(), conferencesFileBean.getFileName());
                    }
                    break;
                default:
                    break;
            }
        });
        mFileAdapter.setOnClickListenerRemove(v -> {
            // The row position is read from the view's tag under R.id.position, which the adapter
            // must have set; the cast unboxes it to int.
            int position = (int) v.getTag(R.id.position);
            String id = getViewData().mConferencesFileList.get(position).getId();
            // mDelFiles is cleared first, so each delete request carries exactly the one id that
            // was tapped.
            getViewData().mDelFiles.clear();
            getViewData().mDelFiles.add(id);

            mViewModel.delConferencesFiles(getViewData().mDelFiles);
            // The list is redrawn right after the request is issued; this handler does not remove
            // the entry from mConferencesFileList itself.
            mFileAdapter.notifyDataSetChanged();
        });
    }

    /**
     * All eight clickable views share this one method, which passes the clicked view unchanged to
     * mProcessor.onClick.
     */
    @OnClick({R.id.btn_check_meeting_proposals, R.id.btn_submit, R.id.img_add_file,
            R.id.img_delete_all, R.id.ll_conference_start_time, R.id.ll_conference_form,
            R.id.ll_conference_participants_number, R.id.ll_confirm_attendance_details})
    public void click(View view) {
        mProcessor.onClick(view);
    }


    public MeetingDetailsFileAdapter getFileAdapter() {
        return mFileAdapter;
    }

    public MeetingReplyContentListAdapter getAdapter() {
        return mAdapter;
    }

    public BlockchainConferenceDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public BlockchainConferenceDetailsEventProcessor getProcessor() {
        return mProcessor;
    }

    public BlockchainConferenceDetailsViewData getViewData() {
        return mViewData;
    }

    /**
     * Redraws only the start time and the meeting form; the participant count is redrawn
     * separately by updateMeetingParticipants.
     */
    public void refreshAllView() {
        updateTime();
        updateMeetingWay();
    }

    /**
     * Copies every loaded field into the views and then calls initUiView, so the mode follows the
     * freshly loaded isChange and isAgree values.
     */
    public void viewConferences() {
        etConferenceTitle.setText(mViewData.mConferenceTitle);
        tvConferenceStartTime.setText(mViewData.mConferenceStartTime);
        // A type of "1" means online, and the address field is hidden; any other value, null
        // included, shows the address field and the offline label.
        if ("1".equals(mViewData.mConferenceType)) {
            //线上
            tvConferenceForm.setText("线上会议");
            etConferenceAddress.setVisibility(View.GONE);

        } else {
            //线下
            tvConferenceForm.setText("线下会议");
            etConferenceAddress.setVisibility(View.VISIBLE);
        }
        etConferenceAddress.setText(mViewData.mConferenceAddress);
        etConferenceDescription.setText(mViewData.mConferenceDescription);
        // The count is shown with the unit character appended; for example, 12 is shown as "12人".
        tvConferenceParticipantsNumber.setText(mViewData.mConferenceParticipantsNumber + "人");
        initUiView();
    }

    public void updateMeetingWay() {
        // A null form shows the please_sel placeholder in grey (c_a9aaad); any other value is
        // shown in dark text (c_333333).
        tvConferenceForm.setText(mViewData.mConferenceForm == null ? getString(R.string.please_sel) : mViewData.mConferenceForm);
        tvConferenceForm.setTextColor(getColor(mViewData.mConferenceForm == null ? R.color.c_a9aaad : R.color.c_333333));
        // Address visibility depends on mConferenceType, not on mConferenceForm, so the two must
        // be kept consistent by whoever sets them.
        if ("1".equals(mViewData.mConferenceType)) {
            etConferenceAddress.setVisibility(View.GONE);
        } else {
            etConferenceAddress.setVisibility(View.VISIBLE);

        }
        etConferenceAddress.setText(mViewData.mConferenceAddress);
    }

    public void updateTime() {
        // Follows the same rule as updateMeetingWay: a null start time shows the grey placeholder.
        tvConferenceStartTime.setText(mViewData.mConferenceStartTime == null ? getString(R.string.please_sel) : mViewData.mConferenceStartTime);
        tvConferenceStartTime.setTextColor(getColor(mViewData.mConferenceStartTime == null ? R.color.c_a9aaad : R.color.c_333333));
    }

    public void updateMeetingParticipants() {
        // Zero counts as "not chosen" and shows the placeholder; for example, 3 is shown as "3人"
        // in dark text.
        tvConferenceParticipantsNumber.setText(mViewData.mConferenceParticipantsNumber == 0 ? getString(R.string.please_sel) : mViewData.mConferenceParticipantsNumber + "人");
        tvConferenceParticipantsNumber.setTextColor(getColor(mViewData.mConferenceParticipantsNumber == 0 ? R.color.c_a9aaad : R.color.c_333333));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, so the base class sees each result before the event processor does.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_blockchain_conference_details;
    }


}
