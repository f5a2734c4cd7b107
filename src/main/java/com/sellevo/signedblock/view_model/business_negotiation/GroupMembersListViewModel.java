/*
 * Drives a screen that lists a chat group's members so some can be picked as negotiation parties
 * for a contract draft. init copies the group and file details from the launching Intent into the
 * shared view data and loads the members. clickSelected and clickCheckAll toggle selection and
 * rebuild negotiationUserMobiles as a comma-joined list of phone-like prefixes of member
 * usernames. submitData reads that string along with the file details, so selection has to happen
 * first. After the draft succeeds, it posts a notice into the team session and opens the group
 * chat.
 */
package com.sellevo.signedblock.view_model.business_negotiation;

import android.content.Intent;
import android.os.Handler;

import com.blankj.utilcode.util.Utils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lanbenia.im.entity.BaseArrayResult;
import com.lanbenia.im.entity.GroupMemberEntity;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.BaseService;
import com.lanbenia.im.utils.TalkUtil;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.business_negotiation.GroupMembersListActivity;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.business_negotiation.DraftContractBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.business_negotiation.GroupMembersListViewData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class GroupMembersListViewModel {

    GroupMembersListActivity mActivity;

    public GroupMembersListViewModel(GroupMembersListActivity activity) {
        mActivity = activity;
    }

    public void init() {
        GroupMembersListViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        String group_id = intent.getStringExtra("group_id");
        viewData.contractName = intent.getStringExtra("contractName");
        viewData.filePath = intent.getStringExtra("filePath");
        viewData.fileId = intent.getStringExtra("fileId");
        viewData.id = intent.getStringExtra("id");

        viewData.group_id = group_id;
        getList(0, 1);
    }


    /**
     * The member list is fetched through a signed token request for the group in the view data.
     * type 1 stops the refresh spinner, and that happens only in onSuccess.
     */
    public void getList(int type, int pageIndex) {
        TokenManager.request("apicloud/GroupMember/get_members", "V1.", (token, sign) ->
        API.assembleComponent(API.prepare(BaseService.class)
                .getMembers("v1", token, sign, mActivity.getViewData().group_id, 0, "", pageIndex), new ApiResponse<BaseArrayResult<GroupMemberEntity>>() {
                    @Override
                    protected void onSuccess(BaseArrayResult<GroupMemberEntity> baseResult) {
                        if (type == 1) {
                            mActivity.setRefreshing(false);
                        }
                        // Whatever pageIndex was requested, the adapter is given page 1 and
                        // Integer.MAX_VALUE as page size, so each response is treated as the whole
                        // list.
                        AdapterUtils.setEmptyView(mActivity, mActivity.getAdapter(), 1, R.layout.empty_clock_record_list);
                        AdapterUtils.refreshData(mActivity.getAdapter(),
                                baseResult.data, Integer.MAX_VALUE, 1);
                    }
                }));
    }

    public void submitData() {
        // The pool task only posts straight back to the UI thread, so the encryption and request
        // setup below run on the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            // A destroyed activity stops the submit here, before any request is made.
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            GroupMembersListViewData viewData = mActivity.getViewData();
            GlobalBody body = CustomEncryptUtil.customEncrypt(new DraftContractBody(viewData.group_id,
                    viewData.fileId, viewData.filePath, viewData.contractName, viewData.negotiationUserMobiles));
            RxManager.getMethod().draftContract(body).compose(RxUtil.schedulers(mActivity))
                    .subscribe(new RxCallback<Object>(mActivity) {

                        @Override
                        public void onStart() {
                            super.onStart();
                            // The progress indicator is shown for the whole draft request.
                            setShowProgress(true);
                        }

                        @Override
                        public void onSuccess(Object result, String s) {
                            // The same notice text is sent three ways: as the message text, as the
                            // content, and under the "content" key of the remote extension map.
                            Map<String, Object> map = new HashMap<>(1);
                            map.put("content", "请大家在右上角“历史合同文件”按钮核对合");
                            IMMessage message = MessageBuilder.createTextMessage(mActivity.getViewData().group_id,
                                    SessionTypeEnum.Team, "请大家在右上角“历史合同文件”按钮核对合");
                            message.setRemoteExtension(map);
                            message.setContent("请大家在右上角“历史合同文件”按钮核对合");
                            CustomMessageConfig config = new CustomMessageConfig();
                            // With enableUnreadCount off, this notice does not add to members'
                            // unread counts.
                            config.enableUnreadCount = false;
                            message.setConfig(config);
                            // The status is marked success locally before the message is handed to
                            // the message service.
                            message.setStatus(MsgStatusEnum.success);
                            NIMClient.getService(MsgService.class).sendMessage(message, true);
                            // open the group chat shortly after the notice is sent
                            new Handler(mActivity.getMainLooper()).postDelayed(
                                    () -> TalkUtil.talkGroup(mActivity, mActivity.getViewData().group_id, 1), 50L);
                        }
                    });
        }));
    }


    public void refresh() {
        getList(1, 1);
    }

    /**
     * 全选事件
     */
    public void clickCheckAll() {
        // Every row is set to the opposite of the current check-all state, so pressing while all
        // rows are selected clears them all.
        boolean checkAll = mActivity.isCheckAll();
        GroupMembersListViewData viewData = mActivity.getViewData();

        for (int i = 0; i < viewData.mDatas.size(); i++) {
            mActivity.getViewData().mDatas.get(i).isSelected = !checkAll;
        }
        mActivity.getAdapter().notifyDataSetChanged();
        mActivity.notifySelectChange();

        // The phone list is rebuilt from scratch from every selected row, not updated step by
        // step.
        List<String> phoneList = new ArrayList<>();

        for (int i = 0; i < mActivity.getViewData().mDatas.size(); i++) {
            GroupMemberEntity membersList = mActivity.getViewData().mDatas.get(i);
            if (membersList.isSelected) {
                String easemobUsername = membersList.getEasemob_username();


                // Empty usernames and those shorter than 11 characters are skipped, and longer
                // ones are cut to their first 11 characters, so "13800000000abc" becomes
                // "13800000000".
                if (!CommonUtils.isEmpty(easemobUsername) && easemobUsername.length() >= 11) {
                    easemobUsername = easemobUsername.substring(0, 11);
                    phoneList.add(easemobUsername);
                    // The current user's own number is added and then removed at once, and their
                    // entry is marked type 1 while the others get type 0, so the joined string
                    // never holds one's own number.
                    if (UserManager.getInstance().getUser().getUserMobile().equals(easemobUsername)) {
                        membersList.setType(1);
                        phoneList.remove(easemobUsername);
                    } else {
                        membersList.setType(0);
                    }

                }
                System.out.println("easemobUsername=========" + easemobUsername);
            }

        }
        // For example, two other selected members 13800000001 and 13800000002 give
        // "13800000001,13800000002", and no selection gives an empty string.
        mActivity.getViewData().negotiationUserMobiles = StringUtils.join(phoneList, ",");
    }


    /**
     * 切换成员的选中状态，并重新收集已选成员的手机号
     */
    public void clickSelected(GroupMemberEntity data, int position) {
        // Only the tapped row is redrawn, but the phone list below is rebuilt from every row.
        data.isSelected = !data.isSelected;
        mActivity.getAdapter().notifyItemChanged(position);

        List<String> phoneList = new ArrayList<>();

        for (int i = 0; i < mActivity.getViewData().mDatas.size(); i++) {
            GroupMemberEntity membersList = mActivity.getViewData().mDatas.get(i);
            if (membersList.isSelected) {
                String easemobUsername = membersList.getEasemob_username();

                // Unlike clickCheckAll, usernames shorter than 11 characters are kept whole, only
                // null ones are dropped, and the current user's own number is not left out.
                if (easemobUsername != null && easemobUsername.length() >= 11) {
                    easemobUsername = easemobUsername.substring(0, 11);
                }

                System.out.println("easemobUsername=========" + easemobUsername);
                if (easemobUsername != null) {
                    phoneList.add(easemobUsername);
                }
            }
            // Both fields are reassigned on each pass, so once the loop ends they hold the list
            // gathered over all members.
            mActivity.getViewData().mobileSelectedList = phoneList;
            mActivity.getViewData().negotiationUserMobiles = StringUtils.join(phoneList, ",");
        }

    }


}
