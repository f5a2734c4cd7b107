/*
 * Shows the personnel-management screen and switches it among three panels: a prompt to start the
 * process, an application list, and details of the enterprise the user has joined. The activity
 * owns a view model, an event processor and a view-data object, and hands each of the first two a
 * reference to itself. Clicks on the bound views and on adapter item children go to the processor,
 * and initData starts the view model. refreshAllView paints the panels from the shared view data.
 * updateTheirEnterprise picks the current company, stores it in that data and then asks the view
 * model for the entry status.
 */
package com.sellevo.signedblock.activity.personnel_manage;

import android.king.signature.view.CircleImageView;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.personnel_manage.PersonnelManageAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.personnel_manage.PersonnelManageEventProcessor;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.personnel_manage.PersonnelManageViewData;
import com.sellevo.signedblock.view_model.personnel_manage.PersonnelManageViewModel;

public class PersonnelManageActivity extends BaseActivity {

    //公司名称
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    //申请人名称
    @BindView(R.id.tv_applicant_name)
    TextView tvApplicantName;
    //申请状态
    @BindView(R.id.tv_application_status)
    TextView tvApplicationStatus;
    //已读状态
    @BindView(R.id.tv_read_status)
    TextView tvReadStatus;
    //离职原因
    @BindView(R.id.tv_reason)
    TextView tvReason;
    //加入岗位内容
    @BindView(R.id.tv_job_content)
    TextView tvJobContent;
    //岗位职责内容
    @BindView(R.id.tv_duties_content)
    TextView tvDutiesContent;
    //工号内容
    @BindView(R.id.tv_work_number_content)
    TextView tvWorkNumberContent;
    //直接上级内容
    @BindView(R.id.tv_superior_content)
    TextView tvSuperiorContent;
    //向我汇报员工内容
    @BindView(R.id.tv_report_to_me_person_content)
    TextView tvReportToMePersonContent;

    /**
     * Public getters such as this one let the view model and processor, which only hold the
     * activity, reach each other, the view data and the adapter.
     */
    public PersonnelManageViewModel getViewModel() {
        return mViewModel;
    }

    public PersonnelManageEventProcessor getProcessor() {
        return mProcessor;
    }

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_now_to_do)
    LinearLayout llNowToDo; //去办理页面
    @BindView(R.id.ll_recyclerview_list)
    LinearLayout llRecyclerviewList; //申请列表页面
    @BindView(R.id.ll_entered_enterprises_info_layout)
    LinearLayout llEnteredEnterprisesInfoLayout; //入职某企业显示页面
    @BindView(R.id.circleview_head_portraits)
    CircleImageView circleviewHeadPortraits;
    @BindView(R.id.cl_read_status_bar)
    ConstraintLayout clReadStatusBar;

    /**
     * These run while the activity object is still being constructed, before any view is bound, so
     * the activity's view fields are still null when the view model and processor receive it.
     */
    private PersonnelManageViewModel mViewModel = new PersonnelManageViewModel(this);
    private PersonnelManageEventProcessor mProcessor = new PersonnelManageEventProcessor(this);
    private PersonnelManageViewData mViewData = new PersonnelManageViewData();
    private PersonnelManageAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(getString(R.string.personnel_manage));
        // The adapter is given the view data's mDatas list, so the list shows whatever that list
        // holds when it is notified.
        mAdapter = new PersonnelManageAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The layout manager is set before the adapter is attached to the RecyclerView.
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    /**
     * All six views route here, and the processor receives the clicked View to tell them apart.
     */
    @OnClick({R.id.img_more_action, R.id.tv_enterprise_name, R.id.btn_now_to_do, R.id.img_contacts_list, R.id.img_select_enterprise, R.id.tv_read_status})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    @Override
    protected void initEvent() {
        // This relies on initView having already created mAdapter; called earlier, it would throw
        // a NullPointerException.
        mAdapter.setOnItemChildClickListener(mProcessor);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_personnel_manage;
    }

    public PersonnelManageViewData getViewData() {
        return mViewData;
    }

    /**
     * Exactly one of the three panels ends up visible: -1 shows the prompt, 5 to 8 show the
     * enterprise details, and any other value, for example 3, shows the list.
     */
    public void refreshAllView() {
        if (mViewData.checkEntryStatus == -1) {
            llNowToDo.setVisibility(View.VISIBLE);
            llRecyclerviewList.setVisibility(View.GONE);
            llEnteredEnterprisesInfoLayout.setVisibility(View.GONE);
        } else if (mViewData.checkEntryStatus == 5 || mViewData.checkEntryStatus == 6 || mViewData.checkEntryStatus == 7 || mViewData.checkEntryStatus == 8) {
            llNowToDo.setVisibility(View.GONE);
            llRecyclerviewList.setVisibility(View.GONE);
            llEnteredEnterprisesInfoLayout.setVisibility(View.VISIBLE);
        } else {
            llNowToDo.setVisibility(View.GONE);
            llRecyclerviewList.setVisibility(View.VISIBLE);
            llEnteredEnterprisesInfoLayout.setVisibility(View.GONE);
        }
        // This only ever hides the bar. The status block below runs afterwards and keeps it hidden
        // once it has been marked read.
        if (mViewData.isClickRead) {
            clReadStatusBar.setVisibility(View.GONE);
        }
        // Both result and its position must be non-null; otherwise the job fields keep their
        // previous text. Salary and welfare are only copied into the view data here, not
        // displayed.
        if (mViewData.result != null && mViewData.result.getPostion() != null) {
            mViewData.salary = mViewData.result.getPostion().getSalary() + "";
            mViewData.welfare = mViewData.result.getPostion().getWelfare();
            tvJobContent.setText(mViewData.result.getPostion().getPostion());
            tvDutiesContent.setText(mViewData.result.getPostion().getResponsibility());
            tvWorkNumberContent.setText(mViewData.result.getPostion().getJobNumber());
            tvSuperiorContent.setText(mViewData.result.getPostion().getDirectSuperiorName());// 直接上级
            tvReportToMePersonContent.setText(mViewData.result.getPostion().getReportToMeName());// 向我汇报的员工
            tvReason.setText(mViewData.result.getPostion().getDepartureRemarks());// 提交离职申请的原因
            // The head image comes from the logged-in user held by UserManager, not from result,
            // with default_head as the placeholder.
            ImageLoader.loadImage(circleviewHeadPortraits, YqlUtils.getRealUrl(UserManager.getInstance().getUser().getUserPic()), R.mipmap.default_head);
        }

        // This runs even when the position was null, so the applicant name and status still
        // update.
        if (mViewData.result != null) {
            tvApplicantName.setText(mViewData.result.getRealName());
            // Statuses 6, 7 and 8 each set their own label and show the read-status bar unless it
            // was marked read. Any other status hides both the label and the bar.
            tvApplicationStatus.setVisibility(View.VISIBLE);
            if (mViewData.result.getStatus() == 6) {
                tvApplicationStatus.setText("离职申请中");
                clReadStatusBar.setVisibility(mViewData.isClickRead ? View.GONE : View.VISIBLE);
            } else if (mViewData.result.getStatus() == 7) {
                tvApplicationStatus.setText("离职审批成功");
                clReadStatusBar.setVisibility(mViewData.isClickRead ? View.GONE : View.VISIBLE);
            } else if (mViewData.result.getStatus() == 8) {
                tvApplicationStatus.setText("离职拒绝审批");
                clReadStatusBar.setVisibility(mViewData.isClickRead ? View.GONE : View.VISIBLE);
            } else {
                tvApplicationStatus.setVisibility(View.GONE);
                clReadStatusBar.setVisibility(View.GONE);
            }
        }

    }

    public PersonnelManageAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The company is chosen in three cases. With no saved name and a non-empty mSignMainList, the
     * first list entry is used. With a saved name and a non-empty list, the saved name and id are
     * used. With an empty list, both stay null and the selector is hidden.
     */
    public void updateTheirEnterprise() {
        String companyName = null;
        String companyId = null;
        if (CommonUtils.isEmpty(SPUtils.getInstance().getString("personnel_manage_company_name")) && !CommonUtils.isEmpty(mViewData.mSignMainList)) {
            companyName = mViewData.mSignMainList.get(0).getName();
            companyId = mViewData.mSignMainList.get(0).getId();

            Logger.d("updateTheirEnterprise", "1");
            findViewById(R.id.img_select_enterprise).setVisibility(View.VISIBLE);
        } else if (!CommonUtils.isEmpty(mViewData.mSignMainList) && !CommonUtils.isEmpty(SPUtils.getInstance().getString("personnel_manage_company_name"))) {
            companyName = SPUtils.getInstance().getString("personnel_manage_company_name");
            companyId = SPUtils.getInstance().getString("personnel_manage_company_id");

            Logger.d("updateTheirEnterprise", "2");
            tvEnterpriseName.setText(SPUtils.getInstance().getString("personnel_manage_company_name"));
            findViewById(R.id.img_select_enterprise).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.img_select_enterprise).setVisibility(View.GONE);
        }
        // These are assigned even when null, so a previously chosen company is cleared when the
        // list is empty.
        mViewData.companyName = companyName;
        mViewData.companyId = companyId;

        ViewUtils.setText(tvEnterpriseName, companyName);
        // The entry status is requested in every case, including when no company was found.
        mViewModel.getCheckEntryStatus();
        Logger.d("updateTheirEnterprise", "companyName：" + companyName);
        Logger.d("updateTheirEnterprise", "companyId：" + companyId);
    }
}
