/*
 * Handles clicks on the seal-use application screen. Plus and minus change useSealCount in the
 * shared view data and refresh its display. Submit copies the text fields into the view data and
 * checks the required ones in order. It sets takeWay from the takeout switch and, for takeout,
 * also requires a start time, a return time and an address before calling the view model's
 * submitData. The two time rows open a date-time picker whose callback writes a formatted time
 * into the view data and calls updateTime.
 */
package com.sellevo.signedblock.event_processor.seal;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.toast.Toaster;
import com.suke.widget.SwitchButton;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.seal.SealApplyForActivity;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view_data.seal.SealApplyForViewData;

import java.util.Date;

/**
 * Describe: 用章申请 event processor
 **/
public class SealApplyForEventProcessor {

    /**
     * Owning screen; supplies views, view data, view model and string resources.
     */
    private SealApplyForActivity mActivity;

    public SealApplyForEventProcessor(SealApplyForActivity activity ){
        this.mActivity = activity;
    }

    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_add:
                // No upper limit is applied to the count.
                mActivity.getViewData().useSealCount++;
                mActivity.refreshUseSealCount();
                break;

            case R.id.img_minus:
                // Minus stops at 1, so this button never takes a count of 1 down to 0.
                if(mActivity.getViewData().useSealCount == 1){
                    return;
                }
                mActivity.getViewData().useSealCount--;
                mActivity.refreshUseSealCount();
                break;

            case R.id.tv_submit:
                SealApplyForViewData viewData = mActivity.getViewData();
                //印章序号
                EditText etSealCode = mActivity.findViewById(R.id.et_seal_code);
                //合同名称
                EditText etContractName = mActivity.findViewById(R.id.et_contract_name);
                //是否携出
                SwitchButton swTakeout = mActivity.findViewById(R.id.switch_button_is_takeout);
                //携出地址
                EditText etTakeoutAddress = mActivity.findViewById(R.id.et_takeout_address);
                //申请原因
                EditText etInputReason = mActivity.findViewById(R.id.et_input_reason);

                // All four text values are trimmed, so input made only of spaces fails the
                // emptiness checks.
                viewData.sealCode = etSealCode.getText().toString().trim();
                viewData.contractName = etContractName.getText().toString().trim();
                viewData.takeoutAddress = etTakeoutAddress.getText().toString().trim();
                viewData.applyReason = etInputReason.getText().toString().trim();

                // Each toast joins a generic input or select prefix with the name of the missing
                // field.
                String inputHint = mActivity.getString(R.string.please_input);
                String selectHint = mActivity.getString(R.string.please_sel);

                if(TextUtils.isEmpty(viewData.sealCode)){
                    Toaster.showShort(inputHint + mActivity.getString(R.string.seal_code));
                    return;
                }
                if(TextUtils.isEmpty(viewData.contractName)){
                    Toaster.showShort(inputHint + mActivity.getString(R.string.contract_name));
                    return;
                }
                // Only a count of exactly 0 is rejected here.
                if(viewData.useSealCount == 0){
                    Toaster.showShort(inputHint + mActivity.getString(R.string.use_seal_count_is_not_input));
                    return;
                }


                // The takeout checks run only while the switch is on; takeWay is 1 for takeout and
                // 0 otherwise.
                if(swTakeout.isChecked()){
                    mActivity.getViewData().takeWay = 1;

                    // Start and return times are set only by the picker callbacks below, so an
                    // empty value means no time was picked.
                    if(TextUtils.isEmpty(mActivity.getViewData().takeoutStartTime)){
                        Toaster.showShort(selectHint + mActivity.getString(R.string.takeout_start_time));
                        return;
                    }

                    if(TextUtils.isEmpty(mActivity.getViewData().takeoutBackTime)){
                        Toaster.showShort(selectHint + mActivity.getString(R.string.takeout_back_time));
                        return;
                    }

                    if(TextUtils.isEmpty(mActivity.getViewData().takeoutAddress)){
                        Toaster.showShort(inputHint + mActivity.getString(R.string.takeout_address));
                        return;
                    }
                }else{
                    //不携出
                    mActivity.getViewData().takeWay = 0;
                }

                // When the switch is off, time and address are not checked, but any values already
                // entered stay in the view data.
                mActivity.getViewModel().submitData();
                break;


            case R.id.cl_takeout_start_time://携出时间
                // The callback runs later, when a date is chosen, and formats it with the pattern
                // held in a string resource.
                ViewUtils.showYMDMSPickerView(mActivity, (Date date, View v1) ->{
                    mActivity.getViewData().takeoutStartTime = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd_hm), date.getTime());
                    mActivity.updateTime();
                });

                break;

            case R.id.cl_takeout_back_time://携出归还时间
                // Same flow as the start time, writing takeoutBackTime instead.
                ViewUtils.showYMDMSPickerView(mActivity, (Date date, View v12) ->{
                    mActivity.getViewData().takeoutBackTime = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd_hm), date.getTime());
                    mActivity.updateTime();
                });
                break;
        }
    }
}
