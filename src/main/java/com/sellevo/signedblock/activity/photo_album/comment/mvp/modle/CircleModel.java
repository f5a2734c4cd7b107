/*
 * Each method reports completion at once by calling the listener's loadSuccess with null, on the
 * caller's thread. The presenter's success handling therefore runs straight after its own request;
 * a null listener throws NullPointerException.
 */
package com.sellevo.signedblock.activity.photo_album.comment.mvp.modle;

import com.sellevo.signedblock.activity.photo_album.comment.listener.IDataRequestListener;

/**
 * 动态操作完成后通知 Presenter 更新界面；网络请求由 Presenter 发出，成功后再调用这里
 */
public class CircleModel {

    public void deleteCircle(IDataRequestListener listener) {
        listener.loadSuccess(null);
    }

    public void addFavort(IDataRequestListener listener) {
        listener.loadSuccess(null);
    }

    public void deleteFavort(IDataRequestListener listener) {
        listener.loadSuccess(null);
    }

    public void addComment(IDataRequestListener listener) {
        listener.loadSuccess(null);
    }

    public void deleteComment(IDataRequestListener listener) {
        listener.loadSuccess(null);
    }
}
