package com.sellevo.signedblock.activity.approval;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sellevo.signedblock.R;

/**
 * Finds the views of SelectApprovalTypeActivity by id.
 */
public class SelectApprovalTypeActivity_ViewBinding implements Unbinder {
    private SelectApprovalTypeActivity target;

    public SelectApprovalTypeActivity_ViewBinding(SelectApprovalTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectApprovalTypeActivity_ViewBinding(final SelectApprovalTypeActivity target, View source) {
        this.target = target;

        target.recylcerview = Utils.findRequiredViewAsType(source, R.id.recylcerview, "field 'recylcerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectApprovalTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recylcerview = null;
    }
}
