/*
 * Drives the personal-info settings screen: it reads launch flags, uploads a new avatar or a sex
 * change, and reads or writes the chat profile. The sex value is put into a JSON map and
 * AES-encrypted with a fresh random key. That key is SM2-encrypted with a fixed public key, so the
 * server receives a key/value pair. Work starts on the single-thread pool and then moves to the UI
 * thread, where the activity is checked for destruction before any request is made. After a
 * successful upload, the returned picture path is stored in the view data, the chat profile is
 * updated and the whole screen is redrawn.
 */
package com.sellevo.signedblock.view_model.setting;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.netease.nim.demo.contact.helper.UserUpdateHelper;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.lanbenia.im.entity.StatusEntity;
import com.lanbenia.im.entity.UserInfoEntity;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.BaseService;
import com.sellevo.signedblock.activity.setting.PersonalInfoSettingActivity;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import cn.droidlover.xdroidmvp.net.NetError;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalInfoSettingViewModel {
    PersonalInfoSettingActivity mActivity;
    private static final int REQUEST_CODE_TAKE_PICTURE_BACK = 44;

    /**
     * Holds the activity for the model's whole life; every method reads intent extras and view
     * data through it.
     */
    public PersonalInfoSettingViewModel(PersonalInfoSettingActivity activity) {
        mActivity = activity;
    }

    /**
     * Copies two launch extras into view data. A missing "isShowChooseDialog" gives false and a
     * missing "groupMame" gives null.
     */
    public void init() {
        mActivity.getViewData().isShowChooseDialog = mActivity.getIntent().getBooleanExtra("isShowChooseDialog", false);
        mActivity.getViewData().groupMame = mActivity.getIntent().getStringExtra("groupMame");

    }

    /**
     * The path chooses the request. A non-empty path sends the file as multipart together with the
     * encrypted sex. A null or empty path sends only the encrypted sex. Both branches handle
     * success the same way.
     */
    public void uploadHeadPortraitOrSex(String path, int sex) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The int is turned into a string first, so sex 1 becomes the JSON {"sex":"1"}.
            Map mMap0 = new HashMap();
            mMap0.put("sex", sex+"");
            String pin = new Gson().toJson(mMap0);
            // A new random key is made on each call, so each request is encrypted under a
            // different key, which travels SM2-encrypted under "key".
            String key = RandomUtil.getRandom(16);
            String value = null;
            // If AES encryption throws, the exception is only printed and value stays null, and
            // the request still goes out with that null under "value".
            try {
                value = AESOperator.getInstance().encrypt(key, pin, "1571925183403747");
            } catch (Exception e) {
                e.printStackTrace();

            }
            String key2 = null;
            try {
                // The SM2 input is the key's bytes, not its text, and it is encrypted with a
                // public key parsed from the hex string.
                key2 = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"), key.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }

            Map map = new HashMap();
            map.put("key", key2);
            map.put("value", value);

            // Requests are started on the UI thread only after the destroyed check, so a closed
            // screen triggers no network call.
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                if (!CommonUtils.isEmpty(path)) {
                    List<String> list = new ArrayList<>();
                    list.add(path);
                    //上传的数据进行包装处理
                    MultipartBody.Part part = null;
                    if (!CommonUtils.isEmpty(path)) {
                        File file = new File(path);
                        // The file goes out as form field "file" under its own file name, with the
                        // content type multipart/form-data.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                    }
                    RxManager.getMethod().uploadHeadPortrait(map, part)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<UploadFileBean>(mActivity) {
                                @Override
                                public void onSuccess(UploadFileBean result, String msg) {
                                    // This local path shadows the parameter; it is the server's
                                    // stored picture path, which replaces userPic.
                                    String path = result.getUserPic();
                                    mActivity.getViewData().userPic = path;
                                    Logger.d("aaaaa", "onSuccess" + YqlUtils.getRealUrl(mActivity.getViewData().userPic));
                                    // The sex string is passed in the second (oldUsername) slot of
                                    // updateChatUserInfo, with an empty intro and a null tag set,
                                    // and the picture is passed as the full URL from
                                    // YqlUtils.getRealUrl.
                                    mActivity.getViewModel().updateChatUserInfo(mActivity.getViewData().nikeName, sex + "", "", null, YqlUtils.getRealUrl(mActivity.getViewData().userPic));
                                    mActivity.refreshAllView();
                                }

                            });
                } else {
                    // The sex-only request still returns a userPic, and that value overwrites the
                    // stored one just as in the avatar branch.
                    RxManager.getMethod().uploadSexStatus(map)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<UploadFileBean>(mActivity) {
                                @Override
                                public void onSuccess(UploadFileBean result, String msg) {
                                    String path = result.getUserPic();
                                    mActivity.getViewData().userPic = path;
                                    mActivity.getViewModel().updateChatUserInfo(mActivity.getViewData().nikeName, sex + "", "", null, YqlUtils.getRealUrl(mActivity.getViewData().userPic));
                                    mActivity.refreshAllView();
                                }
                            });
                }
            });
        });
    }

    public void getPersonalInfo() {
        Utils.runOnUiThread(() -> {
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            RxManager.getMethod().userInfo()
                    .compose(RxUtil.schedulers(mActivity))
                    .subscribe(new RxCallback<UserInfoEntity>(mActivity) {
                        @Override
                        public void onSuccess(UserInfoEntity result, String msg) {
                        }
                    });
        });

    }

    /**
     * Passes one profile field straight to UserUpdateHelper with a null callback, so the caller
     * gets no result back.
     */
    public void update(UserInfoFieldEnum key, Object value) {
        UserUpdateHelper.update(key, value, null);
    }


    /**
     * 更新聊天用户资料
     */
    public void updateChatUserInfo(String userName, String oldUsername, String intro, TreeSet<Integer> integers, String avatarCompressPath) {
        // TokenManager supplies userId and token for the editprofile path. The reply counts as
        // success only when entity, its data and a data.status of 200 are all present, and only
        // then is the nickname redrawn.
        TokenManager.request("apicloud/MemberInfo/editprofile", (userId, token) ->
                API.assembleComponent(
                        API.prepare(BaseService.class)
                                .editUserInfo2(token, userId, userName, oldUsername, intro, integers, avatarCompressPath),
                        new ApiResponse<StatusEntity>() {
                            @Override
                            protected void onSuccess(StatusEntity entity) {
                                if (entity != null && entity.data != null && entity.data.status == 200) {
                                    mActivity.setNikeName();
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }
                        }
                ), null);

    }


    /**
     * 查询聊天用户资料
     */
    public void showChatUserInfo() {
        // Reads the chat profile and copies data.user_name into view data nikeName before the
        // nickname view is refreshed.
        TokenManager.request("apicloud/MemberInfo/readprofile", (userId, token) ->
                API.assembleComponent(
                        API.prepare(BaseService.class)
                                .userInfo(token, userId),
                        new ApiResponse<UserInfoEntity>(null) {
                            @Override
                            protected void onSuccess(UserInfoEntity entity) {
                                if (entity != null) {
                                    mActivity.getViewData().nikeName = entity.data.user_name;
                                    mActivity.setNikeName();
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }
                        }
                ), null);

    }


}
