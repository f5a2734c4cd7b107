/*
 * Backs the paperless signing entry screen. On startup it reads the signing order from the
 * launching intent, checks the user's real-name status from cache or the network, loads the
 * signing subjects and picks a default, and may show a guide dialog. Each request body is
 * encrypted on a single background thread and then subscribed on the UI thread, and it is skipped
 * if the activity is already destroyed. All shared state (signing order, auth status, subject
 * list, selected subject) lives in the activity's view data. The upload, take-contract and
 * evidence actions each pass through checkParam first.
 */
package com.sellevo.signedblock.view_model.paperless;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.paperless.BlockchainPaperlessSelActivity;
import com.sellevo.signedblock.activity.paperless.FileTakeEvidenceActivity;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.common.SignStatusBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.body.sign.SignStatusBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.ConfirmDialog;
import com.sellevo.signedblock.dialog.GuideDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.MainSPUtils;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.FileChannelViewData;
import com.sellevo.signedblock.view_model.YqlMemoryUtils;

import java.util.List;

public class BlockchainPaperlessSelViewModel {

     /**
      * The only link to the screen; this class keeps no state of its own and reads and writes
      * everything through the activity's view data.
      */
     BlockchainPaperlessSelActivity mActivity;

    public BlockchainPaperlessSelViewModel(BlockchainPaperlessSelActivity activity){
        mActivity   = activity;
    }

    public void initData(){
        Intent intent   = mActivity.getIntent();
        // Defaults to 0 when the extra is absent; order 4 fixes the subject to type 1 and disables
        // the list toggle, and orders 3 and 4 pick guide dialogs.
        mActivity.getViewData().signingOrder = intent.getIntExtra("signingOrder",0);
        mActivity.refreshSignOrder();
        // Silent check with no progress and no callback; the result only reaches view data and the
        // cache.
        isPersonAuth(false, null);//是否实名认证
        getSignMainList();
        showGuideDialog();
    }

    /**
     * 显示操作指引
     */
    private void showGuideDialog() {
        FileChannelViewData viewData    = mActivity.getViewData();
        switch (viewData.signingOrder){
            case 3:
                // Order 3 shows guide type 1 unless its stored flag is true; order 4 uses a
                // separate flag and guide type 2, and other orders show nothing.
                if(!MainSPUtils.getSPInstance().getBoolean("key_not_hint_issue_guide")){
                    GuideDialog guideDialog = new GuideDialog(mActivity,1);
                    guideDialog.showDialog();
                }
                break;
            case 4:
                if(!MainSPUtils.getSPInstance().getBoolean("key_not_hint_approval_guide")){
                    GuideDialog guideDialog = new GuideDialog(mActivity,2);
                    guideDialog.showDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 是否完成了个人实名认证
     */
    private void isPersonAuth(final boolean showDialog, final ResultCallback callback){
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // A positive cached status is used without a request; 0 or below, such as -1, falls
            // through to the network query.
            int authStatus  = UserSPUtils.getInstance().getAuthStatus();
            if(authStatus > 0){
                mActivity.getViewData().setAuthStatus(authStatus);
                if(callback != null){
                    // Posted to the UI thread so callers can touch views.
                    Utils.runOnUiThread(() -> callback.onSuccess(null));
                }
                return;
            }

            SignStatusBody statusBody = new SignStatusBody("1.0","");
            // Encryption runs here on the worker thread; the request itself is started on the UI
            // thread with the activity passed to the scheduler and callback.
            GlobalBody body = CustomEncryptUtil.customEncrypt(statusBody);
            Utils.runOnUiThread(()->{
                // The screen may have closed while the worker ran, so no request is made then.
                if(mActivity == null || mActivity.isDestroyed()){
                    return;
                }
                RxManager.getMethod().signStatus(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<SignStatusBean>(mActivity) {

                            @Override
                            public void onStart() {
                                super.onStart();
                                // Progress is shown only for user-triggered checks, where
                                // showDialog is true.
                                setShowProgress(showDialog);
                            }

                            @Override
                            public void onSuccess(SignStatusBean data, String tip) {
                                int authStatus  = data.getAuthenticationStatus();
                                mActivity.getViewData().setAuthStatus(authStatus);
                                // The fresh status overwrites both view data and cache, so a later
                                // positive value skips the network.
                                UserSPUtils.getInstance().setAuthStatus(authStatus);

                                // On status 0 the dialog is shown and the callback still runs;
                                // uploadFile and clickTakeContract check for 0 themselves and
                                // stop.
                                if (authStatus == 0) {
                                    showPersonAuthDialog();
                                }
                                if(callback != null){
                                    callback.onSuccess(null);
                                }
                            }
                        });
            });
        });

    }



    /**
     * 显示您未实名认证
     */
    final void showPersonAuthDialog(){
        ConfirmDialog dialog = new ConfirmDialog(mActivity,
                13, view -> {
            // Only the confirm button opens the audit status page; other clicks do nothing here.
            if (view.getId() == R.id.dialog_confirm_tv_confirm) {
                YqlIntentUtils.queryAuditStatus(mActivity);
            }
        });
        dialog.showDialog();
    }

    private void getSignMainList(){
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SignMainBody mainBody  = new SignMainBody("1.0");
            GlobalBody body = CustomEncryptUtil.customEncrypt(mainBody);
            Utils.runOnUiThread(()->{
                if(mActivity == null || mActivity.isDestroyed()){
                    return;
                }
                RxManager.getMethod().signMain(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<SignMainBean>>(mActivity) {

                            @Override
                            public void onSuccess(List<SignMainBean> data, String tip) {
                                FileChannelViewData viewData    = mActivity.getViewData();

                                YqlMemoryUtils mu3 = YqlMemoryUtils.getInstance();
                                // The raw list is cached in memory and stored in view data even
                                // when it is null or empty.
                                mu3.setData("key_main_part_list",data);

                                viewData.setSignMainList(data);

                                if(data == null || data.size() == 0){
                                    // An empty result returns before refreshPart, so the screen is
                                    // not refreshed and any earlier selection stays.
                                    return;
                                }
                                // Example: with order 4 and types [2, 1, 1], the second item is
                                // chosen; if no item has type 1, the previous selection is kept
                                // unchanged.
                                if(viewData.signingOrder == 4){
                                    //只选择类型为1的主体
                                    for(int i = 0;i < data.size();i++){
                                        SignMainBean signMainBean   = data.get(i);
                                        if(signMainBean.getType() == 1){
                                            viewData.mSignMainBean = signMainBean;
                                            break;
                                        }
                                    }
                                }else{
                                    // Restores the subject the user last picked, matched by id
                                    // against the new list.
                                    String mainId   = UserSPUtils.getInstance().getMainPartId();
                                    if(!TextUtils.isEmpty(mainId)){
                                        for(int i = 0;i < data.size();i++){
                                            SignMainBean signMainBean   = data.get(i);
                                            if(mainId.equals(signMainBean.getId())){
                                                viewData.mSignMainBean  = signMainBean;
                                                break;
                                            }
                                        }
                                    }

                                    // Falls back to the first item when no saved id matched and
                                    // the current selection is not in the list; contains relies on
                                    // SignMainBean.equals.
                                    if(!data.contains(viewData.mSignMainBean)){
                                        viewData.mSignMainBean  = data.get(0);
                                    }
                                }
                                mActivity.refreshPart();
                            }
                        });
            });
        });
    }

    /**
     * 点击收起、展开参股企业列表
     */
    public void switchPartList(){
        // With order 4 the subject is fixed, so the list never opens.
        if (mActivity.getViewData().signingOrder == 4){
            return;
        }
        if(mActivity.partListShowing()){
            mActivity.hideSignMainList();
        }else{
            // Flags are recomputed just before showing so that the item equal to the current
            // selection is marked.
            giveSelectedFlag();
            mActivity.showSignMainList(mActivity.getViewData().getSignMainList());
        }
    }

    /**
     * 给所有项目设置标志，mainBean是否被选中
     */
    public void giveSelectedFlag(){
        List<SignMainBean> mBeanList    = mActivity.getViewData().getSignMainList();
        if(mBeanList == null || mBeanList.size() == 0){
            return;
        }
        SignMainBean mSignMainBean  = mActivity.getViewData().mSignMainBean;
        for(int i = 0;i < mBeanList.size();i++){
            SignMainBean mainBean   = mBeanList.get(i);
            // Each item is compared with equals, so a null selection clears every flag.
            mainBean.isSelected     = mainBean.equals(mSignMainBean);
        }
    }

    /**
     * 点击切换参股企业
     * @param mSignMainBean 主体
     */
    public void clickItemSignMain(final SignMainBean mSignMainBean) {
        // The id is saved in the background while the in-memory selection changes immediately
        // below.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() ->
                UserSPUtils.getInstance().setMainPartId(mSignMainBean.getId()));
        // Runs before the selection is updated: if the list is showing it is hidden, otherwise it
        // opens with flags from the old selection.
        switchPartList();
        mActivity.getViewData().mSignMainBean   = mSignMainBean;
        mActivity.refreshPart();
    }

    /**
     * 点击上传合同文件
     */
    public void uploadFile(int requestCode) {
        // A status of -1 triggers a new query with progress shown, and the action continues unless
        // the result is 0; other values go straight on.
        if(mActivity.getViewData().getAuthStatus() == -1){
            isPersonAuth(true, result -> {
                if(mActivity.getViewData().getAuthStatus() == 0){
                    return;
                }
                startUploadFileSelect(requestCode);
            });
        }else{
            startUploadFileSelect(requestCode);
        }
    }

    private void startUploadFileSelect(int requestCode) {
        // Stops here on failed auth or no subject; the dialog or toast is shown by checkParam.
        if(!checkParam()){
            return;
        }
        FileChannelViewData viewData    = mActivity.getViewData();

        //将选中的mainId放入内存
        String mainId = null;
        // Only types 1 and 2 publish main_id and main_type to memory; any other type leaves
        // earlier values in place and logs a null mainId.
        if (viewData.mSignMainBean.getType() == 1){
            mainId = viewData.mSignMainBean.getId();

            LogUtils.d("startUploadFileSelect 1111");
            YqlMemoryUtils.getInstance().setData("main_id",mainId);
            YqlMemoryUtils.getInstance().setData("main_type","1");
        }else if (viewData.mSignMainBean.getType() == 2){
            mainId = viewData.mSignMainBean.getId();

            LogUtils.d("startUploadFileSelect 222");
            YqlMemoryUtils.getInstance().setData("main_id",mainId);
            YqlMemoryUtils.getInstance().setData("main_type","2");
        }
        LogUtils.d("startUploadFileSelect mainId","mainId:" + mainId);

        // The whole selected subject is passed on, along with the signing order and the caller's
        // request code.
        YqlIntentUtils.startUploadFileType(mActivity, viewData.mSignMainBean,
                viewData.signingOrder, requestCode);
    }

    /**
     * 点击识别文件上传合同
     */
    public void clickTakeContract() {
        if(mActivity.getViewData().getAuthStatus() == -1){
            isPersonAuth(true, result -> {
                if(mActivity.getViewData().getAuthStatus() == 0){
                    return;
                }
                startTakeContract();
            });
        }else{
            startTakeContract();
        }
    }

    private void startTakeContract(){
        if(!checkParam()){
            return;
        }
        YqlIntentUtils.startTakeContractPage(mActivity);
    }
    /**
     * 点击文件取证
     */
    public void clickFileTakeEvidence() {
        // Unlike the two actions above, there is no re-query when status is -1, so checkParam
        // decides using the stored value.
        if(!checkParam()){
            return;
        }
        Intent intent = new Intent(mActivity, FileTakeEvidenceActivity.class);
        mActivity.startActivity(intent);
    }

    // 检查个人实名认证，主体
    private boolean checkParam() {
        FileChannelViewData viewData    = mActivity.getViewData();
        //是否完成个人实名认证
        int authStatus = viewData.getAuthStatus();
        // Example: status -1 with order 3 passes on to the subject check, while with order 4 it
        // fails because only 1 or 3 are accepted.
        if (authStatus == 0) {
            //您未实名认证
            showPersonAuthDialog();
            return false;
        }
        if (viewData.signingOrder == 4) {
            if(authStatus != 1 && authStatus != 3){
                //您未实名认证
                showPersonAuthDialog();
                return false;
            }
        }
        // 检查主体是否为空
        if (viewData.mSignMainBean == null) {
            Toaster.showShort(R.string.please_main_part);
            return false;
        }
        return true;
    }
}
