/*
 * Loads the sign-in participants of one enterprise activity into the fragment's list, and asks the
 * server to generate a participant list document whose returned URL is opened in a viewer screen.
 * Both requests build their body from the activity stored in the fragment's view data and encrypt
 * it with CustomEncryptUtil. They then go through RxManager with the RxUtil scheduler transformer
 * bound to the fragment's host activity. The fragment is the only shared state: it supplies view
 * data, adapter and refresh control, so it must be attached and its view data filled before any
 * call.
 */
package com.sellevo.signedblock.view_model.signin_and_signup;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.signin.fragment.SignInParticipantsFragment;
import com.sellevo.signedblock.bean.result.GenerateListResult;
import com.sellevo.signedblock.bean.result.SignInParticipantsResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.signin_and_signup.EnterpriseActivitysListDetailBody;
import com.sellevo.signedblock.body.signin_and_signup.EnterpriseParticipantNumberBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtilsNew;
import com.sellevo.signedblock.view_data.signin_and_signup.ListParticipantsViewData;

import java.util.List;

public class SignInParticipantsListViewModel {
    /**
     * Owning fragment, read on every call for its view data, adapter and host activity.
     */
    SignInParticipantsFragment mFragment;

    public SignInParticipantsListViewModel(SignInParticipantsFragment mFragment) {
        this.mFragment = mFragment;
    }

    /**
     * Passes 0 as fisrst so completion leaves the refresh indicator alone. refreshAllView runs as
     * soon as the request is issued, before any result arrives.
     */
    public void init() {
        getList(0, 1);
        mFragment.refreshAllView();
    }

    /**
     * Passing 1 as fisrst makes onFinish stop the pull-to-refresh indicator, whether the request
     * succeeds or fails.
     */
    public void refresh() {
        getList(1, 1);
    }

    /**
     * fisrst is 1 only for a pull-to-refresh. The request body carries just the activity id, so
     * the server returns the whole participant list in one response.
     */
    public void getList(int fisrst, int pageNo) {
        ListParticipantsViewData viewData =mFragment.getViewData();
        // The numeric id becomes a string by concatenating it with "", for example 57 becomes
        // "57".
        GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new EnterpriseParticipantNumberBody(viewData.mEnterpriseActivitysListResult.getId() + ""));
        RxManager.getMethod().getActivitysListDetail(globalBody)
                .compose(RxUtil.schedulers(mFragment.getActivity()))
                .subscribe(new RxCallback<List<SignInParticipantsResult>>(mFragment.getActivity()) {
                    @Override
                    public void onSuccess(List<SignInParticipantsResult> resultList, String msg) {
                        // Stores the count in the view data so the fragment can show how many have
                        // signed in.
                        viewData.participantsSignInListSize=resultList.size();
                        AdapterUtils.setEmptyView(mFragment.getActivity(), mFragment.getAdapter(), 1, R.layout.empty_list_participants);
                        // Integer.MAX_VALUE as the page size and 1 as the page means any result,
                        // however long, counts as a single first page smaller than a full page.
                        AdapterUtils.refreshData(mFragment.getAdapter(), resultList, Integer.MAX_VALUE, 1);
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        // Calls the base callback's finishing work first, then runs the
                        // fragment-specific cleanup.
                        super.onFinish(isError);
                        if (fisrst == 1) {
                            mFragment.setRefreshing(false);
                        }
                    }
                });
    }
    /**
     * 提交生成参与者列表并跳转去查看
     */
    public void sealAndExportSignInEemail() {
        // Builds and encrypts the body on the single worker thread, then returns to the UI thread
        // to subscribe, because the subscription ties itself to the activity.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            ListParticipantsViewData viewData =mFragment.getViewData();
            String activityId = viewData.mEnterpriseActivitysListResult.getId() + "";
            String activity = viewData.mEnterpriseActivitysListResult.getActivity();
            // companyId is read here on the worker thread and captured for the success handler,
            // which passes it to the viewer.
            String companyId=viewData.mEnterpriseActivitysListResult.getCompanyId();
            Logger.d("submitData activityId", "activityId:" + activityId);
            // The generate body carries the activity id and the activity name.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new EnterpriseActivitysListDetailBody(activityId,activity));
            Utils.runOnUiThread(() -> {
                // The fragment may have detached or its activity been destroyed while the worker
                // ran. getActivity() returns null once the fragment is detached, so the request is
                // dropped in that case.
                if (mFragment.getActivity() != null && !mFragment.getActivity().isDestroyed()) {
                    RxManager.getMethod().submitGenerateList(globalBody)
                            .compose(RxUtil.schedulers(mFragment.getActivity()))
                            .subscribe(new RxCallback<GenerateListResult>(mFragment.getActivity()) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    // Shows a progress indicator for as long as the generate
                                    // request runs.
                                    setShowProgress(true);
                                }
                                @Override
                                public void onSuccess(GenerateListResult generateListBean, String msg) {
                                    Logger.d("submitData onSuccess ", "path:" + generateListBean.getUrl());
                                    // Opens the document viewer with the returned URL, the
                                    // generated list id and the captured company id.
                                    YqlIntentUtilsNew.intentStartListParticipantsPdf(null,mFragment.getActivity(),generateListBean.getUrl(),generateListBean.getId(),companyId);
                                }
                            });
                }
            });
        });
    }
}
