/*
 * Shows a bottom-anchored dialog with two swipeable tabs, one for adding a personal signer and one
 * for adding a company signer, each hosting its own fragment. onCreateView reads the optional
 * arguments, passes the same values to both child fragments and opens the company tab when the
 * clicked item's main type is 1. onCreateDialog styles the window when it is built, and onStart
 * later sets its final size.
 */
package com.sellevo.signedblock.activity.sign.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import cc.shinichi.library.DensityUtils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.sign.CustomAdapter;
import com.sellevo.signedblock.bean.common.MainPartViewBean;

public class TabbedDialogFragment extends DialogFragment {

    /**
     * Copied from the arguments; each int stays 0, and clickItemData stays null, when the bundle
     * or its key is absent.
     */
    private int actionType;
    private int jumpPage;
    private int mainType;
    private MainPartViewBean clickItemData;
    private int clickItemPosition;

    SlidingTabLayout tabLayout;

    ViewPager viewPager;

    View rootview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.dialog_tabbed_fragment, container, false);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            actionType = bundle.getInt("actionType");
            jumpPage = bundle.getInt("jumpPage");
            clickItemData = bundle.getParcelable("clickItemData");
            // Main type and position are read only when a clicked item was passed, so without one
            // the dialog opens on the first tab with position 0.
            if (clickItemData != null){
                mainType = clickItemData.getMainType();
                clickItemPosition = bundle.getInt("clickItemPosition");
            }
        }

        tabLayout = rootview.findViewById(R.id.tab_layout);
        viewPager = rootview.findViewById(R.id.tab_view_pager);
        CustomAdapter customAdapter = new CustomAdapter(this.getChildFragmentManager(), 0);
        // The order of addFragment calls fixes the page index: personal is page 0 and company is
        // page 1.
        customAdapter.addFragment("添加个人", AddPersonalSignerFragment.newInstance(actionType, clickItemPosition, jumpPage, clickItemData));
        customAdapter.addFragment("添加企业", AddCompanySignerFragment.newInstance(actionType, clickItemPosition, jumpPage, clickItemData));
        viewPager.setAdapter(customAdapter);
        // Main type 1 selects page 1, the company tab; any other value leaves page 0.
        if (mainType == 1) {
            viewPager.setCurrentItem(1);
        }
        // Attached only after the adapter is set, because the tab strip builds its titles from the
        // pager's adapter.
        tabLayout.setViewPager(viewPager);
        return rootview;
    }


    @Override
    public void onStart() {
        super.onStart();
        //根据需要是否设置大小

        final DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //一般在这里设置宽度
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(rootview.getContext(), 600));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true); //外部点击取消
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);        //添加动画
        WindowManager.LayoutParams wl = window.getAttributes();
        // A zero dim amount leaves the content behind the dialog undimmed.
        wl.dimAmount = 0f;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        return dialog;
    }

}
