/*
 * Looks up the views of HomeSpecificTaskMainListActivity under a root view, stores them in the
 * activity's fields, and routes clicks on ten of them to the activity's single click(View) method.
 * unbind undoes both. The one-argument constructor uses the window's decor view as that root, so
 * the activity's content view must already be set. Every lookup is required, so a missing id or a
 * view of the wrong class throws while binding instead of leaving a field null. Each clickable
 * view is also kept in a private field here, because eight of them have no activity field and
 * unbind needs all ten to detach their listeners.
 */
package com.sellevo.signedblock.activity.specific_task;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class HomeSpecificTaskMainListActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is non-null from construction until unbind, which sets it to null and
     * uses that null to detect a second call.
     */
    private HomeSpecificTaskMainListActivity target;

    /**
     * Click sources kept only for unbind. iv_back, rl_task_message, iv_rank_list, iv_history_task
     * and the four ll_ views have no activity field, so these fields are the only stored
     * references to them.
     */
    private View rlTaskInstructionView;
    private View tvSortTypeView;
    private View ivBackView;
    private View rlTaskMessageView;
    private View ivRankListView;
    private View ivHistoryTaskView;
    private View llTotalTaskView;
    private View llVeryExigenceView;
    private View llExigenceView;
    private View llUnreceivedView;

    public HomeSpecificTaskMainListActivity_ViewBinding(HomeSpecificTaskMainListActivity target) {
        // The decor view covers the whole window, so every id below is searched across the
        // activity's full view tree.
        this(target, target.getWindow().getDecorView());
    }

    public HomeSpecificTaskMainListActivity_ViewBinding(HomeSpecificTaskMainListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted description, when the id is absent or
        // the view is not the given class. So every field assigned after this point is non-null.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mLlLayoutAdmin = Utils.findRequiredViewAsType(source, R.id.ll_layout_admin, "field 'mLlLayoutAdmin'", LinearLayout.class);
        target.tvTaskMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_task_message_count, "field 'tvTaskMessageCount'", TextView.class);
        target.tvTotalTaskNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_task_number, "field 'tvTotalTaskNumber'", TextView.class);
        target.tvTotalTask = Utils.findRequiredViewAsType(source, R.id.tv_total_task, "field 'tvTotalTask'", TextView.class);
        target.tvVeryExigenceNumber = Utils.findRequiredViewAsType(source, R.id.tv_very_exigence_number, "field 'tvVeryExigenceNumber'", TextView.class);
        target.tvVeryExigence = Utils.findRequiredViewAsType(source, R.id.tv_very_exigence, "field 'tvVeryExigence'", TextView.class);
        target.tvExigenceNumber = Utils.findRequiredViewAsType(source, R.id.tv_exigence_number, "field 'tvExigenceNumber'", TextView.class);
        target.tvExigence = Utils.findRequiredViewAsType(source, R.id.tv_exigence, "field 'tvExigence'", TextView.class);
        target.tvUnreceivedNumber = Utils.findRequiredViewAsType(source, R.id.tv_unreceived_number, "field 'tvUnreceivedNumber'", TextView.class);
        target.tvUnreceived = Utils.findRequiredViewAsType(source, R.id.tv_unreceived, "field 'tvUnreceived'", TextView.class);
        target.tvTaskInstructionCount = Utils.findRequiredViewAsType(source, R.id.tv_task_instruction_count, "field 'tvTaskInstructionCount'", TextView.class);
        // This view is both an activity field and a click source. It is looked up once with
        // findRequiredView and then cast, and the description names both uses so an error points
        // at either.
        view = Utils.findRequiredView(source, R.id.rl_task_instruction, "field 'rlTaskInstruction' and method 'click'");
        target.rlTaskInstruction = Utils.castView(view, R.id.rl_task_instruction, "field 'rlTaskInstruction'", RelativeLayout.class);
        rlTaskInstructionView = view;
        // The debouncing listener drops a click that arrives before the reset posted by the
        // previous click has run, so a fast double tap reaches click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All ten listeners call the same click method, which has to tell the views apart
                // by the view it is passed, for example by its id.
                target.click(p0);
            }
        });
        target.tvInstruction = Utils.findRequiredViewAsType(source, R.id.tv_instruction, "field 'tvInstruction'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sort_type, "field 'tvSortType' and method 'click'");
        target.tvSortType = Utils.castView(view, R.id.tv_sort_type, "field 'tvSortType'", TextView.class);
        tvSortTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.imgSortType = Utils.findRequiredViewAsType(source, R.id.img_sort_type, "field 'imgSortType'", ImageView.class);
        // iv_back is bound only for its click. The binder field set below is the sole stored
        // reference to it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_task_message, "method 'click'");
        rlTaskMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rank_list, "method 'click'");
        ivRankListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_history_task, "method 'click'");
        ivHistoryTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_total_task, "method 'click'");
        llTotalTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_very_exigence, "method 'click'");
        llVeryExigenceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_exigence, "method 'click'");
        llExigenceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_unreceived, "method 'click'");
        llUnreceivedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target into a local before clearing the field lets the method detect a repeated
        // call and still null the activity's fields afterwards.
        HomeSpecificTaskMainListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree, so the activity no
        // longer holds the views after unbind.
        target.toolbar = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mEtSearch = null;
        target.mLlLayoutAdmin = null;
        target.tvTaskMessageCount = null;
        target.tvTotalTaskNumber = null;
        target.tvTotalTask = null;
        target.tvVeryExigenceNumber = null;
        target.tvVeryExigence = null;
        target.tvExigenceNumber = null;
        target.tvExigence = null;
        target.tvUnreceivedNumber = null;
        target.tvUnreceived = null;
        target.tvTaskInstructionCount = null;
        target.rlTaskInstruction = null;
        target.tvInstruction = null;
        target.tvSortType = null;
        target.imgSortType = null;

        // Each listener is removed before its reference is dropped. None of these fields can be
        // null here, because the constructor throws before finishing if any lookup fails.
        rlTaskInstructionView.setOnClickListener(null);
        rlTaskInstructionView = null;
        tvSortTypeView.setOnClickListener(null);
        tvSortTypeView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rlTaskMessageView.setOnClickListener(null);
        rlTaskMessageView = null;
        ivRankListView.setOnClickListener(null);
        ivRankListView = null;
        ivHistoryTaskView.setOnClickListener(null);
        ivHistoryTaskView = null;
        llTotalTaskView.setOnClickListener(null);
        llTotalTaskView = null;
        llVeryExigenceView.setOnClickListener(null);
        llVeryExigenceView = null;
        llExigenceView.setOnClickListener(null);
        llExigenceView = null;
        llUnreceivedView.setOnClickListener(null);
        llUnreceivedView = null;
    }
}
