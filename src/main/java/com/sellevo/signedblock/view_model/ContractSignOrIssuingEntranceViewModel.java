/*
 * Fills the entrance screen's view data from intent extras, and turns a dash-separated skip target
 * into a ContractChannelBean. The bean starts from the given signing order, channel and
 * next-signer flag, and each recognised part of the target overrides one field.
 */
package com.sellevo.signedblock.view_model;

import android.text.TextUtils;

import com.sellevo.signedblock.activity.ContractSignOrIssuingEntranceActivity;
import com.sellevo.signedblock.bean.contract.ContractChannelBean;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.view_data.ContractSignOrIssuingEntranceViewData;

public class ContractSignOrIssuingEntranceViewModel {
    private ContractSignOrIssuingEntranceActivity mActivity;

    public ContractSignOrIssuingEntranceViewModel(ContractSignOrIssuingEntranceActivity activity) {
        this.mActivity = activity;
    }


    public void init() {

        ContractSignOrIssuingEntranceViewData viewData = mActivity.getViewData();
        viewData.companyId = mActivity.getIntent().getStringExtra("companyId");
        viewData.companyName = mActivity.getIntent().getStringExtra("companyName");
        // A missing extra gives signingOrder 0.
        viewData.signingOrder = mActivity.getIntent().getIntExtra("signingOrder",0);
        mActivity.refreshView();


    }

    /**
     * Parts are read by position: the first is the sign order, the second the source letter, the
     * third the company id, and any further parts are ignored. For example "2-b-C1" gives
     * signOrder 2, sourceType 2 and companyId "C1", which is also stored in user preferences.
     * Missing parts keep the constructor values.
     */
    public ContractChannelBean analysisSkipTarget(String skipTarget, int signingOrder, int channelOfIssue, int nextSignerDataExists) {
        ContractChannelBean bean = new ContractChannelBean(signingOrder, channelOfIssue, nextSignerDataExists);
        if (TextUtils.isEmpty(skipTarget)) {
            return bean;
        }
        String[] split = skipTarget.split("-");
        // A target made only of dashes, such as "--", splits into an empty array.
        if (split.length == 0) {
            return bean;
        }
        for (int i = 0; i < split.length; i++) {
            switch (i) {
                case 0:
                    try {
                        // A non-numeric or zero first part keeps the signingOrder passed to the
                        // constructor.
                        int sOrder = Integer.parseInt(split[i]);
                        if (sOrder != 0) {
                            bean.setSignOrder(sOrder);
                        }
                    } catch (Exception e) {
                    }

                    break;
                case 1:
                    // Letters other than "a" and "b" leave sourceType unchanged.
                    switch (split[i]) {
                        case "a":
                            bean.setSourceType(1);
                            break;
                        case "b":
                            bean.setSourceType(2);
                            break;
                    }
                    break;
                case 2:
                    // Parts are handled in order, so sourceType is already set when this runs; the
                    // company id is used only after a "b" part.
                    if (bean.getSourceType() == 2 && !TextUtils.isEmpty(split[i])) {
                        bean.setCompanyId(split[i]);
                        UserSPUtils.getInstance().setContractEnterprisePartId(bean.getCompanyId());
                    }
            }
        }
        return bean;
    }
}
