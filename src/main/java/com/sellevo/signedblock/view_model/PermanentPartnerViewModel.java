/*
 * Backs the permanent partner package screen. init fixes the goods type at 7 and loads the package
 * list, whose rows PackageListCallback feeds to the activity; clickItem keeps a single selected
 * row; createOrder shows a wait dialog and sends a buy-order request whose reply BuyOrderCallback
 * turns into the order confirmation screen. Request bodies are built and encrypted on the
 * single-thread pool and sent from the UI thread only while the activity is alive.
 */
package com.sellevo.signedblock.view_model;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.agency.PermanentPartnerActivity;
import com.sellevo.signedblock.adapter.PermanentPartnerAdapter;
import com.sellevo.signedblock.bean.mypackage.UnlimitedSignPackageOrderBean;
import com.sellevo.signedblock.body.BuyOrderBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.PackageListBody;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

import java.util.List;

public class PermanentPartnerViewModel {
    PermanentPartnerActivity mActivity;
    public PermanentPartnerViewModel(PermanentPartnerActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        // The goods type must be set before the fetch, because the request body reads it from view
        // data.
        mActivity.getViewData().setGoodsType(7);
        getNetworkDatas(0);
    }

    /**
     * Rows are compared by identity, so data must be the same object the adapter holds. Only rows
     * that change are refreshed, offset by the header count: with one header, position 2 refreshes
     * adapter item 3.
     */
    public void clickItem(int position, UnlimitedSignPackageOrderBean data) {
        PermanentPartnerAdapter adapter = mActivity.getAdapter();
        List<UnlimitedSignPackageOrderBean> datas = adapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            UnlimitedSignPackageOrderBean bean = datas.get(i);
            if (bean != data) {
                if (bean.isSelected()) {
                    bean.setSelected(false);
                    adapter.notifyItemChanged(i + mActivity.getHeaderLayoutCount());
                }

            }

        }

        data.setSelected(true);

        adapter.notifyItemChanged(position+ mActivity.getHeaderLayoutCount());
    }

    public void getNetworkDatas(int location){
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Fixed version string sent in the package list body along with the goods type.
            String version = "1.0";


            PackageListBody listBody = new PackageListBody(version, mActivity.getViewData().getGoodsType());
            GlobalBody body = CustomEncryptUtil.customEncrypt(listBody);

            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().packageList(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new PackageListCallback(this, mActivity));

            });

        });

    }

    public void createOrder(String goodsType) {
        // The dialog is shown before the request and dismissed by BuyOrderCallback.onFinish.
        WaitDialog waitDialog = new WaitDialog(mActivity);
        waitDialog.showDialog();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The goodsType argument and the view data's goods type both go into the body.
            BuyOrderBody buyOrderBody = new BuyOrderBody(goodsType, mActivity.getViewData().getGoodsType());
            GlobalBody body = CustomEncryptUtil.customEncrypt(buyOrderBody);

            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().buyOrder(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new BuyOrderCallback(this, mActivity, waitDialog));
            });

        });
    }


}
