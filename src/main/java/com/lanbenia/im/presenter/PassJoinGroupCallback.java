/*
 * Completes a group join approval: a 200 status reloads the applicant list through applyListNew,
 * then loading is dismissed; error and failure only dismiss loading.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.lanbenia.im.entity.StatusEntity;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.view.BaseView;

class PassJoinGroupCallback extends ApiResponse<StatusEntity> {
    final   IMPresenter presenter;

    PassJoinGroupCallback(IMPresenter presenter,BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(StatusEntity data) {
        // Any other status skips the reload but still dismisses loading; the status is read
        // through data.data, so both levels must be present.
        if (data.data.status == 200) {
            presenter.applyListNew();
        }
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

    @Override
    protected void onFail(NetError error) {
        super.onFail(error);
        if (presenter.getV() != null) {
            presenter.getV().dismissLoading();
        }
    }
}
