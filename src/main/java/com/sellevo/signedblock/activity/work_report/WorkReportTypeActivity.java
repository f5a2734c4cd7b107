/*
 * The compose screen for a daily, weekly or monthly work report: three text sections, a photo
 * grid, an attachment list, and grids of report recipients and carbon-copy recipients. Each
 * visible list is backed by a list in the shared view data. Several of those lists have a parallel
 * list (local photo paths, file path strings, receiver users, cc ids), and removals keep the pairs
 * index-aligned. Picking people and photos starts other activities, and every result is passed to
 * the event processor. Submission validates the text and recipients here, then hands the upload to
 * the view model.
 */
package com.sellevo.signedblock.activity.work_report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.meeting.InvitePeopleListActivity;
import com.sellevo.signedblock.adapter.work_report.WorkReportTypeFileAdapter;
import com.sellevo.signedblock.adapter.work_report.WorkReportTypePhotoAdapter;
import com.sellevo.signedblock.adapter.work_report.WorkReportTypeRecipientAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.event_processor.work_report.WorkReportTypeEventProcessor;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.work_report.WorkReportTypeViewData;
import com.sellevo.signedblock.view_model.work_report.WorkReportTypeViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 写日报、周报或月报：本期工作、未完成工作、下期计划，可上传图片和附件，选择汇报人和抄送人
 */
public class WorkReportTypeActivity extends BaseActivity {
    /** 选择汇报人的请求码 */
    private static final int REQUEST_CODE_RECIPIENT = 29;
    /** 选择抄送人的请求码 */
    private static final int REQUEST_CODE_CARBON_COPY = 30;
    private EditText mEtThisWork;
    private EditText mEtNotWork;
    private EditText mEtNextWork;
    private RecyclerView mRvRecipient;
    private RecyclerView mRvCarbonCopy;
    private WorkReportTypePhotoAdapter mPhotoAdapter;
    private WorkReportTypeFileAdapter mFileAdapter;
    private WorkReportTypeRecipientAdapter mRecipientAdapter;
    private WorkReportTypeRecipientAdapter mCarbonCopyRecipientAdapter;
    private final WorkReportTypeViewData mViewData = new WorkReportTypeViewData();
    private final WorkReportTypeViewModel mViewModel = new WorkReportTypeViewModel(this);
    private final WorkReportTypeEventProcessor mProcessor = new WorkReportTypeEventProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_work_report_type;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mEtThisWork = findViewById(R.id.et_this_work);
        mEtNotWork = findViewById(R.id.et_not_work);
        mEtNextWork = findViewById(R.id.et_next_work);
        mRvRecipient = findViewById(R.id.rv_recipient);
        mRvCarbonCopy = findViewById(R.id.rv_carbon_copy_recipient);

        RecyclerView rvPhoto = findViewById(R.id.rv_photo);
        // Photos show five per row, matching the five-photo cap used when opening the selector.
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 5));
        mPhotoAdapter = new WorkReportTypePhotoAdapter(mViewData.mPhotoList);
        rvPhoto.setAdapter(mPhotoAdapter);
        // Asks the selector only for the remaining slots; e.g. with 2 photos chosen it may return
        // up to 3.
        mPhotoAdapter.setAddDataListener(position -> YqlIntentUtils.startPhotoSelector(this, 5 - mViewData.mPhotoList.size(), 188));
        mPhotoAdapter.setOnClickListenerRemove(v -> {
            int position = (int) v.getTag(R.id.position);
            // Both photo lists drop the same index, so they must keep the same length and order
            // wherever photos are added.
            mViewData.mPhotoList.remove(position);
            mViewData.mSelLocalPathPhotoList.remove(position);
            mPhotoAdapter.notifyDataSetChanged();
        });
        mPhotoAdapter.setOnItemClickListener(v -> {
            int position = (int) v.getTag(R.id.position);
            // The viewer receives the local path of every photo and opens at the tapped one.
            List<String> urls = new ArrayList<>();
            for (PhotoShowListBean bean : mViewData.mPhotoList) {
                urls.add(bean.getLocalPath());
            }
            mProcessor.viewPictureDetails(urls, position);
        });

        RecyclerView rvFile = findViewById(R.id.rv_file);
        rvFile.setLayoutManager(new LinearLayoutManager(this));
        mFileAdapter = new WorkReportTypeFileAdapter(mViewData.mSelectUploadFileList);
        rvFile.setAdapter(mFileAdapter);
        mFileAdapter.setOnClickListenerRemove(v -> {
            int position = (int) v.getTag(R.id.position);
            mViewData.mSelectUploadFileList.remove(position);
            // The path-string list may be shorter than the file list, so it is trimmed only when
            // that index exists in it.
            if (position < mViewData.mSelectUploadFileStringList.size()) {
                mViewData.mSelectUploadFileStringList.remove(position);
            }
            mFileAdapter.notifyDataSetChanged();
        });

        initRecipientAdapter();
        initCarbonCopyRecipientAdapter();
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.ll_upload_file).setOnClickListener(mProcessor);
        findViewById(R.id.ll_bottom_submit).setOnClickListener(mProcessor);
    }

    /**
     * 标题：0 日报，1 月报，2 周报
     */
    public void setTitleDayWeekMonth() {
        // Any value other than 1 or 2, including 0, shows the daily title.
        switch (mViewData.mType) {
            case 1:
                mBaseTvTitle.setText(R.string.month_report);
                break;
            case 2:
                mBaseTvTitle.setText(R.string.week_report);
                break;
            default:
                mBaseTvTitle.setText(R.string.day_report);
                break;
        }
    }

    public void initRecipientAdapter() {
        mRvRecipient.setLayoutManager(new GridLayoutManager(this, 6));
        mRecipientAdapter = new WorkReportTypeRecipientAdapter(mViewData.mSelectRecipientList, 1);
        mRvRecipient.setAdapter(mRecipientAdapter);
        // The add cell opens the people picker with the recipient request code; the result reaches
        // the processor through onActivityResult.
        mRecipientAdapter.setAddDataListener(position -> selectPeople(REQUEST_CODE_RECIPIENT));
        // Removing a recipient drops the same index from mSelectRecipientList and
        // mReceiveUsersList, which must stay aligned.
        mRecipientAdapter.setOnClickListenerRemove(v -> {
            int position = (int) v.getTag(R.id.position);
            mViewData.mSelectRecipientList.remove(position);
            mViewData.mReceiveUsersList.remove(position);
            mRecipientAdapter.notifyDataSetChanged();
        });
    }

    public void initCarbonCopyRecipientAdapter() {
        mRvCarbonCopy.setLayoutManager(new GridLayoutManager(this, 6));
        mCarbonCopyRecipientAdapter = new WorkReportTypeRecipientAdapter(mViewData.mSelectCarbonCopyRecipientList, 2);
        mRvCarbonCopy.setAdapter(mCarbonCopyRecipientAdapter);
        mCarbonCopyRecipientAdapter.setAddDataListener(position -> selectPeople(REQUEST_CODE_CARBON_COPY));
        // Carbon-copy removals drop the same index from the display list and from ccIds.
        mCarbonCopyRecipientAdapter.setOnClickListenerRemove(v -> {
            int position = (int) v.getTag(R.id.position);
            mViewData.mSelectCarbonCopyRecipientList.remove(position);
            mViewData.ccIds.remove(position);
            mCarbonCopyRecipientAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 选择汇报人或抄送人，结果中带 "selectedStaffsList"
     */
    private void selectPeople(int requestCode) {
        Intent intent = new Intent(this, InvitePeopleListActivity.class);
        // The picker receives the company id from the view data, and its result comes back with
        // the request code passed in.
        intent.putExtra("companyId", mViewData.mCompanyId);
        intent.putExtra("actionType", 3);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 提交汇报：本期工作必填，汇报人必选
     */
    public void requestData() {
        // All three sections are trimmed and stored before validation, so the view data holds the
        // latest text even when submission stops.
        mViewData.mThisWork = mEtThisWork.getText().toString().trim();
        mViewData.mNotWork = mEtNotWork.getText().toString().trim();
        mViewData.mNextWork = mEtNextWork.getText().toString().trim();
        if (TextUtils.isEmpty(mViewData.mThisWork)) {
            Toaster.showShort(R.string.please_input_this_work);
            return;
        }
        // Only the current-period text and at least one recipient are required; the other two
        // sections, photos, files and carbon copies may be empty.
        if (mViewData.mReceiveUsersList.isEmpty()) {
            Toaster.showShort(R.string.please_select_report_recipient);
            return;
        }
        // Photo paths and file path strings are passed as separate lists; everything after this
        // call is handled by the view model.
        mViewModel.uploadMultiFile(this, true,
                mViewData.mSelLocalPathPhotoList, mViewData.mSelectUploadFileStringList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then every result, whatever its request code, goes to the processor.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so leaving the screen depends entirely on the processor's back().
        mProcessor.back();
    }

    public WorkReportTypePhotoAdapter getPhotoAdapter() {
        return mPhotoAdapter;
    }

    public WorkReportTypeFileAdapter getFileAdapter() {
        return mFileAdapter;
    }

    public WorkReportTypeRecipientAdapter getRecipientAdapter() {
        return mRecipientAdapter;
    }

    public WorkReportTypeRecipientAdapter getCarbonCopyRecipientAdapter() {
        return mCarbonCopyRecipientAdapter;
    }

    public WorkReportTypeViewModel getViewModel() {
        return mViewModel;
    }

    public WorkReportTypeViewData getViewData() {
        return mViewData;
    }
}
