/*
 * Runs the enterprise list screen: pull-to-refresh empties the adapter and reloads through the
 * view model, and a tap on a row's settings area branches on the certificate's status. Those
 * branches open enterprise settings, offer authorisation first, warn that certification is
 * pending, or restart certification. The add button and the failed-certification path both go
 * through showEnterpriseSelectDialog, whose enterSubPage flag chooses between reopening the
 * legal-person screen for an existing certificate and the static open helper for a new one.
 * onClick is not from an implemented interface, so the activity must forward clicks to it.
 */
package com.sellevo.signedblock.event_processor.setting;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.EnterpriseSettingActivity;
import com.sellevo.signedblock.adapter.setting.EnterpriseListAdapter;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.dialog.EnterpriseCcieDialog;
import com.sellevo.signedblock.dialog.EnterpriseSelectDialog;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.mine.certificate.EnterpriseCertificateLegalPersonActivity;
import com.sellevo.signedblock.mine.certificate.EnterpriseListActivity;
import com.sellevo.signedblock.mine.certificate.WaitForLegalPeopleAuthenticationActivity;

/**
 * 企业管理列表事件拦截器
 */
public class EnterpriseListEventProcessor implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener {

    private EnterpriseListActivity mActivity;

    public EnterpriseListEventProcessor(EnterpriseListActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onRefresh() {
        EnterpriseListAdapter adapter = mActivity.getAdapter();
        // The old rows are cleared and the empty view hidden before refresh, so neither stale
        // items nor an empty notice show while loading.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }

        mActivity.getViewModel().refresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CertificateBean certificateBean = mActivity.getAdapter().getItem(position);

        switch (view.getId()) {
            case R.id.item_enterprise_tv_check_certificate:
                // The certificate dialog opens only for status 1; for any other status this tap
                // does nothing.
                if (certificateBean.getStatus() == 1) {
                    //查看企业证书
                    new EnterpriseCcieDialog(mActivity, mActivity.getAdapter().getItem(position)).showDialog();
                }
                break;
            case R.id.item_enterprise_cl_setting:
                // The company type is saved before any status check, so it is stored even when the
                // tap ends in a toast.
                SPUtils.getInstance().put("company_type", certificateBean.getCompanyType());
                if (certificateBean.getStatus() == 0) {
                    // Status 0 with authStatus 0 offers authorisation but still lets the user
                    // enter management; status 0 with any other authStatus goes straight to
                    // settings.
                    if (certificateBean.getAuthStatus() == 0) {
                        new IosStyleDialog(mActivity).builder()
                                .setTitle("")
                                .setMsg(mActivity.getString(R.string.company_no_auth_tips))
                                .setPositiveButton(mActivity.getString(R.string.go_to_auth), v -> {
                                    //跳转到法人授权
                                    Intent intent = new Intent(mActivity, WaitForLegalPeopleAuthenticationActivity.class);
                                    intent.putExtra("certificateBean", mActivity.getAdapter().getItem(position));
                                    mActivity.startActivity(intent);
                                })
                                .setNegativeButton("进入管理", v -> {
                                    //进入管理页面
                                    Intent intent = new Intent(mActivity, EnterpriseSettingActivity.class);
                                    // The settings screen gets the bean under "CertificateBean",
                                    // while the authorisation and legal-person screens use
                                    // "certificateBean"; each key must match what its screen
                                    // reads.
                                    intent.putExtra("CertificateBean", mActivity.getAdapter().getItem(position));
                                    mActivity.startActivity(intent);
                                })
                                .show();
                    } else {
                        Intent intent = new Intent(mActivity, EnterpriseSettingActivity.class);
                        intent.putExtra("CertificateBean", mActivity.getAdapter().getItem(position));
                        mActivity.startActivity(intent);
                    }

                } else if (certificateBean.getStatus() == 1) {
                    Intent intent = new Intent(mActivity, EnterpriseSettingActivity.class);
                    intent.putExtra("CertificateBean", mActivity.getAdapter().getItem(position));
                    mActivity.startActivity(intent);

                } else if (certificateBean.getStatus() == 2 || certificateBean.getStatus() == 4) {//认证中
                    Toaster.showShort("机构认证中，请耐心等待认证完成");
                } else if (certificateBean.getStatus() == 3) {//认证失败
                    Toaster.showShort("认证失败,重新提交认证");
                    showEnterpriseSelectDialog(true, mActivity.getAdapter().getItem(position));
                }

                break;
            default:
                break;
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.enterprise_btn_add:
                // A new enterprise passes a null bean; that path never reads it, because
                // enterSubPage is false.
                showEnterpriseSelectDialog(false, null);
                break;
            default:
                break;
        }
    }

    private void showEnterpriseSelectDialog(boolean enterSubPage, CertificateBean certificateBean) {
        new EnterpriseSelectDialog(mActivity, position -> {
            String[] texts = {"我是法人", "我不是法人"};
            if (enterSubPage) {
                // When re-certifying, the picked option is ignored and the existing bean, jumpPage
                // 31 and its company id are sent instead.
                Intent intent = new Intent(mActivity, EnterpriseCertificateLegalPersonActivity.class);
                intent.putExtra("certificateBean", certificateBean);
                intent.putExtra("jumpPage", 31);
                intent.putExtra("companyId", certificateBean.getCompanyId());
                mActivity.startActivity(intent);
                return;
            }
            // For a new enterprise, the option the user picked is passed straight to the
            // legal-person screen's open helper.
            EnterpriseCertificateLegalPersonActivity.open(mActivity,
                    position, 1, 0, "", "");

        }).showDialog();
    }

}
