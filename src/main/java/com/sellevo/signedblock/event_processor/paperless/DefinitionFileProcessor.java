/*
 * Handles taps on the file definition form. On next, after the location check, it stores the typed
 * get-file place in the view data, requires a get-file date and a non-blank place, and then hands
 * the view data to the view model. The date picker branch fills in that date. Keyword add, confirm
 * and delete branches call the view model against the same view data, and signatory rows are
 * removed from their adapter by their clear button.
 */
package com.sellevo.signedblock.event_processor.paperless;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.cloudstorage.DefinitionFileActivity;
import com.sellevo.signedblock.utils.GpsUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view_data.paperless.DefinitionFileViewData;

public class DefinitionFileProcessor implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    private String TAG = "SignSettingEventProcessor";
    private DefinitionFileActivity mActivity;

    public DefinitionFileProcessor(DefinitionFileActivity activity) {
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
                // When GpsUtil.isOpen returns false the handler returns before anything is stored
                // or checked.
                if (!GpsUtil.isOpen(mActivity)) {
                    return;
                }
                DefinitionFileViewData viewData = mActivity.getViewData();
                EditText etGetFilePlace = mActivity.findViewById(R.id.et_get_file_place);
                // Stored untrimmed; the check below trims it.
                viewData.getFilePlace = etGetFilePlace.getText().toString();
                String sel = mActivity.getString(R.string.please_sel);
                String plzInput = mActivity.getString(R.string.please_input);
                // The date is checked before the place. A time of 0 means no date has been picked,
                // and the first failing check shows one toast and stops.
                if (viewData.fileGetDateTime == 0) {
                    Toaster.showShort(sel + mActivity.getString(R.string.get_file_date));
                    return;
                }
                if (TextUtils.isEmpty(getEdittext(etGetFilePlace))) {
                    Toaster.showShort(plzInput + mActivity.getString(R.string.get_file_place));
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
            case R.id.tv_date_get_file:
                // The callback stores the picked date as epoch milliseconds and asks the activity
                // to redraw the shown time.
                ViewUtils.showDefinitionPhotoOrFileDatePickerView(mActivity, (date, pickerView) -> {
                    mActivity.getViewData().fileGetDateTime = date.getTime();
                    mActivity.updateTime();
                });
                break;
            case R.id.input_name_tv_confirm:
                // The keyword travels as the confirm view's R.id.obj tag. It must be in the view
                // data before addItemKeyWords, which takes no argument.
                String inputName = (String) v.getTag(R.id.obj);
                Logger.d(TAG, "input_name_tv_confirm:" + inputName);
                mActivity.getViewData().inputKeywordsTerm = inputName;
                mActivity.getViewModel().addItemKeyWords();
                break;
            case R.id.rl_item_keywords_delete:
                // The index comes from the R.id.position tag and is unboxed from an Integer, so
                // the tag must be present.
                int position = (int) v.getTag(R.id.position);
                mActivity.getViewModel().deleteKeywords(position);
                break;
            case R.id.iv_back:
                back();
                break;
            default:
                break;
        }
    }

    public static String getEdittext(EditText edt) {
        return edt.getText().toString().trim();
    }

    public void back() {
        mActivity.finish();
    }
}
