/*
 * Drives a screen that lists a company's staff and submits the picked ones as administrators of
 * the kind given by the Intent's type. init reads the company and type, then loads the staff list.
 * Taps toggle userIds in the view data's selected list, and confirm sends all of those ids in one
 * request. Each request is encrypted on the shared single worker thread and then subscribed on the
 * UI thread, but only if the activity is still alive. Staff added through the search screen are
 * registered with the company, and the list is then reloaded.
 */
package com.sellevo.signedblock.view_model.approval;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.SearchStaffActivity;
import com.sellevo.signedblock.activity.unuse.SelectAdminActivity2;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.body.GetStaffListBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.SetAdminBody;
import com.sellevo.signedblock.body.SetStaffBody;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.view_data.setting.SelectAdminViewData;

import java.util.List;

/**
 * 设置审批 / 签发 / 指定任务管理员（type 4 / 5 / 6）：列出企业员工，多选后提交为该类管理员。
 * Intent 参数："CertificateBean"（企业）、"type"。
 */
public class SelectAdminViewModel2 {
    private final SelectAdminActivity2 mActivity;
    /**
     * Null until init runs; the list callback sets the title only when this is non-null.
     */
    private TextView mTvTitle;

    public SelectAdminViewModel2(SelectAdminActivity2 activity) {
        mActivity = activity;
    }

    public void init(TextView tvTitle) {
        mTvTitle = tvTitle;
        Intent intent = mActivity.getIntent();
        SelectAdminViewData viewData = mActivity.getViewData();
        CertificateBean certificateBean = intent.getParcelableExtra("CertificateBean");
        // Without a company there is nothing to list or submit, so the screen closes before any
        // request is made. confirm and addNewStaff read mCertificateBean without checking it.
        if (certificateBean == null) {
            mActivity.finish();
            return;
        }
        viewData.mCertificateBean = certificateBean;
        // A missing type becomes 0.
        viewData.type = intent.getIntExtra("type", 0);
        mActivity.refreshAllView();
        getNetworkData();
    }

    public void getNetworkData() {
        SelectAdminViewData viewData = mActivity.getViewData();
        if (viewData.mCertificateBean == null) {
            return;
        }
        // companyId and searchName are read on the UI thread before the task is queued, so the
        // worker uses the values as of this call.
        String companyId = viewData.mCertificateBean.getCompanyId();
        String searchName = viewData.searchName;
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new GetStaffListBody(companyId, null, searchName));
            Utils.runOnUiThread(() -> {
                // The activity may have been destroyed while encryption ran on the worker; in that
                // case the request is dropped.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getCompanyUserList(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<StaffBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<StaffBean> staffBeans, String s) {
                                // The list is replaced rather than appended, so each search result
                                // stands alone. A null response leaves the list empty.
                                viewData.mDatas.clear();
                                if (staffBeans != null) {
                                    // keeps earlier picks checked across searches
                                    for (StaffBean bean : staffBeans) {
                                        // Each response brings new StaffBean objects, so their
                                        // checked state is rebuilt from the userIds kept in
                                        // mSelectedList.
                                        bean.isSelected = viewData.mSelectedList.contains(bean.userId);
                                    }
                                    viewData.mDatas.addAll(staffBeans);
                                }
                                if (mTvTitle != null) {
                                    mTvTitle.setText(R.string.enterprise_staff_list);
                                }
                                mActivity.getAdapter().notifyDataSetChanged();
                            }
                        });
            });
        });
    }

    /**
     * 切换一名员工的选中状态，选中的 userId 记在 mSelectedList
     */
    public void selectStaffBean(int position, StaffBean bean) {
        // Null or disabled staff cannot be toggled; nothing changes and nothing is redrawn.
        if (bean == null || bean.isDisable) {
            return;
        }
        SelectAdminViewData viewData = mActivity.getViewData();
        bean.isSelected = !bean.isSelected;
        if (bean.isSelected) {
            // The contains check keeps mSelectedList free of duplicates, so the ids string built
            // in confirm names each user once.
            if (!viewData.mSelectedList.contains(bean.userId)) {
                viewData.mSelectedList.add(bean.userId);
            }
        } else {
            viewData.mSelectedList.remove(bean.userId);
        }
        mActivity.getAdapter().notifyDataSetChanged();
    }

    /**
     * 把选中的员工设为 type 对应的管理员，成功后以结果码 14 返回
     */
    public void confirm() {
        SelectAdminViewData viewData = mActivity.getViewData();
        // An empty selection is rejected locally, before any dialog is shown or request is sent.
        if (viewData.mSelectedList.isEmpty()) {
            Toaster.showShort("请先选择人员");
            return;
        }
        String companyId = viewData.mCertificateBean.getCompanyId();
        // DataUtil.listToString joins the selected ids into the single string that SetAdminBody
        // carries.
        String ids = DataUtil.listToString(viewData.mSelectedList);
        int type = viewData.type;
        // The wait dialog is shown before the task is queued. It is dismissed either on the
        // destroyed-activity return or in onFinish, so it closes on success, on error and on the
        // early return.
        WaitDialog waitDialog = new WaitDialog(mActivity, mActivity.getString(R.string.is_set));
        waitDialog.showDialog();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new SetAdminBody(type, companyId, ids));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    waitDialog.dismiss();
                    return;
                }
                RxManager.getMethod().setAdminApproval(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object o, String s) {
                                Toaster.showShort(R.string.admin_set_success);
                                mActivity.setResult(Constant.RESULT_CODE_REFRESH);
                                mActivity.finish();
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                waitDialog.dismiss();
                            }
                        });
            });
        });
    }

    /**
     * 打开员工搜索添加新员工（请求码 13）
     */
    public void intentAddNewStaff() {
        Intent intent = new Intent(mActivity, SearchStaffActivity.class);
        // mMainId is forwarded unchanged from this screen's own Intent.
        intent.putExtra("mMainId", mActivity.getIntent().getStringExtra("mMainId"));
        intent.putExtra("custom_title", mActivity.getString(R.string.add_new_staff));
        mActivity.startActivityForResult(intent, 13);
    }

    /**
     * 把搜索到的用户加入企业（已在列表中的忽略），成功后刷新列表
     */
    public void addNewStaff(String userId, String realName) {
        // A null or empty id is ignored.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        SelectAdminViewData viewData = mActivity.getViewData();
        // Only the staff now in the list are checked. A member hidden by the current search filter
        // is therefore still sent to the server.
        for (StaffBean bean : viewData.mDatas) {
            if (userId.equals(bean.userId)) {
                return;
            }
        }
        String companyId = viewData.mCertificateBean.getCompanyId();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new SetStaffBody(0, companyId, userId, realName));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().setEnterpriseStaff(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object o, String s) {
                                // The reload uses the current searchName, so the new member
                                // appears only if they match the filter. Earlier picks survive the
                                // reload through mSelectedList.
                                getNetworkData();
                            }
                        });
            });
        });
    }
}
