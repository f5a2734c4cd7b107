/*
 * Sends a new post to the server in two stages: uploadImages or uploadVideo pushes one media file
 * and hands the returned address to the view through setImage or setVideo, then addCircle submits
 * the text, the media and the cached location. Every method goes through TokenManager.request with
 * an endpoint path, a callback and the view, and builds its request inside the callback's action,
 * which supplies the token and user id. Replies are handled only in onSuccess overrides; for
 * uploads only result.data.src.wz is used.
 */
package com.lanbenia.im.activity

import android.content.Context
import cn.droidlover.xdroidmvp.cache.DiskCache
import cn.droidlover.xdroidmvp.mvp.XPresent
import com.hjq.toast.Toaster
import com.lanbenia.im.entity.BaseResult
import com.lanbenia.im.entity.UploadResult
import com.lanbenia.im.net.API
import com.lanbenia.im.net.ApiResponse
import com.lanbenia.im.net.TokenManager
import com.lanbenia.im.net.request.BaseService
import com.lanbenia.im.net.request.UploadPicManager
import com.lanbenia.im.utils.CheckTools
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddMomentsPresenter : XPresent<AddMomentsView>() {
    fun uploadVideo(path: String) {
        v?.showLoading()
        TokenManager.request(
            "apicloud/Find/uploadspic",
            object :TokenManager.BaseTokenCallBack{
                override fun action(token: String, userId: String) {
                    // Unlike uploadImages, which passes plain strings, the video call wraps each
                    // text field in a RequestBody typed multipart/form-data; the fixed "1" sits in
                    // the same slot where uploadImages sends its "1".
                    val tokenBody = RequestBody.create(MultipartBody.FORM, token)
                    val user = RequestBody.create(MultipartBody.FORM, userId)
                    val service = RequestBody.create(MultipartBody.FORM, "1")
                    // The file part is built from the local path with type video/mp4, and on
                    // success only the wz field of the returned src reaches setVideo.
                    API.assembleComponent(API.prepare(BaseService::class.java)
                        .uploadVideoFile(
                            user,
                            tokenBody,
                            service,
                            UploadPicManager.generateBodyParam(path,"video/mp4"),
                      ), object : ApiResponse<UploadResult>() {
                        override fun onSuccess(result: UploadResult) {
                            val resource = result.data.src.wz
                            v?.setVideo(resource)
                        }
                    })
                }

            },v
        )

    }

    /**
     * Uses the same endpoint and argument order as uploadVideo, but types the file part "image"
     * and reports to setImage; each call uploads exactly one picture path.
     */
    fun uploadImages(
        picPath: String
    ) {
        v?.showLoading()
        TokenManager.request(
            "apicloud/Find/uploadspic",
            object :TokenManager.BaseTokenCallBack{
                override fun action(token: String, userId: String) {
                    API.assembleComponent(API.prepare(BaseService::class.java)
                        .uploadFile(
                            userId, token, "1",
                            UploadPicManager.generateBodyParam(picPath, "image")
                        ), object : ApiResponse<UploadResult>() {
                            override fun onSuccess(result: UploadResult) {
                                val resource = result.data.src.wz
                                v?.setImage(resource)
                            }
                        })
                }

            }, v
        )
    }

    /**
     * Publishes a post with content, media and type as given, plus six location values read from
     * DiskCache under lat, lng, province, city, area and street; unlike the uploads it does not
     * call showLoading.
     */
    fun addCircle(context: Context, content: String, media: String, type: String) {
        var lat = DiskCache.getInstance(context).get("lat")
        var lng = DiskCache.getInstance(context).get("lng")
        var province = DiskCache.getInstance(context).get("province")
        var city = DiskCache.getInstance(context).get("city")
        var area = DiskCache.getInstance(context).get("area")
        var street = DiskCache.getInstance(context).get("street")
        // Any location value that CheckTools.isEmpty reports as empty is replaced by a single
        // space, so each of the six location arguments goes out as that one-space string instead;
        // for example, with no cached city, city is sent as " ".
        if (CheckTools.isEmpty(lat)) {
            lat = " "
        }
        if (CheckTools.isEmpty(lng)) {
            lng = " "
        }
        if (CheckTools.isEmpty(province)) {
            province = " "
        }
        if (CheckTools.isEmpty(city)) {
            city = " "
        }
        if (CheckTools.isEmpty(area)) {
            area = " "
        }
        if (CheckTools.isEmpty(street)) {
            street = " "
        }
        // This overload also takes a version string "V1.", while the request itself carries "v1"
        // as its first field.
        TokenManager.request(
            "apicloud/Circle/add_circle",
            "V1.",
            object :TokenManager.BaseTokenCallBack{
                override fun action(token: String, userId: String) {
                    API.assembleComponent(API.prepare(BaseService::class.java)
                        .addCircle(
                            "v1",
                            token,
                            userId,
                            content,
                            media,
                            type,
                            lat,
                            lng,
                            province,
                            city,
                            area,
                            street
                        ), object : ApiResponse<BaseResult<Any?>>() {
                        // On success a short toast says the post was published, then finish() is
                        // called on the view's appContext if the view is not null.
                        override fun onSuccess(result: BaseResult<Any?>) {
                            Toaster.showShort("发表成功！")
                            v?.appContext?.finish()
                        }
                    })
                }

            },v
        )
    }
}
