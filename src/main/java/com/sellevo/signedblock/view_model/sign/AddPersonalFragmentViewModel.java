/*
 * Backs the person-picker fragment. It loads frequently used signatories on init, runs keyword
 * searches, and returns a chosen signer to the hosting activity through setResult and finish. The
 * network methods use the same steps as the company picker: encrypt the body on the single-thread
 * pool, then subscribe on the UI thread if the activity is still alive. getUsualSignatoryList
 * stores its result in the view data's mUsualSignatoryDatas. search reads that field when results
 * are empty to decide whether to show the back-to-previous link, so a search that finishes before
 * the usual list has loaded leaves the link hidden.
 */
package com.sellevo.signedblock.view_model.sign;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.AddPersonalSignFragment;
import com.sellevo.signedblock.adapter.sign.PersonalAdapter;
import com.sellevo.signedblock.adapter.sign.UsualSignatoryAdapter;
import com.sellevo.signedblock.bean.AddPersonSignBean2;
import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.body.AddPersonSignBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.UsualSignatoryListBody;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.sign.AddPersonalViewData;

import java.util.List;

public class AddPersonalFragmentViewModel {

    /**
     * Set only by the constructor; the hosting activity is always reached through getActivity(),
     * which can be null once the fragment is detached.
     */
    AddPersonalSignFragment mFragment;

    public AddPersonalFragmentViewModel(AddPersonalSignFragment fragment) {
        mFragment = fragment;
    }

    /**
     * init does nothing but start the usual-signatory load.
     */
    public void init() {
        getUsualSignatoryList();
    }

    public void search(String keyword, int page) {
        WaitDialog dialog = null;
        // A wait dialog appears only for page 1; later pages rely on the adapter's load-more
        // state.
        if (page == 1) {
            dialog = new WaitDialog(mFragment.getActivity(), mFragment.getString(R.string.are_the_search));
            dialog.showDialog();
        }
        PersonalAdapter adapter = mFragment.getAdapter();
        WaitDialog finalDialog = dialog;
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            AddPersonalViewData viewData = mFragment.getViewData();
            // The body carries only the keyword; page is used locally for the dialog, the adapter
            // refresh and load-more failure.
            GlobalBody addCertificateBody = CustomEncryptUtil.customEncrypt(new AddPersonSignBody(keyword));
            Utils.runOnUiThread(() -> {
                // This covers a null fragment reference, a fragment with no activity, and a
                // destroyed activity; in each case nothing is subscribed.
                if (mFragment == null || mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                    return;
                }
                RxManager.getMethod().addPersonSign(addCertificateBody)
                        .compose(RxUtil.schedulers(mFragment.getActivity()))
                        .subscribe(new RxCallback<List<AddPersonSignBean>>(mFragment.getActivity()) {
                            @Override
                            public void onSuccess(List<AddPersonSignBean> datas, String msg) {
                                if (!CommonUtils.isEmpty(datas)) {
                                    mFragment.getRecyclerView().setVisibility(View.VISIBLE);
                                    mFragment.getRvUsualSignatory().setVisibility(View.GONE);
                                    mFragment.tvNoMatchResult.setVisibility(View.GONE);
                                    mFragment.tvSearchResultTitle.setText(mFragment.getResources().getString(R.string.search_result));
                                    mFragment.tvBackPreviousOperation.setVisibility(View.GONE);
                                    // Every search result gets the keyword stamped on it and is
                                    // marked clickable.
                                    for (int j = 0; j < datas.size(); j++) {
                                        datas.get(j).searchKeyword = keyword;
                                        datas.get(j).setClickable(true);
                                    }
                                } else {
                                    mFragment.getRecyclerView().setVisibility(View.GONE);
                                    mFragment.getRvUsualSignatory().setVisibility(View.GONE);
                                    mFragment.tvNoMatchResult.setVisibility(View.VISIBLE);
                                    // The back-to-previous link depends on whether the
                                    // usual-signatory list stored by getUsualSignatoryList is
                                    // non-empty.
                                    mFragment.tvBackPreviousOperation.setVisibility(CommonUtils.isEmpty(mFragment.getViewData().mUsualSignatoryDatas) ? View.GONE : View.VISIBLE);
                                    mFragment.tvSearchResultTitle.setText(mFragment.getResources().getString(R.string.search_result));
                                }
                                mFragment.getViewData().mSearchKeyword = keyword;
                                // This runs for both branches, so an empty result still reaches
                                // the adapter with the current page.
                                AdapterUtils.refreshData(adapter, datas, viewData.mPageSize, page);
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                if (finalDialog != null) {
                                    finalDialog.dismiss();
                                }
                                // Only a failed page above 1 marks load-more as failed; a
                                // first-page error just closes the dialog.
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

    public void getUsualSignatoryList() {
        UsualSignatoryAdapter usualSignatoryAdapter = mFragment.getUsualSignatoryAdapter();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            AddPersonalViewData viewData = mFragment.getViewData();
            // The request uses fixed arguments 0, 0 and null, unlike the company picker, which
            // passes mType and mMainId.
            GlobalBody usualSignatoryListBody = CustomEncryptUtil.customEncrypt(new UsualSignatoryListBody(0, 0, null));
            Utils.runOnUiThread(() -> {
                if (mFragment == null || mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getUsualSignatoryList(usualSignatoryListBody)
                        .compose(RxUtil.schedulers(mFragment.getActivity()))
                        .subscribe(new RxCallback<List<AddPersonSignBean>>(mFragment.getActivity()) {
                            @Override
                            public void onSuccess(List<AddPersonSignBean> datas, String msg) {
                                // The result is stored before the empty check, so a null or empty
                                // reply also replaces any earlier list that search would read.
                                mFragment.getViewData().mUsualSignatoryDatas = datas;
                                if (!CommonUtils.isEmpty(datas)) {
                                    mFragment.llSearchParentLayout.setVisibility(View.VISIBLE);
                                    mFragment.rvUsualSignatory.setVisibility(View.VISIBLE);
                                    mFragment.tvSearchResultTitle.setText(mFragment.getResources().getString(R.string.usual_signatory));
                                } else {
                                    mFragment.llSearchParentLayout.setVisibility(View.GONE);
                                }
                                // Unlike the company picker, the usual list here is refreshed with
                                // the view data's normal page size, always as page 1.
                                AdapterUtils.refreshData(usualSignatoryAdapter, datas, viewData.mPageSize, 1);
                            }
                        });
            });
        });
    }

    /**
     * Returns a chosen person to the caller. A null bean or empty userId gives an error toast. A
     * userId equal to the launching intent's mMainId brings up a dialog instead of returning, so
     * nobody can be both originator and receiver. On success the result carries the name, id, the
     * echoed jumpPage (default 0), the whole bean and invite_type 0.
     */
    public void select(AddPersonSignBean addPersonSignBean) {
        if (addPersonSignBean == null || TextUtils.isEmpty(addPersonSignBean.getUserId())) {
            ToastUtils.showShort(R.string.info_error);
            return;
        }
        String mainId = mFragment.getActivity().getIntent().getStringExtra("mMainId");
        int jumpPage = mFragment.getActivity().getIntent().getIntExtra("jumpPage", 0);
        if (addPersonSignBean.getUserId().equals(mainId)) {
            new IosStyleDialog(mFragment.getActivity()).builder()
                    .setTitle("提示")
                    .setMsg(mFragment.getActivity().getString(R.string.signing_originator_and_signing_receiver_cant_not_same))
                    .show();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("personalType", "个人");
        intent.putExtra("personalName", addPersonSignBean.getRealName());
        intent.putExtra("signerId", addPersonSignBean.getUserId());
        intent.putExtra("jumpPage", jumpPage);
        intent.putExtra("AddPersonSignBean", addPersonSignBean);
        intent.putExtra("invite_type", 0);
        mFragment.getActivity().setResult(Constant.RESULT_CODE_ADD_PERSONAL, intent);
        mFragment.getActivity().finish();
    }

    /**
     * Same flow as select, but for the other bean type: the id comes from getId(), and no bean
     * object is added to the result.
     */
    public void select2(AddPersonSignBean2 addPersonSignBean) {
        if (addPersonSignBean == null || TextUtils.isEmpty(addPersonSignBean.getId())) {
            ToastUtils.showShort(R.string.info_error);
            return;
        }
        String mainId = mFragment.getActivity().getIntent().getStringExtra("mMainId");
        int jumpPage = mFragment.getActivity().getIntent().getIntExtra("jumpPage", 0);
        if (addPersonSignBean.getId().equals(mainId)) {
            new IosStyleDialog(mFragment.getActivity()).builder()
                    .setTitle("提示")
                    .setMsg(mFragment.getActivity().getString(R.string.signing_originator_and_signing_receiver_cant_not_same))
                    .show();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("personalType", "个人");
        intent.putExtra("personalName", addPersonSignBean.getRealName());
        intent.putExtra("signerId", addPersonSignBean.getId());
        intent.putExtra("jumpPage", jumpPage);
        intent.putExtra("invite_type", 0);
        mFragment.getActivity().setResult(Constant.RESULT_CODE_ADD_PERSONAL, intent);
        mFragment.getActivity().finish();
    }

}
