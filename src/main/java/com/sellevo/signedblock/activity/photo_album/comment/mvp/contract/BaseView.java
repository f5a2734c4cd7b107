/*
 * Loading and error display calls that views in this MVP layer implement.
 */
package com.sellevo.signedblock.activity.photo_album.comment.mvp.contract;

public interface BaseView {

    void showLoading(String msg);

    void hideLoading();

    void showError(String msg);
}
