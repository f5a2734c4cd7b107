/*
 * Ends a join-group request: on success it dismisses loading and, when the status is 200 and a
 * view is attached, opens the group chat for the stored group id; the optional follow-up action
 * then runs even without a view. Error and failure only dismiss loading.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.lanbenia.im.entity.StatusEntity;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.utils.TalkUtil;
import com.lanbenia.im.view.BaseView;

class JoinGroupAndChatCallback extends ApiResponse<StatusEntity> {
    final   IMPresenter presenter;
    final  String groupId;
    final Runnable runnable;

    JoinGroupAndChatCallback(IMPresenter presenter,BaseView baseView, String groupId, Runnable runnable) {
        super(baseView);
        this.presenter = presenter;
        this.groupId = groupId;
        this.runnable = runnable;
    }

    @Override
    protected void onSuccess(StatusEntity data) {
        if (presenter.getV() != null) {
            presenter.getV().dismissLoading();
            if (data.data.status == 200) {
                TalkUtil.talkGroup(presenter.getV().getAppContext(), groupId);
            }
        }
        // The action runs on any success response, non-200 statuses included, and is skipped on
        // error or failure.
        if (runnable != null) {
            runnable.run();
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
