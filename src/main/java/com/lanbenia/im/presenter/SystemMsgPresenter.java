/*
 * Fetches one page of system messages for a SystemMsgView. getSystemMsg shows loading, requests
 * the page through TokenManager and BaseService, and then hides loading whatever the outcome. On
 * success, the view receives the inner message list through msgData. On failure or error, it
 * receives null instead.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.lanbenia.im.entity.BaseResult;
import com.lanbenia.im.entity.SystemMsgResponse;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.BaseService;
import com.lanbenia.im.view.SystemMsgView;

public class SystemMsgPresenter extends XPresent<SystemMsgView> {


    /**
     * The page number is passed through as given, and the page size is fixed at 10.
     */
    public void getSystemMsg(int page){

        if (getV()!=null){
            getV().showLoading();
        }
        // Unlike the profile requests, this call passes an extra "V1." argument to
        // TokenManager.request, sends "v1" with header placed before token, and gives
        // assembleComponent no view.
        TokenManager.request("apicloud/Message/get_messages","V1.",  (header,token) -> API.assembleComponent(
                API.prepare(BaseService.class).getSystemMsg( "v1", header,token, page, 10),
                new ApiResponse<BaseResult<SystemMsgResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<SystemMsgResponse> systemMsgResponseBaseResult) {
                        if (getV()!=null){
                            getV().dismissLoading();
                            // A null result or null data skips msgData, so the view gets no list
                            // and no null for that response.
                            if (systemMsgResponseBaseResult!=null){
                                if (systemMsgResponseBaseResult.data!=null){
                                    getV().msgData(systemMsgResponseBaseResult.data.data);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV()!=null){
                            getV().dismissLoading();
                            // Passing null tells the view the request ended without a list, so it
                            // can stop waiting for one.
                            getV().msgData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV()!=null){
                            getV().dismissLoading();
                            getV().msgData(null);
                        }
                    }
                }));




    }
}
