/*
 * Shows each chosen UserImgNameBean as a name with a visible delete icon. Tapping the icon passes
 * the icon view to the listener set by setOnClickListenerRemove.
 */
package com.sellevo.signedblock.adapter.business_negotiation;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.UserImgNameBean;

import java.util.List;

public class InitiateBusinessTalkAdapter extends BaseQuickAdapter<UserImgNameBean, BaseViewHolder> {
    onClickListenerRemove onClickListenerRemove;

    public InitiateBusinessTalkAdapter(List<UserImgNameBean> data) {
        super(R.layout.item_initiate_business_talk, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserImgNameBean item) {
        ImageView personImageView = helper.getView(R.id.iv_delete);
        personImageView.setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_name, item.getUserName());
        item.getUserName().contains("未认证");
        personImageView.setOnClickListener(view -> {
            //点击单个条目的位置
            personImageView.setTag(R.id.position, helper.getLayoutPosition());
            onClickListenerRemove.setOnClickListener(view);

        });

    }


    public void setOnClickListenerRemove(InitiateBusinessTalkAdapter.onClickListenerRemove onClickListenerRemove) {
        this.onClickListenerRemove = onClickListenerRemove;
    }

    /**
     * The callback receives the delete icon view itself, which carries the row position tag.
     */
    public interface onClickListenerRemove {
        void setOnClickListener(View v);
    }
}
