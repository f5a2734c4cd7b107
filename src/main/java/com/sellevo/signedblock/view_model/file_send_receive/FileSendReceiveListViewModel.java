/*
 * Drives the file send/receive list fragment: it loads the sign main entries, pages through posts
 * for the selected company, lets the user pick an enterprise, and marks posts read. Requests are
 * encrypted on the single thread pool and subscribed on the UI thread. Results arrive in
 * PostListCallback, SignMainListCallback and ReadPostCallback, which write into the fragment's
 * view data and adapter. getList sends nothing until viewData.companyId is set.
 */
package com.sellevo.signedblock.view_model.file_send_receive;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.file_send_receive.FileSendReceiveListFragment;
import com.sellevo.signedblock.adapter.file_send_receive.FileSendReceiveListAdapter;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.auth.MakeReadBody;
import com.sellevo.signedblock.body.file_send_receive.FileSendReceiveBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.TheirEnterpriseDialog;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.file_send_receive.FileSendReceiveListViewData;

import java.util.ArrayList;
import java.util.List;

public class FileSendReceiveListViewModel {
    private String TAG = "FileSendReceiveListModel";
    FileSendReceiveListFragment mFragment;

    public FileSendReceiveListViewModel(FileSendReceiveListFragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * Only the sign main list is fetched here; the post list is loaded through getList.
     */
    public void init() {
        getNetSignMainList();
    }

    /**
     * Refresh type 1 tells PostListCallback to stop the refresh indicator when the request ends;
     * page 1 restarts the list.
     */
    public void refresh() {
        getList(1, 1);
    }

    /**
     * refreshType is passed on as PostListCallback.type; pageNo starts at 1, and pages above 1
     * report a load-more failure on error.
     */
    public void getList(int refreshType, int pageNo) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            FileSendReceiveListAdapter adapter = mFragment.getAdapter();
            FileSendReceiveListViewData viewData = mFragment.getViewData();

            // With no company selected, no request is sent and the empty-state view is shown for
            // this page instead.
            if (CommonUtils.isEmpty(viewData.companyId)) {
                Utils.runOnUiThread(() -> {
                    AdapterUtils.setEmptyViewListLayoutNew(mFragment.getActivity(),
                            mFragment.getAdapter(),
                            pageNo, R.string.no_file, R.mipmap.meeting_empty);

                });
                return;
            }

            // Page size, query type and company all come from the view data as it is when the task
            // runs.
            FileSendReceiveBody sendReceiveBody = new FileSendReceiveBody(viewData.pageSize,
                    pageNo, viewData.queryType, viewData.companyId);
            GlobalBody body = CustomEncryptUtil.customEncrypt(sendReceiveBody);
            Utils.runOnUiThread(() -> {
                // Drops the request if the host activity is gone or destroyed.
                if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) return;
                RxManager.getMethod().listPost(body).compose(RxUtil.schedulers(mFragment.getActivity()))
                        .subscribe(new PostListCallback(this, mFragment.getActivity(), pageNo,
                                adapter, viewData, refreshType));
            });
        });
    }

    private void getNetSignMainList() {
        FileSendReceiveListViewData viewData = mFragment.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SignMainBody signMainBody = new SignMainBody("1.0", 1);
            GlobalBody body = CustomEncryptUtil.customEncrypt(signMainBody);
            Utils.runOnUiThread(() -> {
                if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                    return;
                }
                // SignMainListCallback stores the result in viewData.mSignMainList, which
                // showSelectTheirEnterprise reads later.
                RxManager.getMethod().signMain(body).compose(RxUtil.schedulers(mFragment.getActivity()))
                        .subscribe(new SignMainListCallback(this, mFragment.getActivity(),
                                viewData));
            });
        });

    }

    /**
     * A null selection is ignored; otherwise the fragment applies the chosen entry.
     */
    public void setTheirEnterprise(SignMainBean signMainBean) {
        if (signMainBean != null) {
            Logger.d(TAG, "机构id" + signMainBean.id);
            mFragment.updateTheirEnterprise(signMainBean);
        }
    }

    /**
     * Needs the sign main list requested by init to have arrived; a missing or empty list shows an
     * error toast and returns.
     */
    public void showSelectTheirEnterprise() {
        FileSendReceiveListViewData viewData = mFragment.getViewData();
        if (viewData.mSignMainList == null ||
                viewData.mSignMainList.size() == 0) {
            Toaster.showShort(R.string.unknow_error_please_exit_retry);
            return;
        }
        // Kept null until a match is found, so null after the loop means no entries qualified.
        List<SignMainBean> list = null;
        for (int i = 0; i < viewData.mSignMainList.size(); i++) {
            SignMainBean signMainBean = viewData.mSignMainList.get(i);
            // Only type 2 entries are offered; for example, entries of types 1, 2 and 2 give a
            // dialog with two entries.
            if (signMainBean.type == 2) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(signMainBean);
            }
        }
        if (list == null || list.size() == 0) {
            Toaster.showShort(R.string.error_not_their_enterprise);
            return;
        }
        // The dialog hands the picked entry back through setTheirEnterprise.
        TheirEnterpriseDialog theirEnterpriseDialog = new TheirEnterpriseDialog(mFragment.getActivity(), list, new ResultCallback<SignMainBean>() {
            @Override
            public void onSuccess(SignMainBean signMainBean) {
                setTheirEnterprise(signMainBean);
            }
        });
        theirEnterpriseDialog.showDialog();
    }

    /**
     * Marks a post read on the server; ReadPostCallback does nothing on success, so the list is
     * not updated here.
     */
    public void readPost(String postId) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mFragment.getActivity() == null || mFragment.getActivity().isDestroyed()) {
                    return;
                }
                MakeReadBody body1 = new MakeReadBody(postId);
                GlobalBody body = CustomEncryptUtil.customEncrypt(body1);
                RxManager.getMethod().readPost(body).compose(RxUtil.schedulers(mFragment.getActivity()))
                        .subscribe(new ReadPostCallback(this, mFragment.getActivity()));
            });
        });

    }
}
