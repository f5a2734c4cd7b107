/*
 * Shows the details of an enterprise the user has joined, inside a pull-to-refresh layout. The
 * activity creates a view model, an event processor and a view-data object, passing this activity
 * to the first two. The processor receives refresh gestures and all clicks, and the view model is
 * asked to init and later to fetch entry info. updateTheirEnterprise picks the company to show
 * from the saved preference or from the first entry of the list and stores it in the view data.
 * refreshAllView then copies the loaded result onto the screen.
 */
package com.sellevo.signedblock.activity.personnel_manage;

import android.graphics.Color;
import android.king.signature.view.CircleImageView;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.personnel_manage.EnteredEnterprisesInfoEventProcessor;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.personnel_manage.EnteredEnterprisesInfoViewData;
import com.sellevo.signedblock.view_model.personnel_manage.EnteredEnterprisesInfoViewModel;

/**
 * 已入职企业详情
 */
public class EnteredEnterprisesInfoActivity extends BaseActivity {


    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_read_status)
    TextView tvReadStatus;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.tv_job_content)
    TextView tvJobContent;
    @BindView(R.id.tv_duties_content)
    TextView tvDutiesContent;
    @BindView(R.id.tv_work_number_content)
    TextView tvWorkNumberContent;
    @BindView(R.id.tv_superior_content)
    TextView tvSuperiorContent;
    @BindView(R.id.tv_report_to_me_person_content)
    TextView tvReportToMePersonContent;
    @BindView(R.id.circleview_head_portraits)
    CircleImageView circleviewHeadPortraits;
    @BindView(R.id.tv_applicant_name)
    TextView tvApplicantName;
    @BindView(R.id.tv_application_status)
    TextView tvApplicationStatus;
    @BindView(R.id.cl_read_status_bar)
    ConstraintLayout clReadStatusBar;

    /**
     * Created during field initialisation, before onCreate runs. All three objects live as long as
     * the activity and are handed out by the getters below.
     */
    private EnteredEnterprisesInfoViewModel mViewModel = new EnteredEnterprisesInfoViewModel(this);
    private EnteredEnterprisesInfoEventProcessor mProcessor = new EnteredEnterprisesInfoEventProcessor(this);
    /**
     * Shared state: the company chosen in updateTheirEnterprise and the result read in
     * refreshAllView both pass through this one object.
     */
    private EnteredEnterprisesInfoViewData mViewData = new EnteredEnterprisesInfoViewData();


    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.personnel_manage);
        // The spinner cycles through these three colours in order, BLUE, RED, BLUE, for as long as
        // refreshing is on.
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // The processor is itself the refresh listener, so a pull-down gesture is routed to it and
        // not handled here.
        mRefreshLayout.setOnRefreshListener(mProcessor);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_entered_enterprises_info;
    }

    /**
     * Accessors for the collaborators that were given this activity, so they reach the same view
     * model, processor and view data.
     */
    public EnteredEnterprisesInfoViewModel getViewModel() {
        return mViewModel;
    }

    public EnteredEnterprisesInfoEventProcessor getProcessor() {
        return mProcessor;
    }

    public EnteredEnterprisesInfoViewData getViewData() {
        return mViewData;
    }

    /**
     * All six ids share one handler, so the processor must tell them apart by the clicked view.
     */
    @OnClick({R.id.img_select_enterprise, R.id.img_contacts_list, R.id.img_more_action, R.id.tv_enterprise_name, R.id.tv_read_status, R.id.rl_more_action})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    /**
     * Example: with no saved name and a list of three companies, the first entry is chosen. With a
     * saved name and a non-empty list, the saved name and id are used. With an empty list, the
     * selector is hidden, both values stay null, and getEntryInfo is still called.
     */
    public void updateTheirEnterprise() {
        // 上次查看更新信息公司
        String companyName = null;
        String companyId = null;

        // 进入我这里时需要默认第一个公司为进入的公司
        if (CommonUtils.isEmpty(SPUtils.getInstance().getString("personnel_manage_company_name")) && !CommonUtils.isEmpty(
                mViewData.mSignMainList)) {
            companyName = mViewData.mSignMainList.get(0).getName();
            companyId = mViewData.mSignMainList.get(0).getId();
            Logger.d("updateTheirEnterprise", "1");
            findViewById(R.id.img_select_enterprise).setVisibility(View.VISIBLE);
        } else if (!CommonUtils.isEmpty(
                mViewData.mSignMainList) && !CommonUtils.isEmpty(SPUtils.getInstance().getString("personnel_manage_company_name"))) {
            // Only the saved name is checked for emptiness; the id is taken from its own key as it
            // is stored.
            companyName = SPUtils.getInstance().getString("personnel_manage_company_name");
            companyId = SPUtils.getInstance().getString("personnel_manage_company_id");
            Logger.d("updateTheirEnterprise", "2");
            tvEnterpriseName.setText(SPUtils.getInstance().getString("personnel_manage_company_name"));
            findViewById(R.id.img_select_enterprise).setVisibility(View.VISIBLE);
        } else {
            // With no companies there is nothing to choose between, so the selector arrow is
            // hidden.
            findViewById(R.id.img_select_enterprise).setVisibility(View.GONE);
        }
        // The choice is stored before getEntryInfo is called. That call takes no arguments, so the
        // view data is where the chosen company is left.
        mViewData.companyName = companyName;
        mViewData.companyId = companyId;
        // This runs after the branch, so in the saved-name case the label is set a second time
        // with the same text.
        ViewUtils.setText(tvEnterpriseName, companyName);
        mViewModel.getEntryInfo();
        Logger.d("updateTheirEnterprise", "companyName：" + companyName);
        Logger.d("updateTheirEnterprise", "companyId：" + companyId);
    }

    /**
     * When result is null, only the read-flag check below has any effect.
     */
    public void refreshAllView() {


        // 判断是否操作了已读
        if (mViewData.isClickRead) {
            clReadStatusBar.setVisibility(View.GONE);
        }
        // Position details need both the result and its position. Without a position, these labels
        // keep whatever text they had before.
        if (mViewData.result != null && mViewData.result.getPostion() != null) {
            // Salary is turned into text by string concatenation. Salary and welfare are kept in
            // the view data and are not displayed by this method.
            mViewData.salary = mViewData.result.getPostion().getSalary() + "";
            mViewData.welfare = mViewData.result.getPostion().getWelfare();
            // 职位
            tvJobContent.setText(mViewData.result.getPostion().getPostion());
            // 岗位职责
            tvDutiesContent.setText(mViewData.result.getPostion().getResponsibility());
            // 工号
            tvWorkNumberContent.setText(mViewData.result.getPostion().getJobNumber());
            // 直属上级
            tvSuperiorContent.setText(mViewData.result.getPostion().getDirectSuperiorName());
            // 汇报给我的人
            tvReportToMePersonContent.setText(mViewData.result.getPostion().getReportToMeName());
            // 申请离职理由
            tvReason.setText(mViewData.result.getPostion().getDepartureRemarks());
            // 头像
            ImageLoader.loadImage(circleviewHeadPortraits, YqlUtils.getRealUrl(UserManager.getInstance().getUser().getUserPic()),R.mipmap.default_head);
        }
        // Status 6, 7 or 8 shows a resignation state and makes the read-status bar visible unless
        // read was marked. Any other value hides both the status text and the bar. This block runs
        // after the isClickRead check, so its setting of the bar is the one that remains.
        if (mViewData.result != null){
            //申请人姓名
            tvApplicantName.setText(mViewData.result.getRealName());
            //申请状态
            tvApplicationStatus.setVisibility(View.VISIBLE);
            if (mViewData.result.getStatus() == 6){
                tvApplicationStatus.setText("离职申请中");
                clReadStatusBar.setVisibility(mViewData.isClickRead ? View.GONE : View.VISIBLE);
            }else if (mViewData.result.getStatus()  == 7){
                tvApplicationStatus.setText("离职审批成功");
                clReadStatusBar.setVisibility(mViewData.isClickRead ? View.GONE : View.VISIBLE);
            }else if (mViewData.result.getStatus()  == 8){
                tvApplicationStatus.setText("离职拒绝审批");
                clReadStatusBar.setVisibility(mViewData.isClickRead ? View.GONE : View.VISIBLE);
            }else {
                tvApplicationStatus.setVisibility(View.GONE);
                clReadStatusBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Lets collaborators start or stop the refresh spinner.
     */
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind looks views up in the window's decor view, so it runs after
        // super.onCreate, where the layout is expected to be set. The bound fields are null until
        // this line has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
