/*
 * Binds nine views of a GroupChatFragment's layout into its fields: three containers, three images
 * and three recycler lists. The constructor looks up each one by id in source and checks its type.
 * A missing view or one of the wrong type makes the lookup fail at once. unbind sets the same nine
 * fields back to null. No click listeners are attached here, so there is nothing else to release.
 */
package com.lanbenia.im.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbenia.im.R;
import com.lanbenia.im.widget.BaseRecyclerView;

public class GroupChatFragment_ViewBinding implements Unbinder {
  private GroupChatFragment target;

  public GroupChatFragment_ViewBinding(GroupChatFragment target, View source) {
    this.target = target;

    target.llList1 = Utils.findRequiredViewAsType(source, R.id.ll_list1, "field 'llList1'", LinearLayout.class);
    target.llList2 = Utils.findRequiredViewAsType(source, R.id.ll_list2, "field 'llList2'", LinearLayout.class);
    target.llList3 = Utils.findRequiredViewAsType(source, R.id.ll_list3, "field 'llList3'", LinearLayout.class);
    target.ivList1 = Utils.findRequiredViewAsType(source, R.id.iv_list1, "field 'ivList1'", ImageView.class);
    target.ivList2 = Utils.findRequiredViewAsType(source, R.id.iv_list2, "field 'ivList2'", ImageView.class);
    target.ivList3 = Utils.findRequiredViewAsType(source, R.id.iv_list3, "field 'ivList3'", ImageView.class);
    target.rvList1 = Utils.findRequiredViewAsType(source, R.id.rv_list1, "field 'rvList1'", BaseRecyclerView.class);
    target.rvList2 = Utils.findRequiredViewAsType(source, R.id.rv_list2, "field 'rvList2'", BaseRecyclerView.class);
    target.rvList3 = Utils.findRequiredViewAsType(source, R.id.rv_list3, "field 'rvList3'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupChatFragment target = this.target;
    // A second call finds target already cleared and throws, so unbind works only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llList1 = null;
    target.llList2 = null;
    target.llList3 = null;
    target.ivList1 = null;
    target.ivList2 = null;
    target.ivList3 = null;
    target.rvList1 = null;
    target.rvList2 = null;
    target.rvList3 = null;
  }
}
