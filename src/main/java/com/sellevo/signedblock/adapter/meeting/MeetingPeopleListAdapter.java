/*
 * Binds meeting participant rows, each showing a name, an avatar with a default-head fallback and
 * a remove button. The button's visibility comes from the owning MeetingPeopleListActivity's view
 * data rather than from the item. Its taps go to the BaseQuickAdapter child-click listener.
 */
package com.sellevo.signedblock.adapter.meeting;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.meeting.MeetingPeopleListActivity;
import com.sellevo.signedblock.bean.result.MeetingPeopleList;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

/**
 * 当前类描述：会议人员适配器
 */

public class MeetingPeopleListAdapter extends BaseQuickAdapter<MeetingPeopleList, BaseViewHolder> {


    private MeetingPeopleListActivity mActivity;

    public MeetingPeopleListAdapter(List<MeetingPeopleList> data,MeetingPeopleListActivity activity) {
        super(R.layout.item_meeting_people_list, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingPeopleList item) {
        helper.setText(R.id.tv_name, item.getRealName());

        ImageView imgDefaultHead = helper.getView(R.id.img_default_head);
        ImageLoader.loadImage(imgDefaultHead, YqlUtils.getRealUrl(item.getUserPic()), R.mipmap.default_head);
        // isChange is read at bind time, so after the activity changes it the list must be rebound
        // for the remove buttons to appear or disappear.
        helper.setVisible(R.id.img_minus_people,mActivity.getViewData().isChange);
        helper.addOnClickListener(R.id.img_minus_people);

    }

}
