/*
 * Completes a friend approval: on a 200 status it tells the view which account was accepted and
 * reloads the applicant list, then dismisses loading; error and failure only dismiss loading.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.lanbenia.im.entity.StatusEntity;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.view.BaseView;

class PassFriendCallback extends ApiResponse<StatusEntity> {
    final   IMPresenter presenter;
    /**
     * Holds the accountId passed to passFriendNew.
     */
    final   String username;

    PassFriendCallback(IMPresenter presenter,BaseView baseView, String username) {
        super(baseView);
        this.presenter = presenter;
        this.username = username;
    }

    @Override
    protected void onSuccess(StatusEntity data) {
        if (data.data.status == 200) {
            if (presenter.getV() != null) {
                presenter.getV().passFriend(username);
            }
            // Runs even if the view has detached; applyListNew itself checks getV() before showing
            // loading.
            presenter.applyListNew();
        }
        if (presenter.getV() != null) {
            presenter.getV().dismissLoading();
        }
    }

    @Override
    protected void onFail(NetError error) {
        super.onFail(error);
        if (presenter.getV() != null) {
            presenter.getV().dismissLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.getV() != null) {
            presenter.getV().dismissLoading();
        }
    }
}
