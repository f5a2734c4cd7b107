/*
 * Shows each meeting suggestion as a read-only row with its title, the submitter's real name and
 * the suggestion notes. All three fields are set by view id through the base holder.
 */
package com.sellevo.signedblock.adapter.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.task.TheMeetingToSeeListBean;

import java.util.List;

//会议建议列表
public class TheMeetingToSeeListAdapter extends BaseQuickAdapter<TheMeetingToSeeListBean, BaseViewHolder> {
    public TheMeetingToSeeListAdapter(List<TheMeetingToSeeListBean> bankCardList) {
        super(R.layout.item_the_meeting_to_see, bankCardList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TheMeetingToSeeListBean labelListBean) {

        // All three text views are set on every bind, so a recycled row never keeps text from a
        // previous suggestion.
        baseViewHolder.setText(R.id.tv_meeting_topic, labelListBean.getSuggestTitle());

        baseViewHolder.setText(R.id.tv_submitter_name, labelListBean.getRealName());

        baseViewHolder.setText(R.id.tv_topic_notes, labelListBean.getSuggestRemark());

    }
}
