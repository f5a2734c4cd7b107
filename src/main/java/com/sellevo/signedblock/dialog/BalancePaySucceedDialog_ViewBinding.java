/*
 * Wires the dialog's confirm and cancel views to the dialog's one onClick handler, and undoes that
 * wiring on unbind. The constructor finds both views in the given source view and keeps them in
 * fields, so unbind can detach their listeners later. unbind then clears the target to mark the
 * bindings as released.
 */
package com.sellevo.signedblock.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class BalancePaySucceedDialog_ViewBinding implements Unbinder {
    private BalancePaySucceedDialog target;

    private View dialogConfirmTvConfirmView;
    private View dialogConfirmTvCancelView;

    public BalancePaySucceedDialog_ViewBinding(final BalancePaySucceedDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the string names the bound
        // method in that error.
        view = Utils.findRequiredView(source, R.id.dialog_confirm_tv_confirm, "method 'onClick'");
        dialogConfirmTvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_confirm_tv_cancel, "method 'onClick'");
        dialogConfirmTvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        dialogConfirmTvConfirmView.setOnClickListener(null);
        dialogConfirmTvConfirmView = null;
        dialogConfirmTvCancelView.setOnClickListener(null);
        dialogConfirmTvCancelView = null;
    }
}
