/*
 * View model for the screen that issues a file for signing: it loads the user's signing entities,
 * lets the user pick one, accepts a converted upload, and decides where to go once sending is
 * confirmed. init reads the intent and triggers getNetSignMainList, which resolves the selected
 * entity in the shared FileIssueViewData held by the activity. isHaveBalance is the send entry
 * point: it requires location to be on, checks balance, then setSendData packs the view data and
 * judgeIsNeedSign chooses between the seal screen and the confirm-detail screen. All state lives
 * in the activity's view data, so each method reads and writes it through mActivity.
 */
package com.sellevo.signedblock.view_model.sign;

import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.FileIssueActivity;
import com.sellevo.signedblock.activity.sign.SealActivity;
import com.sellevo.signedblock.activity.sign.SealConfirmDetailActivity;
import com.sellevo.signedblock.bean.SignSettingDataBean;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.bean.sign.SignFileBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.HaveBalanceBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.dialog.ConfirmDialog;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.dialog.TheirEnterpriseDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.GpsUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ProtocolUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.sign.FileIssueViewData;
import com.sellevo.signedblock.view_model.BaseConvertFileViewModel;

import java.util.ArrayList;
import java.util.List;

public class FileIssueActivityViewModel extends BaseConvertFileViewModel {
    /**
     * Owning screen; every method reads and writes its FileIssueViewData, and network callbacks
     * are tied to its lifecycle through RxUtil.schedulers and RxCallback.
     */
    FileIssueActivity mActivity;

    public FileIssueActivityViewModel(FileIssueActivity activity) {
        super(activity);
        this.mActivity = activity;
    }

    /**
     * Copies intent extras into the view data, with jumpPage defaulting to 0 when absent. It
     * redraws once with those values before the entity list is requested.
     */
    public void init() {

        FileIssueViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        if (intent != null) {

            viewData.contractFileName = intent.getStringExtra("finalDocName");

            viewData.contractFileName = intent.getStringExtra("contractName");
            viewData.contractFileId = intent.getStringExtra("serverPdfFileId");
            viewData.contractFilePath = intent.getStringExtra("contractPath");
            viewData.inputParamProgress = intent.getStringExtra("inputParamProgress");
            viewData.jumpPage = intent.getIntExtra("jumpPage", 0);
        }
        mActivity.refreshAllView();
        getNetSignMainList();
    }
    //签约主体
    public void getNetSignMainList() {
        // The view data is captured here, so the callback writes into the object that was current
        // when the request started.
        FileIssueViewData viewData = mActivity.getViewData();
        // Builds and encrypts the request on the single worker thread, then hops back to the UI
        // thread to subscribe, because the Rx call is scheduled against the activity.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SignMainBody body = new SignMainBody("1.0");
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                // Skips the request entirely if the screen was closed while encryption ran on the
                // worker thread.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod()
                            .signMain(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<SignMainBean>>(mActivity) {
                                @Override
                                public void onSuccess(List<SignMainBean> mSignMainList, String msg) {
                                    viewData.mSignMainList = mSignMainList;
                                    // An empty or null reply keeps the list but leaves
                                    // signMainBean unchanged, and does not refresh the entity or
                                    // signatory views.
                                    if (viewData.mSignMainList == null || viewData.mSignMainList.isEmpty()) {
                                        return;
                                    }
                                    mActivity.updateEnterprise();
                                    // A stored mMainBodyId wins: the entry with the same id
                                    // becomes the selection. Example: mMainBodyId "B" and ids [A,
                                    // B] selects the second entry.
                                    if (!TextUtils.isEmpty(mActivity.getViewData().mMainBodyId)) {
                                        for (int i = 0; i < mSignMainList.size(); i++) {
                                            SignMainBean bean = mSignMainList.get(i);
                                            if (mActivity.getViewData().mMainBodyId.equals(bean.getId())) {
                                                viewData.signMainBean = bean;
                                                viewData.signMainBean.setSelected(true);
                                                LogUtils.d("打印进来 选中的数据" + GsonUtils.toJson(viewData.signMainBean));
                                                break;
                                            }
                                        }
                                    }
                                    // Falls back to the first entry when no id matched or none was
                                    // stored. contains relies on SignMainBean equality, so a bean
                                    // kept from an earlier load may count as absent and get
                                    // replaced.
                                    if (!mSignMainList.contains(viewData.signMainBean)) {
                                        viewData.signMainBean = mSignMainList.get(0);
                                        viewData.signMainBean.setSelected(true);
                                        LogUtils.d("打印进来 开始时，默认选择一个主体" + GsonUtils.toJson(viewData.signMainBean));
                                    }
                                    // Signatories are rebuilt only after a selection exists, since
                                    // they depend on the chosen entity.
                                    mActivity.addSignatoryListData();
                                }
                            });
                }
            });
        });
    }


    /**
     * Request code passed with the location-settings intent, so the activity can recognise that
     * result.
     */
    public static final int REQUEST_GPS = 4;

    /**
     * 选择签约企业
     */
    public void showSelectEnterprise() {
        // Marks each entity selected only if its id equals mMainBodyId. With no stored id, all are
        // cleared. The list is then shown in a picker.
        FileIssueViewData viewData = mActivity.getViewData();

        List<SignMainBean> tempList = null;
        if (viewData.mSignMainList == null || viewData.mSignMainList.size() == 0) {
            return;
        }
        String mainId = null;
        if (viewData.mSignMainList.size() > 0) {
            mainId = viewData.mMainBodyId;
        }

        // The loop changes the flags on the shared beans, so the dialog and mSignMainList see the
        // same selection state.
        for (int i = 0; i < viewData.mSignMainList.size(); i++) {
            SignMainBean signMainBean = viewData.mSignMainList.get(i);
            if (tempList == null) {
                tempList = new ArrayList<>();
            }
            if (TextUtils.isEmpty(mainId)) {
                signMainBean.setSelected(false);
            } else {
                boolean selected = mainId.equals(signMainBean.getId());
                signMainBean.setSelected(selected);
                if (selected) {
                    viewData.signMainBean = signMainBean;
                }
            }
            tempList.add(signMainBean);
        }
        // tempList is filled for every entry of a non-empty list, so this toast is reached only if
        // that list yields nothing.
        if (tempList == null || tempList.size() == 0) {
            Toaster.showShort(R.string.error_not_their_enterprise);
            return;
        }
        TheirEnterpriseDialog mTheirEnterpriseDialog = new TheirEnterpriseDialog(mActivity, tempList, signMainBean -> {
            // The pick is written to SharedPreferences and read back into
            // mMainBodyName/mMainBodyId, so the choice survives the screen being closed.
            viewData.signMainBean = signMainBean;
            SPUtils.getInstance().put("main_type_issue_name", signMainBean.name);
            SPUtils.getInstance().put("main_type_issue_id", signMainBean.id);
            viewData.mMainBodyName = SPUtils.getInstance().getString("main_type_issue_name");
            viewData.mMainBodyId = SPUtils.getInstance().getString("main_type_issue_id");
            // Reloads the list so the id-matching in getNetSignMainList re-selects the new entity
            // and signatories are rebuilt.
            getNetSignMainList();
        });
        mTheirEnterpriseDialog.showDialog();
    }

    /**
     * 发送
     */
    public void sendToSign() {
        // Relies on setSendData having stored signSettingDataBean first; if it has not run, a null
        // bean is passed.
        SealActivity.open(mActivity, mActivity.getViewData().signSettingDataBean);
    }

    /**
     * Only an upload whose jumpPage is 49 is handled; any other value is logged and ignored.
     */
    @Override
    protected void convertSuccess(UploadFileBean bean, String pdfFilePath) {
        LogUtils.d("convertSuccess id" + bean.getId());
        LogUtils.d("convertSuccess bean.getJumpPage()" + bean.getJumpPage());

        if (bean.getJumpPage() == 49) {
            SignFileBean signFileBean = new SignFileBean();
            signFileBean.setFileName(mActivity.getViewData().contractFileName);
            signFileBean.setFileUrl(YqlUtils.getRealUrl(bean.getFileUrl()));
            signFileBean.setFileType(DataUtil.getFileType(YqlUtils.getRealUrl(bean.getFileUrl())));
            signFileBean.setId(bean.getId());
            // Replaces the contract file list with this single file instead of appending to it.
            List<SignFileBean> list = new ArrayList<>();

            list.add(signFileBean);
            mActivity.getViewData().mContractFileList = list;
            mActivity.getViewData().contractFileId = bean.getId();
            mActivity.setContractName();

            LogUtils.d("convertSuccess contractFileId====" + bean.getId());

            mActivity.initContractFileRecyclerView();
            // Each conversion downloads to the same cache name, so a later download overwrites an
            // earlier one.
            String filePath = DiskUtils.getDiskCacheFile(mActivity, "contract.pdf");
            FileDownloadUtil.getInstance().startDownLoadFileSingle(bean.getFileUrl(), filePath, new FileDownloadUtil.SimpleDownloadListener() {
                @Override
                public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                    super.taskEnd(task, cause, realCause);
                    // Only a COMPLETED download sets the local path. Other end causes keep the
                    // previous contractFilePath, which may be stale or the intent value.
                    switch (cause) {
                        case COMPLETED:
                            signFileBean.setSavePdfPath(filePath);
                            mActivity.getViewData().contractFilePath = filePath;
                        default:
                            break;
                    }
                }
            });

            LogUtils.d("convertSuccess mContractFileList==" + mActivity.getViewData().mContractFileList.size());
        }
    }

    /**
     * Send entry point. Location must be on. The balance check's status decides between a blocking
     * ConfirmDialog and continuing to setSendData.
     */
    public void isHaveBalance() {
        boolean open = GpsUtil.isOpen(mActivity, "该功能需要您先打开gps权限", false);
        if (open) {//开着状态
            Logger.d("SignSettingActivity2", "isHaveBalance");
            FileIssueViewData viewData = mActivity.getViewData();

            // The selected entity's id is passed for both id arguments. This needs signMainBean to
            // be resolved, or it throws a NullPointerException.
            HaveBalanceBody mHaveBalanceBody = new HaveBalanceBody(viewData.signingOrder, viewData.signMainBean.getType(), viewData.signMainBean.getId(), viewData.signMainBean.getId());
            ProtocolUtils.haveBalance(mActivity, null, mHaveBalanceBody, status -> {
                // For type 2, status 2 blocks with the dialog mode 4 tied to the entity id. For
                // other types, status 1 blocks with mode 3. Any other status proceeds.
                if (viewData.signMainBean.getType() == 2) {
                    if (status == 2) {
                        ConfirmDialog dialog = new ConfirmDialog(
                                mActivity, viewData.signMainBean.getId(), 4);
                        dialog.showDialog();
                    } else {
                        setSendData();
                    }
                } else {
                    if (status == 1) {
                        ConfirmDialog dialog = new ConfirmDialog(mActivity, 3);
                        dialog.showDialog();
                    } else {
                        setSendData();
                    }
                }
            });
        } else {//没开
            // When location is off, nothing is sent; the user is offered the settings page
            // instead.
            openGpsPageDialog();
        }

    }

    /**
     * 没打开gps 打开的dialog
     */
    private void openGpsPageDialog() {
        // Not cancelable, so it closes only through one of its two buttons. The cancel handler is
        // empty.
        new IosStyleDialog(mActivity).builder()
                .setTitle("温馨提示")
                .setMsg("该功能需要您先打开gps权限")
                .setCancelable(false)
                .setPositiveButton("去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the system location settings for a result, using REQUEST_GPS as
                        // the request code.
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        mActivity.startActivityForResult(intent, REQUEST_GPS);
                    }
                })
                .setNegativeButton(mActivity.getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    /**
     * Gathers the view data into one SignSettingDataBean with contract type 3 and stores it on the
     * view data before navigating.
     */
    private void setSendData() {
        FileIssueViewData viewData = mActivity.getViewData();
        SignSettingDataBean signSettingDataBean = new SignSettingDataBean();
        signSettingDataBean.setSignMainBean(viewData.signMainBean);
        signSettingDataBean.setContractType(3);
        signSettingDataBean.setContractFilePath(viewData.contractFilePath);
        signSettingDataBean.setContractFileId(viewData.contractFileId);
        signSettingDataBean.setContractFileName(DataUtil.dealContractFileName(viewData.contractFileName));
        signSettingDataBean.setContractName(viewData.contractName);
        signSettingDataBean.setmOrder(viewData.signingOrder);
        signSettingDataBean.setSignatoryList(viewData.signatoryList);
        signSettingDataBean.setPeopleWhoCopiedBeanList(viewData.peopleWhoCopiedBeanList);
        // Must be stored before sendToSign, which reads it back from the view data.
        viewData.signSettingDataBean = signSettingDataBean;
        Logger.d("sendToSign", GsonUtils.toJson(signSettingDataBean));
        // Recomputes isNeedSign from the current signatories; the branch below depends on it.
        judgeIsNeedSign();//判断是否需要印章

        if (viewData.isNeedSign) {//需要印章发送到印章页面
            sendToSign();
        } else {
            // Without a seal step the bean goes straight to the detail screen, marked as not an
            // approval submission.
            Intent intent = new Intent(mActivity, SealConfirmDetailActivity.class);
            intent.putExtra("signSettingDataBean", viewData.signSettingDataBean);
            intent.putExtra("isSubmitApproval", false);

            mActivity.startActivity(intent);
        }
    }

    /**
     * Sets isNeedSign by comparing the user's mobile with the signatories. An empty list leaves
     * the earlier value untouched.
     */
    public void judgeIsNeedSign() {
        String mobile = UserManager.getInstance().getUser().getUserMobile();
        LogUtils.d("judgeIsNeedSign signatoryList" + GsonUtils.toJson(mActivity.getViewData().signatoryList));
        // With signingOrder 0 the flag is cleared, then set true if any signatory's mobile
        // contains the user's. It is never reset in the loop, so with two signatories where only
        // the second matches, the result is true.
        if (mActivity.getViewData().signingOrder == 0) {
            if (!CommonUtils.isEmpty(mActivity.getViewData().signatoryList)) {
                mActivity.getViewData().isNeedSign = false;
            }
            for (MainPartViewBean data : mActivity.getViewData().signatoryList) {
                if (data.getMobile() != null && data.getMobile().contains(mobile)) {
                    mActivity.getViewData().isNeedSign = true;
                } else {
                    // For a single signatory with no substring match, an exact comparison sets the
                    // flag, which is false in that case.
                    if (!CommonUtils.isEmpty(mActivity.getViewData().signatoryList) && mActivity.getViewData().signatoryList.size() == 1) {
                        if (mobile.equals(mActivity.getViewData().signatoryList.get(0).getMobile())) {
                            mActivity.getViewData().isNeedSign = true;

                        } else {
                            mActivity.getViewData().isNeedSign = false;
                        }
                    }
                }
            }
        } else {
            // For any other order, only the first signatory counts, compared exactly. The user
            // signs first only when that mobile matches.
            if (!CommonUtils.isEmpty(mActivity.getViewData().signatoryList)) {
                if (mobile.equals(mActivity.getViewData().signatoryList.get(0).getMobile())) {
                    mActivity.getViewData().isNeedSign = true;
                } else {
                    mActivity.getViewData().isNeedSign = false;
                }
            }
        }
    }
}
