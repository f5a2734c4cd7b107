/*
 * Lets the user pick a family from a refreshable list and hands the choice back to the calling
 * screen as an activity result.
 */
package com.sellevo.signedblock.event_processor.photo_album;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.activity.photo_album.SelectFamilyActivity;

/**
 * describe：选择家庭事件处理器
 */
public class SelectFamilytEventProcessor implements  BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener{

    private SelectFamilyActivity mActivity;

    public SelectFamilytEventProcessor(SelectFamilyActivity mActivity) {
        this.mActivity = mActivity;
    }


    @Override
    public void onRefresh() {
        // Clears and redraws the list, and hides the empty view, before the view model reloads it.
        BaseQuickAdapter adapter = mActivity.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }

    /**
     * Item 点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns the tapped family's name and familyId with RESULT_OK, then closes, so the caller
        // reads them from its result intent.
        Intent intent = new Intent();
        intent.putExtra("name",mActivity.getViewData().mDatas.get(position).getFamilyName());
        intent.putExtra("familyId",mActivity.getViewData().mDatas.get(position).getFamilyId());
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

}
