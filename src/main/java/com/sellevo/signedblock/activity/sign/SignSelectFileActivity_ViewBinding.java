/*
 * Connects seven views of the select-file screen to the activity's fields and sends clicks on
 * three views to the activity's click method. unbind clears the fields and detaches those
 * listeners. Of the clicked views, only the scan-all-folder panel is also a field; back and
 * select-directory are looked up only for their clicks. The single-argument constructor searches
 * the decor view, so the layout must be set first.
 */
package com.sellevo.signedblock.activity.sign;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;

public class SignSelectFileActivity_ViewBinding implements Unbinder {
  private SignSelectFileActivity target;

  /**
   * These references are the only handles unbind has on the back and select-directory views,
   * because the activity holds no fields for them.
   */
  private View clShowScanAllFolderLayoutView;

  private View ivBackView;

  private View selectFileLlSelectDirView;

  public SignSelectFileActivity_ViewBinding(SignSelectFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignSelectFileActivity_ViewBinding(final SignSelectFileActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.select_file_tv, "field 'toolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.select_file_tablayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.select_file_viewpager, "field 'mViewPager'", ViewPager.class);
    // The panel is both stored as a field and given a click listener, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.cl_show_scan_all_folder_layout, "field 'mclShowScanAllFolderLayout' and method 'click'");
    target.mclShowScanAllFolderLayout = Utils.castView(view, R.id.cl_show_scan_all_folder_layout, "field 'mclShowScanAllFolderLayout'", ConstraintLayout.class);
    clShowScanAllFolderLayoutView = view;
    // All three listeners call the same click method with the tapped view, which the activity
    // passes on to its processor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.select_file_tv_info, "field 'mTvInfo'", TextView.class);
    target.mtvAddFolderSortType = Utils.findRequiredViewAsType(source, R.id.tv_add_folder_sort_type, "field 'mtvAddFolderSortType'", TextView.class);
    target.mtvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mtvTitle'", TextView.class);
    // Looked up only to attach the click; a missing id still throws, because the lookup is
    // required.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_file_ll_select_dir, "method 'click'");
    selectFileLlSelectDirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignSelectFileActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mclShowScanAllFolderLayout = null;
    target.mTvInfo = null;
    target.mtvAddFolderSortType = null;
    target.mtvTitle = null;

    // Detaches the listeners that capture the activity, then drops the view references.
    clShowScanAllFolderLayoutView.setOnClickListener(null);
    clShowScanAllFolderLayoutView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    selectFileLlSelectDirView.setOnClickListener(null);
    selectFileLlSelectDirView = null;
  }
}
