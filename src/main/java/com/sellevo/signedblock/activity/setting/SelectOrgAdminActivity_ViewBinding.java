/*
 * Binds SelectOrgAdminActivity's views to its fields and connects three of them to its onClick,
 * then undoes all of it in unbind. The constructor looks up each id in the source view and throws
 * if a required view is missing or has the wrong type. It keeps the three clickable views so their
 * listeners can be cleared later. unbind can succeed only once, because it nulls target before
 * clearing anything, and a second call throws.
 */
package com.sellevo.signedblock.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.treeview.TreeListView;

public class SelectOrgAdminActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity. It is set to null by unbind.
     */
    private SelectOrgAdminActivity target;

    /**
     * This reference is kept only so unbind can remove its click listener.
     */
    private View view_iv_back;

    private View view_select_staff_tv_add_staff;

    private View view_select_staff_btn_affirm;

    public SelectOrgAdminActivity_ViewBinding(final SelectOrgAdminActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view is not the given class.
        // The quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.select_staff_tl, "field 'mToolbar'", Toolbar.class);
        // This view is both a field and a click target, so it is looked up once as a plain View
        // and then cast.
        view = Utils.findRequiredView(source, R.id.select_staff_btn_affirm, "field 'mBtnAffirm' and method 'onClick'");
        target.mBtnAffirm = Utils.castView(view, R.id.select_staff_btn_affirm, "field 'mBtnAffirm'", Button.class);
        view_select_staff_btn_affirm = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.treeListView = Utils.findRequiredViewAsType(source, R.id.treeListView, "field 'treeListView'", TreeListView.class);
        target.rlContactsInfoLayout = Utils.findRequiredViewAsType(source, R.id.rl_contacts_info_Layout, "field 'rlContactsInfoLayout'", RelativeLayout.class);
        target.tvContactsCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_company_name, "field 'tvContactsCompanyName'", TextView.class);
        target.llEmptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty_layout, "field 'llEmptyLayout'", LinearLayout.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        // Back and add-staff are click targets only. They have no field on the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view_iv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_staff_tv_add_staff, "method 'onClick'");
        view_select_staff_tv_add_staff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SelectOrgAdminActivity target = this.target;
        // Guards against a second unbind. Clearing target on the next line is what makes this
        // check catch it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the activity no longer holds these views after unbind.
        target.recyclerView = null;
        target.mTvTitle = null;
        target.mToolbar = null;
        target.mBtnAffirm = null;
        target.tvTips = null;
        target.mEtSearch = null;
        target.mTvRight = null;
        target.treeListView = null;
        target.rlContactsInfoLayout = null;
        target.tvContactsCompanyName = null;
        target.llEmptyLayout = null;
        target.tvCompany = null;

        // Each listener is removed before its reference is dropped, so the view stops calling the
        // old activity.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;

        view_select_staff_tv_add_staff.setOnClickListener(null);
        view_select_staff_tv_add_staff = null;

        view_select_staff_btn_affirm.setOnClickListener(null);
        view_select_staff_btn_affirm = null;
    }
}
