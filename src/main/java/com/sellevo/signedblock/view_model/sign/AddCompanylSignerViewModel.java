/*
 * Drives the company tab of the add-signer screen. It loads the company's usual signatories,
 * deletes one, looks up a user id by account, and looks up a company id by enterprise name. Each
 * request is encrypted on the shared single-thread pool and sent on the UI thread, but only while
 * the fragment's activity exists and is not destroyed. The reply goes to a dedicated callback.
 * Those callbacks write back into the fragment's adapter, its view data, or its processor's
 * listener through the shared mFragment field.
 */
package com.sellevo.signedblock.view_model.sign;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.sign.fragment.AddCompanySignerFragment;
import com.sellevo.signedblock.body.AddCertificateBody;
import com.sellevo.signedblock.body.AddPersonSignBody;
import com.sellevo.signedblock.body.DeleteUsualSignatoryBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.UsualSignatoryListBody;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.sign.AddSignerObjectViewData;

public class AddCompanylSignerViewModel {
    /**
     * Read by every callback in this package to reach the adapter, view data and processor.
     */
    AddCompanySignerFragment mFragment;

    public AddCompanylSignerViewModel(AddCompanySignerFragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * Only loads the usual signatory list.
     */
    public void init() {

        getUsualSignatoryList();
    }

    /*
     获取常用签署人信息
     */
    public void getUsualSignatoryList() {
        mFragment.getAdapter();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The company tab sends 1, 1 where the personal tab sends 0, 0, together with the view
            // data's companyId.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new UsualSignatoryListBody(1, 1,
                    mFragment.getViewData().companyId));
            Utils.runOnUiThread(() -> {
                // Checks mFragment as well as its activity, because the fragment may have been
                // detached before this UI task runs.
                if(mFragment!=null&&mFragment.getActivity()!=null&&!mFragment.getActivity().isDestroyed()) {
                    RxManager.getMethod().getUsualSignatoryList(body)
                            .compose(RxUtil.schedulers(mFragment.getActivity()))
                            .subscribe(new CompanyUsualSignatoryListCallback(this, mFragment.getActivity()));
                }
            });
        });
    }


//*删除常用签署人

    public void deleteUsualSignatory(String id) {
        // On success the callback reloads the whole list rather than removing one row.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            DeleteUsualSignatoryBody body = new DeleteUsualSignatoryBody(id);
            mFragment.getViewData();
            GlobalBody gb = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                if (mFragment.getActivity()!=null&&!mFragment.getActivity().isDestroyed()) {
                    RxManager.getMethod().deleteUsualSignatory(gb)
                            .compose(RxUtil.schedulers(mFragment.getActivity()))
                            .subscribe(new DeleteCompanyUsualSignatoryCallback(this, mFragment.getActivity()));
                }
            });
        });
    }

    /**
     * 通过账号查找用户id
     */
    public void findUserId(String searchKey) {
        // Uses the same addPersonSign endpoint as the personal tab's search, with a different
        // callback.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            AddPersonSignBody body = new AddPersonSignBody(searchKey);
            mFragment.getViewData();
            GlobalBody gb = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                if (mFragment.getActivity()!=null&&!mFragment.getActivity().isDestroyed()) {
                    RxManager.getMethod().addPersonSign(gb)
                            .compose(RxUtil.schedulers(mFragment.getActivity()))
                            .subscribe(new FindUserIdCallback(this, mFragment.getActivity()));
                }
            });
        });
    }

    //*   通过名字查找公司id

    public void findCompanyId() {
        // Looks up companies by the view data's enterprise name for the current user.
        // Integer.MAX_VALUE is passed alongside 1 in the body.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            AddCertificateBody body = new AddCertificateBody(UserManager.getInstance().getUserId(),
                    mFragment.getViewData().enterpriseName, 1, Integer.MAX_VALUE);
            // The view data is captured here so the callback can read the signer fields entered at
            // call time.
            AddSignerObjectViewData viewData = mFragment.getViewData();
            GlobalBody gb = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                if (mFragment.getActivity()!=null&&!mFragment.getActivity().isDestroyed()) {
                    RxManager.getMethod().addCertificateSign(gb)
                            .compose(RxUtil.schedulers(mFragment.getActivity()))
                            .subscribe(new FindCompanyIdCallback(this, mFragment.getActivity(),
                                    viewData));
                }
            });
        });
    }
}
