/*
 * Handles clicks and returned results on the seal details screen. Status (69) and type (70)
 * results go to activity setters. Usable-people (71) and manager (73) results are written into
 * both the view data and the bean it holds, then the screen is refreshed. Submit reads the use
 * seal code, requires a manager id and calls the view model's modifySealSeal. Another button opens
 * the physical seal application screen with this seal's identifiers.
 */
package com.sellevo.signedblock.event_processor.seal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.physical_seal_apply_for.PhysicalSeaApplyForActivity;
import com.sellevo.signedblock.activity.seal.SealCanUserActivity;
import com.sellevo.signedblock.activity.seal.SealDetailsActivity;
import com.sellevo.signedblock.activity.seal.SealSelectStatusActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.seal.ChoosePeople;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;

import java.util.ArrayList;
import java.util.List;

public class SealDetailsEventProcessor {

    /**
     * Owning screen; supplies view data, the bean, the use-code field, the view model and
     * navigation.
     */
    private SealDetailsActivity mActivity;

    public SealDetailsEventProcessor(SealDetailsActivity activity ){
        this.mActivity = activity;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns early when the result is not OK or no Intent came back.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 70:
                // Defaults to 0 when the extra is absent; display is left to setSealStatus.
                int sealStatus = data.getIntExtra("sealStatus", 0);
                mActivity.setSealStatus(sealStatus);

                break;
            case 69:
                String sealTypeText = data.getStringExtra("sealTypeText");
                mActivity.setSealTypeText(sealTypeText);
                break;
            case 71:
                List<ChoosePeople> selList = (ArrayList<ChoosePeople>) data.getSerializableExtra("selList");
                int selType = data.getIntExtra("selType", 0);
                //设置可用人
                mActivity.getViewData().all=selType;
                // Stored in both the view data and the bean, so the next launch of
                // SealCanUserActivity receives what was just chosen.
                mActivity.getViewData().bean.setAll(selType);
                mActivity.getViewData().bean.setUsesList(selList);
                mActivity.getViewData().usesList=selList;
                mActivity.refreshAllView();
                break;
            case 73:
                List<ChoosePeople> userList= (ArrayList<ChoosePeople>) data.getSerializableExtra("userList");
                // An empty pick keeps the current manager. Otherwise the first person's id goes to
                // mMgrUserId, which submit checks, and also into the bean.
                if (CommonUtils.isEmpty(userList)){
                    return;
                }
                mActivity.getViewData().mMgrUserId=userList.get(0).getId();
                mActivity.getViewData().bean.setMgrRealName(userList.get(0).getName());
                mActivity.getViewData().bean.setMgrUserId(userList.get(0).getId());
                mActivity.refreshAllView();
                break;

        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_seal_status://修改印章状态
                ActivityStartManager.startActivity(70, mActivity, SealSelectStatusActivity.class,
                        "companyId",mActivity.getViewData().companyId);
                break;
            case R.id.tv_seal_can_be_user://修改可使用人
                //进入修改可用人页面
                ActivityStartManager.startActivity(71, mActivity, SealCanUserActivity.class,
                        "usesList",mActivity.getViewData().usesList,
                        "all",mActivity.getViewData().all,"companyId",mActivity.getViewData().companyId);
                break;
            case R.id.tv_seal_custodian:
                CertificateBean bean = new CertificateBean();
                bean.setCompanyId(mActivity.getViewData().companyId);
                //选择管理人
                YqlIntentUtils.startSelectPeopleCallBackIntent(mActivity, bean, 73, true,true,73);
                break;

            case R.id.btn_seal_submit://修改印章点击 提交按钮
                // Read from the field only at submit time and trimmed.
                mActivity.getViewData().useSealCode=mActivity.etUseSealCode.getText().toString().trim();
                //管理人id为空，提示选择管理人
                if (CommonUtils.isEmpty(mActivity.getViewData().mMgrUserId)){
                    Toaster.showShort("请选择管理人");
                    return;
                }
                mActivity.getViewModel().modifySealSeal();
                break;
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.iv_zgj:
                // Started without a request code, so nothing comes back through onActivityResult.
                // The extras mix view data fields with values from the bean.
                Intent intent = new Intent(mActivity, PhysicalSeaApplyForActivity.class);
                intent.putExtra("companyId", mActivity.getViewData().companyId);
                intent.putExtra("esealId", mActivity.getViewData().sealId);
                intent.putExtra("sealName", mActivity.getViewData().bean.getSealName());
                intent.putExtra("sealType", mActivity.getViewData().sealType);
                intent.putExtra("sealCode", mActivity.getViewData().bean.getSealCode());
                intent.putExtra("jumpPage", 78);
                mActivity.startActivity(intent);
                break;
            case R.id.iv_more_definite://更多
                mActivity.setSealMore();
                break;
        }
    }
}
