/*
 * Binds ForwardToTheFamilyAlbumActivity's annotated views in the ButterKnife style. The
 * constructor looks up five views under a root view, writes them into the activity's fields and
 * routes taps on the family row and the location row to the activity's click method. unbind
 * reverses this: it nulls the fields and detaches both listeners, and it may be called only once.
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

public class ForwardToTheFamilyAlbumActivity_ViewBinding implements Unbinder {
    private ForwardToTheFamilyAlbumActivity target;

    private View clChooseYourFamilyLayoutView; // 选择你的家庭（点击）
    private View clSelectLocationAddressView; // 所在位置⬇️（点击）

    /**
     * Uses the window's decor view as the root, so it must run after the content view is set;
     * otherwise the required lookups throw.
     */
    public ForwardToTheFamilyAlbumActivity_ViewBinding(ForwardToTheFamilyAlbumActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForwardToTheFamilyAlbumActivity_ViewBinding(ForwardToTheFamilyAlbumActivity target, View source) {
        this.target = target;

        target.tvChooseYourFamily = Utils.findRequiredViewAsType(source, R.id.tv_choose_your_family, "field 'tvChooseYourFamily'", TextView.class);
        target.tvSelectLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_location_address, "field 'tvSelectLocationAddress'", TextView.class);
        // The location row is both a field and a click target, so it is found once as a plain View
        // and then cast, instead of being looked up twice.
        View clSelectLocationViewAddress = Utils.findRequiredView(source, R.id.cl_select_location_address, "field 'cl_select_location_address' and method 'click'");
        target.cl_select_location_address = Utils.castView(clSelectLocationViewAddress, R.id.cl_select_location_address, "field 'cl_select_location_address'", ConstraintLayout.class);
        // The row is kept here so that unbind can remove its listener.
        clSelectLocationAddressView = clSelectLocationViewAddress;
        // The debouncing listener drops a second click that arrives before the first one has been
        // processed, so a double tap calls click only once.
        clSelectLocationViewAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);

        // The family row has a click handler but no field, so only this class holds a reference to
        // it.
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
        ForwardToTheFamilyAlbumActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared first, so this binding stops holding the activity even if a
        // later line fails.
        this.target = null;

        target.tvChooseYourFamily = null;
        target.tvSelectLocationAddress = null;
        target.cl_select_location_address = null;
        target.recyclerView = null;
        target.etInputContent = null;

        clSelectLocationAddressView.setOnClickListener(null);
        clSelectLocationAddressView = null;

        clChooseYourFamilyLayoutView.setOnClickListener(null);
        clChooseYourFamilyLayoutView = null;

    }
}
