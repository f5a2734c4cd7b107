/*
 * Handles the server reply to a buy-order request started by
 * PermanentPartnerViewModel.createOrder. On a non-null order it formats a price line and opens
 * OrderConfirmActivity with the order, that line, the view data's goods type as text and
 * MyPackageActivity as the class to pass on. In onFinish it closes the wait dialog that
 * createOrder showed.
 */
package com.sellevo.signedblock.view_model;

import android.app.Activity;

import com.sellevo.signedblock.bean.common.BuyOrderBean;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.mine.my_package.MyPackageActivity;
import com.sellevo.signedblock.mine.my_package.OrderConfirmActivity;
import com.sellevo.signedblock.network.RxCallback;

import java.text.DecimalFormat;

class BuyOrderCallback extends RxCallback<BuyOrderBean> {
    final PermanentPartnerViewModel viewModel;
    final WaitDialog waitDialog;

    BuyOrderCallback(PermanentPartnerViewModel viewModel, Activity activity, WaitDialog waitDialog) {
        super(activity);
        this.viewModel = viewModel;
        this.waitDialog = waitDialog;
    }

    @Override
    public void onSuccess(BuyOrderBean buyOrderBean, String msg) {
        if (buyOrderBean == null) {
            return;
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        // "0.##" drops trailing zeros: amount 100.0, number 3 and unit U give ¥100/3U, while 99.5
        // gives ¥99.5/3U.
        String priceContent = String.format("¥%s/%s%s", decimalFormat.format(buyOrderBean.getAmountPrice()),buyOrderBean.getNumber(),buyOrderBean.getUnit());
        OrderConfirmActivity.open(this.viewModel.mActivity, buyOrderBean, priceContent, ""+this.viewModel.mActivity.getViewData().getGoodsType(),null, MyPackageActivity.class);

    }

    @Override
    public void onFinish(boolean isError) {
        // Dismissal does not look at isError, so the dialog is closed on both outcomes that reach
        // onFinish.
        super.onFinish(isError);
        WaitDialog waitDialog = this.waitDialog;
        waitDialog.dismiss();
    }
}
