/*
 * Finds the views of a PhotoShowListActivity layout inside a root view and connects them to the
 * activity. Eight views go into the activity's fields, and thirteen clickable views all forward to
 * its one onClick method, so that method decides what to do by the clicked view. The constructor
 * must run before the activity uses any of those fields. unbind must be called at most once,
 * later, to null the fields and remove every listener; a second call throws. This class also keeps
 * its own reference to each clickable view, since most of them have no activity field and unbind
 * still has to reach them.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class PhotoShowListActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind nulls it so that a repeated unbind is caught by the check
     * there.
     */
    private PhotoShowListActivity target;

    /**
     * Kept only so that unbind can clear this view's listener; the other view fields below serve
     * the same purpose.
     */
    private View view_tv_share_to_family;

    private View view_img_select_all;

    private View view_tv_delete;

    private View view_tv_show_hide_bottom_layout;

    private View view_img_back;

    private View view_tv_add_to_encrypted_file;

    private View view_iv_add_remove_encrypted_file;

    private View view_img_share;

    /**
     * This field and the four after it belong to controls such as more actions, adding a local
     * photo, deleting a photo, select all and move. The activity gets none of them as fields; it
     * sees them only through onClick.
     */
    private View view_img_more_action;

    private View view_img_add_local_photo;

    private View view_img_photo_delete;

    private View view_ll_select_all;

    private View view_tv_move;

    /**
     * Every lookup throws if its id is absent from source or the view has the wrong type, so the
     * layout has to contain all eighteen ids used here. No partial binding is left behind when one
     * id is missing, because the exception ends the constructor.
     */
    public PhotoShowListActivity_ViewBinding(final PhotoShowListActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        // For views that are both a field and a click source, the view is found once, cast into
        // the activity's field, and then reused for the listener and for the field of this class.
        view = Utils.findRequiredView(source, R.id.img_select_all, "field 'mImgSelectAll' and method 'onClick'");
        target.mImgSelectAll = Utils.castView(view, R.id.img_select_all, "field 'mImgSelectAll'", ImageView.class);
        view_img_select_all = view;
        // The debouncing listener ignores a click that comes while an earlier debounced click is
        // still pending on the main thread, so double taps reach onClick once. The same rule spans
        // every debounced view, so fast taps on two different controls also yield one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_share_to_family, "field 'tvShareToFamily' and method 'onClick'");
        target.tvShareToFamily = Utils.castView(view, R.id.tv_share_to_family, "field 'tvShareToFamily'", TextView.class);
        view_tv_share_to_family = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_show_hide_bottom_layout, "field 'mtvShowHideBottomLayout' and method 'onClick'");
        target.mtvShowHideBottomLayout = Utils.castView(view, R.id.tv_show_hide_bottom_layout, "field 'mtvShowHideBottomLayout'", TextView.class);
        view_tv_show_hide_bottom_layout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mclBottomLayout = Utils.findRequiredViewAsType(source, R.id.cl_bottom_layout, "field 'mclBottomLayout'", ConstraintLayout.class);
        target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
        // Only a listener is attached here, because the activity has no field for this view, so no
        // cast is needed.
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
        view_tv_delete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view_img_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_to_encrypted_file, "method 'onClick'");
        view_tv_add_to_encrypted_file = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_remove_encrypted_file, "method 'onClick'");
        view_iv_add_remove_encrypted_file = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_share, "method 'onClick'");
        view_img_share = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The views from here on exist only in this activity's layout; each one follows the same
        // find, store and listen pattern.
        view = Utils.findRequiredView(source, R.id.img_more_action, "method 'onClick'");
        view_img_more_action = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add_local_photo, "method 'onClick'");
        view_img_add_local_photo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_photo_delete, "method 'onClick'");
        view_img_photo_delete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // ll_select_all and img_select_all both forward to onClick, so onClick must handle both
        // ids for select-all to work from either view.
        view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'onClick'");
        view_ll_select_all = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_move, "method 'onClick'");
        view_tv_move = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied and the field is nulled first. After one call, any further call throws
        // before it touches the already-cleared views.
        PhotoShowListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mImgSelectAll = null;
        target.mTvTitle = null;
        target.tvShareToFamily = null;
        target.mtvShowHideBottomLayout = null;
        target.mclBottomLayout = null;
        target.rl_layout = null;

        // Clearing each listener removes the listener's hold on the activity. Each view field is
        // nulled right after, so this class no longer refers to the layout.
        view_tv_share_to_family.setOnClickListener(null);
        view_tv_share_to_family = null;

        view_img_select_all.setOnClickListener(null);
        view_img_select_all = null;

        view_tv_delete.setOnClickListener(null);
        view_tv_delete = null;

        view_tv_show_hide_bottom_layout.setOnClickListener(null);
        view_tv_show_hide_bottom_layout = null;

        view_img_back.setOnClickListener(null);
        view_img_back = null;

        view_tv_add_to_encrypted_file.setOnClickListener(null);
        view_tv_add_to_encrypted_file = null;

        view_iv_add_remove_encrypted_file.setOnClickListener(null);
        view_iv_add_remove_encrypted_file = null;

        view_img_share.setOnClickListener(null);
        view_img_share = null;

        // The five extra views are cleared like the shared ones; a view added to the constructor
        // needs a matching pair of lines here, or its listener keeps the activity reachable.
        view_img_more_action.setOnClickListener(null);
        view_img_more_action = null;

        view_img_add_local_photo.setOnClickListener(null);
        view_img_add_local_photo = null;

        view_img_photo_delete.setOnClickListener(null);
        view_img_photo_delete = null;

        view_ll_select_all.setOnClickListener(null);
        view_ll_select_all = null;

        view_tv_move.setOnClickListener(null);
        view_tv_move = null;
    }
}
