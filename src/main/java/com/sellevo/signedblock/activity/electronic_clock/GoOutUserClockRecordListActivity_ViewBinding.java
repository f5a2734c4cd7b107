/*
 * Connects the record-list activity's toolbar, title, refresh layout, recycler view and date text
 * to views found under a root view. Date and back taps go to the activity's onClick through
 * debouncing listeners. The one-argument constructor uses the window's decor view as root. unbind
 * nulls the fields and detaches both listeners.
 */
package com.sellevo.signedblock.activity.electronic_clock;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class GoOutUserClockRecordListActivity_ViewBinding implements Unbinder {

    private GoOutUserClockRecordListActivity target;

    /**
     * Both clickable views are kept so unbind can remove their listeners.
     */
    private View clockDateView;
    private View ivBack;

    public GoOutUserClockRecordListActivity_ViewBinding(GoOutUserClockRecordListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoOutUserClockRecordListActivity_ViewBinding(final GoOutUserClockRecordListActivity target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);


        View view;
        // The date view is looked up once and serves as both the typed field and a click target.
        view = Utils.findRequiredView(source, R.id.tv_clock_date, "field 'tvClockDate' and method 'onClick'");
        target.tvClockDate = Utils.castView(view, R.id.tv_clock_date, "field 'tvClockDate'", TextView.class);
        clockDateView = view;
        clockDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoOutUserClockRecordListActivity target = this.target;
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTvTitle = null;
        target.mToolbar = null;
        target.tvClockDate = null;

        clockDateView.setOnClickListener(null);
        clockDateView = null;
        ivBack.setOnClickListener(null);
        ivBack = null;
    }
}
