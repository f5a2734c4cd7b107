/*
 * Dispatches taps on the home communication screen: choosing an enterprise, contacts, the add
 * menu, QR scanning, to-dos, work reports, contract handling, notifications and quick signing.
 * Most branches start an activity directly or hand off to the fragment's view model. Some are
 * gated first: work reports need a company id, contract handling needs real-name auth status other
 * than 0, and the scan and create-group flows need a runtime permission. Scanning takes two steps:
 * startQrCode launches the capture screen for a result tagged with Constant.REQ_QR_CODE, and
 * onActivityResult then parses the returned text as JSON. That JSON decides whether to join a
 * group, open a join request or open the add-friend screen.
 */
package com.sellevo.signedblock.event_processor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.lanbenia.im.activity.AddFriendActivity;
import com.lanbenia.im.activity.AddGroupFriendActivity;
import com.lanbenia.im.activity.FriendActivity;
import com.lanbenia.im.activity.SendAddGroupFriendActivity;
import com.lanbenia.im.entity.SearchEntity;
import com.lanbenia.im.utils.DoubleClickUtil;
import com.lanbenia.im.widget.PopMenuHomeAdd;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.CaptureActivity;
import com.sellevo.signedblock.activity.ContractMessageActivity;
import com.sellevo.signedblock.activity.SystemMessageActivity;
import com.sellevo.signedblock.activity.TakePictureWebViewActivity;
import com.sellevo.signedblock.activity.business_negotiation.InitiateBusinessTalkActivity;
import com.sellevo.signedblock.activity.work_report.WorkReportActivity;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.dialog.InputGroupNameDialog;
import com.sellevo.signedblock.fragment.HomeCommunicateFragment;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HomeCommunicateFragmentEventProcessor implements View.OnClickListener {
    private HomeCommunicateFragment mHomeCommunicateFragment;
    private static final String TAG = "HomeCommunicateFragmentEventProcessor";

    public HomeCommunicateFragmentEventProcessor(HomeCommunicateFragment homeCommunicateFragment) {
        mHomeCommunicateFragment = homeCommunicateFragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_home_company_arrow:
            case R.id.tv_company_name:
                //选择企业
                mHomeCommunicateFragment.getViewData().arrowDownOrUp = 1;
                mHomeCommunicateFragment.updateArrowShow();
                mHomeCommunicateFragment.getViewModel().showSelectTheirEnterprise();
                break;
            case R.id.tv_contacts_list:
                //好友列表
                Router.newIntent(mHomeCommunicateFragment.getActivity())
                        .to(FriendActivity.class)
                        .launch();
                break;
            case R.id.iv_home_add:
                //添加，弹出PopupWindow集合窗口
                addPop();
                break;
            case R.id.iv_scan_qrcode:
                //扫码
                startQrCode();
                break;
            case R.id.tv_wait_to_do_thing:
                //待办
                ActivityStartManager.startActivity(mHomeCommunicateFragment.getActivity(), ContractMessageActivity.class);
                break;
            case R.id.tv_work_report:
                //工作汇报
                if (CommonUtils.isEmpty(mHomeCommunicateFragment.getViewData().companyId)) {
                    Toaster.showShort(mHomeCommunicateFragment.getString(R.string.you_do_not_own_enterprise_and_cannot_do));
                    return;
                }
                ActivityStartManager.startActivity(mHomeCommunicateFragment.getActivity(), WorkReportActivity.class, "companyId", mHomeCommunicateFragment.getViewData().companyId);
                break;
            case R.id.rl_contract_layout:
                //合同处理
                if (showPersonAuthDialog()) return;
                mHomeCommunicateFragment.getViewModel().startContractSignSetting();
                break;
            case R.id.rl_notification_layout:
                //个人消息(系统通知)
                ActivityStartManager.startActivity(mHomeCommunicateFragment.getActivity(), SystemMessageActivity.class);
                break;
            case R.id.rl_photo_album_layout:
                //合同签约和极速签约
                boolean taskFinished = mHomeCommunicateFragment.getViewData().government == 1;
                if (taskFinished) {
                    mHomeCommunicateFragment.getViewModel().startSpecificTask(mHomeCommunicateFragment.getViewData());
                } else {
                    // The login token is appended as a query parameter after the hash route. The
                    // log line below prints the same address without the token.
                    String url = YqlUtils.getRealWebViewUrl()+"/#/linksign?token=" + UserManager.getInstance().getToken();
                    LogUtils.d(TAG,"url===="+YqlUtils.getRealWebViewUrl()+"/#/linksign");
                    //进行拍照页面的跳转
                    Intent intent = new Intent(mHomeCommunicateFragment.getActivity(), TakePictureWebViewActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "极速签约");
                    mHomeCommunicateFragment.getContext().startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    private void startQrCode() {
        // The capture screen is started only inside the camera permission's onGranted callback.
        PermissionUtils.requestPermissionCallBack(mHomeCommunicateFragment.getActivity(), new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                Intent intent = new Intent(mHomeCommunicateFragment.getActivity(), CaptureActivity.class);
                // The screen is started from the fragment with Constant.REQ_QR_CODE, and that
                // request code is what onActivityResult below checks before reading the scan.
                intent.putExtra("mClassType", "Home");
                mHomeCommunicateFragment.startActivityForResult(intent, Constant.REQ_QR_CODE);
            }
        }, Manifest.permission.CAMERA);
    }

    /**
     * 弹出PopupWindow
     */
    private void addPop() {
        // Returns early when DoubleClickUtil reports a repeated tap inside a 1000 ms window, so a
        // quick double tap does not stack two menus.
        if (DoubleClickUtil.isDoubleClick(1000))return;
        PopMenuHomeAdd menuAdd = new PopMenuHomeAdd(mHomeCommunicateFragment.getActivity());
        menuAdd.setOnClickListener(new PopMenuHomeAdd.OnClickListener() {
            @Override
            public void onContats(PopMenuHomeAdd MenuAdd) {
                MenuAdd.dismiss();
                Router.newIntent(mHomeCommunicateFragment.getActivity())
                        .to(FriendActivity.class)
                        .launch();
            }

            @Override
            public void onCreatGroup(PopMenuHomeAdd MenuAdd) {
                MenuAdd.dismiss();
                // The user's picture and the default image address are captured before the
                // permission request. When confirm is pressed, the user's picture is used unless
                // it is empty, in which case the default image is used.
                String headPortrait = mHomeCommunicateFragment.getViewData().userPic;
                Logger.d("onCreatGroup","headPortrait"+headPortrait);
                String defaultHeadPic = YqlUtils.getRealUrl("upload/i/default_head_pic.png");
                // The group name dialog opens only after ACCESS_FINE_LOCATION is granted.
                PermissionUtils.requestPermissionCallBack(mHomeCommunicateFragment.getActivity(), new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        new InputGroupNameDialog(mHomeCommunicateFragment.getActivity(), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    //确认建群
                                    case R.id.input_name_tv_confirm:
                                        // The dialog hands over the entered group name as a String
                                        // tag under R.id.obj on the confirm view.
                                        String groupName = (String) view.getTag(R.id.obj);
                                        if (CommonUtils.isEmpty(headPortrait)) {
                                            mHomeCommunicateFragment.getViewModel().submitCreatGroup(groupName,
                                                    defaultHeadPic);
                                        } else {
                                            mHomeCommunicateFragment.getViewModel().submitCreatGroup(groupName,
                                                    headPortrait);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).showDialog();
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION);
            }

            @Override
            public void onAddGroupAdnFriends(PopMenuHomeAdd MenuAdd) {
                MenuAdd.dismiss();
                Router.newIntent(mHomeCommunicateFragment.getActivity())
                        .to(AddGroupFriendActivity.class)
                        .launch();
            }

            @Override
            public void onInitiateBusinessNegotiation(PopMenuHomeAdd MenuAdd) {
                MenuAdd.dismiss();
                ActivityStartManager.startActivity(mHomeCommunicateFragment.getActivity(), InitiateBusinessTalkActivity.class);
            }
        });
        // The menu is anchored below the add icon, which is looked up through the activity's view
        // hierarchy.
        View btnconfig = mHomeCommunicateFragment.getActivity().findViewById(R.id.iv_home_add);
        menuAdd.showAsDropDown(btnconfig);
    }

    /**
     * 是否展示 实名认证Dialog
     */
    private boolean showPersonAuthDialog() {
        // An auth status of 0 shows the real-name dialog and returns true, so the caller stops.
        if (UserSPUtils.getInstance().getAuthStatus() == 0) {
            YqlIntentUtils.showPersonAuthDialog(mHomeCommunicateFragment.getActivity());
            return true;
        }
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK falls through to the parsing below; cancelled or any other result code
        // returns before data is touched.
        switch (resultCode) {
            // 成功获取二维码
            case Activity.RESULT_OK:
                break;
            // 取消扫描
            case Activity.RESULT_CANCELED:
                return;
            default:
                return;
        }

        if (requestCode == Constant.REQ_QR_CODE) {

            // 扫描所获得的最初结果
            Bundle extras = data.getExtras();
            //scanStringResult为二维码或者条形码所表示的内容
            int scanTypeResult = extras.getInt(CaptureActivity.RESULT_TYPE);
            String scanStringResult = extras.getString(CaptureActivity.RESULT_STRING);

            //用于区分二维码与条形码
            if (scanTypeResult == CaptureActivity.RESULT_TYPE_QR) {
                LogUtil.d("onActivityResult", "scanTypeResult:" + scanTypeResult + "----" + "scanStringResult:" + scanStringResult);
                LogUtil.d("onActivityResult", "scanTypeResult mac" + DataUtil.judgeMacAddress(scanStringResult));
                // isJSON accepts any single JSON value, not only objects. For example, "[1]"
                // passes isJSON, but new JSONObject then throws, jsonObject stays null, and the
                // unsupported-code toast below is shown.
                if (isJSON(scanStringResult)) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(scanStringResult);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (jsonObject == null) {
                        Toaster.showShort("暂时只支持扫描群二维码");
                        return;
                    }

                    // optInt yields 0 for a missing key, so a group code without verifyType is
                    // joined directly.
                    int verifyType = jsonObject.optInt("verifyType");//0 : 直接进群 1：需要同意申请才能进群
                    String teamId = jsonObject.optString("teamId");//群组yunxin_id
                    String jumpPage = jsonObject.optString("jumpPage");

                    // optString yields an empty string for a missing key, so a code without
                    // jumpPage falls to the final else and shows the toast.
                    if (jumpPage != null && jumpPage.equals("pttq_group")) {
                        // verifyType: 0
                        if (verifyType == 0) {
                            mHomeCommunicateFragment.getViewModel().joinGroup(teamId);
                            //  verifyType: 1
                        } else if (verifyType == 1) {
                            Router.newIntent(mHomeCommunicateFragment.getActivity())
                                    .to(SendAddGroupFriendActivity.class)
                                    .putSerializable("SearchEntity", null)
                                    .putInt("type", 1)
                                    .putString("yunxin_id", teamId)
                                    .launch();
                            //  verifyType: 2
                        } else if (verifyType == 2) {
                            Toaster.showShort("该群不允许任何人申请加入");
                        }

                    } else if (jumpPage != null && jumpPage.equals("pttq_add_friends")) {
                        // Friend-card fields are copied into a SearchEntity for the add-friend
                        // screen; any missing field becomes an empty string.
                        String phone = jsonObject.optString("phone");
                        String user_name = jsonObject.optString("user_name");
                        String head_img = jsonObject.optString("head_img");
                        String yunxin_id = jsonObject.optString("yunxin_id");
                        SearchEntity searchEntity = new SearchEntity();
                        searchEntity.setHeadimgurl(head_img);
                        searchEntity.setPhone(phone);
                        searchEntity.setName(user_name);
                        searchEntity.setYunxin_id(yunxin_id);
                        Router.newIntent(mHomeCommunicateFragment.getActivity())
                                .to(AddFriendActivity.class)
                                .putSerializable("SearchEntity", searchEntity)
                                .launch();

                    } else {
                        Toaster.showShort("暂时只支持扫描群二维码");
                    }
                }

            }
            // This error-level log runs for every OK result with the QR request code, including
            // barcodes and codes that were already handled above.
            LogUtil.e("onActivityResult", "scanTypeResult:" + scanTypeResult + "----" + "scanStringResult:" + scanStringResult);
        }
    }

    /**
     * Returns true when the tokenizer reads one value without throwing, so only the first value is
     * checked: "{}x" passes. On failure it shows the "only group QR codes are supported" toast
     * itself, which is why onActivityResult shows no toast of its own when isJSON is false.
     */
    public static boolean isJSON(String str) {
        boolean result = false;
        try {
            new JSONTokener(str).nextValue();
            result = true;
        } catch (Exception e) {
            Toaster.showShort("暂时只支持扫描群二维码");
        }
        return result;
    }
}
