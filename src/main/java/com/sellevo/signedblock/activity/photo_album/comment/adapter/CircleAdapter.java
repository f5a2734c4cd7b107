/*
 * Fills each family-circle post row and turns taps into presenter calls. getDefItemViewType picks
 * video or image, and onCreateDefViewHolder creates the matching holder from one shared layout.
 * convert then fills the common views and sets listeners that capture the post and its list index.
 * Delete, like, unlike, comment and reply all go through the presenter given to
 * setCirclePresenter; while it is null, those taps do nothing. Comment text is typed into a dialog
 * built on the constructor's context.
 */
package com.sellevo.signedblock.activity.photo_album.comment.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.comment.adapter.viewholder.CircleViewHolder;
import com.sellevo.signedblock.activity.photo_album.comment.adapter.viewholder.ImageViewHolder;
import com.sellevo.signedblock.activity.photo_album.comment.adapter.viewholder.VideoViewHolder;
import com.sellevo.signedblock.activity.photo_album.comment.bean.CircleItem;
import com.sellevo.signedblock.activity.photo_album.comment.bean.CommentConfig;
import com.sellevo.signedblock.activity.photo_album.comment.bean.CommentItem;
import com.sellevo.signedblock.activity.photo_album.comment.bean.FavortItem;
import com.sellevo.signedblock.activity.photo_album.comment.mvp.presenter.CirclePresenter;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

/**
 * 家庭圈动态列表：图片或视频动态，可删除自己的动态、点赞、评论和回复评论
 */
public class CircleAdapter extends BaseQuickAdapter<CircleItem, CircleViewHolder> {
    /**
     * Used only to build the comment dialog, not the rows.
     */
    private final Context mActivityContext;
    private CirclePresenter mPresenter;

    public CircleAdapter(List<CircleItem> data, Context context) {
        super(R.layout.adapter_circle_item, data);
        this.mActivityContext = context;
    }

    public void setCirclePresenter(CirclePresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Any type other than TYPE_VIDEO, including unknown values, is shown as an image post.
        return getData().get(position).getType() == CircleItem.TYPE_VIDEO ? CircleItem.TYPE_VIDEO : CircleItem.TYPE_IMAGE;
    }

    @Override
    protected CircleViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_circle_item, parent, false);
        // Both holders inflate the same row; the subclass fills its ViewStub with the image or
        // video part.
        return viewType == CircleItem.TYPE_VIDEO ? new VideoViewHolder(view) : new ImageViewHolder(view);
    }

    @Override
    protected void convert(CircleViewHolder holder, CircleItem item) {
        // The post's index in the data list, passed to the presenter calls. With one header, a row
        // at layout position 3 is post 2. The value is fixed at bind time.
        int circlePosition = holder.getLayoutPosition() - getHeaderLayoutCount();
        Glide.with(mContext).load(YqlUtils.getRealUrl(item.getUserPic())).into(holder.headIv);
        holder.nameTv.setText(item.getRealName());
        holder.contentTv.setText(item.getContent());
        holder.contentTv.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
        holder.timeTv.setText(item.getCreateTime());
        // Only the first URL of a video post is played, and a video post with no URLs skips setUp.
        if (holder instanceof ImageViewHolder && ((ImageViewHolder) holder).multiImageView != null) {
            ((ImageViewHolder) holder).multiImageView.setList(item.getFileUrls());
        } else if (holder instanceof VideoViewHolder && ((VideoViewHolder) holder).videoView != null
                && !item.getFileUrls().isEmpty()) {
            ((VideoViewHolder) holder).videoView.setUp(YqlUtils.getRealUrl(item.getFileUrls().get(0)), "");
        }
        String curUserId = UserManager.getInstance().getUserId();
        // 只能删除自己的动态
        holder.deleteBtn.setVisibility(curUserId != null && curUserId.equals(item.getUserId()) ? View.VISIBLE : View.GONE);
        // The listener is set on every row, but the button is hidden on other users' posts, so it
        // only fires for the owner's.
        holder.deleteBtn.setOnClickListener(v -> {
            if (mPresenter != null) {
                mPresenter.deleteCircle(item.getDynamicId());
            }
        });
        // The like button is selected when curUserId appears among the post's likes; a null user
        // id never matches.
        boolean hasFavort = hasFavort(item, curUserId);
        holder.favortBtn.setSelected(hasFavort);
        // The like state is checked again at tap time instead of using the bound value, so the
        // current likes list decides between adding and removing.
        holder.favortBtn.setOnClickListener(v -> {
            if (mPresenter == null) {
                return;
            }
            // 已赞时取消点赞（type 0），否则点赞（type 1）
            if (hasFavort(item, curUserId)) {
                mPresenter.deleteFavort(circlePosition, item.getDynamicId(), curUserId, 0);
            } else {
                mPresenter.addFavort(circlePosition, item.getDynamicId(), 1);
            }
        });
        holder.commentBtn.setOnClickListener(v -> {
            // A public comment on the post itself; commentPosition and the reply fields are not
            // set here.
            CommentConfig config = new CommentConfig();
            config.circlePosition = circlePosition;
            config.commentType = CommentConfig.Type.PUBLIC;
            config.dynamicId = item.getDynamicId();
            config.userId = item.getUserId();
            showCommentInput(config);
        });
        holder.favortListTv.setText(buildFavortText(item.getLikes()));
        holder.favortListTv.setVisibility(item.getLikes().isEmpty() ? View.GONE : View.VISIBLE);
        holder.commentListTv.setText(buildCommentText(item.getComments()));
        holder.commentListTv.setVisibility(item.getComments().isEmpty() ? View.GONE : View.VISIBLE);
        // 点击评论区：最后一条是自己的评论时删除它，否则回复它
        holder.commentListTv.setOnClickListener(v -> {
            List<CommentItem> comments = item.getComments();
            if (comments.isEmpty()) {
                return;
            }
            // Only the last comment is acted on. With three comments where the last is another
            // user's, the reply targets commentPosition 2 and that user. If the last comment is
            // the current user's own, it is deleted without a dialog.
            CommentItem last = comments.get(comments.size() - 1);
            if (curUserId != null && curUserId.equals(last.getUserId())) {
                if (mPresenter != null) {
                    mPresenter.deleteComment(circlePosition, last.getUserId());
                }
                return;
            }
            CommentConfig config = new CommentConfig();
            config.circlePosition = circlePosition;
            config.commentPosition = comments.size() - 1;
            config.commentType = CommentConfig.Type.REPLY;
            config.dynamicId = item.getDynamicId();
            config.userId = item.getUserId();
            config.replyUserId = last.getUserId();
            config.replyUserName = last.getRealName();
            // realName carries the current user's name, passed through getRealName, for the new
            // reply.
            config.realName = YqlUtils.getRealName(UserManager.getInstance().getUser().getRealName());
            showCommentInput(config);
        });
    }

    private boolean hasFavort(CircleItem item, String userId) {
        for (FavortItem favortItem : item.getLikes()) {
            if (userId != null && userId.equals(favortItem.getUserId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins liker names with a full-width comma: A and B give "A，B", and an empty list gives an
     * empty string.
     */
    private String buildFavortText(List<FavortItem> likes) {
        StringBuilder builder = new StringBuilder();
        for (FavortItem favortItem : likes) {
            if (builder.length() > 0) {
                builder.append("，");
            }
            builder.append(favortItem.getRealName());
        }
        return builder.toString();
    }

    /**
     * Puts one comment per line as name, optional reply target, then content. Name A replying to B
     * with "hi" gives "A 回复 B：hi"; with no name it gives "回复 B：hi"; with no reply target it gives
     * "A：hi".
     */
    private String buildCommentText(List<CommentItem> comments) {
        StringBuilder builder = new StringBuilder();
        for (CommentItem commentItem : comments) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            // 本地新建的回复不带评论人名字
            if (!TextUtils.isEmpty(commentItem.getRealName())) {
                builder.append(commentItem.getRealName());
            }
            if (!TextUtils.isEmpty(commentItem.getReplyRealName())) {
                builder.append(TextUtils.isEmpty(commentItem.getRealName()) ? "回复 " : " 回复 ").append(commentItem.getReplyRealName());
            }
            builder.append("：").append(commentItem.getContent());
        }
        return builder.toString();
    }

    /**
     * 输入评论内容，确定后提交
     */
    private void showCommentInput(CommentConfig config) {
        EditText editText = new EditText(mActivityContext);
        new AlertDialog.Builder(mActivityContext)
                .setView(editText)
                .setPositiveButton(R.string.affirm, (dialog, which) -> {
                    // Input that is only whitespace trims to empty and is not sent.
                    String content = editText.getText().toString().trim();
                    if (!TextUtils.isEmpty(content) && mPresenter != null) {
                        mPresenter.addComment(content, config);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
