/*
 * Handles taps on the photo definition form. On next it copies four typed fields into the view
 * data, then validates the file name, production time, production place, owner and estimated value
 * in that order, and submits the view data through the view model instead of moving to another
 * step. The date picker writes the production time and recolours its label. The industry type
 * label opens a popup, keyword branches add and delete items through the view model, and signatory
 * rows are removed from their adapter.
 */
package com.sellevo.signedblock.event_processor.paperless;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.cloudstorage.DefinitionPhotoActivity;
import com.sellevo.signedblock.utils.GpsUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view_data.paperless.DefinitionPhtoViewData;

public class DefinitionPhotoProcessor implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    private String TAG = "SignSettingEventProcessor";
    private DefinitionPhotoActivity mActivity;

    public DefinitionPhotoProcessor(DefinitionPhotoActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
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
            case R.id.btn_next:
                // When GpsUtil.isOpen returns false the handler returns before any field is copied
                // or checked.
                if (!GpsUtil.isOpen(mActivity)) {
                    return;
                }
                DefinitionPhtoViewData viewData = mActivity.getViewData();
                EditText etPhotoFileName = mActivity.findViewById(R.id.et_photo_file_name);
                EditText etPictureProductionPlace = mActivity.findViewById(R.id.et_picture_production_place);
                EditText etPictureOwner = mActivity.findViewById(R.id.et_picture_owner);
                EditText etEstimatedValuePicturePrice = mActivity.findViewById(R.id.et_estimated_value_picture_price);
                EditText etImageNote = mActivity.findViewById(R.id.et_image_note);
                // Production place, owner, estimated value and note are stored untrimmed before
                // validation, so they are kept even if a later check fails.
                viewData.pictureProductionPlace = etPictureProductionPlace.getText().toString();
                viewData.pictureOwner = etPictureOwner.getText().toString();
                viewData.estimatedValuePicturePrice = etEstimatedValuePicturePrice.getText().toString();
                viewData.imageNote = etImageNote.getText().toString();
                String plzInput = mActivity.getString(R.string.please_input);
                String sel = mActivity.getString(R.string.please_sel);
                // The checks stop at the first failure with one toast, in this order: file name,
                // production time, production place, owner, estimated value. The note is never
                // checked, so it may be empty.
                if (TextUtils.isEmpty(getEdittext(etPhotoFileName))) {
                    Toaster.showShort(plzInput + mActivity.getString(R.string.photo_file_name));
                    return;
                }
                // A time of 0 means no production time has been picked yet.
                if (viewData.pictureProductionTime == 0) {
                    Toaster.showShort(sel + mActivity.getString(R.string.picture_production_time));
                    return;
                }
                if (TextUtils.isEmpty(getEdittext(etPictureProductionPlace))) {
                    Toaster.showShort(plzInput + mActivity.getString(R.string.picture_production_place));
                    return;
                }
                if (TextUtils.isEmpty(getEdittext(etPictureOwner))) {
                    Toaster.showShort(plzInput + mActivity.getString(R.string.picture_owner));
                    return;
                }
                if (TextUtils.isEmpty(getEdittext(etEstimatedValuePicturePrice))) {
                    Toaster.showShort(plzInput + mActivity.getString(R.string.estimated_value_picture));
                    return;
                }
                mActivity.getViewModel().submitData(viewData);
                break;
            case R.id.tv_self_fitting_keywords:
                mActivity.getViewModel().intentAddKeywords();
                break;
            case R.id.tv_self_fitting_keywords_action:
                mActivity.getViewModel().intentAddKeywords();
                break;
            case R.id.tv_picture_production_time:
                // The label is looked up before the picker opens so that the callback can set its
                // colour to c_333333 once a date is chosen.
                TextView tvPictureProductionTime = mActivity.findViewById(R.id.tv_picture_production_time);
                ViewUtils.showDefinitionPhotoOrFileDatePickerView(mActivity, (date, pickerView) -> {
                    mActivity.getViewData().pictureProductionTime = date.getTime();
                    mActivity.updateTime();
                    tvPictureProductionTime.setTextColor(mActivity.getResources().getColor(R.color.c_333333));
                });
                break;
            case R.id.input_name_tv_confirm:
                // The keyword travels as the confirm view's R.id.obj tag and is stored before
                // addItemKeyWords, which takes no argument.
                String inputName = (String) v.getTag(R.id.obj);
                Logger.d(TAG, "input_name_tv_confirm:" + inputName);
                mActivity.getViewData().inputKeywordsTerm = inputName;
                mActivity.getViewModel().addItemKeyWords();
                break;
            case R.id.rl_item_keywords_delete:
                // The index is unboxed from the view's R.id.position tag, so that tag must be set.
                int position = (int) v.getTag(R.id.position);
                mActivity.getViewModel().deleteKeywords(position);
                break;
            case R.id.tv_image_industry_type_text:
                // The popup gets the label and the current view data.
                TextView tv_image_industry_type_text = mActivity.findViewById(R.id.tv_image_industry_type_text);
                viewData = mActivity.getViewData();
                mActivity.getViewModel().showPopListView(tv_image_industry_type_text, viewData);
                break;
            case R.id.iv_back:
                back();
                break;
            default:
                break;
        }
    }

    /**
     * Returns trimmed text for the emptiness checks only.
     */
    public static String getEdittext(EditText edt) {
        return edt.getText().toString().trim();
    }

    public void back() {
        mActivity.finish();
    }
}
