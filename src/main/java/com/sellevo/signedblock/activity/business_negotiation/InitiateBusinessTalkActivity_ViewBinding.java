/*
 * Connects InitiateBusinessTalkActivity to its layout. The constructor finds the two text fields
 * and the list, stores them in the activity's fields, and attaches click listeners to the
 * add-people and create-group-chat views that call the activity's click method. unbind undoes all
 * of this and can run only once.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class InitiateBusinessTalkActivity_ViewBinding implements Unbinder {
  private InitiateBusinessTalkActivity target;

  private View view7f0a0e40;

  private View view7f0a0143;

  @UiThread
  public InitiateBusinessTalkActivity_ViewBinding(InitiateBusinessTalkActivity target) {
    // With no view given, lookups start from the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitiateBusinessTalkActivity_ViewBinding(final InitiateBusinessTalkActivity target,
      View source) {
    this.target = target;

    View view;
    target.etBusinessTalkName = Utils.findRequiredViewAsType(source, R.id.et_business_talk_name, "field 'etBusinessTalkName'", EditText.class);
    target.etBusinessTalkContent = Utils.findRequiredViewAsType(source, R.id.et_business_talk_content, "field 'etBusinessTalkContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description text is used in the error raised when no view with this id exists.
    view = Utils.findRequiredView(source, R.id.tv_add_people, "method 'click'");
    view7f0a0e40 = view;
    // The debouncing listener lets through only the first of clicks that arrive close together,
    // then calls the activity's click with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_group_chat, "method 'click'");
    view7f0a0143 = view;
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
    InitiateBusinessTalkActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBusinessTalkName = null;
    target.etBusinessTalkContent = null;
    target.recyclerView = null;

    // Clearing the listeners stops the two views from holding on to the activity after unbinding.
    view7f0a0e40.setOnClickListener(null);
    view7f0a0e40 = null;
    view7f0a0143.setOnClickListener(null);
    view7f0a0143 = null;
  }
}
