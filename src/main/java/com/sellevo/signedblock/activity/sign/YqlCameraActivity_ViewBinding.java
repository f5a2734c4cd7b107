/*
 * Wires the camera screen's views into a YqlCameraActivity's fields and attaches its tap handlers,
 * then reverses both on unbind. The constructor looks up every view by id under a source root. It
 * stores five of them in the activity's fields and keeps its own reference to each of the seven
 * tapped views, so unbind can detach their listeners later. unbind may run only once, because it
 * clears target and a second call finds it null and throws.
 */
package com.sellevo.signedblock.activity.sign;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;
import com.sellevo.signedblock.R;

/**
 * Binds the camera screen's views and sends seven taps to target.click. Every id here must exist in
 * the layout, because findRequiredView fails when one is missing.
 */
public class YqlCameraActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private YqlCameraActivity target;

  /**
   * Each of these seven fields exists only so unbind can remove the listener. Four of the views,
   * such as camera_tv_next, have no field in the activity.
   */
  private View btnBackView;

  private View ivPhotoView;

  private View tvNextView;

  private View btnTakePhotoView;

  private View ivCameraView;

  private View ivConfirmView;

  private View tvCancelView;

  @UiThread
  public YqlCameraActivity_ViewBinding(YqlCameraActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YqlCameraActivity_ViewBinding(final YqlCameraActivity target, View source) {
    this.target = target;

    View view;
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.camera_cameraview, "field 'mCameraView'", CameraView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'click'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", Button.class);
    btnBackView = view;
    // The debouncing listener from the library ignores a rapid repeat tap that arrives before the
    // previous tap has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same click(View), so the activity has to tell the taps
        // apart by the view it receives.
        target.click(p0);
      }
    });
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.camera_tv_total_count, "field 'mTvTotal'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.camera_tv_number, "field 'mTvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.camera_iv_photo, "field 'mImageView' and method 'click'");
    target.mImageView = Utils.castView(view, R.id.camera_iv_photo, "field 'mImageView'", ImageView.class);
    ivPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views bound only for a tap are found with findRequiredView and are not cast. The description
    // string is used only in the failure message.
    view = Utils.findRequiredView(source, R.id.camera_tv_next, "method 'click'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_photo, "method 'click'");
    btnTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_iv_camera, "method 'click'");
    ivCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_iv_confirm, "method 'click'");
    ivConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_tv_cancel, "method 'click'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YqlCameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer point at the views after unbinding.
    target.mCameraView = null;
    target.mBtnBack = null;
    target.mTvTotal = null;
    target.mTvNumber = null;
    target.mImageView = null;

    // Detaches each listener before dropping the view reference. Each anonymous listener holds the
    // activity, so a view that outlived the binding would otherwise still reach it.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    btnTakePhotoView.setOnClickListener(null);
    btnTakePhotoView = null;
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
    ivConfirmView.setOnClickListener(null);
    ivConfirmView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
