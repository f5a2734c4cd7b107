/*
 * Fetches pages of notifications and marks notifications as read. Both calls go through
 * TokenManager.request, which passes a timestamp and signature to action, and action builds the
 * BaseService call and runs it with API.assembleComponent. getAnnounces answers the view's setList
 * in every callback shown: the page's rows on success, or an empty list when data is null, the
 * request fails or an error is thrown. setAnnounceRead does nothing with the reply.
 */
package com.lanbenia.im.activity

import cn.droidlover.xdroidmvp.mvp.XPresent
import cn.droidlover.xdroidmvp.net.NetError
import com.lanbenia.im.entity.BaseArrayResult2
import com.lanbenia.im.entity.BaseResult
import com.lanbenia.im.entity.NotificationListEntity
import com.lanbenia.im.net.API
import com.lanbenia.im.net.ApiResponse
import com.lanbenia.im.net.TokenManager
import com.lanbenia.im.net.request.BaseService

class NotificationPresenter : XPresent<NotificationView>() {
    /**
     * 通知列表
     * @param page 页码
     */
    fun getAnnounces(page:Int){
        // The method path and version string are handed to TokenManager, and the signed call is
        // made only inside action.
        TokenManager.request("apicloud/Announce/getannounces", "V1.", object :TokenManager.BaseTokenCallBack{
            override fun action(timestamp: String, signature: String) {
                API.assembleComponent(
                    API.prepare(BaseService::class.java)
                        .getAnnounces("v1",timestamp, signature,"10",page.toString()),
                    object : ApiResponse<BaseArrayResult2<NotificationListEntity>>(getV()){
                        override fun onSuccess(result: BaseArrayResult2<NotificationListEntity>) {
                            if (result.data != null) {
                                // The rows sit one level down, in the data field of the result's
                                // data.
                                v?.setList(result.data.data)
                            } else {
                                // An empty list still reaches setList, so the fragment ends its
                                // refresh and clears page 1.
                                v?.setList(mutableListOf())
                            }
                        }

                        override fun onFail(error: NetError?) {
                            // The default failure handling runs first, and then the view is sent
                            // an empty list so it does not wait forever.
                            super.onFail(error)
                            v?.setList(mutableListOf())
                        }

                        override fun onError(e: Throwable?) {
                            super.onError(e)
                            v?.setList(mutableListOf())
                        }
                    }
                )
            }

        },v)
    }

    /**
     * 设置公告已读
     */
    fun setAnnounceRead(id: String){
        // id is the comma-separated list that NotificationFragment.setList builds.
        TokenManager.request("apicloud/Announce/setannounceread", "V1.", object :TokenManager.BaseTokenCallBack{
            override fun action(timestamp: String, signature: String) {
                API.assembleComponent(
                    API.prepare(BaseService::class.java)
                        .setAnnounceRead("v1",timestamp, signature,id),
                    object : ApiResponse<BaseResult<Any>>(getV()){
                        // The reply body is ignored, and the fragment does not wait for it.
                        override fun onSuccess(result: BaseResult<Any>) {

                        }
                    }
                )
            }

        },v)
    }
}
