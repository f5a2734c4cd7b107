/*
 * Finds the album list fragment's views under a given root view, stores them in the fragment's
 * fields, and routes clicks and invitation-code typing to the fragment's onClick and
 * onTextChanged. The constructor does all of the binding at once. unbind reverses it by clearing
 * the fragment's fields and detaching every listener. A second unbind throws. Views that carry
 * listeners are also kept in this object's own fields, so unbind can still reach them after the
 * fragment's references are gone.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class FamilyAlbumListFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, set to null by unbind; a null value marks the bindings as already cleared.
   */
  private FamilyAlbumListFragment target;

  /**
   * Held only so unbind can remove the click listener from the arrow image.
   */
  private View invitationCodeArrowView;

  private View invitationCodeInputView;

  /**
   * The exact watcher instance added to the input; removeTextChangedListener needs this same
   * instance to detach it.
   */
  private TextWatcher invitationCodeInputTextWatcher;

  /**
   * The create button has no fragment field, so this is the only reference unbind can use to
   * detach its listener.
   */
  private View createFamilyAlbumButtonView;

  private View chooseFamilyLayoutView;

  public FamilyAlbumListFragment_ViewBinding(final FamilyAlbumListFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llShowEmptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_show_empty_layout, "field 'llShowEmptyLayout'", LinearLayout.class);
    View view;
    // The view is looked up once and then serves both as the typed fragment field and as the click
    // source, which is why the description mentions both.
    view = Utils.findRequiredView(source, R.id.img_invitation_code_arrow, "field 'imgInvitationCodeArrow' and method 'onClick'");
    target.imgInvitationCodeArrow = Utils.castView(view, R.id.img_invitation_code_arrow, "field 'imgInvitationCodeArrow'", ImageView.class);
    invitationCodeArrowView = view;
    // A debouncing listener passes only the first of several rapid clicks on to the fragment; all
    // three click sources share the fragment's single onClick, which must tell them apart by view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_input_invitation_code, "field 'etInputInvitationCode' and method 'onTextChanged'");
    target.etInputInvitationCode = Utils.castView(view, R.id.et_input_invitation_code, "field 'etInputInvitationCode'", EditText.class);
    invitationCodeInputView = view;
    // Only onTextChanged is forwarded, with its arguments unchanged; the before and after
    // callbacks do nothing.
    invitationCodeInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(invitationCodeInputTextWatcher);
    target.tvChooseYourFamily = Utils.findRequiredViewAsType(source, R.id.tv_choose_your_family, "field 'tvChooseYourFamily'", TextView.class);
    // Bound for its click only, with no fragment field.
    view = Utils.findRequiredView(source, R.id.btn_to_create_family_album, "method 'onClick'");
    createFamilyAlbumButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_choose_your_family_layout, "method 'onClick'");
    chooseFamilyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyAlbumListFragment target = this.target;
    // Guards against a double unbind, which would otherwise hit null listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so any later unbind call fails at the guard above.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.llShowEmptyLayout = null;
    target.imgInvitationCodeArrow = null;
    target.etInputInvitationCode = null;
    target.tvChooseYourFamily = null;

    // Detaching the listeners drops their captured reference to the fragment, so the views no
    // longer hold it.
    invitationCodeArrowView.setOnClickListener(null);
    invitationCodeArrowView = null;
    ((TextView) invitationCodeInputView).removeTextChangedListener(invitationCodeInputTextWatcher);
    invitationCodeInputTextWatcher = null;
    invitationCodeInputView = null;
    createFamilyAlbumButtonView.setOnClickListener(null);
    createFamilyAlbumButtonView = null;
    chooseFamilyLayoutView.setOnClickListener(null);
    chooseFamilyLayoutView = null;
  }
}
