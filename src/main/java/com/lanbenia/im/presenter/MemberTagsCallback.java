/*
 * Delivers member tags to CompleteInfoPresenter's view. onSuccess passes data.data.getData() to
 * setLabelList only when the view, the response and its data are all non-null, and otherwise does
 * nothing. onFail and onError add nothing beyond ApiResponse's handling, and no loading indicator
 * is involved.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.lanbenia.im.entity.BaseResult;
import com.lanbenia.im.entity.CreateGroupLabelBean;
import com.lanbenia.im.net.ApiResponse;

class MemberTagsCallback extends ApiResponse<BaseResult<CreateGroupLabelBean>> {
    final CompleteInfoPresenter presenter;

    MemberTagsCallback(CompleteInfoPresenter presenter) {
      super();
      this.presenter = presenter;
    }

    protected void onSuccess(BaseResult<CreateGroupLabelBean> data) {
      if (presenter.getV() != null && data != null && data.data != null) {
        presenter.getV().setLabelList(data.data.getData());
      }
    }

    protected void onFail(NetError e) {
      super.onFail(e);
    }

    public void onError(Throwable e) {
      super.onError(e);
    }
  }
