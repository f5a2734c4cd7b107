/*
 * Fills WriteProposalTheMeetingActivity's list, add-proposal button and submit button fields from
 * the given view, which defaults to the window's decor view. findRequiredViewAsType throws if any
 * of the ids is missing or has the wrong type. unbind sets the three fields to null and may be
 * called only once.
 */
package com.sellevo.signedblock.activity.task;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class WriteProposalTheMeetingActivity_ViewBinding implements Unbinder {
  private WriteProposalTheMeetingActivity target;

  public WriteProposalTheMeetingActivity_ViewBinding(WriteProposalTheMeetingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WriteProposalTheMeetingActivity_ViewBinding(WriteProposalTheMeetingActivity target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.btn_new_meeting_proposal = Utils.findRequiredViewAsType(source, R.id.btn_new_meeting_proposal, "field 'btn_new_meeting_proposal'", Button.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  public void unbind() {
    WriteProposalTheMeetingActivity target = this.target;
    // target is nulled before the fields are cleared, so any later unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are set to null here.
    target.mRecyclerView = null;
    target.btn_new_meeting_proposal = null;
    target.btn_submit = null;
  }
}
