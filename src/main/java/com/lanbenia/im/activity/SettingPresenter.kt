/*
 * Backs a profile settings screen: it loads the member's tags and profile, lets the user pick one
 * image and upload it, and submits profile edits, pushing each result to the attached SettingView.
 * Every network call first goes through TokenManager.request, whose callback receives uid and sid
 * and only then builds the request with API.prepare and runs it with API.assembleComponent. An
 * image moves in a fixed order: choicePhotoWrapper checks permissions and picks a file,
 * CompressPhotoUtils compresses it, uploadImages shows loading, CompImg compresses again with
 * ImageUtils, and uploadImagesnew posts the file and hands the returned value to setGroupImg. A
 * successful edit in updateUserInfo runs the caller's Runnable and then reloads the profile
 * through getPersonData.
 */
package com.lanbenia.im.activity

import android.Manifest
import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import cn.droidlover.xdroidmvp.mvp.XPresent
import cn.droidlover.xdroidmvp.net.NetError
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.netease.nim.demo.contact.helper.UserUpdateHelper
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import com.lanbenia.im.GlideEngine
import com.lanbenia.im.entity.BaseResult
import com.lanbenia.im.entity.CreateGroupLabelBean
import com.lanbenia.im.entity.PersonEntity
import com.lanbenia.im.entity.StatusEntity
import com.lanbenia.im.entity.UploadResult
import com.lanbenia.im.net.API
import com.lanbenia.im.net.ApiResponse
import com.lanbenia.im.net.TokenManager
import com.lanbenia.im.net.request.BaseService
import com.lanbenia.im.net.request.IMService
import com.lanbenia.im.net.request.UploadPicManager
import com.lanbenia.im.utils.CheckTools
import com.lanbenia.im.utils.CompressPhotoUtils
import com.lanbenia.im.utils.ImageUtils
import com.lanbenia.im.utils.ReaderUtils
import java.util.TreeSet
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class SettingPresenter : XPresent<SettingView>() {

    /**
     * On failure, or when the result or its data is null, the view gets an empty list instead of
     * nothing, so an old list on screen is replaced.
     */
    fun getMemberTags() {
        TokenManager.request(
            "apicloud/Tags/getmembertags",
            "V1.",
            object : TokenManager.BaseTokenCallBack {
                override fun action(uid: String, sid: String) {
                    API.assembleComponent(
                        API.prepare(IMService::class.java)
                            .getMemberTags("v1", uid, sid),
                        object : ApiResponse<BaseResult<CreateGroupLabelBean>>() {
                            override fun onSuccess(result: BaseResult<CreateGroupLabelBean>?) {
                                // With no view attached, getV()?. makes both branches no-ops, so a
                                // late response after the screen closes has no effect.
                                if (getV() == null || result == null || result.data == null) {
                                    getV()?.setLabelList(ArrayList())
                                } else {
                                    getV()?.setLabelList(result.data.data)
                                }
                            }


                            override fun onFail(error: NetError?) {
                                super.onFail(error)
                                getV()?.setLabelList(ArrayList())
                            }
                        })
                }
            }, getV()
        )
    }

    /**
     * No callback is passed, so the caller learns neither success nor failure of this single-field
     * change.
     */
    fun update(field: UserInfoFieldEnum?, value: Any?) {
        UserUpdateHelper.update(field, value, null)
    }

    /**
     * 获取个人信息数据
     */
    fun getPersonData(yxId: String?) {
        // Only onSuccess is overridden, so failures fall to ApiResponse's default handling; a null
        // data field becomes an empty Entity, so onGetInfo never receives null.
        TokenManager.request("apicloud/MemberInfo/get_userinfo", object : TokenManager.BaseTokenCallBack {
            override fun action(uid: String, sid: String) {
                API.assembleComponent(
                    API.prepare(BaseService::class.java)
                        .getPersonInfo(sid, uid, yxId),
                    object : ApiResponse<PersonEntity>() {
                        override fun onSuccess(result: PersonEntity) {
                            getV()?.onGetInfo(result.data ?: PersonEntity.Entity())
                        }
                    })
            }
        }, getV())
    }


    /**
     * The request code here matches the 1 passed to requestPermissions below, which ties the grant
     * result back to this method.
     */
    @AfterPermissionGranted(1)
    fun choicePhotoWrapper(max: Int) {
        val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // Storage write and camera must both be granted before the gallery opens; if either is
        // missing, the else branch asks for both with a rationale text.
        if (EasyPermissions.hasPermissions(v!!.appContext, *perms)) {
            PictureSelector.create(v!!.appContext as AppCompatActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectMaxFileSize(50000)
                .setMaxSelectNum(1)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // The picked path is used (no crop engine is set).
                        val localMedia: LocalMedia? = result[0]
                        val path: String? = localMedia?.path
                        // Nothing is uploaded when the selected item has no usable path.
                        if (CheckTools.isEmpty(path)) {
                            return
                        }
                        // A list is built only because CompressPhoto takes a list; it holds
                        // exactly the one picked path.
                        val pathList = ArrayList<String>()
                        pathList.clear()
                        if (path!!.startsWith("content://")) { // content URIs are resolved to a file path
                            pathList.add(ReaderUtils.getRealPathFromUriImages(v!!.appContext, Uri.parse(path)))
                        } else {
                            pathList.add(path)
                        }
                        val cutil = CompressPhotoUtils()
                        // Each compressed path goes to uploadImages, where CompImg compresses it a
                        // second time before upload.
                        cutil.CompressPhoto(v!!.appContext, pathList, object : CompressPhotoUtils.CompressCallBack {
                            override fun success(imagePath: List<String>) {
                                for (path in imagePath) {
                                    uploadImages(path)
                                }
                            }
                        })
                    }

                    // Cancelling the picker does nothing; no loading indicator has been shown yet
                    // at this point.
                    override fun onCancel() {

                    }
                })
        } else {
            EasyPermissions.requestPermissions(
                v!!.appContext as Activity, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", 1, *perms
            )
        }
    }

    /**
     * 上传图片
     */
    fun uploadImages(picPath: String) {
        // The loading indicator shown here is dismissed in uploadImagesnew only by its failure and
        // error handlers.
        v!!.showLoading()
        CompImg(picPath)
    }

    /**
     * 上传图片
     */
    fun uploadImagesnew(picPath: String) {
        // Sends the file as a multipart part built by UploadPicManager with the name "image" and
        // type "1"; on success the data.src.wz value of the response goes to setGroupImg.
        TokenManager.request("apicloud/Find/uploadspic", object : TokenManager.BaseTokenCallBack {
            override fun action(uid: String, sid: String) {
                API.assembleComponent(
                    API.prepare(BaseService::class.java)
                        .uploadFile(sid, uid, "1", UploadPicManager.generateBodyParam(picPath, "image")),
                    object : ApiResponse<UploadResult?>() {
                        override fun onSuccess(result: UploadResult?) {
                            val wz = (result!!.data).src.wz
                            v?.setGroupImg(wz)
                        }

                        override fun onFail(error: NetError?) {
                            super.onFail(error)
                            v!!.dismissLoading()
                        }

                        override fun onError(e: Throwable?) {
                            super.onError(e)
                            v!!.dismissLoading()
                        }
                    })
            }
        }, v)
    }


    /**
     * Decodes the file to a bitmap and lets ImageUtils shrink it; the listener uploads the
     * compressed path on success and falls back to the original path on failure, so either outcome
     * leads to an upload.
     */
    fun CompImg(path: String) {
        val bitmap = BitmapFactory.decodeFile(path)
        val imageUtils = ImageUtils()
        imageUtils.setCompressClickListener(object : ImageUtils.CompressClickListener {
            override fun compressSuccess(mpath: String) {
                println("-----------压缩后的图片mpath=" + mpath)
                uploadImagesnew(mpath)
            }

            override fun compressFailed() {
                println("----------compressFailed-压缩后的图片失败h=")
                uploadImagesnew(path)
            }
        })
        imageUtils.compressBigImg(bitmap)
    }

    /**
     * 修改个人资料
     */
    fun updateUserInfo(
        yxId: String?,
        userName: String,
        sex: String,
        signature: String,
        tag_ids: TreeSet<Int>,
        birth: String,
        email: String,
        img: String?,
        runnable: Runnable
    ) {
        // Both request variants go to the same editprofile token request; only the service method
        // and its fields differ.
        TokenManager.request("apicloud/MemberInfo/editprofile", object : TokenManager.BaseTokenCallBack {
            override fun action(uid: String, sid: String) {
                // editUserInfo2 has no birth or email field, so a birth or email edit goes
                // through editUserInfo, which carries both.
                API.assembleComponent(
                    if (birth.isEmpty() && email.isEmpty()) API.prepare(BaseService::class.java)
                        .editUserInfo2(sid, uid, userName, sex, signature, tag_ids, img)
                    else API.prepare(BaseService::class.java).editUserInfo(sid, uid, userName, birth, email, img),
                    object : ApiResponse<StatusEntity>(v) {
                        override fun onSuccess(result: StatusEntity) {
                            // Only status 200 counts as success; any other code leaves the
                            // Runnable unrun and the profile not reloaded.
                            val code = result.data.status
                            if (code == 200) {
                                runnable.run()
                                // The profile is fetched again so the view gets the saved values
                                // through onGetInfo instead of what it sent.
                                getPersonData(yxId)
                            }
                        }
                    })
            }
        }, v)
    }


}
