/*
 * Binds the fragment's views and click handlers: the constructor looks up each required view by id
 * in the source view and writes it into the matching fragment field. The two arrow views also
 * receive debouncing click listeners that call the fragment's onClick. unbind clears every field
 * and listener, and may be called only once.
 */
package com.sellevo.signedblock.activity.paperless;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.CustomConstraintLayout;

public class TakeFileListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; unbind uses that null to detect a second call.
     */
    private TakeFileListFragment target;

    /**
     * These references are kept only so that unbind can detach the click listeners.
     */
    private View tvArrowClassifyView;
    private View tvArrowSortView;

    public TakeFileListFragment_ViewBinding(final TakeFileListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_take_contract, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_take_contract_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mViewLine = Utils.findRequiredView(source, R.id.view_split_line, "field 'mViewLine'");
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        View view;
        // Finding the view and casting it are done as separate steps so that the same view serves
        // both as the field value and as the listener host.
        view = Utils.findRequiredView(source, R.id.tv_arrow_classify, "field 'tvArrowClassify' and method 'onClick'");
        target.tvArrowClassify = Utils.castView(view, R.id.tv_arrow_classify, "field 'tvArrowClassify'", TextView.class);
        tvArrowClassifyView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not open two popups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_arrow_sort, "field 'tvArrowSort' and method 'onClick'");
        target.tvArrowSort = Utils.castView(view, R.id.tv_arrow_sort, "field 'tvArrowSort'", TextView.class);
        tvArrowSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mCLRoot = Utils.findRequiredViewAsType(source, R.id.take_contract_cl_root, "field 'mCLRoot'", CustomConstraintLayout.class);
        target.searchTl = Utils.findRequiredViewAsType(source, R.id.search_tl, "field 'searchTl'", Toolbar.class);
    }

    @Override
    public void unbind() {
        TakeFileListFragment target = this.target;
        // A second unbind fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mViewLine = null;
        target.etSearch = null;
        target.tvArrowClassify = null;
        target.tvArrowSort = null;
        target.mCLRoot = null;
        target.searchTl = null;

        // Removing the listeners releases the anonymous classes' hold on the fragment.
        tvArrowClassifyView.setOnClickListener(null);
        tvArrowClassifyView = null;
        tvArrowSortView.setOnClickListener(null);
        tvArrowSortView = null;
    }
}
