/*
 * Finds the status bar view and the category recycler view of GroupClassifyLevelIActivity by id
 * and stores them in its fields. unbind sets them to null and throws if called again.
 */
package com.lanbenia.im.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbenia.im.R;
import com.lanbenia.im.widget.BaseRecyclerView;

public class GroupClassifyLevelIActivity_ViewBinding implements Unbinder {
  private GroupClassifyLevelIActivity target;

  public GroupClassifyLevelIActivity_ViewBinding(GroupClassifyLevelIActivity target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public GroupClassifyLevelIActivity_ViewBinding(GroupClassifyLevelIActivity target,
      View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.rv_classify_group = Utils.findRequiredViewAsType(source, R.id.rv_classify_group, "field 'rv_classify_group'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupClassifyLevelIActivity target = this.target;
    // Throws on a repeat call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.rv_classify_group = null;
  }
}
