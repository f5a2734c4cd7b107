/*
 * Handles the clicks of the company-signer screen for its fragment. It validates the typed handler
 * name, phone and enterprise name, looks up the user by phone through the fragment's view model,
 * and reports the chosen signer to the hosting context through OnFragmentInteractionListener.
 * Typed values are copied into the fragment's view data, which submitData reads again when the
 * network is down. Rows of the saved-signatory list can be deleted or picked directly. onAttach
 * must run before any report so that the listener is set.
 */
package com.sellevo.signedblock.bean.sign;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.MobileContactActivity;
import com.sellevo.signedblock.activity.sign.fragment.AddCompanySignerFragment;
import com.sellevo.signedblock.bean.common.UsualSignatoryListBean;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.NetWorkStatusUtil;

public class AddCompanySignerEventProcessor implements BaseQuickAdapter.OnItemChildClickListener {
    private static final String TAG = "AddPersonalSignerEventProcessor";

    private AddCompanySignerFragment mFragment;

    /**
     * Callback the host implements; both reports in this class pass 1 as type, while the
     * personal-signer processor passes 0.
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

    public AddCompanySignerEventProcessor(AddCompanySignerFragment fragment) {
        this.mFragment = fragment;
    }

    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btn_sure) {
            String name = mFragment.etHandlerName.getText().toString().trim();
            String phone = mFragment.etPhone.getText().toString().trim();
            String enterpriseName = mFragment.etEnterpriseName.getText().toString().trim();
            String email = mFragment.etEmail.getText().toString().trim();

            // The trimmed inputs are saved to view data before validation, so they stay there even
            // when a check below rejects the form.
            mFragment.getViewData().name = name;
            mFragment.getViewData().phone = phone;
            mFragment.getViewData().enterpriseName = enterpriseName;
            mFragment.getViewData().email = email;

            // Checks run in the order name, phone present, phone format, enterprise name. The
            // first failure shows a short toast and stops, so one tap gives at most one message.
            // Email is not checked.
            if (CommonUtils.isEmpty(name)) {
                Toaster.showShort("请先输入姓名");
                return;
            }
            if (CommonUtils.isEmpty(phone)) {
                Toaster.showShort("请先输入经办人手机号");
                return;
            }
            if (!RegexUtils.isMobileExact(phone)) {
                Toaster.showShort(R.string.phone_no_specification);
                return;
            }
            if (CommonUtils.isEmpty(enterpriseName)) {
                Toaster.showShort("请先输入企业名称");
                return;
            }

            mFragment.getViewModel().findUserId(phone);
        } else if (vId == R.id.img_contacts) {
            // Opens the phone contact picker under request code 14.
            ActivityStartManager.startActivity(
                    14,
                    mFragment,
                    MobileContactActivity.class
            );
        }
    }

    /**
     * With a network connection the company id is fetched through the view model. Offline, the
     * signer is reported straight from the saved view data with an empty company id, and nothing
     * happens if no listener is set.
     */
    public void submitData() {
        if (NetWorkStatusUtil.isConnected()) {
            mFragment.getViewModel().findCompanyId();
        } else {
            if (mListener != null) {
                mListener.onFragmentInteraction(
                        1, mFragment.getViewData().actionType,
                        mFragment.getViewData().name,
                        mFragment.getViewData().phone,
                        mFragment.getViewData().userNameId,
                        mFragment.getViewData().enterpriseName, "",
                        mFragment.getViewData().email,
                        mFragment.getViewData().isRefreshItemData,
                        mFragment.getViewData().clickItemPosition
                );
            }
        }
    }

    /**
     * Call from the fragment's attach step; a context that does not implement the listener makes
     * this throw a RuntimeException naming the fragment.
     */
    public void onAttach(Context context) {
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(mFragment.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's item comes from the fragment's adapter by position. Delete uses the item's
        // cId, while a tap on the row reports its name, mobile, id, company name, cId and email,
        // with the action type and click position taken from view data.
        UsualSignatoryListBean item = mFragment.getAdapter().getItem(position);
        int id = view.getId();
        if (id == R.id.img_delete) {
            mFragment.getViewModel().deleteUsualSignatory(item.getcId());

        } else if (id == R.id.ll_layout) {
            mListener.onFragmentInteraction(
                    1, mFragment.getViewData().actionType,
                    item.getRealName(),
                    item.getUserMobile(),
                    item.getId(),
                    item.getCompanyName(),
                    item.getcId(),
                    item.getEmail(),
                    mFragment.getViewData().isRefreshItemData,
                    mFragment.getViewData().clickItemPosition
            );
        }
    }
}
