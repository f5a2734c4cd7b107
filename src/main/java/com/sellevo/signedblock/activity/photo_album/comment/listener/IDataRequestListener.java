/*
 * Callback passed to each CircleModel call in CirclePresenter; loadSuccess carries the result
 * object.
 */
package com.sellevo.signedblock.activity.photo_album.comment.listener;

public interface IDataRequestListener {

    void loadSuccess(Object object);
}
