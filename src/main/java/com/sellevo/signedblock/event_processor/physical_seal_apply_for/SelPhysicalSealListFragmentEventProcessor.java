/*
 * Responds to events on the physical-seal picker fragment. Pull-to-refresh clears the list and
 * reloads it through the view model. Tapping a row's apply button returns that seal's data to the
 * calling activity and finishes it, but only for supported rows.
 */
package com.sellevo.signedblock.event_processor.physical_seal_apply_for;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.physical_seal_apply_for.fragment.SelPhysicalSealListFragment;
import com.sellevo.signedblock.adapter.seal.SelPhysicalSealListAdapter;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;

public class SelPhysicalSealListFragmentEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener{
    private SelPhysicalSealListFragment mFragment;

    public SelPhysicalSealListFragmentEventProcessor(SelPhysicalSealListFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onRefresh() {
        SelPhysicalSealListAdapter adapter = mFragment.getAdapter();
        // The list is cleared and the empty view hidden before reloading, so stale rows are not
        // shown while the request runs.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (null != adapter.getEmptyView()) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mFragment.getViewModel().refresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SignOrSealListBean item = (SignOrSealListBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_apply_seal:
                // Only rows of type 1 are returned, and any other type shows a toast. The cabinet
                // id is sent as an empty string, whereas the cabinet screen sends the selected
                // cabinet's id.
                if (item.getType() == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("esealId", item.getEsealId());
                    intent.putExtra("sealName", item.getSealName());
                    intent.putExtra("sealType", item.getSealType());
                    intent.putExtra("sealCode", item.getEsealCode());
                    intent.putExtra("sealCabinetId", "");
                    mFragment.getActivity().setResult(Activity.RESULT_OK, intent);
                    mFragment.getActivity().finish();
                } else {
                    Toaster.showShort("该印章类型不支持");
                }
                break;
        }
    }
}
