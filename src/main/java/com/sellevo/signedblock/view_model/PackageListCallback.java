/*
 * Turns the package list reply into UnlimitedSignPackageOrderBean rows for
 * PermanentPartnerActivity, marks the first row selected and stores its goods id in view data as
 * the default choice.
 */
package com.sellevo.signedblock.view_model;

import android.app.Activity;

import com.sellevo.signedblock.bean.common.PackageListBean;
import com.sellevo.signedblock.bean.mypackage.UnlimitedSignPackageOrderBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

class PackageListCallback extends RxCallback<List<PackageListBean>> {
    final PermanentPartnerViewModel viewModel;

    PackageListCallback(PermanentPartnerViewModel viewModel, Activity activity) {
        super(activity);
        this.viewModel = viewModel;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The progress flag is set after the superclass start logic, so it is on for this request.
        setShowProgress(true);
    }

    @Override
    public void onSuccess(List<PackageListBean> packageListBeans, String msg) {
        // A null or empty list leaves view data and the screen as they were.
        if (CommonUtils.isEmpty(packageListBeans)) {
            return;
        }
        List<UnlimitedSignPackageOrderBean> datas = new ArrayList<>();
        for (int i = 0; i < packageListBeans.size(); i++) {
            UnlimitedSignPackageOrderBean data = new UnlimitedSignPackageOrderBean();
            data.setSetMealName(packageListBeans.get(i).getGoodsName());
            if (i == 0) {
                data.setSelected(true);
                String goodsId = packageListBeans.get(0).getGoodsId();
                this.viewModel.mActivity.getViewData().setGoodsId(goodsId);
            } else {
                data.setSelected(false);
            }
            data.setGoodsId(packageListBeans.get(i).getGoodsId());
            data.setPrice(packageListBeans.get(i).getPrice());
            data.setGoodsPic(packageListBeans.get(i).getGoodsPic());
            datas.add(data);
            // These run inside the loop, so for three packages setmDatas and initSuccess are each
            // called three times, with lists of one, two and three rows.
            this.viewModel.mActivity.getViewData().setmDatas(datas);
            this.viewModel.mActivity.initSuccess(datas);
        }

    }
}
