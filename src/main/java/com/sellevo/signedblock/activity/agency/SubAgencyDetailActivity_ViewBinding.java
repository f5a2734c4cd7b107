/*
 * Looks up the six views that SubAgencyDetailActivity declares with @BindView, writes them into
 * its fields, and clears them again on unbind. The one-argument constructor searches the
 * activity's whole decor view, so the content view must already be set. Each lookup throws if the
 * id is missing or the view has the wrong type. unbind works once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.sellevo.signedblock.activity.agency;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SubAgencyDetailActivity_ViewBinding implements Unbinder {
    private SubAgencyDetailActivity target;

    public SubAgencyDetailActivity_ViewBinding(SubAgencyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SubAgencyDetailActivity_ViewBinding(SubAgencyDetailActivity target, View source) {
        this.target = target;

        // The quoted field description is used only in the exception message when the lookup
        // fails.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.my_agency_tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvValidity = Utils.findRequiredViewAsType(source, R.id.my_agency_tv_validity, "field 'mTvValidity'", TextView.class);
        target.mTvVipName = Utils.findRequiredViewAsType(source, R.id.my_agency_tv_vipname, "field 'mTvVipName'", TextView.class);
        target.mTvTotalConsumption = Utils.findRequiredViewAsType(source, R.id.tv_total_consumption, "field 'mTvTotalConsumption'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SubAgencyDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail at the null check.
        this.target = null;

        target.mTvName = null;
        target.mTvPhone = null;
        target.mTvValidity = null;
        target.mTvVipName = null;
        target.mTvTotalConsumption = null;
        target.mRecyclerView = null;
    }
}
