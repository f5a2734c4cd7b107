/*
 * Runs the friend-circle actions: delete post, like, unlike, add comment and delete comment.
 * Delete post, like and unlike follow one path: they build a request body with the fragment's
 * familyId, wrap it with CustomEncryptUtil.customEncrypt, and send it through RxManager. On server
 * success they call the matching CircleModel method, whose listener pushes the change to the view
 * through an update2… method. addComment calls the model first and sends the request inside its
 * listener; deleteComment only calls the model. The view and the fragment are shared state that
 * recycle clears.
 */
package com.sellevo.signedblock.activity.photo_album.comment.mvp.presenter;

import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.comment.FriendCircleMainFragment;
import com.sellevo.signedblock.activity.photo_album.comment.bean.CommentConfig;
import com.sellevo.signedblock.activity.photo_album.comment.bean.CommentItem;
import com.sellevo.signedblock.activity.photo_album.comment.bean.FavortItem;
import com.sellevo.signedblock.activity.photo_album.comment.listener.IDataRequestListener;
import com.sellevo.signedblock.activity.photo_album.comment.mvp.contract.CircleContract;
import com.sellevo.signedblock.activity.photo_album.comment.mvp.modle.CircleModel;
import com.sellevo.signedblock.activity.photo_album.comment.utils.MyDatasUtil;
import com.sellevo.signedblock.activity.photo_album.comment.viewmodel.FamilyCommentViewModel;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.attendance.AddCommentBody;
import com.sellevo.signedblock.body.attendance.AddFavortBody;
import com.sellevo.signedblock.body.attendance.DeleteCircleItemBody;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;

public class CirclePresenter implements CircleContract.Presenter {

   /**
    * Cleared by recycle. Every callback that updates the UI checks this for null first.
    */
   CircleContract.View view;
    CircleModel circleModel = new CircleModel();

    /**
     * The view must also be a FriendCircleMainFragment, or the cast throws ClassCastException. The
     * fragment supplies the activity for the dialog, the requests and the strings, and also the
     * familyId sent with requests.
     */
    public CirclePresenter(CircleContract.View view) {
        this.view = view;
       friendCircleMainFragment= (FriendCircleMainFragment) view;
        deleteCircleViewModel=new FamilyCommentViewModel(friendCircleMainFragment);
    }

    /**
     * Nothing is sent until the user confirms in the dialog. After a successful delete request,
     * circleModel.deleteCircle runs, and its listener removes the post with this dynamicId from
     * the view.
     */
    @Override
    public void deleteCircle(String dynamicId) {
        new IosStyleDialog(friendCircleMainFragment.getActivity()).builder()
                .setTitle("")
                .setMsg(friendCircleMainFragment.getActivity().getString(R.string.sure_to_delete_this_comment))
                .setPositiveButton(friendCircleMainFragment.getActivity().getString(R.string.affirm), new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // The pool task only posts back to the main thread, because the pool
                        // thread is not the UI thread. The request is therefore built and
                        // subscribed on the UI thread, after earlier pool tasks in submission
                        // order.
                        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
                            DeleteCircleItemBody body = new DeleteCircleItemBody(friendCircleMainFragment.getViewData().familyId, dynamicId);
                            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
                            RxManager.getMethod().deleteCircle(globalBody)
                                    .compose(RxUtil.schedulers(friendCircleMainFragment.getActivity()))
                                    .subscribe(new RxCallback<Object>(friendCircleMainFragment.getActivity()) {
                                        @Override
                                        public void onSuccess(Object object, String message) {
                                            // The model is updated only after the server reports
                                            // success, so a failed request leaves the list
                                            // unchanged.
                                            circleModel.deleteCircle(new IDataRequestListener() {
                                                @Override
                                                public void loadSuccess(Object object) {
                                                    if (view != null) {
                                                        view.update2DeleteCircle(dynamicId);
                                                    }
                                                }
                                            });

                                        }
                                    });
                        }));

                    }
                })
                .setNegativeButton(friendCircleMainFragment.getActivity().getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();

    }


    /**
     * Sends a like request of the given type for dynamicId. On success it adds a FavortItem for
     * the current user at circlePosition, for example appending the user's like to the item at
     * position 3.
     */
    public void addFavort(int circlePosition, String dynamicId, final int type) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {

            AddFavortBody body = new AddFavortBody(friendCircleMainFragment.getViewData().familyId, dynamicId, type);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
            RxManager.getMethod().addLike(globalBody)
                    .compose(RxUtil.schedulers(friendCircleMainFragment.getActivity()))
                    .subscribe(new RxCallback<Object>(friendCircleMainFragment.getActivity()) {
                        @Override
                        public void onSuccess(Object object, String message) {

                            circleModel.addFavort(new IDataRequestListener() {

                                @Override
                                public void loadSuccess(Object object) {
                                    // The item is built locally for the current user, not taken
                                    // from the server response object.
                                    FavortItem favortItem = MyDatasUtil.createCurUserFavortItem();
                                    if (view != null) {
                                        view.update2AddFavorite(circlePosition,favortItem);
                                    }
                                }
                            });

                        }
                    });
        }));
    }


    /**
     * Posts to the same addLike endpoint with an AddFavortBody, as addFavort does, passing the
     * caller's type. On success the view removes favortId from the item at circlePosition.
     */
    public void deleteFavort(int circlePosition, String dynamicId, final String favortId, final int type) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {

            AddFavortBody body = new AddFavortBody(friendCircleMainFragment.getViewData().familyId, dynamicId, type);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
            RxManager.getMethod().addLike(globalBody)
                    .compose(RxUtil.schedulers(friendCircleMainFragment.getActivity()))
                    .subscribe(new RxCallback<Object>(friendCircleMainFragment.getActivity()) {
                        @Override
                        public void onSuccess(Object object, String message) {
                            circleModel.deleteFavort(new IDataRequestListener() {
                                @Override
                                public void loadSuccess(Object object) {
                                    if (view != null) {
                                        view.update2DeleteFavort(circlePosition,favortId);
                                    }
                                }
                            });

                        }
                    });
        }));
    }

    /**
     * commentType must be PUBLIC or REPLY. Otherwise addItem stays null, and reading its content
     * for the request body throws NullPointerException.
     */
    public void addComment(String content, final CommentConfig config) {
        // The model call comes first, and the network request is sent only from inside its
        // loadSuccess.
        circleModel.addComment(new IDataRequestListener() {
            @Override
            public void loadSuccess(Object object) {
                CommentItem addItem = null;

                // PUBLIC creates a plain comment. REPLY also records the reply target's id and
                // name, and the realName from config.
                if (config.commentType == CommentConfig.Type.PUBLIC) {
                    addItem = MyDatasUtil.createPublicComment(content);
                } else if (config.commentType == CommentConfig.Type.REPLY) {
                    addItem = MyDatasUtil.createReplyComment(content, config.replyUserId, config.replyUserName, config.realName);
                    Logger.d("CommentItem", "update2AddComment REPLY" + config.replyUserName);
                }
                Logger.d("CommentItem", "update2AddComment getReplyUserId" + config.replyUserId);
                // A final copy is needed so the lambdas below can capture the item.
                CommentItem finalAddItem = addItem;
                ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {


                    // Replying to one's own comment: address the reply to the config's user instead
                    if (!CommonUtils.isEmpty(config.replyUserId) && config.replyUserId.equals(UserManager.getInstance().getUser().getUserId())) {
                        // This rewrites the caller's config object. finalAddItem was already built
                        // with the original replyUserId, so the shown item and the request can
                        // name different reply targets.
                        config.replyUserId = config.userId;
                        Logger.d("replyComment  config.replyUserId", config.replyUserId);
                    } else {
                        config.replyUserId = config.replyUserId;
                    }
                    // The request content comes from the built item, not directly from the content
                    // parameter.
                    AddCommentBody body = new AddCommentBody(config.dynamicId, finalAddItem.getContent(), config.replyUserId);

                    GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
                    RxManager.getMethod().addComment(globalBody)
                            .compose(RxUtil.schedulers(friendCircleMainFragment.getActivity()))
                            .subscribe(new RxCallback<Object>(friendCircleMainFragment.getActivity()) {
                                @Override
                                public void onSuccess(Object object, String message) {
                                    // view is null after recycle(), which also clears the fragment.
                                    if (view != null) {
                                        Toaster.showShort(friendCircleMainFragment.getString(R.string.comment_success));
                                        // The view gets the locally built item at
                                        // config.circlePosition, after the toast from the
                                        // fragment's string resource.
                                        view.update2AddComment(config.circlePosition, finalAddItem);
                                    }
                                }
                            });
                }));
            }
        });

    }

    /**
     * No request is sent here. circleModel.deleteComment is called, and its listener removes
     * commentId from the item at circlePosition.
     */
    @Override
    public void deleteComment(int circlePosition, String commentId) {
        circleModel.deleteComment(new IDataRequestListener() {
            @Override
            public void loadSuccess(Object object) {
                if (view != null) {
                    view.update2DeleteComment(circlePosition, commentId);
                }
            }
        });
    }

    @Override
    public void addFavort(int circlePosition) {
    }

    @Override
    public void loadData(int page, int pageSize) {
    }

    /**
     * After this, each success callback skips its view update because it finds view null.
     */
    public void recycle() {
        view = null;
        friendCircleMainFragment=null;
    }

    /**
     * Set from the same object as view in the constructor, and nulled by recycle.
     */
    FriendCircleMainFragment friendCircleMainFragment;
    /**
     * Built in the constructor with the fragment as its argument.
     */
    private  FamilyCommentViewModel deleteCircleViewModel;
}
