/*
 * Connects FileSendReceiveDetailsActivity to the views under a given root view. It assigns
 * thirteen widget fields and sends clicks on five views to the activity's click method. The views
 * that get listeners are kept in fields so that unbind can detach them. unbind then clears the
 * fields and drops the target, and may be called only once.
 */
package com.sellevo.signedblock.activity.file_send_receive;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class FileSendReceiveDetailsActivity_ViewBinding implements Unbinder {
  private FileSendReceiveDetailsActivity target;

  /**
   * Each of these holds a view with a click listener attached, kept only so unbind can remove that
   * listener later.
   */
  private View tvTheMasterFileNameClick;

  private View llUnviewedListClick;

  private View imgBackClick;

  private View btnForwardClick;

  private View btnLeaveTheMessageClick;

  public FileSendReceiveDetailsActivity_ViewBinding(FileSendReceiveDetailsActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public FileSendReceiveDetailsActivity_ViewBinding(FileSendReceiveDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of another type, so a layout
    // change fails when binding runs rather than later on a null.
    target.llParentLayout = Utils.findRequiredViewAsType(source, R.id.ll_parent_layout, "field 'llParentLayout'", LinearLayout.class);
    target.tvConferenceStartSender = Utils.findRequiredViewAsType(source, R.id.tv_conference_start_sender, "field 'tvConferenceStartSender'", TextView.class);
    target.tvConferenceFormTime = Utils.findRequiredViewAsType(source, R.id.tv_conference_form_time, "field 'tvConferenceFormTime'", TextView.class);
    target.tvConferenceDescription = Utils.findRequiredViewAsType(source, R.id.tv_conference_description, "field 'tvConferenceDescription'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field, then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.tv_the_master_file_name, "field 'tvTheMasterFileName' and method 'click'");
    target.tvTheMasterFileName = Utils.castView(view, R.id.tv_the_master_file_name, "field 'tvTheMasterFileName'", TextView.class);
    tvTheMasterFileNameClick = view;
    // The debouncing listener ignores a second click that arrives before the first one is handled,
    // so a double tap does not start a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_unviewed_list, "field 'llUnviewedList' and method 'click'");
    target.llUnviewedList = Utils.castView(view, R.id.ll_unviewed_list, "field 'llUnviewedList'", LinearLayout.class);
    llUnviewedListClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mRcyclerViewAttachedFile = Utils.findRequiredViewAsType(source, R.id.recyclerView_attached_file, "field 'mRcyclerViewAttachedFile'", RecyclerView.class);
    target.llConferenceStartSender = Utils.findRequiredViewAsType(source, R.id.ll_conference_start_sender, "field 'llConferenceStartSender'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.clLayout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clLayout'", ConstraintLayout.class);
    // img_back, btn_forward and btn_leave_the_message have no field in the activity; they are
    // looked up only to attach the click forwarding.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'click'");
    imgBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forward, "method 'click'");
    btnForwardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_leave_the_message, "method 'click'");
    btnLeaveTheMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FileSendReceiveDetailsActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call sees the bindings as gone.
    this.target = null;

    target.llParentLayout = null;
    target.tvConferenceStartSender = null;
    target.tvConferenceFormTime = null;
    target.tvConferenceDescription = null;
    target.tvTheMasterFileName = null;
    target.mRecyclerView = null;
    target.llUnviewedList = null;
    target.mRcyclerViewAttachedFile = null;
    target.llConferenceStartSender = null;
    target.tvTitle = null;
    target.imgLeft = null;
    target.imgRight = null;
    target.clLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // listeners that point back to the activity.
    tvTheMasterFileNameClick.setOnClickListener(null);
    tvTheMasterFileNameClick = null;
    llUnviewedListClick.setOnClickListener(null);
    llUnviewedListClick = null;
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    btnForwardClick.setOnClickListener(null);
    btnForwardClick = null;
    btnLeaveTheMessageClick.setOnClickListener(null);
    btnLeaveTheMessageClick = null;
  }
}
