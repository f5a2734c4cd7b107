/*
 * Drives the add-personal-signer fragment, reporting to the host through its own
 * OnFragmentInteractionListener with fragmentType 0. Confirm trims name, phone and email, stores
 * them in view data, validates name and phone, then branches on connectivity. When online it asks
 * the view model to search for the phone's user. When offline it passes the typed values straight
 * to the listener with an empty id, company and company id. Saved-signer rows can be deleted or
 * picked, and picking forwards that row's id, name, phone and email. The contacts icon opens the
 * phone contacts screen once permission is granted.
 */
package com.sellevo.signedblock.event_processor.sign;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.MobileContactActivity;
import com.sellevo.signedblock.activity.sign.fragment.AddPersonalSignerFragment;
import com.sellevo.signedblock.bean.common.UsualSignatoryListBean;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.NetWorkStatusUtil;

import java.util.List;

/**
 * 添加个人签署人
 */
public class AddPersonalSignerEventProcessor implements BaseQuickAdapter.OnItemChildClickListener {
    private static final String TAG = "AddPersonalSignerEventProcessor";

    /**
     * Returns the host captured in onAttach, or null before it runs.
     */
    public OnFragmentInteractionListener getOnFragmentInteractionListener() {
        return mListener;
    }

    private AddPersonalSignerFragment mFragment;
    private OnFragmentInteractionListener mListener;

    public AddPersonalSignerEventProcessor(AddPersonalSignerFragment fragment) {
        this.mFragment = fragment;
    }


    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_sure) {
            // Values go into view data before any check, so a rejected entry still overwrites the
            // earlier ones.
            String name = mFragment.etName.getText().toString().trim();
            String phone = mFragment.etPhone.getText().toString().trim();
            String email = mFragment.etEmail.getText().toString().trim();
            mFragment.getViewData().name = name;
            mFragment.getViewData().phone = phone;
            mFragment.getViewData().email = email;
            if (CommonUtils.isEmpty(name)) {
                Toaster.showShort("请先输入姓名");
                return;
            }
            if (CommonUtils.isEmpty(phone)) {
                Toaster.showShort("请先输入手机号");
                return;
            }
            // Rejects any non-empty phone that fails the library's exact mobile-number match.
            if(!RegexUtils.isMobileExact(phone)){
                Toaster.showShort(R.string.phone_no_specification);
                return;

            }

            //分为有没有网络
            if (NetWorkStatusUtil.isConnected()) {
                //先查询用户是不是存在
                mFragment.getViewModel().search(phone);
            } else {
                //如果没有联网，直接把数据传给他
                if (mListener != null) {
                    // When offline there is no user id to look up, so id, enterprise and cid are
                    // sent as empty strings; if onAttach never set a listener, nothing happens.
                    mListener.onFragmentInteraction(0,
                            mFragment.getViewData().actionType, name, phone, "", "","", email, mFragment.getViewData().isRefreshItemData, mFragment.getViewData().clickItemPosition);
                }

            }

        } else if (i == R.id.img_contacts) {
            PermissionUtils.requestPermissionCallBack( mFragment.getActivity(),new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // Uses request code 13 here, where the company form uses 14.
                    ActivityStartManager.startActivity(13,mFragment, MobileContactActivity.class);
                }
            }, "android.permission.READ_CONTACTS");
        }
    }

    /**
     * Throws unless the host context implements this processor's listener interface.
     */
    public void onAttach(Context context) {
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(mFragment.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the bean for the tapped row; the child view's id then selects delete or pick.
        UsualSignatoryListBean usualSignatoryListBean = mFragment.getAdapter().getItem(position);
        int i = view.getId();
        if (i == R.id.img_delete) {
            //删除签署人
            mFragment.getViewModel().deleteUsualSignatory(usualSignatoryListBean.getcId());

        } else if (i == R.id.ll_layout) {
            //选中了这个签署人
            mListener.onFragmentInteraction(0,
                    mFragment.getViewData().actionType, usualSignatoryListBean.getRealName(), usualSignatoryListBean.getUserMobile(), usualSignatoryListBean.getId(), "","",usualSignatoryListBean.getEmail(), mFragment.getViewData().isRefreshItemData, mFragment.getViewData().clickItemPosition);

        }
    }


    /**
     * 选中签署人的回调
     */
    public interface OnFragmentInteractionListener {
        /**
         * Same argument order as the company listener; this processor always passes 0 as
         * fragmentType and, for saved rows, an empty enterprise and cid.
         */
        void onFragmentInteraction(int fragmentType,
                                   int actionType,
                                   String actionName,
                                   String phoneNumber,
                                   String actionId,
                                   String enterprise,
                                   String cid,
                                   String email,
                                   boolean isRefresh,
                                   int clickPosition);

    }
}
