/*
 * Collects a document request made of text fields, a time value and attachments. The view data
 * holds three index-aligned attachment lists: file beans, their strings and photo paths. The
 * attachment adapter is built over the bean list. Tapping an attachment previews photos or opens
 * files, while the remove button deletes the same index from each list and refreshes the screen.
 * Clicks on the time field, the add-attachment icon and one further view, plus activity results,
 * go to the event processor.
 */
package com.sellevo.signedblock.activity.approval;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.PhotoPreviewActivity;
import com.sellevo.signedblock.adapter.approval.WordingApplyForAttachFileAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.work_report.WorkReportUploadFileBean;
import com.sellevo.signedblock.event_processor.approval.WordingApplyForEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.FileUtil;
import com.sellevo.signedblock.view_data.approval.WordingApplyForViewData;
import com.sellevo.signedblock.view_model.approval.WordingApplyForViewModel;

import java.util.ArrayList;

public class WordingApplyForActivity extends BaseActivity {

    @BindView(R.id.cl_attach_file)
    ConstraintLayout clAttachFile;
    @BindView(R.id.mRecyclerViewFile)
    RecyclerView mRecyclerViewFile;
    /**
     * These form fields are public, so code outside this activity can read and fill them directly.
     */
    @BindView(R.id.et_file_title)
    public EditText etFileTitle;
    @BindView(R.id.tv_niwen_time)
    public TextView tvNiwenTime;
    @BindView(R.id.et_document_number)
    public EditText etDocumentNumber;
    @BindView(R.id.et_leadership_issued)
    public EditText etLeadershipIssued;
    @BindView(R.id.et_printing_number)
    public EditText etPrintingNumber;
    @BindView(R.id.et_office_typesetting_and_printer)
    public EditText etOfficeTypesettingAndPrinter;
    @BindView(R.id.et_department_drafters_1)
    public EditText etDepartmentDrafters1;
    @BindView(R.id.et_department_drafters_2)
    public EditText etDepartmentDrafters2;
    @BindView(R.id.et_security_requirements)
    public EditText etSecurityRequirements;
    @BindView(R.id.et_send_scope)
    public EditText etSendScope;
    @BindView(R.id.et_attach_file_name)
    public EditText etAttachFileName;

    private WordingApplyForViewModel mViewModel = new WordingApplyForViewModel(this);
    private WordingApplyForEventProcessor mProcessor = new WordingApplyForEventProcessor(this);
    private WordingApplyForViewData mViewData = new WordingApplyForViewData();
    private WordingApplyForAttachFileAdapter mFileAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("行文申请");

        initFileRecyclerView();
    }


    /**
     * refreshAllView calls this again, which builds a new adapter and registers both listeners
     * afresh.
     */
    private void initFileRecyclerView() {
        initFileAdapter();
    }

    private void initFileAdapter() {
        // The adapter is given mSelectUploadFileList, so removals from that list show once
        // notifyDataSetChanged runs.
        mFileAdapter = new WordingApplyForAttachFileAdapter(getViewData().mSelectUploadFileList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViewFile.setLayoutManager(manager);
        mRecyclerViewFile.setAdapter(mFileAdapter);
        mRecyclerViewFile.setHasFixedSize(true);
        setRvItemAnimator(mRecyclerViewFile);

        mFileAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores taps that arrive while the attachment list is empty.
            if (getViewData().mSelectUploadFileList == null || getViewData().mSelectUploadFileList.size() == 0) {
                return;
            }
            WorkReportUploadFileBean bean = getViewData().mSelectUploadFileList.get(position);
            // Type 0 is previewed as a photo and type 1 is opened as a file; any other type does
            // nothing.
            if (bean.getType() == 0) {
                // photoList must be an ArrayList, or this cast throws ClassCastException.
                ArrayList<String> list = (ArrayList<String>) mViewData.photoList;
                if (list == null || list.size() == 0) {
                    return;
                }

                Intent intent = new Intent(mActivity, PhotoPreviewActivity.class);
                // The tapped position in the attachment list becomes the starting index into
                // photo_list, which matches only when photo entries line up with attachment
                // positions.
                intent.putExtra("position", position);
                intent.putStringArrayListExtra("photo_list", list);
                mActivity.startActivity(intent);

            } else if (bean.getType() == 1) {
                // 打开文件
                FileUtil.openFile(mActivity, bean.getFileUrl(), bean.getFileName());
            }
        });

        //附件删除
        mFileAdapter.setOnClickListenerRemove(v -> {
            // The row index is read from the remove view's tag under R.id.position.
            int position = (int) v.getTag(R.id.position);

            // The lists are parallel by index: removing position 1 from three-entry lists drops
            // the second entry of each and leaves two. A list shorter than position + 1 makes
            // remove throw IndexOutOfBoundsException.
            getViewData().mSelectUploadFileList.remove(position);
            getViewData().mSelectUploadFileStringList.remove(position);
            // photoList is trimmed only when it has entries, so a list holding only files leaves
            // it alone.
            if (!CommonUtils.isEmpty(getViewData().photoList)) {
                getViewData().photoList.remove(position);
            }

            // A full refresh is used because every later row shifts down one index.
            mFileAdapter.notifyDataSetChanged();
            refreshRecyclerViewVisibility();
        });
    }

    public WordingApplyForAttachFileAdapter getFileAdapter() {
        return mFileAdapter;
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {

    }

    public WordingApplyForViewModel getViewModel() {
        return mViewModel;
    }

    public WordingApplyForEventProcessor getProcessor() {
        return mProcessor;
    }

    public WordingApplyForViewData getViewData() {
        return mViewData;
    }

    /**
     * 公共点击监听, 如非必要，请使用独立监听方法，当前项目，绝大多数点击，都调用当前
     *
     * @param v
     */
    @OnClick({R.id.tv_niwen_time, R.id.iv_add_attach_file, 2131362127})
    public void click(View v) {
        mProcessor.onClick(v);
    }

    public void refreshAllView() {
        initFileRecyclerView();
    }

    public void refreshRecyclerViewVisibility() {
        // The attach-file layout is VISIBLE only when no attachment strings remain, and GONE once
        // any are selected.
        clAttachFile.setVisibility(CommonUtils.isEmpty(mViewData.mSelectUploadFileStringList) ? View.VISIBLE : View.GONE);
    }

    public void updateTime() {
        // Shows the time held in the view data and switches the text to the regular colour.
        tvNiwenTime.setText(mViewData.niwenTime);
        tvNiwenTime.setTextColor(getColor(R.color.c_333333));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Base handling runs first, then the processor receives the same request code, result code
        // and data.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers to this activity once super.onCreate has
        // returned.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wording_apply_for;
    }

}
