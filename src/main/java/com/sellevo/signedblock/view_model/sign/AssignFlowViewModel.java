/*
 * Drives a screen where the user picks an approval flow, then submits either a new signing or a
 * pending process item. init copies the launching intent's extras into the activity's view data
 * and loads the first page of flows, and selectItem records the choice. intentCommit checks that
 * choice and branches on the request type. Type 0 uploads the PDF when no file id exists yet and
 * then opens the seal confirmation screen. Type 1 posts the encrypted wait-process body. When
 * isFace is set, a face check or the sign password must pass first, and either one calls
 * intentCommit(true) again.
 */
package com.sellevo.signedblock.view_model.sign;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.AssignFlowActivity;
import com.sellevo.signedblock.activity.sign.SealConfirmDetailActivity;
import com.sellevo.signedblock.activity.widget.PopEnterPassword;
import com.sellevo.signedblock.adapter.sign.AssignFlowAdapter;
import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.setting.ApprovalFlowBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.PwdBody;
import com.sellevo.signedblock.body.WaitProcessBody;
import com.sellevo.signedblock.body.setting.GetApprovalFlowListBody;
import com.sellevo.signedblock.body.signin_and_signup.SignCommitBody;
import com.sellevo.signedblock.callback.ResultFaceCallback;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.manager.FaceManagere;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.SM3Digest;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view_data.sign.AssignFlowViewData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.bouncycastle.util.encoders.Hex;

public class AssignFlowViewModel {
    /**
     * Package-visible because LaunchSignCallback uses it as the tag for its own log lines.
     */
    String TAG = "ApprovalFlowViewModel";

    /**
     * Static, so the count is shared by every instance and survives a recreated screen. Only
     * faceResult increments it and only onDestroyActivity resets it.
     */
    private static int FACE_FAIL_COUNT =0;

    /**
     * Package-visible so LaunchSignCallback can start the next screens from this activity.
     */
    AssignFlowActivity mActivity;

    private TextView mTvTitle;
    private FaceManagere mFaceManagere;
    public AssignFlowViewModel(AssignFlowActivity activity){
        this.mActivity = activity;
    }


    /**
     * Must run before the other methods, because every later step reads the view data filled here.
     */
    public void init(TextView tvTitle){
        this.mTvTitle = tvTitle;
        AssignFlowViewData viewData = mActivity.getViewData();

        Intent intent = mActivity.getIntent();
        viewData.mReqType = intent.getIntExtra("request_type",-1);
        // A missing request_type closes the screen at once. intentCommit acts only on types 0 and
        // 1.
        if (viewData.mReqType == -1){
            mActivity.finish();
            return;
        }
        viewData.companyId = intent.getStringExtra("companyId");
        //mEnterpriseId处理
        viewData.mEnterpriseId = intent.getStringExtra("enterprise_id");
        viewData.mEnterpriseName = intent.getStringExtra("enterprise_name");
        viewData.mFilePath = intent.getStringExtra("file_path");
        viewData.mFileName = intent.getStringExtra("contractFileName");
        viewData.mSignMainBean = intent.getParcelableExtra("SignMainBean");
        viewData.mSignCommitBody = intent.getParcelableExtra("SignCommitBody");
        viewData.mWaitProcessBody = intent.getParcelableExtra("WaitProcessBody");
        viewData.order= intent.getIntExtra("order", 0);
        viewData.selSealType= intent.getIntExtra("selSealType",0);
        viewData.inKindType= intent.getIntExtra("inKindType",0);
        viewData.userType = intent.getIntExtra("userType", 0);
        viewData.mac = intent.getStringExtra("mac");
        viewData.inKindLisense = intent.getStringExtra("inKindLisense");
        viewData.draftId = intent.getStringExtra("draftId");
        viewData.esealId= intent.getStringExtra("esealId");
        viewData.folderName = intent.getStringExtra("folderName");
        viewData.folderId = intent.getIntExtra("folderId",0);
        viewData.useSealCount = intent.getIntExtra("useSealCount",0);
        viewData.useStatus = intent.getIntExtra("useStatus", 0);
        viewData.identityStatus = intent.getIntExtra("identityStatus", 0);
        // YqlIntentUtils derives this from order. When it is true, a footer row and a blank
        // ApprovalFlowBean stand for a "no flow" choice, and intentCommit accepts a selection with
        // no id.
        viewData.isEmptyCommit = YqlIntentUtils.isEmptyFlowCommit(viewData.order);
        Logger.d(TAG, "mEnterpriseId"+viewData.mEnterpriseId);
        Logger.d(TAG, "selSealType"+viewData.selSealType);
        viewData.isFace = intent.getBooleanExtra("isFace",false);

        mActivity.refreshEnterpriseName();
        // Page 1 with refreshType 0 replaces the list and reapplies the current selection instead
        // of auto-selecting the first row.
        getList(0, 1);

        if (viewData.isEmptyCommit){
            mActivity.addFooterView();
            viewData.mEmptyFlowBean = new ApprovalFlowBean();
        }
    }

    /**
     * pageNo 1 replaces the adapter data and any later page appends to it. refreshType 1, used
     * only with page 1, selects the first returned flow.
     */
    public void getList(int refreshType, int pageNo) {
        AssignFlowViewData viewData = mActivity.getViewData();
        AssignFlowAdapter adapter = mActivity.getAdapter();

        // The body is encrypted on the shared single-thread pool and the request is sent back on
        // the UI thread. It is dropped if the activity has already been destroyed.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(()->{
            GetApprovalFlowListBody getApprovalFlowListBody = new GetApprovalFlowListBody(viewData.mEnterpriseId, viewData.mPageSize, pageNo, 0);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(getApprovalFlowListBody);
            Utils.runOnUiThread(()->{
                if (mActivity != null && !mActivity.isDestroyed()){
                    RxManager.getMethod()
                            .getApprovalFlow(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<ApprovalFlowBean>>(mActivity) {
                                @Override
                                public void onSuccess(List<ApprovalFlowBean> bean, String message) {
                                    // A full page means another page may exist. With mPageSize 10,
                                    // a result of 10 rows keeps paging on and a result of 7 turns
                                    // it off.
                                    viewData.mPageEnable = bean.size() == viewData.mPageSize;
                                    if (pageNo == 1) {
                                        adapter.setList(bean);

                                        if (refreshType==1) {
                                            selectItem(bean.get(0)); //新增一条然后自动选中
                                        }else{
                                            fixSelectItem();
                                        }

                                    }else {
                                        // Appends the new page to the adapter's current list and
                                        // sets it back.
                                        List<ApprovalFlowBean> list = adapter.getData();
                                        list.addAll(bean);
                                        adapter.setList(list);

                                        // New rows arrive with their own isSelect values, so the
                                        // flags are rebuilt from mSelectFlow.
                                        fixSelectItem();
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            });
                }
            });
        });


    }

    /**
     * Only rewrites the isSelect flags from mSelectFlow using equals. Unlike selectItem, it leaves
     * commitEnable, the empty-flow bean and the button state untouched.
     */
    final void fixSelectItem(){
        ApprovalFlowBean selectFlow = mActivity.getViewData().mSelectFlow;
        List<ApprovalFlowBean> data = mActivity.getAdapter().getData();
        for(int i=0;i<data.size();i++){
            ApprovalFlowBean item = data.get(i);
            item.isSelect = item.equals(selectFlow);
        }
    }

    /**
     * Stores the choice, flags only the rows equal to it, syncs the blank empty-flow bean and its
     * footer, then enables the commit button.
     */
    public void selectItem(ApprovalFlowBean approvalFlowBean) {
        AssignFlowViewData viewData = mActivity.getViewData();
        viewData.mSelectFlow = approvalFlowBean;

        AssignFlowAdapter adapter = mActivity.getAdapter();
        List<ApprovalFlowBean> data = adapter.getData();
        for(int i=0;i<data.size();i++){
            ApprovalFlowBean item = data.get(i);
            item.isSelect = item.equals(approvalFlowBean);
        }
        if (viewData.mEmptyFlowBean!=null){
            viewData.mEmptyFlowBean.isSelect = viewData.mEmptyFlowBean.equals(approvalFlowBean);
            mActivity.setEmptyFlowSelect(viewData.mEmptyFlowBean.isSelect);
        }

        // Once anything has been chosen the button stays enabled. The actual validity checks
        // happen in intentCommit.
        viewData.commitEnable = true;

        mActivity.updateBtnStatus();
        adapter.notifyDataSetChanged();
    }

    /**
     * faceSuccess is false for a user tap and true when faceResult or the password check calls
     * back in.
     */
    public void intentCommit(boolean faceSuccess){
        AssignFlowViewData viewData = mActivity.getViewData();
        ApprovalFlowBean selectFlow = viewData.mSelectFlow;

        // In empty-commit mode the blank bean, which has no id, is a valid choice. Otherwise the
        // flow must carry a non-empty id.
        if (viewData.isEmptyCommit){
            if (selectFlow==null){
                Toaster.showShort(R.string.please_select_flow);
                return;
            }
        }else {
            if (selectFlow == null || TextUtils.isEmpty(selectFlow.id)){
                Toaster.showShort(R.string.please_select_flow);
                return;
            }
        }

        int reqType = mActivity.getViewData().mReqType;
        // Any other request type does nothing here.
        switch (reqType){
            case 0:
                intentCommitSign(faceSuccess);
                Logger.d("AssignFlowViewModel 根据不同的请求类型，作出不同的处理","intentCommitSign(faceSuccess)");
                break;
            case 1:
                intentCommitWaitProcess(faceSuccess);
                Logger.d("AssignFlowViewModel 根据不同的请求类型，作出不同的处理", "intentCommitWaitProcess(faceSuccess)");
                break;
        }
    }

    /**
     * Needs the WaitProcessBody passed in the intent. Without it the user is told to exit and
     * retry.
     */
    private void intentCommitWaitProcess(boolean faceSuccess) {
        AssignFlowViewData viewData = mActivity.getViewData();
        if (viewData.mWaitProcessBody == null){
            Toaster.showShort(R.string.unknow_error_please_exit_retry);
            return;
        }
        // With isFace set, the first call only starts the identity check and returns. The
        // submission happens on the later call with faceSuccess true.
        if (!faceSuccess && viewData.isFace){
            Logger.d("AssignFlowViewModel intentCommitWaitProcess", "判断是否要刷脸");
            face();
            return;
        }
        commitProcess();
    }
    /**
     * Shared entry to the identity check for both commit paths.
     */
    private void face(){
        if (BaseApplication.DEBUG){
            showFaceActionOrSignPwdDialog();
        }else{
            showFaceActionOrSignPwdDialog();
        }
    }

    /**
     * 活体识别
     */
    private void showFaceActionOrSignPwdDialog(){

        // Face capture starts only when the stored auditing type is 0. Otherwise this returns
        // without starting anything, so the commit does not continue from here.
        if (UserSPUtils.getInstance().getUserAuditingType() == 0) {
            // Created lazily, here or in faceResult, and reused.
            if (mFaceManagere == null) {
                mFaceManagere = new FaceManagere(mActivity);
            }
            mFaceManagere.face();
        }
    }

    private void commitProcess(){
        AssignFlowViewData viewData = mActivity.getViewData();
        // Copies the chosen flow id into the body before encrypting it. In empty-commit mode this
        // id may be empty, since intentCommit allowed that.
        viewData.mWaitProcessBody.flowId = viewData.mSelectFlow.id;
        // LaunchSignCallback.onFinish dismisses this dialog.
        WaitDialog dialog  = new WaitDialog(mActivity, mActivity.getString(R.string.sponsor_sign_wait_info));
        dialog.showDialog();

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(()->{

            // Encrypted off the main thread. The request is then posted on the UI thread, and only
            // while the activity is alive.
            GlobalBody waitBody = CustomEncryptUtil.customEncrypt(viewData.mWaitProcessBody);
            Utils.runOnUiThread(()->{
                if (mActivity != null && !mActivity.isDestroyed()){
                    RxManager.getMethod()
                            .commitWaitProcessOld(waitBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new LaunchSignCallback(AssignFlowViewModel.this, mActivity, viewData,dialog));
                }
            });
        });
    }

    private void intentCommitSign(boolean faceSuccess){
        AssignFlowViewData viewData = mActivity.getViewData();

        // Needs the SignCommitBody passed in the intent. Without it the user is told to exit and
        // retry.
        if (viewData.mSignCommitBody==null){
            Toaster.showShort(R.string.unknow_error_please_exit_retry);
            return;
        }
        if (!faceSuccess && viewData.isFace){
            Logger.d("AssignFlowViewModel intentCommitSign", "!faceSuccess && viewData.isFace");
            face();
            return;
        }
        commitPdf();
    }

    /**
     * 提交PDF
     *
     */
    public void commitPdf() {
        // If the body already carries a contractFileId, the upload is skipped. Otherwise the file
        // at mFilePath is uploaded and UploadFileCallback passes the returned id to commitSignNew.
        AssignFlowViewData viewData = mActivity.getViewData();
        Logger.d("AssignFlowViewModel contractFileId", "contractFileId:" + viewData.mSignCommitBody.contractFileId);
        //合同文件id不为空，已经有了合同文件id
        if (!TextUtils.isEmpty(viewData.mSignCommitBody.contractFileId)) {
            commitSignNew(viewData.mSignCommitBody.contractFileId);
        } else {
            ThreadPoolManager.getInstance().getSingleThreadPool().execute(()-> {
                // The JSON {"saveType":"6"} is encrypted with AESOperator under a fresh random
                // key.
                Map<String, String> keyJson = new HashMap<>();
                keyJson.put("saveType", "6");
                Gson gson = new Gson();
                final String json = gson.toJson(keyJson);
                // A new 16-character random key is made for each upload.
                final String key = RandomUtil.getRandom(16);
                String value = null;
                try {
                    // If encryption throws, value stays null and the upload still goes ahead.
                    value = AESOperator.getInstance().encrypt(key, json, "AES_KEY_16_BYTES");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String sm4Key1 = null;
                try {
                    // The random key is wrapped with SM2Utils.encrypt using the built-in hex key.
                    // An IOException leaves sm4Key1 null.
                    sm4Key1 = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"), key.getBytes());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Map<String, String> mapData = new HashMap<>();
                File file = new File(viewData.mFilePath);
                mapData.put("key", sm4Key1);
                mapData.put("value", value);
                mapData.put("filename", file.getName());
                // The whole file is sent as multipart field "file", under its own file name.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                Utils.runOnUiThread(()->{
                    if (mActivity != null && !mActivity.isDestroyed()) {
                        RxManager.getMethod()
                                .uploadSingleFileNew(part)
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new UploadFileCallback(AssignFlowViewModel.this, mActivity));
                    }
                });
            });


        }
    }
    /**
     * Makes no network call. It stores the file id in the body and opens SealConfirmDetailActivity
     * with the contract, location, seal and signatory data. This is reached directly or from
     * UploadFileCallback.
     */
    final void commitSignNew(String fileId){
        AssignFlowViewData viewData = mActivity.getViewData();

        Logger.d("AssignFlowViewModel commitAllData commitSign", "signCommitBody" + viewData.mSignCommitBody);

        viewData.mSignCommitBody.contractFileId = fileId;

        Intent intent = new Intent(mActivity, SealConfirmDetailActivity.class);
        intent.putExtra("SignMainBean", viewData.mSignMainBean);
        intent.putExtra("contractPath", viewData.mFilePath);
        intent.putExtra("id", viewData.draftId);
        intent.putExtra("contractName", viewData.mSignCommitBody.contractName);
        intent.putExtra("contractExpirationDate", viewData.mSignCommitBody.endDate);
        intent.putExtra("mOrder", viewData.order);
        intent.putExtra("fileName", viewData.mFileName);
        intent.putExtra("serverPdfFileId", viewData.mSignCommitBody.contractFileId);
        intent.putStringArrayListExtra("subjectTermList", null);
        intent.putExtra("contractOverdueTime", "");
        intent.putExtra("userType", viewData.userType);
        intent.putExtra("folderId", 0);
        intent.putExtra("folderName", "");
        intent.putExtra("selSealType", viewData.selSealType);

        intent.putExtra("longitude", viewData.mSignCommitBody.longitude);
        intent.putExtra("latitude", viewData.mSignCommitBody.latitude);
        intent.putExtra("country", viewData.mSignCommitBody.country);
        intent.putExtra("province", viewData.mSignCommitBody.province);
        intent.putExtra("city", viewData.mSignCommitBody.city);
        intent.putExtra("area", viewData.mSignCommitBody.area);
        // The body's address field is passed under the "street" key.
        intent.putExtra("street", viewData.mSignCommitBody.address);
        intent.putExtra("mac", viewData.mac);
        intent.putExtra("esealId", viewData.esealId);
        intent.putExtra("inKindLisense", viewData.inKindLisense);
        intent.putExtra("inKindType", viewData.inKindType);

        intent.putParcelableArrayListExtra("signatoryList", (ArrayList) viewData.mSignCommitBody.contractUserList);
        intent.putParcelableArrayListExtra("sealInfoBeanList", viewData.mSignCommitBody.sealingLocations);
        mActivity.startActivity(intent);
    }

    /**
     * On success, intentCommit runs again with faceSuccess true, so the selection checks are
     * repeated.
     */
    public void faceResult(String faceFile){
        if (mFaceManagere == null) {
            mFaceManagere = new FaceManagere(mActivity);
        }
        // Uploads the captured face file. Success resubmits, and each failure raises the shared
        // counter.
        mFaceManagere.upLoadFaceFile(faceFile, new ResultFaceCallback() {
            @Override
            public void onSuccess(Object o) {
                Logger.d("AssignFlowViewModel faceResult","这里刷脸成功之后就直接提交数据了");
                // Re-enters with faceSuccess true, so the isFace branch is skipped and the commit
                // proceeds.
                intentCommit(true);
            }

            @Override
            public void onFailure(Object o) {
                // Example: the first two failures only count, and the third and every later one
                // opens the dialog until onDestroyActivity resets the count.
                FACE_FAIL_COUNT++;
                // Below three failures nothing is shown from here. From the third failure onward,
                // every failure shows this non-cancelable dialog: confirm asks for the sign
                // password, retry starts another face capture.
                if (FACE_FAIL_COUNT >= 3) {
                    new IosStyleDialog(mActivity).builder()
                            .setTitle("温馨提示").setCancelable(false)
                            .setMsg("活体验证失败超出限制，是否使用密码验证")
                            .setPositiveButton(mActivity.getString(R.string.confirm), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showSignPwdBoard();
                                }
                            })
                            .setNegativeButton(mActivity.getString(R.string.retry), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reuses the same FaceManagere, so the retry's result comes
                                    // back through faceResult again.
                                    mFaceManagere.face();
                                }
                            }).show();
                }
            }
        });
    }

    /**
     * A correct sign password stands in for the face check, as faceResult's success does.
     */
    private void showSignPwdBoard() {
        PopEnterPassword pwdBoard = new PopEnterPassword(mActivity);
        // Shown centred over the activity's decor view.
        pwdBoard.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        pwdBoard.initPasswordInput(mActivity, pwd -> ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // SM3 of the mobile number followed by the password, as the sign pages send it.
            byte[] out = new byte[32];
            byte[] srcData = (UserManager.getInstance().getUser().getUserMobile() + pwd).getBytes();
            SM3Digest digest = new SM3Digest();
            // The digest is fed the whole mobile-plus-password byte string in one update call.
            digest.update(srcData, 0, srcData.length);
            digest.doFinal(out, 0);
            // The 32-byte digest becomes 64 hex characters and goes with the user id into an
            // encrypted PwdBody.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new PwdBody(UserManager.getInstance().getUserId(), new String(Hex.encode(out))));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().checkOutSignPwd(body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onSuccess(Object o, String message) {
                                    // A successful check resubmits exactly as a face success does.
                                    intentCommit(true);
                                }
                            });
                }
            });
        }));
    }

    /**
     * Clears the static failure counter, so the next screen starts again from zero.
     */
    public void onDestroyActivity() {
        FACE_FAIL_COUNT = 0;
    }
}
