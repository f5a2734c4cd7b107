/*
 * Loads two things for the seal cabinet picker fragment. The first is the cabinet list shown in
 * its adapter, handled by SealCabinetListCallback. The second is a cabinet list kept only in the
 * view data, handled by SealCabinetDialogListCallback. Both requests read companyId, which init
 * copies from the host activity's intent before starting them, and both are skipped once the
 * fragment has no activity or the activity is destroyed.
 */
package com.sellevo.signedblock.view_model;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.physical_seal_apply_for.fragment.SelSealCabinetListFrament;
import com.sellevo.signedblock.adapter.physical_seal_apply_for.SealCabinetListAdapter;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.physical_seal_apply_for.SealCabinetDialogListBody;
import com.sellevo.signedblock.body.physical_seal_apply_for.SealCabinetListBody;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.physical_seal_apply_for.SealCabinetListViewData;

public class SealCabinetListViewModel {
    SelSealCabinetListFrament mFrament;

    public SealCabinetListViewModel(SelSealCabinetListFrament mFrament) {
        this.mFrament = mFrament;
    }

    public void init() {
        SealCabinetListViewData viewData = mFrament.getViewData();
        Intent intent = mFrament.getActivity().getIntent();
        viewData.companyId = intent.getStringExtra("companyId");
        getList(0, 1);
        getSealCabinetDialogList();
    }

    public void getList(int type, int pageNo) {

        // The pool task only posts back to the UI thread, so the view data, the adapter and the
        // encrypted body are all read and built there, after the liveness check.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mFrament != null && mFrament.getActivity() != null && !mFrament.getActivity().isDestroyed()) {
                    SealCabinetListViewData viewData = mFrament.getViewData();
                    SealCabinetListAdapter adapter = mFrament.getAdapter();
                    // sealCabinetId is read from the view data on every call, so a reload uses
                    // whatever value the view data holds at that moment.
                    GlobalBody body = CustomEncryptUtil.customEncrypt(new SealCabinetListBody(viewData.companyId, viewData.sealCabinetId));
                    RxManager.getMethod().getSealCabinetList(body).compose(RxUtil.schedulers(mFrament.getActivity())).subscribe(new SealCabinetListCallback(SealCabinetListViewModel.this, mFrament.getActivity(), viewData, adapter, pageNo, type));
                }
            });
        });
    }

    public void refresh() {
        // Type 1 makes the callback clear the refreshing state; the page is always 1.
        getList(1, 1);
    }

    /**
     * The reply is stored in viewData.sealCabinetDialogList without redrawing anything.
     */
    public void getSealCabinetDialogList() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mFrament != null && mFrament.getActivity() != null && !mFrament.getActivity().isDestroyed()) {
                    SealCabinetListViewData viewData = mFrament.getViewData();
                    GlobalBody body = CustomEncryptUtil.customEncrypt(new SealCabinetDialogListBody(viewData.companyId));
                    RxManager.getMethod().getSealCabinetDialogList(body).compose(RxUtil.schedulers(mFrament.getActivity())).subscribe(new SealCabinetDialogListCallback(SealCabinetListViewModel.this, mFrament.getActivity(), viewData));
                }
            });
        });
    }
}
