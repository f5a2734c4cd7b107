/*
 * Butterknife binding that finds the web view and the forward button in the activity's view tree
 * and stores them in its fields. unbind clears them again.
 */
package com.sellevo.signedblock.activity.file_send_receive;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

import im.delight.android.webview.AdvancedWebView;

public class PreviewFileActivity_ViewBinding implements Unbinder {
  private PreviewFileActivity target;

  public PreviewFileActivity_ViewBinding(PreviewFileActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PreviewFileActivity_ViewBinding(PreviewFileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", AdvancedWebView.class);
    target.btnForward = Utils.findRequiredViewAsType(source, R.id.btn_forward, "field 'btnForward'", Button.class);
  }

  @Override
  public void unbind() {
    PreviewFileActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.btnForward = null;
  }
}
