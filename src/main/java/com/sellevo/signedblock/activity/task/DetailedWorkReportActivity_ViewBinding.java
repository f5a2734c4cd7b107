/*
 * Fills DetailedWorkReportActivity's description field and both grid fields from its layout, and
 * clears them on unbind. Each lookup throws if the id is missing or the view has another type. No
 * click listeners are attached here, so the activity sets its own handlers. unbind may run only
 * once; a second call throws IllegalStateException.
 */
package com.sellevo.signedblock.activity.task;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class DetailedWorkReportActivity_ViewBinding implements Unbinder {
  private DetailedWorkReportActivity target;

  public DetailedWorkReportActivity_ViewBinding(DetailedWorkReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailedWorkReportActivity_ViewBinding(DetailedWorkReportActivity target, View source) {
    this.target = target;

    target.etDescribeWorkAchievements = Utils.findRequiredViewAsType(source, R.id.et_describe_work_achievements, "field 'etDescribeWorkAchievements'", EditText.class);
    target.mRecyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewPhoto, "field 'mRecyclerViewPhoto'", RecyclerView.class);
    target.mRecyclerViewVideo = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewVideo, "field 'mRecyclerViewVideo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DetailedWorkReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDescribeWorkAchievements = null;
    target.mRecyclerViewPhoto = null;
    target.mRecyclerViewVideo = null;
  }
}
