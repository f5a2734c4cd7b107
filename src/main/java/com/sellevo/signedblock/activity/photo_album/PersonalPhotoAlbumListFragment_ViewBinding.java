/*
 * Binds PersonalPhotoAlbumListFragment's refresh layout and RecyclerView fields to views found
 * under the root view the fragment supplies, and clears both in unbind. Each lookup throws if the
 * view is missing or has another type. A second unbind throws because target is already null.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class PersonalPhotoAlbumListFragment_ViewBinding implements Unbinder {
  private PersonalPhotoAlbumListFragment target;

  public PersonalPhotoAlbumListFragment_ViewBinding(PersonalPhotoAlbumListFragment target,
      View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonalPhotoAlbumListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
