/*
 * Drives the screen that grants a seal to staff. init reads the company and seal ids from the
 * intent and loads the staff list. clickSelected keeps viewData.selectedList in step with the rows
 * the user ticks, and cancleAuthOrSureAuth sends that list. Each request encrypts its body on a
 * single-thread pool, returns to the UI thread, and skips the call if the activity is destroyed.
 */
package com.sellevo.signedblock.view_model;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.adapter.SealAuthToRoleAdapter;
import com.sellevo.signedblock.bean.setting.SealAuthToRoleBean;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.SealAuthToRoleBody;
import com.sellevo.signedblock.body.SealAuthToRoleListBody;
import com.sellevo.signedblock.mine.seal.SealAuthToRoleActivity;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.SealAuthToRoleViewData;

import java.util.ArrayList;
import java.util.List;

public class SealAuthToRoleViewModel {
    SealAuthToRoleActivity mActivity;

    public SealAuthToRoleViewModel(SealAuthToRoleActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void init() {
        SealAuthToRoleViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        viewData.companyId = intent.getStringExtra("companyId");
        viewData.esealId = intent.getStringExtra("esealId");
        // The first load uses type 0 and page 1, so it does not touch the refreshing indicator.
        getList(0, 1);
        mActivity.refreshAllView();
    }

    /**
     * Reloads from page 1 with the caller's type; type 1 clears the refreshing state when the
     * reply arrives.
     */
    public void refreshData(int type) {
        getList(type, 1);
    }

    public void getList(int type, int pageNo) {
        SealAuthToRoleAdapter adapter = mActivity.getAdapter();
        SealAuthToRoleViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The body carries only the company id, the seal id and a fixed 0, so pageNo changes
            // only how the callback applies the reply.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new SealAuthToRoleListBody(viewData.companyId, viewData.esealId, 0));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().getSealAuthToRoleList(body).compose(RxUtil.schedulers(mActivity)).subscribe(new SealAuthToRoleListCallback(this, mActivity, adapter, pageNo, viewData, type));
                }
            });
        });
    }

    public void cancleAuthOrSureAuth() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Sends the selectedList that clickSelected last built, as read when the pool task
            // runs.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new SealAuthToRoleBody(mActivity.getViewData().selectedList));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().cancleAuthOrSureAuth(body).compose(RxUtil.schedulers(mActivity)).subscribe(new SealAuthToRoleAuthCallback(this, mActivity));
                }
            });
        });
    }

    public void clickSelected(StaffBean stallBean, int position) {
        stallBean.isSelected = !stallBean.isSelected;
        mActivity.getAdapter().notifyItemChanged(position);
        SealAuthToRoleViewData viewData = mActivity.getViewData();
        List<SealAuthToRoleBean> selectedList = new ArrayList<>();
        // The list is rebuilt from every row, with one bean per staff member, each holding the
        // seal id and type 0; only ticked rows get their mobile number as user name. With three
        // rows where only the second is ticked, the list holds three beans and only the second
        // names a user. An empty mDatas leaves selectedList unchanged.
        for (StaffBean bean : viewData.mDatas) {
            if (bean.isSelected) {
                SealAuthToRoleBean sealAuthToRoleBean = new SealAuthToRoleBean();
                sealAuthToRoleBean.setEsealId(viewData.esealId);
                sealAuthToRoleBean.setType(0);
                sealAuthToRoleBean.setUserName(bean.getUserMobile());
                selectedList.add(sealAuthToRoleBean);
                viewData.selectedList = selectedList;
            } else {
                SealAuthToRoleBean sealAuthToRoleBean = new SealAuthToRoleBean();
                sealAuthToRoleBean.setEsealId(viewData.esealId);
                sealAuthToRoleBean.setType(0);
                selectedList.add(sealAuthToRoleBean);
                viewData.selectedList = selectedList;
            }
        }
    }
}
