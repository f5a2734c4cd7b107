/*
 * Manages the list of users that hold an authorization function of a given type, where up to five
 * can be chosen. init reads the certificate and type from the intent, finishes if the certificate
 * is missing, then redraws and fetches the list. getNetworkData encrypts the request body on a
 * single-thread pool, sends it on the UI thread, replaces mDatas and marks users whose funcSetType
 * equals the screen type as selected. clickSelected toggles one user and rebuilds mSelectedList.
 * confirm sends the chosen ids as one string, then either finishes with a refresh result or
 * reloads the list.
 */
package com.sellevo.signedblock.view_model.setting;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.AuthUserFunctionListActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.bean.setting.AuthUserFunctionBean;
import com.sellevo.signedblock.body.AddOrDeleteUserFunctionBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.UserFunctionListBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.setting.AuthUserFunctionListViewData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AuthUserFunctionListViewModel {

    private String TAG = AuthUserFunctionListViewModel.class.getSimpleName();
    /**
     * Owning screen; all state lives in its view data and adapter.
     */
    AuthUserFunctionListActivity mActivity;

    public AuthUserFunctionListViewModel(AuthUserFunctionListActivity activity) {
        mActivity = activity;
    }


    public void init() {
        Intent intent = mActivity.getIntent();
        AuthUserFunctionListViewData mViewData = mActivity.getViewData();
        CertificateBean certificateBean = intent.getParcelableExtra("CertificateBean");
        // Defaults to 0 when the extra is absent; it decides which users count as selected and is
        // sent in every request.
        int type = intent.getIntExtra("type", 0);
        mViewData.mCertificateBean = certificateBean;
        mViewData.type = type;
        // finish() does not end the method, so the return stops the fetch for a missing
        // certificate.
        if (mViewData.mCertificateBean == null) {
            mActivity.finish();
            return;
        }
        mActivity.refreshAllView();
        getNetworkData();
    }

    public void getNetworkData() {
        AuthUserFunctionListViewData mViewData = mActivity.getViewData();
        CertificateBean mCertificateBean = mViewData.mCertificateBean;

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            //序列化
            GlobalBody bodyParam = CustomEncryptUtil.customEncrypt(new UserFunctionListBody(mCertificateBean.getCompanyId(), mViewData.type));
            Utils.runOnUiThread(() -> {
                //请求
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod()
                        .getAuthUserFunctionList(bodyParam)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<AuthUserFunctionBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<AuthUserFunctionBean> beans, String msg) {
                                // Cleared first, so a null or empty response leaves an empty list
                                // on screen.
                                mViewData.mDatas.clear();
                                if (beans != null) {
                                    mViewData.mDatas.addAll(beans);
                                }
                                mActivity.getAdapter().notifyDataSetChanged();
                                //说明没有相关设置
                                if (beans == null || beans.size() == 0) {
                                    return;
                                }
                                //过滤出已经选的用户
                                List<String> mSelectedList = new ArrayList<>();
                                for (int i = 0; i < beans.size(); i++) {
                                    AuthUserFunctionBean authUserFunctionBean = beans.get(i);
                                    if (authUserFunctionBean.getFuncSetType() == mViewData.type) {
                                        authUserFunctionBean.setSelected(true);
                                        mSelectedList.add(authUserFunctionBean.getUserId());
                                        mViewData.mSelectedList = mSelectedList;
                                    } else {
                                        authUserFunctionBean.setSelected(false);
                                    }
                                }
                            }
                        });
            });
        });
    }

    /**
     * type is the caller's value, not mViewData.type, and picks the success path below.
     */
    public void confirm(final int type, List<String> mSelectedList) {
        // Null or empty selections pass, and are sent so that all users are cleared. Six or more
        // ids, for example, show the five-admin toast and send nothing.
        if (!CommonUtils.isEmpty(mSelectedList) && mSelectedList.size() > 5) {
            Toaster.showShort(mActivity.getString(R.string.admin_can_only_set_up_to_five));
            return;
        }
        AuthUserFunctionListViewData mViewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            String strUserIds = DataUtil.listToString(mSelectedList);
            Logger.d("strUserIds======", "========= strUserIds" + strUserIds);
            //序列化
            GlobalBody bodyParam = CustomEncryptUtil.customEncrypt(new AddOrDeleteUserFunctionBody(mViewData.type, mViewData.mCertificateBean.getCompanyId(), strUserIds));
            Utils.runOnUiThread(() -> {
                //请求
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod()
                        .addOrDeleteUserFunction(bodyParam)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object bean, String msg) {
                                // Type 1 closes with a refresh result for the caller; any other
                                // type stays on screen and reloads the list from the server.
                                if (type == 1) {
                                    Toaster.showShort(R.string.admin_set_success);
                                    mActivity.setResult(Constant.RESULT_CODE_REFRESH);
                                    mActivity.finish();
                                } else {
                                    //从新拉取数据
                                    getNetworkData();
                                }
                            }
                        });
            });
        });
    }

    /**
     * 过滤出重复的数据
     */
    public static Set<String> dealRepeat(String strUserId) {
        // Splits on commas and keeps each value once through the map keys. For example, "a,b,a"
        // gives {a, b}, in HashMap order rather than input order.
        String[] split = strUserId.split(",");
        Map<String, String> map = new HashMap<>();
        for (String s : split) {
            map.put(s, s);
        }
        return map.keySet();
    }


    public void clickSelected(AuthUserFunctionBean authUserFunctionBean, int position) {
        // Flips the bean in place; the list below is rebuilt from every item instead of being
        // patched.
        authUserFunctionBean.isSelected = !authUserFunctionBean.isSelected;

        mActivity.getAdapter().notifyItemChanged(position);

        AuthUserFunctionListViewData mViewData = mActivity.getViewData();
        List<String> mSelectedList = new ArrayList<>();
        for (int i = 0; i < mViewData.mDatas.size(); i++) {
            AuthUserFunctionBean bean = mViewData.mDatas.get(i);
            if (bean.isSelected) {
                mSelectedList.add(bean.getUserId());
            }
            // Set on each pass of the loop, so with an empty mDatas the old selection stays.
            mViewData.mSelectedList = mSelectedList;
        }

    }

    public void intentAddAdmin() {
        // Opens the people picker for the company in the held certificate, passing the fixed
        // arguments shown.
        YqlIntentUtils.startSelectPeopleCallBackIntent(mActivity, mActivity.getViewData().mCertificateBean, 22, true, false, 22);
    }
}
