/*
 * Wires IssueTheDynamicActivity's views in the ButterKnife style, matching the forward screen's
 * binder. It fills the activity's two labels, the location row, the grid and the caption field
 * from a root view. Taps on the location and family rows go to the activity's click through
 * debouncing listeners. unbind nulls those fields, detaches both listeners and refuses to run a
 * second time.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class IssueTheDynamicActivity_ViewBinding implements Unbinder {
    private IssueTheDynamicActivity target;

    private View clChooseYourFamilyLayoutView; // 选择你的家庭（点击）
    private View clSelectLocationAddressView; // 所在位置⬇️（点击）

    public IssueTheDynamicActivity_ViewBinding(IssueTheDynamicActivity target) {
        // The decor view is used as the root, so the content view must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public IssueTheDynamicActivity_ViewBinding(IssueTheDynamicActivity target, View source) {
        this.target = target;

        target.tvChooseYourFamily = Utils.findRequiredViewAsType(source, R.id.tv_choose_your_family, "field 'tvChooseYourFamily'", TextView.class);
        target.tvSelectLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_location_address, "field 'tvSelectLocationAddress'", TextView.class);
        // The location row is fetched once as a View and then cast, because it serves both as the
        // clSelectLocationAddress field and as a click source.
        View clSelectLocationViewAddress = Utils.findRequiredView(source, R.id.cl_select_location_address, "field 'clSelectLocationAddress' and method 'click'");
        target.clSelectLocationAddress = Utils.castView(clSelectLocationViewAddress, R.id.cl_select_location_address, "field 'clSelectLocationAddress'", ConstraintLayout.class);
        // Kept so unbind can clear this row's listener.
        clSelectLocationAddressView = clSelectLocationViewAddress;
        // The debouncing wrapper keeps a fast double tap from calling click twice.
        clSelectLocationViewAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);

        // The family row is only a click source, so it is not written into any activity field.
        clChooseYourFamilyLayoutView = Utils.findRequiredView(source, R.id.cl_choose_your_family_layout, "method 'click'");
        clChooseYourFamilyLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IssueTheDynamicActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the activity reference first means this binding no longer keeps the activity
        // alive.
        this.target = null;

        target.tvChooseYourFamily = null;
        target.tvSelectLocationAddress = null;
        target.clSelectLocationAddress = null;
        target.recyclerView = null;
        target.etInputContent = null;

        clSelectLocationAddressView.setOnClickListener(null);
        clSelectLocationAddressView = null;

        clChooseYourFamilyLayoutView.setOnClickListener(null);
        clChooseYourFamilyLayoutView = null;

    }
}
