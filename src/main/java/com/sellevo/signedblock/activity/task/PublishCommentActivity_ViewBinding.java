/*
 * Binds PublishCommentActivity's rating bar, tag flow layout, comment text box, publish button and
 * add-tag text by id. Debounced taps on the button and on the add-tag text go to the activity's
 * click method. Every lookup is required and type-checked, so a missing or mismatched view throws
 * while binding. unbind nulls all fields and removes both listeners, and a second call throws.
 */
package com.sellevo.signedblock.activity.task;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.sellevo.signedblock.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PublishCommentActivity_ViewBinding implements Unbinder {
  private PublishCommentActivity target;

  /**
   * Held so unbind can remove the publish button's listener; view7f0a0e38 does the same for the
   * add-tag text.
   */
  private View view7f0a016b;

  private View view7f0a0e38;

  @UiThread
  public PublishCommentActivity_ViewBinding(PublishCommentActivity target) {
    // With one argument, the window's decor view becomes the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishCommentActivity_ViewBinding(final PublishCommentActivity target, View source) {
    this.target = target;

    View view;
    target.mSimpleRatingBar = Utils.findRequiredViewAsType(source, R.id.mSimpleRatingBar, "field 'mSimpleRatingBar'", SimpleRatingBar.class);
    target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'mTagLayout'", TagFlowLayout.class);
    target.etPublishComment = Utils.findRequiredViewAsType(source, R.id.et_publish_comment, "field 'etPublishComment'", EditText.class);
    // One required lookup feeds both the btnPublishComment field and its click listener, and the
    // cast requires a Button.
    view = Utils.findRequiredView(source, R.id.btn_publish_comment, "field 'btnPublishComment' and method 'click'");
    target.btnPublishComment = Utils.castView(view, R.id.btn_publish_comment, "field 'btnPublishComment'", Button.class);
    view7f0a016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Same pattern for the add-tag text, and both listeners call the same click method.
    view = Utils.findRequiredView(source, R.id.tv_add_comment_tag, "field 'tvAddCommentTag' and method 'click'");
    target.tvAddCommentTag = Utils.castView(view, R.id.tv_add_comment_tag, "field 'tvAddCommentTag'", TextView.class);
    view7f0a0e38 = view;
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
    PublishCommentActivity target = this.target;
    // Clearing target first turns a repeated unbind into an immediate failure.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSimpleRatingBar = null;
    target.mTagLayout = null;
    target.etPublishComment = null;
    target.btnPublishComment = null;
    target.tvAddCommentTag = null;

    // Removing both listeners releases their captured references to the activity.
    view7f0a016b.setOnClickListener(null);
    view7f0a016b = null;
    view7f0a0e38.setOnClickListener(null);
    view7f0a0e38 = null;
  }
}
