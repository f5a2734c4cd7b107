/*
 * Handles the enterprise-info screen. Pull-to-refresh is passed to the view model. Clicks set the
 * read flag, open the enterprise switcher, show a popup menu or open the people selector. The
 * popup's two items both lead to DimissionOrCheckSalaryActivity through startActivity, differing
 * only in the lookStatus value they pass.
 */
package com.sellevo.signedblock.event_processor.personnel_manage;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanbenia.im.widget.PopMenuBlack;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.personnel_manage.DimissionOrCheckSalaryActivity;
import com.sellevo.signedblock.activity.personnel_manage.EnteredEnterprisesInfoActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.utils.YqlIntentUtils;

/**
 * Description: 事件处理相关
 */
public class EnteredEnterprisesInfoEventProcessor implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private EnteredEnterprisesInfoActivity mActivity;

    public EnteredEnterprisesInfoEventProcessor(EnteredEnterprisesInfoActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onRefresh() {
        mActivity.getViewModel().refresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_read_status: {
                //点击阅读
                mActivity.getViewData().isClickRead = true;
                mActivity.refreshAllView();
            }
            break;
            case R.id.img_select_enterprise:
            case R.id.tv_enterprise_name: {
                //切换企业
                mActivity.getViewModel().showSelectTheirEnterprise();
            }
            break;
            //更多按钮
            case R.id.rl_more_action:
            // Both the layout and the icon open the same popup, which drops down under whichever
            // view was clicked.
            case R.id.img_more_action: {
                // A new popup is built on every click and wired to the two menu callbacks below.
                PopMenuBlack menuBlack = new PopMenuBlack(mActivity);
                menuBlack.setOnClickListener(new PopMenuBlack.OnClickListener() {
                    @Override
                    public void onCheckTheSalary(PopMenuBlack popMenuBlack) {
                        // The popup is dismissed before the next screen is launched, in both
                        // callbacks.
                        popMenuBlack.dismiss();
                        startActivity(0);
                    }

                    @Override
                    public void onSendDimission(PopMenuBlack popMenuBlack) {
                        popMenuBlack.dismiss();
                        startActivity(1);
                    }
                });
                menuBlack.showAsDropDown(v);
            }
            break;
            case R.id.img_contacts_list: {
                CertificateBean jumpBean = new CertificateBean();
                jumpBean.setCompanyName(mActivity.getViewData().companyName);
                jumpBean.setCompanyId(mActivity.getViewData().companyId);
                // The bean carries the current company's name and id into the people selector.
                YqlIntentUtils.startSelectPeopleCallBackIntent(mActivity, jumpBean, 90, true, true, 90);
            }
            break;
        }
    }

    /**
     * Called only from the popup: 0 from the check-salary item and 1 from the send-resignation
     * item, passed as lookStatus. Company id, salary and welfare are copied from the view data at
     * the time of the call.
     */
    private void startActivity(int status) {
        Intent intent = new Intent(mActivity, DimissionOrCheckSalaryActivity.class);
        intent.putExtra("companyId", mActivity.getViewData().companyId);
        //是查看工资还是已经离职
        intent.putExtra("lookStatus", status);
        intent.putExtra("salary", mActivity.getViewData().salary);
        intent.putExtra("welfare", mActivity.getViewData().welfare);
        mActivity.startActivity(intent);
    }

}
