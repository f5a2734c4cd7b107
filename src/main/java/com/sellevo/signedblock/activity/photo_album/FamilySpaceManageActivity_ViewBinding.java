/*
 * Finds the space-management activity's views under a root view, assigns them to the activity's
 * fields, and connects them to its onClick and onTextChanged. Six views send clicks to the one
 * onClick, and the name field forwards each text change. Each view with a listener is also held in
 * this object's fields, so unbind can detach it after clearing the activity's fields. Calling
 * unbind a second time throws.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.CustomConstraintLayout;

public class FamilySpaceManageActivity_ViewBinding implements Unbinder {

  /**
   * Null after unbind; also serves as the already-cleared marker.
   */
  private FamilySpaceManageActivity target;

  private View familyNameView;

  /**
   * Same instance that was added to the name field; only this instance can be removed again.
   */
  private TextWatcher familyNameTextWatcher;

  private View invitationCodeView;

  private View createOrOutOfTheFamilyView;

  /**
   * The add-new-family label and the add-new-family row are separate click sources, both kept so
   * unbind can detach each one.
   */
  private View addNewFamilyTextView;

  private View gotoInviteView;

  /**
   * The copy action and the add-new-family row have no activity fields; these references are the
   * only way back to them.
   */
  private View copyView;

  private View addNewFamilyLayoutView;

  public FamilySpaceManageActivity_ViewBinding(FamilySpaceManageActivity target) {
    // Roots the lookups at the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FamilySpaceManageActivity_ViewBinding(final FamilySpaceManageActivity target, View source) {
    this.target = target;

    View view;
    // The name field is found once and used both for the typed field and for the text watcher.
    view = Utils.findRequiredView(source, R.id.et_family_name, "field 'eTFamilyName' and method 'onTextChanged'");
    target.eTFamilyName = Utils.castView(view, R.id.et_family_name, "field 'eTFamilyName'", EditText.class);
    familyNameView = view;
    // Only onTextChanged reaches the activity, with its four arguments unchanged; the before and
    // after callbacks are left empty.
    familyNameTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(familyNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_family_invitation_code, "field 'tvFamilyInvitationCode' and method 'onClick'");
    target.tvFamilyInvitationCode = Utils.castView(view, R.id.tv_family_invitation_code, "field 'tvFamilyInvitationCode'", TextView.class);
    invitationCodeView = view;
    // Debounced, so a rapid double tap on the code text reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_create_or_out_of_the_family, "field 'tvCreateOrOutOfTheFamily' and method 'onClick'");
    target.tvCreateOrOutOfTheFamily = Utils.castView(view, R.id.tv_create_or_out_of_the_family, "field 'tvCreateOrOutOfTheFamily'", TextView.class);
    createOrOutOfTheFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound to its custom layout type; a view of another type under this id fails the lookup.
    target.clFamilyInvitationCode = Utils.findRequiredViewAsType(source, R.id.cl_family_invitation_code, "field 'clFamilyInvitationCode'", CustomConstraintLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The image is bound for visibility changes only and has no click listener.
    target.imgAddNewFamily = Utils.findRequiredViewAsType(source, R.id.img_add_new_family, "field 'imgAddNewFamily'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_new_family, "field 'tvAddNewFamily' and method 'onClick'");
    target.tvAddNewFamily = Utils.castView(view, R.id.tv_add_new_family, "field 'tvAddNewFamily'", TextView.class);
    addNewFamilyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_invite, "field 'tvGotoInvite' and method 'onClick'");
    target.tvGotoInvite = Utils.castView(view, R.id.tv_goto_invite, "field 'tvGotoInvite'", TextView.class);
    gotoInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInviteCodeName = Utils.findRequiredViewAsType(source, R.id.tv_invite_code_name, "field 'tvInviteCodeName'", TextView.class);
    // Bound for its click alone, so only this object refers to it.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Sends clicks to the same onClick as the add-new-family label, so the processor sees two
    // different views for that action.
    view = Utils.findRequiredView(source, R.id.cl_add_new_family, "method 'onClick'");
    addNewFamilyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FamilySpaceManageActivity target = this.target;
    // Stops a second unbind, which would otherwise dereference listener views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first; the listener views below are still reachable
    // through this object's own references.
    target.eTFamilyName = null;
    target.tvFamilyInvitationCode = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvCreateOrOutOfTheFamily = null;
    target.clFamilyInvitationCode = null;
    target.tvTips = null;
    target.imgAddNewFamily = null;
    target.tvAddNewFamily = null;
    target.tvGotoInvite = null;
    target.tvName = null;
    target.tvInviteCodeName = null;

    ((TextView) familyNameView).removeTextChangedListener(familyNameTextWatcher);
    familyNameTextWatcher = null;
    familyNameView = null;
    invitationCodeView.setOnClickListener(null);
    invitationCodeView = null;
    createOrOutOfTheFamilyView.setOnClickListener(null);
    createOrOutOfTheFamilyView = null;
    addNewFamilyTextView.setOnClickListener(null);
    addNewFamilyTextView = null;
    gotoInviteView.setOnClickListener(null);
    gotoInviteView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    addNewFamilyLayoutView.setOnClickListener(null);
    addNewFamilyLayoutView = null;
  }
}
