/*
 * The fragment counterpart of the PDF selection handlers: preview, next and item taps are passed
 * to the fragment's view holder. It has no back or external-picker branch.
 */
package com.sellevo.signedblock.event_processor;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.SelectFileBean;
import com.sellevo.signedblock.fragment.BaseSelectFileFragment;

/**
 * 选择文件标签页的事件处理：选择条目、预览、下一步
 */
public class SelectFileEventProcessor implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    private BaseSelectFileFragment mFragment;

    public SelectFileEventProcessor(BaseSelectFileFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_file_tv_preview://预览
                mFragment.getViewHolder().clickPreview();
                break;
            case R.id.select_file_tv_next://下一步
                // Unlike the activity variant, next is called here without a jump page.
                mFragment.getViewHolder().clickNext();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to SelectFileBean, and its position is passed along with it.
        mFragment.getViewHolder().itemClick((SelectFileBean) adapter.getItem(position), position);
    }
}
