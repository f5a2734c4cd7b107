/*
 * Drives the seal-use application detail screen. init reads the launching intent into the
 * activity's view data and fetches the application detail. The other methods cancel the use, fetch
 * a proof report PDF, or upload attachment files and images for the same approval. Each network
 * call follows one pattern: the request body is built and encrypted on a pool worker thread, then
 * the call is subscribed on the UI thread only if the activity is not destroyed. The view data is
 * the state all calls share, and every request is keyed by the approvalId that init stores there.
 */
package com.sellevo.signedblock.view_model.seal;

import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.physical_seal_apply_for.InChapterApplyFlowPathActivity;
import com.sellevo.signedblock.bean.common.UploadFamilyFileBean;
import com.sellevo.signedblock.bean.physical_seal_apply_for.PhysicalSealMainListDetailResult;
import com.sellevo.signedblock.bean.result.BlockProofResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.approval.ProofReportBody;
import com.sellevo.signedblock.body.physical_seal_apply_for.PhysicalSealMainListDetailBody;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view_data.seal.InChapterApplyFlowPathViewData;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InChapterApplyFlowPathViewModel {
    /**
     * Screen set once by the constructor; every method except uploadMultiFile reaches the intent,
     * view data and lifecycle through it.
     */
    InChapterApplyFlowPathActivity mActivity;

    public InChapterApplyFlowPathViewModel(InChapterApplyFlowPathActivity activity) {
        mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        String companyId = intent.getStringExtra("companyId");
        String approvalId = intent.getStringExtra("approvalId");
        InChapterApplyFlowPathViewData viewData = mActivity.getViewData();
        // A missing queryType reads as 0, and 0 is the one value that turns on isChange below.
        viewData.queryType = intent.getIntExtra("queryType", 0);
        viewData.sealStatus = intent.getStringExtra("sealStatus");
        Integer sealCabinetType = null;
        // hasExtra tells an absent extra from one holding 0: when absent, sealCabinetType stays
        // null and sealCabinet is false; when present, even a value of 0 marks the screen as a
        // seal cabinet one.
        if (intent.hasExtra("sealCabinetType")){
            sealCabinetType = intent.getIntExtra("sealCabinetType", 0);
            viewData.sealCabinet = true;
            LogUtils.d("sealCabinetType a");
        }else{
            viewData.sealCabinet = false;
            LogUtils.d("sealCabinetType b");
        }
        viewData.sealCabinetType = sealCabinetType;
        // For any queryType other than 0, isChange keeps whatever value the view data already
        // held.
        if (viewData.queryType==0){
            viewData.isChange = true;
        }
        viewData.approvalStatus = intent.getIntExtra("approvalStatus", 0);
        viewData.approvalStatusText = intent.getStringExtra("approvalStatusText");
        viewData.companyId = companyId;
        // approvalId must be in the view data before getDetailData, whose worker task reads it
        // from there.
        viewData.approvalId = approvalId;
        //拉取详情
        getDetailData();
    }
    /**
     * 获取详情
     */
    public void getDetailData() {
        InChapterApplyFlowPathViewData viewData = mActivity.getViewData();
        // The view data reference is captured here, but approvalId is read only when the pool task
        // runs, and the encryption happens off the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new PhysicalSealMainListDetailBody(viewData.approvalId));
            Utils.runOnUiThread(() -> {
                // The activity may have been destroyed while the body was encrypted; then no
                // request starts and no callback can touch its views.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().getPhysicalSealMainListDetail(body).compose(RxUtil.schedulers(mActivity)).
                       subscribe(new RxCallback<PhysicalSealMainListDetailResult>(mActivity) {

                        @Override
                        public void onSuccess(PhysicalSealMainListDetailResult result, String msg) {
                            // An empty result leaves the view data and screen as they were;
                            // otherwise the whole result and three of its counts are stored first,
                            // so refreshAllView draws from the new values.
                            if (!CommonUtils.isEmpty(result)){
                                mActivity.getViewData().result = result;
                                mActivity.getViewData().useSealCount = result.getUseCount();
                                mActivity.getViewData().inKindType = result.getInKindType();
                                mActivity.getViewData().leftoverCount = result.getLeftoverCount();

                                mActivity.refreshAllView();
                            }
                        }
                    });
                }
            });
        });
    }

    /**
     * 取消使用
     */
    public void cancleUseSeal() {
        InChapterApplyFlowPathViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Cancelling sends the same detail body type, built from approvalId, as the detail
            // query does.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new PhysicalSealMainListDetailBody(viewData.approvalId));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().cancleUseSeal(body).compose(RxUtil.schedulers(mActivity)).
                       subscribe(new RxCallback<Object>(mActivity) {

                        @Override
                        public void onSuccess(Object result, String msg) {
                            // Only success closes the screen; nothing in this method runs on
                            // failure, so the screen stays open.
                            Toaster.showShort("取消成功");
                            mActivity.finish();
                        }
                    });
                }
            });
        });
    }

    /**
     * 下载区块证明凭证pdf
     */
    public void getProofReport(String contractName) {
        // The dialog is created and shown on the caller's thread before any work starts, then
        // handed with the result and contractName to downloadFileAndOpenProof.
        WaitDialog waitDialog = new WaitDialog(mActivity, mActivity.getString(R.string.report_building));
        waitDialog.showDialog();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(()->{
            // Unlike the other calls, approvalId is read through mActivity inside the worker task,
            // at the moment it runs.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new ProofReportBody(mActivity.getViewData().approvalId));
            Utils.runOnUiThread(()->{
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().getSealPdfReport(body).compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<BlockProofResult>(mActivity){
                                @Override
                                public void onSuccess(BlockProofResult blockProofResult, String msg) {
                                    mActivity.getProcessor().downloadFileAndOpenProof(waitDialog, blockProofResult, contractName);
                                }
                            });
                }
            });

        });
    }

    /**
     * 上传文件
     */
    public void uploadMultiFile(InChapterApplyFlowPathActivity activity, boolean isLinkMultiFile,
                                List<String> filePathList, List<String> imgPathList){
        // All state for the upload comes from the activity argument, not from mActivity.
        InChapterApplyFlowPathViewData viewData = activity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(()->{
            //申请id   对于一个序列化id进行加密传输
            Map<String, String> maps = new HashMap<>();
            maps.put("approvalId",viewData.approvalId);
            String json = new Gson().toJson(maps);
            //生成16位随机码
            String RANDOM_STR=RandomUtil.getRandom(16);
            //AES加密后的json字符串
            String encryptJson=null ;
            //aes加密key
            try {
                // If encryption throws, the stack trace is printed and encryptJson stays null, and
                // that null is what goes into the value field.
                encryptJson = AESOperator.getInstance().encrypt(RANDOM_STR,json, "REPLACE_WITH_KEY");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String encryptKey =null ;
            //用SM2公钥加密随机码
            try {
                // The random string's bytes, not the JSON, are encrypted with the SM2 public key
                // given here as hex; on IOException encryptKey stays null.
                encryptKey = SM2Utils.encrypt(Util.hexToByte("0402F9B4CFB47C11EB86528754D1A56EBC68A7C04F0F4A9CBC3AD1613D3DD3203E175783B01C39C525C19DC56143BD570609AE3BC27D09384AFE283E204FF30B62"),RANDOM_STR.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> reqMap = new HashMap<>();
            reqMap.put("key", encryptKey);
            reqMap.put("value", encryptJson);
            // The multipart request is built and sent only when isLinkMultiFile is true; otherwise
            // the task ends after the encryption steps.
            if (isLinkMultiFile) {
                // LinkedHashMap keeps the parts in the order of filePathList.
                Map<String, RequestBody> accessoryPhotos = new LinkedHashMap<>();
                if (CommonUtils.isEmpty(filePathList)) {
                    // An empty file list still gives this group one part with an empty key and an
                    // empty body, so addSealFiles always receives an entry for it.
                    accessoryPhotos.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                } else {
                    for (int i = 0; i < filePathList.size(); i++) {
                        File f = new File(filePathList.get(i));
                        // If the key is written as name="<key>", it becomes name="files";
                        // filename="a.pdf". A repeated file name gets extra spaces after the
                        // semicolon, so its key stays distinct and the file is kept.
                        String key = "files" + "\"; filename=\"" + f.getName();
                        // Three files all named a.pdf end up with no, one and two extra spaces
                        // after the first semicolon, since each pass adds one space until the key
                        // is unused.
                        while (accessoryPhotos.containsKey(key)) {
                            key = key.replaceFirst(";", "; ");
                        }
                        accessoryPhotos.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), f));
                    }
                }
                // Images are handled like the files, but collected in their own map under the same
                // files field name.
                Map<String, RequestBody> keyphotos = new LinkedHashMap<>();
                if (CommonUtils.isEmpty(imgPathList)) {
                    keyphotos.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                } else {
                    for (int i = 0; i < imgPathList.size(); i++) {
                        File f = new File(imgPathList.get(i));
                        String key = "files" + "\"; filename=\"" + f.getName();
                        while (keyphotos.containsKey(key)) {
                            key = key.replaceFirst(";", "; ");
                        }
                        keyphotos.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), f));
                    }
                }
                // The Observable is created on the worker thread, but it is subscribed only on the
                // UI thread below, after the activity check.
                Observable observable = RxManager.getMethod().addSealFiles(reqMap,accessoryPhotos, keyphotos);
                Utils.runOnUiThread(() -> {
                    if (activity != null && !activity.isDestroyed()) {
                        observable.compose(RxUtil.schedulers(activity)).subscribe(new RxCallback<List<UploadFamilyFileBean>>(activity) {

                            @Override
                            public void onStart() {
                                super.onStart();
                                // Asks the callback to show its progress indicator while the
                                // upload runs.
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(List<UploadFamilyFileBean> s, String msg) {
                                // The returned list is not read; success only switches the
                                // activity to its finished status view.
                                activity.refreshStatusFinishView();
                            }
                        });
                    }
                });
            }
        });
    }


}
