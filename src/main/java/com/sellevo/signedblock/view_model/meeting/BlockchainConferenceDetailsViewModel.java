/*
 * Drives a conference detail screen. It reads the meeting id and a query type from the launching
 * intent, loads the conference details and its message list from the server, and writes the
 * results into the activity's view data and adapters. Most requests follow one pattern: build a
 * body, encrypt it into a GlobalBody on the thread pool, move to the UI thread, stop if the
 * activity is gone, then subscribe with schedulers bound to the activity. The two multipart
 * methods instead encrypt JSON parameters with AES and SM2 and send them with file parts.
 * Successful edits lead to a details reload, a message refresh or the screen closing.
 */
package com.sellevo.signedblock.view_model.meeting;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.meeting.BlockchainConferenceDetailsActivity;
import com.sellevo.signedblock.activity.task.TheMeetingToSeeActivity;
import com.sellevo.signedblock.adapter.meeting.MeetingReplyContentListAdapter;
import com.sellevo.signedblock.bean.common.UploadFamilyFileBean;
import com.sellevo.signedblock.bean.meeting.BlockchainConferenceDetailsBean;
import com.sellevo.signedblock.bean.meeting.MeetingReplyContentResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.meeting.AttendMeetingBody;
import com.sellevo.signedblock.body.meeting.BlockchainConferenceDetailsBody;
import com.sellevo.signedblock.body.meeting.BlockchainConferenceDetailsDELBody;
import com.sellevo.signedblock.body.meeting.MeetingLeaveMessageBody;
import com.sellevo.signedblock.body.meeting.MeetingReplyContentListBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view_data.meeting.BlockchainConferenceDetailsViewData;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds only the activity reference. All screen state lives in the activity's view data, which
 * each method reads or writes through getViewData.
 */
public class BlockchainConferenceDetailsViewModel {
    // AES key used to encrypt the request parameters
    private static final String AES_KEY = "YOUR_AES_KEY_16B";
    // SM2 public key (hex) used to encrypt the random AES session value
    private static final String SM2_PUBLIC_KEY = "0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5";

    /**
     * Set once by the constructor. Each UI-thread task checks it for null or destruction before
     * subscribing.
     */
    BlockchainConferenceDetailsActivity mActivity;

    public BlockchainConferenceDetailsViewModel(BlockchainConferenceDetailsActivity activity) {
        mActivity = activity;
    }

    /**
     * Must run after the activity has created its view data and adapters, because it writes the
     * conference id into the view data and then starts both loads. A queryType of 2 makes the
     * screen read-only (isChange false). Any other value, including the default 0 when the extra
     * is absent, allows editing.
     */
    public void init() {
        Intent intent = mActivity.getIntent();
        String conferenceId = intent.getStringExtra("meetingId");
        int queryType = intent.getIntExtra("queryType", 0);
        BlockchainConferenceDetailsViewData viewData = mActivity.getViewData();
        viewData.mConferenceId = conferenceId;
        if (queryType == 2) {
            viewData.isChange = false;
        } else {
            viewData.isChange = true;
        }
        // Details and messages are requested independently, so either response may arrive first.
        viewConferences(conferenceId);
        refresh();
    }

    public void finish() {
        mActivity.finish();
    }

    /**
     * Reloads page 1 of messages. The first argument, 1, is passed to getList, which never reads
     * it.
     */
    public void refresh() {
        getList(1, 1);
    }

    /**
     * Fetches conference details and copies each field into the view data, then gives the file
     * list to the file adapter and lets the activity redraw. It runs from init and again after a
     * file upload or file deletion succeeds, so the screen shows the server's current state.
     */
    public void viewConferences(String conferenceId) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            BlockchainConferenceDetailsDELBody body = new BlockchainConferenceDetailsDELBody(conferenceId);
            // Encryption runs on the pool thread, so the UI thread only starts the request.
            GlobalBody baseRequest = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                // The activity may be destroyed while the pool task waits. Returning here avoids
                // subscribing with a dead activity.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod()
                        .viewConferences(baseRequest)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<BlockchainConferenceDetailsBean>(mActivity) {
                            @Override
                            public void onSuccess(BlockchainConferenceDetailsBean resultBean, String des) {
                                BlockchainConferenceDetailsViewData viewData = mActivity.getViewData();
                                viewData.mCompanyId = resultBean.getCompanyId();
                                viewData.mCompanyName = resultBean.getCompanyName();
                                viewData.mConferenceAddress = resultBean.getConferenceAddress();
                                viewData.mConferenceDescription = resultBean.getConferenceIntro();
                                viewData.mConferenceStartTime = resultBean.getConferenceTime();
                                viewData.mConferenceTitle = resultBean.getConferenceTitle();
                                viewData.mConferenceType = resultBean.getConferenceType();
                                viewData.mConferencesFileList = resultBean.getConferencesFileList();
                                // Each file item takes the screen's isChange flag, so a read-only
                                // screen (queryType 2) marks every file as not editable.
                                for (BlockchainConferenceDetailsBean.ConferencesFileBean conferencesFileBean : mActivity.getViewData().mConferencesFileList) {
                                    conferencesFileBean.setChange(mActivity.getViewData().isChange);
                                }
                                viewData.id = resultBean.getId();
                                viewData.mUpdateTime = resultBean.getCreateTime();
                                viewData.mConferenceParticipantsNumber = resultBean.getJoinCount();
                                viewData.mUpdateTime = resultBean.getUpdateTime();
                                viewData.mUserId = resultBean.getUserIdStr();
                                viewData.isAgree = resultBean.getIsAgree();
                                // The adapter is updated before the activity callback, so the
                                // activity sees the new file list when it redraws its other views.
                                mActivity.getFileAdapter().setNewData(viewData.mConferencesFileList);
                                mActivity.getFileAdapter().notifyDataSetChanged();
                                mActivity.viewConferences();
                            }
                        });
            });
        });
    }

    /**
     * Uploads picture and document files to an existing conference as one multipart request, then
     * reloads the details on success. Only the conference id is sent as a parameter. The request
     * is built only when isSuccess is true. Otherwise the pool task ends after encryption and
     * nothing is sent.
     */
    public void uploadMultiFile(BlockchainConferenceDetailsActivity activity, boolean isSuccess, List<String> picFileList, List<String> docFileList) {
        // View data is taken on the calling thread, but its fields are read later, when the pool
        // task runs.
        BlockchainConferenceDetailsViewData viewData = activity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> params = new HashMap<>();
            params.put("id", viewData.mConferenceId);
            Gson gson = new Gson();
            String jsonStr = gson.toJson(params);
            // Each request gets a fresh 16-character random value. It is passed to
            // AESOperator.encrypt with the fixed key, and it is also SM2-encrypted into the key
            // field so the receiver can obtain it.
            String mRandom = RandomUtil.getRandom(16);
            String key1 = null;
            String value1 = null;
            try {
                // If AES encryption throws, the stack trace is printed and value1 stays null. The
                // method carries on and puts null into the value field.
                value1 = AESOperator.getInstance().encrypt(mRandom, jsonStr, AES_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // getBytes uses the platform default charset, so those bytes of the random string
                // are what SM2 encrypts. On an IOException, key1 stays null.
                key1 = SM2Utils.encrypt(Util.hexToByte(SM2_PUBLIC_KEY), mRandom.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The encrypted pair is sent as two plain string fields, key and value, separate from
            // the file parts.
            Map<String, String> paramsEnc = new HashMap<>();
            paramsEnc.put("key", key1);
            paramsEnc.put("value", value1);
            if (isSuccess) {
                Map<String, RequestBody> picMap = new LinkedHashMap<>();
                // With a null or empty picture list, one part with an empty name and empty content
                // is added, so picMap is never empty.
                if (CommonUtils.isEmpty(picFileList)) {
                    RequestBody picRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                    picMap.put("", picRequestBody);
                } else {
                    for (int i = 0; i < picFileList.size(); i++) {
                        File pic = new File(picFileList.get(i));
                        RequestBody picRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), pic);
                        // The key carries the field name picfiles and the file's name. For a path
                        // ending in a.jpg, the key becomes picfiles"; filename="a.jpg.
                        // LinkedHashMap keeps list order, but two files with the same name give
                        // the same key, so the later one replaces the earlier.
                        picMap.put("picfiles\"; filename=\"" + pic.getName(), picRequestBody);
                    }
                }
                // Documents follow the same rules as pictures, under the field name docfiles,
                // including the single empty part when the list is empty.
                Map<String, RequestBody> docMap = new LinkedHashMap<>();
                if (CommonUtils.isEmpty(docFileList)) {
                    RequestBody docRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                    docMap.put("", docRequestBody);
                } else {
                    for (int i = 0; i < docFileList.size(); i++) {
                        File doc = new File(docFileList.get(i));
                        RequestBody docRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), doc);
                        docMap.put("docfiles\"; filename=\"" + doc.getName(), docRequestBody);
                    }
                }
                // The observable is created on the pool thread but subscribed on the UI thread,
                // where RxUtil.schedulers ties it to the activity.
                Observable addFamily = RxManager.getMethod().addConferencesFiles(paramsEnc, picMap, docMap);
                Utils.runOnUiThread(() -> {
                    // This check uses the activity parameter, not mActivity. They are the same
                    // object only when the caller passes the activity that owns this view model.
                    if (activity == null || activity.isDestroyed()) {
                        return;
                    }
                    addFamily.compose(RxUtil.schedulers(activity))
                            .subscribe(new RxCallback<List<UploadFamilyFileBean>>(activity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    // Turns on the callback's progress display for the upload.
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(List<UploadFamilyFileBean> loginBean, String des) {
                                    // Reloads the details so the file list comes from the server
                                    // and includes the newly added files.
                                    viewConferences(viewData.mConferenceId);
                                }
                            });
                });

            }

        });
    }

    /**
     * Deletes the given file ids from this conference and reloads the details on success. The pool
     * task only posts to the UI thread, so building and encrypting the body happen on the UI
     * thread here.
     */
    public void delConferencesFiles(List<String> fileIdStrList) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                BlockchainConferenceDetailsViewData viewData = mActivity.getViewData();
                // MeetingLeaveMessageBody is built from the conference id and the list of file ids
                // to delete.
                MeetingLeaveMessageBody body = new MeetingLeaveMessageBody(viewData.mConferenceId, fileIdStrList);
                GlobalBody baseRequest = CustomEncryptUtil.customEncrypt(body);
                RxManager.getMethod().delConferencesFiles(baseRequest)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {

                            @Override
                            public void onSuccess(Object resultBean, String des) {
                                // Reloads with the id read when the UI task ran, so the refreshed
                                // file list no longer shows the deleted files.
                                viewConferences(viewData.mConferenceId);
                            }
                        });
            });
        });
    }

    /**
     * Loads the conference's messages and gives them to the adapter. The type argument is not
     * read. The request body carries only the conference id, with no page number, while pageNum is
     * passed only to AdapterUtils.refreshData.
     */
    public void getList(int type, int pageNum) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                // View data and adapter are taken on the UI thread, before the request starts. The
                // callback later uses these same references.
                BlockchainConferenceDetailsViewData viewData = mActivity.getViewData();
                MeetingReplyContentListAdapter adapter = mActivity.getAdapter();
                MeetingReplyContentListBody body = new MeetingReplyContentListBody(viewData.mConferenceId);
                GlobalBody baseRequest = CustomEncryptUtil.customEncrypt(body);
                RxManager.getMethod().getMeetingMessageList(baseRequest)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<MeetingReplyContentResult>>(mActivity) {

                            @Override
                            public void onSuccess(List<MeetingReplyContentResult> resultBean, String des) {
                                // The full result is stored in view data as well as given to the
                                // adapter.
                                mActivity.getViewData().mDatas = resultBean;
                                // The empty view, with the no-message text and image, is installed
                                // before the data is applied, so an empty result shows it.
                                AdapterUtils.setEmptyViewListLayoutNew(mActivity, adapter, 1, R.string.no_leave_message, R.mipmap.empty_list);
                                // Passes the page size and page number so refreshData can handle
                                // paging. Calls through refresh always pass page 1.
                                AdapterUtils.refreshData(adapter, resultBean, viewData.mPageSize, pageNum);
                            }
                        });
            });
        });
    }

    /**
     * Posts viewData.leaveMessageContent as a message from the current user, shows progress while
     * sending, then calls refresh so the new message appears on page 1.
     */
    public void leaveMessage() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                BlockchainConferenceDetailsViewData viewData = mActivity.getViewData();
                // The user id comes from UserManager, not from the conference's own mUserId in
                // view data.
                MeetingLeaveMessageBody body = new MeetingLeaveMessageBody(viewData.mConferenceId, UserManager.getInstance().getUserId(), viewData.leaveMessageContent);
                GlobalBody baseRequest = CustomEncryptUtil.customEncrypt(body);
                RxManager.getMethod().addMeetingMessage(baseRequest)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object resultBean, String des) {
                                refresh();
                            }
                        });
            });
        });
    }

    /**
     * Sends every edited conference field, together with picture and document files, as one
     * multipart request to addConferences. On success it shows a short toast and reloads nothing.
     * The fields come from view data, so viewConferences must have filled them and the activity
     * must have applied the user's edits first.
     */
    public void updateConferences2(BlockchainConferenceDetailsActivity activity, boolean isSuccess, List<String> picFileList, List<String> docFileList) {
        BlockchainConferenceDetailsViewData viewData = activity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> params = new HashMap<>();
            // Unlike updateConferences, the id sent here is mConferenceId from the intent, not the
            // id returned by the server.
            params.put("id", viewData.mConferenceId);
            params.put("companyId", viewData.mCompanyId);
            params.put("companyName", viewData.mCompanyName);
            params.put("conferenceTitle", viewData.mConferenceTitle);
            params.put("conferenceTime", viewData.mConferenceStartTime);
            params.put("conferenceType", viewData.mConferenceType);
            params.put("conferenceAddress", viewData.mConferenceAddress);
            params.put("conferenceIntro", viewData.mConferenceDescription);
            params.put("userId", viewData.mUserId);
            Logger.d("userId=====", "mUserId" + viewData.mUserId);
            Gson gson = new Gson();
            // With default settings, Gson leaves out map entries whose value is null. A field that
            // was never loaded is therefore absent from the JSON rather than sent as null.
            String jsonStr = gson.toJson(params);
            String mRandom = RandomUtil.getRandom(16);
            String key1 = null;
            String value1 = null;
            try {
                value1 = AESOperator.getInstance().encrypt(mRandom, jsonStr, AES_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                key1 = SM2Utils.encrypt(Util.hexToByte(SM2_PUBLIC_KEY), mRandom.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> paramsEnc = new HashMap<>();
            paramsEnc.put("key", key1);
            paramsEnc.put("value", value1);
            // As in uploadMultiFile, no request is sent when isSuccess is false. Building the file
            // parts and picking the empty placeholder follow the same rules.
            if (isSuccess) {
                Map<String, RequestBody> picMap = new LinkedHashMap<>();
                if (CommonUtils.isEmpty(picFileList)) {
                    RequestBody picRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                    picMap.put("", picRequestBody);
                } else {
                    for (int i = 0; i < picFileList.size(); i++) {
                        File pic = new File(picFileList.get(i));
                        RequestBody picRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), pic);
                        picMap.put("picfiles\"; filename=\"" + pic.getName(), picRequestBody);
                    }
                }
                Map<String, RequestBody> docMap = new LinkedHashMap<>();
                if (CommonUtils.isEmpty(docFileList)) {
                    RequestBody docRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                    docMap.put("", docRequestBody);
                } else {
                    for (int i = 0; i < docFileList.size(); i++) {
                        File doc = new File(docFileList.get(i));
                        RequestBody docRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), doc);
                        docMap.put("docfiles\"; filename=\"" + doc.getName(), docRequestBody);
                    }
                }
                // Uses the same encrypted key and value map as uploadMultiFile, but with the full
                // field set and a single UploadFamilyFileBean result instead of a list.
                Observable addFamily = RxManager.getMethod().addConferences(paramsEnc, picMap, docMap);
                Utils.runOnUiThread(() -> {
                    if (activity == null || activity.isDestroyed()) {
                        return;
                    }
                    addFamily.compose(RxUtil.schedulers(activity))
                            .subscribe(new RxCallback<UploadFamilyFileBean>(activity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    // Shows progress while the files and fields upload.
                                    setShowProgress(true);
                                }
                                @Override
                                public void onSuccess(UploadFamilyFileBean loginBean, String des) {
                                    // The success text is a literal string, not a resource. The
                                    // screen stays open and the details are not reloaded.
                                    Toaster.showShort("更新成功");
                                }
                            });
                });

            }

        });
    }

    /**
     * Sends the edited fields through the encrypted GlobalBody path without any files. On success
     * it shows the initiate-meeting success text and closes the screen. It sends viewData.id, the
     * id from the last details response.
     */
    public void updateConferences() {
        BlockchainConferenceDetailsViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Fields are read when the pool task runs, so edits made before the task starts are
            // included.
            BlockchainConferenceDetailsBody body = new BlockchainConferenceDetailsBody(viewData.id,viewData.mUserId, viewData.mConferenceTitle, viewData.mConferenceDescription, viewData.mConferenceType, viewData.mConferenceStartTime, viewData.mConferenceAddress, viewData.mCompanyId, viewData.mCompanyName);
            // The body is encrypted on the pool thread, and the request is then started from the
            // UI thread.
            GlobalBody baseRequest = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod()
                        .updateConferences(baseRequest)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object resultBean, String des) {
                                Toaster.showShort(mActivity.getString(R.string.initiate_meeting_succeess));
                                // The activity is closed only on success. On failure the screen
                                // stays open with the user's edits still in view data.
                                mActivity.finish();
                            }
                        });
            });
        });
    }

    /**
     * Deletes the whole conference by id, then shows the delete success text and closes the
     * screen. The body type is the same one viewConferences uses to carry only the id.
     */
    public void delConferences(String conferenceId) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            BlockchainConferenceDetailsDELBody body = new BlockchainConferenceDetailsDELBody(conferenceId);

            // Encryption happens off the UI thread, as in viewConferences.
            GlobalBody baseRequest = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod()
                        .delConferences(baseRequest)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object resultBean, String des) {
                                Toaster.showShort(mActivity.getString(R.string.delete_meeting_succeess));
                                // The screen closes because the conference it shows no longer
                                // exists on success.
                                mActivity.finish();
                            }
                        });
            });
        });
    }

    /**
     * Opens TheMeetingToSeeActivity with two extras, conferencesId and userId, passed as
     * alternating key and value arguments.
     */
    public void seeConferences(String id, String userId) {
        ActivityStartManager.startActivity(mActivity, TheMeetingToSeeActivity.class, "conferencesId", id, "userId", userId);
    }

    /**
     * Registers the current user for this conference. On success it shows the join success text
     * and closes the screen.
     */
    public void attendMeeting() {
        // View data is taken before the pool task, and mConferenceId is read inside it when the
        // body is built.
        BlockchainConferenceDetailsViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // 获取需要加密的东西
            AttendMeetingBody body = new AttendMeetingBody(viewData.mConferenceId, UserManager.getInstance().getUserId());
            GlobalBody baseRequest = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod()
                        .attendMeeting(baseRequest)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object resultBean, String des) {
                                Toaster.showShort(mActivity.getString(R.string.join_meeting_succeess));
                                // Closing after joining returns the user to the previous screen.
                                // On failure nothing closes.
                                mActivity.finish();
                            }
                        });
            });
        });
    }

}
