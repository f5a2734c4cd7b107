/*
 * Lets the user pick one role for a single approval-flow level. init reads the CertificateBean,
 * FlowLevelBean and position from the intent, seeds the selection from the level's current roles
 * and fetches the company role list. getList turns each RoleBean into a FlowRoleBean and marks it
 * selected when mSelectedList contains an equal bean. selectFlowRole keeps one chosen role and
 * enables the confirm button unless that choice matches, by roleId, the level's single existing
 * role. confirm returns the selection and the position with result code 1.
 */
package com.sellevo.signedblock.view_model.setting;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.FlowRoleActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.setting.FlowLevelBean;
import com.sellevo.signedblock.bean.setting.FlowRoleBean;
import com.sellevo.signedblock.bean.setting.RoleBean;
import com.sellevo.signedblock.body.GetRoleListBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.setting.FlowRoleViewData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FlowRoleViewModel {
    private String TAG = "SelectStaffViewModel";
    FlowRoleActivity mActivity;

    public FlowRoleViewModel(FlowRoleActivity activity) {
        mActivity = activity;
    }

    public void init() {
        Intent data = mActivity.getIntent();
        FlowRoleViewData viewData = mActivity.getViewData();
        CertificateBean certificateBean = data.getParcelableExtra("CertificateBean");
        FlowLevelBean flowLevelBean = data.getParcelableExtra("FlowLevelBean");
        // Defaults to 0; confirm hands it back unchanged so the caller can place the result.
        int pos = data.getIntExtra("position", 0);

        int actionType = mActivity.getIntent().getIntExtra("actionType", 0);
        int jumpPage = mActivity.getIntent().getIntExtra("jumpPage", 0);
        viewData.actionType = actionType;
        // A jumpPage of 75 overrides actionType to 3, whatever the intent carried.
        if (jumpPage == 75) {
            viewData.actionType = 3;
        }
        viewData.jumpPage = jumpPage;
        viewData.mCertificateBean = certificateBean;
        // Both beans are required. actionType, jumpPage and the certificate are stored before this
        // check, but a missing bean still closes the screen without loading.
        if (certificateBean == null || flowLevelBean == null) {
            mActivity.finish();
            return;
        }
        viewData.mFlowLevelBean = flowLevelBean;
        viewData.mPosition = pos;

        // Read from the level_role_max_count integer resource into the view data.
        viewData.mMaxRoleCount = mActivity.getResources().getInteger(R.integer.level_role_max_count);

        if (flowLevelBean != null) {
            List<FlowRoleBean> flowRoles = flowLevelBean.flowRoles;
            if (flowRoles != null && flowRoles.size() > 0) {
                // mSelectedList gets its own copy of flowLevelBean.flowRoles, so edits in
                // selectFlowRole leave the level's list intact for comparison. A null or empty
                // flowRoles leaves the view data's own list in place.
                viewData.mSelectedList = new ArrayList<>(flowRoles);
            }
        }

        getList();
    }

    /**
     * 获取角色列表
     */
    private void getList() {
        FlowRoleViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The body is built from the company id of the certificate that init stored.
            GetRoleListBody bodyBean = new GetRoleListBody(viewData.mCertificateBean.getCompanyId());
            GlobalBody body = CustomEncryptUtil.customEncrypt(bodyBean);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getRoleListOld(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<RoleBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<RoleBean> list, String msg) {
                                // Stays null when the response is null or empty, and that null is
                                // what refreshData receives.
                                List<FlowRoleBean> mDatas = null;

                                if (list != null && list.size() > 0) {
                                    mDatas = new ArrayList<>();
                                    for (int i = 0; i < list.size(); i++) {
                                        RoleBean bean = list.get(i);
                                        FlowRoleBean data = new FlowRoleBean();
                                        data.roleId = bean.id;
                                        data.roleName = bean.roleName;
                                        // The new bean holds only roleId and roleName, so contains
                                        // depends on FlowRoleBean's equals matching the level's
                                        // stored beans.
                                        data.isSelected = viewData.mSelectedList.contains(data); //判断当前项是否被选中
                                        if (viewData.mSelectedList.contains(data)) { //是否有选中
                                            // Each matching index i is passed to the adapter as
                                            // its default selection.
                                            mActivity.getAdapter().setDefaultSelectedItem(i);
                                        }
                                        mDatas.add(data);
                                    }
                                }

                                // The screen receives the raw RoleBean list, not the converted
                                // FlowRoleBean list.
                                mActivity.refreshAllView(list);

                                AdapterUtils.setSimpleEmptyView(mActivity, mActivity.getAdapter(), 1, R.string.empty_role_list);
                                AdapterUtils.refreshData(mActivity.getAdapter(), mDatas, Integer.MAX_VALUE, 1);
                            }
                        });
            });
        });
    }

    /**
     * 角色选中
     */
    public void selectFlowRole(int pos, FlowRoleBean data) {
        FlowRoleViewData viewData = mActivity.getViewData();

        data.isSelected = pos == pos;
        // Clearing first keeps at most one role in the selection.
        viewData.mSelectedList.clear();
        viewData.mSelectedList.add(data);
        mActivity.getAdapter().notifyDataSetChanged();
        try {
            // The level's original roles, used as the baseline for the comparison.
            List<FlowRoleBean> roleIds = viewData.mFlowLevelBean != null ? viewData.mFlowLevelBean.flowRoles : null;
            int count = roleIds == null ? 0 : roleIds.size();

            // The selection now holds one role, so this branch runs only when the level had
            // exactly one. For example, a level role id of 7 with a tapped id of 7 disables
            // confirm, while a tapped id of 9 enables it.
            if (count == viewData.mSelectedList.size() && count != 0) { //数量一致，判断是否角色号不一致
                for (int i = 0; i < count; i++) {
                    FlowRoleBean data1 = roleIds.get(i);
                    // The tapped role is a new bean from the role list, so roles are matched by id.
                    if (!Objects.equals(data1.roleId, data.roleId)) {
                        viewData.mConfirmBtnEnable = true;
                        Logger.d("selectFlowRole", "b");
                        return;
                    }
                }
                viewData.mConfirmBtnEnable = false;

            } else {
                // A level with no roles or with two or more always differs from a single
                // selection, so confirm is enabled.
                viewData.mConfirmBtnEnable = true;
                Logger.d("selectFlowRole", "a");
            }

        } finally {
            // This runs on every path, including the early return above. It disables the button
            // when the selection is empty and otherwise keeps the result of the try block.
            if (CommonUtils.isEmpty(viewData.mSelectedList) || !viewData.mConfirmBtnEnable) {
                viewData.mConfirmBtnEnable = false;
            } else {
                viewData.mConfirmBtnEnable = true;
            }

            // The screen redraws the button only after the finally block has settled the flag.
            mActivity.refreshBtnEnable();
            Logger.d("selectFlowRole", "c");
        }
    }

    public void confirm() {
        FlowRoleViewData viewData = mActivity.getViewData();
        Logger.d("selected_list ", "size" + viewData.mSelectedList.size());
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("selected_list", viewData.mSelectedList);
        intent.putExtra("position", viewData.mPosition);
        // Result code 1 carries the selected_list and the position back to the caller before the
        // screen closes.
        mActivity.setResult(1, intent);
        mActivity.finish();
    }

}
