/*
 * Handles the response to the wait-process submission started by commitProcess. On success it
 * posts event 13 on EventBus, then opens SmartSealsActivity when selSealType is 2 and
 * SignSuccessActivity otherwise, passing the new contract id. onFinish closes the wait dialog that
 * commitProcess showed.
 */
package com.sellevo.signedblock.view_model.sign;

import android.app.Activity;
import android.content.Intent;

import com.sellevo.signedblock.activity.seal.SmartSealsActivity;
import com.sellevo.signedblock.bean.common.LaunchSignSuccessBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.activity.SignSuccessActivity;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.sign.AssignFlowViewData;

import org.greenrobot.eventbus.EventBus;

class LaunchSignCallback extends RxCallback<LaunchSignSuccessBean>{

    final AssignFlowViewModel viewModel;
    /**
     * Holds the same view data object the view model reads, so the values read in init reach the
     * next screen.
     */
    final AssignFlowViewData viewData;

    final WaitDialog dialog;
    LaunchSignCallback(AssignFlowViewModel viewModel, Activity context, AssignFlowViewData viewData,WaitDialog dialog){
        super(context);
        this.viewModel = viewModel;
        this.viewData = viewData;
        this.dialog = dialog;

    }
    @Override
    public void onSuccess(LaunchSignSuccessBean bean, String message) {
        // Posted before either screen opens, so subscribers hear of the submission whichever path
        // follows.
        EventBus.getDefault().post(new MsgEventBean(13, null));

        String newContractId = bean.getContractId();

        // selSealType comes from the launching intent and is read in init. Value 2 hands off to
        // the seal-device screen along with the device and licence extras.
        if (viewData.selSealType == 2) {
            //启动印控

            Intent intent = new Intent(viewModel.mActivity, SmartSealsActivity.class);
            intent.putExtra("mac", viewData.mac);
            intent.putExtra("esealId", viewData.esealId);
            intent.putExtra("contractId", newContractId);
            intent.putExtra("companyId", viewData.companyId);
            intent.putExtra("inKindLisense", viewData.inKindLisense);
            intent.putExtra("showTipsDialog", true);
            intent.putExtra("useSealCount", viewData.useSealCount);
            intent.putExtra("useStatus", viewData.useStatus);
            intent.putExtra("inKindType", viewData.inKindType);

            viewModel.mActivity.startActivity(intent);
            Logger.d(viewModel.TAG,"mac==========" + viewData.mac);
            Logger.d(viewModel.TAG,"esealId ==========" + viewData.esealId);
            Logger.d(viewModel.TAG,"contractId==========" + newContractId);
            Logger.d(viewModel.TAG,"companyId==========" + viewData.companyId);
            Logger.d(viewModel.TAG,"inKindLisense==========" + viewData.inKindLisense);
            Logger.d(viewModel.TAG, "onSuccess 1111");
        } else {
            Logger.d(viewModel.TAG, "onSuccess 2222");
            // The contract id and company id are passed along with a trailing 0.
            SignSuccessActivity.open(viewModel.mActivity, newContractId, viewData.companyId, 0);
        }
    }

    @Override
    public void onFinish(boolean isError) {
        super.onFinish(isError);
        // Runs after the parent's handling and ignores isError, so the wait dialog closes
        // whichever value is passed.
        dialog.dismiss();
    }
}
