/*
 * Binds three option layouts of PersonalAuthenticationWayActivity to its onClick(View) through
 * debounced listeners. The activity has no bound view fields. The views are stored here only so
 * unbind() can detach their listeners. unbind() runs once, and a second call throws.
 */
package com.sellevo.signedblock.mine.certificate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class PersonalAuthenticationWayActivity_ViewBinding implements Unbinder {
  private PersonalAuthenticationWayActivity target;

  /**
   * These three fields hold the option layouts only for listener removal.
   */
  private View view7f0903f9;

  private View view7f0903f4;

  private View view7f0903f2;

  public PersonalAuthenticationWayActivity_ViewBinding(PersonalAuthenticationWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalAuthenticationWayActivity_ViewBinding(
      final PersonalAuthenticationWayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the layout lacks the id. All three listeners call the
    // same onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.layout_phone_number_verification, "method 'onClick'");
    view7f0903f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_face_recognition_verification, "method 'onClick'");
    view7f0903f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_artificial_verification, "method 'onClick'");
    view7f0903f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalAuthenticationWayActivity target = this.target;
    // Guards against double unbinding, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaches each listener so the views stop referencing the activity through the anonymous
    // classes.
    view7f0903f9.setOnClickListener(null);
    view7f0903f9 = null;
    view7f0903f4.setOnClickListener(null);
    view7f0903f4 = null;
    view7f0903f2.setOnClickListener(null);
    view7f0903f2 = null;
  }
}
