/*
 * Turns the seal cabinet reply requested by SealCabinetListViewModel.getList into adapter rows.
 * The cabinets of all groups are merged into one flat list, and the raw groups are kept in the
 * view data. For refresh requests, the fragment's refresh indicator is cleared.
 */
package com.sellevo.signedblock.view_model;

import android.app.Activity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.physical_seal_apply_for.SealCabinetListAdapter;
import com.sellevo.signedblock.bean.result.SealCabinetList;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.view_data.physical_seal_apply_for.SealCabinetListViewData;

import java.util.ArrayList;
import java.util.List;

class SealCabinetListCallback extends RxCallback<List<SealCabinetList>> {
    final SealCabinetListViewModel viewModel;
    final SealCabinetListViewData viewData;
    final SealCabinetListAdapter adapter;
    final int pageNo;
    final int type;

    SealCabinetListCallback(SealCabinetListViewModel viewModel, Activity activity, SealCabinetListViewData viewData, SealCabinetListAdapter adapter, int pageNo, int type) {
        super(activity);
        this.viewModel = viewModel;
        this.viewData = viewData;
        this.adapter = adapter;
        this.pageNo = pageNo;
        this.type = type;
    }

    @Override
    public void onSuccess(List<SealCabinetList> resultList, String msg) {
        LogUtils.d("getSealCabinetList size=" + resultList.size());
        LogUtils.d("getSealCabinetList json=" + GsonUtils.toJson(resultList));
        // Groups are flattened in reply order: two groups holding 2 and 3 cabinets give 5 rows,
        // with the first group's two rows first.
        List cabinetList = new ArrayList<>();
        viewData.resultList = resultList;
        for (SealCabinetList sealCabinetList : viewData.resultList) {
            cabinetList.addAll(sealCabinetList.getCabinetList());
        }
        LogUtils.d("cabinetList size=" + cabinetList.size());
        LogUtils.d("cabinetList json=" + GsonUtils.toJson(cabinetList));
        // The same pageNo drives both the empty view and refreshData, which also gets mPageSize.
        // When the list is blank, the adapter shows the empty_clock_record_list layout.
        AdapterUtils.setEmptyView(viewModel.mFrament.getActivity(), adapter, pageNo, R.layout.empty_clock_record_list);
        AdapterUtils.refreshData(adapter, cabinetList, viewData.mPageSize, pageNo);
    }

    @Override
    public void onFinish(boolean isError) {
        super.onFinish(isError);
        // Only type 1 clears the fragment's refreshing state; init's first load uses type 0.
        if (type == 1) {
            viewModel.mFrament.setRefreshing(false);
        }
    }
}
