/*
 * Connects DefinitionPhotoActivity's view fields to the views found under a root view. Every bound
 * click is forwarded to the activity's click method through a debouncing listener. Text changes in
 * the price field are forwarded to the activity's onTextChanged. The views that carry listeners
 * are kept in fields so unbind can detach the listeners and clear every reference it set. The
 * lookups require the layout to be inflated already, and unbind can run only once.
 */
package com.sellevo.signedblock.activity.cloudstorage;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class DefinitionPhotoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value is how a second unbind call is detected.
     */
    private DefinitionPhotoActivity target;

    /**
     * Kept so unbind can remove the listener; the watcher itself is stored because
     * removeTextChangedListener needs the same instance that was added.
     */
    private View view7f0a0414;
    private TextWatcher view7f0a0414TextWatcher;
    private View view7f0a10d5;
    private View view7f0a1150;
    private View view7f0a1151;
    private View view7f0a0703;
    private View view7f0a0fcd;
    private View view7f0a0160;

    public DefinitionPhotoActivity_ViewBinding(DefinitionPhotoActivity target) {
        // Searches the activity's whole window through its decor view, so the content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public DefinitionPhotoActivity_ViewBinding(final DefinitionPhotoActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // One lookup serves both the field and the click listener; castView then checks that the
        // view really is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_picture_production_time, "field 'tvPictureProductionTime' and method 'click'");
        target.tvPictureProductionTime = Utils.castView(view, R.id.tv_picture_production_time, "field 'tvPictureProductionTime'", TextView.class);
        view7f0a10d5 = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap produces one call to target.click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.etPhotoFileName = Utils.findRequiredViewAsType(source, R.id.et_photo_file_name, "field 'etPhotoFileName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_estimated_value_picture_price, "field 'etEstimatedValuePicturePrice' and method 'onTextChanged'");
        target.etEstimatedValuePicturePrice = Utils.castView(view, R.id.et_estimated_value_picture_price, "field 'etEstimatedValuePicturePrice'", EditText.class);
        view7f0a0414 = view;
        // Only onTextChanged is forwarded; the before and after callbacks do nothing, so the unit
        // label reacts on each edit.
        view7f0a0414TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0a0414TextWatcher);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvUploadTime = Utils.findRequiredViewAsType(source, R.id.tv_upload_time, "field 'tvUploadTime'", TextView.class);
        target.tvUploadPlace = Utils.findRequiredViewAsType(source, R.id.tv_upload_place, "field 'tvUploadPlace'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_self_fitting_keywords, "field 'tvSelfFittingKeywords' and method 'click'");
        target.tvSelfFittingKeywords = Utils.castView(view, R.id.tv_self_fitting_keywords, "field 'tvSelfFittingKeywords'", TextView.class);
        view7f0a1150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_self_fitting_keywords_action, "field 'tvSelfFittingKeywordsAction' and method 'click'");
        target.tvSelfFittingKeywordsAction = Utils.castView(view, R.id.tv_self_fitting_keywords_action, "field 'tvSelfFittingKeywordsAction'", TextView.class);
        view7f0a1151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.rvAddKeywords = Utils.findRequiredViewAsType(source, R.id.rv_add_keywords, "field 'rvAddKeywords'", RecyclerView.class);
        // The back icon, the industry type text and the next button are bound for clicks only and
        // have no field in the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        view7f0a0703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_image_industry_type_text, "method 'click'");
        view7f0a0fcd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'click'");
        view7f0a0160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        DefinitionPhotoActivity target = this.target;
        // A second unbind call fails here instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the activity's references to the views it no longer uses.
        target.toolbar = null;
        target.mTvTitle = null;
        target.tvPictureProductionTime = null;
        target.etPhotoFileName = null;
        target.etEstimatedValuePicturePrice = null;
        target.tvUnit = null;
        target.tvUploadTime = null;
        target.tvUploadPlace = null;
        target.tvSelfFittingKeywords = null;
        target.tvSelfFittingKeywordsAction = null;
        target.rvAddKeywords = null;

        // Removing each listener drops the views' references to the target activity before the
        // stored views are released.
        view7f0a10d5.setOnClickListener(null);
        view7f0a10d5 = null;
        ((TextView) view7f0a0414).removeTextChangedListener(view7f0a0414TextWatcher);
        view7f0a0414TextWatcher = null;
        view7f0a0414 = null;
        view7f0a1150.setOnClickListener(null);
        view7f0a1150 = null;
        view7f0a1151.setOnClickListener(null);
        view7f0a1151 = null;
        view7f0a0703.setOnClickListener(null);
        view7f0a0703 = null;
        view7f0a0fcd.setOnClickListener(null);
        view7f0a0fcd = null;
        view7f0a0160.setOnClickListener(null);
        view7f0a0160 = null;
    }
}
