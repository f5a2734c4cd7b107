/*
 * Binds the feedback text field and counter label into the activity's fields and routes clicks on
 * the submit button, which gets no field, to click through a debouncing listener. unbind clears
 * both fields and that listener and throws on a second call.
 */
package com.sellevo.signedblock.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View view7f0a0225;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'mEditText'", EditText.class);
    target.mCurrentCount = Utils.findRequiredViewAsType(source, R.id.tv_current_count_feedback, "field 'mCurrentCount'", TextView.class);
    // The submit button is held only in the view field, so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'click'");
    view7f0a0225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mCurrentCount = null;

    view7f0a0225.setOnClickListener(null);
    view7f0a0225 = null;
  }
}
