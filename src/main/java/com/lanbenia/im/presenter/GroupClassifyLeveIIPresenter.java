/*
 * Loads one page of group classifications for the second-level classify screen and reports it to
 * GroupClassifyLeveIIView. A loading indicator is shown before the request and dismissed in
 * onSuccess, onFail and onError. Success passes the inner list data.data.data. onFail and onError
 * both pass null, so an attached view learns of a failure through the same groupClassifyData
 * method.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.lanbenia.im.entity.BaseResult;
import com.lanbenia.im.entity.GroupClassifyResponse;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.BaseService;
import com.lanbenia.im.view.GroupClassifyLeveIIView;

public class GroupClassifyLeveIIPresenter extends XPresent<GroupClassifyLeveIIView> {

    /****
     * 获取分类列表
     * @param page 页码
     * @param page_size 页数
     */
    public void getGroupClassify(int page, int page_size) {

        if (getV() != null) {
            getV().showLoading();
        }

        // The call goes through TokenManager.request, whose callback supplies the token and
        // timestamp for the service call. This assembleComponent call gets no view argument, and
        // its ApiResponse is built without one.
        TokenManager.request("apicloud/Group/get_classifies", "V1.", (token, utcTimeStamp) -> API.assembleComponent(
                API.prepare(BaseService.class).getGroupClassify("v1", token, utcTimeStamp, page, page_size),
                new ApiResponse<BaseResult<GroupClassifyResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<GroupClassifyResponse> data) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            // Both the wrapper and its data field are checked. If either is null,
                            // loading is dismissed but groupClassifyData is not called at all,
                            // unlike the failure paths, which call it with null.
                            if (data != null && data.data != null) {
                                getV().groupClassifyData(data.data.data);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().groupClassifyData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().groupClassifyData(null);
                        }
                    }
                }));
    }


}
