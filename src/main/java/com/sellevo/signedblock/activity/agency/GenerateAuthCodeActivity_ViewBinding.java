/*
 * ButterKnife binder for GenerateAuthCodeActivity. It looks up the six digit TextViews and the
 * copy button under a root view, assigns the TextViews to the activity's fields and routes copy
 * clicks to click(View); unbind undoes both.
 */
package com.sellevo.signedblock.activity.agency;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class GenerateAuthCodeActivity_ViewBinding implements Unbinder {
  private GenerateAuthCodeActivity target;

  /**
   * Kept so that unbind can detach the click listener from the copy button.
   */
  private View view2131362114;

  public GenerateAuthCodeActivity_ViewBinding(GenerateAuthCodeActivity target) {
    // Binding from an activity searches its window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public GenerateAuthCodeActivity_ViewBinding(final GenerateAuthCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or is not a TextView, and the error message names the
    // field.
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
    target.tvNum4 = Utils.findRequiredViewAsType(source, R.id.tv_num4, "field 'tvNum4'", TextView.class);
    target.tvNum5 = Utils.findRequiredViewAsType(source, R.id.tv_num5, "field 'tvNum5'", TextView.class);
    target.tvNum6 = Utils.findRequiredViewAsType(source, R.id.tv_num6, "field 'tvNum6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'click'");
    view2131362114 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GenerateAuthCodeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum1 = null;
    target.tvNum2 = null;
    target.tvNum3 = null;
    target.tvNum4 = null;
    target.tvNum5 = null;
    target.tvNum6 = null;

    view2131362114.setOnClickListener(null);
    view2131362114 = null;
  }
}
