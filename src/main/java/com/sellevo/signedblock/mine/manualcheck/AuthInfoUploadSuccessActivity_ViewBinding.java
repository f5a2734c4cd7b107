/*
 * Attaches the result activity's @BindView fields and @OnClick handler to views found under a root
 * view, and detaches them again in unbind. The next button is both a field and a click target. The
 * back arrow is only a click target. Both forward debounced clicks to target.onClick, which
 * branches on view id and the activity's status code.
 */
package com.sellevo.signedblock.mine.manualcheck;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class AuthInfoUploadSuccessActivity_ViewBinding implements Unbinder {
  private AuthInfoUploadSuccessActivity target;

  private View ivBackView;

  private View btnNextView;

  public AuthInfoUploadSuccessActivity_ViewBinding(AuthInfoUploadSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthInfoUploadSuccessActivity_ViewBinding(final AuthInfoUploadSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvUploadSuccessTips = Utils.findRequiredViewAsType(source, R.id.tv_upload_success_tips, "field 'tvUploadSuccessTips'", TextView.class);
    // The same view object is used for the btnNext field and for the next-button click listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    // Requires select_file_tv to be a Toolbar. A view of another type there fails the cast here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.select_file_tv, "field 'toolbar'", Toolbar.class);
    // iv_back gets a click listener but no field, so the activity sees it only as the view passed
    // to onClick.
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
  public void unbind() {
    AuthInfoUploadSuccessActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUploadSuccessTips = null;
    target.btnNext = null;
    target.imgStatus = null;
    target.toolbar = null;

    // Clearing both listeners and references lets the views and the activity be released
    // independently after unbind.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
