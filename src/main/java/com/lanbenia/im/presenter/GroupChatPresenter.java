/*
 * Fetches two group lists for the chat screen, the groups the user owns and the groups they have
 * joined, and hands each list to the attached GroupChatView. Each method wraps its BaseService
 * call in TokenManager.request. That call's callback receives the token and timestamp that go into
 * the request. API.assembleComponent then pairs the call with an ApiResponse built on the current
 * view. Replies arrive asynchronously, so view calls are guarded by a null check on getV().
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.lanbenia.im.entity.BaseArrayResult;
import com.lanbenia.im.entity.GroupBean;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.BaseService;
import com.lanbenia.im.view.GroupChatView;

public class GroupChatPresenter extends XPresent<GroupChatView> {

    public void ownerGroups() {
        // Requests page "1" with a page size of "20", so only the first 20 owned groups at most
        // can reach the view.
        TokenManager.request("apicloud/Group/owner_groups", "V1.", (token, utcTimeStamp) -> API.assembleComponent(
                API.prepare(BaseService.class).ownerGroups("v1", token, utcTimeStamp, "1", "20"),
                new ApiResponse<BaseArrayResult<GroupBean>>(getV()) {
                    @Override
                    protected void onSuccess(BaseArrayResult<GroupBean> data) {
                        if (getV() != null) {
                            getV().getOwnerGroups(data.data);
                            LogUtil.d("getOwnerGroups", "onSuccess");
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        LogUtil.d("getOwnerGroups", "onFail");
                    }

                }), getV());
    }

    public void joinGroups(String type) {
        // The type argument is both sent to the service and passed back to getJoinGroups, so the
        // view can tell apart replies for different types. The fixed size "200" asks for one large
        // first page.
        TokenManager.request("apicloud/Group/join_groups", "V1.", (token, utcTimeStamp) -> API.assembleComponent(
                API.prepare(BaseService.class).joinGroups("v1", token, utcTimeStamp, type, "1", "200"),
                new ApiResponse<BaseArrayResult<GroupBean>>(getV()) {
                    @Override
                    protected void onSuccess(BaseArrayResult<GroupBean> data) {
                        if (getV() != null) {
                            getV().getJoinGroups(type, data.data);
                        }
                        // This log sits outside the null check, so success is logged even when the
                        // view is already gone.
                        LogUtil.d("joinGroups", "onSuccess");
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        LogUtil.d("joinGroups", "onFail");
                    }

                }), getV());
    }
}
