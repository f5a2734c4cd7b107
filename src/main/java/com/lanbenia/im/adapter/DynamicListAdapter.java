/*
 * Binds moment feed items into row layouts chosen by item type: text only, a grid of several
 * pictures, a single picture, or a video thumbnail. Each bind fills the author, text, time,
 * location and like count. It then shows or hides the delete and add-friend buttons by comparing
 * the item's author with the logged-in user from UserInfo and SharedPref. Taps on add-friend,
 * like, delete and the picture grid go to the OnItemButtonListener the host sets. A tap on the add
 * button for an existing friend opens a chat, and a tap on the single image or video opens the
 * preview or playback screen directly.
 */
package com.lanbenia.im.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.hjq.toast.Toaster;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.lanbenia.im.R;
import com.lanbenia.im.activity.PlayMediaActivity;
import com.lanbenia.im.activity.PreviewImgActivity;
import com.lanbenia.im.entity.MomentsEntity;
import com.lanbenia.im.entity.UserInfo;
import com.lanbenia.im.utils.DoubleClickUtil;
import com.lanbenia.im.utils.ImageUtils;
import com.lanbenia.im.utils.TalkUtil;
import com.lanbenia.im.widget.RatioImageView;
import com.lanbenia.im.widget.recylerview.BaseMultiItemQuickAdapter;
import com.lanbenia.im.widget.recylerview.BaseViewHolder;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DynamicListAdapter extends BaseMultiItemQuickAdapter<MomentsEntity.Entity, BaseViewHolder> {
    /**
     * Held weakly and used only to launch the single-image preview; if the activity has been
     * collected, get() yields null.
     */
    private WeakReference<Activity> weakActivity;
    public DynamicListAdapter(Activity context, RecyclerView recyclerView, List<MomentsEntity.Entity> dataList) {
        super(recyclerView, dataList);
        // VIDEO and ONE_PICTURE share item_dynamic_flag2, so convert tells them apart by item
        // type: the play icon and the thumbnail URL differ.
        addItemType(ViewType.VIEW_TYPE_TEXT, R.layout.item_dynamic_flag);
        addItemType(ViewType.VIEW_TYPE_MORE_PICTURE, R.layout.item_dynamic_flag1);
        addItemType(ViewType.VIEW_TYPE_VIDEO, R.layout.item_dynamic_flag2);
        addItemType(ViewType.VIEW_TYPE_ONE_PICTURE, R.layout.item_dynamic_flag2);
        weakActivity =new WeakReference<Activity>(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, MomentsEntity.Entity data) {
        helper.setText(R.id.tv_title, data.content);
        helper.setText(R.id.user_name, data.user_name);
        ILoader.Options opt= ILoader.Options.defaultOptions();
        opt.loadErrorResId=R.mipmap.default_head;
        opt.loadingResId=R.mipmap.default_head;
        ImageView ivHead = helper.getView(R.id.iv_head);
        GlideLoader glideLoader = new GlideLoader();
        glideLoader.loadCorner(data.headimgurl, ivHead,10,opt);
        // The delete button shows only on the user's own posts; easemob_username must be non-null
        // here, since equals is called on it.
        if (data.easemob_username.equals(UserInfo.get().getUserInfo().easemob_username)){
            helper.setVisible(R.id.tv_delete,true);
        }else{
            helper.setVisible(R.id.tv_delete,false);
        }
        // The stored user id is compared as text with data.user_id. When no id is stored, tv_add
        // is left as the reused row view last had it.
        String userId = SharedPref.getInstance(mContext).getString("user_id", "");
        if (!TextUtils.isEmpty(userId)){
            if(userId.equals(String.valueOf(data.user_id))){
                helper.setVisible(R.id.tv_add,false);
            }else{
                helper.setVisible(R.id.tv_add,true);
                // is_friend == 1 marks an already-added friend; any other value shows the add
                // prompt.
                if (data.is_friend==1){
                    helper.setText(R.id.tv_add,"已添加");
                }else{
                    helper.setText(R.id.tv_add,"添加好友");
                }

            }
        }
        TextView tvAdd = helper.getView(R.id.tv_add);
        // Listeners are replaced on every bind so each closure sees the current item, and the
        // position is read at click time, not bind time.
        tvAdd.setOnClickListener(v -> {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            // Non-friends are handed to the listener to send a request; existing friends go
            // straight to a chat with their easemob_username.
            if (data.is_friend!=1){
                if (listener != null) {
                    listener.onItemAddFriendClick(helper.getAdapterPosition(), data);
                }
            }else{
                TalkUtil.talkAssistant(mContext, data.easemob_username);
            }
        });
        //地址
        helper.setText(R.id.tv_location, data.city + data.area);
        // addtime is passed as a string to DateUtils and shown as, for example, 2023/05/01 14:30.
        String time = com.lanbenia.im.utils.DateUtils.timeStamp2Date(String.valueOf(data.addtime), "yyyy/MM/dd HH:mm");
        helper.setText(R.id.tv_time, time);
        helper.setText(R.id.tv_like, String.valueOf(data.like_num));
        TextView tvLike = helper.getView(R.id.tv_like);
        LinearLayout llLike = helper.getView(R.id.ll_like);
        ImageView ivLike = helper.getView(R.id.iv_like);
        // The tag mirrors the like state ("selected" or empty) on the same ImageView that
        // onItemPraise later receives, together with tvLike.
        if (data.is_like == 1) {
            //已点赞
            helper.setImageResource(R.id.iv_like, R.mipmap.ic_live_like_select);
            ivLike.setTag("selected");
        } else {
            helper.setImageResource(R.id.iv_like, R.mipmap.ic_like_unselected_gray);
            //未点赞
            ivLike.setTag("");
        }
        // The like views are passed through so the listener can update them in place without
        // rebinding the row.
        llLike.setOnClickListener(v -> {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            if (listener != null) {
                listener.onItemPraise(helper.getAdapterPosition(), data, ivLike, tvLike);
            }
        });
        TextView tvDelete = helper.getView(R.id.tv_delete);
        tvDelete.setOnClickListener(v -> {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            // Ownership is checked again at click time and refused with a toast, in addition to
            // the visibility rule above.
            if (!data.easemob_username.equals(UserInfo.get().getUserInfo().easemob_username)){
                Toaster.showShort("只能删除自己发布的动态！");
                return;
            }
            if (listener != null) {
                listener.onItemDelete(helper.getAdapterPosition(),data);
            }
        });
        // media holds comma-separated URLs: "a.jpg,b.jpg" gives two LocalMedia entries, each with
        // path and compress path set to its URL. An empty string still yields one entry with an
        // empty path.
        if(data.getItemType() == ViewType.VIEW_TYPE_MORE_PICTURE){
            RecyclerView gridView = helper.getView(R.id.gridView);
            List<LocalMedia> imageList = new ArrayList<>();
            String[] split = data.media.split(",");
            for (int i=0;i<split.length;i++){
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressPath(split[i]);
                localMedia.setPath(split[i]);
                imageList.add(localMedia);
            }
            LogUtil.e("FengFH","imageList="+imageList.toString());

            // Only ACTION_UP reports the content tap, and returning false leaves the touch
            // unconsumed.
            gridView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (listener != null) {
                        listener.onItemContent(helper.getAdapterPosition(), data);
                    }
                }
                return false;
            });
            // A new ImageCardAdapter and a three-column GridLayoutManager are attached on every
            // bind of a multi-picture row.
            if (imageList.size() > 0) {
                ImageCardAdapter imageCardAdapter = new ImageCardAdapter(imageList);
                gridView.setLayoutManager(new GridLayoutManager(mContext, 3));
                imageCardAdapter.bindToRecyclerView(gridView);
            }
        }else if(data.getItemType() == ViewType.VIEW_TYPE_VIDEO || data.getItemType()==ViewType.VIEW_TYPE_ONE_PICTURE){
            RatioImageView ivOneImage = helper.getView(R.id.iv_oneimage);
            // The play overlay is visible only for video items.
            helper.setVisible(R.id.iv_player,data.getItemType()==ViewType.VIEW_TYPE_VIDEO?true:false);
            if (data.getItemType()==ViewType.VIEW_TYPE_VIDEO){
                // For video, the suffix is appended to the media URL and the derived URL is loaded
                // as the thumbnail instead of the video itself.
                ImageUtils.handlerOneImage(ivOneImage, data.media + "?vframe/jpg/offset/1/", 0, 0);
            }else{
                ImageUtils.handlerOneImage(ivOneImage, data.media, 0, 0);
            }
            ivOneImage.setOnClickListener(v -> {
                if (data.getItemType()==ViewType.VIEW_TYPE_VIDEO){
                    // The cast requires the adapter's context to be an Activity.
                    Router.newIntent((Activity) mContext).to(PlayMediaActivity.class).putString("title", "动态视频").putString("url", data.media).launch();
                }else {
                    // The single image is wrapped in a one-item list so the shared preview screen
                    // can open it at index 0.
                    List<LocalMedia> imageList = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(data.media);
                    localMedia.setCompressPath(data.media);
                    imageList.add(localMedia);
                    PreviewImgActivity.launch(weakActivity.get(),(Serializable) imageList, 0);
                }
            });
        }
    }

    public RecentContactsCallback getCallback() {
        return callback;
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    private RecentContactsCallback callback;

    /**
     * Codes must match what MomentsEntity.Entity.getItemType returns for the layout registrations
     * above to apply.
     */
    interface ViewType {
        int VIEW_TYPE_TEXT = 0;
        int VIEW_TYPE_MORE_PICTURE = 1;
        int VIEW_TYPE_VIDEO = 2;
        int VIEW_TYPE_ONE_PICTURE = 3;
    }

    public void setOnItemButtonListener(OnItemButtonListener buttonListener) {
        this.listener = buttonListener;
    }

    /**
     * While null, the add, like, delete and grid callbacks do nothing.
     */
    public OnItemButtonListener listener;

    /**
     * Each callback gets the adapter position at tap time and the tapped item.
     */
    public interface OnItemButtonListener {
        void onItemAddFriendClick(int pos,MomentsEntity.Entity data);

        void onItemComment(int position,MomentsEntity.Entity data);

        void onItemPraise(int position, MomentsEntity.Entity data, ImageView ivLike, TextView tvLike);

        void onItemDelete(int position,MomentsEntity.Entity data);
        void onItemContent(int position,MomentsEntity.Entity data);

    }

}
