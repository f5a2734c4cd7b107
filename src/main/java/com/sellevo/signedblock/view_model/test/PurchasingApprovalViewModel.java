/*
 * Drives the "their enterprise" choice on an approval screen, keeping all state in the activity's
 * PurchasingApprovalViewData. init sets fixed values (order 4, type 1, a main id) and fills
 * mSignMainList. The entries come from the cached list in YqlMemoryUtils, or from a network
 * request when the cache is empty. processSignMainList then picks an entry of type 2
 * automatically. Both that automatic pick and the dialog opened by showSelectTheirEnterprise go
 * through setTheirEnterprise, which replaces signatoryList and asks the activity to redraw.
 * intentNextStep checks GPS and a non-empty signatoryList before going on.
 */
package com.sellevo.signedblock.view_model.test;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.approval_template.PurchasingApprovalActivity;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.TheirEnterpriseDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.GpsUtil;
import com.sellevo.signedblock.utils.ParcelHelper;
import com.sellevo.signedblock.view_data.PurchasingApprovalViewData;
import com.sellevo.signedblock.view_model.YqlMemoryUtils;

import java.util.ArrayList;
import java.util.List;

public class PurchasingApprovalViewModel {
    private String TAG = "SignSettingViewModel";

    private PurchasingApprovalActivity mActivity;

    public PurchasingApprovalViewModel(PurchasingApprovalActivity activity) {
        mActivity = activity;
    }

    public void init() {
        PurchasingApprovalViewData viewData = mActivity.getViewData();
        // Order 4 selects the enterprise branch of processSignMainList and the "select their
        // enterprise" toast in intentNextStep.
        viewData.order = 4;
        viewData.mMainId = "121313232";
        viewData.mType = 1;
        getSignMainList();
        // This runs right after getSignMainList. On the network path the response has not arrived
        // yet, so the later pick reaches the screen through updateTheirEnterprise instead.
        mActivity.refreshAllView();
    }

    private void getSignMainList() {
        // Unchecked cast: the entry stored under "key_main_part_list" is taken to be a
        // List<SignMainBean>.
        List<SignMainBean> list = (List<SignMainBean>) YqlMemoryUtils.getInstance().getData("key_main_part_list");
        if (list == null || list.size() == 0) {
            getNetSignMainList();
        } else {
            for (int i = 0; i < list.size(); i++) {
                SignMainBean signMainBean = list.get(i);
                // Entries pass through ParcelHelper.copy and are appended without clearing
                // mSignMainList first, unlike the network path, which clears before adding.
                mActivity.getViewData().mSignMainList.add(ParcelHelper.copy(signMainBean));
            }
            processSignMainList();
        }
    }

    private void getNetSignMainList() {
        PurchasingApprovalViewData viewData = mActivity.getViewData();

        // The request body is built and encrypted on the single background thread. The Rx call is
        // then started on the UI thread, and the destroyed check drops it if the activity ended in
        // between.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SignMainBody body = new SignMainBody("1.0");
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }

                RxManager.getMethod()
                        .signMain(globalBody).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<SignMainBean>>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(List<SignMainBean> signMainBeans, String s) {
                                // Clearing first makes each response replace the list. A null
                                // response leaves it empty, and processSignMainList then returns
                                // without changing anything.
                                viewData.mSignMainList.clear();
                                if (signMainBeans != null) {
                                    viewData.mSignMainList.addAll(signMainBeans);
                                }

                                processSignMainList();
                            }
                        });
            });
        });
    }

    /**
     * Returns at once on an empty list. For orders 0–3, when usereType is still -1 and mType is
     * not 1, it copies userType from the bean whose id equals mMainId. For order 4 it picks an
     * enterprise, and any other order does nothing. Example: the signatory userId is "A" and the
     * list is [type 1 id "A", type 2 id "B"]. The first loop finds no type-2 entry with id "A", so
     * the second loop picks "B".
     */
    final void processSignMainList() {
        PurchasingApprovalViewData viewData = mActivity.getViewData();
        if (viewData.mSignMainList.isEmpty()) {
            return;
        }

        int order = viewData.order;
        if (order == 0 || order == 1 || order == 2 || order == 3) {
            if (viewData.usereType == -1 && viewData.mType != 1) {
                for (int i = 0; i < viewData.mSignMainList.size(); i++) {
                    SignMainBean bean = viewData.mSignMainList.get(i);
                    if (bean.getId().equals(viewData.mMainId)) {
                        viewData.usereType = bean.userType;
                        break;
                    }
                }
            }
        } else if (order == 4) {
            List<SignMainBean> mSignMainList = viewData.mSignMainList;
            if (mSignMainList == null || mSignMainList.size() <= 0) {
                mActivity.updateTheirEnterprise();
                return;
            }

            // Prefer the currently selected enterprise, otherwise take the first one of type 2
            if (viewData.signatoryList.size() > 0) {
                String signatoryId = viewData.signatoryList.get(0).getUserId();
                if (!TextUtils.isEmpty(signatoryId)) {
                    for (int i = 0; i < mSignMainList.size(); i++) {
                        SignMainBean signMainBean = mSignMainList.get(i);
                        if (signMainBean.type == 2) {
                            if (signatoryId.equals(signMainBean.id)) {
                                setTheirEnterprise(signMainBean);
                                return;
                            }
                        }
                    }
                }
            }

            // Falls back to the first type-2 entry. If there is none, signatoryList is left as it
            // was and updateTheirEnterprise is not called.
            for (int i = 0; i < mSignMainList.size(); i++) {
                SignMainBean signMainBean = mSignMainList.get(i);
                if (signMainBean.type == 2) {
                    setTheirEnterprise(signMainBean);
                    break;
                }
            }
        }
    }

    /**
     * signatoryList always ends with at most one MainPartViewBean, built from the bean's name,
     * type and id, and usereType follows the bean's userType. A null bean just empties the list.
     * updateTheirEnterprise is called in both cases.
     */
    public void setTheirEnterprise(SignMainBean signMainBean) {
        PurchasingApprovalViewData viewData = mActivity.getViewData();
        viewData.signatoryList.clear();
        if (signMainBean != null) {
            MainPartViewBean bean = new MainPartViewBean();
            bean.setName(signMainBean.name);
            bean.setType(signMainBean.type);
            bean.setUserId(signMainBean.id);
            viewData.signatoryList.add(bean);

            viewData.usereType = signMainBean.userType;
        }

        mActivity.updateTheirEnterprise();
    }

    public void intentNextStep() {
        // With GPS off the method returns silently, without a toast.
        boolean isOpenGps = GpsUtil.isOpen(mActivity);
        if (!isOpenGps) {
            return;
        }

        PurchasingApprovalViewData viewData = mActivity.getViewData();
        if (viewData.signatoryList.isEmpty()) {
            // The toast text depends on order: 0–2 ask to add a signer, 3 asks to add someone to
            // sign for, and 4 asks to select their enterprise. Any other order returns without a
            // message.
            int order = viewData.order;
            if (order == 0 || order == 1 || order == 2) {
                Toaster.showShort(mActivity.getResources().getText(R.string.please_add_sign_person));
            } else if (order == 3) {
                Toaster.showShort(mActivity.getResources().getText(R.string.please_add_to_sign_for_the));
            } else if (order == 4) {
                Toaster.showShort(mActivity.getResources().getText(R.string.please_select_their_enterprise));
            }
            return;
        }

        if (viewData.mType == 1 && viewData.order == 4 && (viewData.usereType == 1 || viewData.usereType == 2)) {
            viewData.signatoryList.get(0).getUserId();
        } else if (viewData.mType == 2) {
            String mMainId = viewData.mMainId;
        }
    }

    private void nextStep(int size) {
        PurchasingApprovalViewData viewData = mActivity.getViewData();
        // With type 1, order 4 and usereType 1 or 2, a size of zero or less shows the "set
        // approval flow" toast and stops.
        if (viewData.mType == 1 && viewData.order == 4
                && (viewData.usereType == 1 || viewData.usereType == 2) && size <= 0) {
            Toaster.showShort(R.string.please_set_approval_flow);
            return;
        }

        String mCurrentId = null;
        if (viewData.mContractListBean != null) {
            mCurrentId = viewData.mContractListBean.getContractId();
        }

        if (viewData.order != 3) {
            String remark = viewData.remark;
        }
    }

    /**
     * A value of 0 is treated as unset and yields null. Any other value is formatted by
     * TimeUtils.millis2String with its default pattern.
     */
    public String convertMillis(long date) {
        return date == 0 ? null : TimeUtils.millis2String(date);
    }

    /**
     * An empty source list shows the unknown-error toast, and a list with no type-2 entries shows
     * the "no their enterprise" toast. Either way the dialog does not open.
     */
    public void showSelectTheirEnterprise() {
        PurchasingApprovalViewData viewData = mActivity.getViewData();
        if (viewData.mSignMainList == null || viewData.mSignMainList.size() == 0) {
            Toaster.showShort(R.string.unknow_error_please_exit_retry);
            return;
        }

        String lastId = null;
        if (viewData.signatoryList.size() > 0) {
            lastId = viewData.signatoryList.get(0).getUserId();
        }

        List<SignMainBean> list = null;
        SignMainBean signMainBean;
        for (int i = 0; i < viewData.mSignMainList.size(); i++) {
            signMainBean = viewData.mSignMainList.get(i);
            if (signMainBean.type == 2) {
                if (list == null) {
                    list = new ArrayList<>();
                }

                // isSelected is written on the beans inside mSignMainList itself. Only the entry
                // whose id equals the current signatory's userId is marked, and every entry is
                // cleared when nothing is chosen yet.
                if (TextUtils.isEmpty(lastId)) {
                    signMainBean.isSelected = false;
                } else {
                    signMainBean.isSelected = lastId.equals(signMainBean.getId());
                }
                list.add(signMainBean);
            }
        }

        if (list == null || list.size() == 0) {
            Toaster.showShort(R.string.error_not_their_enterprise);
            return;
        }

        // The entry picked in the dialog goes through setTheirEnterprise, the same path as the
        // automatic pick.
        new TheirEnterpriseDialog(mActivity, list, new ResultCallback<SignMainBean>() {
            @Override
            public void onSuccess(SignMainBean data) {
                setTheirEnterprise(data);
            }
        })
                .showDialog();
    }
}
