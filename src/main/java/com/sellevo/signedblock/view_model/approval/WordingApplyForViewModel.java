/*
 * Backs the wording-application screen. init copies companyId and approvalId from the launching
 * intent into the view data. confirm asks the server to generate the application PDF and passes
 * its URL to a download-and-open flow, and uploadMultiFile sends two groups of local files for the
 * same approval. Both requests build their bodies on the single-thread pool and subscribe on the
 * UI thread only if the activity is still alive. Both later calls read the approvalId set by init,
 * so init must run first.
 */
package com.sellevo.signedblock.view_model.approval;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.sellevo.signedblock.activity.approval.WordingApplyForActivity;
import com.sellevo.signedblock.base.BaseResponse;
import com.sellevo.signedblock.bean.common.UploadFamilyFileBean;
import com.sellevo.signedblock.bean.result.GenerateListResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.approval.WordingApplyForBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.YqlIntentUtilsNew;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view_data.approval.WordingApplyForViewData;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WordingApplyForViewModel {
    WordingApplyForActivity mActivity;
    public WordingApplyForViewModel(WordingApplyForActivity wordingApplyForActivity) {
        this.mActivity = wordingApplyForActivity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        String companyId_get = intent.getStringExtra("companyId");
        mActivity.getViewData().companyId = companyId_get;
        String approvalId_get = intent.getStringExtra("approvalId");
        mActivity.getViewData().approvalId = approvalId_get;
    }

    /**
     * vUserIdList and the approval id go into the encrypted PDF request; inputContent is not sent
     * but is passed on with the returned PDF URL and id.
     */
    public void confirm(List<String> vUserIdList, String inputContent) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

                GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new WordingApplyForBody(mActivity.getViewData().approvalId, vUserIdList));
                Utils.runOnUiThread(() -> {
                    if (null == mActivity || mActivity.isDestroyed()) return;
                    Observable<BaseResponse<GenerateListResult>> observable = RxManager.getMethod().generateApprovalApplyPdf(globalBody);
                    observable.compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<GenerateListResult>(mActivity) {
                                @Override
                                public void onSuccess(GenerateListResult body, String statusMessage) {
                                    // With no attachment chosen, the plain download-and-open path
                                    // is used; otherwise only the first selected path, at index 0,
                                    // is handed over with the same fixed title string.
                                    if (CommonUtils.isEmpty(mActivity.getViewData().mSelectUploadFileStringList)) {
                                        YqlIntentUtilsNew.intentDownloadAndOpenPdf(mActivity, YqlUtils.getRealUrl(body.getUrl()),inputContent, body.getId(),mActivity.getViewData().approvalId,"行文申请");
                                    } else {
                                        YqlIntentUtilsNew.intentDownloadOpenPdfAndUploadAttachFile(mActivity, YqlUtils.getRealUrl(body.getUrl()),inputContent, body.getId(), mActivity.getViewData().approvalId, "行文申请", mActivity.getViewData().mSelectUploadFileStringList.get(0));
                                    }

                                }
                            });
                });
        });


    }

    /**
     * Does nothing unless uploadSuccess is true. The approval id is wrapped as JSON and
     * AES-encrypted with a fresh 16-character random string, and that random string is
     * SM2-encrypted with the embedded public key; the server gets the pair as the key and value
     * parameters.
     */
    public void uploadMultiFile(WordingApplyForActivity activity, boolean uploadSuccess, List<String> selectUploadFileStringList, List<String> mSelectUploadFileStringList) {
        WordingApplyForViewData mViewData = activity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String json = null;
                String encrypt = null;
                String encryptKey = null;
                Map<String, Object> params = new HashMap<>();
                params.put("approvalId", mViewData.approvalId);
                Map<String, String> paramsList = new HashMap<>();
                json = new Gson().toJson(params);
                String randomA = RandomUtil.getRandom(16);
                try {
                    // If AES encryption throws, the exception is only printed and value is sent as
                    // null.
                    encrypt = AESOperator.getInstance().encrypt(randomA, json,
                            "YOUR_AES_KEY_16B");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    String publicKeyStr = "0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5";
                    // If SM2 encryption throws IOException, key is sent as null.
                    encryptKey = SM2Utils.encrypt(Util.hexToByte(publicKeyStr), randomA.getBytes());

                } catch (IOException e) {
                    e.printStackTrace();
                }

                paramsList.put("key", encryptKey);
                paramsList.put("value", encrypt);
                if (uploadSuccess) {
                    Map<String, RequestBody> paramsMap = new LinkedHashMap<>();
                    Map<String, RequestBody> paramsMap2 = new LinkedHashMap<>();
                    // An empty list still yields one part with an empty name and empty body, so
                    // the first group always has at least one entry.
                    if (CommonUtils.isEmpty(selectUploadFileStringList)) {
                        paramsMap.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                    } else {
                        for (int i = 0; i < selectUploadFileStringList.size(); i++) {
                            File file2 = new File(selectUploadFileStringList.get(i));
                            // The key embeds the file name into the part's Content-Disposition, so
                            // every file goes under field "files". A repeated file name gets extra
                            // spaces after the semicolon, so both files are kept.
                            String key = "files\"; filename=\"" + file2.getName();
                            while (paramsMap.containsKey(key)) {
                                key = key.replaceFirst(";", "; ");
                            }
                            paramsMap.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), file2));
                        }
                    }

                    // The second group uses the same empty-part fallback and the same key scheme,
                    // but in its own map, so names clash only within one group.
                    if (CommonUtils.isEmpty(mSelectUploadFileStringList)) {
                        paramsMap2.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                    } else {
                        for (int i = 0; i < mSelectUploadFileStringList.size(); i++) {
                            File file2 = new File(mSelectUploadFileStringList.get(i));
                            String key = "files\"; filename=\"" + file2.getName();
                            // A third copy of report.pdf ends up with three spaces after the
                            // semicolon, because replaceFirst always widens the first semicolon
                            // until the key is new.
                            while (paramsMap2.containsKey(key)) {
                                key = key.replaceFirst(";", "; ");
                            }
                            paramsMap2.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), file2));
                        }
                    }
                    // The observable is built on the worker but subscribed on the UI thread, so
                    // the upload starts only after the destroyed-activity check.
                    Observable<BaseResponse<List<UploadFamilyFileBean>>> observable = RxManager.getMethod().addSealFiles(paramsList, paramsMap, paramsMap2);
                    Utils.runOnUiThread(() -> {
                        if (null == activity || activity.isDestroyed()) return;
                        observable.compose(RxUtil.schedulers(activity))
                                .subscribe(new RxCallback<List<UploadFamilyFileBean>>(activity) {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        // Progress is turned on after the base onStart, so it
                                        // shows while the upload runs.
                                        setShowProgress(true);
                                    }

                                    @Override
                                    public void onSuccess(List<UploadFamilyFileBean> body, String statusMessage) {

                                    }
                                });
                    });
                }

            }
        });
    }
}
