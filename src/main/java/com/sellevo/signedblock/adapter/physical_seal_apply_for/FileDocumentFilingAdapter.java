/*
 * Shows the files attached to an approval detail, choosing each row's icon from the file name's
 * extension and showing the name beside it. A tap on a row's delete icon is handed to the listener
 * registered through setOnClickListenerRemove. The row's position is stored in the icon's tag
 * under R.id.position, so the receiver can tell which file was meant.
 */
package com.sellevo.signedblock.adapter.physical_seal_apply_for;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.work_report.WorkReportTypeFileAdapter;
import com.sellevo.signedblock.bean.physical_seal_apply_for.PhysicalSealMainListDetailResult;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.RoundRecImageView;

import java.util.List;

public class FileDocumentFilingAdapter extends BaseQuickAdapter<PhysicalSealMainListDetailResult.ApprovalDetailFilesBean, BaseViewHolder> {
    /**
     * Must be registered before any delete icon is tapped, since the click handler calls it
     * directly.
     */
    WorkReportTypeFileAdapter.onClickListenerRemove onClickListenerRemove;

    private boolean mIsChange;
    public FileDocumentFilingAdapter(List<PhysicalSealMainListDetailResult.ApprovalDetailFilesBean> listFiles, boolean isChange) {
        super(R.layout.item_file_document_filing, listFiles);
        this.mIsChange = isChange;
    }

    @Override
    protected void convert(final BaseViewHolder holder, PhysicalSealMainListDetailResult.ApprovalDetailFilesBean item) {
        RoundRecImageView ivFileIcon = holder.getView(R.id.iv_file_icon);
        ImageView ivDelete = holder.getView(R.id.iv_delete);

        // The checks are case-sensitive: a name ending in .JPG matches no branch, so the icon view
        // is left as it was.
        if (item.getFileName().endsWith(".jpeg") ||
                item.getFileName().endsWith(".png") ||
                item.getFileName().endsWith(".jpg")) {
            ImageLoader.loadImage(ivFileIcon, YqlUtils.getRealUrl(item.getFileUrl()));
        } else if (item.getFileName().endsWith(".doc") ||
                item.getFileName().endsWith(".docx")) {
            holder.setImageResource(R.id.iv_file_icon, R.mipmap.icon_word_file);
        } else if (item.getFileName().endsWith(".pdf")) {
            holder.setImageResource(R.id.iv_file_icon, R.mipmap.icon_pdf_file);
        }
        holder.setText(R.id.tv_text_file, item.getFileName());

        // the clicked row's position travels with the view in its tag
        ivDelete.setOnClickListener(v -> {
            // The position is read at tap time, so it reflects rows moved by earlier insertions or
            // removals rather than the position at bind time.
            ivDelete.setTag(R.id.position, holder.getLayoutPosition());
            onClickListenerRemove.setOnClickListener(v);
        });

    }

    public void setOnClickListenerRemove(WorkReportTypeFileAdapter.onClickListenerRemove onClickListenerRemove) {
        this.onClickListenerRemove = onClickListenerRemove;
    }

    public interface onClickListenerRemove {
        void setOnClickListener(View view);
    }
}
