/*
 * Finds SubmitStatusPageActivity's views by resource id, assigns them to its fields and sends
 * clicks on five views to target.onClick. Each listener is a DebouncingOnClickListener, which
 * drops a click that follows another too closely. unbind reverses all of this once, clearing the
 * fields and the listeners.
 */
package com.sellevo.signedblock.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SubmitStatusPageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the bindings as already cleared.
     */
    private SubmitStatusPageActivity target;

    /**
     * Kept so that unbind can detach each click listener; ivBackView has no matching field on the
     * activity.
     */
    private View imgActivitysIntroView;
    private View btnNextView;
    private View btnAfterGotoView;
    private View btnNowGotoView;
    private View ivBackView;

    @UiThread
    public SubmitStatusPageActivity_ViewBinding(SubmitStatusPageActivity target) {
        // Searches the whole window by using the decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitStatusPageActivity_ViewBinding(final SubmitStatusPageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // from the layout or has another type.
        target.tvUploadSuccessTips = Utils.findRequiredViewAsType(source, R.id.tv_upload_success_tips, "field 'tvUploadSuccessTips'", TextView.class);
        target.tvSuccessTitle = Utils.findRequiredViewAsType(source, R.id.tv_success_title, "field 'tvSuccessTitle'", TextView.class);
        // Looked up first as a plain View because the same view gets a click listener, then cast
        // for the typed field.
        view = Utils.findRequiredView(source, R.id.img_activitys_intro, "field 'imgActivitysIntro' and method 'onClick'");
        target.imgActivitysIntro = Utils.castView(view, R.id.img_activitys_intro, "field 'imgActivitysIntro'", ImageView.class);
        imgActivitysIntroView = view;
        // The anonymous listener captures target, so it keeps the activity reachable until unbind
        // removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_after_goto, "field 'btnAfterGoto' and method 'onClick'");
        target.btnAfterGoto = Utils.castView(view, R.id.btn_after_goto, "field 'btnAfterGoto'", Button.class);
        btnAfterGotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_now_goto, "field 'btnNowGoto' and method 'onClick'");
        target.btnNowGoto = Utils.castView(view, R.id.btn_now_goto, "field 'btnNowGoto'", Button.class);
        btnNowGotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The Toolbar field is bound to the select_file_tv id.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.select_file_tv, "field 'toolbar'", Toolbar.class);
        // The back icon only needs a click binding, so no field is assigned.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitStatusPageActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields so that code running after unbind sees null instead of
        // views that are no longer in use.
        target.tvUploadSuccessTips = null;
        target.tvSuccessTitle = null;
        target.imgActivitysIntro = null;
        target.btnNext = null;
        target.btnAfterGoto = null;
        target.btnNowGoto = null;
        target.toolbar = null;

        // Each listener is detached before its reference is dropped, which breaks the link from
        // the view back to the activity.
        imgActivitysIntroView.setOnClickListener(null);
        imgActivitysIntroView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        btnAfterGotoView.setOnClickListener(null);
        btnAfterGotoView = null;
        btnNowGotoView.setOnClickListener(null);
        btnNowGotoView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
