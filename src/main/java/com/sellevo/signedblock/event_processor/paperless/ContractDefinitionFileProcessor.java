/*
 * Handles taps on the contract definition form. It gathers the typed fields, validates them in a
 * fixed order, and then passes the activity's view data to the view model to move to the next
 * step. Other branches open date pickers that write the sign and expiration times and refresh the
 * shown dates, add or delete keyword items, show the contract-type popup, and close the screen.
 * The object from mActivity.getViewData() is the shared state that the pickers, keyword input and
 * validation all read and write. Signatory rows are removed from their adapter through
 * onItemChildClick.
 */
package com.sellevo.signedblock.event_processor.paperless;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.paperless.ContractDefinitionFileActivity;
import com.sellevo.signedblock.utils.GpsUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view_data.paperless.ContractDefinitionFileViewData;

public class ContractDefinitionFileProcessor implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    private String TAG = "SignSettingEventProcessor";
    private ContractDefinitionFileActivity mActivity;

    public ContractDefinitionFileProcessor(ContractDefinitionFileActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Removes the tapped row from the adapter's list by its position.
            case R.id.iv_setting_signatory_clear:
                adapter.remove(position);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sign_setting_next:
                // When GpsUtil.isOpen returns false the handler returns before reading any field,
                // so nothing is stored or validated.
                if (!GpsUtil.isOpen(mActivity)) {
                    return;
                }
                ContractDefinitionFileViewData viewData = mActivity.getViewData();
                EditText etContractName = mActivity.findViewById(R.id.et_contract_name);
                EditText etFirstPartyName = mActivity.findViewById(R.id.et_first_party_name);
                EditText etSecondPartyName = mActivity.findViewById(R.id.et_second_party_name);
                EditText etSignPlace = mActivity.findViewById(R.id.et_sign_place);
                // The raw, untrimmed text is stored before any check runs, so these fields are
                // written to the view data even when a later check fails and returns.
                viewData.inputContractName = etContractName.getText().toString();
                viewData.firstPartyName = etFirstPartyName.getText().toString();
                viewData.secondPartyName = etSecondPartyName.getText().toString();
                viewData.signPlace = etSignPlace.getText().toString();
                String plzInput = mActivity.getString(R.string.please_input);
                // Checks run in this order and stop at the first failure with a single toast: sign
                // date, expiration date, contract name, contract type, first party, second party,
                // sign place. A time or type of 0 is taken as not yet chosen. Each message is the
                // "please input" or "please select" prefix joined to the field's label.
                if (viewData.contractSignTime == 0) {
                    Toaster.showShort(plzInput + mActivity.getString(R.string.date_contract_signing));
                    return;
                }
                if (viewData.contractExpirationTime == 0) {
                    Toaster.showShort(plzInput + mActivity.getString(R.string.date_expiration_contract));
                    return;
                }
                // Emptiness is tested on trimmed text, so a name made only of spaces fails here
                // even though the untrimmed text was stored above.
                if (TextUtils.isEmpty(getEdittext(etContractName))) {
                    Toaster.showShort(plzInput + mActivity.getString(R.string.contract_name));
                    return;
                }
                if (viewData.contractType == 0) {
                    Toaster.showShort(mActivity.getString(R.string.please_sel) + mActivity.getString(R.string.contract_type));
                    return;
                }
                if (TextUtils.isEmpty(getEdittext(etFirstPartyName))) {
                    Toaster.showShort(plzInput + mActivity.getString(R.string.first_party_name));
                    return;
                }
                if (TextUtils.isEmpty(getEdittext(etSecondPartyName))) {
                    Toaster.showShort(plzInput + mActivity.getString(R.string.second_party_name));
                    return;
                }
                if (TextUtils.isEmpty(getEdittext(etSignPlace))) {
                    Toaster.showShort(plzInput + mActivity.getString(R.string.sign_place));
                    return;
                }
                mActivity.getViewModel().intentNextStep(viewData);
                break;
            case R.id.tv_self_fitting_keywords:
                mActivity.getViewModel().intentAddKeywords();
                break;
            case R.id.tv_self_fitting_keywords_action:
                mActivity.getViewModel().intentAddKeywords();
                break;
            case R.id.sign_setting_cl_expiration_date:
                // The callback runs later, once a date is picked. It stores that date as epoch
                // milliseconds in the view data and asks the activity to redraw the times.
                ViewUtils.showDatePickerView(mActivity, mActivity.getString(R.string.please_sel_start_time), (date, pickerView) -> {
                    mActivity.getViewData().contractSignTime = date.getTime();
                    mActivity.updateTime();
                });
                break;
            case R.id.sign_setting_cl_overdue_date:
                ViewUtils.showDatePickerView(mActivity, mActivity.getString(R.string.please_sel) + mActivity.getString(R.string.date_expiration_contract), (date, pickerView) -> {
                    mActivity.getViewData().contractExpirationTime = date.getTime();
                    mActivity.updateTime();
                });
                break;
            case R.id.input_name_tv_confirm:
                // The typed keyword travels as the confirm view's R.id.obj tag. It is put into the
                // view data first because addItemKeyWords is called with no argument.
                String inputName = (String) v.getTag(R.id.obj);
                Logger.d(TAG, "input_name_tv_confirm:" + inputName);
                mActivity.getViewData().inputKeywordsTerm = inputName;
                mActivity.getViewModel().addItemKeyWords();
                break;
            case R.id.rl_item_keywords_delete:
                // The row index comes from the view's R.id.position tag. The cast unboxes an
                // Integer, so that tag must be set on the view.
                int position = (int) v.getTag(R.id.position);
                mActivity.getViewModel().deleteKeywords(position);
                break;
            case R.id.tv_arrow_contract_type_text:
            case R.id.img_arrow_contract_type:
                // The label and the arrow open the same popup. The view model receives both views
                // and the current view data.
                ImageView imageView = mActivity.findViewById(R.id.img_arrow_contract_type);
                TextView textView = mActivity.findViewById(R.id.tv_arrow_contract_type_text);
                viewData = mActivity.getViewData();
                mActivity.getViewModel().showPopListView(imageView, textView, viewData);
                break;
            case R.id.iv_back:
                back();
                break;
            default:
                break;
        }
    }

    /**
     * Trims the text and is used only for the emptiness checks. The values stored in the view data
     * keep their spaces.
     */
    public static String getEdittext(EditText edt) {
        return edt.getText().toString().trim();
    }

    public void back() {
        mActivity.finish();
    }
}
