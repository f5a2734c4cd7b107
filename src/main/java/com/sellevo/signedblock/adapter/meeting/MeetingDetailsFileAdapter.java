/*
 * Binds the attachment rows of a meeting's details. Each file shows a thumbnail or type icon, its
 * name, and a delete icon whose visibility follows the file's own isChange flag. A tap on delete
 * stores the row position on the icon under R.id.position. It then hands the icon to the listener
 * given through setOnClickListenerRemove, which can read the position back from that tag.
 */
package com.sellevo.signedblock.adapter.meeting;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.work_report.WorkReportTypeFileAdapter;
import com.sellevo.signedblock.bean.meeting.BlockchainConferenceDetailsBean;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.RoundRecImageView;

import java.util.List;

/**
 * 会议详情文件适配器
 */

public class MeetingDetailsFileAdapter extends  BaseQuickAdapter<BlockchainConferenceDetailsBean.ConferencesFileBean, BaseViewHolder> {

    WorkReportTypeFileAdapter.onClickListenerRemove onClickListenerRemove;

    private boolean mIsChange = false;

    public MeetingDetailsFileAdapter(List<BlockchainConferenceDetailsBean.ConferencesFileBean> data, boolean isChange) {
        super(R.layout.item_work_report_details_file, data);
        this.mIsChange = isChange;
    }

    @Override
    protected void convert(BaseViewHolder helper, BlockchainConferenceDetailsBean.ConferencesFileBean item) {
        RoundRecImageView ivFileIcon = helper.getView(R.id.iv_file_icon);
        ImageView ivDelete = helper.getView(R.id.iv_delete);
        ivDelete.setVisibility(item.isChange() ? View.VISIBLE:View.GONE);
        // fileType "0" and "4" load a picture from the resolved URL, "2" shows the Word icon and
        // "3" the PDF icon; any other type leaves the icon as it was.
        if ("0".equals(item.getFileType())){
            ImageLoader.loadImage(ivFileIcon, YqlUtils.getRealUrl(item.getFileUrl()));
        } else if ("4".equals(item.getFileType())){
            ImageLoader.loadImage(ivFileIcon, YqlUtils.getRealUrl(item.getFileUrl()));
        } else if ("2".equals(item.getFileType())){
            helper.setImageResource(R.id.iv_file_icon,R.mipmap.icon_word_file);
        } else if ("3".equals(item.getFileType())){
            helper.setImageResource(R.id.iv_file_icon,R.mipmap.icon_pdf_file);
        }
        helper.setText(R.id.tv_text_file,item.getFileName());
        ivDelete.setOnClickListener(v -> {
            // The position is read at tap time with getLayoutPosition, so it reflects rows removed
            // above. setOnClickListenerRemove must be called before any tap, because the listener
            // is used without a null check.
            ivDelete.setTag(R.id.position, helper.getLayoutPosition());
            onClickListenerRemove.setOnClickListener(v);
        });
    }

    public void setOnClickListenerRemove(WorkReportTypeFileAdapter.onClickListenerRemove listener) {
        this.onClickListenerRemove = listener;
    }

    public interface onClickListenerRemove {
        void setOnClickListener(View view);
    }
}
