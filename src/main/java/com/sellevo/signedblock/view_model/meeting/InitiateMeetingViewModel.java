/*
 * Drives the screen for starting a meeting: choosing the signing company, checking that the user
 * may manage meetings, and submitting the meeting with its attachments. init either takes the
 * company passed in the intent (jump page 46) or fetches the company list and picks a default from
 * it; showSelectTheirEnterprise later lets the user choose among the type 2 entries of that same
 * list. Requests encrypt their body off the UI thread, then subscribe on the UI thread only if the
 * activity is still alive. uploadMultiFile encrypts the meeting fields with a fresh AES key,
 * encrypts that key with SM2, posts both with picture and document parts, and closes the screen on
 * success.
 */
package com.sellevo.signedblock.view_model.meeting;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.meeting.InitiateMeetingActivity;
import com.sellevo.signedblock.base.BaseResponse;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.common.UploadFamilyFileBean;
import com.sellevo.signedblock.bean.setting.FuncPermissByUserIdBean;
import com.sellevo.signedblock.body.FuncPermissByUserIdBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.TheirEnterpriseDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view_data.meeting.InitiateMeetingViewData;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InitiateMeetingViewModel {
    InitiateMeetingActivity mActivity;
    private String TAG = InitiateMeetingViewModel.class.getSimpleName();

    public InitiateMeetingViewModel(InitiateMeetingActivity activity) {
        mActivity = activity;
    }

    public void init() {
        // Defaults to 0 when the extra is absent; only 46 takes the company straight from the
        // intent, and on that path the company list is not loaded.
        mActivity.getViewData().mJumpPage = mActivity.getIntent().getIntExtra("jumpPage", 0);
        if (mActivity.getViewData().mJumpPage == 46) {
            mActivity.getViewData().companyId = mActivity.getIntent().getStringExtra("companyId");
            SignMainBean bean = new SignMainBean();
            bean.id = mActivity.getViewData().companyId;
            bean.name = mActivity.getIntent().getStringExtra("companyName");
            setTheirEnterprise(bean);
        } else {
            getNetSignMainList();
        }
    }

    /**
     * Fetches the companies available to the user; a null response keeps the previous list, and
     * processSignMainList then chooses the default.
     */
    private void getNetSignMainList() {
        InitiateMeetingViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new SignMainBody("1.0"));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().signMain(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<SignMainBean>>(mActivity) {
                                @Override
                                public void onSuccess(List<SignMainBean> mSignMainList, String msg) {
                                    if (mSignMainList != null) {
                                        viewData.mSignMainList = mSignMainList;
                                    }
                                    processSignMainList();
                                }
                            });
                }
            });
        });
    }

    /**
     * 检查操作权限
     */
    public void checkActionPermission() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Permissions are asked for under the current companyId, so a company must already be
            // chosen.
            GlobalBody mGlobalBody = CustomEncryptUtil.customEncrypt(new FuncPermissByUserIdBody("1", mActivity.getViewData().companyId, ""));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().getFuncPermissByUserId(mGlobalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<FuncPermissByUserIdBean>>(mActivity) {
                                @Override
                                public void onSuccess(List<FuncPermissByUserIdBean> list, String msg) {
                                    // Reset first so a true left from an earlier company cannot
                                    // survive; only an entry whose sign is exactly "meetingManage"
                                    // sets it, and entries with an empty sign are skipped, e.g.
                                    // signs "", "x", "meetingManage" give true.
                                    mActivity.getViewData().checkHasPermission = false;
                                    if (!CommonUtils.isEmpty(list)) {
                                        for (FuncPermissByUserIdBean bean : list) {
                                            if (CommonUtils.isEmpty(bean.getFuncSign())) {
                                                continue;
                                            }
                                            if (bean.getFuncSign().equals("meetingManage")) {
                                                mActivity.getViewData().checkHasPermission = true;
                                            }
                                        }
                                    } else {
                                        mActivity.getViewData().checkHasPermission = false;
                                    }
                                    // The button state is refreshed on every successful response,
                                    // including an empty one.
                                    mActivity.setButtonStatus();
                                }
                            });
                }
            });
        });
    }


    /**
     * 解析签约主体的结果，处理成需要的签约主体的数据
     */
    final void processSignMainList() {
        InitiateMeetingViewData mViewData = mActivity.getViewData();
        // An empty list returns before anything is chosen, leaving the displayed company
        // unchanged.
        if(mViewData.mSignMainList.isEmpty()){
            return;
        }

        List<SignMainBean> signMainList = mViewData.mSignMainList;
        SignMainBean careCompanyBean = null;
        if (signMainList != null && signMainList.size() > 0) {
            // The iterator pass removes every type 1 entry from the shared list itself, so later
            // calls to showSelectTheirEnterprise never see them; passes after the first find
            // nothing more to remove.
            for (int i = 0; i < signMainList.size(); i++) {
                careCompanyBean = signMainList.get(i);
                Iterator<SignMainBean> it = signMainList.iterator();
                while(it.hasNext()){
                    careCompanyBean = it.next();
                    if(careCompanyBean.type == 1){
                        it.remove();
                    }
                }
            }
            // The last remaining entry becomes the default, e.g. types 1, 2, 2 leave two type 2
            // entries and the second one is chosen; if every entry was type 1 the result is null.
            careCompanyBean = signMainList.isEmpty() ? null : signMainList.get(signMainList.size() - 1);
        }
        setTheirEnterprise(careCompanyBean);
    }

    public void setTheirEnterprise(SignMainBean companyBean) {
        // Null is ignored, so a missing default or a dismissed choice leaves the activity's
        // company as it was.
        if (companyBean != null) {
            mActivity.updateTheirEnterprise(companyBean);
        }
    }

    /**
     * 显示签约主体选择框
     */
    public void showSelectTheirEnterprise() {
        InitiateMeetingViewData mViewData = mActivity.getViewData();
        // With no company list, a no-permission toast is shown and the activity's company text is
        // updated instead of opening a dialog.
        if (mViewData.mSignMainList == null || mViewData.mSignMainList.size() == 0) {
            Toaster.showShort(R.string.no_meeting_permission);
            mActivity.updateCompanyText();

        } else {
            List<SignMainBean> list = null;
            // Only type 2 entries are offered; list stays null until one is found, so null and
            // empty both mean no entry qualifies and an error toast follows.
            for (int i = 0; i < mViewData.mSignMainList.size(); i++) {
                SignMainBean bean = mViewData.mSignMainList.get(i);
                if(bean.type == 2){
                    if (list == null){
                        list = new ArrayList<>();
                    }
                    list.add(bean);
                }
            }
            if (list != null && list.size() != 0) {
                TheirEnterpriseDialog dialog = new TheirEnterpriseDialog(mActivity, list, new ResultCallback<SignMainBean>() {
                    @Override
                    public void onSuccess(SignMainBean result) {
                        // The picked company goes through the same null check as the default.
                        setTheirEnterprise(result);
                    }
                });
                dialog.showDialog();
            } else {
                Toaster.showShort(R.string.error_not_their_enterprise);
            }
        }
    }


    /**
     * 上传附件
     *
     * @param activity
     * @param isSend
     */
    public void uploadMultiFile(InitiateMeetingActivity activity, boolean isSend, final List<String> picFiles, final List<String> docFiles) {
        InitiateMeetingViewData mViewData = activity.getViewData();
        // Participant ids are gathered on the calling thread and joined into one string by
        // DataUtil before the background work starts.
        final List<String> userIds = new ArrayList<>();
        for (int i = 0; i < mViewData.mParticipantList.size(); i++) {
            userIds.add(mViewData.mParticipantList.get(i).getUserId());
        }
        final String userIdStr = DataUtil.listToString(userIds);
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            String encryptKeyRsa = null;
            String encryptData = null;
            Gson gson = new Gson();
            Map<String, String> map = new HashMap<>();
            // The id is sent empty, and conferenceType is the numeric meeting way turned into
            // text.
            map.put("id", "");
            map.put("companyId", mViewData.companyId);
            map.put("companyName", mViewData.companyName);
            map.put("conferenceTitle", mViewData.meetingName);
            map.put("conferenceTime", mViewData.startMeetingTime);
            map.put("conferenceType", mViewData.meetingWayType + "");
            map.put("conferenceAddress", mViewData.meetingAddress);
            map.put("conferenceIntro", mViewData.meetingDescription);
            map.put("userId", userIdStr);
            // Gson turns the map into a JSON object; being a HashMap, its key order is not fixed.
            String data = gson.toJson(map);
            // A new 16-character key is made on each call; it encrypts the JSON with AES, is
            // itself encrypted with the SM2 public key below, and the two results become the key
            // and value fields.
            String aesKey = RandomUtil.getRandom(16);

            try {
                AESOperator.getInstance();
                encryptData = AESOperator.encrypt(aesKey, data, "AES_IV_PLACEHLDR");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                encryptKeyRsa = SM2Utils.encrypt(Util.hexToByte("0402F9B4CFB47C11EB86528754D1A56EBC68A7C04F0F4A9CBC3AD1613D3DD3203E175783B01C39C525C19DC56143BD570609AE3BC27D09384AFE283E204FF30B62"), aesKey.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }

            Map<String, String> keyValueParams = new HashMap<>();
            keyValueParams.put("key", encryptKeyRsa);
            keyValueParams.put("value", encryptData);
            // When isSend is false no request is made and the encrypted fields are discarded.
            if (isSend) {
                Map<String, RequestBody> picParams = new LinkedHashMap<>();
                if (CommonUtils.isEmpty(picFiles)) {
                    // With no pictures a single empty part with an empty name is added, so the map
                    // is never empty.
                    picParams.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                } else {
                    for (int i = 0; i < picFiles.size(); i++) {
                        File file = new File(picFiles.get(i));
                        // The map key puts a filename clause after the field name; LinkedHashMap
                        // keeps files in list order. On a duplicate file name each clash adds one
                        // more space after the first semicolon, e.g. a second a.jpg gets two
                        // spaces and a third gets three, so no file overwrites another.
                        String key = "picfiles\"; filename=\"" + file.getName();
                        while (picParams.containsKey(key)) {
                            key = key.replaceFirst(";", "; ");
                        }
                        picParams.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), file));
                    }
                }
                Map<String, RequestBody> docParams = new LinkedHashMap<>();
                if (CommonUtils.isEmpty(docFiles)) {
                    // Same empty placeholder as for pictures when there are no documents.
                    docParams.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                } else {
                    for (int i = 0; i < docFiles.size(); i++) {
                        File file = new File(docFiles.get(i));
                        String key = "docfiles\"; filename=\"" + file.getName();
                        while (docParams.containsKey(key)) {
                            key = key.replaceFirst(";", "; ");
                        }
                        docParams.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), file));
                    }
                }
                Logger.d("DADDDDDDDD", "picfiles=" + picFiles);
                Logger.d("DADDDDDDDD", "docfiles=" + docFiles);
                // The request is only described here on the pool thread; nothing is sent until it
                // is subscribed on the UI thread after the destroyed check.
                Observable<BaseResponse<UploadFamilyFileBean>> uploadFileMUlti =
                        RxManager.getMethod().addConferences(keyValueParams,
                                picParams,
                                docParams);
                Utils.runOnUiThread(() -> {
                    if (activity != null && !activity.isDestroyed()) {
                        uploadFileMUlti
                                .compose(RxUtil.schedulers(activity))
                                .subscribe(new RxCallback<UploadFamilyFileBean>(activity) {

                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        // Progress is shown from the moment the upload subscribes.
                                        setShowProgress(true);
                                    }

                                    @Override
                                    public void onSuccess(UploadFamilyFileBean result, String msg) {
                                        // Success only closes the screen; the returned result is
                                        // not read.
                                        activity.finish();
                                    }
                                });
                    }
                });
            }
        });
    }
}
