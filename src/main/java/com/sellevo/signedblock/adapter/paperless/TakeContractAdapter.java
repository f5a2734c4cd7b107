/*
 * Renders TakeContractResult rows whose preview image and two date lines depend on fileType. Type
 * 2 shows the start time with a sign label. Type 3 shows a thumbnail and reformatted dates with an
 * acquire label. Any other value shows start and expiration times. Every branch sets the preview's
 * visibility itself, so a recycled row never keeps a thumbnail from an earlier item.
 */
package com.sellevo.signedblock.adapter.paperless;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.TakeContractResult;
import com.sellevo.signedblock.engine.GlideEngine;
import com.sellevo.signedblock.network.UserManager;

import java.util.List;

public class TakeContractAdapter extends BaseQuickAdapter<TakeContractResult, BaseViewHolder> {

    int mTakeFileType = 0;

    public TakeContractAdapter(List<TakeContractResult> data, int takeFileType) {
        super(R.layout.item_take_contract, data);
        this.mTakeFileType = takeFileType;
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeContractResult item) {
        helper.setText(R.id.tv_contract_time, item.getFileName());
        // Type 2 rows show no thumbnail and only the start time.
        if (item.getFileType() == 2) {
            helper.getView(R.id.img_photo_compare_preview).setVisibility(View.GONE);
            helper.setText(R.id.tv_date, item.getStartTime() + mContext.getString(R.string.sign_text));
            helper.setText(R.id.tv_electronic_date, mContext.getString(R.string.electronic_date) + " " + item.getCreateTime());
        } else if (item.getFileType() == 3) {//图片
            // The thumbnail URL is the current user's file base URL with the item's thumbUrl
            // appended, so UserManager must already hold a user when this row binds.
            GlideEngine.createGlideEngine().loadGridImage(mContext, UserManager.getInstance().getUser().getFileUrl() + item.getThumbUrl(),
                    (ImageView) helper.getView(R.id.img_photo_compare_preview));
            helper.getView(R.id.img_photo_compare_preview).setVisibility(View.VISIBLE);
            // Each date is parsed with the pattern yyyy-MM-dd and printed again with the
            // format_date_ymd string resource, so only the year, month and day carry over.
            helper.setText(R.id.tv_date, TimeUtils.millis2String(TimeUtils.string2Millis(item.getCreateDate(), "yyyy-MM-dd"), mContext.getString(R.string.format_date_ymd)) + mContext.getString(R.string.acquire));
            String electronicDate = TimeUtils.millis2String(TimeUtils.string2Millis(item.getCreateTime(), "yyyy-MM-dd"), mContext.getString(R.string.format_date_ymd));
            helper.setText(R.id.tv_electronic_date, mContext.getString(R.string.electronic_date) + electronicDate);
        } else {
            // Any fileType other than 2 or 3 ends here, with the start and expiration times joined
            // by a comma.
            helper.getView(R.id.img_photo_compare_preview).setVisibility(View.GONE);
            helper.setText(R.id.tv_date, item.getStartTime() + mContext.getString(R.string.sign_text) + "," + item.getExpirationTime() + mContext.getString(R.string.expire));
            helper.setText(R.id.tv_electronic_date, mContext.getString(R.string.electronic_date) + " " + item.getCreateTime());
        }
    }
}
