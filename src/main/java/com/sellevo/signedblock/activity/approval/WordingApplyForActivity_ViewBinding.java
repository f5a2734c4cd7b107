/*
 * Connects WordingApplyForActivity to the views in its layout through ButterKnife. The constructor
 * looks up each required view and stores it in one of the activity's fields. It routes taps on the
 * attach-file row, the time row and the generate-PDF button to the activity's single click(View)
 * method. The three tapped views are also kept here, so unbind can detach their listeners. unbind
 * may run only once, and afterwards the activity's view fields are null.
 */
package com.sellevo.signedblock.activity.approval;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

/**
 * Implements Unbinder so the owner can release every bound view and listener with a single call.
 */
public class WordingApplyForActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means the bindings were already
     * released.
     */
    private WordingApplyForActivity target;

    /**
     * Views that got click listeners, kept only so unbind can remove those listeners.
     */
    private View view7f0a021b;
    private View view7f0a025c;
    private View view7f0a014f;

    public WordingApplyForActivity_ViewBinding(WordingApplyForActivity target) {
        // Searches from the window's decor view, so every id must exist in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public WordingApplyForActivity_ViewBinding(final WordingApplyForActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, so a
        // layout mismatch shows up here at bind time rather than as a null field later. The quoted
        // text only names the field in that error.
        target.mRecyclerViewFile = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewFile, "field 'mRecyclerViewFile'", RecyclerView.class);
        target.etFileTitle = Utils.findRequiredViewAsType(source, R.id.et_file_title, "field 'etFileTitle'", EditText.class);
        target.etAttachFileName = Utils.findRequiredViewAsType(source, R.id.et_attach_file_name, "field 'etAttachFileName'", EditText.class);
        target.etDocumentNumber = Utils.findRequiredViewAsType(source, R.id.et_document_number, "field 'etDocumentNumber'", EditText.class);
        target.etDepartmentDrafters1 = Utils.findRequiredViewAsType(source, R.id.et_department_drafters_1, "field 'etDepartmentDrafters1'", EditText.class);
        target.etDepartmentDrafters2 = Utils.findRequiredViewAsType(source, R.id.et_department_drafters_2, "field 'etDepartmentDrafters2'", EditText.class);
        target.etOfficeTypesettingAndPrinter = Utils.findRequiredViewAsType(source, R.id.et_office_typesetting_and_printer, "field 'etOfficeTypesettingAndPrinter'", EditText.class);
        target.etPrintingNumber = Utils.findRequiredViewAsType(source, R.id.et_printing_number, "field 'etPrintingNumber'", EditText.class);
        target.etSendScope = Utils.findRequiredViewAsType(source, R.id.et_send_scope, "field 'etSendScope'", EditText.class);
        target.tvNiwenTime = Utils.findRequiredViewAsType(source, R.id.tv_niwen_time, "field 'tvNiwenTime'", TextView.class);
        target.etLeadershipIssued = Utils.findRequiredViewAsType(source, R.id.et_leadership_issued, "field 'etLeadershipIssued'", EditText.class);
        target.etSecurityRequirements = Utils.findRequiredViewAsType(source, R.id.et_security_requirements, "field 'etSecurityRequirements'", EditText.class);
        // cl_attach_file is both a field and a click target, so it is looked up once as a plain
        // View, cast for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.cl_attach_file, "field 'clAttachFile' and method 'click'");
        target.clAttachFile = Utils.castView(view, R.id.cl_attach_file, "field 'clAttachFile'", ConstraintLayout.class);
        view7f0a021b = view;
        // DebouncingOnClickListener drops a tap delivered before the main thread has re-armed it
        // after the previous tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // cl_niwen_time and btn_generate_pdf have no field. All three listeners pass the tapped
        // view to the same click method, which can tell them apart by id.
        view = Utils.findRequiredView(source, R.id.cl_niwen_time, "method 'click'");
        view7f0a025c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_generate_pdf, "method 'click'");
        view7f0a014f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        WordingApplyForActivity target = this.target;
        // A second unbind throws instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to the layout, so later use fails
        // with a null pointer instead of acting on stale views.
        target.mRecyclerViewFile = null;
        target.etFileTitle = null;
        target.etAttachFileName = null;
        target.etDocumentNumber = null;
        target.etDepartmentDrafters1 = null;
        target.etDepartmentDrafters2 = null;
        target.etOfficeTypesettingAndPrinter = null;
        target.etPrintingNumber = null;
        target.etSendScope = null;
        target.tvNiwenTime = null;
        target.etLeadershipIssued = null;
        target.etSecurityRequirements = null;
        target.clAttachFile = null;

        // Each listener captures target, so removing it stops the view from keeping the activity
        // reachable.
        view7f0a021b.setOnClickListener(null);
        view7f0a021b = null;
        view7f0a025c.setOnClickListener(null);
        view7f0a025c = null;
        view7f0a014f.setOnClickListener(null);
        view7f0a014f = null;
    }
}
