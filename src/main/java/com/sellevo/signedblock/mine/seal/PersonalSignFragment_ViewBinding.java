/*
 * Assigns PersonalSignFragment's RecyclerView and SwipeRefreshLayout fields from the given root
 * view, and clears both on unbind. ButterKnife's findRequiredViewAsType throws if an id is missing
 * or has another type, so the layout must contain rv_personal_sign and srl_personal_sign.
 */
package com.sellevo.signedblock.mine.seal;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sellevo.signedblock.R;

/**
 * Finds the views of PersonalSignFragment by id.
 */
public class PersonalSignFragment_ViewBinding implements Unbinder {
    private PersonalSignFragment target;

    public PersonalSignFragment_ViewBinding(final PersonalSignFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_personal_sign, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_personal_sign, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PersonalSignFragment target = this.target;
        // Unbinding twice throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
