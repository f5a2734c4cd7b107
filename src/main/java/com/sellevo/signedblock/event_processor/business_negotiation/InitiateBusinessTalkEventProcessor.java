/*
 * Handles taps on the screen that starts a business talk. The create button copies the name and
 * content fields into the activity's view data, checks them and the participant list, then asks
 * the view model to start the talk. The add-people control opens a bottom list that leads either
 * to a contact selector or to an account search screen. The activity must forward results to
 * onActivityResult, which appends participant ids and display beans to the shared view data and
 * refreshes the activity's adapter.
 */
package com.sellevo.signedblock.event_processor.business_negotiation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.business_negotiation.InitiateBusinessTalkActivity;
import com.sellevo.signedblock.activity.contract.SearchPersonActivity;
import com.sellevo.signedblock.bean.common.UserImgNameBean;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件处理器
 */
public class InitiateBusinessTalkEventProcessor implements View.OnClickListener {
    /**
     * Passed to the contact selector and matched again in onActivityResult, so the two uses must
     * stay the same value.
     */
    private static final int GROUP_REQUEST_CODE = 102;

    private String TAG = "InitiateBusinessTalkEventProcessor";
    private InitiateBusinessTalkActivity mActivity;

    public InitiateBusinessTalkEventProcessor(InitiateBusinessTalkActivity activity) {
        this.mActivity = activity;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_create_group_chat:
                EditText businessTalkNameEt = mActivity.findViewById(R.id.et_business_talk_name);
                EditText businessTalkContentEt = mActivity.findViewById(R.id.et_business_talk_content);
                // The text is stored in view data before any check, so the view model reads the
                // name and content from there rather than from the views.
                mActivity.getViewData().businessTalkName = businessTalkNameEt.getText().toString();
                mActivity.getViewData().businessTalkContent = businessTalkContentEt.getText().toString();
                // Checks run in order: name, content, participants. The first one that fails shows
                // a toast and returns, and the view model is never called.
                if (CommonUtils.isEmpty(mActivity.getViewData().businessTalkName)) {
                    Toaster.showShort(mActivity.getString(R.string.please_input_business_talk_name));
                    return;
                }
                if (CommonUtils.isEmpty(mActivity.getViewData().businessTalkContent)) {
                    Toaster.showShort(mActivity.getString(R.string.please_input_talk_content));
                    return;
                }
                // The participant id list only grows in onActivityResult, so the button stays
                // blocked until at least one person has been added through either route.
                if (CommonUtils.isEmpty(mActivity.getViewData().mParticipantIdList)) {
                    Toaster.showShort("参与人员不能为空");
                    return;
                }
                mActivity.getViewModel().initiateBusinessTalk();
                break;
            case R.id.tv_add_people:
                String[] choiceWays = {"从好友添加", "搜索账号添加"};
                new XPopup.Builder(mActivity)
                        .isDarkTheme(false)
                        .hasShadowBg(true)
                        .asBottomList("", choiceWays, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if (position == 0) {
                                    // The selector option comes from TeamHelper and only its title
                                    // is replaced here.
                                    ContactSelectActivity.Option option = TeamHelper.getContactSelectOption(null);
                                    option.title = "添加人员";
                                    NimUIKit.startContactSelector(mActivity, option, GROUP_REQUEST_CODE);
                                } else if (position == 1) {
                                    String title = mActivity.getString(R.string.search_account_add);
                                    String accountId = UserManager.getInstance().getUserId();
                                    SearchPersonActivity.open(mActivity, title, 8, false, accountId, null, null, 0);
                                }
                            }
                        })
                        .show();
                break;
            default:
                break;
        }

    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent returns before the switch, even for case 17, which reads its values from
        // SPUtils and not from the intent.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 17:
                // The picked person is read from these stored keys, spelled exactly as written,
                // not from intent extras.
                String strUserNumber = SPUtils.getInstance().getString("bussiness_talk_user_mobile");
                String strUserName = SPUtils.getInstance().getString("bussiness_talk_user_name");

                String userMobileSelf = UserManager.getInstance().getUser().getUserMobile();
                // The self check is a substring test on the user's own mobile. With an own number
                // of "13800001111", a stored value of "0000" is also rejected. An empty stored
                // number skips the check and is still added.
                if (!CommonUtils.isEmpty(strUserNumber) && userMobileSelf.contains(strUserNumber)) {
                    Toaster.showShort("邀请人员中不能选择自己，请重新选择");
                    return;
                }
                // Ids are not checked for duplicates, so picking the same person again appends a
                // second entry to both lists.
                mActivity.getViewData().mParticipantIdList.add(strUserNumber);
                LogUtils.d("strUserName====" + strUserName);
                LogUtils.d("mParticipantIdList a ====" + mActivity.getViewData().mParticipantIdList.size());
                UserImgNameBean userImgNameBean = new UserImgNameBean();
                userImgNameBean.setUserName(strUserName);
                userImgNameBean.setMobile(strUserNumber);
                mActivity.getViewData().mGroupParticipantList.add(userImgNameBean);
                // The adapter is handed the same list object each time, and then notified so the
                // grid redraws.
                mActivity.getFileAdapter().setNewData(mActivity.getViewData().mGroupParticipantList);
                mActivity.getFileAdapter().notifyDataSetChanged();
                break;
            case GROUP_REQUEST_CODE://返回了人员信息
                // Only a RESULT_OK return adds people, and an empty or missing selection returns
                // early.
                if (resultCode == Activity.RESULT_OK) {
                    List<String> selectedList = data.getStringArrayListExtra("RESULT_DATA");
                    List<String> selectedListName = data.getStringArrayListExtra("result_name");
                    if (selectedList == null || selectedList.isEmpty()) {
                        return;
                    }

                    String userMobile = UserManager.getInstance().getUser().getUserMobile();
                    for (String user : selectedList) {
                        // If any selected id is a substring of the user's own mobile, the whole
                        // batch is rejected and nothing is added.
                        if (userMobile.contains(user)) {
                            Toaster.showShort("邀请人员中不能选择自己，请重新选择");
                            return;
                        }
                    }
                    mActivity.getViewData().mParticipantIdList.addAll(selectedList);
                    LogUtils.d("mParticipantIdList b ====" + mActivity.getViewData().mParticipantIdList.size());
                    // Beans built from the name list carry only a name. Unlike those from case 17,
                    // they have no mobile.
                    for (String item : selectedListName) {
                        UserImgNameBean userImgNameBeanDefault = new UserImgNameBean();
                        userImgNameBeanDefault.setUserName(item);
                        mActivity.getViewData().mGroupParticipantList.add(userImgNameBeanDefault);
                    }
                    mActivity.getFileAdapter().setNewData(mActivity.getViewData().mGroupParticipantList);
                    mActivity.getFileAdapter().notifyDataSetChanged();
                    LogUtils.d("返回了人员 selectedList" + selectedList.toString());
                    LogUtils.d("返回了人员 selectedListName" + selectedListName.toString());
                }
                break;
            default:
                break;
        }
    }

}
