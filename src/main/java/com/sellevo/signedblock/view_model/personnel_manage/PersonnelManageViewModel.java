/*
 * Backs the personnel management screen, which shows the user's onboarding steps for the selected
 * enterprise. init loads only the signMain enterprise list used by the picker dialog. The entry
 * status is fetched separately by getCheckEntryStatus, which first requires a company id. A status
 * reply stores the status, result, entry-form URL and contract URL in the view data, then
 * setPersonnelManageData turns them into four fixed step rows. Picking an enterprise writes its
 * name and id to the same SPUtils keys as EnteredEnterprisesInfoViewModel, then re-fetches both
 * the status and the list. Network bodies are encrypted on a pool thread and sent from the UI
 * thread only while the activity is alive.
 */
package com.sellevo.signedblock.view_model.personnel_manage;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.activity.personnel_manage.PersonnelManageActivity;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.result.CheckEntryStatusResult;
import com.sellevo.signedblock.bean.result.PersonnelManageList;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.home.HomeListBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.TheirEnterpriseDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.personnel_manage.PersonnelManageViewData;

import java.util.ArrayList;
import java.util.List;

public class PersonnelManageViewModel {
    PersonnelManageActivity mActivity;

    public PersonnelManageViewModel(PersonnelManageActivity activity) {
        mActivity = activity;
    }

    public void init() {
        getSignMainList();
    }


    /**
     * Builds the step list from the view data's current fields, so checkEntryStatus, entryFormUrl
     * and contractUrl must be set first. All four rows get the same status value. Only the first
     * row is marked visible, the second carries the entry-form URL and the third the contract URL.
     * The list is passed as page 1, so it goes to the adapter as a first page of fixed size.
     */
    final void setPersonnelManageData() {
        PersonnelManageViewData viewData = mActivity.getViewData();
        List<PersonnelManageList> list = new ArrayList<>();
        PersonnelManageList personnelManageList1 = new PersonnelManageList();
        personnelManageList1.setTitle("递交入驻信息");
        personnelManageList1.setStatus(viewData.checkEntryStatus);
        personnelManageList1.setViewIsVisible(true);
        PersonnelManageList personnelManageList2 = new PersonnelManageList();
        personnelManageList2.setTitle("签署电子入职表");
        personnelManageList2.setStatus(viewData.checkEntryStatus);
        personnelManageList2.setEntryFormUrl(viewData.entryFormUrl);
        PersonnelManageList personnelManageList3 = new PersonnelManageList();
        personnelManageList3.setTitle("签署电子劳动合同");
        personnelManageList3.setStatus(viewData.checkEntryStatus);
        personnelManageList3.setContractUrl(viewData.contractUrl);
        PersonnelManageList personnelManageList4 = new PersonnelManageList();
        personnelManageList4.setTitle("入职完成");
        personnelManageList4.setStatus(viewData.checkEntryStatus);
        list.add(personnelManageList1);
        list.add(personnelManageList2);
        list.add(personnelManageList3);
        list.add(personnelManageList4);
        AdapterUtils.refreshData(mActivity.getAdapter(), list, viewData.mPageSize, 1);
    }

    private void getSignMainList() {
        PersonnelManageViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new SignMainBody("1.0", 1));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().signMain(body).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<List<SignMainBean>>(mActivity) {
                    @Override
                    public void onSuccess(List<SignMainBean> signMainBeans, String message) {
                        // A null or empty reply keeps the previous mSignMainList, so the picker
                        // shows older data rather than nothing.
                        if (signMainBeans == null || signMainBeans.isEmpty()) {
                            return;
                        }
                        viewData.mSignMainList = signMainBeans;
                        mActivity.updateTheirEnterprise();
                    }
                });
            });
        });
    }

    public void getCheckEntryStatus() {
        // Without a company id no request is made and the user only sees a toast; this also covers
        // a freshly opened screen before any enterprise is chosen.
        if (CommonUtils.isEmpty(mActivity.getViewData().companyId)) {
            Toaster.showShort("您还没有所属机构,不能操作该功能");
            return;
        }
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // companyId is read again on the pool thread, so the value used is the one current
            // when the task runs.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new HomeListBody(mActivity.getViewData().companyId));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getCheckEntryStatus(body).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<CheckEntryStatusResult>(mActivity) {
                    @Override
                    public void onSuccess(CheckEntryStatusResult bean, String msg) {
                        // An empty reply changes nothing, so the previous status and step rows
                        // stay on screen.
                        if (!CommonUtils.isEmpty(bean)) {
                            int status = bean.getStatus();
                            // Status and result are stored before any redraw so refreshAllView
                            // sees the new values.
                            mActivity.getViewData().checkEntryStatus = status;
                            mActivity.getViewData().result = bean;
                            // For status -1 the screen redraws but returns before the URLs and
                            // rows are updated, so the step list keeps its previous contents.
                            if (status == -1) {
                                mActivity.refreshAllView();
                                return;
                            }
                            if (status == 5 || status == 6 || status == 7 || status == 8) {
                                mActivity.refreshAllView();

                            } else {
                                mActivity.refreshAllView();
                            }

                            // Every status other than -1 reaches here after a redraw. The URLs are
                            // copied after that redraw, so only the rows rebuilt next see the new
                            // links.
                            mActivity.getViewData().entryFormUrl = bean.getPostion().getEntryFormUrl();
                            mActivity.getViewData().contractUrl = bean.getPostion().getContractUrl();
                            setPersonnelManageData();
                        }
                    }
                });
            });
        });
    }

    public void showSelectTheirEnterprise() {
        PersonnelManageViewData viewData = mActivity.getViewData();
        // The dialog gets the list held at this moment; if signMain has not answered yet, this is
        // the initial value.
        TheirEnterpriseDialog dialog = new TheirEnterpriseDialog(mActivity, viewData.mSignMainList, new ResultCallback<SignMainBean>() {
            @Override
            public void onSuccess(SignMainBean result) {
                // Writing to SPUtils and reading back keeps the view data equal to the persisted
                // choice that other screens load.
                SPUtils.getInstance().put("personnel_manage_company_name", result.name);
                SPUtils.getInstance().put("personnel_manage_company_id", result.id);
                viewData.companyName = SPUtils.getInstance().getString("personnel_manage_company_name");
                viewData.companyId = SPUtils.getInstance().getString("personnel_manage_company_id");
                mActivity.updateTheirEnterprise();
                // init here does not fetch the status, so it is requested explicitly. The two
                // requests run independently and may finish in either order.
                getCheckEntryStatus();
                init();
            }
        });
        dialog.showDialog();
    }
}
