/*
 * Declares the View and Presenter pair for the post feed. The presenter takes load, delete, like
 * and comment-delete requests, and the view gets one callback per change so it can patch the list
 * in place.
 */
package com.sellevo.signedblock.activity.photo_album.comment.mvp.contract;

import com.sellevo.signedblock.activity.photo_album.comment.bean.CommentItem;
import com.sellevo.signedblock.activity.photo_album.comment.bean.FavortItem;

/**
 * 家庭圈动态列表的 View 和 Presenter 约定
 */
public interface CircleContract {

    interface View extends BaseView {

        /**
         * Positions in these callbacks index the post in the shown list, while the string ids pick
         * a post, like or comment.
         */
        void update2DeleteCircle(String circleId);

        void update2AddFavorite(int circlePosition, FavortItem addItem);

        void update2DeleteFavort(int circlePosition, String favortId);

        void update2AddComment(int circlePosition, CommentItem addItem);

        void update2DeleteComment(int circlePosition, String commentId);
    }

    interface Presenter extends BasePresenter {

        void loadData(int page, int pageSize);

        void deleteCircle(String circleId);

        void addFavort(int circlePosition);

        void deleteComment(int circlePosition, String commentId);
    }
}
