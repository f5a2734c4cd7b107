/*
 * Drives the screen for binding a physical smart seal. init copies the launching intent's extras
 * into the activity's view data and sets up the screen, and bindInKind later sends those values
 * with the view data's mac to the server. The request body is encrypted on a pool worker thread,
 * and the call is subscribed on the UI thread only while the activity is not destroyed. A
 * successful bind opens seal management with tab 1 and closes this screen.
 */
package com.sellevo.signedblock.view_model.seal;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.seal.IntelligentSealActivity;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.seal.BindInKindBody;
import com.sellevo.signedblock.mine.seal.SealManagementActivity;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.seal.IntelligentSealViewData;

public class IntelligentSealViewModel {
    IntelligentSealActivity mActivity;

    public IntelligentSealViewModel(IntelligentSealActivity activity) {
        mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        String mClassType = intent.getStringExtra("mClassType");
        String mSealType = intent.getStringExtra("mSealType");
        String mRealHeader = intent.getStringExtra("mRealHeader");
        String mRealName = intent.getStringExtra("mRealName");
        String companyId = intent.getStringExtra("companyId");
        String sealId = intent.getStringExtra("sealId");
        // The license arrives under the extra inKindLisense and is kept as viewData.lisense.
        String lisense = intent.getStringExtra("inKindLisense");
        IntelligentSealViewData viewData = mActivity.getViewData();
        // A missing inKindType reads as 0, and that 0 is later sent in the bind body.
        viewData.inKindType = intent.getIntExtra("inKindType", 0);
        viewData.mClassType = mClassType;
        viewData.mSealType = mSealType;
        viewData.mRealHeader = mRealHeader;
        viewData.mRealName = mRealName;
        viewData.companyId = companyId;
        viewData.sealId = sealId;
        viewData.lisense = lisense;
        // Both screen calls come only after every field has been stored, with setClassType before
        // updateView.
        mActivity.setClassType();
        mActivity.updateView();
    }

    /**
     * 绑定实物印章
     */
    public void bindInKind() {
        IntelligentSealViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // init does not set mac; whatever the view data holds when this task runs is sent,
            // together with the values init copied.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new BindInKindBody(viewData.companyId, viewData.sealId, viewData.mac, viewData.lisense, viewData.inKindType));
            Utils.runOnUiThread(() -> {
                // A screen destroyed during encryption gets no request and no callbacks.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().bindInKind(body).compose(RxUtil.schedulers(mActivity)).
                       subscribe(new RxCallback<Object>(mActivity) {
                        @Override
                        public void onStart() {
                            super.onStart();
                            // Asks the callback to show its progress indicator during the bind
                            // request.
                            setShowProgress(true);
                        }

                        @Override
                        public void onSuccess(Object result, String msg) {
                            Toaster.showShort(mActivity.getString(R.string.bind_success));
                            // The next screen is started before finish, so seal management
                            // replaces this one with tab 1 selected.
                            Intent intent = new Intent(mActivity, SealManagementActivity.class);
                            intent.putExtra("tab", 1);
                            mActivity.startActivity(intent);
                            mActivity.finish();
                        }
                    });
                }
            });
        });
    }

}
