/*
 * Binds the seven widget fields of BlockchainPaperlessSelActivity and attaches a debouncing click
 * listener to each of the seven click targets, each forwarding the clicked view to target.onClick.
 * The part-name text and the party-list container are both fields and click targets. The other
 * five targets get listeners only. A reference to each clicked view is kept so unbind can detach
 * its listener, and unbind may run only once.
 */
package com.sellevo.signedblock.activity.paperless;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class BlockchainPaperlessSelActivity_ViewBinding implements Unbinder {
    private BlockchainPaperlessSelActivity target;

    /**
     * Each of these seven fields holds one click target from binding until unbind.
     */
    private View view7f0a07c1;

    private View view7f0a07c2;

    private View view7f0a07c0;

    private View view7f0a00b0;

    private View view7f0a05bf;

    private View view7f0a05bc;

    private View view7f0a05bd;

    public BlockchainPaperlessSelActivity_ViewBinding(BlockchainPaperlessSelActivity target) {
        // Without an explicit source, the window's decor view is searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    public BlockchainPaperlessSelActivity_ViewBinding(BlockchainPaperlessSelActivity target, View source) {
        this.target = target;

        // view is reused as scratch for each lookup that also needs a listener.
        View view;
        target.mFLToolsbar = Utils.findRequiredViewAsType(source, R.id.file_channel_fl, "field 'mFLToolsbar'", FrameLayout.class);
        target.mTvSignOrder = Utils.findRequiredViewAsType(source, R.id.file_channel_tv_signorder, "field 'mTvSignOrder'", TextView.class);
        // The same view serves as the mTvPartName field and as a click target. It is looked up
        // once, then cast to TextView. The description names both uses, so a missing id fails with
        // a message that says which field and method needed it.
        view = Utils.findRequiredView(source, R.id.file_channel_tv_part_name, "field 'mTvPartName' and method 'onClick'");
        target.mTvPartName = Utils.castView(view, R.id.file_channel_tv_part_name, "field 'mTvPartName'", TextView.class);
        view7f0a05bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvFlag = Utils.findRequiredViewAsType(source, R.id.file_channel_tv_flag, "field 'mTvFlag'", TextView.class);
        target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.file_channel_iv_arrow, "field 'mIvArrow'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.file_channel_rv, "field 'mRecyclerView'", RecyclerView.class);
        // mCLPartList is typed as plain View, so no cast is needed before assigning it.
        view = Utils.findRequiredView(source, R.id.file_channel_cl_mainpart_list, "field 'mCLPartList' and method 'onClick'");
        target.mCLPartList = view;
        view7f0a05bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on the views have no field on the activity. Only the listener and the stored
        // reference are kept.
        view = Utils.findRequiredView(source, R.id.slayout_upload_file, "method 'onClick'");
        view7f0a07c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.slayout_take_contract, "method 'onClick'");
        view7f0a07c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.slayout_file_take_evidence, "method 'onClick'");
        view7f0a07c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0a00b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like the earlier targets, this tap is debounced before reaching onClick.
        view = Utils.findRequiredView(source, R.id.file_channel_cl_part, "method 'onClick'");
        view7f0a05bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BlockchainPaperlessSelActivity target = this.target;
        // A cleared target means unbind already ran, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its views after unbinding.
        target.mFLToolsbar = null;
        target.mTvSignOrder = null;
        target.mTvPartName = null;
        target.mTvFlag = null;
        target.mIvArrow = null;
        target.mRecyclerView = null;
        target.mCLPartList = null;

        // Each listener captures target, so every one is removed and its view reference nulled.
        // Otherwise the views would keep the activity reachable.
        view7f0a05bf.setOnClickListener(null);
        view7f0a05bf = null;
        view7f0a05bd.setOnClickListener(null);
        view7f0a05bd = null;
        view7f0a07c2.setOnClickListener(null);
        view7f0a07c2 = null;
        view7f0a07c0.setOnClickListener(null);
        view7f0a07c0 = null;
        view7f0a07c1.setOnClickListener(null);
        view7f0a07c1 = null;
        view7f0a00b0.setOnClickListener(null);
        view7f0a00b0 = null;
        view7f0a05bc.setOnClickListener(null);
        view7f0a05bc = null;
    }
}
