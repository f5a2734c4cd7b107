/*
 * Binds HomeCommunicateFragment to its layout with ButterKnife. The constructor finds twenty-seven
 * views by id and assigns them to the fragment's fields. It also hooks eleven views to debouncing
 * click listeners that all call the fragment's click method with the tapped view. Eight of those
 * click targets are also fragment fields; the other three (contacts list, search box, scan icon)
 * are reachable only through the private references kept here. unbind reverses both steps exactly
 * once: it nulls the fragment fields, then removes every listener through the stored references.
 */
package com.sellevo.signedblock.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.BaseRecyclerView;

public class HomeCommunicateFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is null after unbind, and that is the only signal that the bindings
   * were already cleared.
   */
  private HomeCommunicateFragment target;

  /**
   * Each of the eleven View fields below holds one click target so unbind can clear its listener.
   * They are typed as View because only setOnClickListener is needed on them.
   */
  private View homeAddClick;

  private View notificationLayoutClick;

  private View contractLayoutClick;

  private View photoAlbumLayoutClick;

  private View companyNameClick;

  private View companyArrowClick;

  private View workReportClick;

  private View waitToDoThingClick;

  private View contactsListClick;

  private View searchClick;

  private View scanQrcodeClick;

  /**
   * Required lookups throw as soon as the layout lacks an id, with a message naming the field or
   * method that needed it. A layout edit that drops or renames one of these ids therefore breaks
   * here, at bind time.
   */
  public HomeCommunicateFragment_ViewBinding(final HomeCommunicateFragment target, View source) {
    this.target = target;

    View view;
    // For views that are both a field and a click target, the lookup happens once. The plain View
    // goes to the listener field, and a checked cast of the same view goes to the fragment field,
    // so a wrong widget type in the layout fails at castView.
    view = Utils.findRequiredView(source, R.id.iv_home_add, "field 'iv_home_add' and method 'click'");
    target.iv_home_add = Utils.castView(view, R.id.iv_home_add, "field 'iv_home_add'", ImageView.class);
    homeAddClick = view;
    // All eleven listeners call target.click with the tapped view, so click must dispatch on the
    // view's id; adding a click target means handling its id there as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // rv_immsg is cast to the app's BaseRecyclerView rather than a plain RecyclerView, so the
    // layout must declare that widget class.
    target.rv_immsg = Utils.findRequiredViewAsType(source, R.id.rv_immsg, "field 'rv_immsg'", BaseRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ll_msg_empty = Utils.findRequiredViewAsType(source, R.id.ll_msg_empty, "field 'll_msg_empty'", LinearLayout.class);
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.tvNotificationContent = Utils.findRequiredViewAsType(source, R.id.tv_notification_content, "field 'tvNotificationContent'", TextView.class);
    target.tvNotificationCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_notification_create_time, "field 'tvNotificationCreateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_notification_layout, "field 'rlNotificationLayout' and method 'click'");
    target.rlNotificationLayout = Utils.castView(view, R.id.rl_notification_layout, "field 'rlNotificationLayout'", RelativeLayout.class);
    notificationLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvNotificationRedDot = Utils.findRequiredViewAsType(source, R.id.tv_notification_red_dot, "field 'tvNotificationRedDot'", TextView.class);
    target.tvContractContent = Utils.findRequiredViewAsType(source, R.id.tv_contract_content, "field 'tvContractContent'", TextView.class);
    target.tvContractCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_contract_create_time, "field 'tvContractCreateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_contract_layout, "field 'rlContractLayout' and method 'click'");
    target.rlContractLayout = Utils.castView(view, R.id.rl_contract_layout, "field 'rlContractLayout'", RelativeLayout.class);
    contractLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvContractRedDot = Utils.findRequiredViewAsType(source, R.id.tv_contract_red_dot, "field 'tvContractRedDot'", TextView.class);
    target.tvPhotoAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_photo_album_title, "field 'tvPhotoAlbumTitle'", TextView.class);
    target.tvPhotoAlbumContent = Utils.findRequiredViewAsType(source, R.id.tv_photo_album_content, "field 'tvPhotoAlbumContent'", TextView.class);
    target.tvPhotoAlbumCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_photo_album_create_time, "field 'tvPhotoAlbumCreateTime'", TextView.class);
    // Here the field name does not follow the id: ivPhotoAlbumLogo is bound from img_photo_album.
    target.ivPhotoAlbumLogo = Utils.findRequiredViewAsType(source, R.id.img_photo_album, "field 'ivPhotoAlbumLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_photo_album_layout, "field 'rlPhotoAlbumLayout' and method 'click'");
    target.rlPhotoAlbumLayout = Utils.castView(view, R.id.rl_photo_album_layout, "field 'rlPhotoAlbumLayout'", RelativeLayout.class);
    photoAlbumLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvPhotoAlbumRedDot = Utils.findRequiredViewAsType(source, R.id.tv_photo_album_red_dot, "field 'tvPhotoAlbumRedDot'", TextView.class);
    target.tvPhotoAlbumRedDotNew = Utils.findRequiredViewAsType(source, R.id.tv_photo_album_red_dot_new, "field 'tvPhotoAlbumRedDotNew'", TextView.class);
    // The company name text and the arrow image each get their own listener calling click, so
    // click receives whichever of the two ids was tapped.
    view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'click'");
    target.tvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    companyNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_home_company_arrow, "field 'imgHomeCompanyArrow' and method 'click'");
    target.imgHomeCompanyArrow = Utils.castView(view, R.id.img_home_company_arrow, "field 'imgHomeCompanyArrow'", ImageView.class);
    companyArrowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_report, "field 'tvWorkReport' and method 'click'");
    target.tvWorkReport = Utils.castView(view, R.id.tv_work_report, "field 'tvWorkReport'", TextView.class);
    workReportClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait_to_do_thing, "field 'tvWaitToDoThing' and method 'click'");
    target.tvWaitToDoThing = Utils.castView(view, R.id.tv_wait_to_do_thing, "field 'tvWaitToDoThing'", TextView.class);
    waitToDoThingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvWorkReportNumber = Utils.findRequiredViewAsType(source, R.id.tv_work_report_number, "field 'tvWorkReportNumber'", TextView.class);
    target.tvWaitToDoThingNumber = Utils.findRequiredViewAsType(source, R.id.tv_wait_to_do_thing_number, "field 'tvWaitToDoThingNumber'", TextView.class);
    // Bound as a plain View with no cast, so any widget type carrying this id satisfies the
    // lookup.
    target.viewlineRlContractLayout = Utils.findRequiredView(source, R.id.viewline_rl_contract_layout, "field 'viewlineRlContractLayout'");
    // The next three click targets have no fragment field, so these private references are the
    // only handle on them.
    view = Utils.findRequiredView(source, R.id.tv_contacts_list, "method 'click'");
    contactsListClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The search view et_search is wired for taps only; no text or focus listener is set on it
    // here.
    view = Utils.findRequiredView(source, R.id.et_search, "method 'click'");
    searchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_qrcode, "method 'click'");
    scanQrcodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeCommunicateFragment target = this.target;
    // Nulling this.target first makes a second unbind throw here, instead of calling methods on
    // the already-null listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the view tree, so fragment code that
    // reads them after unbind sees null.
    target.iv_home_add = null;
    target.rv_immsg = null;
    target.refreshLayout = null;
    target.ll_msg_empty = null;
    target.rl_layout = null;
    target.tvNotificationContent = null;
    target.tvNotificationCreateTime = null;
    target.rlNotificationLayout = null;
    target.tvNotificationRedDot = null;
    target.tvContractContent = null;
    target.tvContractCreateTime = null;
    target.rlContractLayout = null;
    target.tvContractRedDot = null;
    target.tvPhotoAlbumTitle = null;
    target.tvPhotoAlbumContent = null;
    target.tvPhotoAlbumCreateTime = null;
    target.ivPhotoAlbumLogo = null;
    target.rlPhotoAlbumLayout = null;
    target.tvPhotoAlbumRedDot = null;
    target.tvPhotoAlbumRedDotNew = null;
    target.tvCompanyName = null;
    target.imgHomeCompanyArrow = null;
    target.tvWorkReport = null;
    target.tvWaitToDoThing = null;
    target.tvWorkReportNumber = null;
    target.tvWaitToDoThingNumber = null;
    target.viewlineRlContractLayout = null;

    // Listener removal goes through the stored references, because three of these views have no
    // fragment field and the fragment's fields were just cleared.
    homeAddClick.setOnClickListener(null);
    homeAddClick = null;
    notificationLayoutClick.setOnClickListener(null);
    notificationLayoutClick = null;
    contractLayoutClick.setOnClickListener(null);
    contractLayoutClick = null;
    photoAlbumLayoutClick.setOnClickListener(null);
    photoAlbumLayoutClick = null;
    companyNameClick.setOnClickListener(null);
    companyNameClick = null;
    companyArrowClick.setOnClickListener(null);
    companyArrowClick = null;
    workReportClick.setOnClickListener(null);
    workReportClick = null;
    waitToDoThingClick.setOnClickListener(null);
    waitToDoThingClick = null;
    contactsListClick.setOnClickListener(null);
    contactsListClick = null;
    searchClick.setOnClickListener(null);
    searchClick = null;
    scanQrcodeClick.setOnClickListener(null);
    scanQrcodeClick = null;
  }
}
