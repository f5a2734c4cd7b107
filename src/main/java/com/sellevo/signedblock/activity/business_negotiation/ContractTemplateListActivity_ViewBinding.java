/*
 * Binds ContractTemplateListActivity's tab strip and pager fields to views looked up by id, and
 * sets them to null on unbind. The single-argument form searches the activity's window decor view.
 * A missing or wrongly typed view makes findRequiredViewAsType throw, naming the field. Only the
 * first unbind succeeds, because it clears target and a later call throws IllegalStateException.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;

public class ContractTemplateListActivity_ViewBinding implements Unbinder {
  private ContractTemplateListActivity target;

  @UiThread
  public ContractTemplateListActivity_ViewBinding(ContractTemplateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractTemplateListActivity_ViewBinding(ContractTemplateListActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractTemplateListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
