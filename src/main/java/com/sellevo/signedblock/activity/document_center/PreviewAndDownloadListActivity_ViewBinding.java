/*
 * Connects the preview activity to its layout at runtime. It finds five views by id and stores
 * them in the activity's fields: the web view, the image view, the pager, the page counter and the
 * PDF container. It also gives the download button a debounced listener that calls the activity's
 * onClick. unbind nulls those fields and removes the listener, and a second call throws.
 */
package com.sellevo.signedblock.activity.document_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.yviewpager.YViewPager;
import com.sellevo.signedblock.web.CustomWebView;

public class PreviewAndDownloadListActivity_ViewBinding implements Unbinder {
  private PreviewAndDownloadListActivity target;

  /**
   * Kept so unbind can detach this button's listener later.
   */
  private View view7f090055;

  public PreviewAndDownloadListActivity_ViewBinding(PreviewAndDownloadListActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PreviewAndDownloadListActivity_ViewBinding(final PreviewAndDownloadListActivity target,
                                                    View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type; the quoted text
    // names the field in the error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", CustomWebView.class);

    target.imgShow = Utils.findRequiredViewAsType(source, R.id.img_show, "field 'imgShow'", ImageView.class);

    target.mYViewPager = Utils.findRequiredViewAsType(source, R.id.finished_yviewpager, "field 'mYViewPager'", YViewPager.class);

    target.tvPdfCount = Utils.findRequiredViewAsType(source, R.id.tv_pdf_count, "field 'tvPdfCount'", TextView.class);

    target.llPdfLayout = Utils.findRequiredViewAsType(source, R.id.ll_pdf_layout, "field 'llPdfLayout'", LinearLayout.class);

    view7f090055 = Utils.findRequiredView(source, R.id.btn_download, "method 'onClick'");
    // Debounced, so a rapid double tap on download calls onClick once.
    view7f090055.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreviewAndDownloadListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind fails the null check above.
    this.target = null;

    target.webView = null;
    target.imgShow = null;
    target.mYViewPager = null;
    target.tvPdfCount = null;
    target.llPdfLayout = null;

    // Removing the listener stops the button from holding the activity after unbind.
    view7f090055.setOnClickListener(null);
    view7f090055 = null;
  }
}
