/*
 * Drives the complaint and report screen: each public method shows loading, asks TokenManager for
 * a token for an endpoint path, and in that callback builds an IMService or BaseService call that
 * API.assembleComponent runs with an ApiResponse handler. category fetches the complaint
 * categories, keeps them in data and hands them to the view. submit sends a complaint, while
 * submit1 and submit2 send group and member reports. A successful submission shows a message and
 * calls finish on the view's appContext, and the overridden failure handlers dismiss loading and
 * show a failure message.
 */
package com.lanbenia.im.activity

import cn.droidlover.xdroidmvp.mvp.XPresent
import com.lanbenia.im.entity.BaseResult
import com.lanbenia.im.entity.ClassifyResponse
import com.lanbenia.im.entity.ComplaintEntity
import com.lanbenia.im.entity.ComplaintResultEntity
import com.lanbenia.im.net.API
import com.lanbenia.im.net.ApiResponse
import com.lanbenia.im.net.TokenManager
import com.lanbenia.im.net.request.BaseService
import com.lanbenia.im.net.request.IMService
import com.lanbenia.im.view.BaseView
import cn.droidlover.xdroidmvp.net.NetError

class ComplaintPresenter:XPresent<ComplaintView>() {
    /**
     * Set only in category's onSuccess, so reading it before that request succeeds throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data:List<ComplaintEntity.Entity>
    fun category(){
        // The view is taken once here, and the callbacks below use this same instance.
        val view = v
        view.showLoading()
        TokenManager.request("apicloud/Community/get_complaint_category",object :TokenManager.BaseTokenCallBack{
            override fun action(token: String, value: String) {
                // Only the token from TokenManager goes to getComplaintCategory; the value
                // argument of action is not used in this request.
                API.assembleComponent(API.prepare(IMService::class.java).getComplaintCategory(token),object :ApiResponse<ComplaintEntity>(view){
                    override fun onSuccess(result: ComplaintEntity) {
                        data = result.data
                        view.setDataToTag(result.data)
                    }
                })
            }

        },view as BaseView<*>)

    }
    /**
     * These arguments, the token and the callback's value are passed on to IMService.complaint in
     * the order token, title, categoryId, content, gid, value, type.
     */
    fun submit(title:String,content:String,categoryId:String,gid:String,type:Int){
        val view = v
        view.showLoading()
        TokenManager.request("apicloud/Community/complaint",object :TokenManager.BaseTokenCallBack{
            override fun action(token: String, value: String) {
                API.assembleComponent(API.prepare(IMService::class.java)
                        .complaint(token,title,categoryId,content,gid,value,type),object :ApiResponse<ComplaintResultEntity>(view){
                    override fun onSuccess(result: ComplaintResultEntity) {
                        showMsg("投诉已提交")
                        // Finishing closes the screen once the complaint is accepted; on success,
                        // loading is not dismissed here.
                        v.appContext.finish()

                    }

                    // The base handler runs first, then loading is dismissed and the failure
                    // message shown.
                    override fun onFail(error: NetError?) {

                        super.onFail(error)
                        view.dismissLoading()
                        showMsg("投诉失败")

                    }

                })
            }

        },view as BaseView<*>)
    }



    /**
     * 投诉群组
     */
    fun submit1(content: String, gid: String) {
        // Unlike category and submit, the group and member reports check v for null before each
        // use.
        if (v != null) {
            v.showLoading()
        }

        // This overload passes "V1." to TokenManager, while the service call below passes its own
        // "v1" argument.
        TokenManager.request("apicloud/Report/add_report_group", "V1.", object : TokenManager.BaseTokenCallBack {
            override fun action(token: String, value: String) {
                API.assembleComponent(API.prepare(BaseService::class.java)
                        .complaint2("v1", token, value, content, gid), object : ApiResponse<BaseResult<ClassifyResponse>>(v as BaseView<*>?) {
                    override fun onSuccess(result: BaseResult<ClassifyResponse>) {
                        if (v != null) {
                            v.dismissLoading()
                        }
                        showMsg("举报已提交")
                        if (v != null) {
                            v.appContext.finish()
                        }
                    }

                    // onError and onFail do the same work, so a thrown error and a failed response
                    // look alike to the user.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (v != null) {
                            v.dismissLoading()
                        }
                        showMsg("举报失败")
                    }

                    override fun onFail(error: NetError) {
                        super.onFail(error)
                        if (v != null) {
                            v.dismissLoading()
                        }
                        showMsg("举报失败")
                    }
                })
            }
        }, v as BaseView<*>?)
    }

    /**
     * 投诉成员
     */
    fun submit2(content: String, gid: String) {
        if (v != null) {
            v.showLoading()
        }

        // Same flow as submit1, but with the add_report_member endpoint and
        // BaseService.complaint3.
        TokenManager.request("apicloud/Report/add_report_member", "V1.", object : TokenManager.BaseTokenCallBack {
            override fun action(token: String, value: String) {
                API.assembleComponent(API.prepare(BaseService::class.java)
                        .complaint3("v1", token, value, content, gid), object : ApiResponse<BaseResult<ClassifyResponse>>(v as BaseView<*>?) {
                    override fun onSuccess(result: BaseResult<ClassifyResponse>) {
                        if (v != null) {
                            v.dismissLoading()
                        }
                        showMsg("举报已提交")
                        if (v != null) {
                            v.appContext.finish()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (v != null) {
                            v.dismissLoading()
                        }
                        showMsg("举报失败")
                    }

                    override fun onFail(error: NetError) {
                        super.onFail(error)
                        if (v != null) {
                            v.dismissLoading()
                        }
                        showMsg("举报失败")
                    }
                })
            }
        }, v as BaseView<*>?)
    }
}
