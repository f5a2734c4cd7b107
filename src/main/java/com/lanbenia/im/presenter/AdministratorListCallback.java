/*
 * Hands the group administrator list from the server to the view: the member array on success,
 * null on failure.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.lanbenia.im.entity.BaseArrayResult;
import com.lanbenia.im.entity.GroupMemberEntity;
import com.lanbenia.im.net.ApiResponse;

class AdministratorListCallback extends ApiResponse<BaseArrayResult<GroupMemberEntity>> {
    final   IMPresenter presenter;

    AdministratorListCallback(IMPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(BaseArrayResult<GroupMemberEntity> data) {
        if (presenter.getV() != null) {
            presenter.getV().setData(data.data);
        }
    }

    @Override
    protected void onFail(NetError error) {
        // Base handling runs first; the view then gets null, so whatever handles setData must
        // accept a null list.
        super.onFail(error);
        if (presenter.getV() != null) {
            presenter.getV().setData(null);
        }
    }
}
