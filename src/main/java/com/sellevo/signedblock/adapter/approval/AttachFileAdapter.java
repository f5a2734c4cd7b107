/*
 * Lists attachment file names, one per row, reporting taps on the row layout through the base
 * adapter's child-click listener so the host can open the chosen file.
 */
package com.sellevo.signedblock.adapter.approval;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.approval.AttachFilesResult;

import java.util.List;

public class AttachFileAdapter extends BaseQuickAdapter<AttachFilesResult, BaseViewHolder> {

    public AttachFileAdapter(List<AttachFilesResult> data) {
        super(R.layout.item_attachfile_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttachFilesResult item) {
        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getFileName());
        // The whole row is the click target; the host reads the position from the child-click
        // callback.
        helper.addOnClickListener(R.id.ll_layout);
    }

}
