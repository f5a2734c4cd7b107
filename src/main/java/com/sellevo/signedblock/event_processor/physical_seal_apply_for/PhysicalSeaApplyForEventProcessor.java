/*
 * Handles taps on the physical-seal application form, reading and writing the activity's shared
 * view-data object, which holds the form state that the activity and its view model also use.
 * Tapping the seal row opens a seal picker for a result. The minus and plus icons change the usage
 * count, and the two date pickers store formatted take-out times, each followed by a refresh call
 * on the activity. Submit copies the text fields into the view data and checks them in a fixed
 * order, stopping at the first failure with a toast. Only when every check passes does it hand off
 * to the view model's submitData.
 */
package com.sellevo.signedblock.event_processor.physical_seal_apply_for;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.toast.Toaster;
import com.suke.widget.SwitchButton;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.physical_seal_apply_for.PhysicalSeaApplyForActivity;
import com.sellevo.signedblock.activity.physical_seal_apply_for.SelectThePhysicalSealListActivity;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view_data.physical_seal_apply_for.PhysicalSeaApplyForViewData;

public class PhysicalSeaApplyForEventProcessor {
    /**
     * Every case reaches the form state through getViewData() on this activity, so changes made
     * here are seen by the activity's refresh methods and by the view model.
     */
    private PhysicalSeaApplyForActivity mActivity;

    public PhysicalSeaApplyForEventProcessor(PhysicalSeaApplyForActivity activity) {
        mActivity = activity;
    }

    public void onClick(View view) {
        // Ids not listed below match no case, so the tap does nothing.
        switch (view.getId()) {
            case R.id.cl_sel_seal:
                // the seal cannot be changed when opened from this page
                if (mActivity.getViewData().jumpPage == 78) {
                    return;
                }
                // Started for a result with request code 74, so the result handling must use the
                // same code. The company id and a jumpPage of 82 travel as extras.
                Intent intent = new Intent(mActivity, SelectThePhysicalSealListActivity.class);
                intent.putExtra("companyId", mActivity.getViewData().companyId);
                intent.putExtra("jumpPage", 82);
                mActivity.startActivityForResult(intent, 74);
                break;
            case R.id.img_minus://减号
                // The count never drops below 1: at 3 a tap gives 2, and at 1 the tap returns
                // without refreshing.
                if (mActivity.getViewData().useSealCount == 1) {
                    return;
                }
                mActivity.getViewData().useSealCount--;
                mActivity.refreshUseSealCount();
                break;
            case R.id.img_add:
                // There is no upper bound, so each tap adds one.
                mActivity.getViewData().useSealCount++;
                mActivity.refreshUseSealCount();
                break;
            case R.id.cl_takeout_start_time:
                ViewUtils.showYMDMSPickerView(mActivity, (date, v) -> {
                    // The picker callback runs later, after a date is chosen. The time is stored
                    // as text in the pattern from the date string resource, and updateTime then
                    // redraws it.
                    mActivity.getViewData().takeoutStartTime = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd_hm), date.getTime());
                    mActivity.updateTime();
                });
                break;
            case R.id.cl_takeout_back_time:
                ViewUtils.showYMDMSPickerView(mActivity, (date, v) -> {
                    mActivity.getViewData().takeoutBackTime = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd_hm), date.getTime());
                    mActivity.updateTime();
                });
                break;
            case R.id.tv_submit:
                PhysicalSeaApplyForViewData viewData = mActivity.getViewData();
                EditText fileNameEditText = mActivity.findViewById(R.id.et_file_name);
                SwitchButton takeoutSwitchButton = mActivity.findViewById(R.id.switch_button_is_takeout);
                EditText takeoutAddressEditText = mActivity.findViewById(R.id.et_takeout_address);
                EditText inputReasonEditText = mActivity.findViewById(R.id.et_input_reason);
                // The fields are copied before validation, so the view data holds the trimmed
                // values even when a check fails. Because of the trim, a field holding only spaces
                // counts as empty.
                viewData.fileName = fileNameEditText.getText().toString().trim();
                viewData.takeoutAddress = takeoutAddressEditText.getText().toString().trim();
                viewData.applyReason = inputReasonEditText.getText().toString().trim();

                // These prompt prefixes are joined to field names to build the toasts, for example
                // the "please select" prompt plus the take-out start time label.
                String input = mActivity.getString(R.string.please_input);
                String select = mActivity.getString(R.string.please_sel);

                // The checks run in this order: file name, seal id, usage count, then the take-out
                // fields. Each failure shows one toast and stops the submit.
                if (TextUtils.isEmpty(viewData.fileName)) {
                    Toaster.showShort(mActivity.getString(R.string.warn_file_name_empty));
                    return;
                }
                if (TextUtils.isEmpty(viewData.esealId)) {
                    Toaster.showShort("请先选择用章类型");
                    return;
                }
                if (viewData.useSealCount == 0) {
                    Toaster.showShort(input + mActivity.getString(R.string.use_seal_count_is_not_input));
                    return;
                }
                boolean checked = takeoutSwitchButton.isChecked();
                // With the switch on, takeWay becomes 1 and the start time, back time and address
                // become required. With it off, takeWay is 0 and those three checks are skipped.
                if (checked) {
                    mActivity.getViewData().takeWay = 1;
                    if (TextUtils.isEmpty(mActivity.getViewData().takeoutStartTime)) {
                        Toaster.showShort(select + mActivity.getString(R.string.takeout_start_time));
                        return;
                    }
                    if (TextUtils.isEmpty(mActivity.getViewData().takeoutBackTime)) {
                        Toaster.showShort(select + mActivity.getString(R.string.takeout_back_time));
                        return;
                    }

                    if (TextUtils.isEmpty(mActivity.getViewData().takeoutAddress)) {
                        Toaster.showShort(input + mActivity.getString(R.string.takeout_address));
                        return;
                    }
                } else {
                    mActivity.getViewData().takeWay = 0;
                }
                // This line is reached only after every check above has passed.
                mActivity.getViewModel().submitData();
                break;
        }
    }
}
