/*
 * Presenter for the general group-creation screen. submit creates a group once fine location
 * permission is held and hands the new group id back to the calling activity. getClassifies loads
 * category data for the view, and updateGrouClassify sends a chosen child category for a
 * community. Each network call goes through TokenManager.request, whose lambda receives t and n
 * and passes them into the service call. Results come back through ApiResponse callbacks that
 * touch the view only while getV() is non-null, and locationRequested is the only state kept
 * between calls.
 */
package com.lanbenia.im.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.hjq.toast.Toaster;
import com.lanbenia.im.entity.BaseResult;
import com.lanbenia.im.entity.ClassifyResponse;
import com.lanbenia.im.entity.CreateGroupEntity;
import com.lanbenia.im.event.Event;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.BaseService;
import com.lanbenia.im.net.request.IMService;
import com.lanbenia.im.view.BaseView;
import com.lanbenia.im.view.CreateGroupCommonView;

import java.util.ArrayList;
import java.util.TreeSet;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class CreateGroupCommonPresenter extends XPresent<CreateGroupCommonView> {
    /**
     * Becomes true once a permission request has been made, so a permanent-denial report is acted
     * on only after the user was actually asked; before any request, EasyPermissions can report a
     * never-asked permission the same way.
     */
    private boolean locationRequested = false;
    /**
     * 创建群
     */
    @AfterPermissionGranted(2)
    public void submit(String name, String intro, String logo, String province, String city, String district, String address, TreeSet<Integer> interest, String is_sure) {
        // Only ACCESS_FINE_LOCATION is involved; it sits in a list because
        // somePermissionPermanentlyDenied takes a list, while hasPermissions and
        // requestPermissions get the single entry.
        ArrayList<String> mPerms = new ArrayList<>();
        mPerms.add(Manifest.permission.ACCESS_FINE_LOCATION);


        if (EasyPermissions.hasPermissions(getV().getAppContext(), mPerms.get(0))) {//有


            TokenManager.request("apicloud/Community/addgroup", (t, n) -> {
                API.assembleComponent(API.prepare(IMService.class).addGroup(t, n, name, logo), new ApiResponse<CreateGroupEntity>() {
                    @Override
                    protected void onSuccess(CreateGroupEntity createGroupEntity) {
                        if (createGroupEntity.data.need_pay) {//付费处理

                        } else {//免费
                            String g_id = createGroupEntity.data.id;

                            // The result carries the server id from data.id under group_id, with 0
                            // as group_type for a free group.
                            Intent intent = new Intent();
                            intent.putExtra("group_id", g_id);
                            intent.putExtra("group_type", 0);//免费

                            if (getV() != null) {
                                // setResult has to come before finish, because a result set after
                                // finishing is not delivered to the activity that started this
                                // screen.
                                getV().getAppContext().setResult(Activity.RESULT_OK, intent);
                                getV().getAppContext().finish();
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
                // Request code 2 is the same value as the @AfterPermissionGranted(2) annotation on
                // this method.
                EasyPermissions.requestPermissions(getV().getAppContext(), "创建群聊需要以下权限:\n\n1.获取您的位置", 2, mPerms.get(0));
            }
        }


    }

    /**
     * 获取分类数据
     */
    public void getClassifies(boolean b) {
        // Loading is shown before the request, and each of onSuccess, onError and onFail dismisses
        // it, so the spinner does not stay up whichever way the call ends.
        if (getV() != null) getV().showLoading();

        TokenManager.request("apicloud/Group/get_classifies", "V1.", (t, n) -> {
            API.assembleComponent(API.prepare(BaseService.class).getClassifies("v1", t, n), new ApiResponse<BaseResult<ClassifyResponse>>(getV()) {
                @Override
                protected void onSuccess(BaseResult<ClassifyResponse> classifyResponse) {
                    // Dismissing before the null checks hides the spinner even when the response
                    // or its data is null and nothing reaches setClassifyData.
                    if (getV() != null) getV().dismissLoading();
                    if (getV() == null) return;
                    if (classifyResponse == null || classifyResponse.data == null) return;
                    getV().setClassifyData(classifyResponse.data.data);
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
     * 更新群分类
     */
    public void updateGrouClassify(String child_id, String community_id) {
        // Passes community_id before child_id to updateGroupClassify, the reverse of this method's
        // parameter order. On success the view is told through updateGroupClassifyData, which
        // takes no arguments.
        if (getV() != null) getV().showLoading();

        TokenManager.request("apicloud/Group/update_group", "V1.", (t, n) -> {
           API.assembleComponent(API.prepare(BaseService.class).updateGroupClassify("v1", t, n,community_id, child_id), new ApiResponse<BaseResult<Object>>(getV()) {
                @Override
                protected void onSuccess(BaseResult<Object> objectBaseResult) {

                    if (getV() != null) getV().dismissLoading();
                        if(getV()!=null)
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




}
