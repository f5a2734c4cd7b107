/*
 * Loads a paged task list for the fragment and the list of entities the user can sign as, and lets
 * the user pick which organisation's tasks are shown. Each request builds an encrypted body on a
 * shared single-thread pool, then moves to the UI thread to send it through RxManager, and skips
 * the send if the fragment's activity is gone. The sign-main list is stored in the view data,
 * loses its type 1 entries, and is later filtered to type 2 entries for the selection dialog.
 * Choosing an entry saves it to SPUtils and the view data, then calls init again so both lists
 * reload.
 */
package com.sellevo.signedblock.view_model.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.task.MultitaskingCenterParentAdapter;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.task.MultitaskingCenterBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.body.task.MultitaskingCenterBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.TheirEnterpriseDialog;
import com.sellevo.signedblock.fragment.MultitaskingCenterFragment;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.task.MultitaskingCenterViewData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MultitaskingCenterViewModel {

    private String TAG = "MultitaskingCenterViewModel";
    MultitaskingCenterFragment mFragment;

    public MultitaskingCenterViewModel(MultitaskingCenterFragment fragment) {
        mFragment = fragment;
    }

    /**
     * Loads page 1 with showLoading 0, so no refresh indicator is stopped, and separately fetches
     * the sign-main list; the two requests are independent, so either may finish first.
     */
    public void init() {
        getList(0, 1, mFragment.getViewData().mTaskName);
        getNetSignMainList();
    }

    /**
     * Pull-to-refresh entry: page 1 with showLoading 1, so onFinish turns the refresh indicator
     * off.
     */
    public void refresh(String taskName) {
        getList(1, 1, taskName);
    }

    /**
     * pageIndex 1 is a first load and anything above 1 is a load-more page; mTaskName is
     * overwritten with the search box text, while the request itself filters by the taskName
     * argument.
     */
    public void getList(int showLoading, int pageIndex, String taskName) {
        mFragment.getViewData().mTaskName = mFragment.etSearch.getText().toString();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            MultitaskingCenterParentAdapter adapter = mFragment.getAdapter();
            MultitaskingCenterViewData data = mFragment.getViewData();
            // Encryption runs off the UI thread; pageSize, companyId and mUserId are read from the
            // view data at this moment, so a company picked after this point does not affect this
            // request.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new MultitaskingCenterBody("", pageIndex, data.pageSize, taskName, 2, "", mFragment.getViewData().companyId, "", mFragment.getViewData().mUserId));
            Utils.runOnUiThread(() -> {
                // The fragment's activity may have been destroyed while the body was being built;
                // in that case nothing is sent.
                if (mFragment != null && mFragment.getActivity() != null && !mFragment.getActivity().isDestroyed()) {
                    RxManager.getMethod().getTaskList(globalBody).compose(RxUtil.schedulers(mFragment.getActivity()))
                            .subscribe(new RxCallback<List<MultitaskingCenterBean>>
                                    (mFragment.getActivity()) {
                                @Override
                                public void onSuccess(List<MultitaskingCenterBean> body, String msg) {
                                    // The adapter holds mDatas: refreshData replaces or appends
                                    // the rows there, using pageIndex to choose.
                                    AdapterUtils.setEmptyViewListLayoutNew(mFragment.getActivity(), mFragment.getAdapter(), pageIndex, R.string.no_task, R.mipmap.task_empty);
                                    AdapterUtils.refreshData(adapter, body, data.pageSize, pageIndex);
                                }

                                @Override
                                public void onFinish(boolean exception) {
                                    super.onFinish(exception);
                                    // Only refresh-driven loads (showLoading 1) stop the
                                    // indicator, so a plain init load leaves it as it was.
                                    if (showLoading == 1) {
                                        mFragment.setRefreshing(false);
                                    }
                                    // Only a failed page beyond the first puts the adapter into
                                    // its load-more failure state; a failed first page is not
                                    // reported to the adapter here.
                                    if (pageIndex > 1) {
                                        if (exception) {
                                            if (adapter != null) {
                                                adapter.loadMoreFail();
                                            }
                                        }
                                    }
                                }
                            });
                }
            });

        });
    }

    /**
     * 获取签署自己的企业列表
     */
    private void getNetSignMainList() {
        // The view data is captured on the calling thread; onSuccess writes the fetched list back
        // into it.
        MultitaskingCenterViewData data = mFragment.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new SignMainBody("1.0"));
            Utils.runOnUiThread(() -> {
                if (mFragment.getActivity() != null && !mFragment.getActivity().isDestroyed()) {
                    RxManager.getMethod().signMain(globalBody).compose(RxUtil.schedulers(mFragment.getActivity()))
                            .subscribe(new RxCallback<List<SignMainBean>>(mFragment.getActivity()) {
                                @Override
                                public void onSuccess(List<SignMainBean> mSignMainList, String msg) {
                                    // The server list is stored as is, and processSignMainList
                                    // then removes entries from this same list object.
                                    data.mSignMainList = mSignMainList;
                                    processSignMainList();
                                }
                            });
                }
            });

        });
    }

    /**
     * 处理签署自己企业、机构的展示模式
     */
    final void processSignMainList() {
        MultitaskingCenterViewData data = mFragment.getViewData();
        // With no entries the views are still refreshed, so the screen reflects the empty result.
        if (data.mSignMainList == null || data.mSignMainList.isEmpty()) {
            mFragment.refreshAllView();
            return;
        }
        List<SignMainBean> theirEnterpriseList = data.mSignMainList;
        if (null != theirEnterpriseList && theirEnterpriseList.size() > 0) {
            // Each pass walks the whole list with an iterator and removes type 1 entries in place,
            // so the size checked by the for loop shrinks. For example, types [2, 1, 2] become [2,
            // 2] on the first pass with bean being the third entry, and the loop then runs a
            // second pass that removes nothing.
            for (int i = 0; i < theirEnterpriseList.size(); i++) {
                SignMainBean bean = theirEnterpriseList.get(i);
                Iterator<SignMainBean> iterator = theirEnterpriseList.iterator();
                while (iterator.hasNext()) {
                    bean = iterator.next();
                    if (bean.type == 1) {
                        iterator.remove();
                    }
                }
                // bean is the last element the iterator returned, not element i, so each pass
                // reports the same last entry.
                setTheirEnterprise(bean);
                Logger.d(TAG, "setTheirEnterprise" + data.mSignMainList.size());
            }
        }
        mFragment.refreshAllView();
    }

    /**
     * 设置默认机构
     */
    public void setTheirEnterprise(SignMainBean bean) {
        // A null bean is ignored and the fragment is not updated.
        if (bean != null) {
            Logger.d(TAG, "机构id" + bean.id);
            mFragment.updateTheirEnterprise();
        }
    }

    /**
     * 显示选择机构弹窗
     */
    public void showSelectTheirEnterprise() {
        MultitaskingCenterViewData data = mFragment.getViewData();
        // With no list loaded the method returns silently; the toast below appears only when
        // entries exist but none has type 2.
        if (data.mSignMainList == null || data.mSignMainList.size() == 0) {
            return;
        }
        String curSelectId = null;
        if (data.mSignMainList.size() > 0) {
            curSelectId = data.companyId;
        }
        List<SignMainBean> theirEnterpriseList = null;

        for (int i = 0; i < data.mSignMainList.size(); i++) {
            SignMainBean signMainBean = data.mSignMainList.get(i);
            // Only type 2 entries are offered in the dialog; the isSelected flags are set on the
            // shared bean objects in data.mSignMainList.
            if (signMainBean.type == 2) {//机构
                if (theirEnterpriseList == null) {
                    theirEnterpriseList = new ArrayList<>();
                }
                // With no stored company every entry is shown unselected; otherwise an entry is
                // selected only when its id equals companyId. For example, companyId "42" marks
                // only the entry whose id is "42".
                if (TextUtils.isEmpty(curSelectId)) {
                    signMainBean.isSelected = false;
                } else {
                    boolean currentSelected = curSelectId.equals(signMainBean.getId());
                    signMainBean.isSelected = currentSelected;
                    Logger.d("isSelected11111", "curSelectId" + curSelectId);
                    Logger.d("isSelected2222", "signMainBean.getId()" + signMainBean.getId());
                }
                theirEnterpriseList.add(signMainBean);
            }
        }
        if (theirEnterpriseList != null && theirEnterpriseList.size() != 0) {//说明存在机构
            new TheirEnterpriseDialog(mFragment.getActivity(), theirEnterpriseList, new ResultCallback<SignMainBean>() {
                @Override
                public void onSuccess(SignMainBean bean) {//选择指定机构
                    // The pick is persisted first and then read back, so the view data holds
                    // exactly what SPUtils stored.
                    SPUtils.getInstance().put("home_task_company_name", bean.name);
                    SPUtils.getInstance().put("home_task_company_id", bean.id);
                    data.companyName = SPUtils.getInstance().getString("home_task_company_name");
                    data.companyId = SPUtils.getInstance().getString("home_task_company_id");
                    setTheirEnterprise(bean);
                    // Reloads the task list at page 1 for the new companyId and fetches the
                    // sign-main list again, which runs processSignMainList once more.
                    init();
                    // The arrow state goes back to 0 before it is redrawn.
                    data.arrowDownOrUp = 0;
                    mFragment.updateArrowShow();
                }
            }).showDialog();
        } else {
            Toaster.showShort(R.string.error_not_their_enterprise);
        }

    }

}
