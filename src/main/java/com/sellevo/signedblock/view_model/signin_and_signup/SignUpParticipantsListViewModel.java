/*
 * Loads the paged sign-up participants of one enterprise activity into the fragment's list, and
 * asks the server to export the sign-up data as a file that is then offered in an email dialog.
 * Each request builds its body from the activity in the fragment's view data, encrypts it, and
 * runs through RxManager with the RxUtil schedulers bound to the fragment's host activity. Paging
 * state is shared through the view data's mPageSize and the pageNo passed by the caller. The
 * fragment must be attached and its view data filled before either call.
 */
package com.sellevo.signedblock.view_model.signin_and_signup;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.signin.fragment.SignUpParticipantsFragment;
import com.sellevo.signedblock.bean.result.GenerateListResult;
import com.sellevo.signedblock.bean.result.SignUpParticipantsResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.signin_and_signup.EnterpriseActivitysListDetailBody;
import com.sellevo.signedblock.body.signin_and_signup.EnterpriseParticipantNumberBody;
import com.sellevo.signedblock.dialog.DumpEmailDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.signin_and_signup.ListParticipantsViewData;

import java.util.List;

public  class SignUpParticipantsListViewModel {
    /**
     * Owning fragment, read on every call for its view data, adapter and host activity.
     */
    SignUpParticipantsFragment mFragment;
    public SignUpParticipantsListViewModel(SignUpParticipantsFragment mFragment){
        this.mFragment=mFragment;
    }

    /**
     * Passes 0 as fisrst so the refresh indicator is not touched. refreshAllView runs right after
     * the request is issued, not after the data arrives.
     */
    public void init(){
        getList(0,1);
        mFragment.refreshAllView();
    }

    /**
     * Reloads from page 1 with fisrst set to 1, so onFinish stops the pull-to-refresh indicator.
     */
    public void refresh(){
        getList(1,1);
    }

    /**
     * fisrst is 1 only for a pull-to-refresh. pageNo starts at 1, and higher values come from
     * load-more, which appends rows.
     */
    public void getList(int fisrst,int pageNo){
        ListParticipantsViewData viewData= mFragment.getViewData();
        // Unlike the sign-in list, this body carries the page size and page number as well as the
        // activity id. With mPageSize 20 and pageNo 3, for example, the server is asked for rows
        // 41 to 60.
        GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new EnterpriseParticipantNumberBody(viewData.mEnterpriseActivitysListResult.getId() + "",viewData.mPageSize,pageNo));
        RxManager.getMethod().signUpParticipantList(globalBody)
                .compose(RxUtil.schedulers(mFragment.getActivity()))
                .subscribe(new RxCallback<List<SignUpParticipantsResult>>(mFragment.getActivity()) {
                    @Override
                    public void onSuccess(List<SignUpParticipantsResult> resultList, String msg) {
                        // Stores the size of only this page, not the running total across pages.
                        viewData.participantsSignUpListSize=resultList.size();
                        // The empty view depends on pageNo, with the "no one has signed up" text
                        // as its message.
                        AdapterUtils.setEmptyViewListLayout(mFragment.getActivity(), mFragment.getAdapter(), pageNo,R.string.no_one_has_signed_up);
                        // With mPageSize 20, a page of 20 rows counts as full and a page of 7 as
                        // the last one. On pageNo 1 the rows replace the list, and on later pages
                        // they are added to it.
                        AdapterUtils.refreshData(mFragment.getAdapter(), resultList, viewData.mPageSize, pageNo);
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        // Calls the base callback's finishing work first, then runs the
                        // fragment-specific cleanup.
                        super.onFinish(isError);
                        if (fisrst == 1) {
                            mFragment.setRefreshing(false);
                        }
                        // Only a failed load-more page (pageNo above 1) reports loadMoreFail. A
                        // failed first page leaves the adapter's load-more state unchanged.
                        if (pageNo > 1) {
                            if (isError) {
                                if (mFragment.getAdapter()!= null) {
                                    mFragment.getAdapter().loadMoreFail();
                                }
                            }
                        }
                    }
                });
    }
    /**
     * 提交文件数据给邮箱
     */
    public void exportSignUpDataToEemail() {
        // Encrypts the body on the single worker thread, then returns to the UI thread to
        // subscribe.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            ListParticipantsViewData viewData= mFragment.getViewData();
            String activityId = viewData.mEnterpriseActivitysListResult.getId() + "";
            Logger.d("submitData activityId", "activityId:" + activityId);
            // The export body carries only the activity id, without the activity name the sign-in
            // export sends.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new EnterpriseActivitysListDetailBody(activityId));
            Utils.runOnUiThread(() -> {
                // Drops the request if the fragment has detached (getActivity() is null) or its
                // activity was destroyed while the worker ran.
                if (mFragment.getActivity() != null && !mFragment.getActivity().isDestroyed()) {
                    RxManager.getMethod().exPortSignUpData(globalBody)
                            .compose(RxUtil.schedulers(mFragment.getActivity()))
                            .subscribe(new RxCallback<GenerateListResult>(mFragment.getActivity()) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }
                                @Override
                                public void onSuccess(GenerateListResult generateListBean, String msg) {
                                    Logger.d("submitData onSuccess ", "path:" + generateListBean.getUrl());
                                    // The dialog is built only when the result is non-empty. The
                                    // if statement governs just this one statement, which includes
                                    // the chained showDialog() call.
                                    if (!CommonUtils.isEmpty(generateListBean))
                                    new DumpEmailDialog(mFragment.getActivity(), DataUtil.getFilePathBeanList(generateListBean.getUrl()),
                                            DataUtil.getContractNameList(mFragment.getActivity().getString(R.string.signup_participants_list)),
                                            new DumpEmailDialog.DumpEmailSuccessListener() {
                                                @Override
                                                public void onSuccess(String password) {
                                                    // Once the email has been sent, opens MainActivity.
                                                    // The password argument is not used here.
                                                    MainActivity.open(mFragment.getActivity());
                                                }
                                            }).showDialog();
                                }
                            });
                }
            });
        });
    }

}
