/*
 * Connects the seal-list activity's six view fields to their layout views by resource id, and
 * nulls them again on unbind. Each lookup uses findRequiredViewAsType, which fails with a message
 * naming the field if the id is missing or the view has another type.
 */
package com.sellevo.signedblock.activity.unuse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SelectTheSealListActivityOld_ViewBinding implements Unbinder {
    private SelectTheSealListActivityOld target;

    @UiThread
    public SelectTheSealListActivityOld_ViewBinding(SelectTheSealListActivityOld target) {
        // The one-argument form searches the window's decor view, so the content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectTheSealListActivityOld_ViewBinding(SelectTheSealListActivityOld target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.recyclerViewSmartSealBucket = Utils.findRequiredViewAsType(source, R.id.recyclerView_smart_seal_bucket, "field 'recyclerViewSmartSealBucket'", RecyclerView.class);
        target.recyclerViewYuxinxiangSealBucket = Utils.findRequiredViewAsType(source, R.id.recyclerView_yuxinxiang_seal_bucket, "field 'recyclerViewYuxinxiangSealBucket'", RecyclerView.class);
        target.tvSmartSealBucket = Utils.findRequiredViewAsType(source, R.id.tv_smart_seal_bucket, "field 'tvSmartSealBucket'", TextView.class);
        target.tvYuxinxiangSealBucket = Utils.findRequiredViewAsType(source, R.id.tv_yuxinxiang_seal_bucket, "field 'tvYuxinxiangSealBucket'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectTheSealListActivityOld target = this.target;
        // The target is cleared on the first unbind, so a second call throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to views that belong to the torn-down
        // layout.
        target.mRefreshLayout = null;
        target.etSearch = null;
        target.recyclerViewSmartSealBucket = null;
        target.recyclerViewYuxinxiangSealBucket = null;
        target.tvSmartSealBucket = null;
        target.tvYuxinxiangSealBucket = null;
    }
}
