/*
 * Screen for creating a meeting: the user picks an enterprise, start time, meeting way and
 * participants, writes a description and attaches files. Each bound click goes through click to
 * the event processor, and activity results are forwarded to it too. The view model and processor
 * then write choices into InitiateMeetingViewData and call the update methods here, which redraw
 * labels from that data. Choosing an enterprise triggers a permission check, and setButtonStatus
 * enables or blocks the generate button. Attachments are kept as a list of beans plus several
 * path-string lists that must stay in step.
 */
package com.sellevo.signedblock.activity.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.work_report.WorkReportTypeFileAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.work_report.WorkReportUploadFileBean;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.event_processor.meeting.InitiateMeetingEventProcessor;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.FileUtil;
import com.sellevo.signedblock.utils.PictureVideoUtil;
import com.sellevo.signedblock.view_data.meeting.InitiateMeetingViewData;
import com.sellevo.signedblock.view_model.meeting.InitiateMeetingViewModel;

/**
 * <pre>
 *     desc   : 发起会议
 * </pre>
 */
public class InitiateMeetingActivity extends BaseActivity {

    private String TAG = "InitiateMeetingActivity";

    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;

    @BindView(R.id.tv_start_meeting_time)
    TextView tvStartMeetingTime;
    @BindView(R.id.tv_meeting_way)
    TextView tvMeetingWay;
    @BindView(R.id.ll_meeting_address)
    LinearLayout llMeetingAddress;
    @BindView(R.id.et_meeting_description)
    EditText etMeetingDescription;
    @BindView(R.id.mRecyclerViewFile)
    RecyclerView mRecyclerViewFile;
    @BindView(R.id.tv_meeting_participants)
    TextView tvMeetingParticipants;
    @BindView(R.id.btn_generate_meeting)
    Button btnGenerateMeeting;

    private WorkReportTypeFileAdapter mFileAdapter;//文件适配器

    /**
     * View model and processor get this activity at field initialisation, before any view is
     * bound.
     */
    private InitiateMeetingViewModel mViewModel = new InitiateMeetingViewModel(this);
    private InitiateMeetingEventProcessor mProcessor = new InitiateMeetingEventProcessor(this);
    private InitiateMeetingViewData mViewData = new InitiateMeetingViewData();

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.VISIBLE);
        mBaseTvTitle.setText(R.string.initiate_meeting);
        initFileRecyclerView();


    }

    /**
     * 初始化文件
     */
    private void initFileRecyclerView() {
        // The adapter is given the view data's attachment list, so additions and removals go
        // through that list followed by a notify call.
        mFileAdapter = new WorkReportTypeFileAdapter(getViewData().mSelectUploadPhotoFileList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewFile.setLayoutManager(linearLayoutManager);
        mRecyclerViewFile.setAdapter(mFileAdapter);
        // Tells the RecyclerView that its own size does not change when the adapter's contents
        // change.
        mRecyclerViewFile.setHasFixedSize(true);
        setRvItemAnimator(mRecyclerViewFile);
        // The empty placeholder is installed only when the list is empty at setup time.
        if (CommonUtils.isEmpty(getViewData().mSelectUploadPhotoFileList)) {
            AdapterUtils.setEmptyViewListLayoutNew(mActivity, mFileAdapter,1, R.string.no_add_meeting_file, R.mipmap.empty_list);

        }
        mFileAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores item clicks while the attachment list is null or empty.
            if (getViewData().mSelectUploadPhotoFileList == null || getViewData().mSelectUploadPhotoFileList.size() == 0) {
                return;
            }
            WorkReportUploadFileBean bean = getViewData().mSelectUploadPhotoFileList.get(position);
            // Type 0 opens the picture/video previewer, using the clicked position as the index
            // into localMediaList; type 1 opens the file by URL and name; any other type does
            // nothing.
            if (bean.getType() == 0) {
                PictureVideoUtil.externalPictureVideo(mActivity, position, mViewData.localMediaList);
            } else if (bean.getType() == 1) {
                FileUtil.openFile(mActivity, bean.getFileUrl(), bean.getFileName());
            }
        });

        // Remove handler: the index comes from the view's R.id.position tag. The path at that
        // index in mSelectUploadPhotoFileStringList is dropped from the photo and PDF/doc
        // selection lists. Then the bean and the path are removed at the same index, which
        // requires the bean list and the path list to be index-aligned.
        mFileAdapter.setOnClickListenerRemove((view) -> {
            int remove_position = (int) view.getTag(R.id.position);
            if (!CommonUtils.isEmpty(getViewData().mSelectUploadPhotoFileStringList)) {
                String content = getViewData().mSelectUploadPhotoFileStringList.get(remove_position);
                if (!CommonUtils.isEmpty(getViewData().mSelectPhotoStringList)) {
                    // Removes photo selections equal to the removed path; for example, removing
                    // "b" from [a, b] leaves [a].
                    for (int i = 0; i < getViewData().mSelectPhotoStringList.size(); i++) {
                        if (content.equals(getViewData().mSelectPhotoStringList.get(i))) {
                            getViewData().mSelectPhotoStringList.remove(i);
                        }
                    }
                }
                if (!CommonUtils.isEmpty(getViewData().mSelectPdfDocStringList)) {
                    for (int i = 0; i < getViewData().mSelectPdfDocStringList.size(); i++) {
                        if (content.equals(getViewData().mSelectPdfDocStringList.get(i))) {
                            getViewData().mSelectPdfDocStringList.remove(i);
                        }
                    }
                }

                // Removing the same index from both lists keeps them parallel; removing position 1
                // of 3 leaves two entries in each.
                getViewData().mSelectUploadPhotoFileList.remove(remove_position);
                getViewData().mSelectUploadPhotoFileStringList.remove(remove_position);
            }
            // Refreshes the list even when nothing was removed because the path list was empty.
            mFileAdapter.notifyDataSetChanged();
        });
    }


    @Override
    protected void initEvent() {

    }


    @Override
    protected void initData() {
        mViewModel.init();
    }


    public WorkReportTypeFileAdapter getFileAdapter() {
        return mFileAdapter;
    }

    /**
     * All eight views share one handler, and the clicked view is passed on so the processor can
     * tell the sources apart.
     */
    @OnClick({R.id.img_select_enterprise,
            R.id.cl_start_meeting,
            R.id.cl_meeting_way,
            R.id.cl_meeting_participants,
            R.id.img_add_file,
            R.id.img_delete_all,
            R.id.tv_enterprise_name,
            R.id.btn_generate_meeting})
    public void click(View view) {
        mProcessor.onClick(view);
    }


    public InitiateMeetingViewModel getViewModel() {
        return mViewModel;
    }

    public InitiateMeetingEventProcessor getProcessor() {
        return mProcessor;
    }

    public InitiateMeetingViewData getViewData() {
        return mViewData;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_initiate_meeting;
    }


    /**
     * 刷新全部
     */
    public void refreshAllView() {
        // Redraws only the start time and the meeting way; participants, enterprise and button
        // state have their own update methods.
        updateTime();
        updateMeetingWay();
    }

    public void updateCompanyText() {
        // Puts the no-permission text into the enterprise label instead of a company name.
        tvEnterpriseName.setText(getString(R.string.no_meeting_permission));
    }

    /**
     * 更新会议方式
     */
    public void updateMeetingWay() {

        // A null meetingWay shows the "please select" prompt in grey (c_a9aaad); a set value shows
        // in dark text (c_333333).
        tvMeetingWay.setText(mViewData.meetingWay == null ? getString(R.string.please_sel) : mViewData.meetingWay);
        tvMeetingWay.setTextColor(getColor(mViewData.meetingWay == null ? R.color.c_a9aaad : R.color.c_333333));
        // The address row is hidden only when meetingWayType is 1; any other value shows it.
        llMeetingAddress.setVisibility(mViewData.meetingWayType == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * 更新时间
     */
    public void updateTime() {

        // A null start time shows the grey prompt; otherwise the stored time string is shown in
        // dark text.
        tvStartMeetingTime.setText(mViewData.startMeetingTime == null ? getString(R.string.please_sel) : mViewData.startMeetingTime);
        tvStartMeetingTime.setTextColor(getColor(mViewData.startMeetingTime == null ? R.color.c_a9aaad : R.color.c_333333));
    }

    /**
     * 更新参会人
     */
    public void updateMeetingParticipants() {
        // A count of 0 shows the grey prompt; any other count is shown with "人", so 5 gives "5人".
        tvMeetingParticipants.setText(mViewData.meetingParticipants == 0 ? getString(R.string.please_sel) : mViewData.meetingParticipants + "人");
        tvMeetingParticipants.setTextColor(getColor(mViewData.meetingParticipants == 0 ? R.color.c_a9aaad : R.color.c_333333));

    }

    public void setButtonStatus() {
        // The button is enabled exactly when checkHasPermission is true.
        btnGenerateMeeting.setEnabled(mViewData.checkHasPermission);
        if (mViewData.checkHasPermission) {
            btnGenerateMeeting.setText(mActivity.getString(R.string.generate_meeting));
        } else {
            // When permission is missing, an untitled dialog shows the tips text, and its confirm
            // button runs an empty handler.
            new IosStyleDialog(mActivity).builder()
                    .setTitle("")
                    .setMsg(mActivity.getString(R.string.no_meeting_permission_tips))
                    .setPositiveButton(mActivity.getString(R.string.i_known), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    })
                    .show();
            btnGenerateMeeting.setText(mActivity.getString(R.string.no_meeting_permission));
        }
    }

    /**
     * Stores the chosen company's id and name in the view data before asking the view model to
     * check permission for it.
     */
    public void updateTheirEnterprise(SignMainBean bean) {
        tvEnterpriseName.setText(bean.getName());
        mViewData.companyId = bean.getId();
        mViewData.companyName = bean.getName();
        mViewModel.checkActionPermission();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base activity handles the result first, then the processor receives the same request
        // code, result code and data.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }


}
