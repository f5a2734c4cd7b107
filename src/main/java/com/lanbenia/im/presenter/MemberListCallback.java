/*
 * Hands a group's member list to the view on success; on failure it sends null only for one error
 * type and otherwise leaves the view unchanged.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.lanbenia.im.entity.BaseArrayResult;
import com.lanbenia.im.entity.GroupMemberEntity;
import com.lanbenia.im.net.ApiResponse;

class MemberListCallback extends ApiResponse<BaseArrayResult<GroupMemberEntity>> {
    final   IMPresenter presenter;

    MemberListCallback(IMPresenter presenter) {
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
        super.onFail(error);
        // Only type 3 clears the list; any other failure keeps what the view already shows.
        if (error.getType() == 3) {
            if (presenter.getV() != null) {
                presenter.getV().setData(null);
            }
        }
    }
}
