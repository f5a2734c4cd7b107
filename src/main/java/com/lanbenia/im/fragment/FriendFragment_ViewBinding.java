/*
 * Connects a FriendFragment to the views of its layout and sends taps on three of them to the
 * fragment's goNewFriend method, in addition to the bindings that IndexBarController_ViewBinding
 * sets up. The constructor looks up each required view in source, stores it in the fragment or in
 * a field of this class, and attaches a debounced click listener. unbind undoes this, then calls
 * the base unbind, and can run only once.
 */
package com.lanbenia.im.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbenia.im.R;
import com.lanbenia.im.activity.IndexBarController_ViewBinding;

public class FriendFragment_ViewBinding extends IndexBarController_ViewBinding {
  private FriendFragment target;

  private View ivBackView;

  private View rlSearchView;

  /**
   * iv_search has no field on the fragment, so this is the only reference kept to it, and unbind
   * needs it to detach the listener.
   */
  private View ivSearchView;

  public FriendFragment_ViewBinding(final FriendFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.searchView = Utils.findRequiredView(source, R.id.ll_search, "field 'searchView'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'goNewFriend'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNewFriend(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'goNewFriend'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNewFriend(p0);
      }
    });
    // This view is looked up only for its click and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'goNewFriend'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNewFriend(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FriendFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.ivBack = null;
    target.title = null;
    target.rlSearch = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;

    // The base bindings are released only after this class has cleared its own fields and
    // listeners.
    super.unbind();
  }
}
