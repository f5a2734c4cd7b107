/*
 * Drives profile completion: uploading one image, fetching member tags, and submitting the edited
 * profile. Each request is built inside TokenManager.request's token callback and handed to
 * API.assembleComponent. The upload and the profile update show loading and pass the view to
 * TokenManager. The tag fetch does neither, and its results reach the view only through
 * setLabelList.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.lanbenia.im.net.API;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.BaseService;
import com.lanbenia.im.net.request.IMService;
import com.lanbenia.im.net.request.UploadPicManager;
import com.lanbenia.im.view.BaseView;
import com.lanbenia.im.view.CompleteInfoView;

import java.util.TreeSet;

public class CompleteInfoPresenter extends XPresent<CompleteInfoView> {

    /**
     * 上传单张图片
     */
    public void uploadImages(String filePath) {
        if (getV() != null) {
            getV().showLoading();
        }
        // UploadGroupImageCallback gets no BaseView, so it reaches the view only through
        // presenter.getV() and hands the uploaded image's address to setGroupImg.
        TokenManager.request("apicloud/Find/uploadspic", (apiToken, token) ->
                        API.assembleComponent(API.prepare(BaseService.class)
                                .uploadFile(
                                        token,
                                        apiToken, "1",
                                        UploadPicManager.generateBodyParam(filePath, "image")), new UploadGroupImageCallback(this))
                , (BaseView) getV());
    }


    /**
     * 获取群成员标签
     */
    public void getMemberTags() {
        // This uses the three-argument form of TokenManager.request, so no view is given for its
        // handling.
        TokenManager.request("apicloud/Group/each_yunxin_id", "V1.", (apiToken, token) ->
                        API.assembleComponent(API.prepare(IMService.class)
                                .getMemberTags("v1", token, apiToken), new MemberTagsCallback(this))
        );
    }


    /**
     * 完善用户资料
     */
    public void updateUserInfo(String nickname, String location, String personality,
                               TreeSet<Integer> imGroupTags, String groupImages) {
        if (getV() != null) {
            getV().showLoading();
        }
        // imGroupTags is a TreeSet, so tag ids reach editUserInfo2 in ascending order and without
        // duplicates. On a 200 status the callback closes the screen.
        TokenManager.request("apicloud/MemberInfo/editprofile", (apiToken, token) ->
                        API.assembleComponent(API.prepare(BaseService.class).editUserInfo2(
                                    token, apiToken, nickname, location, personality, imGroupTags, groupImages)
                                , new UpdateUserInfoCallback(this, (BaseView) getV()))
                , (BaseView) getV());
    }
}
