/*
 * Passes the search results list, nested as data.data.data, to the view's setSearchData and then
 * dismisses loading; nothing is done when the view has detached.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.lanbenia.im.entity.BaseResult;
import com.lanbenia.im.entity.SearchEntityResponse;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.view.BaseView;

class SearchAllCallback extends ApiResponse<BaseResult<SearchEntityResponse>> {
    final IMPresenter presenter;

    SearchAllCallback(IMPresenter presenter,BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(BaseResult<SearchEntityResponse> data) {
        if (presenter.getV() != null) {
            presenter.getV().setSearchData(data.data.data);
            presenter.getV().dismissLoading();
        }
    }

    @Override
    protected void onFail(NetError error) {
        // Only the base handling runs on failure; this class does not call dismissLoading here.
        super.onFail(error);
    }
}
