/*
 * Binds the detail activity's ten view fields from a root view and sends clicks on
 * btn_leave_message to the activity's click method through a debouncing listener. unbind clears
 * the fields and detaches that listener. When only the activity is given, the window's decor view
 * is the root. Every lookup is required, so a missing id or a wrong view class throws during
 * construction.
 */
package com.sellevo.signedblock.activity.specific_task;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class InstructionApplyForListDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind. Its null value marks the bindings as cleared.
     */
    private InstructionApplyForListDetailActivity target;

    /**
     * The leave-message button has no activity field, so this is the only reference unbind can use
     * to remove its listener.
     */
    private View btnLeaveMessageView;

    public InstructionApplyForListDetailActivity_ViewBinding(InstructionApplyForListDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InstructionApplyForListDetailActivity_ViewBinding(InstructionApplyForListDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws on a missing id or a mismatched class, so every field
        // assigned below is non-null.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.ll_parent_layout = Utils.findRequiredViewAsType(source, R.id.ll_parent_layout, "field 'll_parent_layout'", LinearLayout.class);
        target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAreaBelongs = Utils.findRequiredViewAsType(source, R.id.tv_area_belongs, "field 'tvAreaBelongs'", TextView.class);
        target.tvLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_level1, "field 'tvLevel1'", TextView.class);
        target.tvLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_level2, "field 'tvLevel2'", TextView.class);
        target.tvLevel3 = Utils.findRequiredViewAsType(source, R.id.tv_level3, "field 'tvLevel3'", TextView.class);
        View view;
        // The button is looked up only for its click and is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.btn_leave_message, "method 'click'");
        btnLeaveMessageView = view;
        // Debouncing drops a second tap that arrives before the first click's posted reset has
        // run, so a double tap does not call click twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InstructionApplyForListDetailActivity target = this.target;
        // A second unbind throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.etContent = null;
        target.ll_parent_layout = null;
        target.tvCallTime = null;
        target.tvTitle = null;
        target.tvAreaBelongs = null;
        target.tvLevel1 = null;
        target.tvLevel2 = null;
        target.tvLevel3 = null;

        // Removing the listener stops the button from calling into the activity after unbind.
        btnLeaveMessageView.setOnClickListener(null);
        btnLeaveMessageView = null;
    }
}
