/*
 * Drives the screen that adds a new seal. init reads the launch extras into the activity's view
 * data and refreshes the screen. submitData encrypts the view data's fields into a new-seal
 * request on a pool worker thread and sends it from the UI thread while the activity is not
 * destroyed. On success a toast is shown and the screen closes.
 */
package com.sellevo.signedblock.view_model.seal;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.seal.NewSealActivity;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.seal.NewSealBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.seal.NewSealViewData;

public class NewSealViewModel {
    NewSealActivity mActivity;

    public NewSealViewModel(NewSealActivity activity) {
        mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        String companyId = intent.getStringExtra("companyId");
        NewSealViewData viewData = mActivity.getViewData();
        // The intent's sealType extra goes to addSealType, not to viewData.sealType, which
        // submitData sends as a separate field; missing int extras read as 0.
        viewData.addSealType = intent.getIntExtra("sealType", 0);
        viewData.jumpPage = intent.getIntExtra("jumpPage", 0);
        viewData.inKindType = intent.getIntExtra("inKindType", 0);
        viewData.companyId = companyId;
        mActivity.refreshAllView();
    }

    /**
     * 提交新增印章
     */
    public void submitData() {
        NewSealViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            //all为1时不传用印人列表
            if (viewData.all==1){
                viewData.usesList = null;
            }
            // The fields are read when the worker task runs, not when submitData is called.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new NewSealBody(viewData.sealCode, viewData.sealName,
                    viewData.sealType, viewData.sealStatus,
                    viewData.sealMangerId, viewData.all, viewData.usesList,
                    viewData.companyId, viewData.comments, viewData.mac,
                    viewData.addSealType, viewData.lisense, viewData.inKindType, viewData.useSealCode));
            Utils.runOnUiThread(() -> {
                // A screen destroyed during encryption gets no request and no callbacks.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().addSeal(body).compose(RxUtil.schedulers(mActivity)).
                       subscribe(new RxCallback<Object>(mActivity) {
                        @Override
                        public void onStart() {
                            super.onStart();
                            setShowProgress(true);
                        }

                        @Override
                        public void onSuccess(Object result, String msg) {
                            // Success shows a toast and closes the screen; the server's result is
                            // not read.
                            Toaster.showShort(mActivity.getString(R.string.add_seal_success));
                            mActivity.finish();
                        }
                    });
                }
            });
        });
    }

}
