/*
 * Finishes a cancel-manager request: on success the loading indicator is dismissed and the view
 * receives an empty list, on failure only the indicator is dismissed.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.lanbenia.im.entity.BaseResult;
import com.lanbenia.im.net.ApiResponse;

import java.util.ArrayList;

class CancelManagerCallback extends ApiResponse<BaseResult<Object>> {
    final   IMPresenter presenter;

    CancelManagerCallback(IMPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(BaseResult<Object> data) {
        if (presenter.getV() != null) {
            presenter.getV().dismissLoading();
            // The response body is not read; the view gets a fresh empty list here, never null.
            presenter.getV().setData(new ArrayList<>());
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
