/*
 * Drives the add-company-signer fragment. It validates the handler's name, phone and company from
 * the form, copies them into the fragment's view data, and reports the chosen signer to the host
 * activity through OnFragmentInteractionListener with fragmentType 1. The confirm button only asks
 * the view model to look up the user id by phone. submitData, called separately, either fetches
 * the company id online or, when offline, sends the view-data fields straight to the listener.
 * Saved-signer rows can be deleted through the view model or picked, and picking forwards that
 * row's details. onAttach must run before any pick so that mListener is set.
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
import com.sellevo.signedblock.activity.sign.fragment.AddCompanySignerFragment;
import com.sellevo.signedblock.bean.common.UsualSignatoryListBean;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.NetWorkStatusUtil;

import java.util.List;

/**
 * 添加经办人发起签署
 */
public class AddCompanySignerEventProcessor implements BaseQuickAdapter.OnItemChildClickListener {
    private static final String TAG = "AddPersonalSignerEventProcessor";

    /**
     * Returns the host captured in onAttach; it is null until onAttach runs.
     */
    public OnFragmentInteractionListener getOnFragmentInteractionListener() {
        return mListener;
    }

    private AddCompanySignerFragment mFragment;
    private OnFragmentInteractionListener mListener;

    public AddCompanySignerEventProcessor(AddCompanySignerFragment fragment) {
        this.mFragment = fragment;
    }


    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_sure) {
            // Fields are trimmed and stored in view data before validation, so even a rejected
            // entry leaves its values there.
            String name = mFragment.etHandlerName.getText().toString().trim();
            String phone = mFragment.etPhone.getText().toString().trim();
            String enterprise = mFragment.etEnterpriseName.getText().toString().trim();
            String email = mFragment.etEmail.getText().toString().trim();
            mFragment.getViewData().name = name;
            mFragment.getViewData().phone = phone;
            mFragment.getViewData().enterpriseName = enterprise;
            mFragment.getViewData().email = email;
            if (CommonUtils.isEmpty(name)) {
                Toaster.showShort("请先输入姓名");
                return;
            }
            if (CommonUtils.isEmpty(phone)) {
                Toaster.showShort("请先输入经办人手机号");
                return;
            }
            // A non-empty phone must also pass the library's exact mobile-number pattern.
            if (!RegexUtils.isMobileExact(phone)) {
                Toaster.showShort(R.string.phone_no_specification);
                return;
            }
            // Email is the only field allowed to stay empty.
            if (CommonUtils.isEmpty(enterprise)) {
                Toaster.showShort("请先输入企业名称");
                return;
            }
            // With all checks passed, only the user id lookup by phone starts here; the listener
            // is not called.
            mFragment.getViewModel().findUserId(phone);

        } else if (i == R.id.img_contacts) {
            // The contacts screen starts only after READ_CONTACTS is granted, from the fragment
            // and with request code 14.
            PermissionUtils.requestPermissionCallBack( mFragment.getActivity(),new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    ActivityStartManager.startActivity(14,mFragment, MobileContactActivity.class);
                }
            }, "android.permission.READ_CONTACTS");

        }
    }

    /**
     * 提交数据
     */
    public void submitData() {
        //先判断一下是不是联网
        if (NetWorkStatusUtil.isConnected()) {
            // When online, the company id is fetched through the view model instead of notifying
            // the listener here.
            mFragment.getViewModel().findCompanyId();

        } else {
            //如果没有联网，直接把数据传给他
            if (mListener != null) {
                // When offline, cid goes out as an empty string because no company lookup
                // happened; the other values are whatever view data last held.
                mListener.onFragmentInteraction(1,
                        mFragment.getViewData().actionType, mFragment.getViewData().name, mFragment.getViewData().phone, mFragment.getViewData().userNameId, mFragment.getViewData().enterpriseName,"",mFragment.getViewData().email, mFragment.getViewData().isRefreshItemData, mFragment.getViewData().clickItemPosition);
            }

        }

    }

    /**
     * The host context must implement the listener; any other context throws, so a wrong host
     * fails at attach time rather than at the first pick.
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
        // The tapped row's bean, used by both the delete branch and the pick branch.
        UsualSignatoryListBean usualSignatoryListBean = mFragment.getAdapter().getItem(position);
        int i = view.getId();
        if (i == R.id.img_delete) {
            //删除签署人
            mFragment.getViewModel().deleteUsualSignatory(usualSignatoryListBean.getcId());

        } else if (i == R.id.ll_layout) {
            //选中了这个签署人
            mListener.onFragmentInteraction(1,
                    mFragment.getViewData().actionType, usualSignatoryListBean.getRealName(), usualSignatoryListBean.getUserMobile(), usualSignatoryListBean.getId(), usualSignatoryListBean.getCompanyName(),usualSignatoryListBean.getcId(),usualSignatoryListBean.getEmail(), mFragment.getViewData().isRefreshItemData, mFragment.getViewData().clickItemPosition);

        }
    }


    /**
     * 选中签署人的回调
     */
    public interface OnFragmentInteractionListener {
        /**
         * Arguments in order: fragment type (this processor passes 1), action type, name, phone,
         * user id, company name, company id, email, whether to refresh an existing item, and that
         * item's position.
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
