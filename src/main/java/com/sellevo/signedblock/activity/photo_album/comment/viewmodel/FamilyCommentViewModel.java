/*
 * Loads a family's comment-circle feed page by page, and sends a family invitation request, both
 * on behalf of FriendCircleMainFragment. Each call does its work on a single-thread pool, then
 * returns to the UI thread and checks that the fragment's activity still exists before sending an
 * encrypted request through RxManager. Paging state, the family id and the adapter all live in the
 * fragment, and this class reads them at request time. Callbacks write results back to the adapter
 * or start an activity.
 */
package com.sellevo.signedblock.activity.photo_album.comment.viewmodel;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.FamilySpaceManageActivity;
import com.sellevo.signedblock.activity.photo_album.comment.FriendCircleMainFragment;
import com.sellevo.signedblock.activity.photo_album.comment.adapter.CircleAdapter;
import com.sellevo.signedblock.activity.photo_album.comment.bean.CircleItem;
import com.sellevo.signedblock.bean.photo_album.FamilyInvitationResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.photo_album.FamilyCommentCircleBody;
import com.sellevo.signedblock.body.photo_album.FamilyInvitationeBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.photo_album.FamilyCommentCircleViewData;
import com.sellevo.signedblock.view_model.BaseMsgViewModel;

import java.util.List;

public class FamilyCommentViewModel extends BaseMsgViewModel {
    private String TAG = "FamilyCommentViewModel";
    /**
     * Owning fragment. It supplies the activity, view data and adapter, and it receives refresh
     * results.
     */
    FriendCircleMainFragment mFragment;

    public FamilyCommentViewModel(FriendCircleMainFragment context) {
        super(context);
        mFragment = context;
    }
    /**
     * Always loads page 1. For example, refreshData(1) becomes getList(1, 1), so onFinish clears
     * the pull-to-refresh state and never calls loadMoreFail.
     */
    public void refreshData(int refreshType){
        getList(refreshType, 1);
    }
    //列表数据
    public void getList(int refreshType, int pageNo){
        // The pool task only switches back to the UI thread. All reads of fragment state and the
        // request setup happen on the main thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                // Skips the request if the fragment has been detached or its activity destroyed by
                // the time the UI task runs.
                if(mFragment!=null && mFragment.getActivity()!=null && !mFragment.getActivity().isDestroyed()){
                    FamilyCommentCircleViewData viewData= mFragment.getViewData();
                    CircleAdapter adapter = mFragment.getAdapter();
                    // Without a family id no request is sent, so none of the callbacks below run.
                    if(CommonUtils.isEmpty(viewData.familyId)){
                        Logger.d("loadData familyId","isEmpty");
                        return;
                    }
                    // The page size comes from the view data and the page number from the caller.
                    // The body is encrypted into a GlobalBody before sending.
                    FamilyCommentCircleBody body=new FamilyCommentCircleBody(viewData.mPageSize,pageNo, viewData.familyId);
                    GlobalBody mGlobalBody= CustomEncryptUtil.customEncrypt(body);
                    RxManager.getMethod().getFamilyCommentCircleList(mGlobalBody)
                            .compose(RxUtil.schedulers(mFragment.getActivity()))
                            .subscribe(new RxCallback<List<CircleItem>>(mFragment.getActivity()) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(List<CircleItem> circleItems, String message) {
                                    // The page size and page number go to AdapterUtils so it can
                                    // handle the returned list for that page. The full list is
                                    // then passed to the fragment.
                                    AdapterUtils.refreshData(adapter,circleItems, viewData.mPageSize, pageNo);
                                    mFragment.refreshAllView(circleItems);
                                }

                                @Override
                                public void onFinish(boolean isError) {
                                    super.onFinish(isError);
                                    // refreshType 1 marks a pull-to-refresh, so the refresh
                                    // indicator is stopped on both success and error.
                                    if (refreshType == 1) {
                                        mFragment.setRefreshing(false);
                                    }
                                    // A failed load for any page after the first marks load-more
                                    // as failed on the adapter. A failed first page is handled in
                                    // onFailure instead.
                                    if (pageNo > 1 && isError) {
                                        if (adapter != null) {
                                            adapter.loadMoreFail();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(String message) {
                                    super.onFailure(message);
                                    // Shows an error layout on the adapter with the empty-list
                                    // image and the server message.
                                    AdapterUtils.setErrorViewListLayout(mFragment.getActivity(),adapter,1, R.mipmap.empty_list, message);
                                }
                            });
                }
            });
        });

    }

    public void familyInvitation(String familyID){
        // Encryption runs on the pool thread. Only the request subscription is posted to the UI
        // thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody= CustomEncryptUtil.customEncrypt(new FamilyInvitationeBody(familyID));
            Utils.runOnUiThread(() -> {
                if(mFragment!=null && mFragment.getActivity()!=null && !mFragment.getActivity().isDestroyed()){
                    RxManager.getMethod().familyInvitation(globalBody)
                            .compose(RxUtil.schedulers(mFragment.getActivity()))
                            .subscribe(new RxCallback<FamilyInvitationResult>(mFragment.getActivity()) {
                                @Override
                                public void onSuccess(FamilyInvitationResult familyInvitationResult, String message) {
                                    // On success opens FamilySpaceManageActivity, passing the
                                    // result's family id under the "familyId" key, then shows the
                                    // server message as a toast.
                                    ActivityStartManager.startActivity(mFragment.getActivity(),
                                            FamilySpaceManageActivity.class,"familyId",familyInvitationResult.getFamilyId());
                                    Toaster.showShort(message);
                                }
                            });
                }
            });

        });

    }

}
