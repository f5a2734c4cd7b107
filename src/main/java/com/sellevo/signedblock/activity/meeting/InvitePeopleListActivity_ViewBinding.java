/*
 * Looks up each bound view of InvitePeopleListActivity by its ID and assigns it to the matching
 * field, then clears those fields on unbind. Construction must happen after the layout is set,
 * because each lookup throws if its view is missing or of the wrong type, and unbind may run only
 * once.
 */
package com.sellevo.signedblock.activity.meeting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.SideBar;

public class InvitePeopleListActivity_ViewBinding implements Unbinder {
    private InvitePeopleListActivity target;

    public InvitePeopleListActivity_ViewBinding(InvitePeopleListActivity target) {
        // The one-argument form searches from the window's decor view, so it finds views anywhere
        // in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public InvitePeopleListActivity_ViewBinding(InvitePeopleListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field when the ID is
        // absent or the view cannot be cast, rather than leaving the field null.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.clBottomLayout = Utils.findRequiredViewAsType(source, R.id.cl_bottom_layout, "field 'clBottomLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        InvitePeopleListActivity target = this.target;
        // A second unbind fails fast because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any later callback that touches them,
        // such as refreshNumber, would throw a NullPointerException.
        target.mRefreshLayout = null;
        target.tvSelectNum = null;
        target.btnConfirm = null;
        target.etSearch = null;
        target.recyclerView = null;
        target.dialog = null;
        target.sideBar = null;
        target.tvEmpty = null;
        target.clBottomLayout = null;
    }
}
