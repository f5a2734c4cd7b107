/*
 * Drives the company-picker screen of AddCertificateSignActivity. It reads order, mType and
 * mMainId from the launching intent, loads frequently used companies when order is at most 2, runs
 * paged keyword searches, and returns a picked company or opens a person picker. Both network
 * calls follow the same steps: the request body is built and encrypted on the shared single-thread
 * pool, the work hops back to the UI thread, it returns if the activity is destroyed, and then it
 * subscribes with an RxCallback that toggles views and refreshes an adapter. All state passes
 * through the activity's view data.
 */
package com.sellevo.signedblock.view_model.sign;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.AddCertificateSignActivity;
import com.sellevo.signedblock.activity.sign.AddPersonSignActivity;
import com.sellevo.signedblock.adapter.sign.CompanyAdapter;
import com.sellevo.signedblock.adapter.sign.UsualCompanyAdapter;
import com.sellevo.signedblock.bean.common.CompanyBean;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.body.AddCertificateBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.UsualSignatoryListBody;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.sign.AddCompanyViewData;

import java.util.List;

public class AddCompanyViewModel {

    /**
     * Set only by the constructor; every method reaches views, intent and view data through this
     * reference.
     */
    AddCertificateSignActivity mActivity;

    public void init() {
        Intent intent = mActivity.getIntent();
        AddCompanyViewData viewData = mActivity.getViewData();
        viewData.order = intent.getIntExtra("order", 0);
        viewData.mType = intent.getIntExtra("mType", 0);
        viewData.mMainId = intent.getStringExtra("mMainId");
        // mType is inverted before use: an intent value of 1 becomes 0, and any other value,
        // including the missing-extra default 0, becomes 1. This inverted value is what
        // searchDockingPeople sends.
        if (viewData.mType == 1) {
            viewData.mType = 0;
        } else {
            viewData.mType = 1;
        }
        // A missing order extra defaults to 0, so the usual-company list is loaded in that case
        // too.
        if (viewData.order <= 2) {
            searchDockingPeople();
        }
    }

    public AddCompanyViewModel(AddCertificateSignActivity activity) {
        mActivity = activity;
    }

    public void search(String keyword, int page) {
        WaitDialog dialog = null;
        // Only the first page shows a blocking wait dialog; later pages are load-more calls that
        // report failure through the adapter instead.
        if (page == 1) {
            dialog = new WaitDialog(mActivity, mActivity.getString(R.string.are_the_search));
            dialog.showDialog();
        }
        CompanyAdapter adapter = mActivity.getAdapter();
        // Effectively-final copy so the lambdas below can capture the possibly-null dialog.
        WaitDialog finalDialog = dialog;
        // Encryption runs off the UI thread on a single-thread pool, so bodies from quick
        // successive searches are built in submission order.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            AddCompanyViewData viewData = mActivity.getViewData();
            String mainId = mActivity.getIntent().getStringExtra("mMainId");
            GlobalBody addCertificateBody = CustomEncryptUtil.customEncrypt(new AddCertificateBody(mainId,
                    keyword, viewData.mPageSize, page));
            Utils.runOnUiThread(() -> {
                // The activity can be destroyed while the body is encrypted in the background;
                // subscribing then would touch dead views.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().addCertificateSign(addCertificateBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<CompanyBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<CompanyBean> datas, String msg) {
                                // A non-empty result shows the result list, hides the usual list
                                // and no-match text, and stamps the search keyword onto every
                                // bean.
                                if (!CommonUtils.isEmpty(datas)) {
                                    mActivity.getRecyclerView().setVisibility(View.VISIBLE);
                                    mActivity.getRvUsualSignedSubject().setVisibility(View.GONE);
                                    mActivity.tvNoMatchResult.setVisibility(View.GONE);
                                    mActivity.tvSearchResultTitle.setText(mActivity.getResources().getString(R.string.search_result));
                                    mActivity.tvBackPreviousOperation.setVisibility(View.GONE);
                                    for (int i = 0; i < datas.size(); i++) {
                                        datas.get(i).searchKeyword = keyword;
                                    }
                                } else {
                                    mActivity.getRecyclerView().setVisibility(View.GONE);
                                    mActivity.getRvUsualSignedSubject().setVisibility(View.GONE);
                                    mActivity.tvNoMatchResult.setVisibility(View.VISIBLE);
                                    // The back-to-previous link shows only when order is at most 2
                                    // and usual-company data is present in the view data.
                                    if (mActivity.getViewData().order <= 2) {
                                        mActivity.tvBackPreviousOperation.setVisibility(CommonUtils.isEmpty(mActivity.getViewData().mUsualSignatoryDatas) ? View.GONE : View.VISIBLE);
                                    } else {
                                        mActivity.tvBackPreviousOperation.setVisibility(View.GONE);
                                    }
                                    mActivity.tvSearchResultTitle.setText(mActivity.getResources().getString(R.string.search_result));
                                }
                                mActivity.getViewData().mSearchKeyword = keyword;
                                // This runs for both branches, so an empty result still reaches
                                // the adapter with the current page number.
                                AdapterUtils.refreshData(adapter, datas, viewData.mPageSize, page);
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                if (finalDialog != null) {
                                    finalDialog.dismiss();
                                }
                                // Only a failed load-more (page above 1) marks the adapter as
                                // failed; a failed first page just closes its dialog.
                                if (page > 1 && isError) {
                                    if (adapter != null) {
                                        adapter.loadMoreFail();
                                    }
                                }
                            }
                        });
            });
        });
    }

    public void searchDockingPeople() {
        UsualCompanyAdapter usualCompanyAdapter = mActivity.getUsualCompanyAdapter();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The request sends the inverted mType, a fixed 1 and mMainId from the view data.
            GlobalBody usualSignatoryListBody = CustomEncryptUtil.customEncrypt(new UsualSignatoryListBody(mActivity.getViewData().mType, 1, mActivity.getViewData().mMainId));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getUsualSignatoryList2(usualSignatoryListBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<CompanyBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<CompanyBean> datas, String msg) {
                                if (!CommonUtils.isEmpty(datas)) {
                                    mActivity.llSearchParentLayout.setVisibility(View.VISIBLE);
                                    mActivity.getRvUsualSignedSubject().setVisibility(View.VISIBLE);
                                    mActivity.tvSearchResultTitle.setText(mActivity.getResources().getString(R.string.usual_usual_sign_company));
                                } else {
                                    mActivity.getRvUsualSignedSubject().setVisibility(View.GONE);
                                    mActivity.llSearchParentLayout.setVisibility(View.GONE);
                                }
                                // A page size of Integer.MAX_VALUE with page 1 passes the whole
                                // list as a single first page.
                                AdapterUtils.refreshData(usualCompanyAdapter, datas, Integer.MAX_VALUE, 1);
                            }
                        });
            });
        });
    }

    /**
     * Returns the chosen company to the caller. A null bean or empty id shows an error toast, and
     * choosing the company whose id equals mMainId is ignored silently. Otherwise both order
     * branches put the same extras (a fixed type label, the company name and id), set
     * RESULT_CODE_ADD_COMPANY and finish.
     */
    public void select(CompanyBean companyBean) {
        if (companyBean == null || TextUtils.isEmpty(companyBean.id)) {
            ToastUtils.showShort(R.string.info_error);
            return;
        }
        if (companyBean.id.equals(mActivity.getViewData().mMainId)) {
            return;
        }
        if (mActivity.getViewData().order <= 2) {
            Intent intent = new Intent();
            intent.putExtra("certificateType", "机构");
            intent.putExtra("certificateName", companyBean.companyName);
            intent.putExtra("certifiSignId", companyBean.id);
            mActivity.setResult(Constant.RESULT_CODE_ADD_COMPANY, intent);
            mActivity.finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("certificateType", "机构");
            intent.putExtra("certificateName", companyBean.companyName);
            intent.putExtra("certifiSignId", companyBean.id);
            mActivity.setResult(Constant.RESULT_CODE_ADD_COMPANY, intent);
            mActivity.finish();
        }
    }

    /**
     * Works from userId instead of id. Only when order is at most 2 does it open
     * AddPersonSignActivity for a result, passing the chosen userId as that screen's mMainId under
     * request code SEL_COMPANY_DOCKING_PEOPLE; for a higher order a valid pick does nothing.
     */
    public void select2(CompanyBean companyBean) {
        if (companyBean == null || TextUtils.isEmpty(companyBean.userId)) {
            ToastUtils.showShort(R.string.info_error);
            return;
        }
        if (companyBean.userId.equals(mActivity.getViewData().mMainId)) {
            return;
        }
        if (mActivity.getViewData().order <= 2) {
            Intent intent = new Intent(mActivity, AddPersonSignActivity.class);
            intent.putExtra("mMainId", companyBean.userId);
            intent.putExtra("jumpPage", Constant.SEL_COMPANY_DOCKING_PEOPLE);
            intent.putExtra("custom_title", mActivity.getString(R.string.sel_company_docking_people));
            intent.putExtra("certificateType", "机构");
            intent.putExtra("certificateName", companyBean.realName);
            intent.putExtra("certifiSignId", companyBean.userId);
            mActivity.startActivityForResult(intent, Constant.SEL_COMPANY_DOCKING_PEOPLE);
        }
    }
}
