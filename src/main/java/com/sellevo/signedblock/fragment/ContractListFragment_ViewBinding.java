/*
 * Wires ContractListFragment to its inflated layout with ButterKnife. The constructor looks up
 * twelve views by id and stores them in the fragment's fields. It also attaches a debouncing click
 * listener to seven views, and all seven forward to the fragment's single onClick method. Each
 * clicked view is kept in a private field here so unbind can detach its listener later. The
 * constructor runs once the layout exists, and unbind must run exactly once after it, clearing
 * both the fragment's view fields and the listeners.
 */
package com.sellevo.signedblock.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.EditTextRightClear;

public class ContractListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private ContractListFragment target;

  /**
   * Click views are kept separately because six of the seven have no field in the fragment, yet
   * unbind needs each of them to remove its listener.
   */
  private View clSearchLayoutClick;

  private View switchMainBodyClick;

  private View llTab1LayoutClick;

  private View llTab2LayoutClick;

  private View clWaitMyApprovalClick;

  private View clHaveRefusedApprovalClick;

  private View clAllApprovalClick;

  /**
   * source is the root view to search. Every lookup is a required-view call, so a layout missing
   * any of these ids fails here with an exception naming the field or method, instead of leaving a
   * null field.
   */
  public ContractListFragment_ViewBinding(final ContractListFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_top_layout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'll_top_layout'", LinearLayout.class);
    // This view is both a field and a click target, so it is found once as a plain View. It is
    // then cast to TextView for the fragment field and kept as a View for the listener.
    view = Utils.findRequiredView(source, R.id.tv_switch_main_body, "field 'tv_switch_main_body' and method 'onClick'");
    target.tv_switch_main_body = Utils.castView(view, R.id.tv_switch_main_body, "field 'tv_switch_main_body'", TextView.class);
    switchMainBodyClick = view;
    // Every listener calls the same target.onClick with the clicked view, so the fragment must
    // tell the seven sources apart by view id. The debouncing base class drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.srLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'srLayout'", SwipeRefreshLayout.class);
    target.llUseSealApproval = Utils.findRequiredViewAsType(source, R.id.ll_use_seal_approval, "field 'llUseSealApproval'", LinearLayout.class);
    target.tvTabText1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_text1, "field 'tvTabText1'", TextView.class);
    target.tabLine1 = Utils.findRequiredView(source, R.id.tab_line_1, "field 'tabLine1'");
    target.tvTabText2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_text2, "field 'tvTabText2'", TextView.class);
    target.tabLine2 = Utils.findRequiredView(source, R.id.tab_line_2, "field 'tabLine2'");
    target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout, "field 'llTabLayout'", LinearLayout.class);
    target.img_filter_icon = Utils.findRequiredViewAsType(source, R.id.img_filter_icon, "field 'img_filter_icon'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditTextRightClear.class);
    // From here on the views are bound only for clicks, and the fragment gets no reference to
    // them.
    view = Utils.findRequiredView(source, R.id.cl_search_layout, "method 'onClick'");
    clSearchLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab1_layout, "method 'onClick'");
    llTab1LayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab2_layout, "method 'onClick'");
    llTab2LayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_wait_my_approval, "method 'onClick'");
    clWaitMyApprovalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_have_refused_approval, "method 'onClick'");
    clHaveRefusedApprovalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_all_approval, "method 'onClick'");
    clAllApprovalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContractListFragment target = this.target;
    // Clearing this.target before anything else makes a repeated unbind fail fast, rather than
    // calling setOnClickListener on listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ll_top_layout = null;
    target.tv_switch_main_body = null;
    target.srLayout = null;
    target.llUseSealApproval = null;
    target.tvTabText1 = null;
    target.tabLine1 = null;
    target.tvTabText2 = null;
    target.tabLine2 = null;
    target.llTabLayout = null;
    target.img_filter_icon = null;
    target.etSearch = null;

    // Listeners are removed through the retained views, because most of these views have no
    // fragment field and the fragment's fields were just nulled.
    switchMainBodyClick.setOnClickListener(null);
    switchMainBodyClick = null;
    clSearchLayoutClick.setOnClickListener(null);
    clSearchLayoutClick = null;
    llTab1LayoutClick.setOnClickListener(null);
    llTab1LayoutClick = null;
    llTab2LayoutClick.setOnClickListener(null);
    llTab2LayoutClick = null;
    clWaitMyApprovalClick.setOnClickListener(null);
    clWaitMyApprovalClick = null;
    clHaveRefusedApprovalClick.setOnClickListener(null);
    clHaveRefusedApprovalClick = null;
    clAllApprovalClick.setOnClickListener(null);
    clAllApprovalClick = null;
  }
}
