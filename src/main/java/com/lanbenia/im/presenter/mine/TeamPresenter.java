/*
 * Fetches the share-member list for the given recommendUser value and hands it to the attached
 * TeamView. TokenManager.request supplies a token and sign for the endpoint path, the BaseService
 * getTeam call takes both, and the ApiResponse callback receives the parsed array result.
 */
package com.lanbenia.im.presenter.mine;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.lanbenia.im.entity.BaseArrayResult;
import com.lanbenia.im.entity.TeamBean;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.BaseService;
import com.lanbenia.im.view.mine.TeamView;

public class TeamPresenter extends XPresent<TeamView> {

    public void getList(int recommendUser) {
        TokenManager.request("apicloud/Comrenew/get_share_members", (token, sign) -> API.assembleComponent(
                API.prepare(BaseService.class).getTeam(token, sign, recommendUser),
                new ApiResponse<BaseArrayResult<TeamBean>>() {
                    @Override
                    protected void onSuccess(BaseArrayResult<TeamBean> teamBeanBaseArrayResult) {
                        BaseArrayResult<TeamBean> result = teamBeanBaseArrayResult;
                        // The response arrives later, so the view may already be gone; getV() is
                        // checked so that a null view or empty result is skipped.
                        if (result != null && result.data != null && getV() != null) {
                            getV().setData(result.data);
                        }
                    }
                }));
    }
}
