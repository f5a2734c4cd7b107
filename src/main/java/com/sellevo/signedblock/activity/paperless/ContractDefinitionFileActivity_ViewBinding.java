/*
 * Connects the contract-definition screen's layout to its activity. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also sends taps on nine views to
 * the activity's single click(View) handler through debouncing listeners. unbind() reverses this:
 * it nulls the activity's fields, detaches every listener set here, and works only once. Every
 * lookup is required, so a missing id throws while the binding is built.
 */
package com.sellevo.signedblock.activity.paperless;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class ContractDefinitionFileActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind() sets it to null, which is how a second unbind() call is detected.
   */
  private ContractDefinitionFileActivity target;

  /**
   * Each of these nine fields keeps a view whose click listener is set in the constructor, so
   * unbind() can remove that same listener later. Views that only fill an activity field need no
   * reference here.
   */
  private View viewArrowContractTypeText;

  private View viewImgArrowContractType;

  private View viewFirstPartyName;

  private View viewSelfFittingKeywords;

  private View viewSelfFittingKeywordsAction;

  private View viewBack;

  private View viewExpirationDate;

  private View viewNext;

  private View viewOverdueDate;

  public ContractDefinitionFileActivity_ViewBinding(ContractDefinitionFileActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ContractDefinitionFileActivity_ViewBinding(final ContractDefinitionFileActivity target,
      View source) {
    this.target = target;

    // Reused holder for the views that get a listener, whether or not they also fill an activity
    // field.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.tvDateContractSigning = Utils.findRequiredViewAsType(source, R.id.tv_date_contract_signing, "field 'tvDateContractSigning'", TextView.class);
    target.tvDateExpirationContract = Utils.findRequiredViewAsType(source, R.id.tv_date_expiration_contract, "field 'tvDateExpirationContract'", TextView.class);
    target.etContractName = Utils.findRequiredViewAsType(source, R.id.et_contract_name, "field 'etContractName'", EditText.class);
    // The description names both the field and the method, so a missing view produces an error
    // that says what needed it. castView then checks the type separately before the field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.tv_arrow_contract_type_text, "field 'tvArrowContractTypeText' and method 'click'");
    target.tvArrowContractTypeText = Utils.castView(view, R.id.tv_arrow_contract_type_text, "field 'tvArrowContractTypeText'", TextView.class);
    viewArrowContractTypeText = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled on the
    // main thread after the previous one, so fast repeated taps reach click() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same click(View), so the activity has to tell the views
        // apart by the passed view's id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrow_contract_type, "field 'imgArrowContractType' and method 'click'");
    target.imgArrowContractType = Utils.castView(view, R.id.img_arrow_contract_type, "field 'imgArrowContractType'", ImageView.class);
    viewImgArrowContractType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This EditText is both a bound field and a click target, so taps on it also reach click().
    view = Utils.findRequiredView(source, R.id.et_first_party_name, "field 'etFirstPartyName' and method 'click'");
    target.etFirstPartyName = Utils.castView(view, R.id.et_first_party_name, "field 'etFirstPartyName'", EditText.class);
    viewFirstPartyName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.etSecondPartyName = Utils.findRequiredViewAsType(source, R.id.et_second_party_name, "field 'etSecondPartyName'", EditText.class);
    target.etSignPlace = Utils.findRequiredViewAsType(source, R.id.et_sign_place, "field 'etSignPlace'", EditText.class);
    target.tvUploadTime = Utils.findRequiredViewAsType(source, R.id.tv_upload_time, "field 'tvUploadTime'", TextView.class);
    target.tvUploadPlace = Utils.findRequiredViewAsType(source, R.id.tv_upload_place, "field 'tvUploadPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_self_fitting_keywords, "field 'tvSelfFittingKeywords' and method 'click'");
    target.tvSelfFittingKeywords = Utils.castView(view, R.id.tv_self_fitting_keywords, "field 'tvSelfFittingKeywords'", TextView.class);
    viewSelfFittingKeywords = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_self_fitting_keywords_action, "field 'tvSelfFittingKeywordsAction' and method 'click'");
    target.tvSelfFittingKeywordsAction = Utils.castView(view, R.id.tv_self_fitting_keywords_action, "field 'tvSelfFittingKeywordsAction'", TextView.class);
    viewSelfFittingKeywordsAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rvAddKeywords = Utils.findRequiredViewAsType(source, R.id.rv_add_keywords, "field 'rvAddKeywords'", RecyclerView.class);
    // The remaining four views have no activity field. They are found only to attach the click
    // handler, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_setting_cl_expiration_date, "method 'click'");
    viewExpirationDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_setting_next, "method 'click'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_setting_cl_overdue_date, "method 'click'");
    viewOverdueDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before clearing it lets the activity's fields below still be
    // reached after this.target is nulled.
    ContractDefinitionFileActivity target = this.target;
    if (target == null) {
      // A second unbind() lands here because the first call already cleared target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clears the activity's view references so the activity holds no views after unbinding. Any
    // later use of these fields sees null.
    target.toolbar = null;
    target.mTvTitle = null;
    target.tvDateContractSigning = null;
    target.tvDateExpirationContract = null;
    target.etContractName = null;
    target.tvArrowContractTypeText = null;
    target.imgArrowContractType = null;
    target.etFirstPartyName = null;
    target.etSecondPartyName = null;
    target.etSignPlace = null;
    target.tvUploadTime = null;
    target.tvUploadPlace = null;
    target.tvSelfFittingKeywords = null;
    target.tvSelfFittingKeywordsAction = null;
    target.rvAddKeywords = null;

    // Removes each listener before dropping its view, so a later tap on a view that is still alive
    // cannot call click() on the unbound activity.
    viewArrowContractTypeText.setOnClickListener(null);
    viewArrowContractTypeText = null;
    viewImgArrowContractType.setOnClickListener(null);
    viewImgArrowContractType = null;
    viewFirstPartyName.setOnClickListener(null);
    viewFirstPartyName = null;
    viewSelfFittingKeywords.setOnClickListener(null);
    viewSelfFittingKeywords = null;
    viewSelfFittingKeywordsAction.setOnClickListener(null);
    viewSelfFittingKeywordsAction = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewExpirationDate.setOnClickListener(null);
    viewExpirationDate = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewOverdueDate.setOnClickListener(null);
    viewOverdueDate = null;
  }
}
