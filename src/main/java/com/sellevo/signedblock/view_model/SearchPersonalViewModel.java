/*
 * Drives a person-search screen whose behaviour is set by the integer mode from the launching
 * intent. It searches users on the server, marks each result as selected or disabled, and tracks
 * the chosen people. On confirm it either hands the selection back or sends a request. Every
 * network call first builds an encrypted body on a single-thread pool, then switches to the UI
 * thread and subscribes only if the activity is still alive. The selection list in the activity's
 * view data is shared by search, click and confirm, and init must run first because it makes that
 * list non-null. After each selection change, checkBtnEnable recomputes the confirm button and
 * asks the activity to redraw it.
 */
package com.sellevo.signedblock.view_model;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.OrderDetailActivity;
import com.sellevo.signedblock.activity.contract.SearchPersonActivity;
import com.sellevo.signedblock.adapter.SearchPersonAdapter;
import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.OrderBean;
import com.sellevo.signedblock.bean.common.PackageListBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.body.ActivityInviteBody;
import com.sellevo.signedblock.body.AddPersonSignBody;
import com.sellevo.signedblock.body.BuyOrderBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.InviteAgencyBody;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.SearchPersonalViewData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only the activity reference; all mutable screen state lives in the activity's
 * SearchPersonalViewData, read fresh through getViewData on each call.
 */
public class SearchPersonalViewModel {
    SearchPersonActivity mActivity;

    public SearchPersonalViewModel(SearchPersonActivity mSearchSignActivity) {
        this.mActivity = mSearchSignActivity;
    }

    /**
     * Copies launch extras into view data and prepares per-mode state. Mode 0 tries to reuse a
     * selection list kept in the in-memory store, and any failed lookup or cast is swallowed,
     * leaving the list null until the fallback below. Mode 1 needs a PackageListBean extra;
     * without it the activity finishes and the method returns early, so the list fallback and
     * button check never run.
     */
    public void init() {
        SearchPersonalViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        viewData.activityId = intent.getStringExtra("activityId");
        viewData.mDisableMainId = intent.getStringExtra("disable_id");
        viewData.isClosePrePage = intent.getBooleanExtra("isClosePrePage", false);
        viewData.mModeType = intent.getIntExtra("mode_type", 0);
        viewData.mJumpPage = intent.getIntExtra("jumpPage", 0);
        switch (viewData.mModeType) {
            case 0:
                try {
                    viewData.mSelectedList = (List<MainPartViewBean>) YqlMemoryUtils.getInstance().getData("key_sign_part_list");
                } catch (Exception e) {
                }
                break;
            case 6:
                mActivity.setBtnText(R.string.send_invite);
                break;
            case 1:
                viewData.mPackageListBean = intent.getParcelableExtra("PackageListBean");
                if (viewData.mPackageListBean == null) {
                    mActivity.finish();
                    return;
                }
                break;
            case 5:
                mActivity.setBtnText(R.string.send_invite);
                break;
            case 7:
                mActivity.setBtnText(R.string.add_family);
                viewData.mBtnEnable = true;
                break;
            case 8:
                mActivity.setBtnText(R.string.add);
                viewData.mBtnEnable = true;
                break;
            default:
                break;
        }
        // Gives every mode that reaches this point a non-null selection list, which isSelected,
        // clickItem, checkBtnEnable and the confirm handlers all index or iterate without null
        // checks.
        if (viewData.mSelectedList == null) {
            viewData.mSelectedList = new ArrayList<>();
        }
        checkBtnEnable();
    }

    /**
     * Only page 1 shows a wait dialog; later pages load without one. Mode 5 searches through
     * searchUserAgency and every other mode through addPersonSign, both with the keyword wrapped
     * in an encrypted body.
     */
    public void search(String searchKeyword, int page) {
        SearchPersonalViewData viewData = mActivity.getViewData();
        WaitDialog dialog = null;
        if (page == 1) {
            dialog = new WaitDialog(mActivity, mActivity.getString(R.string.are_the_search));
            dialog.showDialog();
        }
        // Copied into an effectively final local so the callback lambda can capture it; it stays
        // null for pages above 1.
        WaitDialog finalDialog = dialog;
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody encrypt = CustomEncryptUtil.customEncrypt(new AddPersonSignBody(searchKeyword));
            Utils.runOnUiThread(() -> {
                // The encryption ran on a worker thread, so the activity may have been destroyed
                // meanwhile; in that case no request is made and the dialog for page 1 is never
                // dismissed here.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    // 代理机构模式下搜索代理用户，其余模式搜索签署人
                    (viewData.mModeType == 5 ? RxManager.getMethod().searchUserAgency(encrypt)
                            : RxManager.getMethod().addPersonSign(encrypt))
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<AddPersonSignBean>>(mActivity) {
                                @Override
                                public void onFinish(boolean isError) {
                                    super.onFinish(isError);
                                    if (finalDialog != null) {
                                        finalDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onSuccess(List<AddPersonSignBean> datas, String msg) {
                                    searchSuccess(datas, viewData, page, searchKeyword);
                                }
                            });
                }
            });
        });
    }

    /**
     * In single-select modes 1 and 5, a new first page with results drops the current selection
     * when the selected user is missing from those results. For example, with user A selected and
     * results [B, C], the list is cleared and the button is disabled because the size is now 0.
     * Each result is then stamped with the keyword, gets its selected flag from the selection
     * list, and is disabled if its userId equals the disable_id extra. The keyword is stored and
     * the page is handed to AdapterUtils.refreshData with mPageSize.
     */
    final void searchSuccess(List<AddPersonSignBean> datas, SearchPersonalViewData viewData, int page, String searchKeyword) {
        // The stored keyword is still empty only before the first successful search, because it is
        // written at the end of this method, so the list is made visible on that first result.
        if (TextUtils.isEmpty(mActivity.getViewData().mSearchKeyword)) {
            mActivity.getRecyclerView().setVisibility(View.VISIBLE);
        }
        int modeType = viewData.mModeType;
        if ((modeType == 1
                || modeType == 5)
                && page == 1
                && viewData.mSelectedList.size() != 0
                && datas != null
                && datas.size() != 0) {
            MainPartViewBean mainPartViewBean = viewData.mSelectedList.get(0);
            boolean isEquals = false;
            for (int i = 0; i < datas.size(); i++) {
                if (mainPartViewBean.getUserId().equals(datas.get(i).getUserId())) {
                    isEquals = true;
                    break;
                }
            }
            if (!isEquals) {
                viewData.mSelectedList.clear();
            }
            checkBtnEnable();
        }
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                AddPersonSignBean dataBean = datas.get(i);
                dataBean.searchKeyword = searchKeyword;
                dataBean.setSelected(isSelected(dataBean.getUserId()));
                // equals is called on the result's userId, so a missing disable_id extra compares
                // unequal and every result stays enabled.
                if (dataBean.getUserId().equals(viewData.mDisableMainId)) {
                    dataBean.setDisable(true);
                } else {
                    dataBean.setDisable(false);
                }
            }
        }
        mActivity.getViewData().mSearchKeyword = searchKeyword;
        AdapterUtils.refreshData(mActivity.getAdapter(), datas, viewData.mPageSize, page);
    }

    /**
     * Linear scan by userId over the selection list; searchSuccess calls it once per result, so
     * marking a page costs results times selections comparisons.
     */
    private boolean isSelected(String userId) {
        List<MainPartViewBean> selectedList = mActivity.getViewData().mSelectedList;
        for (int i = 0; i < selectedList.size(); i++) {
            if (selectedList.get(i).getUserId().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Disabled rows and rows whose type is 1 ignore clicks. Mode 0 is multi-select and toggles the
     * person's membership by userId. The other listed modes are single-select. The item's own flag
     * is flipped only after the switch, so inside the switch isSelected() still reports the
     * pre-click state.
     */
    public void clickItem(int position, AddPersonSignBean item) {
        if (item.isDisable() || item.getType() == 1) {
            return;
        }
        SearchPersonAdapter adapter = mActivity.getAdapter();
        SearchPersonalViewData viewData = mActivity.getViewData();
        switch (viewData.mModeType) {
            case 0:
                if (item.isSelected()) {
                    Iterator<MainPartViewBean> iterator = viewData.mSelectedList.iterator();
                    while (iterator.hasNext()) {
                        MainPartViewBean s = iterator.next();
                        if (s.getUserId().equals(item.getUserId())) {
                            iterator.remove();
                            break;
                        }
                    }
                } else {
                    // The membership check keeps a duplicate out of the list when the row flag and
                    // the list disagree.
                    if (!isSelected(item.getUserId())) {
                        MainPartViewBean MainPartViewBean = convertSignatoryBean(item, viewData);
                        viewData.mSelectedList.add(MainPartViewBean);
                    }
                }
                break;
            case 6:
            case 5:
            case 1:
            case 7:
            case 8:
                // 单选模式：只保留当前选中项
                viewData.mSelectedList.clear();
                // The list was cleared above, so clicking the already-selected row leaves nothing
                // selected. Otherwise the new person is added, and every other selected row in
                // mDatas is unflagged and redrawn, so at most one row shows as selected.
                if (!item.isSelected()) {
                    MainPartViewBean signatoryBean = convertSignatoryBean(item, viewData);
                    viewData.mSelectedList.add(signatoryBean);
                    for (int i = 0; i < viewData.mDatas.size(); i++) {
                        AddPersonSignBean personSignBean = viewData.mDatas.get(i);
                        if (personSignBean.isSelected() && !personSignBean.equals(item)) {
                            personSignBean.setSelected(false);
                            adapter.updateItemSelect(i);
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Toggled last so that both branches above see the state from before the click.
        item.setSelected(!item.isSelected());
        adapter.updateItemSelect(position);
        checkBtnEnable();
    }

    /**
     * Builds a selection entry from a search result. The type comes from the view data's
     * mMainType, not from the result, and the later setMobile call decides the stored mobile.
     */
    private com.sellevo.signedblock.bean.common.MainPartViewBean convertSignatoryBean(AddPersonSignBean item, SearchPersonalViewData viewData) {
        com.sellevo.signedblock.bean.common.MainPartViewBean MainPartViewBean = new com.sellevo.signedblock.bean.common.MainPartViewBean();
        MainPartViewBean.setUserId(item.getUserId());
        MainPartViewBean.setType(viewData.mMainType);
        MainPartViewBean.setName(item.getRealName());
        MainPartViewBean.setMobile(item.getUserName());
        MainPartViewBean.setMobile(item.getMobile());
        return MainPartViewBean;
    }

    /**
     * Modes 1 and 5 enable the button only when exactly one person is selected; modes 0, 6, 7 and
     * 8 always enable it; any other mode leaves mBtnEnable as it was. The activity is then asked
     * to redraw the button in every case.
     */
    private void checkBtnEnable() {
        SearchPersonalViewData viewData = mActivity.getViewData();
        switch (viewData.mModeType) {
            case 0:
                viewData.mBtnEnable = true;
                break;
            case 5:
                if (viewData.mSelectedList.size() == 1) {
                    viewData.mBtnEnable = true;
                } else {
                    viewData.mBtnEnable = false;
                }
                break;
            case 1:
                if (viewData.mSelectedList.size() == 1) {
                    viewData.mBtnEnable = true;
                } else {
                    viewData.mBtnEnable = false;
                }
                break;
            case 6:
                viewData.mBtnEnable = true;
                break;
            case 7:
            case 8:
                viewData.mBtnEnable = true;
                break;
            default:
                break;
        }
        mActivity.updateBtnEnable();
    }

    /**
     * Dispatches on the same mode read in init; an unlisted mode makes confirm do nothing.
     */
    public void confirm() {
        SearchPersonalViewData viewData = mActivity.getViewData();
        switch (viewData.mModeType) {
            case 0:
                confirmSignList(viewData);
                break;
            case 6:
                activityInvite(viewData.mSelectedList);
                break;
            case 1:
                createOrder(viewData.mPackageListBean, viewData.mSelectedList);
                break;
            case 5:
                inviteAgency(viewData.mSelectedList);
                break;
            case 7:
                addFamily(viewData.mSelectedList);
                break;
            case 8:
                addFamily2(viewData.mSelectedList);
                break;
            default:
                break;
        }
    }

    /**
     * Needs exactly one selected person and silently refuses the one whose userId matches the
     * mMainId extra. Otherwise it returns that person's id, name and mobile as a RESULT_OK result
     * and closes the screen.
     */
    private void addFamily(List<MainPartViewBean> selectedList) {
        if (selectedList.size() != 1) {
            return;
        }
        MainPartViewBean signatoryBean = selectedList.get(0);
        String userId = signatoryBean.getUserId();
        String mainId = mActivity.getIntent().getStringExtra("mMainId");
        if (signatoryBean.getUserId().equals(mainId)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("userId", signatoryBean.getUserId());
        intent.putExtra("userName", signatoryBean.getName());
        intent.putExtra("userMobile", signatoryBean.getMobile());
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

    /**
     * Same checks and result as addFamily. It additionally logs the person and saves their name
     * and mobile in SharedPreferences before returning the result.
     */
    private void addFamily2(List<MainPartViewBean> selectedList) {
        if (selectedList.size() != 1) {
            return;
        }
        MainPartViewBean signatoryBean = selectedList.get(0);
        String userId = signatoryBean.getUserId();
        String mainId = mActivity.getIntent().getStringExtra("mMainId");
        if (signatoryBean.getUserId().equals(mainId)) {
            return;
        }
        LogUtils.d("userName====" + signatoryBean.getName());
        LogUtils.d("userId====" + signatoryBean.getUserId());
        SPUtils.getInstance().put("bussiness_talk_user_name", signatoryBean.getName());
        SPUtils.getInstance().put("bussiness_talk_user_mobile", signatoryBean.getMobile());

        Intent intent = new Intent();
        intent.putExtra("userId", signatoryBean.getUserId());
        intent.putExtra("userName", signatoryBean.getName());
        intent.putExtra("userMobile", signatoryBean.getMobile());
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

    /**
     * Sends an invite for the single selected user. RxCallback shows progress from onStart. On
     * success it shows a toast and closes the screen; on failure the screen stays open.
     */
    private void inviteAgency(List<MainPartViewBean> selectedList) {
        if (selectedList.size() != 1) {
            return;
        }
        // 邀请用户
        MainPartViewBean signatoryBean = selectedList.get(0);
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // 签名
            GlobalBody encrypt = CustomEncryptUtil.customEncrypt(new InviteAgencyBody(signatoryBean.getUserId()));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().sendInviteAgency(encrypt)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(Object invitationRequestBeans, String msg) {
                                    Toaster.showShort(com.sellevo.signedblock.R.string.already_send_invite);
                                    mActivity.finish();
                                }
                            });
                }
            });
        });
    }

    /**
     * Rebuilt on every activityInvite call from the worker thread, holding just the one selected
     * user id.
     */
    private List userIdList = null;

    /**
     * Sends the activityId and jumpPage from view data together with a one-element array holding
     * the selected user's id. On success it shows a toast and closes the screen.
     */
    private void activityInvite(List<MainPartViewBean> selectedList) {
        if (selectedList.size() != 1) {
            return;
        }
        // 邀请用户
        MainPartViewBean signatoryBean = selectedList.get(0);
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SearchPersonalViewData mViewData = mActivity.getViewData();
            userIdList = new ArrayList<>();
            userIdList.add(signatoryBean.getUserId());
            int size = userIdList.size();
            // toArray receives a String array of exactly the list's size, so the returned array is
            // that String array and the cast holds.
            String[] userIds = (String[]) userIdList.toArray(new String[size]);
            // 签名
            GlobalBody encrypt = CustomEncryptUtil.customEncrypt(new ActivityInviteBody(mViewData.activityId, userIds, mViewData.mJumpPage));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().sendActivityInvite(encrypt)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(Object invitationRequestBeans, String msg) {
                                    Toaster.showShort(com.sellevo.signedblock.R.string.already_send_invite);
                                    mActivity.finish();
                                }
                            });
                }
            });
        });
    }

    /**
     * Needs exactly one selected person and shows a wait dialog before encryption starts. It
     * orders the package's goods for the selected person's mobile with body type 3. The dialog is
     * closed in onFinish, which runs on both success and error.
     */
    private void createOrder(PackageListBean packageListBean, List<MainPartViewBean> selectedList) {
        if (selectedList.size() != 1) {
            return;
        }
        WaitDialog dialog = new WaitDialog(mActivity);
        dialog.showDialog();
        MainPartViewBean signatoryBean = selectedList.get(0);
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            String goodId = packageListBean.getGoodsId();
            // 签名
            BuyOrderBody body = new BuyOrderBody(goodId);
            body.setType(3);
            body.setUserMobile(signatoryBean.getMobile());
            GlobalBody encrypt = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().buyOrder(encrypt)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<OrderBean>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(OrderBean orderBean, String msg) {
                                    LogUtils.i("onSuccess");
                                    // A null or empty hasPay is mapped to "0", because switching
                                    // on a null String throws. "1" shows a toast, posts
                                    // ORDER_STATUS_CHANGE and closes. Any other value opens the
                                    // order detail with the order id and the selected person, then
                                    // closes this screen.
                                    switch (TextUtils.isEmpty(orderBean.getHasPay()) ? "0" : orderBean.getHasPay()) {
                                        case "1"://已支付
                                            Toaster.showShort(R.string.tip_pay_success);
                                            EventBus.getDefault().post(new MsgEventBean(MsgEventBean.ORDER_STATUS_CHANGE));
                                            mActivity.finish();
                                            break;
                                        default://未支付
                                            Intent intent = new Intent(mActivity, OrderDetailActivity.class);
                                            intent.putExtra(OrderDetailActivity.ORDER_NO, orderBean.getOrderId());
                                            intent.putExtra("userInfo", signatoryBean);
                                            mActivity.startActivity(intent);
                                            mActivity.finish();
                                            break;
                                    }
                                }

                                @Override
                                public void onFinish(boolean isError) {
                                    super.onFinish(isError);
                                    dialog.dismissDialog();
                                }
                            });
                }
            });
        });
    }

    /**
     * Posts the selection list with event code 14, then closes the screen. When the isClosePrePage
     * extra was true, it first sets the RESULT_CODE_FINISH result.
     */
    private void confirmSignList(SearchPersonalViewData viewData) {
        EventBus.getDefault().post(new MsgEventBean(14, viewData.mSelectedList));
        if (mActivity.getViewData().isClosePrePage) {
            mActivity.setResult(Constant.RESULT_CODE_FINISH);
        }
        mActivity.finish();
    }

    /**
     * Always reports RESULT_CODE_REFRESH, whatever was selected, then closes.
     */
    public void onBack() {
        mActivity.setResult(Constant.RESULT_CODE_REFRESH);
        mActivity.finish();
    }
}
