/*
 * Binds EditFieldActivity's text box and recycler view by id and routes clicks on the submit view
 * to its submit method. Clicks go through a DebouncingOnClickListener, so a second click that
 * arrives before the first has been handled is dropped. unbind clears the fields, removes the
 * click listener and throws if called twice.
 */
package com.lanbenia.im.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbenia.im.R;
import com.lanbenia.im.widget.BaseRecyclerView;

public class EditFieldActivity_ViewBinding implements Unbinder {
    private EditFieldActivity target;

    /**
     * Held only so unbind can detach the click listener from the submit view.
     */
    private View view9fa;

    public EditFieldActivity_ViewBinding(EditFieldActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditFieldActivity_ViewBinding(final EditFieldActivity target, View source) {
        this.target = target;

        View view;
        target.field = Utils.findRequiredViewAsType(source, R.id.setup_nick_name, "field 'field'", EditText.class);

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", BaseRecyclerView.class);

        view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
        view9fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditFieldActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.field = null;
        target.rvContent = null;

        view9fa.setOnClickListener(null);
        view9fa = null;
    }
}
