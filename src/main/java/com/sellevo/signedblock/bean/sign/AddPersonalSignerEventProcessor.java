/*
 * Handles clicks for the personal-signer fragment. It checks the typed name and phone, then
 * searches the user by phone when online or reports the signer to the host directly when offline.
 * The form values are copied into the fragment's view data, and rows of the saved-signatory list
 * can be deleted or picked. onAttach must be called first so that the listener used for reports
 * exists.
 */
package com.sellevo.signedblock.bean.sign;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.MobileContactActivity;
import com.sellevo.signedblock.activity.sign.fragment.AddPersonalSignerFragment;
import com.sellevo.signedblock.bean.common.UsualSignatoryListBean;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.NetWorkStatusUtil;

public class AddPersonalSignerEventProcessor implements BaseQuickAdapter.OnItemChildClickListener {
    private static final String TAG = "AddPersonalSignerEventProcessor";

    private AddPersonalSignerFragment mFragment;

    /**
     * Same shape as the company-signer callback; this class passes 0 as type and leaves enterprise
     * name and company id empty.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(int type, int actionType, String name, String phone, String userNameId,
                                   String enterpriseName, String cId, String email,
                                   boolean isRefreshItemData,
                                   int clickItemPosition
        );
    }

    private OnFragmentInteractionListener mListener;

    public OnFragmentInteractionListener getOnFragmentInteractionListener() {
        return mListener;
    }

    public AddPersonalSignerEventProcessor(AddPersonalSignerFragment fragment) {
        this.mFragment = fragment;
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_sure) {
            String name = mFragment.etName.getText().toString().trim();
            String phone = mFragment.etPhone.getText().toString().trim();
            String email = mFragment.etEmail.getText().toString().trim();

            // Saved before validation, so view data holds what was typed even if a check fails.
            mFragment.getViewData().name = name;
            mFragment.getViewData().phone = phone;
            mFragment.getViewData().email = email;

            // Name, then phone presence, then phone format are checked; the first failure toasts
            // and returns. Email is stored but not validated.
            if (CommonUtils.isEmpty(name)) {
                Toaster.showShort("请先输入姓名");
                return;
            }
            if (CommonUtils.isEmpty(phone)) {
                Toaster.showShort("请先输入手机号");
                return;
            }
            if (!RegexUtils.isMobileExact(phone)) {
                Toaster.showShort(R.string.phone_no_specification);
                return;
            }
            // Online, the view model's phone search takes over. Offline, the host gets name, phone
            // and email with empty id fields, and the call is skipped when no listener is
            // attached.
            if (NetWorkStatusUtil.isConnected()) {
                mFragment.getViewModel().search(phone);
            } else {
                if (mListener != null) {
                    mListener.onFragmentInteraction(0, mFragment.getViewData().actionType, name, phone,
                            "", "", "", email,
                            mFragment.getViewData().isRefreshItemData,
                            mFragment.getViewData().clickItemPosition
                    );
                }
            }

        } else if (id == R.id.img_contacts) {
            // Opens the contact picker under request code 13, distinct from the company screen's
            // 14.
            ActivityStartManager.startActivity(
                    13,
                    mFragment,
                    MobileContactActivity.class
            );
        }
    }

    /**
     * Throws a RuntimeException naming the fragment when the context does not implement the
     * listener.
     */
    public void onAttach(Context context) {
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(mFragment.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    // BaseQuickAdapter.OnItemChildClickListener
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        UsualSignatoryListBean item = mFragment.getAdapter().getItem(position);
        int id = view.getId();
        if (id == R.id.img_delete) { // 删除常用签约人
            mFragment.getViewModel().deleteUsualSignatory(item.getcId());

        } else if (id == R.id.ll_layout) {
            // A picked row passes its real name, mobile, id and email; enterprise name and company
            // id stay empty for a personal signer.
            mListener.onFragmentInteraction(0, mFragment.getViewData().actionType,
                    item.getRealName(),
                    item.getUserMobile(),
                    item.getId(),
                    "",
                    "",
                    item.getEmail(),
                    mFragment.getViewData().isRefreshItemData,
                    mFragment.getViewData().clickItemPosition
            );

        }
    }
}
