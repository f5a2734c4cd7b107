/*
 * Handles taps on the seal approval process screen and passes them to the activity's view model.
 * Picking a list row stores that row's id as flowId in the activity's view data, and the confirm
 * button reads that flowId. A flowId of "-4" first opens an approver picker; the picker's result
 * becomes approver entries that are submitted through commitData2. Any other flowId is submitted
 * directly through commitData.
 */
package com.sellevo.signedblock.event_processor.approval;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.approval.SetSealApprovalProcessActivity;
import com.sellevo.signedblock.activity.setting.SelectOrgAdminActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.bean.common.SelectFileApprovalProcessListBean;
import com.sellevo.signedblock.bean.common.UserImgNameBean;
import com.sellevo.signedblock.bean.contract.SelectPeopleBean;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class SetSealApprovalProcessEventProcessor implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private SetSealApprovalProcessActivity mActivity;

    public SetSealApprovalProcessEventProcessor(SetSealApprovalProcessActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // In the check below, && short-circuits, so equals runs only after isEmpty returns false;
        // an empty flowId goes straight to commitData.
        if (viewId == R.id.btn_sure) {
            // flow "-4" requires picking the approvers first
            if (!CommonUtils.isEmpty(mActivity.getViewData().flowId) &&
                    mActivity.getViewData().flowId.equals("-4")) {
                // The picker gets only the company id, wrapped in a CertificateBean under the
                // "CertificateBean" key, plus the approval-people page type.
                CertificateBean certificateBean = new CertificateBean();
                certificateBean.setCompanyId(mActivity.getViewData().companyId);
                ActivityStartManager.startActivity(
                        Constant.REQUEST_CODE_APPROVAL_PEOPLE, mActivity, SelectOrgAdminActivity.class,
                        "type", Constant.PAGE_APPROVAL_PEOPLE,
                        "CertificateBean", certificateBean);
            } else {
                mActivity.getViewModel().commitData();
            }
        }
    }

    public void back() {
        mActivity.finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_layout) {
            SelectFileApprovalProcessListBean bean = mActivity.getAdapter().getItem(position);
            // The id is written before clickSelected, so a later confirm tap checks the row the
            // user picked last.
            mActivity.getViewData().flowId = bean.getId();
            mActivity.getViewModel().clickSelected(bean, position);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no result intent, nothing is stored or submitted.
        if (data == null) {
            return;
        }
        if (requestCode == Constant.REQUEST_CODE_APPROVAL_PEOPLE) {
            // Each picked user becomes a SelectPeopleBean that carries the user id, the name and
            // type 1.
            List<UserImgNameBean> userList = (ArrayList<UserImgNameBean>) data.getSerializableExtra("userList");
            Logger.d("返回了审批人员人员", "data ==========" + userList.size());
            List<SelectPeopleBean> approvalUserVos = new ArrayList<>();
            for (UserImgNameBean bean : userList) {
                SelectPeopleBean people = new SelectPeopleBean();
                people.setUserId(bean.getUserId());
                people.setName(bean.getUserName());
                people.setType(1);
                approvalUserVos.add(people);
            }
            // The new list replaces any earlier approvers and is set before commitData2 runs.
            mActivity.getViewData().approvalUserVos = approvalUserVos;
            mActivity.getViewModel().commitData2();
        }
    }
}
