/*
 * Drives an approval filter screen. It loads the enterprise subject list and the approval type
 * list from the network, and keeps single-choice selection for the type and status lists, writing
 * the chosen values into the activity's view data. Each request is queued on the shared
 * single-thread pool, then subscribed on the UI thread only while the activity is still alive.
 * Enterprise results are stored in the view data and passed to the activity one entry at a time.
 * showSelectTheirEnterprise later filters that stored list into a dialog, and the dialog's choice
 * goes through the same setTheirEnterprise path.
 */
package com.sellevo.signedblock.view_model.approval;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.approval.ApprovalFilterActivity;
import com.sellevo.signedblock.adapter.approval.ApprovalFilterStatusAdapter;
import com.sellevo.signedblock.adapter.approval.ApprovalFilterTypeAdapter;
import com.sellevo.signedblock.bean.approval.ApprovalFilterTypeBean;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.TheirEnterpriseDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.approval.ApprovalFilterViewData;

import java.util.ArrayList;
import java.util.List;

public class ApprovalFilterViewModel {
    private String TAG = ApprovalFilterViewModel.class.getSimpleName();
    ApprovalFilterActivity mActivity;

    public ApprovalFilterViewModel(ApprovalFilterActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Both loads only queue work, so refreshAllView runs before either response arrives; responses
     * update the adapter and activity later on their own.
     */
    public void init() {
        getNetSignMainList();
        getApprovalFilterType(1);
        mActivity.refreshAllView();
    }

    public void getApprovalFilterType(final int approvalType) {
        final ApprovalFilterTypeAdapter approvalTypeAdapter = mActivity.getApprovalFilterTypeAdapter();
        final ApprovalFilterViewData mViewData = mActivity.getViewData();
        // The pool task only hops back to the UI thread. The destroyed check then runs right
        // before subscribing, so a request is never started for an activity that has already
        // closed.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            RxManager.getMethod().getApprovalFilterType()
                    .compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<List<ApprovalFilterTypeBean>>(mActivity) {
                @Override
                public void onSuccess(List<ApprovalFilterTypeBean> approvalFilterTypeBeans, String date) {
                        // The result is treated as one complete first page. Page index 1 is passed
                        // to both helpers, and the list's own size is used as the page size. For
                        // example, five types give page size 5 on page 1, so no further page is
                        // expected.
                        AdapterUtils.setEmptyView(mActivity,approvalTypeAdapter,1
                                ,R.layout.empty_clock_record_list);
                        AdapterUtils.refreshData(approvalTypeAdapter,approvalFilterTypeBeans,approvalFilterTypeBeans.size(),1);
                }
            });
        }));
    }
    //类型筛选
    public void clickSelectedApprovalType(ApprovalFilterTypeBean itemBean, int position) {
        ApprovalFilterTypeAdapter approvalFilterTypeAdapter = mActivity.getApprovalFilterTypeAdapter();
        List<ApprovalFilterTypeBean> filterTypeBeans = approvalFilterTypeAdapter.getData();
        for (int i = 0; i < filterTypeBeans.size(); i++) {
            ApprovalFilterTypeBean bean = filterTypeBeans.get(i);
            if (bean == itemBean) {
                continue;
            }
            if (bean.isSelected()) {
                bean.setSelected(false);
                approvalFilterTypeAdapter.notifyItemChanged(i);
            }
        }
        itemBean.setSelected(true);
        approvalFilterTypeAdapter.notifyItemChanged(position);
        mActivity.getViewData().approvalTypeId = itemBean.getId();
        mActivity.getViewData().approvalTypeName = itemBean.getName();
        // This redraws every row, on top of the per-row notifications above.
        approvalFilterTypeAdapter.notifyDataSetChanged();
    }
    //审批状态
    public void clickSelectedApprovalStatus(ApprovalFilterTypeBean itemBean, int position) {
        ApprovalFilterStatusAdapter approvalFilterStatusAdapter = mActivity.getApprovalFilterStatusAdapter();
        List<ApprovalFilterTypeBean> filterTypeBeans = approvalFilterStatusAdapter.getData();
        for (int i = 0; i < filterTypeBeans.size(); i++) {
            ApprovalFilterTypeBean bean = filterTypeBeans.get(i);
            if (bean == itemBean) {
                continue;
            }
            if (bean.isSelected()) {
                bean.setSelected(false);
                approvalFilterStatusAdapter.notifyItemChanged(i);
            }
        }
        itemBean.setSelected(true);
        approvalFilterStatusAdapter.notifyItemChanged(position);
        // Position 0 gives -1, the same value ApprovalMainListModel.init uses for all statuses,
        // and position 2 gives 1.
        mActivity.getViewData().approvalStatus = position-1;
        mActivity.getViewData().approvalStatusName = itemBean.getName();
        approvalFilterStatusAdapter.notifyDataSetChanged();
    }

    //获取企业主体
    private void getNetSignMainList() {
        final ApprovalFilterViewData myViewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SignMainBody mSignMainBody = new SignMainBody("1.0", 1);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(mSignMainBody);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().signMain(globalBody).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<SignMainBean>>(mActivity) {

                            @Override
                            public void onSuccess(List<SignMainBean> signMainBeans, String date) {
                                myViewData.mSignMainList = signMainBeans;
                                processSignMainList();
                            }
                        });
            });
        });

    }

    /**
     * Does nothing when no list has been stored yet or the list is empty. Otherwise it calls
     * setTheirEnterprise for every entry in list order, so the activity's updateTheirEnterprise
     * runs once per entry.
     */
    final void processSignMainList() {
        final ApprovalFilterViewData mViewData = mActivity.getViewData();
        if (mViewData.mSignMainList == null || mViewData.mSignMainList.isEmpty()) {
            return;
        }
        List<SignMainBean> signMainBeanList = mViewData.mSignMainList;
        if (signMainBeanList != null && signMainBeanList.size() > 0) {
            for (int i = 0; i < signMainBeanList.size(); i++) {

                SignMainBean signMainBean = signMainBeanList.get(i);
                setTheirEnterprise(signMainBean);
                Logger.d(TAG, "setTheirEnterprise" + mViewData.mSignMainList.size());
            }
        }
    }

    /**
     * Null entries are skipped, so neither the list walk nor the dialog callback ever passes null
     * to the activity.
     */
    public void setTheirEnterprise(SignMainBean item) {
        if (item != null) {
            Logger.d(TAG, "机构id" + item.id);
            mActivity.updateTheirEnterprise(item);
        }
    }

    /**
     * Does nothing until the enterprise list has loaded with at least one entry.
     */
    public void showSelectTheirEnterprise(){

        final ApprovalFilterViewData myViewData = mActivity.getViewData();

        if (myViewData.mSignMainList != null && myViewData.mSignMainList.size() != 0) {
            // The list is created only when the first type 2 entry is found. If it is still null
            // or empty after the loop, the toast is shown and no dialog opens.
            List<SignMainBean> mSelectedSignMainList=null;
            for (int i = 0; i < myViewData.mSignMainList.size(); i++) {
                SignMainBean signMainBean = myViewData.mSignMainList.get(i);
                if (signMainBean.type == 2) {
                    if(mSelectedSignMainList==null){
                        mSelectedSignMainList = new ArrayList<>();
                    }
                    mSelectedSignMainList.add(signMainBean);
                }
            }

            if (mSelectedSignMainList == null || mSelectedSignMainList.size() == 0) {
                Toaster.showShort(R.string.error_not_their_enterprise);
                return;
            }
            // The picked entry goes through setTheirEnterprise, just like each entry loaded from
            // the network.
            TheirEnterpriseDialog dialog = new TheirEnterpriseDialog(mActivity, mSelectedSignMainList, new ResultCallback<SignMainBean>() {
                @Override
                public void onSuccess(SignMainBean item) {
                    setTheirEnterprise(item);
                }
            });
            dialog.showDialog();
        }

    }

}
