/*
 * Shows the detail of one physical seal-use application and drives its two progress headers. The
 * view model, event processor and view data are created with the activity as fields, and initData
 * hands control to the view model. refreshAllView reads mViewData.result and the status fields to
 * fill the text views and to build the seal and file adapters. It then shows one of two headers,
 * chosen by sealCabinet: a three-step header (tvOne–tvThree) or a four-circle header
 * (tvCircle1–tvCircle4). mViewData.result must be filled before refreshAllView, the file list or
 * the proof-report click are used. Button clicks and activity results are forwarded to the event
 * processor.
 */
package com.sellevo.signedblock.activity.physical_seal_apply_for;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.file_send_receive.PreviewFileActivity;
import com.sellevo.signedblock.adapter.physical_seal_apply_for.FileDocumentFilingAdapter;
import com.sellevo.signedblock.adapter.physical_seal_apply_for.PhysicalSealInfoAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.physical_seal_apply_for.PhysicalSealMainListDetailResult;
import com.sellevo.signedblock.event_processor.seal.InChapterApplyFlowPathEventProcessor;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.FileUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.seal.InChapterApplyFlowPathViewData;
import com.sellevo.signedblock.view_model.seal.InChapterApplyFlowPathViewModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * describe：印章申请流程路径
 */
public class InChapterApplyFlowPathActivity extends BaseActivity {

    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.tv_apply_user)
    TextView tvApplyUser;
    @BindView(R.id.tv_approval_user)
    TextView tvApprovalUser;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_reasons)
    TextView tvReasons;
    @BindView(R.id.tv_physical_review)
    TextView tvPhysicalReview;
    /**
     * Label of the physical seal-use section; refreshAllView sets it to a fixed label or to one
     * that counts the seal records, and setStatusOne/setStatusOne2 hide it.
     */
    @BindView(R.id.tv_entity_use_seal)
    TextView tvEntityUseSeal;
    /**
     * Lists the seal-use records from result.getSealDatas(); tapping a row previews that record's
     * image.
     */
    @BindView(R.id.recyclerView_use_seal)
    RecyclerView mRecyclerView;
    /**
     * Lists result.getApprovalDetailFiles(); its adapter and listeners are rebuilt on every
     * refreshAllView.
     */
    @BindView(R.id.mRecyclerViewFile)
    RecyclerView mRecyclerViewFile;
    @BindView(R.id.tv_file_document)
    TextView tvFileDocument;//电子文件存档
    /**
     * Relabeled "撤回" for status 5 or 0 when queryType is 0, shown for "领取印章" and hidden for "印章归还"
     * in setStatusTow2.
     */
    @BindView(R.id.btn_cancle_use_seal)
    Button btnCancleUseSeal;
    /**
     * Its label comes from the content passed to setStatusTow/setStatusTow2; the "印章归还" path can
     * also darken it and make it unclickable.
     */
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    /**
     * Bottom button bar; its visibility is set both by the queryType 0 rules and by the visibility
     * argument of setStatusTow/setStatusTow2, whichever runs last.
     */
    @BindView(R.id.ll_bottom_action_layout)
    LinearLayout llBottomActionLayout;
    @BindView(R.id.ll_entity_use_seal)
    LinearLayout llEntityUseSeal;
    /*智能印章柜*/
    @BindView(R.id.cl_smart_seal_bucket_tab)
    ConstraintLayout clSmartSealBucketTab;
    @BindView(R.id.cl_flow_path)
    ConstraintLayout clFlowPath;
    /**
     * tvOne to tvThree are the step circles of the three-step header; a filled (agreement_shape)
     * or grey (shape_oval_a9aaad) background marks each step.
     */
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    /**
     * view1 and view2 are the connectors between the three step circles, colored by setStatusTow
     * and reset to grey by setStatusOne.
     */
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    /**
     * Bracketed status text of the three-step header; setStatusTow makes it INVISIBLE, which keeps
     * its space in the layout.
     */
    @BindView(R.id.tv_approval_status)
    TextView tvApprovalStatus;

    @BindView(R.id.tv_basic_information)
    TextView tvBasicInformation;//基本信息
    @BindView(R.id.ll_seal_name_layout)
    LinearLayout llSealNameLayout;//印章名称整体布局
    @BindView(R.id.ll_using_the_code_layout)
    LinearLayout llUsingTheCodeLayout;//印章编码整体布局
    @BindView(R.id.ll_is_take_way)
    LinearLayout llIsTakeWay;//是否带走字体显示
    @BindView(R.id.tv_takeout_start_time)
    TextView tvTakeoutStartTime;//带出开始时间
    @BindView(R.id.tv_takeout_end_time)
    TextView tvTakeoutEndTime;//带出结束时间
    @BindView(R.id.tv_takeout_address)
    TextView tvTakeoutAddress;//带出地点

    /*智能印章柜样式*/
    @BindView(R.id.tv_seal_name)
    TextView tvSealName;//印章名称
    @BindView(R.id.tv_using_the_code)
    TextView tvUsingTheCode;//印章编码
    @BindView(R.id.tv_seal_name_hint)
    TextView tvSealNameHint;
    @BindView(R.id.tv_using_the_code_hint)
    TextView tvUsingTheCodeHint;
    /*印信侠印章柜*/
    @BindView(R.id.ll_yxx_seal_bucket_tab)
    LinearLayout llYxxSealBucketTab;
    @BindView(R.id.tv_take_away)
    TextView tvTakeAway;//印章是否带走

    @BindView(R.id.view_circle_line1)
    View viewCircleLine1;
    @BindView(R.id.view_circle_line2)
    View viewCircleLine2;
    @BindView(R.id.view_circle_line3)
    View viewCircleLine3;

    /**
     * tvCircle1 to tvCircle4 are the four step circles of the second header.
     */
    @BindView(R.id.tv_circle_1)
    TextView tvCircle1;
    @BindView(R.id.tv_circle_2)
    TextView tvCircle2;
    @BindView(R.id.tv_circle_3)
    TextView tvCircle3;
    @BindView(R.id.tv_circle_4)
    TextView tvCircle4;
    @BindView(R.id.tv_approval_status_2)
    TextView tvApprovalStatus2;

    @BindView(R.id.tv_verification_request)
    TextView tvVerificationRequest;
    /**
     * Hidden on every refreshAllView.
     */
    @BindView(R.id.rl_blockchain_proof_report_layout)
    RelativeLayout rlBlockchainProofReportLayout;
    @BindView(R.id.tv_blockchain_proof_report_pdf_name)
    TextView tvBlockchainProofReportPdfName;
    @BindView(R.id.tv_blockchain_proof_report_pdf_size)
    TextView tvBlockchainProofReportPdfSize;
    @BindView(R.id.rl_blockchain_proof_report_pdf_layout)
    RelativeLayout rlBlockchainProofReportPdfLayout;

    /**
     * Recreated on each refreshAllView with the current seal data and the sealCabinet flag.
     */
    private PhysicalSealInfoAdapter mAdapter;
    private FileDocumentFilingAdapter mFileAdapter;
    /**
     * The view model and processor each receive this activity at construction and can reach the
     * shared mViewData through getViewData.
     */
    private InChapterApplyFlowPathViewModel mViewModel = new InChapterApplyFlowPathViewModel(this);
    private InChapterApplyFlowPathEventProcessor mProcessor = new InChapterApplyFlowPathEventProcessor(this);
    private InChapterApplyFlowPathViewData mViewData = new InChapterApplyFlowPathViewData();

    /**
     * Sets the title and styles the "举证报告" action; it starts hidden and only refreshAllView can
     * show it.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("用章申请");
        mBaseTvMore.setText("举证报告");
        mBaseTvMore.setTextColor(getColor(R.color.theme_color));
        mBaseTvMore.setVisibility(View.GONE);
    }

    // 文件初始化
    private void initFileRecyclerView() {
        // Builds a new adapter from the current file list and the isChange flag, so fileInitEvent
        // must run afterwards to attach listeners to this instance.
        mFileAdapter = new FileDocumentFilingAdapter(mViewData.result.getApprovalDetailFiles(), mViewData.isChange);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this);
        mLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewFile.setLayoutManager(mLayoutManager1);
        mRecyclerViewFile.setAdapter(mFileAdapter);
        mRecyclerViewFile.setHasFixedSize(true);
        setRvItemAnimator(mRecyclerViewFile);
    }

    @Override
    protected void initData() {
        // Loading starts here; the view model fills mViewData before the views are refreshed.
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // Reads result at click time; the button stays GONE until refreshAllView shows it for
        // status 3, and by then result has been read.
        mBaseTvMore.setOnClickListener(v -> mViewModel.getProofReport(mViewData.result.getFileName()));
    }

    /*文件*/
    private void fileInitEvent() {
        // Picks a viewer by the file name's extension; endsWith is case-sensitive, so "a.PDF" is
        // not matched by the ".pdf" branch and reaches the final fallback.
        mFileAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards against an empty or missing file list before indexing by position.
            if (!CommonUtils.isEmpty(mViewData.result.getApprovalDetailFiles())) {
                PhysicalSealMainListDetailResult.ApprovalDetailFilesBean dataBean = mViewData.result.getApprovalDetailFiles().get(position);
                // Images open in a one-item preview using the URL resolved through
                // YqlUtils.getRealUrl.
                if (dataBean.getFileName().endsWith(".jpeg") || dataBean.getFileName().endsWith(".png") || dataBean.getFileName().endsWith(".jpg")) {
                    List<String> previewList2 = new ArrayList<>();
                    previewList2.add(YqlUtils.getRealUrl(dataBean.getFileUrl()));
                    ImagePreview.getInstance().setContext(mActivity).setIndex(0).setImageList(previewList2).setShowBottomLayout(false).start();
                } else if (dataBean.getFileName().endsWith(".doc") || dataBean.getFileName().endsWith(".docx")) {
                    // Word files go to PreviewFileActivity with the unresolved file URL under the
                    // "url" and "fileName" extras.
                    ActivityStartManager.startActivity(mActivity, PreviewFileActivity.class, "url", dataBean.getFileUrl(), "fileName", dataBean.getFileName());
                } else if (dataBean.getFileName().endsWith(".pdf")) {
                    // Every PDF downloads to the same cache file name, so a later download
                    // replaces the earlier file before it is opened.
                    String path = DiskUtils.getDiskCacheFile(mActivity, "file_document_filing.pdf");
                    FileDownloadUtil.getInstance().startDownLoadFileSingle(YqlUtils.getRealUrl(dataBean.getFileUrl()), path, new FileDownloadUtil.SimpleDownloadListener() {
                        @Override
                        public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                            super.taskEnd(task, cause, realCause);
                            // Only the COMPLETED end cause opens the file; every other cause,
                            // including cancellation, shows the download-error toast.
                            switch (cause) {
                                case COMPLETED:
                                    FileUtil.openFile(mActivity, path, dataBean.getFileName());
                                    break;
                                default:
                                    Toaster.showShort(R.string.download_pdf_file_error);
                                    break;
                            }
                        }
                    });
                } else {
                    // Other extensions are handed to FileUtil.openFile with the raw file URL
                    // instead of a downloaded path.
                    FileUtil.openFile(mActivity, dataBean.getFileUrl(), dataBean.getFileName());
                }
            }
        });

        // Removing a file clears the pending deletion list and reloads the detail from the view
        // model, then redraws the current file list.
        mFileAdapter.setOnClickListenerRemove(v -> {
            int index = (int) v.getTag(R.id.position);
            getViewData().mDelFiles.clear();
            mViewModel.getDetailData();
            mFileAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Accessors for the three collaborators, so code holding this activity reaches the same
     * instances the activity uses.
     */
    public InChapterApplyFlowPathViewModel getViewModel() {
        return mViewModel;
    }

    public InChapterApplyFlowPathEventProcessor getProcessor() {
        return mProcessor;
    }

    public InChapterApplyFlowPathViewData getViewData() {
        return mViewData;
    }

    /**
     * Both bottom buttons go to the processor, which tells them apart by the clicked view.
     */
    @OnClick({R.id.btn_next_step, R.id.btn_cancle_use_seal})
    public void click(View v) {
        mProcessor.onClick(v);
    }

    /**
     * Rebuilds the whole screen from mViewData; it can run more than once, so adapters and
     * listeners are recreated each time.
     */
    public void refreshAllView() {
        Logger.d("refreshAllView", "approvalStatus=====" + mViewData.approvalStatus);
        // sealCabinet true shows the four-circle header and hides the three-step one; false does
        // the reverse.
        if (mViewData.sealCabinet) {
            clSmartSealBucketTab.setVisibility(View.GONE);
            llYxxSealBucketTab.setVisibility(View.VISIBLE);
        } else {
            clSmartSealBucketTab.setVisibility(View.VISIBLE);
            llYxxSealBucketTab.setVisibility(View.GONE);
        }
        tvApprovalStatus.setText(mViewData.approvalStatusText);
        tvFileName.setText(mViewData.result.getFileName());
        tvUsingTheCode.setText(mViewData.result.getSealCode());
        // An alias in signetName is shown in preference to the seal name.
        if (!CommonUtils.isEmpty(mViewData.result.getSignetName())) {//优先显示别名的
            tvSealName.setText(mViewData.result.getSignetName());
        } else {
            tvSealName.setText(mViewData.result.getSealName());
        }
        // A takeout of 0 shows "否"; any other value shows "是".
        tvTakeAway.setText(mViewData.result.getTakeout() == 0 ? "否" : "是");
        tvTakeoutStartTime.setText(mViewData.result.getTakeoutStartTime());
        tvTakeoutEndTime.setText(mViewData.result.getTakeoutEndTime());
        tvTakeoutAddress.setText(mViewData.result.getTakeoutAddress());
        tvApplyUser.setText(mViewData.result.getApplyUser());
        // Cabinet types 0 and 1 build "name detail/drawer1/drawer2", for example "A 3/1/2"; type 2
        // uses the name only; any other type leaves the earlier cabinetPosition in place.
        if (!CommonUtils.isEmpty(mViewData.sealCabinetType)) {
            if (mViewData.sealCabinetType == 0 || mViewData.sealCabinetType == 1) {
                mViewData.cabinetPosition = mViewData.result.getSealCabinetName() + " "
                        + mViewData.result.getCabinetDetailed() + "/" + mViewData.result.getCabinetDrawer1()
                        + "/" + mViewData.result.getCabinetDrawer2();
            } else if (mViewData.sealCabinetType == 2) {
                mViewData.cabinetPosition = mViewData.result.getSealCabinetName();
            }
        }
        // Approvers are joined with commas, for example ["Li","Wang"] becomes "Li,Wang"; an empty
        // array shows "暂无".
        if (mViewData.result.getApprovalUsers().length != 0) {
            String str = StringUtils.join(mViewData.result.getApprovalUsers(), ",");
            tvApprovalUser.setText(str);
        } else {
            tvApprovalUser.setText("暂无");
        }
        // Copies the cabinet id into the shared view data so collaborators reading mViewData see
        // the loaded value.
        mViewData.sealCabinetId = mViewData.result.getSealCabinetId();
        LogUtils.d("sealCabinetId=" + mViewData.sealCabinetId);
        tvApplyTime.setText(mViewData.result.getApplyDate());
        tvReasons.setText(mViewData.result.getApprovalCause());
        // The proof report PDF name is the application file name plus ".pdf".
        tvBlockchainProofReportPdfName.setText(mViewData.result.getFileName() + ".pdf");//区块链存证pdf名称

        // The take-away detail row appears only when takeout is exactly 1.
        llIsTakeWay.setVisibility(mViewData.result.getTakeout() == 1 ? View.VISIBLE : View.GONE);

        mAdapter = new PhysicalSealInfoAdapter(mViewData.result.getSealDatas(), mViewData.sealCabinet);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        //文件
        initFileRecyclerView();
        fileInitEvent();

        rlBlockchainProofReportLayout.setVisibility(View.GONE);
        // The proof-report action is shown only when approvalStatus is 3.
        mBaseTvMore.setVisibility(mViewData.approvalStatus == 3 ? View.VISIBLE : View.GONE);

        // No seal records hides the section; otherwise only status 7 or 3 shows it, with the
        // record count in the label, for example 2 records give "实物用章(共2次实物用章)".
        if (CommonUtils.isEmpty(mViewData.result.getSealDatas())) {
            llEntityUseSeal.setVisibility(View.GONE);
        } else {
            //"实物用章(共2次实物用章)"
            if (mViewData.approvalStatus != 7 && mViewData.approvalStatus != 3) {
                llEntityUseSeal.setVisibility(View.GONE);
                tvEntityUseSeal.setText("实物用印");
            } else {
                llEntityUseSeal.setVisibility(View.VISIBLE);
                tvEntityUseSeal.setText("实物用章(共" + mViewData.result.getSealDatas().size() + "次实物用章)");
            }
        }

        // Each seal record opens its own image in a one-item preview.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PhysicalSealMainListDetailResult.SealDatasBean sealDatasBean = mViewData.result.getSealDatas().get(position);
                List<String> previewList = new ArrayList<>();
                previewList.add(YqlUtils.getRealUrl(sealDatasBean.getImg()));
                ImagePreview.getInstance().setContext(mActivity).setIndex(0).setImageList(previewList).setShowBottomLayout(false).start();
            }
        });

        // Bottom-bar rules apply only when queryType is 0: status 2 or 9 hides the bar; 5 or 0
        // shows only the cancel button relabeled "撤回"; any other status shows the bar.
        if (mViewData.queryType == 0) {
            if (mViewData.approvalStatus == 2 || mViewData.approvalStatus == 9) {
                llBottomActionLayout.setVisibility(View.GONE);
            } else if (mViewData.approvalStatus == 5 || mViewData.approvalStatus == 0) {
                llBottomActionLayout.setVisibility(View.VISIBLE);
                btnNextStep.setVisibility(View.GONE);
                btnCancleUseSeal.setText("撤回");
            } else {
                llBottomActionLayout.setVisibility(View.VISIBLE);
            }
        }

        /*已完成状态才显示电子文件存档*/
        if (!CommonUtils.isEmpty(mViewData.approvalStatusText) && mViewData.approvalStatusText.equals("已完成")) {
            tvFileDocument.setVisibility(View.VISIBLE);
        } else {
            tvFileDocument.setVisibility(View.GONE);
        }

        // Updates the progress headers from approvalStatus; the setStatusOne calls reset every
        // circle to grey and re-decide tvFileDocument and tvEntityUseSeal, so they override what
        // was set above.
        switch (mViewData.approvalStatus) {
            case 0:
                // Status 0 and 2 wrap the status text in parentheses, while status 5 below passes
                // it unchanged.
                setStatusOne("(" + mViewData.approvalStatusText + ")", R.color.color_F49F31);
                setStatusOne2("(" + mViewData.approvalStatusText + ")", R.color.color_F49F31);
                break;
            case 5:
                setStatusOne(mViewData.approvalStatusText, R.color.color_F49F31);
                setStatusOne2(mViewData.approvalStatusText, R.color.color_F49F31);
                break;
            case 6:/*点击用章*/
                // Status 6 updates only the header matching sealCabinet, with "领取印章" or "点击用章" as
                // the button label.
                if (mViewData.sealCabinet) {
                    setStatusTow2(R.drawable.shape_oval_a9aaad, R.drawable.shape_oval_a9aaad, R.color.c_a9aaad,
                            R.color.c_a9aaad, View.VISIBLE, "领取印章", R.mipmap.icon_click_chapte);
                } else {
                    setStatusTow(R.drawable.shape_oval_a9aaad, R.drawable.shape_oval_a9aaad, R.color.c_a9aaad,
                            R.color.c_a9aaad, View.VISIBLE, "点击用章", R.mipmap.icon_click_chapte);
                }
                break;
            // Statuses 7 and 10 both choose between the return and upload steps using sealStatus.
            case 7:
                sealTakeOrReturn();
                break;
            case 10:
                sealTakeOrReturn();
                break;
            case 9:
                setStatusOne("(已取消)", R.color.color_F49F31);
                setStatusOne2("(已取消)", R.color.color_F49F31);
                break;
            case 8://已取消
                setStatusOne("(已取消)", R.color.color_F49F31);
                setStatusOne2("(已取消)", R.color.color_F49F31);
                break;

            // Both headers are drawn finished, and the bottom bar is hidden because the visibility
            // argument is GONE.
            case 3:
                setStatusTow(R.drawable.agreement_shape, R.drawable.agreement_shape, R.color.theme_color, R.color.theme_color,
                        View.GONE, "完成", R.mipmap.icon_file_return);
                setStatusTow2(R.drawable.agreement_shape, R.drawable.agreement_shape, R.color.theme_color, R.color.theme_color,
                        View.GONE, "完成", R.mipmap.icon_file_return);
                break;
            case 2:
                setStatusOne("(" + mViewData.approvalStatusText + ")", R.color.c_FD524B);
                setStatusOne2("(" + mViewData.approvalStatusText + ")", R.color.c_FD524B);
                break;
            // Other statuses leave both headers as the layout or an earlier refresh left them.
            default:
                break;
        }
    }

    // 公共头部流程显示逻辑
    private void sealTakeOrReturn() {
        // A sealStatus of exactly "1" selects the upload step; null, empty or any other value
        // selects the seal-return step.
        int isItTaken = 0;//0为印章归还
        if (!CommonUtils.isEmpty(mViewData.sealStatus) && mViewData.sealStatus.equals("1")) {
            isItTaken = 1;//1文件上传
        } else {
            isItTaken = 0;
        }

        // The default label leads into case 0, so any unexpected value draws the seal-return step.
        switch (isItTaken) {
            case 1:
                setStatusTow2(R.drawable.agreement_shape, R.drawable.shape_oval_a9aaad, R.color.theme_color,
                        R.color.c_a9aaad, View.VISIBLE, "文件上传", R.mipmap.icon_file_return);
                break;
            default:
            case 0:
                setStatusTow2(R.drawable.agreement_shape, R.drawable.shape_oval_a9aaad, R.color.theme_color,
                        R.color.c_a9aaad, View.VISIBLE, "印章归还", R.mipmap.icon_file_return);
        }
    }

    /*用印完成*/
    public void refreshStatusFinishView() {
        // Draws both headers as finished, as case 3 does, without touching the proof-report action
        // or the bottom-bar rules in refreshAllView.
        setStatusTow(R.drawable.agreement_shape, R.drawable.agreement_shape, R.color.theme_color, R.color.theme_color,
                View.GONE, "完成", R.mipmap.icon_file_return);
        setStatusTow2(R.drawable.agreement_shape, R.drawable.agreement_shape, R.color.theme_color, R.color.theme_color,
                View.GONE, "完成", R.mipmap.icon_file_return);
    }

    /*智能印章柜*/
    private void setStatusTow(int tow, int three, int view2Color, int view4Color, int visibility, String content, int btnTvIcon) {
        // The first circle is always filled; tow and three style the second and third circles, and
        // view2Color and view4Color color the two connectors; visibility applies to the bottom
        // bar.
        tvApprovalStatus.setVisibility(View.INVISIBLE);
        tvOne.setBackgroundResource(R.drawable.agreement_shape);
        tvTwo.setBackgroundResource(tow);
        tvThree.setBackgroundResource(three);
        view1.setBackgroundColor(getColor(view2Color));
        view2.setBackgroundColor(getColor(view4Color));
        llBottomActionLayout.setVisibility(visibility);
        btnNextStep.setText(content);
    }

    /*印信侠印章柜*/
    private void setStatusTow2(int circle2, int circle3, int view1, int view2, int visibility, String content, int btnTvIcon) {
        // The view1 and view2 parameters are color resource ids that shadow the fields of the same
        // names; the content string selects which circles and lines are filled.
        tvApprovalStatus2.setVisibility(View.INVISIBLE);
        tvCircle1.setBackgroundResource(R.drawable.agreement_shape);
        tvCircle2.setBackgroundResource(circle2);
        // "领取印章" greys the third circle and shows the cancel button, then reaches the final else
        // below, which colors all three lines from the parameters.
        if (content.equals("领取印章")) {
            tvCircle3.setBackgroundResource(R.drawable.shape_oval_a9aaad);
            btnCancleUseSeal.setVisibility(View.VISIBLE);
        }
        if (content.equals("印章归还")) {
            btnCancleUseSeal.setVisibility(View.GONE);
            // With a cabinet type set, the return step fills the third circle, darkens and
            // disables the next button and relabels it "印章待归还"; without one, only the cancel
            // button is hidden.
            if (!CommonUtils.isEmpty(mViewData.sealCabinetType)) {
                tvCircle3.setBackgroundResource(R.drawable.agreement_shape);
                tvCircle4.setBackgroundResource(R.drawable.shape_oval_a9aaad);
                viewCircleLine2.setBackgroundColor(getColor(R.color.theme_color));
                btnNextStep.setBackground(getDrawable(R.drawable.shape_dark_color_5dp));
                btnNextStep.setClickable(false);
                content = "印章待归还";
            }
        } else if (content.equals("文件上传")) {
            tvCircle3.setBackgroundResource(R.drawable.agreement_shape);
            viewCircleLine2.setBackgroundColor(getColor(R.color.theme_color));
        } else if (content.equals("完成")) {
            tvCircle3.setBackgroundResource(R.drawable.agreement_shape);
            tvCircle4.setBackgroundResource(R.drawable.agreement_shape);
            viewCircleLine2.setBackgroundColor(getColor(R.color.theme_color));
            viewCircleLine3.setBackgroundColor(getColor(R.color.theme_color));
        } else {
            viewCircleLine2.setBackgroundColor(getColor(view2));
            viewCircleLine1.setBackgroundColor(getColor(view1));
            viewCircleLine3.setBackgroundColor(getColor(view2));
        }

        if (content.equals("领取印章")) {
        } else if (content.equals("印章归还")) {

        }
        // Applied last, so the label can be the rewritten "印章待归还" and not the content passed in.
        llBottomActionLayout.setVisibility(visibility);
        btnNextStep.setText(content);
    }

    /*智能印章柜*/
    private void setStatusOne(String content, int colorId) {
        // Shows the status text in the given color and resets the three-step header to all grey.
        tvApprovalStatus.setText(content);
        tvApprovalStatus.setTextColor(getColor(colorId));
        tvOne.setBackgroundResource(R.drawable.shape_oval_a9aaad);
        tvTwo.setBackgroundResource(R.drawable.shape_oval_a9aaad);
        tvThree.setBackgroundResource(R.drawable.shape_oval_a9aaad);
        view1.setBackgroundColor(getColor(R.color.c_a9aaad));
        view2.setBackgroundColor(getColor(R.color.c_a9aaad));

        // Hides the physical seal-use label whenever a non-progress status is drawn.
        tvEntityUseSeal.setVisibility(View.GONE);

        // The status text here is often wrapped in parentheses by the caller, and a wrapped value
        // never equals "已完成", so the archive label is then hidden.
        if (!CommonUtils.isEmpty(content) && content.equals("已完成")) {
            tvFileDocument.setVisibility(View.VISIBLE);
        } else {
            tvFileDocument.setVisibility(View.GONE);
        }
    }

    /*印信侠印章柜*/
    private void setStatusOne2(String content, int colorId) {
        // Same reset as setStatusOne but for the four-circle header, including all three
        // connectors.
        tvApprovalStatus2.setText(content);
        tvApprovalStatus2.setTextColor(getColor(colorId));
        tvCircle1.setBackgroundResource(R.drawable.shape_oval_a9aaad);
        tvCircle2.setBackgroundResource(R.drawable.shape_oval_a9aaad);
        tvCircle3.setBackgroundResource(R.drawable.shape_oval_a9aaad);
        tvCircle4.setBackgroundResource(R.drawable.shape_oval_a9aaad);
        viewCircleLine1.setBackgroundColor(getColor(R.color.c_a9aaad));
        viewCircleLine2.setBackgroundColor(getColor(R.color.c_a9aaad));
        viewCircleLine3.setBackgroundColor(getColor(R.color.c_a9aaad));

        tvEntityUseSeal.setVisibility(View.GONE);

        // Applies the same archive-label rule as setStatusOne, so whichever of the two runs last
        // decides it.
        if (!CommonUtils.isEmpty(content) && content.equals("已完成")) {
            tvFileDocument.setVisibility(View.VISIBLE);
        } else {
            tvFileDocument.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the base class handles the result, so the processor sees every request
        // code.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayout() {
        // Layout that holds both headers, both lists and the bottom action bar bound above.
        return R.layout.activity_in_chapter_apply_flow_path;
    }
}
