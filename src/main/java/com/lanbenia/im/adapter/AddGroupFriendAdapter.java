/*
 * Lists search results that can be either group chats or users. Each row has an avatar, a name, a
 * kind label and one action button. getType() picks the kind: 1 is a group and 2 is a user.
 * getIs_relate() equal to 2 gives a join or add button, which opens AddGroupActivity or
 * AddFriendActivity through Router with the whole entity under the key "SearchEntity". Any other
 * relation value shows the added state, and tapping opens the chat directly through TalkUtil.
 */
package com.lanbenia.im.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.lanbenia.im.R;
import com.lanbenia.im.activity.AddFriendActivity;
import com.lanbenia.im.activity.AddGroupActivity;
import com.lanbenia.im.entity.SearchEntity;
import com.lanbenia.im.utils.TalkUtil;

import java.util.List;

public class AddGroupFriendAdapter extends RecyclerView.Adapter<AddGroupFriendAdapter.NormalHolder> {

    /**
     * Holds the caller's list itself; the caller must notify the adapter after changing it.
     */
    private List<SearchEntity> data;
    /**
     * Must be an Activity, because the click handlers cast it for Router.newIntent.
     */
    private Context mContext;


    public AddGroupFriendAdapter(List<SearchEntity> data, Context ctx) {
        this.data = data;
        this.mContext = ctx;
    }

    @Override
    public NormalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(NormalHolder holder, int position) {
        holder.item_group_name.setText(data.get(position).getName());
        ILoader.Options options = ILoader.Options.defaultOptions();
        options.loadErrorResId = R.mipmap.ic_avatar_default;
        // Corner radius is 10, and a failed load shows the default avatar.
        new GlideLoader().loadCorner(data.get(position).getHeadimgurl(), holder.item_near_img, 10, options);
        // Type 1 rows are groups and type 2 rows are users; rows of other types get only their
        // name and avatar set.
        if (data.get(position).getType() == 1) {
            holder.item_group_distance.setText("群聊");
            if (data.get(position).getIs_relate() == 2) {
                holder.add_friend.setText("加入群聊");
                holder.add_friend.setOnClickListener(v -> {
                    // isDoubleClick(1000) drops a tap that comes within 1000 ms of the previous
                    // one, so a quick double tap opens only one screen.
                    if (DoubleClickUtil.isDoubleClick(1000)) {
                        return;
                    }

                    Router.newIntent((Activity) mContext)
                            .to(AddGroupActivity.class)
                            .putSerializable("SearchEntity", data.get(position))
                            .launch();
                });
            } else {
                holder.add_friend.setText("已添加");
                holder.add_friend.setOnClickListener(v -> {
                    if (DoubleClickUtil.isDoubleClick(1000)) {
                        return;
                    }

                    // Only level "5" counts as admin and gives isAdmin 1; null or any other level,
                    // such as "3", gives 0.
                    int isAdmin = data.get(position).level != null && "5".equals(data.get(position).level) ? 1 : 0;
                    TalkUtil.talkGroup(mContext, data.get(position).getYunxin_id(), isAdmin);
                });
            }

        } else if (data.get(position).getType() == 2) {
            holder.item_group_distance.setText("用户");
            if (data.get(position).getIs_relate() == 2) {
                holder.add_friend.setText("添加好友");
                holder.add_friend.setOnClickListener(v -> {
                    if (DoubleClickUtil.isDoubleClick(1000)) {
                        return;
                    }
                    Router.newIntent((Activity) mContext)
                            .to(AddFriendActivity.class)
                            .putSerializable("SearchEntity", data.get(position))
                            .launch();
                });
            } else {
                holder.add_friend.setText("已添加");
                holder.add_friend.setOnClickListener(v -> {
                    if (DoubleClickUtil.isDoubleClick(1000)) {
                        return;
                    }
                    // Opens a one-to-one chat with the user's yunxin id.
                    TalkUtil.talkAssistant(mContext, data.get(position).getYunxin_id());
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so a row's id changes when rows shift.
        return i;
    }


    /**
     * Looks up the row's views by id once per inflated row, so binding does not search the tree
     * again.
     */
    public class NormalHolder extends RecyclerView.ViewHolder {

        public TextView
                item_group_name,//群名字
                item_group_distance,
                add_friend;//添加为好友
        public ImageView item_near_img;//头像

        public NormalHolder(View itemView) {
            super(itemView);
            item_group_name = itemView.findViewById(R.id.item_group_name);
            item_group_distance = itemView.findViewById(R.id.item_group_distance);
            item_near_img = itemView.findViewById(R.id.item_near_img);
            add_friend = itemView.findViewById(R.id.add_friend);
            item_group_distance = itemView.findViewById(R.id.item_group_distance);
        }
    }
}
