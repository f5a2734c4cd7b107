/*
 * Receives the image upload result for CompleteInfoPresenter. On success it hides loading and
 * passes uploadResult.data.src.wz to setGroupImg. On failure or error it hides loading after
 * ApiResponse's handling. With no view attached, onSuccess does not read the result at all.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.lanbenia.im.entity.UploadResult;
import com.lanbenia.im.net.ApiResponse;

class UploadGroupImageCallback extends ApiResponse<UploadResult> {
    final CompleteInfoPresenter presenter;

    UploadGroupImageCallback(CompleteInfoPresenter presenter) {
      super();
      this.presenter = presenter;
    }

    protected void onSuccess(UploadResult uploadResult) {
      if (presenter.getV() != null) {
        presenter.getV().dismissLoading();
        String src = uploadResult.data.src.wz;
        presenter.getV().setGroupImg(src);
      }
    }

    protected void onFail(NetError e) {
      super.onFail(e);
      if (presenter.getV() != null) {
        presenter.getV().dismissLoading();
      }
    }

    public void onError(Throwable e) {
      super.onError(e);
      if (presenter.getV() != null) {
        presenter.getV().dismissLoading();
      }
    }
  }
