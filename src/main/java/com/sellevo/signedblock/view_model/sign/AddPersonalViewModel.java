/*
 * Backs the screen for picking a person to add as a signer. init copies intent extras into the
 * activity's view data and, unless jumpPage is 95, loads the usual-signatory list. Each of the
 * three network methods follows the same steps: build and encrypt a request body on the shared
 * single-thread pool, return to the UI thread, skip the call if the activity has been destroyed,
 * then subscribe a package-private callback that updates the activity's views and adapters. select
 * uses the stored jumpPage to either open the staff info screen or return the chosen person to the
 * caller and finish.
 */
package com.sellevo.signedblock.view_model.sign;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.StaffInfoSettingActivity;
import com.sellevo.signedblock.activity.sign.AddPersonSignActivity;
import com.sellevo.signedblock.adapter.sign.PersonalAdapter;
import com.sellevo.signedblock.adapter.sign.UsualSignatoryAdapter;
import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.body.AddPersonSignBody;
import com.sellevo.signedblock.body.GetStaffListBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.UsualSignatoryListBody;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.sign.AddPersonalViewData;

public class AddPersonalViewModel {

    /**
     * Package-visible so the callback classes can reach the activity's views and view data
     * directly through viewModel.mActivity.
     */
    AddPersonSignActivity mActivity;

    public AddPersonalViewModel(AddPersonSignActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void init() {
        // A missing extra gives 0, which later sends select into its default branch that returns a
        // personal signer.
        int jumpPage = mActivity.getIntent().getIntExtra("jumpPage", 0);
        mActivity.getViewData().jumpPage = jumpPage;
        mActivity.getViewData().mainId = mActivity.getIntent().getStringExtra("mMainId");
        // In mode 95 the certificate fields are kept only so select can echo them back in its
        // result, and the usual-signatory list is not fetched.
        if (jumpPage == 95) {
            mActivity.getViewData().certificateType = (mActivity.getIntent().getStringExtra("certificateType"));
            mActivity.getViewData().certificateName = mActivity.getIntent().getStringExtra("certificateName");
            mActivity.getViewData().certifiSignId = mActivity.getIntent().getStringExtra("certifiSignId");
        } else {
            getUsualSignatoryList();
        }
        // Runs right away with whatever view data is present; the usual-signatory list arrives
        // later and is applied by UsualSignatoryCallback.
        mActivity.refreshAllView();
    }

    public void search(String inputContent, int pageNo) {
        WaitDialog mWaitDialog = null;
        // The wait dialog is shown only for the first page, so for pageNo 3 the callback receives
        // a null dialog and skips dismissing it.
        if (pageNo == 1) {
            mWaitDialog = new WaitDialog(mActivity, mActivity.getString(R.string.are_the_search));
            mWaitDialog.showDialog();
        }
        // The lambda needs an effectively final copy, because mWaitDialog is assigned after it is
        // declared.
        WaitDialog finalMWaitDialog = mWaitDialog;
        // The adapter is read on the calling thread and handed to the callback, which uses it both
        // to refresh data and to report load-more failures.
        PersonalAdapter adapter = mActivity.getAdapter();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(()->{
            AddPersonalViewData viewData = mActivity.getViewData();
            // Encryption runs on the pool thread, and only the network subscription is moved back
            // to the UI thread.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new AddPersonSignBody(inputContent));
            Utils.runOnUiThread(()->{
                // The activity may be destroyed while the body is being encrypted, so the request
                // is dropped instead of subscribing against a dead activity.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                //对数据进行加密过的网络请求
                RxManager.getMethod().addPersonSign(body).compose(RxUtil.schedulers(mActivity)).subscribe(new SearchResultCallback(this, mActivity, inputContent, adapter, viewData, pageNo, finalMWaitDialog));
            });
        });
    }

    public void searchDockingPeople(String inputContent, int pageNo) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(()->{
            AddPersonalViewData viewData = mActivity.getViewData();
            // mainId was stored in the view data by init from the mMainId extra.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new GetStaffListBody(mActivity.getViewData().mainId, null, inputContent));
            Utils.runOnUiThread(()-> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                // Unlike search, this shows no wait dialog and passes no adapter, because
                // DockingSearchCallback picks the adapters itself.
                RxManager.getMethod().getCompanyUserListOld2(body).compose(RxUtil.schedulers(mActivity)).subscribe(new DockingSearchCallback(this,mActivity,inputContent,viewData,pageNo));
            });
        });
    }

    public void getUsualSignatoryList() {
        UsualSignatoryAdapter adapter = mActivity.getUsualSignatoryAdapter();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            AddPersonalViewData viewData = mActivity.getViewData();
            // The body is always built with the same fixed arguments, and the callback always
            // refreshes the list as page 1.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new UsualSignatoryListBody(0, 0, null));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getUsualSignatoryList(body).compose(RxUtil.schedulers(mActivity)).subscribe(new UsualSignatoryCallback(this, mActivity, adapter, viewData));
            });
        });
    }

    public void select(AddPersonSignBean bean) {
        // A missing bean or an empty user id stops here with a toast, so the branches below can
        // rely on getUserId being non-empty.
        if (bean == null || TextUtils.isEmpty(bean.getUserId())) {
            ToastUtils.showShort(R.string.info_error);
            return;
        }
        String mMainId = mActivity.getIntent().getStringExtra("mMainId");
        int jumpPage = mActivity.getViewData().jumpPage;
        // Picking the person whose user id equals the mMainId extra returns silently, with no
        // result and no finish.
        if (bean.getUserId().equals(mMainId)) {
            return;
        }
        //跳到人员信息界面
        if (36 == jumpPage) {
            // For jumpPage 36 the staff info screen is opened with request code 13, and this
            // screen stays open.
            ActivityStartManager.startActivity(13, mActivity, StaffInfoSettingActivity.class, "jumpPage", jumpPage, "companyId", mMainId, "personnBean", bean);
        } else if (95 == jumpPage) {
            Intent intent = new Intent();
            intent.putExtra("dockingPersonaName", bean.getRealName());
            intent.putExtra("dockingPersonSignerId", bean.getUserId());
            intent.putExtra("certificateType", mActivity.getViewData().certificateType);
            intent.putExtra("certificateName", mActivity.getViewData().certificateName);
            intent.putExtra("certifiSignId", mActivity.getViewData().certifiSignId);
            // Returns RESULT_OK with the chosen person plus the three certificate fields that init
            // stored.
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
        } else {
            //要回传数据过去
            Intent intent = new Intent();
            // Every other jumpPage, including the default 0, returns the person as a personal
            // signer under Constant.RESULT_CODE_ADD_PERSONAL and echoes jumpPage back.
            intent.putExtra("personalType", "个人");
            intent.putExtra("personalName", bean.getRealName());
            intent.putExtra("signerId", bean.getUserId());
            intent.putExtra("jumpPage", jumpPage);
            intent.putExtra("AddPersonSignBean", bean);
            mActivity.setResult(Constant.RESULT_CODE_ADD_PERSONAL, intent);
            mActivity.finish();
        }
    }
}
