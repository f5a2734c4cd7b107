/*
 * Loads the user's signing entities from the server, lists them with one marked as selected, and
 * remembers the last choice. After a balance check it forwards the chosen entity to a next screen
 * picked by the jumpPage extra. init reads the file extras and starts the first load. refresh
 * reloads and stops the pull-to-refresh indicator when the load ends. The chosen entity is kept in
 * view data's mSignMainBean, set by the loader and by clickSelected and read by isHaveBalance, so
 * isHaveBalance needs a prior successful load or click.
 */
package com.sellevo.signedblock.view_model;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.business_negotiation.SetContractTrackingActivity;
import com.sellevo.signedblock.activity.sign.FileChannelActivity;
import com.sellevo.signedblock.activity.sign.SelectContractSubjectActivity;
import com.sellevo.signedblock.adapter.sign_contract.SelectContractSubjectAdapter;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.HaveBalanceBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.dialog.ConfirmDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ProtocolUtils;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.contract.SelectContractSubjectViewData;

import java.util.List;

public class SelectContractSubjectViewModel {
    SelectContractSubjectActivity mActivity;

    public SelectContractSubjectViewModel(SelectContractSubjectActivity mCurrentContractActivity) {
        this.mActivity = mCurrentContractActivity;
    }


    /**
     * The file extras are only carried forward to the next screen; the negotiationSealingId extra
     * is also stamped onto entities during loading.
     */
    public void init() {
        mActivity.getViewData().jumpPage = mActivity.getIntent().getIntExtra("jumpPage", 0);
        mActivity.getViewData().fileName = mActivity.getIntent().getStringExtra("fileName");
        mActivity.getViewData().fileId = mActivity.getIntent().getStringExtra("fileId");
        mActivity.getViewData().filePath = mActivity.getIntent().getStringExtra("filePath");
        mActivity.getViewData().negotiationSealingId = mActivity.getIntent().getStringExtra("negotiationSealingId");
        LogUtils.d("negotiationSealingId===========" + mActivity.getViewData().negotiationSealingId);
        getSignMainList(0);
    }

    /**
     * 首次或者刷新进入页面
     *
     * @param type // 0：初始化引导页或进入 1：刷新然后进入
     */
    private void getSignMainList(final int type) {
        // Encryption runs on the single-thread pool. The request is issued from the UI thread only
        // if the activity still exists.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody signMainBody = CustomEncryptUtil.customEncrypt(new SignMainBody("1.0"));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().signMain(signMainBody).compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<SignMainBean>>(mActivity) {
                                @Override
                                public void onSuccess(List<SignMainBean> signMainList, String msg) {
                                    SelectContractSubjectViewData mViewData = mActivity.getViewData();
                                    // The list is also put in the shared in-memory store, and the
                                    // same list object becomes both the view data list and mDatas.
                                    YqlMemoryUtils.getInstance().setData("key_main_part_list", signMainList);
                                    mViewData.setSignMainList(signMainList);
                                    mViewData.mDatas = signMainList;
                                    // Only when jumpPage is 93 does every entity carry the
                                    // negotiationSealingId extra onward.
                                    if (mActivity.getViewData().jumpPage == 93) {
                                        for (SignMainBean item : signMainList) {
                                            item.setNegotiationSealingId(mActivity.getViewData().negotiationSealingId);
                                        }
                                    }

                                    AdapterUtils.setEmptyViewListLayoutNew(mActivity, mActivity.getAdapter(), 1, R.string.person_auth_info, R.mipmap.empty_list);

                                    mActivity.refreshAllView();

                                    // Preselects the entity whose id equals the saved main-part
                                    // id. For example, a saved id "b" with entities [a, b, c]
                                    // selects b. With no saved id or no match, the fallback below
                                    // selects a.
                                    if (!CommonUtils.isEmpty(signMainList)) {
                                        String mainPartId = UserSPUtils.getInstance().getMainPartId();
                                        Logger.d("getSignMainList", "mainPartId" + mainPartId);
                                        if (!TextUtils.isEmpty(mainPartId)) {
                                            for (int i = 0; i < signMainList.size(); i++) {
                                                SignMainBean signMainBean = signMainList.get(i);
                                                if (mainPartId.equals(signMainBean.id)) {
                                                    mViewData.mSignMainBean = signMainBean;
                                                    signMainBean.isSelected = true;
                                                    break;
                                                }
                                            }
                                        }

                                        // Also covers a bean kept from an earlier load that this
                                        // list does not contain, so after any non-empty load some
                                        // entity is always chosen and flagged.
                                        if (!signMainList.contains(mViewData.mSignMainBean)) {
                                            mViewData.mSignMainBean = signMainList.get(0);
                                            mViewData.mSignMainBean.setSelected(true);
                                        }
                                        mActivity.refreshPart();
                                    }
                                }

                                @Override
                                public void onFinish(boolean isError) {
                                    super.onFinish(isError);
                                    // Only refresh (type 1) stops the indicator; the initial load
                                    // has none to stop.
                                    if (type == 1) {
                                        mActivity.setRefreshing(false);
                                    }
                                }
                            });
                }
            });
        });
    }

    public void refresh() {
        getSignMainList(1);
    }


    /**
     * 点击执行
     *
     * @param mSignMainBean
     * @param position
     */
    public void clickSelected(SignMainBean mSignMainBean, int position) {
        // The chosen id is saved off the UI thread, so the next load preselects it in
        // getSignMainList.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // 当前查阅到对应的主体信息
            UserSPUtils.getInstance().setMainPartId(mSignMainBean.getId());
        });
        mActivity.getViewData().mSignMainBean = mSignMainBean;
        SelectContractSubjectAdapter adapter = mActivity.getAdapter();
        List<SignMainBean> list = adapter.getData();
        // Other rows are compared by reference; only rows that were selected are unflagged and
        // redrawn, so at most one row stays selected.
        for (int i = 0; i < list.size(); i++) {
            SignMainBean signMainBean = list.get(i);
            if (signMainBean != mSignMainBean) {
                if (signMainBean.isSelected()) {
                    signMainBean.setSelected(false);
                    adapter.notifyItemChanged(i);
                }
            }
        }
        mSignMainBean.setSelected(true);
        adapter.notifyItemChanged(position);
    }

    /**
     * 跳转到下一个页面
     */
    public void isHaveBalance() {
        // The entity id is passed for both id parameters of the balance body. The callback result
        // is read according to the entity type. For type 2, a result of 2 shows a ConfirmDialog
        // with the entity id and stops. For other types, a result of 1 shows a different
        // ConfirmDialog and stops. Any other result continues to navigation.
        SelectContractSubjectViewData mViewData = mActivity.getViewData();
        HaveBalanceBody haveBalance = new HaveBalanceBody(mViewData.signingOrder, mViewData.mSignMainBean.getType()
                , mViewData.mSignMainBean.getId(),
                mViewData.mSignMainBean.getId());
        ProtocolUtils.haveBalance(mActivity, null, haveBalance, integer -> {
            if (mViewData.mSignMainBean.getType() == 2) {
                if (integer == 2) {
                    ConfirmDialog dialog = new ConfirmDialog(mActivity, mViewData.mSignMainBean.getId(), 4);
                    dialog.showDialog();
                    return;
                }
            } else {
                if (integer == 1) {
                    ConfirmDialog dialog = new ConfirmDialog(mActivity, 3);
                    dialog.showDialog();
                    return;
                }
            }

            // 余额可用，可以进入下一步
            if (mViewData.jumpPage == 93) {
                Intent intent = new Intent(mActivity, SetContractTrackingActivity.class);
                intent.putExtra("SignMainBean", mViewData.mSignMainBean);
                intent.putExtra("contractPath", mViewData.filePath);
                intent.putExtra("finalDocName", mViewData.fileName);
                intent.putExtra("contractName", FileUtils.getFileNameNoExtension(mViewData.fileName));
                intent.putExtra("serverPdfFileId", mViewData.fileId);
                intent.putExtra("signingOrder", 0);
                mActivity.startActivity(intent);
            } else if (mViewData.jumpPage == 94) {
                YqlIntentUtils.startSignSetting(mActivity, mViewData.mSignMainBean, mViewData.filePath,
                        mViewData.fileName, FileUtils.getFileNameNoExtension(mViewData.fileName),
                        mViewData.fileId, 0);
            } else {
                ActivityStartManager.startActivity(mActivity, FileChannelActivity.class,
                        "signMainBean", mActivity.getViewData().mSignMainBean,
                        "signingOrder", 0);
            }
        });
    }
}
