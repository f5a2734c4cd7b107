/*
 * Empty base interface for presenters; it declares no methods.
 */
package com.sellevo.signedblock.activity.photo_album.comment.mvp.contract;

public interface BasePresenter {
}
