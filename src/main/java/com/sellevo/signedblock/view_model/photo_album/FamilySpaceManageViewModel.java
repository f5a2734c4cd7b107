/*
 * Runs the family-space management screen for a FamilySpaceManageActivity. init reads the family
 * id from the launching intent, and getList loads the member list and the caller's identity type
 * into the activity's view data. The other methods send family or member actions to the server.
 * Each request builds a body, passes it through CustomEncryptUtil.customEncrypt, and subscribes on
 * the UI thread via RxManager with RxUtil.schedulers bound to the activity; the call is skipped if
 * the activity is already destroyed. Member actions read familyId from the view data, which init
 * fills, and after success they call refresh, which reloads page 1 and clears the pull-to-refresh
 * indicator.
 */
package com.sellevo.signedblock.view_model.photo_album;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.photo_album.FamilySpaceManageActivity;
import com.sellevo.signedblock.adapter.photo_album.FamilySpaceManageAdapter;
import com.sellevo.signedblock.bean.agency.InvitePartnerResult;
import com.sellevo.signedblock.bean.photo_album.AddMemberListBean;
import com.sellevo.signedblock.bean.result.FamilyListDetailResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.photo_album.AddFamilyUserBody;
import com.sellevo.signedblock.body.photo_album.AddFamilylBody;
import com.sellevo.signedblock.body.photo_album.DeleteFamilyUserBody;
import com.sellevo.signedblock.body.photo_album.DropOutFamilylBody;
import com.sellevo.signedblock.body.photo_album.FamilyListBody;
import com.sellevo.signedblock.body.photo_album.InviteFamilyShareDataBody;
import com.sellevo.signedblock.body.photo_album.ModifyFamilyNameBody;
import com.sellevo.signedblock.body.photo_album.SetFamilyManagerBody;
import com.sellevo.signedblock.dialog.ShareInviteFamilysDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.photo_album.FamilySpaceManageViewData;

import java.util.List;

public class FamilySpaceManageViewModel {
    /**
     * Every method reaches the view data and adapter through this activity, and each UI-thread
     * task checks it for null or destroyed before starting a request.
     */
    FamilySpaceManageActivity mActivity;

    public FamilySpaceManageViewModel(FamilySpaceManageActivity activity) {
        mActivity = activity;
    }

    /**
     * With a family id, loads page 1 as a plain load (type 0, so no refresh indicator to stop).
     * Without one, it makes no request: it disables the screen, hides the tip view and shows the
     * empty layout as it would for a first page.
     */
    public void init() {
        FamilySpaceManageViewData viewData = mActivity.getViewData();
        viewData.familyId = mActivity.getIntent().getStringExtra("familyId");
        if (!CommonUtils.isEmpty(viewData.familyId)) {
            getList(0, 1);
        } else {
            mActivity.setEnabled(false);
            mActivity.setTipViewGone();
            AdapterUtils.setEmptyView(mActivity,mActivity.getAdapter(),1,R.layout.empty_clock_record_list);
        }
    }

    // type 1 marks a pull-to-refresh, whose indicator is stopped when the request ends
    public void getList(int type, final int pageNo) {
        // The pool task only hops back to the UI thread, so the body is built and the request
        // started there. The single-thread pool runs this after any task already queued on it.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(
                () -> Utils.runOnUiThread(() -> {
                    // The activity can be finished before the UI task runs; returning here keeps
                    // the code from touching its views or binding a request to a dead activity.
                    if (mActivity == null || mActivity.isDestroyed()) {
                        return;
                    }
                    FamilySpaceManageViewData viewData = mActivity.getViewData();
                    FamilySpaceManageAdapter adapter = mActivity.getAdapter();
                    // The company id is read from shared preferences under "government_companyId"
                    // and sent with familyId, so it is whatever value was last stored there.
                    String companyId = SPUtils.getInstance().getString("government_companyId");
                    GlobalBody body = CustomEncryptUtil.customEncrypt(
                            new FamilyListBody(viewData.familyId, companyId));
                    RxManager.getMethod().familyListDetail(body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<FamilyListDetailResult>(mActivity) {
                                @Override
                                public void onSuccess(FamilyListDetailResult result, String msg) {

                                    // A null result gives a null list, which is still passed to
                                    // setEmptyView and refreshData for this page number.
                                    List<AddMemberListBean> list =
                                            result == null ? null : result.getFamilyUserVoList();
                                    AdapterUtils.setEmptyView(mActivity, adapter, pageNo,
                                            R.layout.empty_clock_record_list);
                                    AdapterUtils.refreshData(adapter, list, viewData.mPageSize,
                                            pageNo);
                                    // The server's type is stored as the caller's identity type
                                    // and also copied onto each member bean. The list can only be
                                    // non-null when result is non-null, so the loop's
                                    // result.getType() call is reached only with a result.
                                    if (result != null) {
                                        viewData.identityType = result.getType();
                                    }
                                    if (list != null) {
                                        for (AddMemberListBean addMemberListBean : list) {
                                            addMemberListBean.setIdentityType(result.getType());
                                        }
                                    }
                                    // The whole result is kept, even when null, before
                                    // refreshAllView redraws the screen from view data.
                                    viewData.familyListDetailResult = result;
                                    Logger.d("familyListDetail list", "list" + (list == null ? 0 : list.size()));
                                    mActivity.refreshAllView();
                                }

                                @Override
                                public void onFinish(boolean isError) {
                                    super.onFinish(isError);
                                    // Type 1 comes from refresh. Stopping the indicator in
                                    // onFinish clears it after both a successful and a failed
                                    // request.
                                    if (type == 1) {
                                        mActivity.setRefreshing(false);
                                    }
                                    // Only a failed later page (page 2 or more) marks the
                                    // adapter's load-more as failed; a failed first page has no
                                    // such step here.
                                    if (pageNo > 1 && isError) {
                                        if (adapter != null) {
                                            adapter.loadMoreFail();
                                        }
                                    }
                                }
                            });
                }));
    }

    /**
     * Reloads the first page flagged as a pull-to-refresh. setFamilyManager, deleteFamilyUser and
     * addFamilyUser call it after success, which also re-fetches the identity type.
     */
    public void refresh() {
        getList(1, 1);
    }

    /**
     * Creates a family from viewData.familName and viewData.mDatas with a fixed 0. Unlike getList,
     * the body is encrypted on the pool thread before the hop to the UI thread.
     */
    public void addFamily(){
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(
                () -> {
                    FamilySpaceManageViewData viewData = mActivity.getViewData();
                    GlobalBody body = CustomEncryptUtil.customEncrypt(
                            new AddFamilylBody(mActivity.getViewData().familName,viewData.mDatas,0));
                    Utils.runOnUiThread(() -> {
                        if (mActivity == null || mActivity.isDestroyed()) {
                            return;
                        }
                        RxManager.getMethod().addFamily(body)
                           .compose(RxUtil.schedulers(mActivity))
                           .subscribe(new RxCallback<Object>(mActivity) {
                               @Override
                               public void onSuccess(Object result, String msg) {
                                   // On success it opens MainActivity and shows a confirmation
                                   // toast; this activity is not finished here.
                                   MainActivity.open(mActivity);
                                   Toaster.showShort(mActivity.getString(R.string.create_family_success));
                               }
                           });
                    });
            });
    }

    /**
     * Leaves the family held in viewData.familyId. On success it shows a toast and finishes the
     * activity, so nothing is reloaded.
     */
    public void dropOutFamily(){
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(
                () -> {
                    GlobalBody body = CustomEncryptUtil.customEncrypt(
                            new DropOutFamilylBody(mActivity.getViewData().familyId));
                    Utils.runOnUiThread(() -> {
                        if (mActivity == null || mActivity.isDestroyed()) {
                            return;
                        }
                        RxManager.getMethod().dropOutFamily(body)
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<Object>(mActivity) {
                                    @Override
                                    public void onSuccess(Object result, String msg) {
                                        Toaster.showShort("退出成功");
                                        mActivity.finish();
                                    }
                                });
                    });
        });
    }

    /**
     * Sends viewData.familyId with the current viewData.familName. The success callback does
     * nothing, so the screen keeps the name already in the view data.
     */
    public void modifyFamilyName(){
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(
                () -> {
                    GlobalBody body = CustomEncryptUtil.customEncrypt(
                            new ModifyFamilyNameBody(mActivity.getViewData().familyId,
                                    mActivity.getViewData().familName));
                    Utils.runOnUiThread(() -> {
                        if (mActivity == null || mActivity.isDestroyed()) {
                            return;
                        }
                        RxManager.getMethod().modifyFamilyInfo(body)
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<Object>(mActivity) {
                                    @Override
                                    public void onSuccess(Object result, String msg) {
                                    }
                                });
                    });
                });
    }

    /**
     * Makes userId a manager of the current family. On success it shows the server's message and
     * reloads the list.
     */
    public void setFamilyManager(String userId){
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(
                () -> {
                    GlobalBody body = CustomEncryptUtil.customEncrypt(
                            new SetFamilyManagerBody(mActivity.getViewData().familyId,userId));
                    Utils.runOnUiThread(() -> {
                        if (mActivity == null || mActivity.isDestroyed()) {
                            return;
                        }
                        RxManager.getMethod().setFamilyManager(body)
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<Object>(mActivity) {
                                    @Override
                                    public void onSuccess(Object result, String msg) {
                                        Toaster.showShort(msg);
                                        refresh();
                                    }
                                });
                    });
                });
    }

    /**
     * Removes userId from the current family, then shows the server's message and reloads the
     * list, so the removed member drops out of the adapter.
     */
    public void deleteFamilyUser(String userId){
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(
                () -> {
                    GlobalBody body = CustomEncryptUtil.customEncrypt(
                            new DeleteFamilyUserBody(mActivity.getViewData().familyId,userId));
                    Utils.runOnUiThread(() -> {
                        if (mActivity == null || mActivity.isDestroyed()) {
                            return;
                        }
                        RxManager.getMethod().deleteFamilyUser(body)
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<Object>(mActivity) {
                                    @Override
                                    public void onSuccess(Object result, String msg) {
                                        Toaster.showShort(msg);
                                        refresh();
                                    }
                                });
                    });
                });
    }

    /**
     * Adds a member by mobile phone number to the current family, then shows the server's message
     * and reloads the list.
     */
    public void addFamilyUser(String mobilePhone){
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(
                () -> {
                    GlobalBody body = CustomEncryptUtil.customEncrypt(
                            new AddFamilyUserBody(mActivity.getViewData().familyId,mobilePhone));
                    Utils.runOnUiThread(() -> {
                        if (mActivity == null || mActivity.isDestroyed()) {
                            return;
                        }
                        RxManager.getMethod().addFamilyUser(body)
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<Object>(mActivity) {
                                    @Override
                                    public void onSuccess(Object result, String msg) {
                                        Toaster.showShort(msg);
                                        refresh();
                                    }
                                });
                    });
                });
    }

    /**
     * Uses the familyId argument rather than the view data's, with a fixed 3. As in getList, the
     * body is built on the UI thread after the pool hop, and the result opens a share dialog.
     */
    public void initInviteShareData(String familyId) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(
                () ->
                        Utils.runOnUiThread(() -> {
                            if (mActivity == null || mActivity.isDestroyed()) {
                                return;
                            }
                            GlobalBody body = CustomEncryptUtil.customEncrypt(new InviteFamilyShareDataBody(3, familyId));
                            RxManager.getMethod().getInviteData(body)
                                    .compose(RxUtil.schedulers(mActivity))
                                    .subscribe(new RxCallback<InvitePartnerResult>(mActivity) {
                                        @Override
                                        public void onSuccess(InvitePartnerResult data, String msg) {
                                            // Empty or missing invite data opens no dialog and
                                            // shows nothing.
                                            if (CommonUtils.isEmpty(data)) {
                                                return;
                                            }
                                            new ShareInviteFamilysDialog(mActivity, data).showDialog();
                                        }
                                    });
                        }));
    }

}
