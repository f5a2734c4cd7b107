/*
 * Routes taps on the enterprise settings screen. The back button closes the activity. Each tapped
 * list row is dispatched by its funcSign string to a view-model call, a bottom-sheet choice, a
 * toast, or a direct activity start. Several branches first write a type code, and once a
 * jumpPage, into the activity's shared view data before calling the view model. Branches that need
 * the company's name or id read them from mCertificateBean in that same view data. The activity
 * must forward onClick and onActivityResult here, because neither is wired up by this class.
 */
package com.sellevo.signedblock.event_processor.setting;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.ApplyForSuccessActivity;
import com.sellevo.signedblock.activity.contract.ContractListActivity;
import com.sellevo.signedblock.activity.setting.ChangeLegalPersonActivity;
import com.sellevo.signedblock.activity.setting.EnterpriseSettingActivity;
import com.sellevo.signedblock.activity.visit_registration.VisitRegistrationSettingActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.bean.setting.FuncPermissByUserIdBean;
import com.sellevo.signedblock.mine.certificate.OtherSelectionProcessActivity;
import com.sellevo.signedblock.mine.my_package.MyPackageActivity;
import com.sellevo.signedblock.utils.ActivityStartManager;

public class EnterpriseSettingEventProcessor implements BaseQuickAdapter.OnItemClickListener {
    private EnterpriseSettingActivity mActivity;

    public EnterpriseSettingEventProcessor(EnterpriseSettingActivity activity) {
        mActivity = activity;
    }

    /**
     * Not an interface override, so the activity has to call it itself; only the back button is
     * handled and other ids are ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row comes from the activity's adapter, not the adapter argument, and is cast to
        // FuncPermissByUserIdBean. A funcSign that matches no case falls through with no action,
        // and a null funcSign makes the string switch throw NullPointerException.
        FuncPermissByUserIdBean bean = (FuncPermissByUserIdBean) mActivity.getAdapter().getItem(position);
        switch (bean.funcSign){
            case "staffManage"://员工管理
                mActivity.getViewModel().enterStaffManager();
                break;
            case "settingAuthorization"://权限设置
                // The type is stored in the shared view data before the view-model call, so it is
                // already in place when that call runs; keep this order in the branches below too.
                mActivity.getViewData().type = 2;
                mActivity.getViewModel().enterAuthUserFunctionList();
                break;
            case "roleStaffManage"://角色员工管理
                mActivity.getViewModel().enterRoleMemberManager(3);
                break;
            case "flowRoleManage"://审批流程角色管理
                mActivity.getViewModel().enterRoleMemberManager(0);
                break;
            case "setIssueManager"://设置签发管理员
                mActivity.getViewData().type = 5;
                mActivity.getViewModel().setApprovalOrIssueManager();
                break;
            case "setIssuingCC"://设置签发抄送人
                mActivity.getViewData().type = 1;
                mActivity.getViewModel().enterAuthUserFunctionList();
                break;
            case "approvalAdmin"://审批管理员设置
                mActivity.getViewData().type = 4;
                mActivity.getViewModel().setApprovalOrIssueManager();
                break;
            case "sealMgrAdmin"://印章管理员设置
                mActivity.getViewData().type = 7;
                mActivity.getViewModel().setApprovalOrIssueManager();
                break;
            case "governmentApprovalProcess"://设置审批流程
                mActivity.getViewData().type = 1;
                mActivity.getViewData().jumpPage = 76;
                mActivity.getViewModel().enterApprovalProcess("设置审批流程", 1);
                break;
            case "approvalProcess"://审批流程设置
                // Shows four process labels; the chosen label's text is passed on as the page
                // title.
                String[] strings = {"设置合同流程", "设置签发流程", "设置文件审批流程", "设置印章审批流程"};
                new XPopup.Builder(mActivity)
                        .isDarkTheme(false)
                        .hasShadowBg(true)
                        .asBottomList("审批流程设置", strings, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                int type;
                                // Maps the picked index to a type: positions 0 and 1 give 0,
                                // position 2 gives 1, and position 3 gives 2. For example, tapping
                                // the fourth label calls enterApprovalProcess with that label and
                                // 2; any other index falls back to 0.
                                if(position == 0 || position == 1){
                                    type = 0;
                                }else if(position == 2){
                                    type = 1;
                                }else if(position == 3){
                                    type = 2;
                                }else {
                                    type = 0;
                                }
                                mActivity.getViewModel().enterApprovalProcess(text, type);
                            }
                        }).show();
                break;
            case "applyMgr"://申请管理员
                // Index 0 opens ApplyForSuccessActivity with the green icon flag and this row's
                // funcSign as "type". Every other index opens OtherSelectionProcessActivity in
                // "other" mode with the current certificate bean.
                String[] str = {"我自己", "其他人"};
                new XPopup.Builder(mActivity)
                        .isDarkTheme(false)
                        .hasShadowBg(true)
                        .borderRadius(50)
                        .asBottomList("申请的最高权限管理员为", str, (which, text) -> {
                            switch(which){
                                case 0:
                                    ActivityStartManager.startActivity(mActivity, ApplyForSuccessActivity.class,
                                            "isShowGreenIcon", true, "type", bean.funcSign);
                                    break;
                                default:
                                    OtherSelectionProcessActivity.open(mActivity, "other", mActivity.getViewData().mCertificateBean);
                                    break;
                            }
                        })
                        .show();
                break;
            case "actManage"://活动管理
                mActivity.getViewModel().enterActivityManagementManager();
                break;
            case "applyMgr12345":
                mActivity.getViewData().type = 6;
                mActivity.getViewModel().setApprovalOrIssueManager();
                break;
            case "companyManage"://企业管理员设置
                mActivity.getViewModel().setEnterpriseAdmin();
                break;
            case "setApproveManager"://审批管理员设置
                // Only shows a toast and navigates nowhere; the docAuthorize branch below does the
                // same.
                Toaster.showShort("该流程已迁移到审批流程设置");
                break;
            case "checkWork"://企业考勤管理
                mActivity.getViewModel().enterEnterpriseClockManagement();
                break;
            case "CompanyLegalChange"://变更法人
                // Company name and id are copied from the certificate bean into extras for the
                // next screen; a null bean would throw here.
                CertificateBean certificateBean = mActivity.getViewData().mCertificateBean;
                ActivityStartManager.startActivity(mActivity, ChangeLegalPersonActivity.class,
                        "companyName", certificateBean.getCompanyName(),
                        "companyId", certificateBean.getCompanyId());
                break;
            case "docAuthorize"://文件授权
                Toaster.showShort("暂不支持该功能");
                break;
            case "VisitRegistration": //访客登记设置
                CertificateBean cBean = mActivity.getViewData().mCertificateBean;
                ActivityStartManager.startActivity(mActivity, VisitRegistrationSettingActivity.class,
                        "companyName", cBean.getCompanyName(),
                        "companyId", cBean.getCompanyId());
                break;
            case "meetingManage": //会议管理
                mActivity.getViewModel().enterMeettingManagement();
                break;
            case "companyContract": //机构合同
                // Opens the contract list with the company's id and name, the literal arguments 4,
                // 2 and 10, and the title shown.
                ContractListActivity.open(mActivity, mActivity.getViewData().mCertificateBean.getCompanyId(),
                        mActivity.getViewData().mCertificateBean.getCompanyName(), 4, "机构合同",
                        2, 10);
                break;
            case "setMenuManage"://菜单管理
                MyPackageActivity.open(mActivity, 1, mActivity.getViewData().mCertificateBean.getCompanyId());
                break;
        }
    }

    /**
     * Only request code 15 is handled, and only a RESULT_CODE_REFRESH result reloads the admin
     * staff with getAdminStaff(false); any other result or code is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 15: {
                if (resultCode == Constant.RESULT_CODE_REFRESH) {
                    mActivity.getViewModel().getAdminStaff(false);
                }
                break;
            }
            default:
                break;
        }
    }
}
