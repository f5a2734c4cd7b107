/*
 * Presenter for the group-creation screen that also loads tags and categories and caches the user
 * profile. submit and submitCreatCommGroup both check fine location permission and call addGroup.
 * For a free group they set RESULT_OK with the community id, open the group chat by its yunxin_id
 * through TalkUtil, and finish the activity. Without permission they ask for it, or show a toast
 * if it was already asked for and is permanently denied. The other methods each make one
 * TokenManager.request whose lambda passes t and n into a service call and hands the parsed result
 * to a view method. locationRequested is the only state kept between calls.
 */
package com.lanbenia.im.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.hjq.toast.Toaster;
import com.lanbenia.im.entity.BaseResult;
import com.lanbenia.im.entity.ClassifyResponse;
import com.lanbenia.im.entity.CreateGroupEntity;
import com.lanbenia.im.entity.CreateGroupLabelBean;
import com.lanbenia.im.entity.SetGroupClassifyResponse;
import com.lanbenia.im.entity.UserInfoEntity;
import com.lanbenia.im.event.Event;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.BaseService;
import com.lanbenia.im.net.request.IMService;
import com.lanbenia.im.utils.GsonUtils;
import com.lanbenia.im.utils.TalkUtil;
import com.lanbenia.im.view.BaseView;
import com.lanbenia.im.view.CreateGroupView;

import java.util.ArrayList;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class CreateGroupPresenter extends XPresent<CreateGroupView> {
    /**
     * Shared by both submit methods, so a request made from either one counts for the other. Once
     * it is true, a permanent-denial report leads to the settings toast instead of another
     * request, which keeps a never-asked permission from being mistaken for a denied one.
     */
    private boolean locationRequested = false;
    /**
     * 创建群
     */
    @AfterPermissionGranted(2)
    public void submit(String s, String s1) {
        // Returns early with no view attached, since the permission check, the request and the
        // token call all need the view or its context.
        if (getV() == null) return;

        // A list holds the single location permission because somePermissionPermanentlyDenied
        // takes a list, while the other EasyPermissions calls get its first entry.
        ArrayList<String> mPerms = new ArrayList<>();
        mPerms.add(Manifest.permission.ACCESS_FINE_LOCATION);


        if (EasyPermissions.hasPermissions(getV().getAppContext(), mPerms.get(0))) {//有


            TokenManager.request("apicloud/Community/addgroup", (t, n) -> {
                // s and s1 go to addGroup unchanged, after t and n from the token callback.
                API.assembleComponent(API.prepare(IMService.class).addGroup(t, n, s, s1), new ApiResponse<CreateGroupEntity>() {
                    @Override
                    protected void onSuccess(CreateGroupEntity createGroupEntity) {
                        if (createGroupEntity.data.need_pay) {//付费处理

                        } else {//免费
                            // The response carries two ids: yunxin_id opens the chat through
                            // TalkUtil, while id is the community id returned to the caller as
                            // group_id.
                            String g_id = createGroupEntity.data.yunxin_id;
                            String g_communty_id = createGroupEntity.data.id;

                            Intent intent = new Intent();
                            intent.putExtra("group_id", g_communty_id);
                            intent.putExtra("group_type", 0);//免费

                            if (getV() != null) {
                                // Order matters here: the result is set before the chat is started
                                // and before finish, because a result set after finishing is not
                                // delivered.
                                getV().getAppContext().setResult(Activity.RESULT_OK, intent);
                                TalkUtil.talkGroup(getV().getAppContext(), g_id);
                                getV().getAppContext().finish();
                            }
                        }
                    }
                });
            }, (BaseView) getV());
        } else {
            //不知道是否拒绝授权还是没有询问，统一处理
            if (locationRequested && EasyPermissions.somePermissionPermanentlyDenied(getV().getAppContext(), mPerms)) {//拒绝授权在不再提示后
                Toaster.showShort("位置权限已被关闭，请在系统设置中手动开启");
            } else {
                locationRequested = true;
                // Request code 2 matches the @AfterPermissionGranted(2) value on submit and on
                // submitCreatCommGroup.
                EasyPermissions.requestPermissions(getV().getAppContext(), "创建群聊需要以下权限:\n\n1.获取您的位置", 2, mPerms.get(0));
            }
        }


    }

    /**
     * 获取标签
     */
    public void getGroupTags() {
        // No loading indicator is shown for tags. The view gets data.getData() only when both the
        // response and its data are non-null, so an empty response passes nothing to setLabelList.
        TokenManager.request("apicloud/Tags/getgrouptags", "V1.", (t, n) -> {
            API.assembleComponent(API.prepare(IMService.class).getGroupTags("v1", t, n), new ApiResponse<BaseResult<CreateGroupLabelBean>>() {
                @Override
                protected void onSuccess(BaseResult<CreateGroupLabelBean> createGroupLabelBeanResponsePacket) {
                    if (getV() == null) return;
                    if (createGroupLabelBeanResponsePacket == null || createGroupLabelBeanResponsePacket.data == null)
                        return;
                    getV().setLabelList(createGroupLabelBeanResponsePacket.data.getData());
                }
            });
        }, (BaseView) getV());
    }

    /**
     * 刷新用户信息缓存
     */
    public void refreshUserInfo() {
        // The profile is stored as JSON in DiskCache under the key n, so each n value has its own
        // cached copy. userInfo receives n before t, unlike the other service calls in this class.
        TokenManager.request("apicloud/MemberInfo/readprofile", (t, n) -> {
            API.assembleComponent(API.prepare(BaseService.class).userInfo(n, t), new ApiResponse<UserInfoEntity>(getV()) {
                @Override
                protected void onSuccess(UserInfoEntity userInfoEntityResponsePacket) {
                    if (getV() == null || getV().getAppContext() == null || userInfoEntityResponsePacket == null)
                        return;
                    DiskCache.getInstance(getV().getAppContext()).put(n, GsonUtils.toJson(userInfoEntityResponsePacket));
                }

                @Override
                protected void onFail(NetError error) {
                    // On failure the superclass handling runs and nothing is written to the cache.
                    super.onFail(error);
                }
            });
        }, (BaseView) getV());
    }

    /**
     * 获取分类数据
     */
    public void getClassifies(boolean isToast) {
        // isToast is passed through to setClassifyData together with the category list. Loading is
        // dismissed in all three callbacks.
        if (getV() != null) getV().showLoading();

        TokenManager.request("apicloud/Group/get_classifies", "V1.", (t, n) -> {
            API.assembleComponent(API.prepare(BaseService.class).getClassifies("v1", t, n), new ApiResponse<BaseResult<ClassifyResponse>>(getV()) {
                @Override
                protected void onSuccess(BaseResult<ClassifyResponse> classifyResponse) {
                    // Dismissing before the null checks hides the spinner even when the response
                    // or its data is missing.
                    if (getV() != null) getV().dismissLoading();
                    if (getV() == null) return;
                    if (classifyResponse == null || classifyResponse.data == null) return;
                    getV().setClassifyData(classifyResponse.data.data, isToast);
                }

                @Override
                public void onError(Throwable ex) {
                    super.onError(ex);

                    if (getV() != null) getV().dismissLoading();
                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);

                    if (getV() != null) getV().dismissLoading();
                }
            });
        }, (BaseView) getV());
    }

    /**
     * 选择分类
     */
    public void getGroupClassify(int classifyId, int childID) {
        // Sends classifyId and childID through setGroupClassify. Unlike the other calls,
        // TokenManager.request gets no view argument here, and the ApiResponse is built without
        // one.
        if (getV() != null) getV().showLoading();

        TokenManager.request("apicloud/Group/get_classifies", "V1.", (t, n) -> {
            API.assembleComponent(API.prepare(BaseService.class)
                    .setGroupClassify("v1", t, n, classifyId, childID), new ApiResponse<BaseResult<SetGroupClassifyResponse>>() {
                @Override
                protected void onSuccess(BaseResult<SetGroupClassifyResponse> setGroupClassifyResponseBaseResult) {
                    // The view check comes first, so a response arriving after the view is
                    // detached does nothing, not even dismissing loading.
                    if (getV() == null) return;
                    getV().dismissLoading();
                    // A successful response with a null body or null data returns without calling
                    // groupClassifyData, whereas onFail and onError call it with null.
                    if (setGroupClassifyResponseBaseResult == null || setGroupClassifyResponseBaseResult.data == null)
                        return;
                    getV().groupClassifyData(setGroupClassifyResponseBaseResult.data.data);
                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);

                    if (getV() == null) return;
                    getV().dismissLoading();
                    // Passing null makes the view's handling the same in both error paths, onFail
                    // and onError.
                    getV().groupClassifyData(null);
                }

                @Override
                public void onError(Throwable ex) {
                    super.onError(ex);

                    if (getV() == null) return;
                    getV().dismissLoading();
                    getV().groupClassifyData(null);
                }
            });
        });
    }

    /**
     * 更新群分类
     */
    public void updateGrouClassify(String child_id, String community_id) {
        if (getV() != null) getV().showLoading();

        TokenManager.request("apicloud/Group/update_group", "V1.", (t, n) -> {
            // community_id is sent before child_id, the reverse of this method's parameter order.
            // On success the view is told through the argument-free updateGroupClassifyData.
            API.assembleComponent(API.prepare(BaseService.class).updateGroupClassify("v1", t, n, community_id, child_id), new ApiResponse<BaseResult<Object>>(getV()) {
                @Override
                protected void onSuccess(BaseResult<Object> objectBaseResult) {

                    if (getV() != null) getV().dismissLoading();
                    if (getV() != null)
                        getV().updateGroupClassifyData();
                }

                @Override
                public void onError(Throwable ex) {
                    super.onError(ex);

                    if (getV() != null) getV().dismissLoading();
                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);

                    if (getV() != null) getV().dismissLoading();
                }
            });
        }, (BaseView) getV());
    }


    /**
     * 创建免费群
     */
    @AfterPermissionGranted(2)
    public void submitCreatCommGroup(String name, String intro) {

        // Same permission flow as submit, with name and intro forwarded to addGroup. After success
        // it also posts COLOSE_CREATEFGROUP_ACTIVIRT.
        ArrayList<String> mPerms = new ArrayList<>();
        mPerms.add(Manifest.permission.ACCESS_FINE_LOCATION);


        if (EasyPermissions.hasPermissions(getV().getAppContext(), mPerms.get(0))) {//有

            TokenManager.request("apicloud/Community/addgroup", (t, n) -> {
                API.assembleComponent(API.prepare(IMService.class).addGroup(t, n, name, intro), new ApiResponse<CreateGroupEntity>() {
                    @Override
                    protected void onSuccess(CreateGroupEntity createGroupEntity) {
                        if (createGroupEntity.data.need_pay) {//付费处理

                        } else {//免费
                            // id is the community id returned to the caller, and yunxin_id is the
                            // one used to open the chat.
                            String g_id = createGroupEntity.data.id;
                            String yunxin_id = createGroupEntity.data.yunxin_id;

                            Intent intent = new Intent();
                            intent.putExtra("group_id", g_id);
                            intent.putExtra("group_type", 0);//免费

                            if (getV() != null) {
                                // The result is set first, then the chat is opened, then the
                                // activity finishes, so the result is in place when finish
                                // delivers it.
                                getV().getAppContext().setResult(Activity.RESULT_OK, intent);
                                TalkUtil.talkGroup(getV().getAppContext(), yunxin_id);
                                getV().getAppContext().finish();
                                // The event carries the community id g_id, not yunxin_id.
                                Event.sendEvent(Event.COLOSE_CREATEFGROUP_ACTIVIRT, g_id);//关闭创建框
                            }
                        }
                    }
                });
            }, (BaseView) getV());
        } else {
            //不知道是否拒绝授权还是没有询问，统一处理
            if (locationRequested && EasyPermissions.somePermissionPermanentlyDenied(getV().getAppContext(), mPerms)) {//拒绝授权在不再提示后
                Toaster.showShort("位置权限已被关闭，请在系统设置中手动开启");
            } else {
                locationRequested = true;
                // Request code 2 is also used by submit, and both methods carry the
                // @AfterPermissionGranted(2) annotation.
                EasyPermissions.requestPermissions(getV().getAppContext(), "创建群聊需要以下权限:\n\n1.获取您的位置", 2, mPerms.get(0));
            }
        }


    }


}
