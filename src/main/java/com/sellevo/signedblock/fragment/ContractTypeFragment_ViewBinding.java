/*
 * Binds the fragment's annotated fields to views in the inflated layout and routes clicks on five
 * of those views to target.onClick through debouncing listeners. The constructor performs every
 * lookup and listener registration, and unbind later undoes both. The five click-target fields are
 * kept only so unbind can detach those listeners. The fragment fields are usable only between
 * construction and unbind, and a second unbind throws.
 */
package com.sellevo.signedblock.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.ContractDirView;

public class ContractTypeFragment_ViewBinding implements Unbinder {
    private ContractTypeFragment target;

    /**
     * Each click-target field holds the same view that its listener was attached to.
     */
    private View contractDirViewClickTarget;
    private View ivSearchClickTarget;
    private View partNameClickTarget;
    private View clickSortViewClickTarget;
    private View imgAddFolderClickTarget;

    public ContractTypeFragment_ViewBinding(ContractTypeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, and the quoted text names the field in that error.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.contract_type_viewpager, "field 'mViewPager'", ViewPager.class);
        // One lookup serves both the field and the click listener, so the message names both.
        View view = Utils.findRequiredView(source, R.id.contract_type_rl_directory, "field 'mContractDirView' and method 'onClick'");
        target.mContractDirView = Utils.castView(view, R.id.contract_type_rl_directory, "field 'mContractDirView'", ContractDirView.class);
        contractDirViewClickTarget = view;
        // The debouncing listener ignores further clicks until a re-enable posted to the main
        // thread has run, then forwards the view to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.contract_type_iv_search, "field 'mIvSearch' and method 'onClick'");
        target.mIvSearch = Utils.castView(view, R.id.contract_type_iv_search, "field 'mIvSearch'", ImageView.class);
        ivSearchClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.contract_type_stl, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        view = Utils.findRequiredView(source, R.id.contract_type_rl_partname, "field 'mViewPartName' and method 'onClick'");
        // The field is a plain View, so no cast is needed.
        target.mViewPartName = view;
        partNameClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvPartName = Utils.findRequiredViewAsType(source, R.id.contract_type_tv_partname, "field 'mTvPartName'", TextView.class);
        target.mClRoot = Utils.findRequiredViewAsType(source, R.id.contract_type_cl_root, "field 'mClRoot'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.cl_click_sort_view, "field 'mClClickSortView' and method 'onClick'");
        target.mClClickSortView = Utils.castView(view, R.id.cl_click_sort_view, "field 'mClClickSortView'", ConstraintLayout.class);
        clickSortViewClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvAddFolderSortType = Utils.findRequiredViewAsType(source, R.id.tv_add_folder_sort_type, "field 'mTvAddFolderSortType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_add_folder, "field 'mImgAddFolder' and method 'onClick'");
        target.mImgAddFolder = Utils.castView(view, R.id.img_add_folder, "field 'mImgAddFolder'", TextView.class);
        imgAddFolderClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRlAddFolderSortType = Utils.findRequiredViewAsType(source, R.id.rl_add_folder_sort_type, "field 'mRlAddFolderSortType'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ContractTypeFragment target = this.target;
        // target is cleared first, so any later call fails here instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields are nulled so it holds no views after unbinding.
        target.mViewPager = null;
        target.mContractDirView = null;
        target.mIvSearch = null;
        target.mSlidingTabLayout = null;
        target.mViewPartName = null;
        target.mTvPartName = null;
        target.mClRoot = null;
        target.mClClickSortView = null;
        target.mTvAddFolderSortType = null;
        target.mImgAddFolder = null;
        target.mRlAddFolderSortType = null;

        // The listeners are detached so the views no longer keep a reference to the fragment
        // through them.
        contractDirViewClickTarget.setOnClickListener(null);
        contractDirViewClickTarget = null;
        ivSearchClickTarget.setOnClickListener(null);
        ivSearchClickTarget = null;
        partNameClickTarget.setOnClickListener(null);
        partNameClickTarget = null;
        clickSortViewClickTarget.setOnClickListener(null);
        clickSortViewClickTarget = null;
        imgAddFolderClickTarget.setOnClickListener(null);
        imgAddFolderClickTarget = null;
    }
}
