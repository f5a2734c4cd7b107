/*
 * Binds MeetingPeopleListActivity's refresh layout and recycler view from a source view, and
 * forwards clicks on that source view to the activity's onClick through a debouncing listener.
 * unbind clears the fields and the listener and may run only once.
 */
package com.sellevo.signedblock.activity.meeting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class MeetingPeopleListActivity_ViewBinding implements Unbinder {
    private MeetingPeopleListActivity target;

    private View viewSource;

    public MeetingPeopleListActivity_ViewBinding(MeetingPeopleListActivity target) {
        // With no source given, the window's decor view is used, so the click listener covers the
        // whole window root.
        this(target, target.getWindow().getDecorView());
    }

    public MeetingPeopleListActivity_ViewBinding(MeetingPeopleListActivity target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.enterprise_manager_rv, "field 'mRecyclerView'", RecyclerView.class);
        viewSource = source;
        // The listener goes on the source view itself, because the activity's onClick lists no
        // view ids.
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MeetingPeopleListActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
