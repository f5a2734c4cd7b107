/*
 * Binds a HomeGroupFragment to its layout. Seven views are stored in the fragment's fields, and
 * ten views get debounced click listeners that call the fragment method with the same name. Every
 * clickable view is also kept in a field of this class so unbind can reach it. unbind clears the
 * fragment's fields, detaches all ten listeners, drops those references, and throws if called a
 * second time.
 */
package com.lanbenia.im.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbenia.im.R;
import com.lanbenia.im.widget.BaseRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeGroupFragment_ViewBinding implements Unbinder {
  private HomeGroupFragment target;

  /**
   * Keeps the clicked view so unbind can clear its listener. Each View field below does the same
   * for its own view.
   */
  private View tvHomeCityView;

  private View ivHomeAddView;

  private View ivSystemMsgView;

  private View llHotGroupView;

  private View llNetfamousGroupView;

  private View llNearGroupView;

  private View llDynamicsGroupView;

  private View llMyGroupView;

  private View llSearchView;

  private View tvGroupMoreView;

  public HomeGroupFragment_ViewBinding(final HomeGroupFragment target, View source) {
    this.target = target;

    // view is reused for every lookup. Each result is copied into its listener field before the
    // next lookup overwrites it.
    View view;
    // Field and click share one lookup. findRequiredView fetches the view, castView checks that it
    // is a TextView, and the listener is attached to that same instance.
    view = Utils.findRequiredView(source, R.id.tv_home_city, "field 'tv_home_city' and method 'tv_home_city'");
    target.tv_home_city = Utils.castView(view, R.id.tv_home_city, "field 'tv_home_city'", TextView.class);
    tvHomeCityView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself
    // after the current one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_home_city(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_add, "field 'iv_home_add' and method 'iv_home_add'");
    target.iv_home_add = Utils.castView(view, R.id.iv_home_add, "field 'iv_home_add'", ImageView.class);
    ivHomeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_home_add(p0);
      }
    });
    // These five views have no click handler and are only stored on the fragment, each checked
    // against its expected type.
    target.rv_classify_group = Utils.findRequiredViewAsType(source, R.id.rv_classify_group, "field 'rv_classify_group'", BaseRecyclerView.class);
    target.rv_immsg = Utils.findRequiredViewAsType(source, R.id.rv_immsg, "field 'rv_immsg'", BaseRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.system_msg_red_dot = Utils.findRequiredViewAsType(source, R.id.system_msg_red_dot, "field 'system_msg_red_dot'", TextView.class);
    target.ll_msg_empty = Utils.findRequiredViewAsType(source, R.id.ll_msg_empty, "field 'll_msg_empty'", LinearLayout.class);
    // From here on, each view is needed only for its click and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_system_msg, "method 'iv_system_msg'");
    ivSystemMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_system_msg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hot_group, "method 'll_hot_group'");
    llHotGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_hot_group(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netfamous_group, "method 'll_netfamous_group'");
    llNetfamousGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netfamous_group(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_near_group, "method 'll_near_group'");
    llNearGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_near_group(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dynamics_group, "method 'll_dynamics_group'");
    llDynamicsGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_dynamics_group(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_group, "method 'll_my_group'");
    llMyGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_my_group(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'll_search'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_search(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_more, "method 'tv_group_more'");
    tvGroupMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_group_more(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeGroupFragment target = this.target;
    // A cleared binding throws on a second unbind instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's fields read as null, so the fragment must not touch these views
    // once unbind has run.
    target.tv_home_city = null;
    target.iv_home_add = null;
    target.rv_classify_group = null;
    target.rv_immsg = null;
    target.refreshLayout = null;
    target.system_msg_red_dot = null;
    target.ll_msg_empty = null;

    // Each listener is removed before its reference is dropped. The anonymous listener holds the
    // fragment, and the view would otherwise keep it reachable.
    tvHomeCityView.setOnClickListener(null);
    tvHomeCityView = null;
    ivHomeAddView.setOnClickListener(null);
    ivHomeAddView = null;
    ivSystemMsgView.setOnClickListener(null);
    ivSystemMsgView = null;
    llHotGroupView.setOnClickListener(null);
    llHotGroupView = null;
    llNetfamousGroupView.setOnClickListener(null);
    llNetfamousGroupView = null;
    llNearGroupView.setOnClickListener(null);
    llNearGroupView = null;
    llDynamicsGroupView.setOnClickListener(null);
    llDynamicsGroupView = null;
    llMyGroupView.setOnClickListener(null);
    llMyGroupView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    tvGroupMoreView.setOnClickListener(null);
    tvGroupMoreView = null;
  }
}
