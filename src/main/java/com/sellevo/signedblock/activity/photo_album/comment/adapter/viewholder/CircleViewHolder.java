/*
 * Base row holder for a circle post. The constructor first lets the subclass inflate its image or
 * video part from the ViewStub, then finds the shared header, text, button and list views. Because
 * initSubView runs inside this constructor, a subclass override runs before that subclass's own
 * field initializers, so a field it sets there must not also have an initializer.
 */
package com.sellevo.signedblock.activity.photo_album.comment.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;

/**
 * 动态条目的公共部分：头像、名称、内容、时间、点赞和评论；
 * 图片或视频部分由子类从 ViewStub 中加载
 */
public abstract class CircleViewHolder extends BaseViewHolder {
    /** 0 图片，1 视频 */
    public int viewType;
    public ImageView headIv;
    public TextView nameTv;
    public TextView contentTv;
    public TextView timeTv;
    public TextView deleteBtn;
    public TextView favortBtn;
    public TextView commentBtn;
    public TextView favortListTv;
    public TextView commentListTv;

    public CircleViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
        ViewStub viewStub = itemView.findViewById(R.id.circle_view_stub);
        initSubView(viewType, viewStub);
        headIv = itemView.findViewById(R.id.circle_iv_head);
        nameTv = itemView.findViewById(R.id.circle_tv_name);
        contentTv = itemView.findViewById(R.id.circle_tv_content);
        timeTv = itemView.findViewById(R.id.circle_tv_time);
        deleteBtn = itemView.findViewById(R.id.circle_tv_delete);
        favortBtn = itemView.findViewById(R.id.circle_tv_favort);
        commentBtn = itemView.findViewById(R.id.circle_tv_comment);
        favortListTv = itemView.findViewById(R.id.circle_tv_favort_list);
        commentListTv = itemView.findViewById(R.id.circle_tv_comment_list);
    }

    /**
     * 加载图片或视频部分
     */
    public abstract void initSubView(int viewType, ViewStub viewStub);
}
