/*
 * Binds the settings activity's recycler view and refresh layout from a root view and sets both
 * fields back to null on unbind; calling unbind a second time throws.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class FamilyAlbumSettingActivity_ViewBinding implements Unbinder {
  private FamilyAlbumSettingActivity target;

  public FamilyAlbumSettingActivity_ViewBinding(FamilyAlbumSettingActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set or the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyAlbumSettingActivity_ViewBinding(FamilyAlbumSettingActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FamilyAlbumSettingActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
  }
}
