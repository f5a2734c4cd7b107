/*
 * Drives the approval-level editing screen. init reads the certificate, approval flow and related
 * extras from the launching intent, and finishes the screen if either bean is missing. Otherwise
 * it fills the view data's level list with ParcelHelper.copy of each existing level. addLevel,
 * deleteLevel and updateLevelRole change the levels through the activity's adapter, then call
 * checkBtnStatusu, which compares the working levels with mApprovalFlowBean.flowLevel to decide
 * whether saving is allowed. saveLevel, addExecutor and deleteExecutor each build an encrypted
 * body on a single-thread pool, then send the request on the UI thread unless the activity is
 * already destroyed. A successful save may chain addExecutor, then finishes the screen with a
 * refresh result.
 */
package com.sellevo.signedblock.view_model.setting;

import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.ApprovalLevelActivity;
import com.sellevo.signedblock.activity.setting.FlowRoleActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.bean.setting.ApprovalFlowBean;
import com.sellevo.signedblock.bean.setting.FlowLevelBean;
import com.sellevo.signedblock.bean.setting.FlowRoleBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.setting.AddExecutorBody;
import com.sellevo.signedblock.body.setting.EditApprovalFlowBody;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.ParcelHelper;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.setting.ApprovalLevelViewData;

import java.util.ArrayList;
import java.util.List;

public class ApprovalLevelViewModel {

    private String TAG = ApprovalLevelViewModel.class.getSimpleName();
    /**
     * Owning screen; every method reads and writes state through its view data, adapter and
     * intent.
     */
    ApprovalLevelActivity mActivity;

    public ApprovalLevelViewModel(ApprovalLevelActivity activity) {
        mActivity = activity;
    }

    public void init() {

        // Extra keys must match the ones the launching screen puts; a missing parcelable comes
        // back null and is handled by the check below.
        CertificateBean mCertificateBean = mActivity.getIntent().getParcelableExtra("CertificateBean");
        ApprovalFlowBean mApprovalFlowBean = mActivity.getIntent().getParcelableExtra("ApprovalFlowBean");
        mActivity.getViewData().id = mActivity.getIntent().getStringExtra("id");

        mActivity.getViewData().apointApprovalName = mActivity.getIntent().getStringExtra("realName");

        mActivity.getViewData().approvalId = mActivity.getIntent().getStringExtra("approvalId");
        // 当前指定人的id 新增增执行人的时候需要
        mActivity.getViewData().userId = mActivity.getIntent().getStringExtra("userId");
        // 用于判断是否需要新增执行人
        mActivity.getViewData().title = mActivity.getIntent().getStringExtra("title");
        // Held in a local and stored only after the null check; editFlowRole later forwards it to
        // the role screen.
        int jumpPage = mActivity.getIntent().getIntExtra("jumpPage", 0);
        mActivity.getViewData().type = mActivity.getIntent().getIntExtra("type", 0);


        // isNeedAddExecutor is decided only for type 0 or 1 with a non-empty title: the exact
        // title 设置签发流程 turns it off and any other title turns it on. Every other case leaves the
        // field at its default.
        if (mActivity.getViewData().type == 0 || mActivity.getViewData().type == 1) {
            if (!CommonUtils.isEmpty(mActivity.getViewData().title)) {
                if (mActivity.getViewData().title.equals("设置签发流程")) {
                    mActivity.getViewData().isNeedAddExecutor = false;
                } else {
                    mActivity.getViewData().isNeedAddExecutor = true;
                }
            }
        }


        // finish() does not stop this method, so the return keeps the code below from reading null
        // beans.
        if (mCertificateBean == null || mApprovalFlowBean == null) {
            mActivity.finish();
            return;
        }

        mActivity.getViewData().mApprovalFlowBean = mApprovalFlowBean;
        mActivity.getViewData().mCertificateBean = mCertificateBean;
        mActivity.getViewData().jumpPage = jumpPage;

        // Resource cap on the number of levels, enforced by addLevel.
        mActivity.getViewData().mMaxLevelCount = mActivity.getResources().getInteger(R.integer.level_max_count);

        // The adapter is notified only when levels were copied, but refreshView below runs either
        // way, so an empty flow still redraws the screen.
        if (mApprovalFlowBean.flowLevel != null && mApprovalFlowBean.flowLevel.size() > 0) {
            for (int i = 0; i < mApprovalFlowBean.flowLevel.size(); i++) {
                mActivity.getViewData().mDatas.add(ParcelHelper.copy(mApprovalFlowBean.flowLevel.get(i)));
            }


            mActivity.getAdapter().notifyDataSetChanged();
        }
        mActivity.refreshView();

    }

    /**
     * Rejects the add once the list has reached the cap. For example, with a cap of 5 and 5
     * levels, a toast with the number 5 is shown and nothing is added.
     */
    public void addLevel() {
        ApprovalLevelViewData mViewData = mActivity.getViewData();
        if (mViewData.mDatas.size() >= mViewData.mMaxLevelCount) {
            Toaster.showShort(mActivity.getString(R.string.max_set_level_warn, mViewData.mMaxLevelCount));
            return;
        }
        FlowLevelBean bean = new FlowLevelBean();
        mActivity.getAdapter().addData(bean);
        // Counter reset to 0 by deleteLevel once at most one level remains.
        mViewData.addLevelCount++;
        mActivity.refreshView();
        // Only provisional: checkBtnStatusu recomputes mBtnEnable, and turns it off if the new
        // level has no roles.
        mViewData.mBtnEnable = true;
        checkBtnStatusu();
    }
    /**
     * Removes through the adapter; position must be a valid index.
     */
    public void deleteLevel(int position) {

        mActivity.getAdapter().remove(position);
        mActivity.getViewData().mBtnEnable = true;
        // refreshView runs only when the list became empty, while addLevelCount is reset whenever
        // one or zero levels are left.
        if (mActivity.getViewData().mDatas.size()<=1){
            if(CommonUtils.isEmpty(mActivity.getViewData().mDatas)){
            mActivity.refreshView();
            }
            mActivity.getViewData().addLevelCount= 0;
            LogUtils.d("deleteLevel" + mActivity.getViewData().mDatas.size());
        }
        checkBtnStatusu();
    }

    /**
     * The copy gets its own ArrayList holding the same role objects, so list changes made through
     * the extra do not alter the adapter's bean. The request code identifies the reply for this
     * screen.
     */
    public void editFlowRole(int position, FlowLevelBean bean) {
        FlowLevelBean flowLevelBean = ParcelHelper.copy(bean);
        flowLevelBean.flowRoles = new ArrayList<>();
        if (bean.flowRoles != null) {
            flowLevelBean.flowRoles.addAll(bean.flowRoles);
        }
        Intent intent = new Intent(mActivity, FlowRoleActivity.class);
        intent.putExtra("CertificateBean", mActivity.getViewData().mCertificateBean);
        intent.putExtra("FlowLevelBean", flowLevelBean);
        intent.putExtra("position", position);
        intent.putExtra("actionType", 0);
        intent.putExtra("jumpPage", mActivity.getViewData().jumpPage);
        mActivity.startActivityForResult(intent, Constant.REQUEST_CODE_EDIT_LEVEL_ROLE);
    }

    /**
     * Out-of-range positions are ignored, for example a reply for position 3 when only 3 levels
     * remain.
     */
    public void updateLevelRole(int position, ArrayList<FlowRoleBean> datas) {
        List<FlowLevelBean> mDatas = mActivity.getAdapter().getData();
        if (mDatas.size() <= position) {
            return;
        }
        mDatas.get(position).flowRoles = datas;
        mActivity.getAdapter().notifyItemChanged(position);
        checkBtnStatusu();
    }


    /**
     * Save-enable rule: off if any level has no roles, on if the level count differs from the
     * original flow, on if any level's role list differs by YqlUtils.equestList, otherwise off.
     * For example, original 2 levels and 3 edited levels all with roles gives on. The finally
     * block pushes the result to the view on every return path.
     */
    private void checkBtnStatusu() {
        ApprovalLevelViewData mViewData = mActivity.getViewData();
        try {
            for (int i = 0; i < mViewData.mDatas.size(); i++) {
                FlowLevelBean flowLevelBean = mViewData.mDatas.get(i);
                if (flowLevelBean.flowRoles == null || flowLevelBean.flowRoles.size() == 0) {
                    mViewData.mBtnEnable = false;
                    return;
                }
            }
            List<FlowLevelBean> flowLevelBeans = mViewData.mApprovalFlowBean.flowLevel;
            int size1 = flowLevelBeans == null ? 0 : flowLevelBeans.size();
            // 层级数量改变
            if (size1 != mViewData.mDatas.size()) {
                mViewData.mBtnEnable = true;
                return;
            }
            if (size1 > 0) {
                // Same size as mDatas at this point, so mDatas.get(i) stays in range.
                for (int i = 0; i < mViewData.mApprovalFlowBean.flowLevel.size(); i++) {
                    FlowLevelBean flowLevelBean1 = mViewData.mApprovalFlowBean.flowLevel.get(i);
                    FlowLevelBean flowLevelBean2 = mViewData.mDatas.get(i);
                    if (!YqlUtils.equestList(flowLevelBean1.flowRoles, flowLevelBean2.flowRoles)) {
                        mViewData.mBtnEnable = true;
                        return;
                    }
                }
            }
            mViewData.mBtnEnable = false;
        } finally {
            mActivity.refreshBtnStatus();
        }
    }

    /**
     * Sends the flow id, the designated user's id, company id and type. Success is only logged, so
     * the UI does not change.
     */
    public void addExecutor() {
        ApprovalLevelViewData mViewData = mActivity.getViewData();

        // Encryption runs off the main thread; the request itself is started back on the UI
        // thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            //序列化
            GlobalBody bodyParam = CustomEncryptUtil.customEncrypt(new AddExecutorBody(mViewData.mApprovalFlowBean.id, mViewData.userId, mViewData.mCertificateBean.getCompanyId(), mViewData.type));
            Utils.runOnUiThread(() -> {
                //请求
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod()
                        .addExecutor(bodyParam)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object bean, String msg) {
                                LogUtils.d(TAG, "addExecutor " + msg);
                            }
                        });
            });
        });
    }

    /**
     * Body carries only the id taken from the intent. On success the screen is redrawn and a
     * delete toast is shown.
     */
    public void deleteExecutor() {
        ApprovalLevelViewData mViewData = mActivity.getViewData();

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            //序列化
            GlobalBody bodyParam = CustomEncryptUtil.customEncrypt(new AddExecutorBody(mViewData.id));
            Utils.runOnUiThread(() -> {
                //请求
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod()
                        .deleteExecutor(bodyParam)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object bean, String msg) {
                                mActivity.refreshView();
                                Toaster.showShort(mActivity.getString(R.string.delete_success));
                            }
                        });
            });
        });
    }

    public void saveLevel() {
        // Shown before the background work starts and dismissed in onFinish.
        WaitDialog dialog = new WaitDialog(mActivity, mActivity.getString(R.string.is_to_save));
        dialog.showDialog();

        ApprovalLevelViewData mViewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Stays null when there are no levels, so the request then carries a null level list.
            List<EditApprovalFlowBody.EditApprovalLevelBody> bodys = null;
            if (mViewData.mDatas.size() > 0) {
                bodys = new ArrayList<>();
                for (int i = 0; i < mViewData.mDatas.size(); i++) {
                    FlowLevelBean data = mViewData.mDatas.get(i);

                    EditApprovalFlowBody.EditApprovalLevelBody levelBody = new EditApprovalFlowBody.EditApprovalLevelBody();
                    bodys.add(levelBody);
                    // Level number is the list position from 0. For example, levels [roles A,B]
                    // and [role C] become level 0 with A's and B's roleId and level 1 with C's
                    // roleId. A level without roles keeps roleIds unset.
                    levelBody.level = i;
                    if (data.flowRoles != null && data.flowRoles.size() > 0) {
                        levelBody.roleIds = new ArrayList<>();
                        for (int j = 0; j < data.flowRoles.size(); j++) {
                            FlowRoleBean flowRoleBean = data.flowRoles.get(j);
                            levelBody.roleIds.add(flowRoleBean.roleId);
                        }
                    }
                }
            }
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new EditApprovalFlowBody(mViewData.mCertificateBean.getCompanyId(), mViewData.mApprovalFlowBean.id, bodys));
            Utils.runOnUiThread(() -> {
                //请求
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod()
                        .editApprovalFlow(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object bean, String msg) {
                                // addExecutor is only started here; the screen finishes right
                                // after without waiting for it.
                                if (mViewData.isNeedAddExecutor) {
                                    addExecutor();
                                }
                                Toaster.showShort(R.string.save_success);
                                mActivity.setResult(Constant.RESULT_CODE_REFRESH);
                                mActivity.finish();
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                // Dismisses the dialog on both success and error paths, as
                                // onFinish receives isError.
                                super.onFinish(isError);
                                dialog.dismiss();
                            }
                        });
            });
        });
    }
}
