/*
 * Completes the profile update. onSuccess acts only when data.data.status is 200: it hides
 * loading, toasts success and calls finish() on the view's getAppContext(). A null response or
 * payload, or any other status, returns without touching the view. onFail adds nothing to
 * ApiResponse, and onError is not overridden.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.hjq.toast.Toaster;
import com.lanbenia.im.entity.StatusEntity;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.view.BaseView;

class UpdateUserInfoCallback extends ApiResponse<StatusEntity> {
    final CompleteInfoPresenter presenter;

    UpdateUserInfoCallback(CompleteInfoPresenter presenter, BaseView baseView) {
      super(baseView);
      this.presenter = presenter;
    }

    protected void onSuccess(StatusEntity data) {
      if (data == null || data.data == null) return;
      if (data.data.status == 200) {
        if (presenter.getV() != null) {
          presenter.getV().dismissLoading();
          Toaster.showShort("信息完善成功");
          presenter.getV().getAppContext().finish();
        }
      }
    }

    protected void onFail(NetError e) {
      super.onFail(e);
    }
  }
