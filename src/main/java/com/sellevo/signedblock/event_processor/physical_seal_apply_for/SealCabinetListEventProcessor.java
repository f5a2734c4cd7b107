/*
 * Responds to events on the seal-cabinet list fragment. A popup built from the view data's cabinet
 * list lets the user choose a cabinet, and that choice is stored in the view data before the views
 * are redrawn. Tapping a row's apply button returns that row's seal data, together with the chosen
 * cabinet id, to the calling activity and closes it. Pull-to-refresh clears the list and reloads
 * it through the view model.
 */
package com.sellevo.signedblock.event_processor.physical_seal_apply_for;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.physical_seal_apply_for.fragment.SelSealCabinetListFrament;
import com.sellevo.signedblock.adapter.physical_seal_apply_for.SealCabinetListAdapter;
import com.sellevo.signedblock.bean.result.CabinetList;
import com.sellevo.signedblock.bean.result.SealCabinetDialogList;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.List;

public class SealCabinetListEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener{
    private SelSealCabinetListFrament mFrament;

    public SealCabinetListEventProcessor(SelSealCabinetListFrament frament) {
        mFrament = frament;
    }

    @Override
    public void onRefresh() {
        // The list is cleared and the empty view hidden before reloading, so stale rows and the
        // placeholder are not shown while loading.
        SealCabinetListAdapter adapter = mFrament.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (null != adapter.getEmptyView()) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mFrament.getViewModel().refresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CabinetList item = mFrament.getAdapter().getItem(position);
        // status is null when the row has no signet info. Otherwise it is the signet status
        // converted to an Integer.
        Integer status = CommonUtils.isEmpty(item.getSignetInfo()) ? null : Integer.valueOf(item.getSignetInfo().getStatus());
        switch (view.getId()) {
            case R.id.tv_apply_type:
                // Only a status of 0 blocks the pick with a toast. A null status or any other
                // value goes on.
                if (status != null && status==0){
                    Toaster.showShort("印章已取出,请等待归还!");
                    return;
                }
                Intent intent = new Intent();
                // The electronic seal's id and code are added only when its info is present.
                if (!CommonUtils.isEmpty(item.getESealInfo())) {
                    intent.putExtra("esealId", item.getESealInfo().getId());
                    intent.putExtra("sealCode", item.getESealInfo().getSealCode());
                }
                // The cabinet id comes from the popup choice held in the view data, not from the
                // row, so it is whatever was last selected.
                intent.putExtra("sealCabinetId", mFrament.getViewData().sealCabinetId);
                if (!CommonUtils.isEmpty(item.getSignetInfo())) {
                    intent.putExtra("signetName", item.getSignetInfo().getSignetName());
                    intent.putExtra("signetInfoId", item.getSignetInfo().getId());
                }
                // Every row picked on this screen reports a sealType of 3.
                intent.putExtra("sealType", 3);
                // Setting RESULT_OK and then finishing hands the intent back to the activity that
                // started this one for a result.
                mFrament.getActivity().setResult(Activity.RESULT_OK, intent);
                mFrament.getActivity().finish();
                break;
        }
    }

    /**
     * This method is not part of the implemented interfaces, so the fragment must attach it to the
     * view itself.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_sel_seal_cabinet:
                List<SealCabinetDialogList> sealCabinetDialogList = mFrament.getViewData().sealCabinetDialogList;
                // A null or empty cabinet list shows a toast and opens no popup.
                if (CommonUtils.isEmpty(sealCabinetDialogList)) {
                    Toaster.showShort("暂无数据");
                    return;
                }
                // The names array runs parallel to the list, so the position the popup reports
                // indexes straight back into the same list.
                String[] strs = new String[sealCabinetDialogList.size()];

                for (int i = 0; i < sealCabinetDialogList.size(); i++) {
                    SealCabinetDialogList event = sealCabinetDialogList.get(i);
                    strs[i] = event.getCabinetName();
                }
                for (int i = 0; i < strs.length; i++) {
                    String str = strs[i];
                    System.out.println("cabinetName="+ str);
                }
                new XPopup.Builder(mFrament.getContext())
                        .isDarkTheme(false) //是否使用黑色主题
                        .hasShadowBg(true) // 是否显示暗色背景
                        .asBottomList("请选择印章所属章柜", strs, (POSITION, text) -> {
                            SealCabinetDialogList sealCabinetEvent = sealCabinetDialogList.get(POSITION);
                            mFrament.getViewData().selSealCabinet = sealCabinetEvent.getCabinetName();
                            // Both the cabinet name and its id are set before the views are
                            // redrawn.
                            mFrament.getViewData().sealCabinetId = sealCabinetEvent.getId();
                            mFrament.refreshAllView();
                        })
                        .show();
                break;
        }
    }
}
