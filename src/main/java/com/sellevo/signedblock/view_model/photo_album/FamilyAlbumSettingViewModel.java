/*
 * Loads the paged family list for the family album settings screen and sends family invitation
 * codes. Each request body is encrypted on the single background thread from ThreadPoolManager and
 * then posted back to the UI thread. There the request is dropped if the activity is gone;
 * otherwise it is sent through RxManager with schedulers tied to the activity. List pages go to
 * the activity's adapter through AdapterUtils, and an accepted invitation opens the family space
 * management screen.
 */
package com.sellevo.signedblock.view_model.photo_album;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.FamilyAlbumSettingActivity;
import com.sellevo.signedblock.activity.photo_album.FamilySpaceManageActivity;
import com.sellevo.signedblock.adapter.photo_album.FamilyAlbumSettingAdapter;
import com.sellevo.signedblock.bean.photo_album.FamilyAlbumSettingListBean;
import com.sellevo.signedblock.bean.photo_album.FamilyInvitationResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.photo_album.FamilyAlbumSettingListBody;
import com.sellevo.signedblock.body.photo_album.FamilyInvitationeBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.photo_album.FamilyAlbumSettingViewData;

import java.util.List;

public class FamilyAlbumSettingViewModel {

    /**
     * Host activity that supplies the adapter, view data and refresh state; each request checks
     * that it is not null or destroyed before sending.
     */
    FamilyAlbumSettingActivity mActivity;
    public FamilyAlbumSettingViewModel(FamilyAlbumSettingActivity activity) {
        mActivity = activity;
    }

    public void init(){
        // First load uses type 0 and page 1, so onFinish leaves the refresh indicator alone.
        getList(0, 1);
    }

    public void refresh(){
        // Type 1 reloads page 1 and makes onFinish stop the pull-to-refresh indicator.
        getList(1, 1);
    }

    public void getList(final int type, final int pageNo) {
        // The adapter and view data are read on the calling thread, before the background hop, so
        // the callback works on these same instances; pageNo starts at 1 and values above 1 are
        // load-more requests.
        final FamilyAlbumSettingAdapter adapter = mActivity.getAdapter();
        final FamilyAlbumSettingViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Only the encryption of page size and page number runs off the UI thread; the request
            // is subscribed after returning to the UI thread.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new FamilyAlbumSettingListBody(viewData.mPageSize, pageNo));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) return;
                RxManager.getMethod().familyList(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<FamilyAlbumSettingListBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<FamilyAlbumSettingListBean> result, String message) {
                                // Both helpers get pageNo and the page size with the result, and
                                // the layout given here is the one offered as the empty view.
                                AdapterUtils.setEmptyView(mActivity,adapter,pageNo,  R.layout.empty_no_family_content);
                                AdapterUtils.refreshData(adapter, result, viewData.mPageSize, pageNo);
                            }

                            @Override
                            public void onFinish(boolean failed) {
                                // The base handling runs first. A refresh (type 1) then stops its
                                // indicator whether or not the call failed, and a failed load-more
                                // such as pageNo 2 puts the adapter in its load-more failure
                                // state.
                                super.onFinish(failed);
                                if (type == 1) { //刷新
                                    mActivity.setRefreshing(false);
                                }
                                if (pageNo > 1) {
                                    if (failed && adapter != null) {
                                        adapter.loadMoreFail();
                                    }
                                }
                            }
                        });
            });
        });
    }

    /**
     * 家庭成员邀请
     * @param invitationCode
     */
    public void familyInvitation(String invitationCode){
        // The invitation follows the same pattern: the code is encrypted in the background and
        // sent from the UI thread once the activity is confirmed alive.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new FamilyInvitationeBody(invitationCode));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) return;
                RxManager.getMethod().familyInvitation(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<FamilyInvitationResult>(mActivity) {
                            @Override
                            public void onSuccess(FamilyInvitationResult result, String message) {

                                    // On success this opens FamilySpaceManageActivity with the
                                    // returned family id under the key familyId, then shows the
                                    // server message as a short toast; no failure handling is
                                    // added here.
                                    ActivityStartManager.startActivity(mActivity, FamilySpaceManageActivity.class ,"familyId", result.getFamilyId());
                                    Toaster.showShort( message);

                            }
                        });
            });
        });
    }
}
