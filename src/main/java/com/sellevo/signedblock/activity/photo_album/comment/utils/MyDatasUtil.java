/*
 * Static helpers that build the current user's own comment, reply and favort items before they are
 * shown or sent. Each reads the signed-in user from UserManager, fills the user id and a display
 * name, and returns a new item. The display name is the real name passed through
 * YqlUtils.getRealName or the mobile number passed through CommonUtils.hidePhoneNo. Which one is
 * picked depends on the method.
 */
package com.sellevo.signedblock.activity.photo_album.comment.utils;

import com.sellevo.signedblock.activity.photo_album.comment.bean.CommentItem;
import com.sellevo.signedblock.activity.photo_album.comment.bean.FavortItem;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlUtils;

public class MyDatasUtil {
    public static CommentItem createPublicComment(String content) {
        CommentItem commentItem = new CommentItem();
        commentItem.setUserId(String.valueOf(UserManager.getInstance().getUserId()));
        // Any non-zero auth status uses the real name. Zero falls back to the mobile number, so
        // the real name is not checked for emptiness here.
        if (UserSPUtils.getInstance().getAuthStatus() != 0) {
            commentItem.setRealName(YqlUtils.getRealName(UserManager.getInstance().getUser().getRealName()));
        } else {
            commentItem.setRealName(CommonUtils.hidePhoneNo(UserManager.getInstance().getUser().getUserMobile()));
        }
        commentItem.setContent(content);
        return commentItem;
    }

    /**
     * id is the replied-to user's id and must be non-null, since id.equals is called on it. my and
     * other are the two candidate names for the reply target.
     */
    public static CommentItem createReplyComment(String content, String id,String other,String my) {
        CommentItem commentItem = new CommentItem();
        commentItem.setUserId(String.valueOf(UserManager.getInstance().getUserId()));
        Logger.d("createReplyComment replyUserId",id);
        Logger.d("createReplyComment getUserId",UserManager.getInstance().getUser().getUserId());
        // When the reply targets the current user's own id, the name passed as my is shown. Any
        // other id gets the name passed as other.
        if(id.equals(UserManager.getInstance().getUser().getUserId())){
            commentItem.setReplyRealName(my);
            Logger.d("createReplyComment111",my);
        }else {
            commentItem.setReplyRealName(other);
            Logger.d("createReplyComment2222",other);
        }
        commentItem.setContent(content);
        commentItem.setReplyUserId(id);
        return commentItem;
    }

    public static FavortItem createCurUserFavortItem() {
        FavortItem item = new FavortItem();
        item.setUserId(UserManager.getInstance().getUserId());
        // Here the choice depends on whether the cleaned real name is empty, not on auth status,
        // so an empty real name falls back to the mobile number.
        if(CommonUtils.isEmpty(YqlUtils.getRealName(UserManager.getInstance().getUser().getRealName()))){
            item.setRealName(CommonUtils.hidePhoneNo(UserManager.getInstance().getUser().getUserMobile()));
        }else {
            item.setRealName(YqlUtils.getRealName(UserManager.getInstance().getUser().getRealName()));
        }
        return item;
    }


}
