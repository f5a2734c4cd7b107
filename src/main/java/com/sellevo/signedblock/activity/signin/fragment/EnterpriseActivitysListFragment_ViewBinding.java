/*
 * Binds the fragment's annotated view fields to views looked up in the layout root, and sends
 * clicks on the sort arrow to the fragment's onClick. Each lookup is required: a missing view or
 * one of the wrong type throws, naming the field. unbind clears the fields and the click listener,
 * and may run only once.
 */
package com.sellevo.signedblock.activity.signin.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.CustomConstraintLayout;

public class EnterpriseActivitysListFragment_ViewBinding implements Unbinder {
  private EnterpriseActivitysListFragment target;

  /**
   * Keeps the sort arrow view so unbind can detach its click listener.
   */
  private View view2131365508;

  @UiThread
  public EnterpriseActivitysListFragment_ViewBinding(
      final EnterpriseActivitysListFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_take_contract, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_take_contract_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_split_line, "field 'mViewLine'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The arrow is looked up once as a plain View because it serves both as the tvArrowSort field
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_arrow_sort, "field 'tvArrowSort' and method 'onClick'");
    target.tvArrowSort = Utils.castView(view, R.id.tv_arrow_sort, "field 'tvArrowSort'", TextView.class);
    view2131365508 = view;
    // The debouncing listener ignores rapid repeated clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCLRoot = Utils.findRequiredViewAsType(source, R.id.take_contract_cl_root, "field 'mCLRoot'", CustomConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseActivitysListFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the null check in setRefreshing meaningful after
    // unbinding.
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mViewLine = null;
    target.etSearch = null;
    target.tvArrowSort = null;
    target.mCLRoot = null;

    // Detaching the listener drops its reference to the fragment.
    view2131365508.setOnClickListener(null);
    view2131365508 = null;
  }
}
