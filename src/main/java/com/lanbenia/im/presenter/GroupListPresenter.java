/*
 * Loads one page of community groups for the group-list view. A token and sign are requested for
 * the list path first, and the list call is built only inside that callback. Results reach the
 * view through getGroupListData, with null sent for both failed and errored requests. The loading
 * indicator is shown before the request and dismissed in every outcome, as long as a view is
 * attached.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.lanbenia.im.entity.BusinessTalkGroupEntity;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.BaseService;
import com.lanbenia.im.view.BaseView;
import com.lanbenia.im.view.GroupListView;

public class GroupListPresenter extends XPresent<GroupListView> {

    /**
     * The page number is passed through unchanged and the page size is fixed at 10. getV() is
     * null-checked before every use because it can return null by the time a callback runs.
     */
    public void getmyGroups(int page) {

        if (getV() != null) {
            getV().showLoading();
        }
        // The lambda receives the token and sign made for this path and builds the list call from
        // them, so the call cannot be made without both.
        TokenManager.request("apicloud/Community/community_lists", (token, sign) -> API
                .assembleComponent(API.prepare(BaseService.class)
                                .getBusinessTalkGroupsList("v1", token, sign, page, 10),
                        new ApiResponse<BusinessTalkGroupEntity>((BaseView) getV()) {

                            @Override
                            protected void onSuccess(BusinessTalkGroupEntity entity) {
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    getV().getGroupListData(entity.data);
                                }
                            }

                            @Override
                            protected void onFail(NetError e) {
                                // Base failure handling runs first. The view then gets null
                                // instead of data, so it can tell a failed load from a successful
                                // one.
                                super.onFail(e);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    getV().getGroupListData(null);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Mirrors onFail for thrown errors, so the view handles a network
                                // fault the same way as a failed response.
                                super.onError(e);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    getV().getGroupListData(null);
                                }
                            }
                        }), (BaseView) getV());
    }

}
