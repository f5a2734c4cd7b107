/*
 * Finds four views of DocumentCenterMainListActivity by id and assigns them to its fields; the
 * one-argument constructor searches from the window's decor view. No listeners are attached, so
 * unbind only nulls the fields, and a second unbind throws IllegalStateException.
 */
package com.sellevo.signedblock.activity.document_center;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class DocumentCenterMainListActivity_ViewBinding implements Unbinder {
  private DocumentCenterMainListActivity target;

  @UiThread
  public DocumentCenterMainListActivity_ViewBinding(DocumentCenterMainListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentCenterMainListActivity_ViewBinding(DocumentCenterMainListActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, naming the field in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgDocumentAdd = Utils.findRequiredViewAsType(source, R.id.img_document_add, "field 'imgDocumentAdd'", ImageView.class);
    target.cl_tablayout = Utils.findRequiredViewAsType(source, R.id.cl_tablayout, "field 'cl_tablayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentCenterMainListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind fail the check above.
    this.target = null;

    target.ivBack = null;
    target.imgMore = null;
    target.imgDocumentAdd = null;
    target.cl_tablayout = null;
  }
}
