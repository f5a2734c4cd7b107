/*
 * Connects WebViewBottomBtnActivity to its layout. The constructor finds seven views by id under a
 * root view and writes them into the activity's fields, attaching no listeners. unbind clears the
 * same seven fields and fails if the binding was already cleared.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.web.CustomWebView;

public class WebViewBottomBtnActivity_ViewBinding implements Unbinder {
  private WebViewBottomBtnActivity target;

  @UiThread
  public WebViewBottomBtnActivity_ViewBinding(WebViewBottomBtnActivity target) {
    // Binds against the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewBottomBtnActivity_ViewBinding(WebViewBottomBtnActivity target, View source) {
    this.target = target;

    // A required lookup: a missing id or a wrong view type throws, and the quoted field name
    // appears in the error.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.cwv_web_view, "field 'mWebView'", CustomWebView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", Button.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", Button.class);
    target.imgCollectionIcon = Utils.findRequiredViewAsType(source, R.id.img_collection_icon, "field 'imgCollectionIcon'", ImageView.class);
    target.tvCollectionText = Utils.findRequiredViewAsType(source, R.id.tv_collection_text, "field 'tvCollectionText'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewBottomBtnActivity target = this.target;
    // Guards against unbinding twice; target is nulled right after so the guard holds for later
    // calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views from the activity, and any later read of them gets
    // null.
    target.mWebView = null;
    target.btn1 = null;
    target.btn2 = null;
    target.imgCollectionIcon = null;
    target.tvCollectionText = null;
    target.ivBack = null;
    target.tvTitle = null;
  }
}
