/*
 * Binds views from the FileIssueActivity layout into that activity's fields and sends clicks from
 * five of them to its single click method, then reverses all of it in unbind. The constructor
 * looks up each view by id, stores it on the target, and keeps its own reference to every view
 * that has a listener. unbind uses those references to detach the listeners and clears the
 * target's fields. Construct once per layout and call unbind at most once, because a second call
 * throws.
 */
package com.sellevo.signedblock.activity.sign;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class FileIssueActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null, and the guard there relies on that
     * to detect a repeated call.
     */
    private FileIssueActivity target;

    /**
     * These five views carry click listeners, so they are kept here for unbind to detach; three of
     * them (send button, main body, add-copied image) exist only here and have no field on the
     * target.
     */
    private View clAddContractFileHasDataVisibleView;
    private View tvAddContractFileView;
    private View btnSendToSignView;
    private View clMainBodyView;
    private View imgAddPeopleWhoCopiedView;

    public FileIssueActivity_ViewBinding(FileIssueActivity target) {
        // Uses the window's decor view as the lookup root so any id in the activity's content is
        // found; the content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public FileIssueActivity_ViewBinding(final FileIssueActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text only names the field in that error message.
        target.recyclerViewPeopleWhoCopied = Utils.findRequiredViewAsType(source, R.id.recyclerview_people_who_copied, "field 'recyclerViewPeopleWhoCopied'", RecyclerView.class);
        target.recyclerViewAddContractFile = Utils.findRequiredViewAsType(source, R.id.recyclerView_add_contract_file, "field 'recyclerViewAddContractFile'", RecyclerView.class);
        // The view is looked up and then cast in two steps because the same object is both the
        // target's field and the listener host kept for unbind.
        View view = Utils.findRequiredView(source, R.id.cl_add_contract_file_has_data_visible, "field 'clAddContractFileHasDataVisible' and method 'click'");
        target.clAddContractFileHasDataVisible = Utils.castView(view, R.id.cl_add_contract_file_has_data_visible, "field 'clAddContractFileHasDataVisible'", ConstraintLayout.class);
        clAddContractFileHasDataVisibleView = view;
        // Butterknife's debouncing listener ignores a click that follows another too quickly, so a
        // double tap triggers click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every bound view calls the same target.click and passes the clicked view, which
                // is what tells the sources apart.
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_contract_file, "field 'tvAddContractFile' and method 'click'");
        target.tvAddContractFile = Utils.castView(view, R.id.tv_add_contract_file, "field 'tvAddContractFile'", TextView.class);
        tvAddContractFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.tvAddContractFileTips = Utils.findRequiredViewAsType(source, R.id.tv_add_contract_file_tips, "field 'tvAddContractFileTips'", TextView.class);
        target.tvMainBodyName = Utils.findRequiredViewAsType(source, R.id.tv_main_body_name, "field 'tvMainBodyName'", TextView.class);
        target.etContractName = Utils.findRequiredViewAsType(source, R.id.et_contract_name, "field 'etContractName'", EditText.class);
        // The send button is bound only for its click; the target gets no field for it.
        view = Utils.findRequiredView(source, R.id.btn_send_to_sign, "method 'click'");
        btnSendToSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_main_body, "method 'click'");
        clMainBodyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add_people_who_copied, "method 'click'");
        imgAddPeopleWhoCopiedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FileIssueActivity target = this.target;
        // Reads and clears target before any other work, so a second unbind hits this check and
        // throws instead of clearing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields stops the activity from holding views after unbinding.
        target.recyclerViewPeopleWhoCopied = null;
        target.recyclerViewAddContractFile = null;
        target.clAddContractFileHasDataVisible = null;
        target.tvAddContractFile = null;
        target.tvAddContractFileTips = null;
        target.tvMainBodyName = null;
        target.etContractName = null;

        // Each listener captures the target, so it is removed here; otherwise the view would keep
        // the activity reachable after unbinding.
        clAddContractFileHasDataVisibleView.setOnClickListener(null);
        clAddContractFileHasDataVisibleView = null;
        tvAddContractFileView.setOnClickListener(null);
        tvAddContractFileView = null;
        btnSendToSignView.setOnClickListener(null);
        btnSendToSignView = null;
        clMainBodyView.setOnClickListener(null);
        clMainBodyView = null;
        imgAddPeopleWhoCopiedView.setOnClickListener(null);
        imgAddPeopleWhoCopiedView = null;
    }
}
