/*
 * Drives the screen for picking individual people to authorize on one or more contracts. init
 * reads the launch extras and a one-shot contract list left in YqlMemoryUtils, and closes the
 * screen when either is missing. In edit mode, meaning exactly one contract, it loads the people
 * already authorized through UserAuthHistoryCallback, which fills the adapter and the initial
 * selection. Row taps and people returned from SearchStaffActivity change the selection, and
 * judgeBtnStatus enables confirm only when the selection differs from that initial one.
 */
package com.sellevo.signedblock.view_model.auth;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.auth.AuthOtherActivity;
import com.sellevo.signedblock.activity.auth.AuthSettingActivity;
import com.sellevo.signedblock.activity.sign.SearchStaffActivity;
import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.auth.AuthHistoryBody;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.auth.AuthOtherViewData;
import com.sellevo.signedblock.view_model.YqlMemoryUtils;

import java.util.ArrayList;
import java.util.List;

public class AuthOtherViewModel {
    AuthOtherActivity mActivity;

    public AuthOtherViewModel(AuthOtherActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        AuthOtherViewData data = mActivity.getViewData();
        data.setPartType(intent.getIntExtra("partType", 0));
        data.setCompanyId(intent.getStringExtra("companyId"));
        data.setDisableUserId(intent.getStringExtra("disableUserId"));

        // The shared temp list is consumed once: it is copied only when its first element is a
        // String, and cleared right after so no later screen picks up the same contracts.
        List list = YqlMemoryUtils.getInstance().getTempList();
        List contractList = data.getContractList();
        if (list != null && list.size() > 0 && list.get(0) instanceof String) {
            contractList.addAll(list);
        }
        YqlMemoryUtils.getInstance().setTempList(null);

        //partType 为0 或没有合同时关闭页面
        if (data.getPartType() == 0 || contractList.size() == 0) {
            mActivity.finish();
            return;
        }

        //若合同列表只有一个元素，为"编辑"模式。否则为"创建授权"模式。
        data.setEditMode(mActivity.getViewData().getContractList().size() == 1);
        mActivity.initSuccess();

        if (data.isEditMode()) {
            //获取历史。
            getAuthHistory();
        }

    }

    private void getAuthHistory() {
        //"合同模块，编辑，获取已授权的人"。

        AuthOtherViewData data = mActivity.getViewData();
        List contractList = data.getContractList();
        if (!data.isEditMode()) {
            return;
        }

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Encryption runs on the single-thread pool, off the UI thread; get(0) is safe because
            // init only gets here with a non-empty list, and edit mode means it holds exactly one
            // id.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new AuthHistoryBody(1, data.getPartType(), data.getCompanyId(), (String) contractList.get(0)));

            Utils.runOnUiThread(() -> {
                // The request is subscribed back on the UI thread and skipped if the activity was
                // destroyed while the body was being built, since both the schedulers and the
                // callback take the activity.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().getAuthHistory(body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new UserAuthHistoryCallback(this, mActivity, data));

                }
            });
        });
    }

    public void clickAddOther() {
        //可以选择其他人。
        Intent intent = new Intent(mActivity, SearchStaffActivity.class);
        // The disabled user id goes to SearchStaffActivity under mMainId, and the picked result is
        // delivered back with request code 13.
        intent.putExtra("mMainId", mActivity.getViewData().getDisableUserId());
        intent.putExtra("custom_title", mActivity.getString(R.string.search_add_other));
        mActivity.startActivityForResult(intent, 13);
    }

    public void clickAuth() {

        AuthOtherViewData data = mActivity.getViewData();
        List<String> selectedList = getSelectedList(data);

        // An empty selection stops here with a toast, so AuthSettingActivity is never opened
        // without at least one user id.
        if (selectedList.size() == 0) {
            Toaster.showShort(mActivity.getString(R.string.please_select_the_auth_other));
            return;
        }
        // The selected list is always an ArrayList because getSelectedList builds one; the
        // contract list cast holds only if the view data stores an ArrayList. The screen finishes
        // afterwards so it leaves the back stack.
        AuthSettingActivity.open(
                mActivity,
                data.getPartType(),
                data.getCompanyId(),
                (ArrayList<String>) data.getContractList(),
                1,
                (ArrayList<String>) selectedList,
                0
        );
        mActivity.finish();
    }

    /**
     * Returns the user ids of the ticked rows in adapter order, or an empty list when none is
     * ticked; the view data's list is only read.
     */
    private List<String> getSelectedList(AuthOtherViewData data) {
        List<String> list = new ArrayList<>();
        List<AddPersonSignBean> datas = data.getDatas();
        for (int i = 0; i < datas.size(); i++) {
            AddPersonSignBean bean = datas.get(i);
            if (bean.isSelected()) {
                String userId = bean.getUserId();
                list.add(userId);
            }
        }
        return list;
    }

    public void clickItem(AddPersonSignBean bean, int position) {
        bean.setSelected(!bean.isSelected());
        mActivity.getAdapter().notifyItemChanged(position);
        judgeBtnStatus();
    }

    public void backNewPerson(AddPersonSignBean result) {
        // List.contains relies on how AddPersonSignBean defines equality; a person already listed
        // keeps their current tick state.
        if (mActivity.getViewData().getDatas().contains(result)) {
            //已经有这个人，不重复添加。
            return;
        }
        result.setSelected(true);
        mActivity.getAdapter().addData(result);
        judgeBtnStatus();
    }

    public void judgeBtnStatus() {
        AuthOtherViewData data = mActivity.getViewData();
        List<String> list = getSelectedList(data);
        //列表未改变，则按键暗淡。
        data.setConfirmEnable(!YqlUtils.equestList(list, data.getInitSelectedList()));
        mActivity.refreshBtnStatus();
    }
}
