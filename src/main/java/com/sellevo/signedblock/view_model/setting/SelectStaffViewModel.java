/*
 * Backs a staff picker that loads a company's staff and lets the user choose administrators or
 * role members. init copies the launch extras into the activity's view data and triggers
 * getNetworkData. Every request builds and encrypts its body on the single-thread pool, then
 * subscribes on the UI thread only while the activity is alive. Taps go through selectStaffBean,
 * which dispatches on mSelectType, keeps mSelectedList in step with each bean's isSelected flag
 * and recomputes whether confirm is enabled. confirm saves role members, and addNewStaff registers
 * a user picked on the search screen and then reloads.
 */
package com.sellevo.signedblock.view_model.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.SelectStaffActivity;
import com.sellevo.signedblock.activity.sign.SearchStaffActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.bean.setting.RoleBean;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.body.GetStaffListBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.SetRoleMemberBody;
import com.sellevo.signedblock.body.SetStaffBody;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.setting.SelectStaffViewData;

import java.util.ArrayList;
import java.util.List;

public class SelectStaffViewModel {
    /**
     * Set by init and used by every reload, which hides it for action types 3 and 4 and shows it
     * otherwise, so init must run before getNetworkData.
     */
    private TextView mTvTitle;
    private String TAG = "SelectStaffViewModel";
    /**
     * Owning screen; all picker state lives in its view data rather than in this class.
     */
    SelectStaffActivity mActivity;

    public SelectStaffViewModel(SelectStaffActivity activity) {
        mActivity = activity;
    }

    public void init(TextView tvTitle) {
        Intent intent = mActivity.getIntent();
        mTvTitle = tvTitle;
        SelectStaffViewData viewData = mActivity.getViewData();
        // actionType picks the list endpoint and title visibility, while select_type picks how
        // taps behave; both default to 0 when the extra is absent.
        viewData.actionType = intent.getIntExtra("actionType", 0);
        CertificateBean certificateBean = intent.getParcelableExtra("CertificateBean");
        RoleBean roleBean = intent.getParcelableExtra("RoleBean");
        viewData.mCertificateBean = certificateBean;
        // Every request reads the company id from this bean, so without it the screen closes
        // before anything is loaded.
        if (certificateBean == null) {
            mActivity.finish();
            return;
        }
        viewData.mRoleBean = roleBean;
        viewData.mSelectType = intent.getIntExtra("select_type", 0);
        // mInitList is the selection the screen opened with and is only read in this class;
        // mSelectedList receives its entries, taps change it, and the two are compared to decide
        // whether confirm is enabled.
        viewData.mInitList = intent.getParcelableArrayListExtra("selected_list");
        if (viewData.mInitList != null && viewData.mInitList.size() > 0) {
            viewData.mSelectedList.addAll(viewData.mInitList);
        }
        getNetworkData();
    }

    /**
     * Reloads using viewData.searchName as the filter, and is also called after a staff member is
     * added; a successful reply replaces mDatas and redraws.
     */
    public void getNetworkData() {
        SelectStaffViewData viewData = mActivity.getViewData();
        CertificateBean certificateBean = viewData.mCertificateBean;
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GetStaffListBody body = new GetStaffListBody(certificateBean.getCompanyId(), null, viewData.searchName);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                // The activity can be destroyed while the body is being encrypted, so the request
                // is made only for a live screen.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    // action types 0, 3 and 4 use the current staff list endpoint, all others the old one
                    if (mActivity.getViewData().actionType == 0 ||
                            mActivity.getViewData().actionType == 3 ||
                            mActivity.getViewData().actionType == 4) {
                        RxManager.getMethod().getCompanyUserList(globalBody)
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<List<StaffBean>>(mActivity) {
                                    @Override
                                    public void onSuccess(List<StaffBean> staffBeans, String s) {
                                        // Marks fetched rows whose userId matches a selected
                                        // member, so a reload still shows the current selection.
                                        // Matching is by userId, not by object, and costs selected
                                        // × fetched comparisons.
                                        if (viewData.mSelectedList != null) {
                                            for (StaffBean bean : viewData.mSelectedList) {
                                                for (StaffBean bean1 : staffBeans) {
                                                    // bean.userId is dereferenced, so every selected
                                                    // entry needs a userId; a fetched row with a null
                                                    // userId is simply never marked.
                                                    if (bean.userId.equals(bean1.userId)) {
                                                        bean1.isSelected = true;
                                                    }
                                                }
                                            }
                                        }
                                        // Contents are replaced in place, so anything holding the
                                        // mDatas list sees the new rows.
                                        viewData.mDatas.clear();
                                        viewData.mDatas.addAll(staffBeans);

                                        // An empty reply shows the no-result image with the
                                        // no_asso_ent text when searchName is empty and the
                                        // no_result text when a search found nothing; a non-empty
                                        // reply passes -1 to clear the status view.
                                        if (viewData.mDatas.size() <= 0) {
                                            if (TextUtils.isEmpty(viewData.searchName)) {
                                                mActivity.refreshViewStatus(R.mipmap.no_result, mActivity.getString(R.string.no_asso_ent), null);
                                            } else {
                                                mActivity.refreshViewStatus(R.mipmap.no_result, mActivity.getString(R.string.no_result), null);
                                            }
                                        } else {
                                            mActivity.refreshViewStatus(-1, null, null);
                                        }
                                        if (mActivity.getViewData().actionType == 3
                                                || mActivity.getViewData().actionType == 4
                                        ) {
                                            mTvTitle.setVisibility(View.GONE);
                                        } else
                                            mTvTitle.setVisibility(View.VISIBLE);
                                        mActivity.getAdapter().notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onFailed(String errorMsg) {
                                        super.onFailed(errorMsg);
                                        // On failure mDatas keeps its previous rows, and the error
                                        // text is shown with the no-network image.
                                        mActivity.refreshViewStatus(R.mipmap.no_network, errorMsg, mActivity);

                                    }
                                });
                    } else {
                        RxManager.getMethod().getCompanyUserListOld(globalBody)
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<List<StaffBean>>(mActivity) {
                                    @Override
                                    public void onSuccess(List<StaffBean> staffBeans, String s) {
                                        if (viewData.mSelectedList != null) {
                                            for (StaffBean bean : viewData.mSelectedList) {
                                                for (StaffBean bean1 : staffBeans) {
                                                    if (bean.userId.equals(bean1.userId)) {
                                                        bean1.isSelected = true;
                                                    }
                                                }
                                            }
                                        }
                                        viewData.mDatas.clear();
                                        viewData.mDatas.addAll(staffBeans);
                                        if (viewData.mDatas.size() <= 0) {
                                            if (TextUtils.isEmpty(viewData.searchName)) {
                                                mActivity.refreshViewStatus(R.mipmap.no_result, mActivity.getString(R.string.no_asso_ent), null);
                                            } else {
                                                mActivity.refreshViewStatus(R.mipmap.no_result, mActivity.getString(R.string.no_result), null);
                                            }
                                        } else {
                                            mActivity.refreshViewStatus(-1, null, null);
                                        }
                                        // This branch runs only for action types other than 0, 3
                                        // and 4, so this test is always false here and the title
                                        // always ends visible.
                                        if (mActivity.getViewData().actionType == 3
                                                || mActivity.getViewData().actionType == 4
                                        ) {
                                            mTvTitle.setVisibility(View.GONE);
                                        } else
                                            mTvTitle.setVisibility(View.VISIBLE);
                                        mActivity.getAdapter().notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onFailed(String errorMsg) {
                                        super.onFailed(errorMsg);
                                        mActivity.refreshViewStatus(R.mipmap.no_network, errorMsg, mActivity);

                                    }
                                });
                    }
                }
            });
        });
    }

    /**
     * Only select type 1 saves anything; for select type 0 confirm has no effect in this class.
     */
    public void confirm() {
        if (mActivity.getViewData().mSelectType == 1) {
            setRoleMember();
        }
    }

    public void selectStaffBean(int index, StaffBean bean) {
        SelectStaffViewData viewData = mActivity.getViewData();
        switch (viewData.mSelectType) {
            case 0:
                selectAdminStaff(index, bean);
                break;
            case 1:
                selectRoleMember(index, bean);
                break;
            default:
        }
    }

    /**
     * Sends the user ids of the whole current selection, in selection order, for the role in
     * mRoleBean, so the screen must have been opened with a RoleBean extra; an empty selection
     * sends an empty list.
     */
    private void setRoleMember() {
        // Shown before the pool task starts and dismissed in onFinish, which follows both success
        // and error.
        WaitDialog waitDialog = new WaitDialog(mActivity, mActivity.getString(R.string.is_set));
        waitDialog.showDialog();
        SelectStaffViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            ArrayList<String> userIds = new ArrayList<>();
            for (int i = 0; i < viewData.mSelectedList.size(); i++) {
                userIds.add(viewData.mSelectedList.get(i).userId);
            }
            SetRoleMemberBody body = new SetRoleMemberBody(viewData.mCertificateBean.getCompanyId(), viewData.mRoleBean.id, userIds);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().setRoleMemberListOld(globalBody).compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onSuccess(Object object, String s) {
                                    Toaster.showShort(R.string.set_success);
                                    // setResult has to come before finish for the caller to
                                    // receive RESULT_OK.
                                    mActivity.setResult(Activity.RESULT_OK);
                                    mActivity.finish();
                                }

                                @Override
                                public void onFinish(boolean isError) {
                                    super.onFinish(isError);
                                    waitDialog.dismiss();
                                }
                            });
                }
            });
        });
    }

    /**
     * Toggles a role member. A selected bean is removed; an unselected one is added unless it is
     * already listed or the limit is reached. The early return for the limit skips the flag flip,
     * so the row stays unselected.
     */
    private void selectRoleMember(int index, StaffBean bean) {
        SelectStaffViewData viewData = mActivity.getViewData();
        if (bean.isSelected) {
            viewData.mSelectedList.remove(bean);
        } else {
            if (!viewData.mSelectedList.contains(bean)) {
                int company_type = SPUtils.getInstance().getInt("company_type");
                // company type 3 has no member limit
                if (company_type != 3) {
                    // With a limit of 5 and 5 members chosen, a sixth tap shows the warning with 5
                    // in it and changes nothing.
                    int maxCount = mActivity.getResources().getInteger(R.integer.role_member_max_count);
                    int size = viewData.mSelectedList.size();
                    if (size >= maxCount) {
                        Toaster.showShort(mActivity.getString(R.string.max_add_count_warn, maxCount));
                        return;
                    }
                }
                viewData.mSelectedList.add(bean);
            }
        }
        // Flipping after the list change keeps the flag and mSelectedList in step; a bean already
        // in the list but unflagged just gets its flag set.
        bean.isSelected = !bean.isSelected;
        mActivity.getAdapter().notifyDataSetChanged();
        // The finally block makes refreshBtnEnable run on every path, including the early returns
        // that enable the button.
        try {
            // Confirm is enabled when the selection differs from the opening one, first by size
            // and then by whether every opening member is still selected. Opening with [A, B],
            // removing B and adding C gives equal sizes, but B is missing, so the button is
            // enabled; re-adding B in place of C disables it again.
            int originalSize = viewData.mInitList == null ? 0 : viewData.mInitList.size();
            int nowSize = viewData.mSelectedList.size();
            if (originalSize != nowSize) {
                viewData.mConfirmBtnEnable = true;
                return;
            }
            if (originalSize > 0) {
                for (int i = 0; i < originalSize; i++) {
                    StaffBean bean1 = viewData.mInitList.get(i);
                    if (!viewData.mSelectedList.contains(bean1)) {
                        viewData.mConfirmBtnEnable = true;
                        return;
                    }
                }
            }
            viewData.mConfirmBtnEnable = false;
        } finally {
            mActivity.refreshBtnEnable();
        }
    }

    /**
     * Passes this screen's own mMainId extra on to the search screen and waits for a result under
     * request code 13.
     */
    public void intentAddNewStaff() {
        String mainId = mActivity.getIntent().getStringExtra("mMainId");
        Intent intent = new Intent(mActivity, SearchStaffActivity.class);
        intent.putExtra("mMainId", mainId);
        intent.putExtra("custom_title", mActivity.getString(R.string.add_new_staff));
        mActivity.startActivityForResult(intent, 13);
    }

    /**
     * Ignores an empty userId and any user already among the loaded rows; otherwise it registers
     * the user with set_type 0, which reloads the list instead of closing.
     */
    public void addNewStaff(String userId, String realName) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        SelectStaffViewData viewData = mActivity.getViewData();
        for (int i = 0; i < viewData.mDatas.size(); i++) {
            if (userId.equals(viewData.mDatas.get(i).userId)) {
                return;
            }
        }
        setStaff(0, userId, realName);
    }

    /**
     * set_type 1 shows a success toast and finishes with Constant.RESULT_CODE_REFRESH. Any other
     * type reloads through getNetworkData, and the only call in this class passes 0.
     */
    private void setStaff(int set_type, String userId, String realName) {
        SelectStaffViewData viewData = mActivity.getViewData();
        WaitDialog waitDialog = new WaitDialog(mActivity, mActivity.getString(R.string.is_set));
        waitDialog.showDialog();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SetStaffBody body = new SetStaffBody(set_type, viewData.mCertificateBean.getCompanyId(), userId, realName);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().setEnterpriseStaff(globalBody).compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onSuccess(Object object, String s) {
                                    if (set_type == 1) {
                                        Toaster.showShort(R.string.admin_set_success);
                                        mActivity.setResult(Constant.RESULT_CODE_REFRESH);
                                        mActivity.finish();
                                    } else {
                                        getNetworkData();
                                    }
                                }

                                @Override
                                public void onFinish(boolean isError) {
                                    super.onFinish(isError);
                                    waitDialog.dismiss();
                                }
                            });
                }
            });
        });
    }

    /**
     * Toggles an administrator pick under a cap. Deselecting removes the bean; selecting at the
     * cap first evicts the oldest pick, then appends the new one.
     */
    private void selectAdminStaff(int index, StaffBean bean) {
        SelectStaffViewData viewData = mActivity.getViewData();
        if (bean.isSelected) {
            viewData.mSelectedList.remove(bean);
        } else {
            if (viewData.mSelectedList.contains(bean)) {
                return;
            }
            int maxCount = mActivity.getResources().getInteger(R.integer.admin_max_count);
            int size = viewData.mSelectedList.size();
            // when full, the earliest selection is dropped to make room
            if (size >= maxCount && size > 0) {
                int indexOf = viewData.mDatas.indexOf(viewData.mSelectedList.get(0));
                // indexOf gives -1 when the evicted pick is not among the loaded rows, for example
                // after a search filtered it out; then only the list entry is dropped.
                if (indexOf >= 0)
                    viewData.mDatas.get(indexOf).isSelected = false;
                viewData.mSelectedList.remove(0);
            }
            viewData.mSelectedList.add(bean);
        }
        bean.isSelected = !bean.isSelected;
        mActivity.getAdapter().notifyDataSetChanged();
        // Confirm is enabled whenever YqlUtils.equestList does not report the opening and current
        // selections as equal.
        viewData.mConfirmBtnEnable = !YqlUtils.equestList(viewData.mInitList, viewData.mSelectedList);
        mActivity.refreshBtnEnable();
    }
}
