/*
 * Builds one tag view per comment label for a flow layout, inflating item_tab_list for each
 * position. Each tag's delete area stores its position under R.id.position and forwards clicks to
 * the listener given at construction, so that listener can read the tag to learn which label was
 * tapped. The label "写评价" gets a leading icon and no delete area. Every other label shows the
 * delete area without an icon.
 */
package com.sellevo.signedblock.adapter.task;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.task.PublishCommentTaglistBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

//发布评论列表适配器
public class PublishCommentTabListAdapter extends TagAdapter<PublishCommentTaglistBean> {

    private Context mContext;
    private View.OnClickListener mClickListener;

    public PublishCommentTabListAdapter(Context mContext, List<PublishCommentTaglistBean> mPublishCommentTaglistBeans
            , View.OnClickListener clickListener) {
        super(mPublishCommentTaglistBeans);

        this.mContext=mContext;
        this.mClickListener=clickListener;

    }

    @Override
    public View getView(FlowLayout parent, int position, PublishCommentTaglistBean item) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_list, parent, false);
        TextView textView = view.findViewById(R.id.item_tv);
        textView.setText(item.getLabelName());

        View deleteRl = view.findViewById(R.id.item_rl_delete);
        // The position is stored on the delete view itself because one shared listener handles
        // every tag's delete click.
        deleteRl.setTag(R.id.position, position);
        deleteRl.setOnClickListener(mClickListener);
        // Only an exact match of this label text takes the icon branch. setBounds is required
        // there because setCompoundDrawables draws a drawable using the bounds it already has.
        if("写评价".equals(item.getLabelName())){
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_write_acomment);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable,null,null,null);
            deleteRl.setVisibility(View.GONE);
        }else {
            textView.setCompoundDrawables(null,null,null,null);
            deleteRl.setVisibility(View.VISIBLE);
        }


        return view;
    }
}
