/*
 * Puts the pending applicant list into the view, and ends the loading state on success, error and
 * failure alike. A null result or null payload leaves the view's list untouched.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.lanbenia.im.entity.ApplicatListResponse;
import com.lanbenia.im.entity.BaseResult;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.view.BaseView;

class ApplicantListCallback extends ApiResponse<BaseResult<ApplicatListResponse>> {
    final  IMPresenter presenter;

    ApplicantListCallback(IMPresenter presenter,BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(BaseResult<ApplicatListResponse> data) {
        if (presenter.getV() != null) {
            presenter.getV().dismissLoading();
            // The response wraps a page object whose own data field holds the list, hence
            // data.data.data; if either outer level is null nothing is set.
            if (data != null && data.data != null) {
                presenter.getV().setApplicatListData(data.data.data);
            }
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
