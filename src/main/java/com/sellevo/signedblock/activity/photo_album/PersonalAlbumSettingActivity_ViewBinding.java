/*
 * Wires PersonalAlbumSettingActivity's annotated view fields and its click method to views found
 * under a root view, and undoes that wiring in unbind. The constructor looks up each view by id,
 * casts it to the field's type and stores it on the activity. The go-to-auth label and the
 * expand-capacity button each get a listener that forwards to click. unbind clears the target, the
 * view fields and both listeners, and may run only once.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.king.signature.view.CircleImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class PersonalAlbumSettingActivity_ViewBinding implements Unbinder {
  private PersonalAlbumSettingActivity target;

  private View tvGotoAuthView;

  private View btnExpandCapacityView;

  /**
   * Uses the window's decor view as the root, so every id is searched for in the whole activity
   * window.
   */
  public PersonalAlbumSettingActivity_ViewBinding(PersonalAlbumSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalAlbumSettingActivity_ViewBinding(final PersonalAlbumSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvSpaceCapacity = Utils.findRequiredViewAsType(source, R.id.tv_space_capacity, "field 'tvSpaceCapacity'", TextView.class);
    target.tvSpaceUsage = Utils.findRequiredViewAsType(source, R.id.tv_space_usage, "field 'tvSpaceUsage'", TextView.class);
    target.tvCloudPictureNumber = Utils.findRequiredViewAsType(source, R.id.tv_cloud_picture_number, "field 'tvCloudPictureNumber'", TextView.class);
    target.imgDefaultHead = Utils.findRequiredViewAsType(source, R.id.img_default_head, "field 'imgDefaultHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The go-to-auth label is both a field and a click source, so it is found once, cast, and kept
    // in tvGotoAuthView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_goto_auth, "field 'tvGotoAuth' and method 'click'");
    target.tvGotoAuth = Utils.castView(view, R.id.tv_goto_auth, "field 'tvGotoAuth'", TextView.class);
    tvGotoAuthView = view;
    // The debouncing listener drops a click that follows too closely on one already handled, then
    // calls click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rlPersonalAlbumSetting = Utils.findRequiredViewAsType(source, R.id.rl_personal_album_setting, "field 'rlPersonalAlbumSetting'", RelativeLayout.class);
    // The expand-capacity button has no field; only the reference is kept, so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_expand_capacity, "method 'click'");
    btnExpandCapacityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalAlbumSettingActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpaceCapacity = null;
    target.tvSpaceUsage = null;
    target.tvCloudPictureNumber = null;
    target.imgDefaultHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvGotoAuth = null;
    target.rlPersonalAlbumSetting = null;

    tvGotoAuthView.setOnClickListener(null);
    tvGotoAuthView = null;
    btnExpandCapacityView.setOnClickListener(null);
    btnExpandCapacityView = null;
  }
}
