/*
 * Shows one image per DocumentCenterUploadFileBean in item_preview_and_download_list. Each row
 * loads getCompleteUrl into img_photo and passes photo_default as the fallback image.
 */
package com.sellevo.signedblock.adapter.document_center;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.document_center.DocumentCenterUploadFileBean;
import com.sellevo.signedblock.utils.ImageLoader;

import java.util.List;

public class PreviewAndDownloadListAdapter extends BaseQuickAdapter<DocumentCenterUploadFileBean, BaseViewHolder>{

    public PreviewAndDownloadListAdapter(List<DocumentCenterUploadFileBean> list) {
        super(R.layout.item_preview_and_download_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocumentCenterUploadFileBean item) {
        // Unlike the document lists, this URL is used as returned, with no YqlUtils.getRealUrl
        // step.
        ImageLoader.loadImage((ImageView) helper.getView(R.id.img_photo), item.getCompleteUrl(), R.mipmap.photo_default);
    }
}
