/*
 * Profile and settings requests for a MineSetupView are run here. Each request method asks
 * TokenManager.request for a header and token tied to an endpoint path, builds a BaseService call
 * through API.prepare, and passes it to API.assembleComponent with an ApiResponse callback and the
 * view cast to BaseView. Every callback that touches the view first checks getV() for null,
 * because the view may be detached by the time a response arrives. Results reach the caller
 * through view setters, a Runnable, or an Event broadcast, while update goes through
 * UserUpdateHelper instead of the server API.
 */
package com.lanbenia.im.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.netease.nim.demo.contact.helper.UserUpdateHelper;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.lanbenia.im.entity.PersonEntity;
import com.lanbenia.im.entity.StatusEntity;
import com.lanbenia.im.entity.UploadResult;
import com.lanbenia.im.entity.UserInfoEntity;
import com.lanbenia.im.event.Event;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.BaseService;
import com.lanbenia.im.net.request.UploadPicManager;
import com.lanbenia.im.utils.GsonUtils;
import com.lanbenia.im.utils.ImageUtils;
import com.lanbenia.im.view.BaseView;
import com.lanbenia.im.view.MineSetupView;

public class MineSetUpPresenter extends XPresent<MineSetupView> {

    /**
     * Uploads the file at path as a multipart part named "image", then hands the returned
     * res.data.src.wz string to setGroupImg; this method never calls showLoading, yet all three
     * callbacks dismiss loading.
     */
    public void uploadImagesNew(String path) {

        TokenManager.request("apicloud/Find/uploadspic", (header, token) -> API.assembleComponent(
                API.prepare(BaseService.class)
                        .uploadFile(token,header, "1", UploadPicManager.generateBodyParam(path, "image")),
                new ApiResponse<UploadResult>() {
                    // This ApiResponse is built without the view argument, unlike the other
                    // requests here.
                    @Override
                    protected void onSuccess(UploadResult res) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            String wz = res.data.src.wz;
                            getV().setGroupImg(wz);

                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // The base class handling runs first, and then the loading indicator is
                        // hidden.
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }
                }), (BaseView) getV());
    }

    /**
     * Decodes the file into a Bitmap and compresses it; the upload starts from the listener, using
     * the compressed path on success and falling back to the original path on failure, so an
     * upload is tried either way.
     */
    private void CompImg(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ImageUtils imageUtils = new ImageUtils();
        imageUtils.setCompressClickListener(new ImageUtils.CompressClickListener() {
            @Override
            public void compressSuccess(String imgPath) {
                System.out.println("-----------压缩后的图片mpath="+imgPath);
                uploadImagesNew(imgPath);
            }

            @Override
            public void compressFailed() {
                System.out.println("----------compressFailed-压缩后的图片失败h=");
                uploadImagesNew(path);
            }
        });
        imageUtils.compressBigImg(bitmap);
    }

    /**
     * Sends value as the first field and key as the last to editprofile, leaving the two middle
     * fields null; showLoading is called before the request goes out.
     */
    public void updateUserImg(String key ,String value, Runnable callback){
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/MemberInfo/editprofile", (header, token) -> API.assembleComponent(
                API.prepare(BaseService.class).editUserInfo(token, header, value, null, null, key),
                new ApiResponse<StatusEntity>((BaseView) getV()) {
                    @Override
                    protected void onSuccess(StatusEntity statusEntity) {
                       // Only status 200 runs the callback; a response with any other status, say
                       // 500, returns without running it.
                       if (statusEntity.data.status==200){
                           callback.run();
                       }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }
                }), (BaseView) getV());

    }

    ///////    修改用户信息
    public void update(UserInfoFieldEnum field, Object value) {
        // The null third argument means no result comes back to this presenter or its view.
        UserUpdateHelper.update(field, value, null);
    }
    ///设置加好友方式
    public void  updateUserAddWay(String style){

        // Sets how others may add this user as a friend by sending style to editprofile through
        // editUserInfo4.
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/MemberInfo/editprofile", (header, token) -> API.assembleComponent(
                API.prepare(BaseService.class).editUserInfo4(token, header, style),
                new ApiResponse<StatusEntity>((BaseView) getV()) {
                    @Override
                    protected void onSuccess(StatusEntity statusEntity) {
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                        // Both guards are needed because a body or data of null would otherwise
                        // throw before the status is read.
                        if (statusEntity!=null&&statusEntity.data!=null){
                            if (statusEntity.data.status==200){
                                // The update is broadcast as USER_INFO_UPDATE so that listeners
                                // elsewhere can refresh their copy of the profile.
                                Event.sendEvent(Event.USER_INFO_UPDATE);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }
                }), (BaseView) getV());

    }
    ////查询用户详情
    public void getUserDetail(Activity activity, String userid) {
        // Looks up the profile for userid and passes the PersonEntity to setUserInfoEntity.
        TokenManager.request("apicloud/MemberInfo/get_userinfo", (header, token) -> API.assembleComponent(
                API.prepare(BaseService.class).getPersonInfo(token, header, userid),
                new ApiResponse<PersonEntity>((BaseView) getV()) {

                    @Override
                    protected void onSuccess(PersonEntity entity) {

                        // The whole entity is logged as JSON under the tag "getData" before it
                        // reaches the view.
                        LogUtil.i("getData","getUserDetail"+ GsonUtils.toJson(entity));

                        if (getV() != null) {
                            getV().setUserInfoEntity(entity);
                        }
                    }
                }), (BaseView) getV());
    }

    //获取用户信息
    public void getMyUserInfo(Activity activity) {

        // Reads the current account's profile with only the token and header, and passes the
        // result to setMyUserInfoEntity.
        TokenManager.request("apicloud/MemberInfo/readprofile", (header,token) -> API.assembleComponent(
                API.prepare(BaseService.class).userInfo(token, header),
                new ApiResponse<UserInfoEntity>((BaseView) getV()) {

                    @Override
                    protected void onSuccess(UserInfoEntity data) {

                        if (getV() != null) {
                            getV().setMyUserInfoEntity(data);
                        }
                    }
                }), (BaseView) getV());
    }
}
