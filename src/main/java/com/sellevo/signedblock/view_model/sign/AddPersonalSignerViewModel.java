/*
 * Drives the personal tab of the add-signer screen. It loads the usual signatories, deletes one,
 * and searches for a user by account key. Each request is encrypted on the shared single-thread
 * pool and sent on the UI thread, only while the fragment's activity is alive. A callback then
 * updates the adapter or reports the search result to the processor's listener.
 */
package com.sellevo.signedblock.view_model.sign;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.sign.fragment.AddPersonalSignerFragment;
import com.sellevo.signedblock.body.AddPersonSignBody;
import com.sellevo.signedblock.body.DeleteUsualSignatoryBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.UsualSignatoryListBody;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.sign.AddSignerObjectViewData;

public class AddPersonalSignerViewModel {
    /**
     * Shared with the callbacks, which reach the fragment's adapter and processor through it.
     */
    AddPersonalSignerFragment mFragment;

    public AddPersonalSignerViewModel(AddPersonalSignerFragment fragment) {
        this.mFragment = fragment;
    }

    public void init() {

        getUsualSignatoryList();
    }

    /*
     获取常用签署人信息
     */
    public void getUsualSignatoryList() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // 0, 0 marks the personal list; the company tab sends 1, 1 with the same body type.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new UsualSignatoryListBody(0, 0,
                    mFragment.getViewData().companyId));
            Utils.runOnUiThread(() -> {
                // Checks the fragment and its activity, since the UI task can run after the
                // fragment is gone.
                if(mFragment!=null&&mFragment.getActivity()!=null&&!mFragment.getActivity().isDestroyed()) {
                    RxManager.getMethod().getUsualSignatoryList(body)
                            .compose(RxUtil.schedulers(mFragment.getActivity()))
                            .subscribe(new PersonalUsualSignatoryListCallback(this, mFragment.getActivity()));
                }

            });
        });
    }


// * 删除常用签署人

    public void deleteUsualSignatory(String id) {
        // The id is sent as given; a successful delete triggers a full reload of the list.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            DeleteUsualSignatoryBody body = new DeleteUsualSignatoryBody(id);
            GlobalBody gb = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                if (mFragment.getActivity()!=null&&!mFragment.getActivity().isDestroyed()) {
                    RxManager.getMethod().deleteUsualSignatory(gb)
                            .compose(RxUtil.schedulers(mFragment.getActivity()))
                            .subscribe(new DeletePersonalUsualSignatoryCallback(this, mFragment.getActivity()));
                }
            });

        });
    }


    //*搜索指定用户

    public void search(String searchKey) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            AddPersonSignBody body = new AddPersonSignBody(searchKey);
            AddSignerObjectViewData viewData = mFragment.getViewData();
            GlobalBody gb = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                if (mFragment.getActivity()!=null&&!mFragment.getActivity().isDestroyed()) {
                    RxManager.getMethod().addPersonSign(gb)
                            .compose(RxUtil.schedulers(mFragment.getActivity()))
                            .subscribe(new SearchPersonalSignerCallback(this, mFragment.getActivity(),
                                    viewData));
                }
            });
        });

    }

}
