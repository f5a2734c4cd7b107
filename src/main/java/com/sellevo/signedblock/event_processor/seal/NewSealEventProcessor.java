/*
 * Handles clicks and returned results for the new-seal screen, keeping everything in the
 * activity's shared NewSealViewData. Submit copies the text fields into that view data and checks
 * the required fields in a fixed order. When addSealType is 1 it then asks for camera permission
 * and opens the QR scanner; otherwise it submits at once. Pickers for type (69), status (70),
 * usable people (71) and manager (73) are opened with request codes. Their results are written
 * back into the view data before refreshAllView. A scan result (REQ_QR_CODE) sets mac and only
 * then calls toRequest, which hands off to the view model's submitData.
 */
package com.sellevo.signedblock.event_processor.seal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.CaptureActivity;
import com.sellevo.signedblock.activity.seal.NewSealActivity;
import com.sellevo.signedblock.activity.seal.SealCanUserActivity;
import com.sellevo.signedblock.activity.seal.SealSelectStatusActivity;
import com.sellevo.signedblock.activity.seal.SealSelectTypeActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.bean.seal.ChoosePeople;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.seal.NewSealViewData;

import java.util.ArrayList;
import java.util.List;

public class NewSealEventProcessor {

    /**
     * Log tag used when the usable-people result is logged.
     */
    private static final String TAG = "NewSealEventProcessor";

    /**
     * Owning screen; gives access to its views, the shared view data, the view model and activity
     * navigation.
     */
    private NewSealActivity mActivity;

    public NewSealEventProcessor(NewSealActivity activity ){
        this.mActivity = activity;
    }

    public void onClick(View view) {
        // Read on every click; the CertificateBean built below is only used by the manager picker
        // case.
        NewSealViewData viewData = mActivity.getViewData();
        String companyId = viewData.companyId;
        CertificateBean bean = new CertificateBean();
        bean.setCompanyId(companyId);

        switch (view.getId()) {

            case R.id.iv_back://返回键
                mActivity.finish();
                break;

            case R.id.btn_seal_submit://提交按钮
                //印章序号
                EditText etSeal = mActivity.findViewById(R.id.et_seal_code);
                //印章注册号
                EditText etUseSealCode = mActivity.findViewById(R.id.et_use_seal_code);
                //印章名称
                EditText etSealName = mActivity.findViewById(R.id.et_seal_name);
                //印章备注
                EditText etSealComments = mActivity.findViewById(R.id.et_seal_remarks);
                //印章lisense编码
                EditText etLicense = mActivity.findViewById(R.id.et_lisense);
                // Every field is trimmed, so input made only of spaces counts as empty in the
                // checks that follow.
                viewData.lisense = etLicense.getText().toString().trim();
                viewData.sealCode = etSeal.getText().toString().trim();
                viewData.useSealCode = etUseSealCode.getText().toString().trim();
                viewData.sealName = etSealName.getText().toString().trim();
                viewData.comments = etSealComments.getText().toString().trim();
                // The license is required only when addSealType is 1 and inKindType is 0. For
                // example, addSealType 1 with inKindType 1 skips this check, and the scanned code
                // later supplies mac instead.
                if(viewData.addSealType == 1 && viewData.inKindType == 0 && TextUtils.isEmpty(viewData.lisense)){
                    Toaster.showLong("请先输入印章lisense");
                    return;
                }
                if(TextUtils.isEmpty(viewData.sealCode)){
                    Toaster.showLong("请先输入印章序号");
                    return;
                }
                if(TextUtils.isEmpty(viewData.sealName)){
                    Toaster.showLong("请先输入印章名称");
                    return;
                }
                // Type and status are checked through their names, which are filled only from the
                // picker results in onActivityResult.
                if(TextUtils.isEmpty(viewData.sealTypeName)){
                    Toaster.showLong("请先选择印章类型");
                    return;
                }
                if(TextUtils.isEmpty(viewData.sealStatusName)){
                    Toaster.showLong("请先选择印章状态");
                    return;
                }
                // all == 0 means specific people were chosen, so at least one is required; with
                // any other value an empty usesList passes.
                if(viewData.all == 0 && CommonUtils.isEmpty(viewData.usesList)){
                    Toaster.showLong("请先选择可使用人");
                    return;
                }

                // The manager id falls back to the signed-in user's id only when none was picked,
                // so the check below fails only when neither id is available.
                if(TextUtils.isEmpty(viewData.sealMangerId)){
                    viewData.sealMangerId = UserManager.getInstance().getUserId();
                }
                if(TextUtils.isEmpty(viewData.sealMangerId)){
                    Toaster.showLong("请先选择管理人");
                    return;
                }


                // The scan is done first and submission is deferred: the REQ_QR_CODE branch of
                // onActivityResult fills mac and then calls toRequest.
                if(mActivity.getViewData().addSealType == 1){//先扫码获取mac再提交
                    startQrCode();
                }else{
                    toRequest();
                }
                break;


            // Request codes 69, 70 and 71 must match the cases in onActivityResult, which copy
            // each picked value back.
            case R.id.tv_seal_type://修改印章类型
                ActivityStartManager.startActivity(69, mActivity, SealSelectTypeActivity.class,
                        "companyId",companyId);
                break;
            case R.id.tv_seal_status://进入修改印章状态页面
                ActivityStartManager.startActivity(70, mActivity, SealSelectStatusActivity.class,
                        "companyId",companyId);
                break;
            case R.id.tv_seal_can_be_user://进入修改印章可使用人数
                ActivityStartManager.startActivity(71, mActivity, SealCanUserActivity.class,
                        "companyId",companyId);
                break;

            case R.id.tv_seal_manger://选择管理人
                // Request code 73 routes the picked people to the manager case in
                // onActivityResult.
                YqlIntentUtils.startSelectPeopleCallBackIntent(mActivity, bean, 73, true,true,73);
                break;
        }
    }




    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        NewSealViewData viewData = mActivity.getViewData();
        // A picker closed without returning an Intent is ignored; resultCode is not checked, so
        // any non-null Intent is processed.
        if (data == null) {
            return;
        }
        List<ChoosePeople> list;
        switch (requestCode) {

            case 70://修改印章状态
                // Defaults to 0 when the extra is absent. The display name is derived from the
                // number here rather than passed back by the picker.
                viewData.sealStatus = data.getIntExtra("sealStatus", 0);
                viewData.sealStatusName = DataUtil.getSealStatusName(viewData.sealStatus);
                mActivity.refreshAllView();
                break;

            case 69://修改印章类型
                viewData.sealType = data.getIntExtra("sealType", 0);
                // Taken as returned; when the extra is missing this is null, so submit's type
                // check keeps failing.
                viewData.sealTypeName = data.getStringExtra("sealTypeText");
                mActivity.refreshAllView();

                break;
            case 71://修改可用人
                List<ChoosePeople> selList = (ArrayList<ChoosePeople>) data.getSerializableExtra("selList");
                //区分全部可用或者非全部可用
                viewData.all=data.getIntExtra("selType",0);
                viewData.usesList=selList;
                Logger.d(TAG,"可使用人" + selList);
                mActivity.refreshAllView();
                break;
            case 73://修改管理人
                list= (ArrayList<ChoosePeople>) data.getSerializableExtra("userList");
                Logger.d("REQUEST_CODE_SET_SEAL_MANAGER","mangerList====" +list.size());
                //设置管理人
                if(!CommonUtils.isEmpty(list)){
                    viewData.sealManger=list.get(0).getName();
                    viewData.sealMangerId= list.get(0).getId();
                    mActivity.refreshAllView();
                }
                break;

            case Constant.REQ_QR_CODE: {//返回mac地址
                String scanStringResult = data.getExtras().getString(CaptureActivity.RESULT_STRING);
                if(CommonUtils.isEmpty(scanStringResult)){
                    Toaster.showShort("扫描结果为空");
                    return;
                }
                // With inKindType 1 the scanned text goes through DataUtil.judgeMacAddress. If
                // that yields an empty string, the method returns without submitting. Otherwise
                // the raw scan text is used as mac.
                if(mActivity.getViewData().inKindType == 1){

                    mActivity.getViewData().mac = DataUtil.judgeMacAddress(scanStringResult);
                    if(TextUtils.isEmpty(mActivity.getViewData().mac)){
                        return;
                    }
                }else{

                    mActivity.getViewData().mac = scanStringResult;
                }
                LogUtils.e("onActivityResult", "----scanStringResult:" + scanStringResult);

                Logger.d("onActivityResult", "mac =========" + scanStringResult);
                // Submission for addSealType 1 happens here, after mac is set, not in onClick.
                toRequest();
                break;
            }
        }
    }

    /**
     * 提交印章数据
     */
    public void toRequest() {

       // Reached either straight from submit or after a successful scan.
       mActivity.getViewModel().submitData();
    }

    /**
     * Only onGranted is overridden, so the scanner is opened only once the camera permission is
     * granted.
     */
    public void startQrCode() {
        //动态申请权限
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                Intent openCameraIntent = new Intent(mActivity, CaptureActivity.class);
                openCameraIntent.putExtra("mClassType", "Seal");
                // The scan comes back through onActivityResult under Constant.REQ_QR_CODE.
                mActivity.startActivityForResult(openCameraIntent, Constant.REQ_QR_CODE);
            }
        }, "android.permission.CAMERA");
    }
}
